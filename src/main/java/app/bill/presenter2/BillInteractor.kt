/*
 * Interactor paired with the bill presenter contract: it suspends to read a bill's items or save
 * details and sales, each yielding an Observable, while preferences return directly, possibly
 * null.
 */
package app.bill.presenter2

import app.billdetails.dao.BillDetails
import app.billitems.dao.BillItem
import app.data.Interactor
import app.sales.data.Sales

import io.reactivex.Observable

import java.util.HashMap

interface BillInteractor : Interactor {
    
    suspend fun getBillItems(billId: Int): Observable<List<BillItem>>
    suspend fun saveBillDetails(billDetails: BillDetails): Observable<Boolean>
    suspend fun saveSales(salesList: List<Sales>): Observable<Boolean>
    fun getPreferences(): HashMap<String, String>?
}
