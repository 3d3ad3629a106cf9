/*
 * Passes the other screen's interactor, scheduler source and disposable bag straight to
 * BasePresenter. It declares nothing beyond this constructor, so all of its behaviour comes from
 * BasePresenter.
 */
package app.feedback.core.ui.other.presenter;

import app.feedback.core.ui.other.interactor.OtherInteractor;
import app.feedback.model.UtilConstants;
import app.presenter.BasePresenter;
import app.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the other screen.
 */
public final class OtherPresenter<V extends BaseView, I extends OtherInteractor> extends BasePresenter<V, I> {

    public OtherPresenter(I interactor, UtilConstants schedulerProvider, CompositeDisposable disposable) {
        super(interactor, schedulerProvider, disposable);
    }
}
