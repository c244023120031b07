/*
 * Hides MainActivity's swipe refresh spinner and resets its refreshFlag to 0.
 */
package dralatra.free.oxobrowser;

class StopRefreshTask implements Runnable{
    final MainActivity activity;

    StopRefreshTask (MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeContainer.setRefreshing(false);
        activity.refreshFlag = 0;
    }
}
