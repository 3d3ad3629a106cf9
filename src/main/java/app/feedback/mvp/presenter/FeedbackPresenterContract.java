/*
 * Presenter contract for feedback views, typed to a BaseView and a FeedbackInteractorContract,
 * adding no methods.
 */
package app.feedback.mvp.presenter;

import app.feedback.mvp.interactor.FeedbackInteractorContract;
import app.presenter.Presenter;

public interface FeedbackPresenterContract<V extends app.view.BaseView, I extends FeedbackInteractorContract> extends Presenter<V, I> {

}
