/*
 * Gives the due-details view a user, a currency symbol and a company name, all taken from the
 * interactor. loadUser subscribes on the io scheduler, observes on the main thread and keeps the
 * subscription in the shared composite disposable. The success and error consumers cast what they
 * receive and forward it to the view, if a view is attached.
 */
package app.due.presenter2

import android.annotation.SuppressLint
import app.due.view.DueDetailsView
import app.feedback.model.UtilConstants
import app.presenter.BasePresenter
import app.user.dao.User
import dashboard.interactor.DueDetailsInteractorContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class DueDetailsPresenter<V: DueDetailsView, I: DueDetailsInteractorContract>
    (interactor: I, schedulerProvider: UtilConstants, disposable: CompositeDisposable):
    BasePresenter<V, I>(interactor, schedulerProvider, disposable), DueDetailsPresenterContract<V, I> {

    override fun getCurrencySymbol(): String {
        // An empty string is used when there is no interactor or it returns null, so this never
        // returns null.
        return interactor?.getCurrencySymbol() ?: ""
    }

    override fun getCompanyName(): String {
        return interactor?.getCompanyName() ?: ""
    }

    @SuppressLint("CheckResult")
    override suspend fun loadUser(id: Int) {
        interactor?.let {
            compositeDisposable.add(
                it.loadUser(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UserConsumer(),
                        ErrorConsumer())
            )
        }
    }

    // -------------------- inner class: UserConsumer --------------------
    private inner class UserConsumer : Consumer<Any> {
        override fun accept(t: Any) {
            // The cast throws ClassCastException if the stream emits anything other than a User.
            val user = t as User
            getView()?.showUser(user)
        }
    }

    // -------------------- inner class: ErrorConsumer --------------------
    private inner class ErrorConsumer : Consumer<Any> {
        override fun accept(t: Any) {
            val throwable = t as Throwable
            // The message can be null, and showError then receives null as is.
            getView()?.showError(throwable.message)
        }
    }
}
