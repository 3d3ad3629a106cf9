package app.billitems.dao

import io.reactivex.Observable

/**
 * Each method returns its result as Object and takes a continuation as its last parameter.
 */
interface BillItemRepository {
    // Insert items; emits whether any items were given
    suspend fun insert(billItems: List<BillItem>): Observable<Boolean>

    // Delete items; emits whether any items were given
    suspend fun delete(billItems: List<BillItem>): Observable<Boolean>

    // Fetch bill items by bill number as an Observable
    suspend fun getByBillNumber(billNumber: Int): Observable<List<BillItem>>
}
