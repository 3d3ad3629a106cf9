package app.di.apiheader;

/**
 * Has no fields, so every instance behaves identically.
 */
public final class ApiHeaderImpl implements ApiHeader {

    // The header source is accepted but not kept.
    public ApiHeaderImpl(ApiHeaderSourceImpl apiHeaderSource) {
    }
}
