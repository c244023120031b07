/*
 * Launcher that builds the MainActivity intent up front and hands it, with the policy text, to d_2
 * and a PolicyResultListener; the tests show cancel finishing, accept starting the browser, and
 * later launches going straight on.
 */
package dralatra.free.oxobrowser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alllinone.smart.social.media.app.R;

/**
 * The launcher: asks for the policy before the browser opens.
 */
public class Privacypage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intentToMainActivity = new Intent(this, MainActivity.class);
        new e.a.a.a.d_2(this, getString(R.string.policy_text))
                .a(new PolicyResultListener(this, intentToMainActivity));
    }
}
