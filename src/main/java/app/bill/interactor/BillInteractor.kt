/*
 * Data-access contract for bills and bill items: it reads item details, one bill's items and all
 * bills, and inserts, updates or deletes lists of items. Each method suspends, then hands back an
 * Observable carrying the item, list or Boolean outcome.
 */
package app.bill.interactor

import app.billdetails.dao.BillDetails
import app.billitems.dao.BillItem
import app.data.Interactor
import app.item.db.ItemDetails

import io.reactivex.Observable

interface BillInteractor : Interactor {

    suspend fun getItemDetails(itemId: Int): Observable<ItemDetails>

    suspend fun getBillItems(id: Int): Observable<List<BillItem>>

    suspend fun insertItemDetails(itemDetails: ItemDetails): Observable<Boolean>

    suspend fun insertBillItems(items: List<BillItem>): Observable<Boolean>

    suspend fun updateBillItems(items: List<BillItem>): Observable<Boolean>

    suspend fun deleteBillItems(items: List<BillItem>): Observable<Boolean>

    suspend fun getBills(): Observable<List<BillDetails>>

    suspend fun saveBills(items: List<BillDetails>): Observable<Boolean>
}
