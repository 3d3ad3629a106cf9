/*
 * Implements the bill data source on top of DataManager, using three repositories and the
 * inherited preference helper. The save and load calls pass their arguments straight to a
 * repository and return its result unchanged, with no extra logic here. Only saveSales drops the
 * continuation; the other two pass it on. getCompanySettings is the one method that builds its own
 * result, reading five company preferences into a new map.
 */
package app.bill.presenter;

import app.billdetails.dao.BillDetails;
import app.billdetails.dao.BillDetailsRepository;
import app.billitems.dao.BillItem;
import app.billitems.dao.BillItemRepository;
import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;
import app.sales.data.Sales;
import app.sales.data.SalesRepository;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

/**
 * This class holds the implementation of all {@code BillDataSource} methods.
 */
public final class BillDataSourceImpl extends DataManager implements BillDataSource {

    public BillDataSourceImpl(Preferences preferenceHelper, ApiHeader apiHelper, BillItemRepository billItemsRepo, BillDetailsRepository billDetailsRepo, SalesRepository salesRepo) {
        // Preferences and the API header are handed to DataManager, which is where the
        // getPreferenceHelper() used below comes from.
        super(preferenceHelper, apiHelper);
        this.billItemsRepo = billItemsRepo;
        this.billDetailsRepo = billDetailsRepo;
        this.salesRepo = salesRepo;

    }

    /**
     * Set once in the constructor; each public method uses exactly one of these repositories.
     */
    public final BillItemRepository billItemsRepo;
    public final BillDetailsRepository billDetailsRepo;
    public final SalesRepository salesRepo;

    @Override
    public Object saveSales(List<Sales> sales, Continuation<? super Observable<Boolean>> continuation) {
        // The continuation is not passed on, so insertAll runs as a plain call and its return
        // value becomes this method's result.
        return salesRepo.insertAll(sales);
    }

    @Override
    public Object loadBillItems(int currentBillId, Continuation<? super Observable<List<BillItem>>> continuation) {
        // The bill id selects which items the repository returns; the continuation goes along with
        // it.
        return billItemsRepo.getByBillNumber(currentBillId, continuation);
    }

    @Override
    public Object saveBillDetails(List<BillDetails> billDetails, Continuation<? super Observable<Boolean>> continuation) {
        // The whole list goes to the repository in one call, and its return value comes
        // straight back.
        return billDetailsRepo.insert(billDetails, continuation);
    }

    /**
     * This function used to return company setting preference
     */
    @Override
    public HashMap<String, String> getCompanySettings() {
        // Each map key is the same string used to read the preference, so the map holds five
        // entries whose keys match the preference keys and whose values are what getString
        // returned for them.
        return MapsKt.hashMapOf(
                new Pair<>("pref_key_company_name", getPreferenceHelper().getString("pref_key_company_name")),
                new Pair<>("pref_key_company_tag", getPreferenceHelper().getString("pref_key_company_tag")),
                new Pair<>("pref_key_company_registration", getPreferenceHelper().getString("pref_key_company_registration")),
                new Pair<>("pref_key_company_address", getPreferenceHelper().getString("pref_key_company_address")),
                new Pair<>("pref_key_company_currency_name", getPreferenceHelper().getString("pref_key_company_currency_name"))
        );
    }

}
