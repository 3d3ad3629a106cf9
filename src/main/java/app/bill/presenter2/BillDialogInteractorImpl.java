/*
 * Connects the bill dialog to stored data: it reads six company and charge preference strings and
 * passes bill item lookups, bill detail saves and sales saves to three repositories supplied at
 * construction. The asynchronous methods return the repository's result as a plain Object, because
 * in the Kotlin coroutine style they use a call may return a suspension marker instead of the
 * Observable. getBillItems and saveBillDetails pass the caller's Continuation through to the
 * repository. The class itself holds only the three repository references, besides whatever
 * DataManager keeps.
 */
package app.bill.presenter2;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BillDialogInteractorImpl extends DataManager implements BillInteractor {
    /**
     * The three repositories are set once in the constructor and never reassigned.
     */
    public final BillDetailsRepository billDetailsRepo;
    public final BillItemRepository billItemsRepo;
    public final SalesRepository salesRepo;

    @Override
    public HashMap<String, String> getPreferences() {
        // Builds a new map on every call, and each map key is the same string as the preference
        // key it is read with, so callers look values up by those names.
        return MapsKt.hashMapOf(new Pair<>("pref_key_company_name",
                getPreferenceHelper().getString("pref_key_company_name")),
                new Pair<>("pref_key_company_tag",
                        getPreferenceHelper().getString("pref_key_company_tag")),
                new Pair<>("pref_key_delivery_charge",
                        getPreferenceHelper().getString("pref_key_delivery_charge")),
                new Pair<>("pref_key_service_charge",
                        getPreferenceHelper().getString("pref_key_service_charge")),
                new Pair<>("pref_key_packaging_charge",
                        getPreferenceHelper().getString("pref_key_packaging_charge")),
                new Pair<>("pref_key_company_currency_name",
                        getPreferenceHelper().getString("pref_key_company_currency_name"))
                );
    }

    public BillDialogInteractorImpl(Preferences preferenceHelper, ApiHeader apiHelper,
                         BillItemRepository billItemsRepo, BillDetailsRepository billDetailsRepo,
                         SalesRepository salesRepo) {
        super(preferenceHelper, apiHelper);
        // These checks run after the super call because Java requires super first; they still
        // throw before any repository field is assigned.
        Intrinsics.checkNotNullParameter(preferenceHelper, "preferenceHelper");
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(billItemsRepo, "billItemsRepo");
        Intrinsics.checkNotNullParameter(billDetailsRepo, "billDetailsRepo");
        Intrinsics.checkNotNullParameter(salesRepo, "salesRepo");
        this.billItemsRepo = billItemsRepo;
        this.billDetailsRepo = billDetailsRepo;
        this.salesRepo = salesRepo;
    }

    @Override
    public Object getBillItems(int billId, Continuation<? super Observable<List<BillItem>>> continuation) {
        // Passes the bill id straight to the repository without checking it.
        return billItemsRepo.getByBillNumber(billId, continuation);
    }

    @Override
    public Object saveBillDetails(BillDetails billDetails, Continuation<? super Observable<Boolean>> continuation) {
        // The repository's insert takes a list, so the single record is wrapped in a one-element
        // list.
        ArrayList<BillDetails> data = new ArrayList<>();
        data.add(billDetails);
        return billDetailsRepo.insert(data, continuation);
    }

    @Override
    public Object saveSales(List<Sales> salesList, Continuation<? super Observable<Boolean>> continuation) {
        return salesRepo.insertAll(salesList);
    }
}
