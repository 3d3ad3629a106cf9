/*
 * Gathers four strings from separate providers and packs them into one app keys value for the API
 * layer.
 */
package app.di.provider;

import app.data.api.ApiDefination;

import javax.inject.Provider;

public final class AppApiKeysFactory implements Provider {
    public final AppModule module;
    public final Provider<String> appKeyProvider;
    public final Provider<String> packageNameProvider;
    public final Provider<String> uuidProvider;
    public final Provider<String> versionNameProvider;

    public AppApiKeysFactory(AppModule module, Provider<String> appKeyProvider,
            Provider<String> packageNameProvider, Provider<String> uuidProvider,
            Provider<String> versionNameProvider) {
        this.module = module;
        this.appKeyProvider = appKeyProvider;
        this.packageNameProvider = packageNameProvider;
        this.uuidProvider = uuidProvider;
        this.versionNameProvider = versionNameProvider;
    }

    @Override
    public Object get() {
        // Each provider is read once per call, and the values reach the constructor in the order
        // key, package name, uuid and version, so wiring two providers the wrong way round swaps
        // those fields without any error.
        String appKey = appKeyProvider.get();
        String packageName = packageNameProvider.get();
        String uuid = uuidProvider.get();
        String versionName = versionNameProvider.get();
        return new ApiDefination.AppKeys(appKey, packageName, uuid, versionName);
    }
}
