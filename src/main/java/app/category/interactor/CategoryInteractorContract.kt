package app.category.interactor

import app.data.Interactor
import app.category.db.CategoryDetails
import app.item.db.ItemDetails

import h.b.b_2

/**
 * Both lookups are suspend calls keyed on the same integer category id.
 */
interface CategoryInteractorContract : Interactor {
    suspend fun getCategoryDetails(categoryId: Int): b_2<CategoryDetails>
    suspend fun getItems(categoryId: Int): b_2<List<ItemDetails>>
}
