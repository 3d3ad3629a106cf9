/*
 * Stores app settings in a private SharedPreferences file named at construction; writes go through
 * apply(), and string reads fall back to a default so they never return null.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper class to load Shared Preferences.
 */
public final class SharedPrefsStore implements app.data.prefs.Preferences {

  public final SharedPreferences preferences;

  public SharedPrefsStore(Context context, String prefFileName) {
    preferences = context.getSharedPreferences(prefFileName,
      Context.MODE_PRIVATE);
  }

  @Override
  public void setLanguage(String language) {
    preferences.edit().putString("pref_key_app_language", language).apply();
  }

  @Override
  public String getLanguage() {
    String language = preferences.getString("pref_key_app_language", "en"); // default value is "en" for English
    if (language == null){
      language = "en";
    }
    return language;
  }

  @Override
  public void setLoggedIn(boolean loggedIn) {
    preferences.edit().putBoolean("pref_key_logged_in", loggedIn).apply();
  }

  @Override
  public void putString(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }

  @Override
  public String getString(String key) {
    String value = preferences.getString(key, "");
    // Same non-null guard as getLanguage; a missing key yields the empty string, so callers cannot
    // tell an absent key from a stored empty value.
    if (value == null){
      value = "";
    }
    return value;
  }

}
