/*
 * Data source for a picker that lists categories, then the items of one chosen category by its id.
 */
package app.picker.model

import app.category.db.CategoryDetails
import app.item.db.ItemDetails
import app.data.Interactor

import io.reactivex.Observable

interface PickerDataSource : Interactor {

    suspend fun getCategories(): Observable<List<CategoryDetails>>

    suspend fun getItemsByCategory(categoryId: Int): Observable<List<ItemDetails>>
}
