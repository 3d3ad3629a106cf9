/*
 * Backs the feedback interactor contract with DataManager, passing the preferences and API header
 * helpers straight to its constructor.
 */
package app.feedback.mvp.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

public final class FeedbackInteractor extends DataManager implements FeedbackInteractorContract {

    public FeedbackInteractor( Preferences preferenceHelper, ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }
}
