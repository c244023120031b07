// Stand-in for the ad SDK's AdError (ad services are not rebuilt here): a plain error value.
package com.facebook.ads;

public class AdError {
}
