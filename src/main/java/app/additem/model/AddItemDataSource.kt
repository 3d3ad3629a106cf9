package app.additem.model

import app.category.db.CategoryDetails
import app.item.db.ItemDetails
import app.data.Interactor

import io.reactivex.Observable

/**
 * Each call takes a continuation that receives the result wrapped in Observable; the returned Object is
 * whatever the implementation returns.
 */
interface AddItemDataSource : Interactor {

    suspend fun saveItem(item: ItemDetails): Observable<Boolean>

    suspend fun getCategories(): Observable<List<CategoryDetails>>

    suspend fun saveCategory(category: CategoryDetails): Observable<Boolean>

    suspend fun saveItems(items: List<ItemDetails>): Observable<Boolean>
}
