/*
 * Ties the login presenter to a LoginView and a login interactor contract, adding no methods.
 */
package app.login.presenter;

import app.login.interactor.LoginInteractorContract;
import app.login.view.LoginView;
import app.presenter.Presenter;

public interface LoginPresenter<V extends LoginView, I extends LoginInteractorContract> extends Presenter<V, I> {
}
