package app.cash.transactions.interactor;

import app.transaction.model.TransactionAmountWithDate;
import app.data.Interactor;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CashTransactionInteractorContract extends Interactor {
    /**
     * Continuation-form suspend method; the caller may receive a suspension marker instead of the
     * list.
     */
    Object fetchCashTransactions(
            Continuation<? super h.b.b_2<List<TransactionAmountWithDate>>> continuation);
}
