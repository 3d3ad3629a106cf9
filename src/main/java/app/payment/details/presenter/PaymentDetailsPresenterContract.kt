/*
 * Presenter contract for the payment details screen, loading transactions by a date string.
 */
package app.payment.details.presenter

import app.payment.details.interactor.PaymentDetailsInteractorContract
import app.payment.details.view.PaymentDetailsView
import app.presenter.Presenter

interface PaymentDetailsPresenterContract<V : PaymentDetailsView, I : PaymentDetailsInteractorContract>
        : Presenter<V, I> {
    suspend fun getTransactionDetails(date: String)

    /**
     * Non-null here, unlike the interactor's nullable symbol, so an implementation must turn a
     * null into some string.
     */
    fun getCurrencySymbol(): String
}
