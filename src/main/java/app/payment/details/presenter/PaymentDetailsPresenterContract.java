package app.payment.details.presenter;

import app.payment.details.interactor.PaymentDetailsInteractorContract;
import app.payment.details.view.PaymentDetailsView;
import app.presenter.Presenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentDetailsPresenterContract<V extends PaymentDetailsView, I extends PaymentDetailsInteractorContract>
        extends Presenter<V, I> {
    /**
     * Continuation-form suspend method that completes with Unit rather than with the loaded data.
     */
    Object loadTransactions(String date, Continuation<? super Unit> continuation);

    String getCurrencySymbol();
}
