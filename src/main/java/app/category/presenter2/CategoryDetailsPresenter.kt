/*
 * Loads a category's details and its items for a category view, and attaching the view calls
 * initView. Each getter parses the string id to an int and asks the interactor for data on the io
 * scheduler. Results are handed to the view on the main thread.
 */
package app.category.presenter2

import app.category.interactor.CategoryInteractorContract
import app.category.view2.CategoryView
import app.feedback.model.UtilConstants
import app.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class CategoryDetailsPresenter<V : CategoryView, I : CategoryInteractorContract>
constructor(
    interactor: I, schedulerProvider: UtilConstants,
    disposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable), CategoryPresenter<V, I> {
    
    override fun attachView(view: V) {
        super.attachView(view)
        view.initView()
    }
    
    override suspend fun getItemList(id: String) {
        // A non-numeric id such as "abc" makes toInt throw NumberFormatException before any
        // request starts.
        val categoryId = id.toInt()
        val interactor = getInteractor() ?: return
        val request = interactor.getItems(categoryId)
        // The subscription is held in compositeDisposable so it can be disposed with the
        // presenter. The error handler is empty, so a failure leaves the view unchanged.
        compositeDisposable.add(request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The view is read when the result arrives, so nothing is shown if no view is
                // attached then.
                view?.showItems(it)
            }, {
            }, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }
    
    override suspend fun getCategoryDetails(id: String) {
        val categoryId = id.toInt()
        val interactor = getInteractor() ?: return
        val request = interactor.getCategoryDetails(categoryId)
        compositeDisposable.add(request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The details go to the view only if one is attached when the result arrives.
                view?.showCategoryDetails(it)
            }, {
            }, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }
}
