package app.bill.presenter;

import app.billitems.dao.BillItem;
import app.billdetails.dao.BillDetails;
import app.data.Interactor;
import app.sales.data.Sales;

import java.util.HashMap;
import java.util.List;

import k.l.Continuation;

import h.b.b_2;

/**
 * Data access for bills and sales.
 */
public interface BillDataSource extends Interactor {

    /**
     * This function used to return company setting preference
     */
    HashMap<String, String> getCompanySettings();

    /**
     * Result arrives through the continuation, wrapped in b_2.
     */
    Object loadBillItems(int currentBillId, Continuation<? super b_2<List<BillItem>>> continuation);

    /**
     * Result arrives through the continuation, wrapped in b_2.
     */
    Object saveBillDetails(List<BillDetails> billDetails, Continuation<? super b_2<Boolean>> continuation);

    /**
     * Result arrives through the continuation, wrapped in b_2.
     */
    Object saveSales(List<Sales> sales, Continuation<? super b_2<Boolean>> continuation);

}
