/*
 * An interactor for the cash screen that adds nothing to DataManager. It passes the preferences
 * and API header straight to the parent constructor.
 */
package app.cash.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

public final class CashInteractor extends DataManager implements CashInteractorContract {

    public CashInteractor(Preferences preferenceHelper, ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }
}
