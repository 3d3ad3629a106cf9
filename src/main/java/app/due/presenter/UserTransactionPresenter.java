package app.due.presenter;

import android.graphics.Bitmap;

import app.data.transaction.TransactionDetails;
import app.feedback.model.LedgerEntryType;
import app.presenter.Presenter;
import app.transaction.newdue.UserTransactionView;
import app.usertransaction.feature.interactor.UserTransactionInteractor;
import app.user.dao.User;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Presenter pairing a UserTransactionView with a UserTransactionInteractor.
 */
public interface UserTransactionPresenter<V extends UserTransactionView, I extends UserTransactionInteractor> extends Presenter<V, I> {

    Object syncTransactions(List<TransactionDetails> transactions, Continuation<? super Unit> continuation);

    Object loadUsers(String seller, Continuation<? super Unit> continuation);

    /**
     * Takes a list of users, and the amount arrives as an unparsed String; any conversion is left
     * to the implementation.
     */
    Object submitTransaction(
            List<User> user,
            LedgerEntryType transactionType,
            String title,
            String titleAlias,
            Bitmap bitmap,
            String amount,
            String note,
            Continuation<? super Unit> continuation
    );

}
