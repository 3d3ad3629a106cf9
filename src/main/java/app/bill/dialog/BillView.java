/*
 * Declares the callbacks a bill dialog view gets: save result, setup, item rows and totals.
 */
package app.bill.dialog;

import app.billitems.dao.BillItem;
import app.view.BaseView;

import java.util.List;

public interface BillView extends BaseView {
    
    void onBillSaved(boolean saved);
    void initView();
    void showItems(List<BillItem> data);
    void showTotals(List<BillItem> data);
}
