package dralatra.free.oxobrowser;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Handles ad callbacks by writing adState values that AdCheckTask reads on its next tick.
 */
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
        // A failed load immediately requests another one. State 17 becomes 20, and any other state
        // returns to 1 so the timer can try again.
        activity.interstitialAd.loadAd();
        activity.adState = activity.adState == 17 ? 20 : 1;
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
