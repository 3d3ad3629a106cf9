/*
 * Repository contract for users: listing them with their transactions, searching by a number
 * string, loading by id, and inserting, each as an Observable.
 */
package app.user.dao

import app.model.transaction.UserWithTransactionDetails

import io.reactivex.Observable

interface UserRepository {

    suspend fun getAllWithTransactions(): Observable<List<UserWithTransactionDetails>>

    suspend fun searchByNumber(number: String): Observable<List<User>>

    suspend fun loadUser(id: Int): Observable<User>

    suspend fun insert(user: User): Observable<Long>
}
