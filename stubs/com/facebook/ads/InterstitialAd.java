// Stand-in for the ad SDK's InterstitialAd (ad services are not rebuilt here): a load always
// succeeds, and a shown ad must be loaded again. As from the SDK, callbacks come later, on the main
// thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        mainThread.post(() -> listener.onAdLoaded(this));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        mainThread.post(() -> listener.onInterstitialDisplayed(this));
        return true;
    }
}
