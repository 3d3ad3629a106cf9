/*
 * Interactor for changing a transaction. It maps the stored company currency to a display symbol.
 * It hands updates and deletes straight to the transaction repository with the caller's
 * continuation and returns whatever the repository returns.
 */
package app.updatetransaction.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.data.transaction.TransactionDetails;
import app.data.transaction.TransactionRepository;
import app.di.apiheader.ApiHeader;
import app.feedback.model.CurrencyType;

import io.reactivex.Observable;

import java.util.Objects;

import kotlin.coroutines.Continuation;

public final class UpdateTransactionInteractorImpl extends DataManager implements UpdateTransactionInteractor {

    public final TransactionRepository transactionRepo;

    public UpdateTransactionInteractorImpl(@NonNull Preferences preferenceHelper, @NonNull ApiHeader apiHelper,
                                    @NonNull TransactionRepository transactionRepo) {
        super(preferenceHelper, apiHelper);
        this.transactionRepo = transactionRepo;
    }

    @NonNull
    public String getCurrencySymbol() {
        // This key is written by TelsaNoInteractorImpl as a CurrencyType name, or empty
        // when none was chosen.
        String currency = getPreferenceHelper().getString("pref_key_company_currency_name");
        // The stored enum name is compared exactly: "BDT" gives "৳", "USD" gives "$", "INR" gives
        // "₹", and an empty, null or other value gives an empty string.
        return Objects.equals(currency, CurrencyType.USD.name()) ? "$" :
                Objects.equals(currency, CurrencyType.BDT.name()) ? "৳" :
                        Objects.equals(currency, CurrencyType.INR.name()) ? "₹" : "";
    }

    @Nullable
    public Object updateTransaction(@NonNull TransactionDetails transactionDetails,
                                    @NonNull Continuation<? super Observable<Boolean>> completion) {
        // An update is passed to the repository's insert, so its result is that call's result.
        return transactionRepo.insert(transactionDetails, completion);
    }

    @Nullable
    public Object deleteTransaction(@NonNull TransactionDetails transactionDetails,
                                    @NonNull Continuation<? super Observable<Boolean>> completion) {
        return transactionRepo.delete(transactionDetails, completion);
    }
}
