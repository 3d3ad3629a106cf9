package app.category.presenter2

import app.category.interactor.CategoryInteractorContract
import app.category.view2.CategoryView
import app.presenter.Presenter

/**
 * Items and details are loaded by the category id as a string; the interactor reads with its integer value.
 */
interface CategoryPresenter<V : CategoryView, I : CategoryInteractorContract> : Presenter<V, I> {
    suspend fun getItemList(id: String)
    suspend fun getCategoryDetails(id: String)
}
