/*
 * Presenter contract for due details: two synchronous text getters and a suspending load of one
 * user by integer id.
 */
package app.due.presenter2

import app.due.view.DueDetailsView
import app.presenter.Presenter
import dashboard.interactor.DueDetailsInteractorContract

interface DueDetailsPresenterContract<V : DueDetailsView, I : DueDetailsInteractorContract> : Presenter<V, I> {
    fun getCurrencySymbol(): String
    fun getCompanyName(): String
    suspend fun loadUser(id: Int)
}
