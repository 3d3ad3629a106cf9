/*
 * Presenter contract for the dues list, adding one suspending load step to the base Presenter.
 */
package app.due.loader

import app.due.presenter3.DueInteractorContract
import app.due.view2.DueListView
import app.presenter.Presenter

interface DueListPresenterContract<V : DueListView, I : DueInteractorContract> : Presenter<V, I> {
    suspend fun load()
}
