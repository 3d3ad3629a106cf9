package app.pdf.presenter;

import app.bill.presenter.BillDataSource;
import app.billdetails.dao.BillDetails;
import app.pdf.task.PdfPreviewView;
import app.presenter.Presenter;

import java.util.HashMap;

import k.Unit;
import k.l.Continuation;

/**
 * Presenter contract for the pdf preview screen, with view V and data source I.
 */
public interface BillScreenContract<V extends PdfPreviewView, I extends BillDataSource> extends Presenter<V, I> {

    /**
     * Suspending: completion is reported through the continuation.
     */
    Object loadBillItems(int currentBillId, Continuation<? super Unit> continuation);

    HashMap<String, String> getCompanySettings();



    /**
     * Suspending: completion is reported through the continuation.
     */
    Object saveBill(BillDetails billDetails, Continuation<? super Unit> continuation);


    String getTag();

}
