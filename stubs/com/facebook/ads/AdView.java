// Facebook ads SDK stand-in: the banner view, which names its network and loads at once.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * A TextView showing "Facebook" in this stub, whereas the SDK's AdView is a layout that shows a
 * fetched ad.
 */
public class AdView extends TextView implements Ad {
    private AdListener listener;

    /**
     * The placement id and size are ignored here.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setText("Facebook");
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Reports a loaded ad at once on the calling thread; the SDK fetches over the network and
        // reports later, possibly with an error.
        listener.onAdLoaded(this);
    }

    public void destroy() {
    }
}
