package app.bill.dialog;

import app.billitems.dao.BillItem;
import app.view.BaseView;

import java.util.List;

/**
 * Callbacks the bill presenter uses to drive the dialog's item list.
 */
public interface BillView extends BaseView {
    
    void setLoading(boolean loading);
    void clearItems();
    void showItems(List<BillItem> data);
    void showFilteredItems(List<BillItem> data);
}
