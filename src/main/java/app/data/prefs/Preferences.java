package app.data.prefs;

/**
 * Reads and writes the app's stored preferences.
 */
public interface Preferences {

  void setLanguage(String language);

  String getLanguage();

  void setLoggedIn(boolean loggedIn);

  void putString(String key, String value);

  /**
   * SharedPrefsStore returns an empty string, never null, for absent keys.
   */
  String getString(String key);

}
