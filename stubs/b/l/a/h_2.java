package b.l.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * R8-merged static holder (see notes/obfuscated-map.md section 7). Only the members the code calls:
 * y -> dagger.android.AndroidInjection.inject, z -> dagger.android.support.AndroidSupportInjection.inject,
 * I -> io.reactivex.plugins.RxJavaPlugins.onAssembly.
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

    public static <T> h.b.b_2<T> I(h.b.b_2<T> source) {
        return (h.b.b_2<T>) RxJavaPlugins.onAssembly(source);
    }
}
