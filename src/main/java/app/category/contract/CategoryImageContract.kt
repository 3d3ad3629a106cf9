package app.category.contract

import android.graphics.Bitmap
import app.category.presenter.AddCategoryInteractorContract
import app.category.view.CategoryView
import app.presenter.Presenter

/**
 * Presenter contract for storing a category image under the category name.
 */
interface CategoryImageContract<V : CategoryView, I : AddCategoryInteractorContract> : Presenter<V, I> {
    suspend fun saveCategoryImage(categoryName: String?, categoryImage: Bitmap?)
}
