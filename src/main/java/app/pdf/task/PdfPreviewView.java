/*
 * Callbacks for showing a preview, showing a bill's items and reporting a saved bill.
 */
package app.pdf.task;

import app.billitems.dao.BillItem;
import app.view.BaseView;

import java.util.List;

public interface PdfPreviewView extends BaseView {
    void showPreview();
    void showBillItems(List<BillItem> billItems);
    void onBillSaved();
}
