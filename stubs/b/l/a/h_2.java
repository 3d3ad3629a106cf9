package b.l.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

/**
 * R8-merged static holder (see notes/obfuscated-map.md section 7). Only the dagger-android members
 * the activity and fragment bases call are here: y -> dagger.android.AndroidInjection.inject,
 * z -> dagger.android.support.AndroidSupportInjection.inject.
 */
public final class h_2 {
    private h_2() {
    }

    public static void y(Activity activity) {
        AndroidInjection.inject(activity);
    }

    public static void z(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
