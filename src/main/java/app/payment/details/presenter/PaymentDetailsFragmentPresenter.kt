/*
 * Loads one date's transactions off the main thread and turns them into a signed total for the
 * view. getTransactionDetails subscribes to dataManager's fetchTransactions on the IO scheduler,
 * observes on the main thread and keeps the subscription in compositeDisposable.
 * PaymentTotalsConsumer sums the list and hands the list and the total to the view, while
 * PaymentErrorConsumer reports failures; both finish by hiding progress.
 */
package app.payment.details.presenter

import app.data.transaction.TransactionDetails
import app.feedback.model.LedgerEntryType
import app.feedback.model.UtilConstants
import app.payment.details.interactor.PaymentDetailsInteractorContract
import app.payment.details.view.PaymentDetailsView
import app.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class PaymentDetailsFragmentPresenter<V : PaymentDetailsView, I : PaymentDetailsInteractorContract>(
    interactor: I,
    schedulerProvider: UtilConstants,
    disposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable),
    PaymentDetailsPresenterContract<V, I> {

    override suspend fun getTransactionDetails(date: String) {
        // With no attached view or no dataManager, the call returns without subscribing, so
        // neither consumer runs.
        val view = view ?: return
        val interactor = dataManager ?: return
        compositeDisposable.add(
            interactor
                .fetchTransactions(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PaymentTotalsConsumer(view),
                    PaymentErrorConsumer(view),
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
        )
    }

    /**
     * Gives an empty string when dataManager or its symbol is null.
     */
    override fun getCurrencySymbol(): String = dataManager?.getCurrencySymbol().orEmpty()

    /**
     * Keeps the view taken when the subscription was made, so results reach that instance.
     */
    private class PaymentTotalsConsumer(
        private val view: PaymentDetailsView
    ) : Consumer<List<TransactionDetails>> {
        override fun accept(transactions: List<TransactionDetails>) {
            var totalAmount = 0.0
            try {
                // Expenses lower the total, earnings raise it; other types are ignored.
                transactions.forEach { transaction ->
                    val amount = transaction.amount?.toDouble() ?: return@forEach
                    // Example: earnings "50", expense "20" and an entry of another type "5" give
                    // 30.0.
                    when (transaction.type) {
                        LedgerEntryType.CASHEXPENSE.name -> totalAmount -= amount
                        LedgerEntryType.CASHEARNINGS.name -> totalAmount += amount
                    }
                }
            } catch (e: NumberFormatException) {
                // Execution then falls through, so the list is still shown, with the total of the
                // entries summed before the bad one.
                view.showError(e.message)
            }
            view.showTransactions(transactions, totalAmount)
            view.hideProgress()
        }
    }

    private class PaymentErrorConsumer(
        private val view: PaymentDetailsView
    ) : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            view.hideProgress()
            view.showError(error.message)
        }
    }
}
