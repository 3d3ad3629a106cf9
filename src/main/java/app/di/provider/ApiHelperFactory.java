/*
 * Supplies the API header object by handing each request straight to the wrapped provider, so
 * whether that object is shared or rebuilt is decided upstream.
 */
package app.di.provider;

import app.di.apiheader.ApiHeaderImpl;

import javax.inject.Provider;

public final class ApiHelperFactory implements Provider {
    public final AppModule module;
    public final Provider<ApiHeaderImpl> apiHelperProvider;

    public ApiHelperFactory(AppModule module, Provider<ApiHeaderImpl> apiHelperProvider) {
        this.module = module;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public Object get() {
        return apiHelperProvider.get();
    }
}
