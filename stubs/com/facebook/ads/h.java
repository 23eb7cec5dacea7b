// Facebook ads SDK stand-in: the interstitial, which never holds a loaded ad.
package com.facebook.ads;

import android.content.Context;

public class h {
    public h(Context context, String placementId) {
    }

    public void a(j listener) {
    }

    public void a() {
    }

    public boolean c() {
        return false;
    }

    public void d() {
    }

    public void b() {
    }
}
