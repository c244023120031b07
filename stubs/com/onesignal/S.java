// Stand-in for the push SDK's notification-extender service, under the shrunk name that the app
// uses: its start command hands the delivered notification to a(xa), and a(a_2) builds and posts it.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class S extends Service {
    private static int lastId;
    private wa payload;

    /** What the app changes in the notification. */
    public static class a_2 {
        public NotificationCompat.Extender a;
    }

    /** The posted notification: a is its id. */
    public static class b_2 {
        public int a;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            payload = new wa(new JSONObject(intent.getStringExtra("payload")));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        a(new xa(payload));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    protected abstract boolean a(xa notification);

    protected b_2 a(a_2 overrideSettings) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel("push", "Push", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "push")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(payload.d)
                .setContentText(payload.j)
                .extend(overrideSettings.a);
        b_2 result = new b_2();
        result.a = ++lastId;
        manager.notify(result.a, builder.build());
        return result;
    }
}
