package app.feedback.core.ui.ads.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

/**
 * Interactor of the ads screen: it needs only the preferences and the API header.
 */
public final class AdsInteractor extends DataManager {

    public AdsInteractor(Preferences preferenceHelper, ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }
}
