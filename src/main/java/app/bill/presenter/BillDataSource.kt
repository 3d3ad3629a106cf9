package app.bill.presenter

import app.billitems.dao.BillItem
import app.billdetails.dao.BillDetails
import app.data.Interactor
import app.sales.data.Sales

import java.util.HashMap

import io.reactivex.Observable

/**
 * Data access for bills and sales.
 */
interface BillDataSource : Interactor {

    /**
     * This function used to return company setting preference
     */
    fun getCompanySettings(): HashMap<String, String>?

    /**
     * Result arrives through the continuation, wrapped in Observable.
     */
    suspend fun loadBillItems(currentBillId: Int): Observable<List<BillItem>>

    /**
     * Result arrives through the continuation, wrapped in Observable.
     */
    suspend fun saveBillDetails(billDetails: List<BillDetails>): Observable<Boolean>

    /**
     * Result arrives through the continuation, wrapped in Observable.
     */
    suspend fun saveSales(sales: List<Sales>): Observable<Boolean>

}
