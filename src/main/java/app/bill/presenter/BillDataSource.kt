package app.bill.presenter

import app.billitems.dao.BillItem
import app.billdetails.dao.BillDetails
import app.data.Interactor
import app.sales.data.Sales

import java.util.HashMap

import h.b.b_2

/**
 * Data access for bills and sales.
 */
interface BillDataSource : Interactor {

    /**
     * This function used to return company setting preference
     */
    fun getCompanySettings(): HashMap<String, String>?

    /**
     * Result arrives through the continuation, wrapped in b_2.
     */
    suspend fun loadBillItems(currentBillId: Int): b_2<List<BillItem>>

    /**
     * Result arrives through the continuation, wrapped in b_2.
     */
    suspend fun saveBillDetails(billDetails: List<BillDetails>): b_2<Boolean>

    /**
     * Result arrives through the continuation, wrapped in b_2.
     */
    suspend fun saveSales(sales: List<Sales>): b_2<Boolean>

}
