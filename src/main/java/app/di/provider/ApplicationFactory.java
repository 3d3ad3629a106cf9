/*
 * Hands out the Application by passing each get straight through to the provider it was built
 * with; nothing is cached here.
 */
package app.di.provider;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationFactory implements Provider {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ApplicationFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return applicationProvider.get();
    }
}
