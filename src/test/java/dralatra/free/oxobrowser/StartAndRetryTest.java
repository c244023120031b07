/*
 * Robolectric tests of the two screens that lead into the browser. Privacypage is launched, and
 * its AlertDialog is answered by clicking a button. NoInternetActivity's retry is clicked with the
 * network toggled off and on. Started activities are read back from the application shadow.
 */
package dralatra.free.oxobrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.alllinone.smart.social.media.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartAndRetryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Launches Privacypage, clicks the given button on the latest AlertDialog, and drains the main
     * looper so the result listener's work finishes.
     */
    private Privacypage launchAndAnswer(int button) {
        Privacypage page = Robolectric.buildActivity(Privacypage.class).setup().get();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        idle();
        return page;
    }

    @Test
    public void policyCancelClosesAndAcceptOpensBrowserFromThenOn() {
        // Cancel finishes the launcher and starts nothing.
        assertTrue(launchAndAnswer(DialogInterface.BUTTON_NEGATIVE).isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Accept finishes the launcher and starts MainActivity.
        assertTrue(launchAndAnswer(DialogInterface.BUTTON_POSITIVE).isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A third launch finishes without a showing dialog and starts MainActivity at once, so the
        // earlier accept is remembered.
        assertTrue(Robolectric.buildActivity(Privacypage.class).setup().get().isFinishing());
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void retryDoesNothingOfflineAndOpensBrowserOnline() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Marks the active network disconnected before the screen is built.
        shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        NoInternetActivity screen = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        // Offline, retry starts nothing and the screen stays.
        screen.findViewById(R.id.retryButton).performClick();
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
        // Online, the same click starts MainActivity and finishes the screen.
        screen.findViewById(R.id.retryButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
