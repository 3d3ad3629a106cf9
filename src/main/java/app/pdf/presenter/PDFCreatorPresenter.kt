/*
 * Drives a bill preview screen: attaching a view shows the preview, bill items for an id are
 * loaded and passed to the view, and a bill is saved along with a matching sale record. Each Rx
 * call runs on the io scheduler, delivers results on the Android main thread through the handler
 * consumers, and adds its subscription to compositeDisposable. All data calls go through the
 * nullable dataManager, so with none set they do nothing.
 */
package app.pdf.presenter

import app.bill.presenter.BillDataSource
import app.billdetails.dao.BillDetails
import app.feedback.model.UtilConstants
import app.feedback.util.log.Log
import app.pdf.task.PdfPreviewView
import app.presenter.BasePresenter
import app.sales.data.Sales
import app.view.BaseView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PDFCreatorPresenter<V : PdfPreviewView, I : BillDataSource>(
    interactor: I,
    schedulerProvider: UtilConstants,
    disposable: CompositeDisposable) : BasePresenter<V, I>(interactor, schedulerProvider, disposable), BillScreenContract<V, I> {
    override fun getCompanySettings(): HashMap<String, String>? = dataManager?.getCompanySettings()
    override fun attachView(view: V) {
        // Stored before the preview is shown because the handler consumers reach the view through
        // presenter.view.
        this.view = view
        view.showPreview()
    }


    /**
     * Only subscribes and returns, and the items arrive later through BillItemsHandler.
     */
    override suspend fun loadBillItems(billId: Int) {

        dataManager?.loadBillItems(billId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(BillItemsHandler(this), BillItemsErrorHandler(this))?.let { compositeDisposable.add(it) }

    }

    override fun getCurrentDate(): String? {


        //format date
        val date = Calendar.getInstance().time
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The date is the local time to the second, so calls within one second return the same date.
        // It is null if formatting throws.
        val formattedDate: String? = try {
            formatter.format(date).toLowerCase(Locale.getDefault())
        } catch (ex: Exception) {
            Log.error("dateToString: " + ex.message)
            null
        }



        return formattedDate
    }

    override suspend fun saveBill(billDetails: BillDetails) {
        // Marked as not running before it is saved.
        billDetails.isRunningBill = false

        // The save call takes a list, so the single bill is wrapped in one.
        val bills = arrayListOf<BillDetails>()
        bills.add(billDetails)

        dataManager?.saveBillDetails(bills)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(UpdateResultHandler(this, 0), UpdateErrorHandler(this))
                ?.let { compositeDisposable.add(it) }

        val sale = Sales()

        sale.type = app.feedback.model.TransactionType.SALE.name
        // The whole total is booked as cash, and a null totalPrice leaves both cash and totalPrice
        // null.
        sale.cash = billDetails.totalPrice?.toDouble()
        sale.due = 0.0
        sale.digital = 0.0
        sale.discount = billDetails.discountAmount
        sale.totalPrice = billDetails.totalPrice?.toDouble()

        //format date
        val date = Calendar.getInstance().time
        val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val formattedDate: String? = try {
            // Lowercased, so a month abbreviation such as Mar is stored as mar, and createdAt is
            // null if formatting throws.
            formatter.format(date).toLowerCase(Locale.getDefault())
        } catch (ex: Exception) {
            Log.error("dateToString: " + ex.message)
            null
        }

        sale.createdAt = formattedDate

        Log.printObject(formattedDate)

        val sales = arrayListOf<Sales>()
        sales.add(sale)

        // Subscribed alongside the bill save rather than after it, and step 1 only shows a toast
        // when the result is false.
        dataManager?.saveSales(sales)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(UpdateResultHandler(this, 1), UpdateErrorHandler(this))
                ?.let { compositeDisposable.add(it) }

    }
}
