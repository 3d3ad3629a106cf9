/*
 * Narrows the generic presenter contract to language views and interactors, adding no methods of
 * its own.
 */
package app.language.presenter;

import app.language.interactor.LanguageInteractorContract;
import app.language.view.LanguageView;
import app.presenter.Presenter;

public interface LanguagePresenterContract<V extends LanguageView, I extends LanguageInteractorContract>
    extends Presenter<V, I> {}
