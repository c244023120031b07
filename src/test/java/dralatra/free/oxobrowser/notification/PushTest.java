/*
 * Tests the app's push handling by calling Xa.receive, which acts as a delivery, and Xa.open,
 * which acts as a tap. Both call the handlers the app registered with Xa. Delivery also starts the
 * extender service, which the test builds and runs by hand to post the notification. Assertions
 * read the OneSignalExample log tag, started intents and posted notifications.
 */
package dralatra.free.oxobrowser.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.onesignal.Xa;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import dralatra.free.oxobrowser.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * True if any entry under the app's OneSignalExample tag equals message exactly.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("OneSignalExample").stream().anyMatch(log -> log.msg.equals(message));
    }

    /**
     * A tap opens an activity from outside any activity, which Android allows only with
     * FLAG_ACTIVITY_NEW_TASK, so each tap must set it.
     */
    private Intent tap(String payload) throws Exception {
        Xa.open(new JSONObject(payload), null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return started;
    }

    @Test
    public void deliveredNotificationIsLoggedAndPostedInRedByTheExtender() throws Exception {
        // The received handler logs the notification id and each additionalData value it reads.
        Xa.receive(new JSONObject("{id: 'n1', title: 'Hi', body: 'News', additionalData: {customkey: 'v'}}"));
        assertTrue(logged("NotificationID received: n1"));
        assertTrue(logged("customkey set with value: v"));

        // Delivery starts a service by action; resolving it checks that the manifest maps that
        // action to NotificationExtenderExample.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NotificationExtenderExample.class.getName(),
                app.getPackageManager().resolveService(start, 0).serviceInfo.name);
        // The start command passes the notification to the extender, which builds and posts it
        // through S.
        Robolectric.buildService(NotificationExtenderExample.class, start).create().startCommand(0, 1);
        StatusBarNotification posted = app.getSystemService(NotificationManager.class).getActiveNotifications()[0];
        // ARGB 0xFFFF0000 is opaque red, set by the extender.
        assertEquals(0xFFFF0000, posted.getNotification().color);
        assertEquals("Hi", posted.getNotification().extras.getString(Notification.EXTRA_TITLE));
        assertTrue(logged("Notification displayed with id: " + posted.getId()));
    }

    @Test
    public void tapOpensBrowserWithOpenUrlTheStoreOrTheLaunchUrl() throws Exception {
        Intent browser = tap("{additionalData: {openURL: 'https://example.com/'}}");
        assertEquals(MainActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://example.com/", browser.getStringExtra("openURL"));
        assertEquals("market://details?id=a.b",
                tap("{launchURL: 'https://play.google.com/store/apps/details?id=a.b'}").getDataString());
        assertEquals("https://example.com/x", tap("{launchURL: 'https://example.com/x'}").getDataString());

        // A non-null button id takes the ActionTaken path, which only logs the id.
        Xa.open(new JSONObject("{}"), "id1");
        assertTrue(logged("Button pressed with id: id1"));
    }
}
