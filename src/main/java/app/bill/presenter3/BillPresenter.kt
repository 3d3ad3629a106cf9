/*
 * Presenter contract for bill handling, typed to the item-level BillInteractor: it starts bills,
 * adds or deletes bill items, saves item details, and loads bills or one bill's items, all
 * suspending.
 */
package app.bill.presenter3

import app.bill.interactor.BillInteractor
import app.bill.view.BillView
import app.billitems.dao.BillItem
import app.item.db.ItemDetails
import app.presenter.Presenter

interface BillPresenter<V : BillView, I : BillInteractor> : Presenter<V, I> {
    suspend fun deleteBillItem(billItem: BillItem)
    suspend fun addNewBill()
    /**
     * billId may be null, while quantity and itemDetails are always required.
     */
    suspend fun addItemToBill(billId: Int?, quantity: Int, itemDetails: ItemDetails)
    suspend fun saveItemDetails(itemDetails: ItemDetails)
    suspend fun loadBills()
    suspend fun loadItemsByBill(billId: Int)
}
