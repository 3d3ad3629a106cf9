/*
 * Builds a ViewPump that runs the Calligraphy interceptor over inflated views, so text can be
 * drawn in a custom font.
 */
package app.di.provider;

import com.minevan.my_feedback.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Provider;

public final class CalligraphyInterceptorFactory implements Provider {
    public final AppModule module;

    public CalligraphyInterceptorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Views that set the fontPath attribute use their own font file; all others fall back to
        // the Camphor regular font, loaded from the assets folder.
        CalligraphyConfig config = new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Camphor/Camphor-Regular.ttf").setFontAttrId(R.attr.fontPath).build();
        CalligraphyInterceptor interceptor = new CalligraphyInterceptor(config);
        return ViewPump.builder().addInterceptor(interceptor).build();
    }
}
