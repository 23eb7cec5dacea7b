// Facebook ads SDK stand-in: the interstitial listener.
package com.facebook.ads;

public interface j extends c {
    void a(a_2 ad);

    void b(a_2 ad);
}
