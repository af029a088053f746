// Stand-in for the Facebook ad network: why an ad failed.
package com.facebook.ads;

/**
 * Empty here, unlike the SDK's AdError, which carries a code and a message.
 */
public class AdError {
}
