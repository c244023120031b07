// Stand-in for the push SDK's entry class, under the shrunk name that the app uses: no served
// package has it, and the push servers can't be had. Beside the members the app calls,
// receive() stands in for the push server delivering a notification, and open() for the user's
// tap on it; both call the handlers that the app registered.
package com.onesignal;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

public class Xa {
    /** The action that the app's extender service is registered for. */
    public static final String EXTENDER_ACTION = "com.onesignal.NotificationExtender";

    private static Context context;
    private static l receivedHandler;
    private static k openedHandler;

    public interface l {
        void a(sa notification);
    }

    public interface k {
        void a(va result);
    }

    public enum m {
        Notification
    }

    public static a_2 g(Context context) {
        return new a_2(context.getApplicationContext());
    }

    public static class a_2 {
        private final Context context;
        private l receivedHandler;
        private k openedHandler;

        a_2(Context context) {
            this.context = context;
        }

        public a_2 a(l handler) {
            receivedHandler = handler;
            return this;
        }

        public a_2 a(k handler) {
            openedHandler = handler;
            return this;
        }

        /** This stand-in always shows notifications as notifications. */
        public a_2 a(m displayType) {
            return this;
        }

        /** This stand-in keeps no subscription, so the flag changes nothing. */
        public a_2 a(boolean flag) {
            return this;
        }

        /** Starts the service with the handlers given. */
        public void a() {
            Xa.context = context;
            Xa.receivedHandler = receivedHandler;
            Xa.openedHandler = openedHandler;
        }
    }

    /**
     * The push server: delivers a notification from its payload (id, title, body, launchURL,
     * additionalData) to the received handler and to the extender service.
     */
    public static void receive(JSONObject payload) {
        receivedHandler.a(new sa(new wa(payload)));
        context.startService(new Intent(EXTENDER_ACTION).setPackage(context.getPackageName())
                .putExtra("payload", payload.toString()));
    }

    /** The user's tap on a notification, or on its button when buttonId is not null. */
    public static void open(JSONObject payload, String buttonId) {
        ta.a_2 type = buttonId == null ? ta.a_2.Opened : ta.a_2.ActionTaken;
        openedHandler.a(new va(new sa(new wa(payload)), new ta(type, buttonId)));
    }
}
