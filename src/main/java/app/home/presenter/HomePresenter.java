/*
 * Passes the home page's interactor, scheduler source and disposable bag straight to
 * BasePresenter. It adds nothing beyond this constructor, so its behaviour comes from
 * BasePresenter.
 */
package app.home.presenter;

import app.home.interactor.HomeInteractor;
import app.feedback.model.UtilConstants;
import app.presenter.BasePresenter;
import app.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the home page.
 */
public final class HomePresenter<V extends BaseView, I extends HomeInteractor> extends BasePresenter<V, I> {

    public HomePresenter(I interactor, UtilConstants schedulerProvider, CompositeDisposable disposable) {
        super(interactor, schedulerProvider, disposable);
    }
}
