/*
 * Interactor contract whose single suspending call yields an Observable list of category details.
 */
package app.category.interactor2

import app.category.db.CategoryDetails
import app.data.Interactor

import io.reactivex.Observable

interface CategoryDetailsInteractorContract
      : Interactor {
   suspend fun getCategoryDetails(): Observable<List<CategoryDetails>>
}
