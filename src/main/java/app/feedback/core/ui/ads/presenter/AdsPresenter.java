/*
 * Passes the ads screen's interactor, scheduler source and disposable bag straight to
 * BasePresenter. It declares nothing beyond this constructor, so all its behaviour comes from
 * BasePresenter.
 */
package app.feedback.core.ui.ads.presenter;

import app.feedback.core.ui.ads.interactor.AdsInteractor;
import app.feedback.model.UtilConstants;
import app.presenter.BasePresenter;
import app.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the ads screen.
 */
public final class AdsPresenter<V extends BaseView, I extends AdsInteractor> extends BasePresenter<V, I> {

    public AdsPresenter(I interactor, UtilConstants schedulerProvider, CompositeDisposable disposable) {
        super(interactor, schedulerProvider, disposable);
    }
}
