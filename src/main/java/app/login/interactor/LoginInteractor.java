/*
 * Login data access that adds nothing to DataManager; its constructor only forwards the
 * preferences and API header to the base.
 */
package app.login.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

public final class LoginInteractor extends DataManager implements LoginInteractorContract{
    public LoginInteractor(Preferences preferenceHelper, ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }
}
