/*
 * Presenter contract for saving a user's collection date, bound to a profile view and interactor.
 */
package app.calendar.presenter

import app.presenter.Presenter
import app.profile.interactor.ProfileInteractorContract
import app.profile.view.ProfileView
import app.user.dao.User

interface CalendarPresenterContract<V : ProfileView, I : ProfileInteractorContract> : Presenter<V, I> {
    suspend fun saveCollectionDate(user: User)
}
