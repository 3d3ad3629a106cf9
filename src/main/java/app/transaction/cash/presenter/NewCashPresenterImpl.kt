/*
 * Builds one transaction record from a cash entry and hands it to dataManager for saving on an IO
 * thread, with the outcome delivered to the attached view on the main thread. The two nested
 * Consumer classes turn the result into view calls: a true Boolean shows a success toast and opens
 * the transaction list, any other value shows a general error toast, and an error shows its
 * message. The subscription is added to the composite disposable passed to BasePresenter.
 */
package app.transaction.cash.presenter

import android.graphics.Bitmap
import app.data.transaction.TransactionDetails
import app.feedback.model.LedgerEntryType
import app.feedback.model.UtilConstants
import app.image.picker.ImagePickerUtils
import app.presenter.BasePresenter
import app.transaction.cash.view.NewCashView
import app.transaction.feature.interactor.TransactionInteractor
import com.minevan.my_feedback.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class NewCashPresenterImpl<V : NewCashView, I : TransactionInteractor> @Inject internal
constructor(
    transactionInteractor: I,
    schedulerProvider: UtilConstants,
    compositeDisposable: CompositeDisposable
) :
    BasePresenter<V, I>(transactionInteractor, schedulerProvider, compositeDisposable),
    NewCashPresenter<V, I> {


    override suspend fun saveCashEntry(
        type: LedgerEntryType?, amount: String, note: String, image: Bitmap?
    ) {

        // A picked image is turned into bytes for the record; with no image the field stays null.
        val byteArray = if (image != null) ImagePickerUtils.bitmapToByteArray(image) else null
        val list = arrayListOf<TransactionDetails>()
        list.add(
            TransactionDetails(
                null, amount,
                type?.name,
                -1,
                note,
                byteArray,
                SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis())),
                System.currentTimeMillis()
            )
        )
        // If no view is attached or dataManager is null, nothing is saved and neither consumer is
        // ever called.
        view?.let { currentView ->
            dataManager?.run {
                compositeDisposable.add(
                    saveTransactions(list)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SuccessObserver(currentView), ErrorObserver(currentView))
                )
            }
        }
    }

    class ErrorObserver constructor(private val view: NewCashView) : Consumer<Any> {
        override fun accept(t: Any) {
            view.showError((t as Throwable).message)
        }
    }

    class SuccessObserver constructor(private val view: NewCashView) : Consumer<Any> {
        override fun accept(t: Any) {
            // A null or false result falls through to the general error branch.
            if (t as Boolean? == true) {
                view.showToastRes(R.string.update_success)
                view.openTransactionList()
            } else {
                view.showToastRes(R.string.general_error)
            }
        }
    }


}
