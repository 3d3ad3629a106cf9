/*
 * Binds a bill view to its data manager: it loads a bill's items and saves a bill together with a
 * matching sale record. Each call runs an RxJava stream on the io scheduler and delivers results
 * on the Android main thread. Each subscription goes into the shared compositeDisposable. Results
 * reach the view through null-safe calls, so if no view is attached they are dropped, and when the
 * inherited dataManager is null every call does nothing.
 */
package app.bill.contract

import app.billdetails.dao.BillDetails
import app.sales.data.Sales
import app.presenter.BasePresenter
import app.bill.presenter2.BillInteractor
import app.bill.dialog.BillView
import app.feedback.model.TransactionType
import app.feedback.model.UtilConstants
import app.feedback.util.log.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BillDialogPresenter<V : BillView, I : BillInteractor>(
    interactor: I,
    schedulerProvider: UtilConstants,
    disposable: CompositeDisposable
) : BasePresenter<V, I>(
    interactor,
    schedulerProvider,
    disposable
), BillPresenterContract<V, I> {

    /**
     * Returns null when no dataManager is set.
     */
    override fun getPreferences(): HashMap<String, String>? = dataManager?.getPreferences()

    override fun attachView(view: V) {
        // Each attach sets up the view and loads the bill's items.
        this.view = view
        view.initView()
    }

    override suspend fun getBillItems(billId: Int) {
        // Without a data manager this returns at once and the view gets no callback at all.
        val interactor = dataManager ?: return
        compositeDisposable.add(interactor.getBillItems(billId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The same list feeds both the item list and the totals.
                    view?.showItems(it)
                    view?.showTotals(it)
                }, {
                    // Every load error shows the same generic toast, and the error itself is not
                    // kept.
                    view?.showToast("Something Went Wrong")
                })
        )
    }

    override suspend fun saveBill(billDetails: BillDetails) {
        val interactor = dataManager ?: return
        compositeDisposable.add(interactor.saveBillDetails(billDetails)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Runs on the main thread with whatever saveBillDetails emits.
                    view?.onBillSaved(it)
                }, {
                    view?.showToast("Something Went Wrong")
                })
        )

        // The sale is saved right away, whether or not saveBillDetails succeeds.
        val sales = Sales()
        sales.type = TransactionType.SALE.name
        // The whole total is booked as cash, with no due or digital part, and a null totalPrice
        // leaves both cash and totalPrice null.
        sales.cash = billDetails.totalPrice?.toDouble()
        sales.due = 0.0
        sales.digital = 0.0
        sales.discount = billDetails.discountAmount
        sales.totalPrice = billDetails.totalPrice?.toDouble()

        // Creation date as lower-case "dd-MMM-yyyy", or null when formatting fails
        val date = Calendar.getInstance().time
        // The month abbreviation comes from the device's default locale, so the stored string
        // depends on the device language.
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val createdAt: String? = try {
            dateFormat.format(date).toLowerCase(Locale.getDefault())
        } catch (e: Exception) {
            Log.error("dateToString: ${e.message}")
            null
        }
        sales.createdAt = createdAt
        Log.printObject(createdAt)

        val list = ArrayList<Sales>()
        // saveSales takes a list, so the single sale is wrapped in one.
        list.add(sales)

        compositeDisposable.add(interactor.saveSales(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only a true result counts as success, and it is merely logged; false shows a
                    // toast to the user.
                    if (it == true) {
                        Log.debug(it.toString())
                    } else {
                        view?.showToast("something wrong happened.")
                    }
                }, {
                    view?.showToast("Something Went Wrong")
                })
        )
    }
}
