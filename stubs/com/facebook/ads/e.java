// Facebook ads SDK stand-in: the banner sizes.
package com.facebook.ads;

public class e {
    public static final e c = new e();
}
