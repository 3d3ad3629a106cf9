package app.payment.details.interactor;

import app.data.Interactor;
import app.data.transaction.TransactionDetails;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PaymentDetailsInteractorContract extends Interactor {
    /**
     * Continuation-form suspend method; the return value may be a suspension marker, not the list.
     */
    Object fetchTransactions(String date,
                             Continuation<? super h.b.b_2<List<TransactionDetails>>> continuation);

    String getCurrencySymbol();
}
