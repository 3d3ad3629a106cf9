package app.billdetails.dao

import h.b.b_2

interface BillDetailsSuspendDao {

    /**
     * The returned object is the result; the continuation argument is not used to deliver it.
     */
    suspend fun insert(billDetails: List<BillDetails>): b_2<Boolean>

    suspend fun getActiveBills(isRunning: Boolean): b_2<List<BillDetails>>
}
