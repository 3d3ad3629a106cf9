/*
 * Presenter contract for the bill preview: it loads a bill's items by id, saves a bill, and reads
 * company settings and the current date, both of which may be null.
 */
package app.pdf.presenter

import app.bill.presenter.BillDataSource
import app.billdetails.dao.BillDetails
import app.pdf.task.PdfPreviewView
import app.presenter.Presenter

import java.util.HashMap

interface BillScreenContract<V : PdfPreviewView, I : BillDataSource> : Presenter<V, I> {

    suspend fun loadBillItems(billId: Int)

    fun getCompanySettings(): HashMap<String, String>?

    suspend fun saveBill(billDetails: BillDetails)

    fun getCurrentDate(): String?

}
