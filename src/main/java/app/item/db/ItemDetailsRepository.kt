package app.item.db

import io.reactivex.Observable

/**
 * Every method returns Object, and the implementation returns an Observable in each case.
 */
interface ItemDetailsRepository {

    suspend fun insertAll(itemDetails: List<ItemDetails>): Observable<Boolean>

    suspend fun getById(id: Int): Observable<ItemDetails>

    suspend fun insert(item: ItemDetails): Observable<Boolean>

    suspend fun getByCategoryId(id: Int): Observable<List<ItemDetails>>
}
