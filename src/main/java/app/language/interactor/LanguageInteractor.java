/*
 * Reads the stored language setting through the preference helper inherited from DataManager,
 * adding no state of its own.
 */
package app.language.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

public final class LanguageInteractor extends DataManager implements LanguageInteractorContract {
    public LanguageInteractor(Preferences preferenceHelper, ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }

    @Override
    public String getLanguage() {
        return getPreferenceHelper().getLanguage();
    }
}
