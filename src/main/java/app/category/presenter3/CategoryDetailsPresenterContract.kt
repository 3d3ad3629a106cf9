/*
 * Presenter contract, bound to the inventory view, that loads category details through the
 * category details interactor.
 */
package app.category.presenter3

import app.category.interactor2.CategoryDetailsInteractorContract
import app.presenter.Presenter

import inventory.view.InventoryView

interface CategoryDetailsPresenterContract<V : InventoryView, I : CategoryDetailsInteractorContract>
      : Presenter<V, I> {
   suspend fun getCategoryDetails()
}
