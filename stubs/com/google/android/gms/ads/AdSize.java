// Google Mobile Ads SDK stand-in: the banner sizes.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
