/*
 * Keeps four charge and currency settings as strings in the inherited preference store.
 * saveTelsaNo writes them under fixed keys, and getTelsaNo reads the same keys back into a new map
 * on each call.
 */
package app.telsano.interactor;

import androidx.annotation.NonNull;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;
import app.feedback.model.CurrencyType;

import java.util.HashMap;

public final class TelsaNoInteractorImpl extends DataManager implements TelsaNoInteractor {

    public TelsaNoInteractorImpl(@NonNull Preferences preferenceHelper, @NonNull ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }

    public HashMap<String, String> getTelsaNo() {
        // The map always holds these four keys; each value is whatever the preference helper
        // returns for that key.
        HashMap<String, String> telsaNo = new HashMap<>();
        telsaNo.put("pref_key_delivery_charge", getPreferenceHelper().getString("pref_key_delivery_charge"));
        telsaNo.put("pref_key_service_charge", getPreferenceHelper().getString("pref_key_service_charge"));
        telsaNo.put("pref_key_packaging_charge", getPreferenceHelper().getString("pref_key_packaging_charge"));
        telsaNo.put("pref_key_company_currency_name", getPreferenceHelper().getString("pref_key_company_currency_name"));
        return telsaNo;
    }

    public void saveTelsaNo(CurrencyType currencyName, String serviceCharge, String deliveryCharge, String packagingCharge) {
        // The currency is stored as its enum name, for example USD as "USD", which
        // UpdateTransactionInteractorImpl turns into a symbol. A null argument of any kind is
        // stored as an empty string.
        getPreferenceHelper().putString("pref_key_company_currency_name", (currencyName != null ? currencyName.name() : ""));
        getPreferenceHelper().putString("pref_key_service_charge", (serviceCharge != null ? serviceCharge : ""));
        getPreferenceHelper().putString("pref_key_delivery_charge", (deliveryCharge != null ? deliveryCharge : ""));
        getPreferenceHelper().putString("pref_key_packaging_charge", (packagingCharge != null ? packagingCharge : ""));
    }
}
