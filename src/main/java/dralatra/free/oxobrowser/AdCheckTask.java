/*
 * Runs on each timer tick and moves MainActivity's shared adState number along. State 0 starts a
 * load, and state 1 shows a valid loaded ad and moves to 3. States 3 and 9 return to 0, 8 goes to
 * 9, and 17 or any unknown state ends at 20. InterstitialAdHandler sets 1, 8, and 0 or 20 from the
 * ad callbacks, and exitState 1 cancels the timer.
 */
package dralatra.free.oxobrowser;

import java.util.Timer;
import java.util.TimerTask;

class AdCheckTask extends TimerTask {
    final MainActivity activity;
    final Timer timer;

    AdCheckTask(MainActivity activity,Timer timer){
        this.activity = activity;
        this.timer = timer;
    }

    // Advances the interstitial ad state machine; stops once the activity is exiting.
    @Override
    public void run() {
        if (activity.exitState == 0) {
            if (activity.adState == 1) {
                if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
                    if (activity.interstitialAd.isAdInvalidated()) {
                        activity.interstitialAd.loadAd();
                    } else {
                        // exitState is read again just before show(), since this tick runs on the
                        // timer's thread and an exit may begin meanwhile.
                        if (activity.exitState == 0) {
                            activity.interstitialAd.show();
                            activity.adState = 3;
                        }
                    }

                }
            } else if (activity.adState == 0) {
                activity.interstitialAd.loadAd();
            } else if (activity.adState == 3) {
                activity.adState = 0;
            } else if (activity.adState == 8) {
                activity.adState = 9;
            } else if (activity.adState == 9) {
                activity.adState = 0;
            }
            else if (activity.adState == 17) {
                timer.cancel();
                activity.adState = 20;
            }
            else {
                // State 20 also lands here, so once reached it stays 20 on every later tick.
                activity.adState = 20;
            }
        } else if (activity.exitState == 1) {
            timer.cancel();
        }
    }

}
