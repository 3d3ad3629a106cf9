/*
 * Serves as the main screen's interactor. It only passes the preferences and API header to
 * DataManager and adds no behaviour of its own.
 */
package app.main.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

import org.jetbrains.annotations.NotNull;

public final class MainInteractor extends DataManager implements MainInteractorContract {

    public MainInteractor(@NotNull Preferences preferenceHelper, @NotNull ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }
}
