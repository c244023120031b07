/*
 * Offline screen whose retry button, bound through ButterKnife, runs NoInternetRetryListener; the
 * tests show it stays while offline and starts MainActivity and finishes once online.
 */
package dralatra.free.oxobrowser;

import android.app.Activity;
import android.os.Bundle;

import com.alllinone.smart.social.media.app.R;

import butterknife.ButterKnife;

public class NoInternetActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        ButterKnife.bind(this);
    }

    void onViewClicked() {
        new NoInternetRetryListener(this).onClick(null);
    }
}
