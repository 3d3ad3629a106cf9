/*
 * Repository contract for transactions: it reads daily totals as amount-and-date pairs or the
 * transactions for one date string, and inserts one or many or deletes one; every call suspends
 * and returns an Observable.
 */
package app.data.transaction

import app.transaction.model.TransactionAmountWithDate

import io.reactivex.Observable

interface TransactionRepository {



    suspend fun loadDailyTotals(): Observable<List<TransactionAmountWithDate>>



    suspend fun loadAllWithDate(date: String): Observable<List<TransactionDetails>>



    suspend fun insert(transaction: TransactionDetails): Observable<Boolean>

    suspend fun insertAll(transactions: List<TransactionDetails>): Observable<Boolean>

    suspend fun delete(transaction: TransactionDetails): Observable<Boolean>
}
