// Google Mobile Ads SDK stand-in: its initialisation.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here; the SDK starts its ad services.
     */
    public static void initialize(Context context, String appId) {
    }
}
