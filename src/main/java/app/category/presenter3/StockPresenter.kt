/*
 * Requests category details from the interactor and passes the result to the attached view as
 * inventory. The work runs on the RxJava io scheduler, and results come back on the Android main
 * thread. The subscription is kept in the composite disposable given to the constructor. Errors go
 * to a consumer that drops them, so a failed request leaves the view unchanged.
 */
package app.category.presenter3

import android.annotation.SuppressLint
import app.category.interactor2.CategoryDetailsInteractorContract
import app.feedback.model.UtilConstants
import app.presenter.BasePresenter
import inventory.view.InventoryView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class StockPresenter<V: InventoryView, I: CategoryDetailsInteractorContract>
    (interactor: I, schedulerProvider: UtilConstants, disposable: CompositeDisposable):
    BasePresenter<V, I>(interactor, schedulerProvider, disposable), CategoryDetailsPresenterContract<V, I>{

    /**
     * The view sets itself up as soon as it attaches, before any data request has been
     * made.
     */
    override fun attachView(view: V) {
        super.attachView(view)
        view.initView()
    }

    @SuppressLint("CheckResult")
    override suspend fun getCategoryDetails() {
        // With a null interactor nothing is subscribed, and the view is never updated.
        interactor?.let {
            compositeDisposable.add(
                it.getCategoryDetails()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ categoryList -> getView()?.showInventory(categoryList) }, IgnoreErrorConsumer)
            )
        }
    }

    // -------------------- inner class: IgnoreErrorConsumer --------------------
    private object IgnoreErrorConsumer : Consumer<Any> {
        override fun accept(t: Any){
        }
    }
}
