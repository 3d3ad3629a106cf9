/*
 * Loads the due list for an attached view. load() suspends on the interactor's fetchDues,
 * subscribes to the returned stream on the IO scheduler and delivers results on the Android main
 * thread to that view's progress and list or error display.
 */
package app.due.loader

import app.due.presenter3.DueInteractorContract
import app.due.view2.DueListView
import app.model.transaction.UserWithTransactionDetails
import app.feedback.model.UtilConstants
import app.presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class DueListPresenter<V : DueListView, I : DueInteractorContract> constructor(
    interactor: I,
    schedulerProvider: UtilConstants,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable),
    DueListPresenterContract<V, I> {

    /**
     * Nothing is loaded when no view or interactor is attached.
     */
    override suspend fun load() {
        // Both are read once here, so later emissions reach this captured view even if another is
        // attached afterward.
        val view = this.view ?: return
        val interactor = this.dataManager ?: return

        // Adding to the shared composite lets its disposal cut this subscription off.
        compositeDisposable.add(
            interactor.fetchDues()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DueDataSubscriber(view), DueErrorObserver(view))
        )
    }

    class DueDataSubscriber(private val view: DueListView) : Consumer<List<UserWithTransactionDetails>>{
        override fun accept(dues: List<UserWithTransactionDetails>) {
            view.hideProgress()
            view.showDues(dues)
        }
    }

    /**
     * An error consumer keeps failures away from RxJava's global error handler. On failure the
     * view hides its progress and shows the error.
     */
    private class DueErrorObserver(private val view: DueListView) : Consumer<Throwable>{
        /**
         * A null throwable or message passes on as null.
         */
        override fun accept(t: Throwable?) {
            view.hideProgress()
            view.showError(t?.message)
        }
    }
}
