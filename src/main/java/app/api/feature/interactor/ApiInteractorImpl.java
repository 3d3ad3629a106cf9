/*
 * Api feature interactor that adds nothing to DataManager: its constructor just forwards the
 * preferences and api header helpers to the superclass.
 */
package app.api.feature.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

/**
 * Implemented class for Api Feature Interactor
 */
public final class ApiInteractorImpl extends DataManager implements ApiInteractor {

    public ApiInteractorImpl(Preferences preferenceHelper, ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }

}
