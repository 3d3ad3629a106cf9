package app.transaction.update.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.transaction.TransactionDetails;
import app.presenter.Presenter;
import app.updatetransaction.interactor.UpdateTransactionInteractor;
import app.updatetransaction.view.UpdateTransactionView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Both async methods use the Kotlin suspend form, so the Object return is either the result or a
 * suspension marker.
 */
public interface UpdateTransactionPresenter<V extends UpdateTransactionView, I extends UpdateTransactionInteractor>
        extends Presenter<V, I> {

    @NonNull
    String getCurrencySymbol();

    @Nullable
    Object loadTransaction(@NonNull Continuation<? super Unit> completion);

    /**
     * Unlike loadTransaction, the parameters here carry no nullness annotation.
     */
    @Nullable
    Object updateTransaction(TransactionDetails transactionDetails, Continuation<? super Unit> completion);
}
