/*
 * Returns a new random UUID, as a 36-character hyphenated string, on every call.
 */
package app.di.provider;

import java.util.UUID;

import javax.inject.Provider;

public final class UuidFactory implements Provider {
    public final AppModule module;

    public UuidFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return UUID.randomUUID().toString();
    }
}
