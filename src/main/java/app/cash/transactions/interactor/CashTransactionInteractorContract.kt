/*
 * Interactor contract that suspends, then yields an Observable of transaction amounts paired with
 * dates.
 */
package app.cash.transactions.interactor

import app.transaction.model.TransactionAmountWithDate
import app.data.Interactor

import io.reactivex.Observable

interface CashTransactionInteractorContract : Interactor {
    suspend fun fetchCashTransactions(): Observable<List<TransactionAmountWithDate>>
}
