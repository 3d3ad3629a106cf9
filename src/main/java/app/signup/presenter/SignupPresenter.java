package app.signup.presenter;

import app.presenter.Presenter;
import app.view.BaseView;
import app.signup.interactor.SignupInteractorContract;

/**
 * Presenter contract for SignupPresenter.
 *
 * @param <V> View Contract
 * @param <I> Interactor Contract
 */
public interface SignupPresenter<V extends BaseView, I extends SignupInteractorContract> extends Presenter<V, I> {
}
