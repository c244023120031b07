/*
 * Shows a short toast matching the star count picked on a RatingBar, then calls
 * MainActivity.onRated after every change.
 */
package dralatra.free.oxobrowser;

import android.widget.RatingBar;
import android.widget.Toast;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final MainActivity activity;

    RatingChangeListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        //Check Rate their experience and react accordingly as follows.
        String msg = null;
        // The cast truncates, so 3.5 stars reads as 3 and gives "Good enough!"; a value outside 1
        // to 5 after truncation matches no case and leaves msg null.
        switch ((int) rating) {
            case 1:
                msg = "Sorry to hear that!  :(";
                break;

            case 2:
                msg = "We always accept suggestions!";
                break;

            case 3:
                msg = "Good enough!";
                break;

            case 4:
                msg = "Great! Thank you!";
                break;

            case 5:
                msg = "Awesome! You are the best!";
                break;
        }

        //Show the message
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        // onRated runs whatever the rating, including when no case matched.
        activity.onRated();
    }
}
