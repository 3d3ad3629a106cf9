/*
 * Serves the due details page. The company name and currency symbol are read from stored
 * preferences, and a customer is loaded by id through the user repository. The suspend call
 * arrives in continuation form and is passed on unchanged.
 */
package app.feedback.core.ui.transactiondetails.view.pages.duedetails.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;
import app.feedback.model.CurrencyType;
import app.user.dao.User;
import app.user.dao.UserRepository;
import dashboard.interactor.DueDetailsInteractorContract;

import io.reactivex.Observable;

import kotlin.coroutines.Continuation;

/**
 * Reads the stored company name and currency, and loads one customer from the repository.
 */
public final class DueDetailsInteractor extends DataManager implements DueDetailsInteractorContract {
    public final UserRepository userRepo;

    public DueDetailsInteractor(Preferences preferenceHelper, ApiHeader apiHelper, UserRepository userRepo) {
        super(preferenceHelper, apiHelper);
        this.userRepo = userRepo;
    }

    @Override
    public String getCurrencySymbol() {
        String currency = getPreferenceHelper().getString("pref_key_company_currency_name");
        // The stored value must equal a CurrencyType constant's name exactly, including case. The
        // first match supplies the symbol.
        for (CurrencyType type : CurrencyType.values()) {
            if (type.name().equals(currency)) return type.symbol;
        }
        // No stored currency, or no matching constant, gives an empty string.
        return "";
    }

    @Override
    public String getCompanyName() {
        return getPreferenceHelper().getString("pref_key_company_name");
    }

    @Override
    public Object loadUser(int id, Continuation<? super Observable<User>> continuation) {
        // The same continuation is handed on, so the repository's result or suspension marker goes
        // back to the caller as is.
        return userRepo.loadUser(id, continuation);
    }
}
