// Google Mobile Ads SDK stand-in: its initialisation.
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    public static void a(Context context, String appId) {
    }
}
