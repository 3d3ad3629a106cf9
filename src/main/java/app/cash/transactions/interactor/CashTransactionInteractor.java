/*
 * Supplies the cash transactions screen with daily totals by handing the request on to the
 * transaction repository.
 */
package app.cash.transactions.interactor;

import app.transaction.model.TransactionAmountWithDate;
import app.data.DataManager;
import app.data.prefs.Preferences;
import app.data.transaction.TransactionRepository;
import app.di.apiheader.ApiHeader;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CashTransactionInteractor extends DataManager
        implements CashTransactionInteractorContract {

    /**
     * The repository that the fetch delegates to, set once in the constructor.
     */
    public final TransactionRepository transactionRepo;

    public CashTransactionInteractor(
            Preferences preferenceHelper, ApiHeader apiHelper,
            TransactionRepository transactionRepo) {
        super(preferenceHelper, apiHelper);
        this.transactionRepo = transactionRepo;
    }

    /**
     * This is a Kotlin suspend function as seen from Java. The caller's continuation goes to
     * loadDailyTotals, and the returned Object is either the Observable of totals or the coroutine
     * suspension marker, passed on unchanged.
     */
    @Override
    public Object fetchCashTransactions(Continuation<? super Observable<List<TransactionAmountWithDate>>> continuation) {
        return transactionRepo.loadDailyTotals(continuation);
    }
}
