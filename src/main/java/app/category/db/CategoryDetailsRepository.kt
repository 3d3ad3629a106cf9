package app.category.db

import io.reactivex.Observable

/**
 * Each method returns, as an Object, the Observable that holds its result.
 */
interface CategoryDetailsRepository {
    suspend fun insert(categoryDetailsList: List<CategoryDetails>): Observable<Boolean>

    suspend fun loadById(id: Int): Observable<CategoryDetails>

    suspend fun update(categoryDetails: CategoryDetails): Observable<Boolean>

    suspend fun loadAll(): Observable<List<CategoryDetails>>

}
