/*
 * Serves the payment details screen in two ways. It maps the stored company currency name to a
 * display symbol. fetchTransactions hands the date and the caller's coroutine continuation to the
 * repository's loadAllWithDate and returns that result unchanged.
 */
package app.payment.details.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.data.transaction.TransactionDetails;
import app.data.transaction.TransactionRepository;
import app.di.apiheader.ApiHeader;
import app.feedback.model.CurrencyType;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsInteractor extends DataManager implements PaymentDetailsInteractorContract {

    /**
     * Set once in the constructor; fetchTransactions delegates to it.
     */
    public final TransactionRepository transactionRepo;

    @Override
    public String getCurrencySymbol() {
        // The name is read through the preferences helper and compared with areEqual, which
        // accepts null. Example: a value equal to CurrencyType.BDT.name() returns ৳, and a null or
        // unknown name falls through to the empty string.
        String currency = getPreferenceHelper().getString("pref_key_company_currency_name");
        if (Intrinsics.areEqual(currency, CurrencyType.BDT.name())){
            return "৳";
        } else if (Intrinsics.areEqual(currency, CurrencyType.USD.name())){
            return "$";
        }else if (Intrinsics.areEqual(currency, CurrencyType.INR.name())){
            return "₹";
        }else return "";
    }

    public PaymentDetailsInteractor(Preferences preferenceHelper, ApiHeader apiHelper,
                                    TransactionRepository transactionRepo) {
        super(preferenceHelper, apiHelper);
        this.transactionRepo = transactionRepo;
    }

    /**
     * Follows the Kotlin suspend convention: the returned Object is either the Observable of
     * transactions or the suspension marker from the repository.
     */
    @Override
    public Object fetchTransactions(String date,
                                    Continuation<? super Observable<List<TransactionDetails>>> continuation) {
        return transactionRepo.loadAllWithDate(date, continuation);
    }
}
