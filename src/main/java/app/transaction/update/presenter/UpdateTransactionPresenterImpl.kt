/*
 * Presents one transaction for editing: it binds the transaction to the view on attach and runs
 * its update or delete. Each operation reads the view and data manager at call time and returns
 * silently if either is missing. The data manager's call runs on the IO scheduler, and its result
 * is delivered on the main thread. A true result shows a success toast and closes the screen, any
 * other result shows a general error, and a thrown error passes its message to showError.
 */
package app.transaction.update.presenter

import androidx.annotation.CallSuper
import app.data.transaction.TransactionDetails
import app.feedback.model.UtilConstants
import app.presenter.BasePresenter
import app.updatetransaction.interactor.UpdateTransactionInteractor
import app.updatetransaction.view.UpdateTransactionView
import app.view.BaseView
import com.minevan.my_feedback.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UpdateTransactionPresenterImpl<V : UpdateTransactionView, I : UpdateTransactionInteractor>
@Inject internal constructor(interactor: I, schedulerProvider : UtilConstants,
                             disposable : CompositeDisposable) : BasePresenter<V, I>(interactor, schedulerProvider, disposable), UpdateTransactionPresenter<V, I>{

    @CallSuper
    override fun attachView(view: V) {
        this.view = view

        // The screen is bound from its transaction on every attach.
        this.view?.showTransaction()
    }

    override fun getCurrencySymbol(): String {
        return dataManager?.getCurrencySymbol() ?: ""
    }

    override suspend fun deleteTransaction(){
        // Captured locally so the callbacks use this view even if the presenter's view field
        // changes before the result arrives.
        val view = view ?: return
        val transaction = view.getTransaction() ?: return
        val dataManager = dataManager?: return

        // Kept in compositeDisposable so disposing that container cancels a call still in flight.
        compositeDisposable.add(
            dataManager.deleteTransaction(transaction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Compared with true, so false or a null result counts as failure.
                    if(it == true){
                        view.showToast(view.getResString(R.string.delete_success))
                        view.closeScreen()
                    } else{
                        view.showToast(view.getResString(R.string.general_error))
                    }
                },
                { obj ->
                    view.showError(obj.message)
                }
            ))
    }

    override suspend fun updateTransaction(transaction: TransactionDetails?) {
         val view = view ?: return
        // A null transaction ends the call before any work starts.
        if(transaction == null) return
        val dataManager = dataManager?: return

        compositeDisposable.add(
            dataManager.updateTransaction(transaction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if(it == true){
                        view.showToast(view.getResString(R.string.update_success))
                        view.closeScreen()
                    } else{
                        view.showToast(view.getResString(R.string.general_error))
                    }
                },
                { obj ->
                    view.showError(obj.message)
                }
            ))
    }

}
