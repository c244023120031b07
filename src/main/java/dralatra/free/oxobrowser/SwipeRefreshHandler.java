/*
 * Handles a pull-to-refresh gesture: it reloads the WebView when NetworkUtils finds a connection,
 * and otherwise moves to NoInternetActivity and closes MainActivity.
 */
package dralatra.free.oxobrowser;

import android.content.Intent;
import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dralatra.free.oxobrowser.utils.NetworkUtils;

class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    final MainActivity activity;

    SwipeRefreshHandler (MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The spinner stop is scheduled first, 3000 ms out, so the spinner hides after three
        // seconds in both branches, whether or not the reload has finished.
        new Handler().postDelayed(new StopRefreshRunnable(this), 3000);
        // if network is available reload the page to make a refresh otherwise redirect user to NoInternetActivity.
        if(NetworkUtils.isNetworkAvailable(activity)){
            activity.webView.reload();

        }
        else {
            activity.startActivity(new Intent(activity,NoInternetActivity.class));
            activity.finish();
        }

    }
}
