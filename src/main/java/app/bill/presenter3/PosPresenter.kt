/*
 * Runs a point-of-sale bill screen: it loads bills and their item lines, opens new running bills,
 * and adds or removes items on a bill while adjusting the item's stock amount. Each operation
 * takes dataManager from BasePresenter, runs the data call on the computation scheduler, handles
 * the result on the Android main thread and reports to the nullable view. Every subscription is
 * added to compositeDisposable. Calls are started but not awaited, so an add or delete followed by
 * a reload sends both requests without waiting for the first.
 */
package app.bill.presenter3

import app.billdetails.dao.BillDetails
import app.billitems.dao.BillItem
import app.bill.interactor.BillInteractor
import app.bill.view.BillView
import app.feedback.model.DateUtils
import app.feedback.model.UtilConstants
import app.feedback.util.log.Log
import app.item.db.ItemDetails
import app.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class PosPresenter<V : BillView, I : BillInteractor>(
    interactor: I,
    schedulerProvider: UtilConstants,
    disposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable), BillPresenter<V, I> {

    override fun attachView(view: V) {
        super.attachView(view)
        // The view sets up its lists here, then loads the bills.
        view.initView()
    }

    override suspend fun loadBills() {
        // With no data manager this returns silently.
        dataManager ?: return
        // Work runs on the computation scheduler and results come back on the main thread, so the
        // view methods are called from the UI thread.
        compositeDisposable.add(dataManager!!.getBills()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // With view null (detached), the loaded bills are dropped.
                    view?.showBills(it)
                },
                {
                    // errors are ignored
                }
            )
        )

    }

    override suspend fun loadItemsByBill(billId : Int) {
        dataManager ?: return
        compositeDisposable.add(dataManager!!.getBillItems(billId)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A failure here, unlike in loadBills, is shown to the user.
                    view?.showItems(it)
                },
                {
                    view?.showToast("Something Went Wrong")
                }
            )
        )
    }

    /**
     * The data layer takes a list, so the single line is wrapped in a one-element list. In the
     * shown code it is called only from addItemToBill.
     */
    suspend fun saveBillItem(billItem : BillItem) {
        var billList = ArrayList<BillItem>()
        billList.add(billItem)
        dataManager ?: return
        compositeDisposable.add(dataManager!!.updateBillItems(billList)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { saved ->
                    if (saved == true) {
                        view?.showUpdateSuccess()
                    }
                    else {
                        view?.showToast("Something wrong happened")
                    }
                },
                {
                    view?.showToast("Something Went Wrong")
                }
            )
        )
    }

    /**
     * The new bill is marked running and stamped with the current epoch milliseconds; on success
     * the view is asked to reload its bills.
     */
    override suspend fun addNewBill() {
        var billDetail= BillDetails()
        billDetail.orderTime = System.currentTimeMillis()
        billDetail.isRunningBill = true
        var listDetail = ArrayList<BillDetails>()
        listDetail.add(billDetail)
        dataManager ?: return
        compositeDisposable.add(dataManager!!.saveBills(listDetail)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { saved ->
                    if (saved == true) {
                        view?.reloadBills()
                    }
                    else {
                        view?.showToast("something wrong happened.")
                    }
                },
                {
                    view?.showToast("Something Went Wrong")
                }
            )
        )
    }

    /**
     * Three independent steps are started: delete the line, put its quantity back on the item, and
     * reload the bill's lines. None waits for another.
     */
    override suspend fun deleteBillItem(billItem: BillItem) {
        var deleteList = ArrayList<BillItem>()
        deleteList.add(billItem)
        if (dataManager != null) {
            compositeDisposable.add(dataManager!!.deleteBillItems(deleteList)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { deleted ->
                        Log.printObject(deleted)
                    },
                    {
                        view?.showToast("Something Went Wrong")
                    }
                )
            )
        }

        if (billItem.itemId != null && dataManager != null) {
            compositeDisposable.add(dataManager!!.getItemDetails(billItem.itemId!!.toInt())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { itemDetails ->
                        // give the removed quantity back to the item's stock
                        itemDetails.itemAmount = billItem.quantity?.let { quantity -> itemDetails.itemAmount?.plus(quantity) }
                        // The increased amount goes only to the view; this method does not write
                        // it to storage.
                        view?.updateItemStock(itemDetails)
                        Log.debug("pos_presenter", itemDetails)
                    },
                    {
                        view?.showToast("Something Went Wrong")
                    }
                )
            )
        }

        if (billItem.billNumber != null) {
            // billNumber is text; toInt throws NumberFormatException if it is not a whole number.
            loadItemsByBill(billItem.billNumber!!.toInt())
        }
    }

    override suspend fun addItemToBill(billId: Int?, quantity: Int, itemDetails: ItemDetails) {
        // Stock is cut in memory before the line is built, e.g. 10 minus 3 gives 7. A null amount
        // stays null, and this method does not store the new amount.
        itemDetails.itemAmount = itemDetails.itemAmount?.minus(quantity)

        var billItem = BillItem().apply {
            // The line's own id is left to the database; the catalogue item's id is what delete
            // later passes to getItemDetails to find the item again.
            itemId = itemDetails.itemId
            categoryId = itemDetails.categoryId
            categoryName = itemDetails.categoryName
            itemName = itemDetails.itemName
            itemPrice = itemDetails.itemPrice
            // A missing price counts as 0.0, e.g. 3 × 2.5 gives 7.5. The discount and tax copied
            // below are not applied to this total.
            totalPrice = quantity * (itemDetails.itemPrice ?: 0.0)
            this.quantity = quantity
            discountAmount = itemDetails.discountAmount
            taxAmount = itemDetails.taxAmount
            itemImage = itemDetails.itemImage
            // A null billId stays null, not the text "null".
            this.billNumber = billId?.toString()
            // Both stamps carry only day, abbreviated month and year; they come from two separate
            // Calendar reads.
            createdAt = DateUtils.dateToString(Calendar.getInstance().time, "dd-MMM-yyyy")
            updatedAt = DateUtils.dateToString(Calendar.getInstance().time, "dd-MMM-yyyy")
        }

        saveBillItem(billItem)

        if (billId != null) {
            // The reload is started right after the save is started, not from the save's success
            // callback.
            loadItemsByBill(billId)
        }
    }

    /**
     * The whole item record is passed to insertItemDetails; a successful result is only logged,
     * and only a failure reaches the view.
     */
    override suspend fun saveItemDetails(itemDetails: ItemDetails) {
        Log.debug("pos_presenter", itemDetails)
        dataManager ?: return
        compositeDisposable.add(dataManager!!.insertItemDetails(itemDetails)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { saved ->
                    Log.printObject(saved)
                },
                {
                    view?.showToast("Something Went Wrong")
                }
            )
        )
    }

}
