/*
 * Presenter contract for picking: loads categories, and the items of one category, as suspending
 * calls.
 */
package app.add_item.presenter

import app.presenter.Presenter
import app.picker.model.PickerDataSource
import app.add_item.view.PickerView

interface PickerPresenter<V : PickerView, I : PickerDataSource> : Presenter<V, I> {
    suspend fun loadItemsByCategory(categoryId: Int)
    suspend fun getCategories()
}
