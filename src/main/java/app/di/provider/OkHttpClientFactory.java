/*
 * Builds the HTTP client with an on-disk response cache and a ten-second limit on connecting,
 * reading and writing.
 */
package app.di.provider;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Provider {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public OkHttpClientFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // The cache lives in the code cache directory, which the platform may clear, for example
        // after an app update, so cached responses can disappear.
        File file = ContextCompat.getCodeCacheDir(context);
        // 5 MB response cache
        Cache cache = new Cache(file, 5242880);
        // Starting from a default client's builder gives the stock settings, which the lines below
        // then override; each get builds a new client.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.cache(cache);
        TimeUnit unit = TimeUnit.SECONDS;
        // If a connection, read or write makes no progress within 10 seconds, the request fails
        // with an exception.
        builder.connectTimeout(10L, unit);
        builder.readTimeout(10L, unit);
        builder.writeTimeout(10L, unit);
        return builder.build();
    }
}
