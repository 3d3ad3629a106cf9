package app.bill.contract;

import app.bill.dialog.BillView;
import app.billdetails.dao.BillDetails;
import app.bill.presenter2.BillInteractor;
import app.presenter.Presenter;

import java.util.HashMap;

import k.i_2;
import k.l.d_2;

/**
 * Presenter contract for the bill dialog. Both load and save take a continuation and return a
 * plain Object.
 */
public interface BillPresenterContract<V extends BillView, I extends BillInteractor> extends Presenter<V, I> {

    Object loadBillItems(int id, d_2<? super i_2> continuation);

    Object saveBillItem(BillDetails item, d_2<? super i_2> continuation);

    HashMap<String, String> getPreferenceValues();

}
