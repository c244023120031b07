package dralatra.free.oxobrowser;

import android.view.ViewTreeObserver;

class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    final MainActivity activity;

    ScrollChangeListener(MainActivity activity){
        this.activity = activity;
    }

    /**
     * Without this, a downward swipe in a scrolled page would trigger a refresh instead of
     * scrolling back up.
     */
    @Override
    public void onScrollChanged() {
        // Pull-to-refresh is only enabled while the page is scrolled to the top.
        if (activity.webView.getScrollY() == 0) {
            activity.swipeContainer.setEnabled(true);
        } else {
            activity.swipeContainer.setEnabled(false);
        }
    }
}
