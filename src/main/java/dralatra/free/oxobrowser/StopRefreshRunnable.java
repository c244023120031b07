/*
 * Delayed job from SwipeRefreshHandler that hides the refresh spinner, reaching the layout through
 * the handler's activity field.
 */
package dralatra.free.oxobrowser;

class StopRefreshRunnable implements Runnable {
    final SwipeRefreshHandler refreshHandler;

    StopRefreshRunnable(SwipeRefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    @Override
    public void run() {
        refreshHandler.activity.swipeContainer.setRefreshing(false);
    }
}
