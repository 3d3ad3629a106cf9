/*
 * Loads cash transactions from the interactor and hands them to the attached view. The
 * interactor's stream is subscribed on the IO scheduler and delivered on the main thread. There,
 * one of two consumers hides the progress indicator and then shows either the list or a general
 * error.
 */
package app.cash.transactions.presenter

import app.cash.transactions.interactor.CashTransactionInteractorContract
import app.cash.transactions.view.CashTransactionView
import app.feedback.model.UtilConstants
import app.presenter.BasePresenter
import app.transaction.model.TransactionAmountWithDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class CashPaymentPresenter<V : CashTransactionView, I : CashTransactionInteractorContract> constructor(
    interactor: I,
    schedulerProvider: UtilConstants,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable),
    CashTransactionPresenterContract<V, I> {

    /**
     * Returns at once if no view or data manager is set. Otherwise it only starts the subscription
     * and returns without waiting for data. The disposable is kept in the composite passed in at
     * construction.
     */
    override suspend fun loadCashTransactions() {
        val view = this.view ?: return
        val interactor = this.dataManager ?: return

        compositeDisposable.add(
            interactor.fetchCashTransactions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CashDataSubscriber(view), CashErrorObserver(view))
        )
    }

    class CashDataSubscriber(private val view: CashTransactionView) : Consumer<List<TransactionAmountWithDate>>{
        override fun accept(transactionAmounts: List<TransactionAmountWithDate>) {
            view.hideProgress()
            view.showCashTransactions(transactionAmounts)
        }
    }

    /**
     * Both outcomes hide progress first, so a failed load does not leave the indicator showing.
     */
    class CashErrorObserver(private val view: CashTransactionView) : Consumer<Throwable>{
        override fun accept(t: Throwable?) {
            view.hideProgress()
            view.showGeneralError()
        }
    }

}
