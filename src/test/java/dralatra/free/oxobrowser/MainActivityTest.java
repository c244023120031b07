/*
 * Robolectric tests of MainActivity and the listeners and tasks it wires. Each test gets a fresh
 * activity taken through setup, and route calls the WebViewClient directly as if a link were
 * clicked. Shadow objects record loads, started activities, toasts and network state for the
 * assertions. Ad tests run AdCheckTask by hand on the test thread and idle the main looper so the
 * ad's posted callbacks run.
 */
package dralatra.free.oxobrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.widget.RatingBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alllinone.smart.social.media.app.R;
import com.facebook.ads.AdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Timer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance per test, so each test starts with a new, resumed activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final ShadowWebView web = shadowOf(activity.webView);

    /**
     * Marks the active network disconnected, which the tests expect the routing and refresh code
     * to treat as offline.
     */
    static void goOffline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm.getActiveNetworkInfo()).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
    }

    private String nextStartedUrl() {
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    private void route(String url) {
        web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, url);
    }

    @After
    public void idle() {
        // Drains work still queued on the main looper, such as the 3 s spinner stop or ad
        // callbacks, after each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsStartPageOrOpenUrlWithSpinnerUntilStopped() {
        assertTrue(web.getWebViewClient() instanceof CustomWebViewClient);
        assertEquals(app.getString(R.string.url_when_back_1), web.getLastLoadedUrl());
        assertTrue(activity.swipeContainer.isRefreshing());
        assertEquals(1, activity.refreshFlag);
        // Moving the clock 3 s runs the posted StopRefreshTask.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.swipeContainer.isRefreshing());
        assertEquals(0, activity.refreshFlag);

        // An already running activity gets the extra through onNewIntent.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("openURL", "https://example.com/a"));
        assertEquals("https://example.com/a", web.getLastLoadedUrl());
        Intent opened = new Intent(app, MainActivity.class).putExtra("openURL", "https://example.com/b");
        assertEquals("https://example.com/b",
                shadowOf(Robolectric.buildActivity(MainActivity.class, opened).setup().get().webView).getLastLoadedUrl());
    }

    @Test
    public void routesStoreWhatsAppBackAndShortLinks() {
        route("https://play.google.com/store/apps/details?id=a.b");
        assertEquals("market://details?id=a.b", nextStartedUrl());
        // From here on, startActivity throws ActivityNotFoundException when nothing resolves,
        // which drives openWhatsApp into its toast.
        shadowOf(app).checkActivities(true);
        route("whatsapp://send?text=hi");
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());

        // Pages of either url_when_back value set backState, 3 for the second and 2 for the first,
        // and still load.
        route(app.getString(R.string.url_when_back_2) + "x");
        assertEquals(3, activity.backState);
        assertEquals(app.getString(R.string.url_when_back_2) + "x", web.getLastLoadedUrl());
        route(app.getString(R.string.url_when_back_1));
        assertEquals(2, activity.backState);
        // Two fixed short links are swapped for other fixed links.
        route("https://amzn.to/2AlRwvL");
        assertEquals("https://amzn.to/2qkfBBq", web.getLastLoadedUrl());
        route("https://amzn.to/2KbpqJc");
        assertEquals("https://amzn.to/2MnpmqQ", web.getLastLoadedUrl());
    }

    @Test
    public void offlineLinkOpensNoInternetScreen() {
        goOffline();
        route("https://example.com/");
        assertEquals(NoInternetActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullRefreshesOnlyAtScrollTopAndOfflineOpensNoInternetScreen() throws Exception {
        // SwipeRefreshLayout offers no getter for its listener, so reflection reads the private
        // field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swipeContainer);
        activity.swipeContainer.setRefreshing(true);
        pull.onRefresh();
        assertEquals(1, web.getReloadInvocations());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.swipeContainer.isRefreshing());

        // dispatchOnScrollChanged is hidden, so reflection fires the scroll listener.
        Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrolled.setAccessible(true);
        activity.webView.scrollTo(0, 100);
        scrolled.invoke(activity.webView.getViewTreeObserver());
        assertFalse(activity.swipeContainer.isEnabled());
        activity.webView.scrollTo(0, 0);
        scrolled.invoke(activity.webView.getViewTreeObserver());
        assertTrue(activity.swipeContainer.isEnabled());

        goOffline();
        pull.onRefresh();
        assertEquals(NoInternetActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesBackOrOpensExitDialogWhoseRatingAndExitWork() {
        // With history, back goes back; backState 2 then forces the exit dialog.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.exitDialog.isShowing());
        activity.backState = 2;
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());

        ((RatingBar) activity.exitDialog.findViewById(R.id.ratingBar)).setRating(4);
        assertEquals("Great! Thank you!", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=" + app.getPackageName(), nextStartedUrl());

        activity.exitDialog.findViewById(R.id.exitButton).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertEquals(1, activity.exitState);
        assertTrue(activity.isFinishing());
    }

    /**
     * The timer's first tick runs at once on its own thread, and loadAd posts onAdLoaded to the
     * main looper, so this polls and idles until adState is 1 or 5 s pass.
     */
    private void firstAdTick() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (activity.adState != 1 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(activity.interstitialAd.isAdLoaded());
    }

    @Test
    public void adTicksLoadShowAndCycle() throws Exception {
        firstAdTick();
        // The timer is only a handle to cancel; run() is called directly on the test thread.
        AdCheckTask tick = new AdCheckTask(activity, new Timer());
        // Trace: 1 shows the ad and gives 3; next tick gives 0; a tick at 0 loads, and idling
        // delivers onAdLoaded for 1.
        tick.run();
        assertEquals(3, activity.adState);
        assertFalse(activity.interstitialAd.isAdLoaded());
        tick.run();
        assertEquals(0, activity.adState);
        tick.run();
        idle();
        assertEquals(1, activity.adState);

        InterstitialAdHandler handler = new InterstitialAdHandler(activity);
        // A click followed by a tick gives 9; the next tick returns to 0.
        handler.onAdClicked(activity.interstitialAd);
        tick.run();
        assertEquals(9, activity.adState);
        tick.run();
        assertEquals(0, activity.adState);
        // onError leaves 0 alone but turns 17 into 20.
        handler.onError(activity.interstitialAd, new AdError());
        assertEquals(0, activity.adState);
        activity.adState = 17;
        handler.onError(activity.interstitialAd, new AdError());
        assertEquals(20, activity.adState);
    }

    @Test
    public void adTimerStopsOnExitAndOnDestroy() throws Exception {
        firstAdTick();
        Timer timer = new Timer();
        AdCheckTask tick = new AdCheckTask(activity, timer);
        activity.exitState = 1;
        // exitState 1 makes the tick cancel its timer, and scheduling on a cancelled Timer throws
        // IllegalStateException.
        tick.run();
        assertThrows(IllegalStateException.class, () -> timer.schedule(tick, 60000));

        activity.exitState = 0;
        // onDestroy sets 17; the next tick turns that into 20 and cancels its timer.
        controller.destroy();
        assertEquals(17, activity.adState);
        Timer next = new Timer();
        AdCheckTask nextTick = new AdCheckTask(activity, next);
        nextTick.run();
        assertEquals(20, activity.adState);
        assertThrows(IllegalStateException.class, () -> next.schedule(nextTick, 60000));
    }
}
