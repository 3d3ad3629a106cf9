package f.a.d;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Stands for dagger.android.support.DaggerAppCompatActivity under its obfuscated name. The real
 * one can't sit here (the code's activity types e.b.c.j_2 and e.n.b.r must be above it), so this
 * keeps its part: the injector field, set by the component, served to the activity's fragments
 * through HasAndroidInjector. The inject call itself stands in BaseActivity.onCreate.
 */
public abstract class a extends e.b.c.j_2 implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
