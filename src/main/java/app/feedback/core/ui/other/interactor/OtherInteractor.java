package app.feedback.core.ui.other.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

/**
 * Interactor of the other screen: it needs only the preferences and the API header.
 */
public final class OtherInteractor extends DataManager {

    public OtherInteractor(Preferences preferenceHelper, ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }
}
