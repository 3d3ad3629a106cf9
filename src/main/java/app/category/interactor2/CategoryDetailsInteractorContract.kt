package app.category.interactor2

import app.category.db.CategoryDetails
import app.data.Interactor

interface CategoryDetailsInteractorContract
      : Interactor {
   /**
    * Suspend-style call: continuation parameter, Object result possibly the suspension marker.
    */
   suspend fun getCategoryDetails(): io.reactivex.Observable<List<CategoryDetails>>
}
