package app.transaction.feature.interactor;

import app.data.Interactor;
import app.data.transaction.TransactionDetails;

import h.b.b_2;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Interactor layer for the transaction feature.
 */
public interface TransactionInteractor extends Interactor {

    /**
     * Saves a batch of transaction details; the result wraps a Boolean.
     */
    Object saveTransactions(
            List<TransactionDetails> transactionDetails,
            Continuation<? super b_2<Boolean>> continuation);

}
