/*
 * Retry button handler: when NetworkUtils reports a connection, it opens MainActivity and closes
 * NoInternetActivity; with no connection the click does nothing, so the user stays and can retry.
 */
package dralatra.free.oxobrowser;

import android.content.Intent;
import android.view.View;

import dralatra.free.oxobrowser.utils.NetworkUtils;

class NoInternetRetryListener implements View.OnClickListener {
    final NoInternetActivity activity;

    NoInternetRetryListener (NoInternetActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(NetworkUtils.isNetworkAvailable(activity)){
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
