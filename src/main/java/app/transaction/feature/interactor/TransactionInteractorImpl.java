/*
 * Transaction interactor that extends DataManager with a transaction repository. It saves a list
 * of transaction details by handing the list to the repository's insertAll.
 */
package app.transaction.feature.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.data.transaction.TransactionDetails;
import app.data.transaction.TransactionRepository;
import app.di.apiheader.ApiHeader;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class TransactionInteractorImpl extends DataManager implements TransactionInteractor {

    public final TransactionRepository transactionRepo;

    public TransactionInteractorImpl(
            Preferences preferenceHelper,
            ApiHeader apiHelper,
            TransactionRepository transactionRepo
    ) {
        super(preferenceHelper, apiHelper);

        this.transactionRepo = transactionRepo;
    }

    /**
     * Kotlin suspend-style signature: the continuation goes straight to insertAll, and its return
     * value, either a result or a suspension marker, is returned unchanged.
     */
    @Override
    public Object saveTransactions(List<TransactionDetails> transactionDetails,
                                   Continuation<? super Observable<Boolean>> continuation
    ) {
        return transactionRepo.insertAll(transactionDetails, continuation);
    }

}
