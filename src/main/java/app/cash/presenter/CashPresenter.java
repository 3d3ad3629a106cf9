package app.cash.presenter;

import app.presenter.BasePresenter;
import app.cash.interactor.CashInteractorContract;
import app.cash.view.CashView;
import app.feedback.model.UtilConstants;
import app.view.BaseView;

public final class CashPresenter<V extends CashView, I extends CashInteractorContract>
        extends BasePresenter implements CashPresenterContract {
    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException for a view that is not a CashView; render() runs as
        // soon as the view is attached.
        CashView cashView = (CashView) view;
        this.view = cashView;
        cashView.render();
    }

    public CashPresenter(I interactor, UtilConstants schedulerProvider, h.b.g.a disposable) {
        super(interactor, schedulerProvider, disposable);
    }
}
