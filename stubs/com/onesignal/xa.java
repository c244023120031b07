// Stand-in for the push SDK's notification as its extender service receives it, under the shrunk
// name that the app uses.
package com.onesignal;

public class xa {
    public final wa a;

    xa(wa payload) {
        a = payload;
    }
}
