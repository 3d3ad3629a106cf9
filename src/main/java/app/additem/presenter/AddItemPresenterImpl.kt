/*
 * Turns add-item form input into stored items and loads and saves categories for the same screen.
 * Each request is an RxJava stream that runs on the io scheduler and is observed on the main
 * thread. Every subscription goes into the shared compositeDisposable, so they can all be cleared
 * together. Results come back through the inner Consumer classes, which report to the nullable
 * view and are dropped while no view is attached. If dataManager is null, each request is skipped
 * without telling the view.
 */
package app.additem.presenter

import android.graphics.Bitmap
import app.additem.model.AddItemDataSource
import app.additem.view.AddItemView
import app.category.db.CategoryDetails
import app.feedback.model.UtilConstants
import app.image.picker.ImagePickerUtils
import app.item.db.ItemDetails
import app.presenter.BasePresenter
import com.minevan.my_feedback.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class AddItemPresenterImpl<V : AddItemView, I : AddItemDataSource> constructor(
    interactor: I,
    schedulerProvider: UtilConstants,
    disposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable), AddItemPresenter<V, I> {

    /**
     * The view is stored before initView runs, so the view can call back into the presenter during
     * setup.
     */
    override fun attachView(view: V) {
        this.view = view
        this.view?.initView()
    }



    /**
     * Returns once the subscription is started; the save outcome arrives later through
     * SaveItemSuccessObserver or SaveItemErrorObserver.
     */
    override suspend fun addItem(
        itemName: String,
        itemBarcode: String,
        itemAmount: String,
        categoryName: String,
        categoryId: Int?,
        itemPrice: String,
        discount: String?,
        tax: String?,
        itemImage: Bitmap?
    ) {
        // The bitmap is converted on the calling thread before the stream starts; a null image
        // stores null bytes.
        val imageBytes = if (itemImage != null) {
            ImagePickerUtils.bitmapToByteArray(itemImage)
        } else {
            null
        }

        // Amount, price, discount and tax fields that are blank or not numeric become null instead
        // of failing. For example, an amount of "12" gives 12, while "1.5" gives null.
        val itemList = mutableListOf<ItemDetails>()
        // the two parameters before the image keep their default values
        val itemModel =
            ItemDetails(
                null,
                itemName,
                itemBarcode,
                itemAmount.toIntOrNull(),
                categoryName,
                categoryId,
                itemPrice.toDoubleOrNull(),
                true,
                discount?.toDoubleOrNull(),
                tax?.toDoubleOrNull(),
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                imageBytes
            )
        // The list holds exactly one item, so saveItems always receives a single-element list from
        // here.
        itemList.add(itemModel)


        dataManager?.let {
            compositeDisposable.add(
                it.saveItems(itemList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SaveItemSuccessObserver(categoryId),
                        SaveItemErrorObserver()
                    )
            )
        }

    }


    /**
     * Only failures reach the view: a true or false result from saveItem is passed to
     * ResultIgnoringConsumer and discarded.
     */
    override suspend fun saveItem(itemDetails: ItemDetails) {
        dataManager?.let {
            compositeDisposable.add(
                it.saveItem(itemDetails)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ResultIgnoringConsumer,
                        UpdateItemErrorObserver()
                    )
            )
        }
    }

    inner class SaveItemSuccessObserver<T>(private val categoryId: Int?) : Consumer<T> {
        override fun accept(t: T) {
            // T is generic, so this compares by equality. Any result that is not the Boolean true,
            // including false or another type, shows the error toast.
            if (t == true) {
                // A successful save with a null category id finishes with no view call at all.
                if (categoryId != null) {
                    view?.updateCategory(categoryId)
                }
            } else {
                view?.showToastRes(R.string.general_error)
            }
        }
    }

    inner class SaveItemErrorObserver : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            view?.showToastRes(R.string.general_error)
        }
    }

    inner class UpdateItemErrorObserver : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            view?.showToastRes(R.string.general_error)
        }
    }

    /**
     * This is a single shared instance with an empty accept, which is why a false result from
     * saveItem goes unreported.
     */
    object ResultIgnoringConsumer : Consumer<Boolean> {
        override fun accept(t: Boolean) {

        }
    }


    override suspend fun getCategories() {
        dataManager?.let {
            compositeDisposable.add(
                it.getCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        CategoryListObserver(),
                        CategoryListErrorObserver()
                    )
            )
        }
    }


    /**
     * The category is saved through saveCategory. Only a true result closes the screen.
     */
    override suspend fun updateCategory(categoryDetails: CategoryDetails) {
        dataManager?.let {
            compositeDisposable.add(
                it.saveCategory(categoryDetails)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        UpdateCategorySuccessObserver(),
                        UpdateCategoryErrorObserver()
                    )
            )
        }
    }


    inner class CategoryListObserver<T> : Consumer<T> {
        override fun accept(t: T) {
            // The cast is unchecked. If it throws inside onNext, RxJava routes the exception to
            // CategoryListErrorObserver.
            view?.showCategories(t as MutableList<CategoryDetails>)
        }
    }

    inner class UpdateCategoryErrorObserver : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            view?.showToastRes(R.string.general_error)
        }
    }

    inner class UpdateCategorySuccessObserver<T> : Consumer<T> {
        override fun accept(t: T) {
            // This uses the same equality rule as SaveItemSuccessObserver, so a false or
            // non-Boolean result keeps the screen open and shows the error.
            if (t == true) {
                view?.closeScreen()
            } else {
                view?.showToastRes(R.string.general_error)
            }
        }
    }

    /**
     * A failed category load shows the general error instead of leaving the view waiting.
     */
    inner class CategoryListErrorObserver : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            view?.showToastRes(R.string.general_error)
        }
    }
}
