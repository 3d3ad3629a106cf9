package app.feedback.core.di.module;

import android.content.Context;

import app.di.provider.AppModule;

import javax.inject.Provider;

/**
 * Gives the name of the app's default preference file; the graph hands it on as the app key.
 */
public final class PrefFileNameFactory implements Provider<String> {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public PrefFileNameFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return contextProvider.get().getPackageName() + "_preferences";
    }
}
