/*
 * Creates a fresh ApiHeaderImpl on each get(), passing it a header source obtained from the
 * injected provider at call time.
 */
package app.di.apiheader;

import javax.inject.Provider;

public final class ApiHeaderProvider implements Provider {
    public final Provider<ApiHeaderSourceImpl> apiHeaderSourceProvider;

    public ApiHeaderProvider(Provider<ApiHeaderSourceImpl> apiHeaderSourceProvider) {
        this.apiHeaderSourceProvider = apiHeaderSourceProvider;
    }

    @Override
    public Object get() {
        return new ApiHeaderImpl(apiHeaderSourceProvider.get());
    }
}
