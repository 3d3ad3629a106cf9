/*
 * Interactor contract that saves a list of categories, emitting a Boolean outcome through
 * Observable.
 */
package app.category.presenter

import app.category.db.CategoryDetails
import app.data.Interactor

import io.reactivex.Observable

interface AddCategoryInteractorContract : Interactor {
    suspend fun saveCategories(list: List<CategoryDetails>): Observable<Boolean>
}
