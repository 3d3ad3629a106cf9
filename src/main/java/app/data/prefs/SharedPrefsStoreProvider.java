/*
 * Builds a new SharedPrefsStore on each get() call, taking the context and preference file name
 * from the two injected providers at that moment rather than at construction.
 */
package app.data.prefs;

import android.content.Context;

import javax.inject.Provider;

/**
 * This class creates {@link SharedPrefsStore}.
 * */
public final class SharedPrefsStoreProvider implements Provider {
  public final Provider<Context> contextProvider;
  public final Provider<String> prefFileNameProvider;

  public SharedPrefsStoreProvider(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public Object get() {
    return new SharedPrefsStore(contextProvider.get(), prefFileNameProvider.get());
  }
}
