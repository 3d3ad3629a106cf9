/*
 * Stores a language choice by passing it to the preference helper kept by DataManager. The
 * constructor hands both helpers to DataManager before checking them for null.
 */
package app.me.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LanguageInteractorImpl extends DataManager implements LanguageInteractor {
    public LanguageInteractorImpl(@NotNull Preferences preferenceHelper, @NotNull ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
        Intrinsics.checkNotNullParameter(preferenceHelper, "preferenceHelper");
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
    }

    @Override
    public void setLanguage(@NotNull String language) {
        // A null language throws here, before the preferences are touched.
        Intrinsics.checkNotNullParameter(language, "language");
        getPreferenceHelper().setLanguage(language);
    }
}
