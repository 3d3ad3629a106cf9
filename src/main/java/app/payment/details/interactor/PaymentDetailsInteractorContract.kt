/*
 * Interactor contract for payment details: transactions for a date string, plus a currency symbol
 * that may be null.
 */
package app.payment.details.interactor

import app.data.Interactor
import app.data.transaction.TransactionDetails

import io.reactivex.Observable

interface PaymentDetailsInteractorContract : Interactor {
    suspend fun fetchTransactions(date: String): Observable<List<TransactionDetails>>

    fun getCurrencySymbol(): String?
}
