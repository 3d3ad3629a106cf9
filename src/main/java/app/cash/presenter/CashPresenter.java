/*
 * The presenter for the cash screen. Its constructor passes the interactor, scheduler provider and
 * disposable container straight to BasePresenter. attachView is overridden to store the view in
 * the inherited field and then call the view's render() at once.
 */
package app.cash.presenter;

import app.presenter.BasePresenter;
import app.cash.interactor.CashInteractorContract;
import app.cash.view.CashView;
import app.feedback.model.UtilConstants;
import app.view.BaseView;

public final class CashPresenter<V extends CashView, I extends CashInteractorContract>
        extends BasePresenter<V, I> implements CashPresenterContract<V, I> {
    @Override
    public void attachView(V view) {
        // render() runs as soon as the view is attached.
        this.view = view;
        view.render();
    }

    public CashPresenter(I interactor, UtilConstants schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
        super(interactor, schedulerProvider, disposable);
    }
}
