// Google Mobile Ads SDK stand-in: the interstitial, which never holds a loaded ad.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    public h(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(c_2 request) {
    }

    public void a(a_2 listener) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
