package app.billitems.dao

/**
 * Each method returns its result as Object and takes a continuation as its last parameter.
 */
interface BillItemRepository {
    // Insert items; emits whether any items were given
    suspend fun insert(billItems: List<BillItem>): h.b.b_2<Boolean>

    // Delete items; emits whether any items were given
    suspend fun delete(billItems: List<BillItem>): h.b.b_2<Boolean>

    // Fetch bill items by bill number as an Observable
    suspend fun getByBillNumber(billNumber: Int): h.b.b_2<List<BillItem>>
}
