package app.updatetransaction.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.Interactor;
import app.data.transaction.TransactionDetails;

import io.reactivex.Observable;

import kotlin.coroutines.Continuation;

/**
 * Write methods follow the Kotlin suspend form: a trailing Continuation, and an Object return.
 */
public interface UpdateTransactionInteractor extends Interactor {

    /**
     * Never null; an unknown or unset currency gives an empty string.
     */
    @NonNull
    String getCurrencySymbol();

    @Nullable
    Object updateTransaction(@NonNull TransactionDetails transactionDetails,
                             @NonNull Continuation<? super Observable<Boolean>> completion);

    @Nullable
    Object deleteTransaction(@NonNull TransactionDetails transactionDetails,
                             @NonNull Continuation<? super Observable<Boolean>> completion);
}
