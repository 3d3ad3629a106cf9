/*
 * Declares the single operation for storing a chosen language string.
 */
package app.me.interactor;

import app.data.Interactor;

import org.jetbrains.annotations.NotNull;

public interface LanguageInteractor  extends Interactor {
    public void setLanguage(@NotNull String language);
}
