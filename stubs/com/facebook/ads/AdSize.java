// Facebook ads SDK stand-in: the banner sizes.
package com.facebook.ads;

public class AdSize {
    /**
     * Here this is a bare marker with no dimensions; the SDK's sizes carry a width and height, and
     * it offers more of them.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
