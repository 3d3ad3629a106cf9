/*
 * Interactor contract for the user transaction screen: it saves transaction lists, searches users
 * by number, and inserts a user, each result given as an Observable.
 */
package app.usertransaction.feature.interactor

import app.data.Interactor
import app.data.transaction.TransactionDetails
import app.user.dao.User

import io.reactivex.Observable

interface UserTransactionInteractor : Interactor {

    suspend fun saveTransactions(transactionDetails: List<TransactionDetails>): Observable<Boolean>

    suspend fun searchUsers(number: String): Observable<List<User>>

    suspend fun insertUser(user: User): Observable<Long>

}
