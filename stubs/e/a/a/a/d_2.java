// Stand-in for the policy-dialog library, under the shrunk name that the app uses (no served
// package has it): a plain dialog with the app's policy text, Accept and Cancel. An acceptance is
// remembered, and later shows report it at once without the dialog.
package e.a.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

public class d_2 {
    public interface b_2 {
        /** Accepted: true from the dialog, false when accepted before. */
        void a(boolean required);

        void onCancel();
    }

    private final Activity activity;
    private final String policyText;

    public d_2(Activity activity, String policyText) {
        this.activity = activity;
        this.policyText = policyText;
    }

    public void a(b_2 listener) {
        SharedPreferences prefs = activity.getSharedPreferences("policy", Activity.MODE_PRIVATE);
        if (prefs.getBoolean("accepted", false)) {
            listener.a(false);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(policyText)
                .setCancelable(false)
                .setPositiveButton("Accept", (dialog, which) -> {
                    prefs.edit().putBoolean("accepted", true).apply();
                    listener.a(true);
                })
                .setNegativeButton("Cancel", (dialog, which) -> listener.onCancel())
                .show();
    }
}
