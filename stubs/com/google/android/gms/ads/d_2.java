// Google Mobile Ads SDK stand-in: the banner sizes.
package com.google.android.gms.ads;

public class d_2 {
    public static final d_2 a = new d_2();
}
