package app.cash.transactions.presenter;

import app.cash.transactions.interactor.CashTransactionInteractorContract;
import app.cash.transactions.view.CashTransactionView;
import app.presenter.Presenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CashTransactionPresenterContract<V extends CashTransactionView,
        I extends CashTransactionInteractorContract> extends Presenter<V, I> {
    /**
     * Continuation-form suspend method that completes with Unit, not with the loaded rows.
     */
    Object loadCashTransactions(Continuation<? super Unit> continuation);
}
