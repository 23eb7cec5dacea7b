// Facebook ads SDK stand-in: an ad error.
package com.facebook.ads;

/**
 * Empty here, unlike the SDK's AdError, which carries an error code and message.
 */
public class AdError {
}
