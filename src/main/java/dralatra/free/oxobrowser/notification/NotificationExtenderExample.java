/*
 * On each call, puts a new NotificationColorExtender into the a field of a fresh S.a_2, passes
 * that to the inherited a, logs the result's a field and returns true.
 */
package dralatra.free.oxobrowser.notification;

import android.util.Log;

import com.onesignal.S;
import com.onesignal.xa;

public class NotificationExtenderExample extends S {
    @Override
    protected boolean a(xa notification) {
        S.a_2 overrideSettings = new S.a_2();
        overrideSettings.a = new NotificationColorExtender(this);
        Log.d("OneSignalExample", "Notification displayed with id: " + a(overrideSettings).a);
        return true;
    }
}
