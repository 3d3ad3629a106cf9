/*
 * Interactor contract that fetches users with their transaction details as an Observable list,
 * behind a suspending call.
 */
package app.due.presenter3

import app.data.Interactor
import app.model.transaction.UserWithTransactionDetails

import io.reactivex.Observable

interface DueInteractorContract : Interactor {
    suspend fun fetchDues(): Observable<List<UserWithTransactionDetails>>
}
