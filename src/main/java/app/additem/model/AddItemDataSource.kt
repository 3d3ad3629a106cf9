package app.additem.model

import app.category.db.CategoryDetails
import app.item.db.ItemDetails
import app.data.Interactor

import h.b.b_2

/**
 * Each call takes a continuation that receives the result wrapped in b_2; the returned Object is
 * whatever the implementation returns.
 */
interface AddItemDataSource : Interactor {

    suspend fun saveItem(item: ItemDetails): b_2<Boolean>

    suspend fun getCategories(): b_2<List<CategoryDetails>>

    suspend fun saveCategory(category: CategoryDetails): b_2<Boolean>

    suspend fun saveItems(items: List<ItemDetails>): b_2<Boolean>
}
