// Stand-in for the push SDK's opened-notification result, under the shrunk name that the app uses.
package com.onesignal;

public class va {
    public final sa a;
    public final ta b;

    va(sa notification, ta action) {
        a = notification;
        b = action;
    }
}
