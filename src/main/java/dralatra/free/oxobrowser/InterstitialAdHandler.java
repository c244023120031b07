/*
 * Feeds interstitial ad events into the adState number that AdCheckTask polls. A finished load
 * moves it to 1 so the next tick shows the ad, a click moves it to 8, and an error moves it to 0
 * or 20. Display, dismiss and impression events change nothing.
 */
package dralatra.free.oxobrowser;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdHandler implements InterstitialAdListener {
    final MainActivity activity;

    InterstitialAdHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // State 17 becomes 20, and any other state returns to 0 so the timer loads again on its next
        // tick.
        activity.adState = activity.adState == 17 ? 20 : 0;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.adState = 1;
    }

    @Override
    public void onAdClicked(Ad ad) {
        activity.adState = 8;
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
