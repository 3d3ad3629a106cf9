package app.usertransaction.feature.interactor;

import app.data.Interactor;
import app.data.transaction.TransactionDetails;
import app.user.dao.User;

import h.b.b_2;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Interactor that combines transaction saving with user search and insert.
 */
public interface UserTransactionInteractor extends Interactor {

    Object saveTransactions(List<TransactionDetails> transactionDetails, Continuation<? super b_2<Boolean>> continuation);

    /**
     * Searches users by number.
     */
    Object searchUsers(String number, Continuation<? super b_2<List<User>>> continuation);

    Object insertUser(User user, Continuation<? super b_2<Long>> continuation);
}
