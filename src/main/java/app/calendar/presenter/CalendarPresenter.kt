/*
 * Runs a calendar screen: attaching a view renders it, and saving turns the view's selected day
 * into epoch milliseconds on the user's collectionTime. It then saves the user off the main thread
 * and reports the result back on it.
 */
package app.calendar.presenter

import app.feedback.model.UtilConstants
import app.feedback.util.log.Log
import app.presenter.BasePresenter
import app.profile.interactor.ProfileInteractorContract
import app.profile.view.ProfileView
import app.user.dao.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class CalendarPresenter<V : ProfileView, I : ProfileInteractorContract>
constructor(
    interactor: I, schedulerProvider: UtilConstants,
    disposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable), CalendarPresenterContract<V, I> {
    
    override fun attachView(view: V) {
        super.attachView(view)
        view.render()
    }
    
    override suspend fun saveCollectionDate(user :User) {
        val currentView = view ?: return
        // Nothing is saved when there is no view or no day is selected.
        val selectedDate = currentView.getCalendarView().selectedDate ?: return
        // Store the day picked in the calendar as the collection time
        val date = selectedDate.date
        val cal: Calendar = Calendar.getInstance()
        // Calendar months start at zero while monthValue runs 1 to 12, so March (3) becomes 2; the
        // time of day from getInstance is kept, so the stored value is the chosen day at the
        // current clock time.
        cal.set(date.year, date.monthValue - 1, date.dayOfMonth)
        user.collectionTime = cal.timeInMillis
        // Without an interactor the user keeps the new collectionTime but is never saved.
        val interactor = getInteractor() ?: return
        compositeDisposable.add(interactor.saveUser(user).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.printObject(it)
                currentView.onSaved()
                currentView.closeScreen()
            }, {
                // Reads view again rather than the captured currentView, so the error goes to
                // whatever view is attached when it arrives.
                view?.showError(it.message)
            }, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }
}
