/*
 * Ends Privacypage either way: the a callback starts the intent given at construction and then
 * finishes the page, while onCancel only finishes it and starts nothing.
 */
package dralatra.free.oxobrowser;

import android.content.Intent;
import android.util.Log;

class PolicyResultListener implements e.a.a.a.d_2.b_2 {
    final Privacypage privacyPage;
    final Intent intent;

    PolicyResultListener(Privacypage privacypage, Intent intent){
        this.privacyPage = privacypage;
        this.intent = intent;
    }

    @Override
    public void a(boolean required) {
        Log.e("MainActivity","Policies accepted");
        privacyPage.startActivity(intent);
        privacyPage.finish();
    }

    @Override
    public void onCancel() {
        Log.e("MainActivity","Policies not accepted");
        privacyPage.finish();
    }
}
