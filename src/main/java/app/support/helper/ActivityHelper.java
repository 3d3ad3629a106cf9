package app.support.helper;

import android.app.Activity;

/**
 * Helper the utility settings screen builds for itself. The code gives it nothing to do beyond
 * being built for the activity.
 */
public final class ActivityHelper {

    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
