/*
 * Declares the one interactor call the language screen needs: reading the stored language code.
 */
package app.language.interactor;

import app.data.Interactor;

public interface LanguageInteractorContract extends Interactor {
  String getLanguage();
}
