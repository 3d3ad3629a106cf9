/*
 * Declares a presenter contract that adds a language-setting call to the generic Presenter for a
 * view and an interactor.
 */
package app.me.presenter;

import app.me.interactor.LanguageInteractor;
import app.presenter.Presenter;

import org.jetbrains.annotations.NotNull;

public interface LanguagePresenter<V extends app.view.BaseView, I extends LanguageInteractor> extends Presenter<V,I> {
    public void setLanguage(@NotNull String language);
}
