// Facebook ads SDK stand-in: the interstitial, which never holds a loaded ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    /**
     * Requests nothing here, so no listener callback ever follows.
     */
    public void loadAd() {
    }

    /**
     * Always false here; in the SDK this turns true once loadAd has succeeded.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
