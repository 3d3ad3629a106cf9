package com.minevan.my_feedback;

import android.app.Application;

import app.di.provider.AppModule;
import app.feedback.core.di.bindings.AppComponent;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import io.github.inflationx.viewpump.ViewPump;

/**
 * Builds the app's graph once, lets the screens inject themselves through it, and sets up ViewPump
 * with the graph's font interceptor.
 */
public final class MyFeedbackApplication extends Application implements HasAndroidInjector {

    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(new AppModule(), this, null);
        ViewPump.init(component.viewPumpProvider.get());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return component.getDispatchingAndroidInjector();
    }
}
