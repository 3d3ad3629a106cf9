/*
 * Stores lists of bill details and fetches bills filtered by running state.
 */
package app.billdetails.dao

import io.reactivex.Observable

interface BillDetailsRepository {

    suspend fun insert(billDetails: List<BillDetails>): Observable<Boolean>

    suspend fun getActiveBills(isRunning: Boolean): Observable<List<BillDetails>>
}
