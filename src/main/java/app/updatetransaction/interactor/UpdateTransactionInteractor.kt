/*
 * Interactor contract for updating or deleting one non-null transaction, each emitting a Boolean,
 * plus a non-null currency symbol.
 */
package app.updatetransaction.interactor

import app.data.Interactor
import app.data.transaction.TransactionDetails

import io.reactivex.Observable

interface UpdateTransactionInteractor : Interactor {

    fun getCurrencySymbol(): String

    suspend fun updateTransaction(transactionDetails: TransactionDetails): Observable<Boolean>

    suspend fun deleteTransaction(transactionDetails: TransactionDetails): Observable<Boolean>
}
