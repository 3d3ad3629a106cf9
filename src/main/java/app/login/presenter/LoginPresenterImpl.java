/*
 * Login presenter that keeps the base presenter's interactor, scheduler provider and disposable
 * wiring, and changes only how a view is attached. On attach it stores the view and then at once
 * asks the view to set itself up. It inherits all other presenter behaviour from BasePresenter.
 */
package app.login.presenter;

import app.feedback.model.UtilConstants;
import app.login.interactor.LoginInteractorContract;
import app.login.view.LoginView;
import app.presenter.BasePresenter;
import app.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

public final class LoginPresenterImpl<V extends LoginView, I extends LoginInteractorContract> extends BasePresenter<V, I> implements LoginPresenter<V, I> {

    @Override
    public void attachView(V view) {
        this.view = view;
        // The view sets itself up as soon as it attaches.
        view.initView();
    }

    public LoginPresenterImpl(I interactor, UtilConstants schedulerProvider, CompositeDisposable disposable) {
        super(interactor, schedulerProvider, disposable);
    }
}
