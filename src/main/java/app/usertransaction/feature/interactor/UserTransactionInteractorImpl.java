/*
 * Interactor that joins transaction and user storage. It saves transaction lists through the
 * transaction repository, and it searches for or inserts users through the user repository. Each
 * method only forwards its arguments and continuation and returns the repository's value
 * unchanged. The preferences and api header helpers go to DataManager.
 */
package app.usertransaction.feature.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.data.transaction.TransactionDetails;
import app.data.transaction.TransactionRepository;
import app.di.apiheader.ApiHeader;
import app.user.dao.User;
import app.user.dao.UserRepository;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class UserTransactionInteractorImpl extends DataManager implements UserTransactionInteractor {

    public final TransactionRepository transactionRepo;
    public final UserRepository userRepo;

    public UserTransactionInteractorImpl(
            Preferences preferenceHelper,
            ApiHeader apiHelper,
            TransactionRepository transactionRepo,
            UserRepository userRepo
    ) {
        super(preferenceHelper, apiHelper);

        this.transactionRepo = transactionRepo;
        this.userRepo = userRepo;
    }

    @Override
    public Object saveTransactions(List<TransactionDetails> transactionDetails,
                                   Continuation<? super Observable<Boolean>> continuation
    ) {
        return transactionRepo.insertAll(transactionDetails, continuation);
    }

    @Override
    public Object searchUsers(String number, Continuation<? super Observable<List<User>>> continuation) {
        // The number string is passed to searchByNumber as given, with no trimming or validation.
        return userRepo.searchByNumber(number, continuation);
    }

    @Override
    public Object insertUser(User user, Continuation<? super Observable<Long>> continuation) {
        return userRepo.insert(user, continuation);
    }

}
