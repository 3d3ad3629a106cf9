package b.l.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.DaggerCollections;


import java.util.LinkedHashMap;


/**
 * Stands for the static members R8 merged into this holder: dagger-android's AndroidInjection and
 * AndroidSupportInjection, dagger's DaggerCollections, RxJavaPlugins.
 */
public final class h_2 {
    private h_2() {
    }

    /** AndroidInjection.inject */
    public static void y(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /** AndroidSupportInjection.inject */
    public static void z(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }

    /** DaggerCollections.newLinkedHashMapWithExpectedSize */
    public static <K, V> LinkedHashMap<K, V> H(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
