/*
 * Presenter for feedback views with no logic of its own; the interactor, the UtilConstants
 * scheduler provider and the CompositeDisposable go straight to BasePresenter.
 */
package app.feedback.mvp.presenter;

import app.feedback.mvp.interactor.FeedbackInteractorContract;
import app.feedback.model.UtilConstants;
import app.presenter.BasePresenter;

public final class FeedbackPresenter<V extends app.view.BaseView, I extends FeedbackInteractorContract> extends BasePresenter<V, I> implements FeedbackPresenterContract<V, I>{

    public FeedbackPresenter(I interactor, UtilConstants schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
        super(interactor, schedulerProvider, disposable);
    }
}
