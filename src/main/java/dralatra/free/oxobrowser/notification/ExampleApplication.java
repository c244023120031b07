/*
 * When the application starts, it passes the two handler classes below to the object returned by
 * Xa.g. The received handler only logs the notification id and any customkey. The open handler
 * decides where a tapped notification leads. With no launch URL, it brings MainActivity forward
 * carrying the openURL extra; with a store details link, it opens a store page for the id;
 * otherwise, it hands the launch URL to any app that can view it.
 */
package dralatra.free.oxobrowser.notification;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alllinone.smart.social.media.app.R;
import com.onesignal.Xa;
import com.onesignal.sa;
import com.onesignal.ta;
import com.onesignal.va;
import com.onesignal.wa;

import org.json.JSONObject;

import dralatra.free.oxobrowser.MainActivity;

public class ExampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        Xa.a_2 oneSignalInit = Xa.g(this);

        // Both handlers are passed in before the bare a() call, and every call here runs in order
        // on the one object returned by Xa.g.
        oneSignalInit.a(new NotificationReceivedHandler());
        oneSignalInit.a(new NotificationActionHandler());
        oneSignalInit.a(Xa.m.Notification);
        oneSignalInit.a(true);
        oneSignalInit.a();
    }

    /**
     * Runs when a notification arrives. Many fields are read into locals, but only the notification
     * id and customkey are logged.
     */
    private class NotificationReceivedHandler implements Xa.l {
        @Override
        public void a(sa notification) {
            wa data = notification.d;

            String customIcon  = data.i;
            String payloadText = data.j;
            String largeIcon      = data.g;
            String bigPicture        = data.h;
            String title             = data.d;
            String sound             = data.e;
            String ledColor          = data.l;
            String lockScreenVisibility = data.m;
            int payloadNumber        = data.n;
            String groupKey          = data.o;
            String groupMessage      = data.p;
            String fromProjectNumber = data.r;
            String rawPayload        = data.v;

            String notificationId = data.a;

            Log.i("OneSignalExample", "NotificationID received: " + notificationId);



            JSONObject additionalData = data.f;
            String customKey;

            // optString with a null fallback leaves customKey null when the key is absent, and
            // that skips the log.
            if (additionalData != null) {
                customKey = additionalData.optString("customkey", null);
                if (customKey != null) {
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
                }
            }
        }
    }

    /***
     * To handle what happens when user click a notification
     */
    private class NotificationActionHandler implements Xa.k {
        @Override
        public void a(va result) {


            ta.a_2 actionType = result.b.a;

            wa data = result.a.d;

            JSONObject additionalData = data.f;
            String  launchUrl = data.k;

            Log.e("OneSignalExample", "launchUrl: "+launchUrl);

            String customKey;
            String openURL = null;

            // openURL stays null unless the additional data carries it, and that null is still put
            // as the extra when there is no launch URL.
            if (additionalData != null) {
                customKey = additionalData.optString("customkey", null);
                openURL = additionalData.optString("openURL", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);

                if (openURL != null)
                    Log.i("OneSignalExample", "openURL to webview with URL value: " + openURL);
            }

            if (actionType == ta.a_2.ActionTaken) {
                Log.i("OneSignalExample", "Button pressed with id: " + result.b.b);

                if (result.b.b.equals("id1"))
                    Log.i("OneSignalExample", "button id called: " + result.b.b);
                else
                    Log.i("OneSignalExample", "button id called: " + result.b.b);
            }

            Intent intent;
            // An empty launchUrl is treated like a missing one. FLAG_ACTIVITY_NEW_TASK is needed
            // because the start comes from the application context, not an activity, and
            // REORDER_TO_FRONT brings an existing MainActivity to the top instead of stacking
            // another.
            if(launchUrl == null || launchUrl.isEmpty()){
                intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("openURL", openURL);
                Log.i("OneSignalExample", "openURL = " + openURL);
            }
            else {
                if (launchUrl.contains("play.google.com/store/apps/details?id")) {
                    String id = null;

                    try {
                        // splitter[1] is the text after the first id=, so a link ending in
                        // details?id=abc&hl=en gives the id abc&hl=en. A link ending right at
                        // details?id has no id=, so splitter[1] throws, the outer catch prints the
                        // error, and nothing opens.
                        String[] splitter = launchUrl.split("id=");
                        id = splitter[1];
                        String playStorePrefix = getResources().getString(R.string.play_store_prefix);
                        String playStorePrefix2 = getResources().getString(R.string.play_store_prefix2);
                        try {
                            // The playStorePrefix2 form is tried first, and only an
                            // ActivityNotFoundException falls back to playStorePrefix; if that
                            // fails too, the outer catch swallows it. Each path returns because
                            // intent is never assigned in this branch and must not reach the start
                            // below.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playStorePrefix2 + id)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            return;
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playStorePrefix + id)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            // app store is not available in the phone
                            return;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        return;
                    }
                } else {
                    // Any other launch URL goes, in a new task, to whichever app handles viewing
                    // it.
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(launchUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
            startActivity(intent);
        }
    }
}
