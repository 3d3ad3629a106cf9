package app.category.contract

import android.graphics.Bitmap
import app.category.db.CategoryDetails
import app.category.presenter.AddCategoryInteractorContract
import app.category.view.CategoryView
import app.feedback.model.UtilConstants
import app.image.picker.ImagePickerUtils
import app.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Adds one category per call and reports back through the attached view. A false result and a
 * failed save show the same message.
 */
class AddCategoryPresenter<V : CategoryView, I : AddCategoryInteractorContract> constructor(
    interactor: I,
    schedulerProvider: UtilConstants,
    disposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable), CategoryImageContract<V, I> {

    override fun attachView(view: V) {
        this.view = view
        this.view?.initView()
    }

    override suspend fun saveCategoryImage(categoryName: String?, categoryImage: Bitmap?) {
        // A missing image is stored as a null byte array.
        val imageBytes = if (categoryImage != null) {
            ImagePickerUtils.bitmapToByteArray(categoryImage)
        } else {
            null
        }
        // the third constructor parameter keeps its default value
        val categoryDetails = CategoryDetails(null, categoryName, 0, true, imageBytes)
        // saveCategories takes a list, so the single category is wrapped in a one-element list.
        val categories = ArrayList<CategoryDetails>()
        categories.add(categoryDetails)

        // With no dataManager nothing is saved and the view gets no callback.
        dataManager?.let {
            // The save runs on the IO scheduler and the result comes back on the main thread,
            // because the observer touches the view.
            compositeDisposable.add(
                it.saveCategories(categories)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SaveCategoryObserver(),
                        SaveCategoryErrorObserver()
                    )
            )
        }

    }

    inner class SaveCategoryObserver<T> : Consumer<T> {
        override fun accept(t: T) {
            // Only a Boolean true counts as success. False or any other value shows the toast.
            if (t == true) {
                view?.closeScreen()
            } else {
                view?.showToast("something error")
            }
        }
    }

    /**
     * A failed save shows the same toast as a false result, and the screen stays open.
     */
    inner class SaveCategoryErrorObserver : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            view?.showToast("something error")
        }
    }
}
