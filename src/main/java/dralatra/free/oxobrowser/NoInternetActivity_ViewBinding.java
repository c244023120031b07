/*
 * Wires the retry button of NoInternetActivity's layout to that screen through a
 * ButterKnifeClickListener, and detaches it again on unbind.
 */
package dralatra.free.oxobrowser;

import android.view.View;

import com.alllinone.smart.social.media.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Found by ButterKnife.bind(NoInternetActivity) through its name.
 */
public class NoInternetActivity_ViewBinding implements Unbinder {
    private View retryView;

    public NoInternetActivity_ViewBinding(NoInternetActivity target, View source) {
        // findRequiredView throws if the layout lacks retryButton; the text names the bound method
        // in that error.
        retryView = Utils.findRequiredView(source, R.id.retryButton, "method 'onViewClicked'");
        retryView.setOnClickListener(new ButterKnifeClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind finds null here and throws.
        if (retryView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
