package app.additem.presenter

import android.graphics.Bitmap
import app.category.db.CategoryDetails
import app.item.db.ItemDetails
import app.additem.model.AddItemDataSource
import app.additem.view.AddItemView
import app.presenter.Presenter

interface AddItemPresenter<V : AddItemView, I : AddItemDataSource> : Presenter<V, I> {
    suspend fun updateCategory(categoryDetails: CategoryDetails)
    suspend fun getCategories()
    suspend fun saveItem(itemDetails: ItemDetails)
    /**
     * Amount, price, discount and tax arrive as strings, and categoryId may be null,
     * so parsing and null handling fall to the implementation.
     */
    suspend fun addItem(itemName: String, itemBarcode: String, itemAmount: String, categoryName: String, categoryId: Int?, itemPrice: String, discount: String?, tax: String?, itemImage: Bitmap?)
}
