/*
 * Exposes the shared-preferences store as the preference helper by returning exactly what the
 * wrapped provider yields, adding no caching or wrapping of its own.
 */
package app.di.provider;

import app.data.prefs.SharedPrefsStore;

import javax.inject.Provider;

public final class AppPreferenceHelperFactory implements Provider {
    public final AppModule module;
    public final Provider<SharedPrefsStore> preferenceHelperProvider;

    public AppPreferenceHelperFactory(AppModule module,
            Provider<SharedPrefsStore> preferenceHelperProvider) {
        this.module = module;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public Object get() {
        return preferenceHelperProvider.get();
    }
}
