// Stand-in for the ad SDK's Ad (ad services are not rebuilt here): what every ad callback names.
package com.facebook.ads;

public interface Ad {
}
