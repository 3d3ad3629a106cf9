/*
 * Creates a new ApiHeaderSourceImpl on each get() call, passing it the ApiHeaderSource instance
 * fetched from the injected provider at that moment.
 */
package app.di.apiheader;

import javax.inject.Provider;

/**
 * This class creates {@link ApiHeaderSourceImpl}
 * */
public final class ApiHeaderSourceProvider implements Provider {
  public final Provider<ApiHeaderSourceImpl.ApiHeaderSource> apiHeaderSourceProvider;

  public ApiHeaderSourceProvider(Provider<ApiHeaderSourceImpl.ApiHeaderSource> apiHeaderSourceProvider) {
    this.apiHeaderSourceProvider = apiHeaderSourceProvider;
  }

  @Override
  public Object get() {
    return new ApiHeaderSourceImpl(apiHeaderSourceProvider.get());
  }
}
