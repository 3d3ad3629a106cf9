package app.category.db

import h.b.b_2

/**
 * Each method returns, as an Object, the b_2 that holds its result.
 */
interface CategoryDetailsRepository {
    suspend fun insert(categoryDetailsList: List<CategoryDetails>): b_2<Boolean>

    suspend fun loadById(id: Int): b_2<CategoryDetails>

    suspend fun update(categoryDetails: CategoryDetails): b_2<Boolean>

    suspend fun loadAll(): b_2<List<CategoryDetails>>

}
