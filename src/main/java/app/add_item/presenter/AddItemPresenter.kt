/*
 * Loads the category list and the items of one category from the data source, as Rx streams whose
 * query runs on the IO scheduler and whose result is delivered on the Android main thread. Each
 * result goes to the attached view's showCategories or showItems. Every subscription is added to
 * the composite disposable handed to the base presenter. The suspend functions never actually
 * suspend: they start a subscription and return at once.
 */
package app.add_item.presenter

import app.picker.model.PickerDataSource
import app.add_item.view.PickerView
import app.presenter.BasePresenter
import app.feedback.model.UtilConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AddItemPresenter<V : PickerView, I : PickerDataSource>(
    interactor: I,
    schedulerProvider: UtilConstants,
    disposable: CompositeDisposable
) : BasePresenter<V, I>(
    interactor,
    schedulerProvider,
    disposable
),
    PickerPresenter<V, I> {

    /**
     * Attaching immediately calls initView, which in the dialog wires up the views and starts
     * the category load. The view must already be inflated.
     */
    override fun attachView(view: V) {
        this.view = view
        this.view?.initView()
    }

    override suspend fun getCategories() {
        val dataSource = interactor
        // With no interactor held by the base presenter, the call returns without loading, and the
        // view keeps its current list.
        if (dataSource != null) {
            compositeDisposable.add(
                dataSource.getCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The view is read only when the result arrives, so a view detached in the
                        // meantime gets nothing.
                        view?.showCategories(it)
                    }, {
                        // Errors are ignored
                    })
            )
        }
    }

    override suspend fun loadItemsByCategory(categoryId: Int) {
        val dataSource = interactor
        if (dataSource != null) {
            // Each call adds a new subscription. Quick clicks on several categories can leave
            // several loads in flight, and whichever emits last fills the item list.
            compositeDisposable.add(
                dataSource.getItemsByCategory(categoryId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view?.showItems(it)
                    }, {
                        // Errors are ignored
                    })
            )
        }
    }

}
