package app.billitems.dao;

import java.util.List;

/**
 * Each method returns its result as Object and takes a continuation as its last parameter.
 */
public interface BillItemRepository {
    // Insert items; emits whether any items were given
    Object insert(List<BillItem> billItems, k.l.d_2<? super h.b.b_2<Boolean>> continuation);

    // Delete items; emits whether any items were given
    Object delete(List<BillItem> billItems, k.l.d_2<? super h.b.b_2<Boolean>> continuation);

    // Fetch bill items by bill number as an Observable
    Object getByBillNumber(int billNumber, k.l.d_2<? super h.b.b_2<List<BillItem>>> continuation);
}
