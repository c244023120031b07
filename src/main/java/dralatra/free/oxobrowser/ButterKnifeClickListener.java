/*
 * Forwards a debounced click to NoInternetActivity.onViewClicked; the clicked view and the stored
 * binding play no part in doClick.
 */
package dralatra.free.oxobrowser;

import android.view.View;

class ButterKnifeClickListener extends butterknife.internal.DebouncingOnClickListener {
    final NoInternetActivity_ViewBinding binding;
    final NoInternetActivity activity;

    ButterKnifeClickListener(NoInternetActivity_ViewBinding binding, NoInternetActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
