package app.bill.presenter2;

import app.billdetails.dao.BillDetails;
import app.billitems.dao.BillItem;
import app.data.Interactor;
import app.sales.data.Sales;

import java.util.HashMap;
import java.util.List;

import k.l.d_2;

/**
 * Data operations the bill presenter relies on. The Object-returning methods take a continuation
 * as their last argument.
 */
public interface BillInteractor extends Interactor {
    
    Object getBillItems(int category_id, d_2<? super h.b.b_2<List<BillItem>>> continuation);
    Object addBillItem(BillDetails item, d_2<? super h.b.b_2<Boolean>> continuation);
    Object saveSales(List<Sales> salesList, d_2<? super h.b.b_2<Boolean>> continuation);
    HashMap<String, String> getPreferences();
}
