// Google Mobile Ads SDK stand-in: the banner view, which names its network and answers a load through the main thread's queue.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * A TextView showing "AdMob" in this stub, whereas the SDK's AdView is a view group that shows a
 * fetched ad.
 */
public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("AdMob");
    }

    /**
     * The unit id is ignored here.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Always posts a success to the main looper, ignoring the request; the SDK makes a network
        // request and may call onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
