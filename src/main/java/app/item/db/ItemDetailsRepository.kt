package app.item.db

import h.b.b_2

/**
 * Every method returns Object, and the implementation returns a b_2 in each case.
 */
interface ItemDetailsRepository {

    suspend fun insertAll(itemDetails: List<ItemDetails>): b_2<Boolean>

    suspend fun getById(id: Int): b_2<ItemDetails>

    suspend fun insert(item: ItemDetails): b_2<Boolean>

    suspend fun getByCategoryId(id: Int): b_2<List<ItemDetails>>
}
