// Stand-in for the push SDK's received notification, under the shrunk name that the app uses.
package com.onesignal;

public class sa {
    public final wa d;

    sa(wa payload) {
        d = payload;
    }
}
