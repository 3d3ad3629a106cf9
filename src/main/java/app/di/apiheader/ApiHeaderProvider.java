package app.di.apiheader;

import javax.inject.Provider;

public final class ApiHeaderProvider implements Provider {
    public final Provider<ApiHeaderSourceImpl> apiHeaderProvider;

    public ApiHeaderProvider(Provider<ApiHeaderSourceImpl> apiHeaderProvider) {
        this.apiHeaderProvider = apiHeaderProvider;
    }

    @Override
    public Object get() {
        // Each call pulls a fresh source and wraps it in a new ApiHeaderImpl.
        return new ApiHeaderImpl(apiHeaderProvider.get());
    }
}
