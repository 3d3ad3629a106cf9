/*
 * Interactor contract that saves a list of transactions in one call, emitting a Boolean through an
 * Observable.
 */
package app.transaction.feature.interactor

import app.data.Interactor
import app.data.transaction.TransactionDetails

import io.reactivex.Observable

interface TransactionInteractor : Interactor {
    suspend fun saveTransactions(
            transactionDetails: List<TransactionDetails>): Observable<Boolean>
}
