/*
 * Declares the callbacks a bill screen implements to show line items, bills, stock changes and
 * update success, and to set up or reload itself.
 */
package app.bill.view;

import app.billdetails.dao.BillDetails;
import app.billitems.dao.BillItem;
import app.item.db.ItemDetails;
import app.view.BaseView;

import java.util.List;

public interface BillView extends BaseView {
    void showItems(List<BillItem> itemDetails);

    void updateItemStock(ItemDetails item);

    void showBills(List<BillDetails> items);

    void showUpdateSuccess();

    void initView();

    void reloadBills();
}
