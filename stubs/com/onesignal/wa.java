// Stand-in for the push SDK's notification payload, under the shrunk name that the app uses.
// It reads id, title, body, launchURL and additionalData; the other fields stay unset.
package com.onesignal;

import org.json.JSONObject;

public class wa {
    public String a, d, e, g, h, i, j, k, l, m, o, p, r, v;
    public int n;
    public JSONObject f;

    wa(JSONObject payload) {
        a = payload.optString("id", null);
        d = payload.optString("title", null);
        j = payload.optString("body", null);
        k = payload.optString("launchURL", null);
        f = payload.optJSONObject("additionalData");
        v = payload.toString();
    }
}
