/*
 * Supplies the version name as a fixed string literal, the same on every call.
 */
package app.di.provider;

import javax.inject.Provider;

public final class VersionNameFactory implements Provider {
    public final AppModule module;

    public VersionNameFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return "1.2.0";
    }
}
