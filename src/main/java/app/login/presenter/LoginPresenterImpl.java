package app.login.presenter;

import app.feedback.model.UtilConstants;
import app.login.interactor.LoginInteractorContract;
import app.login.view.LoginView;
import app.presenter.BasePresenter;
import app.view.BaseView;

import h.b.g.a;

public final class LoginPresenterImpl<V extends LoginView, I extends LoginInteractorContract> extends BasePresenter implements LoginPresenter  {

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view is not a LoginView.
        LoginView loginView = (LoginView) view;
        this.view = loginView;
        // Loading is shown as soon as the view attaches.
        loginView.showLoading();
    }

    public LoginPresenterImpl(I interactor, UtilConstants schedulerProvider, a disposable) {
        super(interactor, schedulerProvider, disposable);
    }
}
