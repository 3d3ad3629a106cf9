/*
 * Binds a language view to its interactor: on attach it stores the view, gives it the stored
 * language code or "en" when none is available, and then tells it to start.
 */
package app.language.presenter;

import app.feedback.model.UtilConstants;
import app.language.interactor.LanguageInteractorContract;
import app.language.view.LanguageView;
import app.presenter.BasePresenter;
import app.view.BaseView;

public final class LanguagePresenter<V extends LanguageView, I extends LanguageInteractorContract> extends BasePresenter<V, I>
    implements LanguagePresenterContract<V, I> {
  public LanguagePresenter(I interactor, UtilConstants schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
    super(interactor, schedulerProvider, disposable);
  }

  @Override
  public void attachView(V mvpView) {
    this.view = mvpView;
    // getInteractor may return null, and that case is handled the same way as a missing stored
    // language.
    I interactor = getInteractor();
    String language;
    // fall back to English when no language is stored
    if (interactor == null || (language = interactor.getLanguage()) == null) {
      language = "en";
    }
    mvpView.setLanguage(language);
    // setLanguage has already run by this point, so the view has its language before start is
    // called.
    V view = this.view;
    if (view != null) {
      view.start();
    }
  }
}
