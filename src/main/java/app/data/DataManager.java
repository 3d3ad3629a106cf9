/*
 * Holds a Preferences helper and an ApiHeader helper passed in by the constructor, and exposes the
 * preferences through a final getter.
 */
package app.data;

import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

public class DataManager implements Interactor {

    public Preferences preferenceHelper;
    public ApiHeader apiHelper;

    public DataManager(Preferences preferenceHelper, ApiHeader apiHelper) {
        this.preferenceHelper = preferenceHelper;
        this.apiHelper = apiHelper;
    }

    public final Preferences getPreferenceHelper() {
        return preferenceHelper;
    }
}
