package dralatra.free.oxobrowser;

import android.view.View;

/**
 * exitState 1 makes AdCheckTask cancel its timer on its next tick.
 */
class ExitDialogClickListener implements View.OnClickListener{
    final MainActivity activity;

    ExitDialogClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Dismiss the dialog.
        activity.exitDialog.dismiss();
        if(activity.exitUrl != null){
            // Only an already-set exitUrl is cleared; null stays null.
            activity.exitUrl = "";
        }
        //Stop checking for the ad.
        activity.exitState = 1;
        //finish the activity and exit the app.
        activity.finish();
    }
}
