package app.billitems.dao;

import java.util.List;

public interface BillItemDao {
    // Insert the bill items, replacing conflicting rows
    void insert(List<BillItem> billItems);

    // Delete the bill items by id
    void delete(List<BillItem> billItems);

    /**
     * Returns every row whose bill_number matches; the list is empty when none do.
     */
    List<BillItem> getByBillNumber(int billNumber);
}
