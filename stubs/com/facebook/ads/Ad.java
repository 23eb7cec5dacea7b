// Facebook ads SDK stand-in: an ad.
package com.facebook.ads;

public interface Ad {
}
