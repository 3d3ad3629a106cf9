package app.feedback.core.ui.note.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

/**
 * Interactor of the note screen: it needs only the preferences and the API header.
 */
public final class NoteInteractor extends DataManager {

    public NoteInteractor(Preferences preferenceHelper, ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }
}
