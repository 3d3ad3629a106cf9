/*
 * Forwards a language choice from the view layer to the interactor that BasePresenter keeps as
 * dataManager. BasePresenter also receives the scheduler provider and disposable passed to the
 * constructor.
 */
package app.me.presenter;

import app.feedback.model.UtilConstants;
import app.me.interactor.LanguageInteractor;
import app.presenter.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LanguagePresenterImpl<V extends app.view.BaseView, I extends LanguageInteractor> extends BasePresenter<V, I> implements LanguagePresenter<V, I> {
    @Override
    public void setLanguage(@NotNull String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // When dataManager is null, the call does nothing.
        LanguageInteractor languageInteractor = this.dataManager;
        if (languageInteractor != null) {
            // The interactor saves the value, and this method returns without notifying the view.
            languageInteractor.setLanguage(language);
        }
    }

    public LanguagePresenterImpl(@NotNull I interactor, @NotNull UtilConstants schedulerProvider, @NotNull io.reactivex.disposables.CompositeDisposable disposable) {
        // The arguments go to super before they are checked, so a null reaches BasePresenter first.
        super(interactor, schedulerProvider, disposable);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(disposable, "disposable");
    }
}
