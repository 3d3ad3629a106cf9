package h.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Stands for io.github.inflationx.viewpump.ViewPumpContextWrapper (final, private constructor):
 * wraps the context that ViewPumpContextWrapper.wrap returns, whose inflater does the work. The
 * second argument is the DefaultConstructorMarker of the shrunk constructor, always null.
 */
public final class f_2 extends ContextWrapper {
    public f_2(Context base, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(ViewPumpContextWrapper.wrap(base));
    }
}
