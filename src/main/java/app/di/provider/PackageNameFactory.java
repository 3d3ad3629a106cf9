/*
 * Supplies the package name as a constant string; every call returns the same literal.
 */
package app.di.provider;

import javax.inject.Provider;

public final class PackageNameFactory implements Provider {
    public final AppModule module;

    public PackageNameFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return "com.example.my_feedback";
    }
}
