/*
 * Stores four company details through the inherited preference helper and reads them back. Saving
 * writes each value under its own fixed key. Reading builds a map keyed by those same four key
 * strings, so the keys written and the keys read must match exactly.
 */
package app.shopinfo.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ShopInfoInteractor extends DataManager implements ShopInfoInteractorContract {
    public ShopInfoInteractor(Preferences preferenceHelper, ApiHeader apiHelper) {
        super(preferenceHelper, apiHelper);
    }

    @Override
    public void saveCompanyInfo(
        String companyName,
        String companyTag,
        String companyAddress,
        String companyRegistration
    ) {
        // A null argument is stored as an empty string, so each save writes all four keys and no
        // earlier value is left behind.
        getPreferenceHelper().putString("pref_key_company_name", companyName == null ? "" : companyName);
        getPreferenceHelper().putString("pref_key_company_tag", companyTag == null ? "" : companyTag);
        getPreferenceHelper().putString("pref_key_company_address", companyAddress == null ? "" : companyAddress);
        getPreferenceHelper().putString("pref_key_company_registration", companyRegistration == null ? "" : companyRegistration);
    }

    @Override
    public HashMap<String, String> getCompanyInfo() {
        // The map's keys are the preference keys themselves, and its values are whatever getString
        // returns for each one; callers must look entries up by those key strings.
        return MapsKt.hashMapOf(
            new Pair<>("pref_key_company_name", getPreferenceHelper().getString("pref_key_company_name")),
            new Pair<>("pref_key_company_tag", getPreferenceHelper().getString("pref_key_company_tag")),
            new Pair<>("pref_key_company_address", getPreferenceHelper().getString("pref_key_company_address")),
            new Pair<>("pref_key_company_registration", getPreferenceHelper().getString("pref_key_company_registration"))
        );
    }

}
