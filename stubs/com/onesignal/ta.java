// Stand-in for the push SDK's notification action, under the shrunk name that the app uses.
package com.onesignal;

public class ta {
    public enum a_2 {
        Opened, ActionTaken
    }

    public final a_2 a;
    /** The id of the button pressed, or null. */
    public final String b;

    ta(a_2 type, String buttonId) {
        a = type;
        b = buttonId;
    }
}
