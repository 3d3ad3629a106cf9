package app.data.api;

import app.di.apiheader.ApiHeaderSourceImpl;

/**
 * Values the API is addressed with.
 */
public final class ApiDefination {

    /**
     * The app key, package name, installation UUID and version name.
     */
    public static final class AppKeys implements ApiHeaderSourceImpl.ApiHeaderSource {
        public final String appKey;
        public final String packageName;
        public final String uuid;
        public final String versionName;

        public AppKeys(String appKey, String packageName, String uuid, String versionName) {
            this.appKey = appKey;
            this.packageName = packageName;
            this.uuid = uuid;
            this.versionName = versionName;
        }
    }
}
