/*
 * Presenter contract for a bill screen: suspending loads of a bill's items and saves of bill
 * details, plus synchronous, nullable preferences.
 */
package app.bill.contract

import app.bill.dialog.BillView
import app.billdetails.dao.BillDetails
import app.bill.presenter2.BillInteractor
import app.presenter.Presenter
import java.util.HashMap

interface BillPresenterContract<V : BillView, I : BillInteractor> : Presenter<V, I> {
    suspend fun getBillItems(billId: Int)
    suspend fun saveBill(billDetails: BillDetails)
    fun getPreferences(): HashMap<String, String>?
}
