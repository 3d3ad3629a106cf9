package app.home.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

/**
 * Interactor of the home page: it needs only the preferences and the API header.
 */
public final class HomeInteractor extends DataManager {

    public HomeInteractor(Preferences preferenceHelper, ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }
}
