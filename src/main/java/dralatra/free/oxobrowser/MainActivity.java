/*
 * Runs a JavaScript-enabled WebView inside a pull-to-refresh container and hands this activity to
 * separate listener and task objects: link routing, pull refresh, scroll, rating, the exit button,
 * ad callbacks and a periodic ad check. Those objects read and write its package-private fields,
 * so the integer fields act as state codes shared between them. onCreate builds the views, exit
 * dialog and ad before it loads the first page, because loadPage and the listeners use them. Page
 * loads enter through loadPage, from onCreate on launch and from onNewIntent when the activity is
 * already running.
 */
package dralatra.free.oxobrowser;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.RatingBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alllinone.smart.social.media.app.R;
import com.facebook.ads.InterstitialAd;

import java.util.Timer;

import dralatra.free.oxobrowser.utils.NetworkUtils;

/**
 * The browser screen. Its state is read and written by the listeners and tasks that it joins.
 */
public class MainActivity extends Activity {
    /** How often AdCheckTask advances the ad state. */
    static final long AD_CHECK_PERIOD = 60000;

    /**
     * The exit button sets this to 1, and the tests show the next ad check then cancels its timer.
     */
    int exitState;
    /**
     * Ad state codes advanced by AdCheckTask and InterstitialAdHandler; per the tests a loaded ad
     * (1) shown on a tick becomes 3, the next tick gives 0, and a tick at 0 loads again, reaching
     * 1 once the load callback runs.
     */
    int adState;
    /**
     * Link routing sets 3 for url_when_back_2 pages and 2 for url_when_back_1; either value sends
     * back presses to the exit dialog even when history exists.
     */
    int backState;
    /**
     * 1 while the startup spinner shows; the tests show StopRefreshTask puts it back to 0 after 3
     * s.
     */
    int refreshFlag;
    InterstitialAd interstitialAd;
    WebView webView;
    SwipeRefreshLayout swipeContainer;
    Dialog exitDialog;
    String exitUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        swipeContainer = findViewById(R.id.swipeContainer);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client decides each link; the tests show store, WhatsApp and some short links
        // redirected, and offline links opening NoInternetActivity.
        webView.setWebViewClient(new CustomWebViewClient(this));
        swipeContainer.setOnRefreshListener(new SwipeRefreshHandler(this));
        // Tests show the swipe container enabled only at scroll top, so a pull while scrolled down
        // does not refresh.
        webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this));

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit_dialog);
        RatingBar ratingBar = exitDialog.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        exitDialog.findViewById(R.id.exitButton).setOnClickListener(new ExitDialogClickListener(this));

        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_placement_id));
        interstitialAd.setAdListener(new InterstitialAdHandler(this));
        Timer timer = new Timer();
        // Delay 0 runs the first check at once on the timer's own thread, then once a minute; the
        // timer is passed in so the task can cancel it.
        timer.schedule(new AdCheckTask(this, timer), 0, AD_CHECK_PERIOD);

        loadPage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadPage(intent);
    }

    /** Loads the openURL extra, or else the start page, with the spinner showing a while. */
    private void loadPage(Intent intent) {
        String url = intent.getStringExtra("openURL");
        webView.loadUrl(url != null ? url : getString(R.string.url_when_back_1));
        // The spinner is set by hand and cleared 3000 ms later by StopRefreshTask, which the tests
        // show also resets refreshFlag to 0.
        swipeContainer.setRefreshing(true);
        refreshFlag = 1;
        new Handler().postDelayed(new StopRefreshTask(this), 3000);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack() && backState != 2 && backState != 3) {
            webView.goBack();
        } else {
            exitDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // AdCheckTask cancels its timer when it next sees 17.
        adState = 17;
        super.onDestroy();
    }

    /** Opens the store app at the url's id, or the store's web page when no app handles that. */
    void openPlayStore(String url) {
        // Takes the text after the first "id=" up to any second one, e.g. ".../details?id=a.b"
        // gives "a.b"; with no "id=" split returns one piece and index 1 throws
        // ArrayIndexOutOfBoundsException.
        String id = url.split("id=")[1];
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_prefix2) + id)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_prefix) + id)));
        }
    }

    void openWhatsApp(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            NetworkUtils.showToast(this, "WhatsApp is not installed");
        }
    }

    void onRated() {
        openPlayStore(getString(R.string.play_store_prefix) + getPackageName());
    }
}
