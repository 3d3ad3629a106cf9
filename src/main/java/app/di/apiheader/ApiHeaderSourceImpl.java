package app.di.apiheader;

/**
 * Holds the app's keys that the API header is built from.
 */
public final class ApiHeaderSourceImpl {
    public final ApiHeaderSource source;

    public ApiHeaderSourceImpl(ApiHeaderSource source) {
        this.source = source;
    }

    /**
     * The app's keys (app.data.api.ApiDefination.AppKeys).
     */
    public interface ApiHeaderSource {
    }
}
