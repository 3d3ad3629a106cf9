package app.picker.model

import app.category.db.CategoryDetails
import app.item.db.ItemDetails
import app.data.Interactor

import h.b.b_2

interface PickerDataSource : Interactor {

    suspend fun getCategories(): b_2<List<CategoryDetails>>

    /**
     * categoryId selects the items to load; the result arrives through the continuation.
     */
    suspend fun getItemsByCategory(categoryId: Int): b_2<List<ItemDetails>>
}
