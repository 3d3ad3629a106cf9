/*
 * Supplies the preference key as a constant string, returned unchanged on every call.
 */
package app.di.provider;

import javax.inject.Provider;

public final class PreferenceKeyFactory implements Provider {
    public final AppModule module;

    public PreferenceKeyFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return "pref_ai_pos_offline";
    }
}
