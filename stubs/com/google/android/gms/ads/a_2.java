// Google Mobile Ads SDK stand-in: the ad listener.
package com.google.android.gms.ads;

public class a_2 {
    public void a() {
    }

    public void a(int code) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
