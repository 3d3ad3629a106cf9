package app.bill.interactor

import app.billdetails.dao.BillDetails
import app.billitems.dao.BillItem
import app.data.Interactor
import app.item.db.ItemDetails

/**
 * Data operations for the bill screen. Each one is a suspend function seen from Java: it takes a
 * Continuation and returns Object.
 */
interface BillInteractor : Interactor {

    /**
     * BillInteractorImpl forwards this argument to getById as the item id.
     */
    suspend fun getItemDetails(position: Int): h.b.b_2<ItemDetails>

    suspend fun getBillItems(id: Int): h.b.b_2<List<BillItem>>

    suspend fun insertItemDetails(advertisements: ItemDetails): h.b.b_2<Boolean>

    suspend fun insertBillItems(advertisements: List<BillItem>): h.b.b_2<Boolean>

    suspend fun updateBillItems(items: List<BillItem>): h.b.b_2<Boolean>

    suspend fun deleteBillItems(items: List<BillItem>): h.b.b_2<Boolean>

    suspend fun getBills(): h.b.b_2<List<BillDetails>>

    suspend fun saveBills(items: List<BillDetails>): h.b.b_2<Boolean>
}
