/*
 * Interactor contract that, for one category id, suspends and returns an Observable of that
 * category's details or items.
 */
package app.category.interactor

import app.data.Interactor
import app.category.db.CategoryDetails
import app.item.db.ItemDetails

import io.reactivex.Observable

interface CategoryInteractorContract : Interactor {
    suspend fun getCategoryDetails(categoryId: Int): Observable<CategoryDetails>
    suspend fun getItems(categoryId: Int): Observable<List<ItemDetails>>
}
