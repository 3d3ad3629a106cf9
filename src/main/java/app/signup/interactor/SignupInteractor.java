package app.signup.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

/**
 * DataManager for SignupModule
 */
public final class SignupInteractor extends DataManager implements SignupInteractorContract {

    /**
     * Passes the preferences and API header to DataManager and keeps no state of its own; the
     * class adds no other behaviour.
     */
    public SignupInteractor(Preferences preferenceHelper, ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }
}
