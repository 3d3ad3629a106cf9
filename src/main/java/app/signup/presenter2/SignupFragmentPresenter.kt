/*
 * Bridges the user store's reactive calls for the signup screen: a name lookup becomes a
 * suspending Boolean, and a save reports its outcome to the view as a toast or an error. Both
 * subscriptions run on the IO scheduler, deliver on the main thread and are kept in the shared
 * composite disposable.
 */
package app.signup.presenter2

import app.data.user.AdminUser
import app.feedback.model.UtilConstants
import app.presenter.BasePresenter
import app.signup.view.UserView
import app.user.feature.interactor.UserInteractor
import com.minevan.my_feedback.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SignupFragmentPresenter<V : UserView, I : UserInteractor>(interactor: I, schedulerProvider: UtilConstants, disposable: CompositeDisposable) :
        BasePresenter<V, I>(interactor,schedulerProvider, disposable), UserPresenter<V, I> {

    override suspend fun isNameExist(account: AdminUser): Boolean {
        // With no data manager the name counts as free, so the caller goes on to save.
        val found = dataManager?.hasUser(account) ?: return false
        return suspendCoroutine { done -> found
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    // Only an emitted true means the name is taken; an error shows its message and
                    // also resumes with false.
                    done.resume(it == true)
                }, { ErrorObserver().accept(it); done.resume(false) })?.let {
                    compositeDisposable.add(it)
                } }
    }


    override suspend fun saveData(account: AdminUser) {
        val view = this.view ?: return
        dataManager?.saveUser(account)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(SaveSuccessObserver(view), SaveErrorObserver(view))?.let {
                    compositeDisposable.add(it)
                }

        return
    }

    inner class ErrorObserver : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Reads the view when the error arrives, so nothing is shown once the view is
            // detached.
            view?.showError(t.message)
        }
    }

    class SaveSuccessObserver(private val view: UserView) : Consumer<Long> {
        override fun accept(t: Long) {
            // A result of 0 or below, e.g. 0L, shows the general error toast rather than success.
            val msg = if (t > 0L) R.string.update_success else R.string.general_error
            view.showToast(view.getResString(msg))
        }
    }

    class SaveErrorObserver(private val view: UserView) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            view.showError(t.message)
        }
    }

}
