package app.bill.presenter2

import app.billdetails.dao.BillDetails
import app.billitems.dao.BillItem
import app.data.Interactor
import app.sales.data.Sales

import java.util.HashMap

/**
 * Data operations the bill presenter relies on. The Object-returning methods take a continuation
 * as their last argument.
 */
interface BillInteractor : Interactor {
    
    suspend fun getBillItems(category_id: Int): h.b.b_2<List<BillItem>>
    suspend fun addBillItem(item: BillDetails): h.b.b_2<Boolean>
    suspend fun saveSales(salesList: List<Sales>): h.b.b_2<Boolean>
    fun getPreferences(): HashMap<String, String>?
}
