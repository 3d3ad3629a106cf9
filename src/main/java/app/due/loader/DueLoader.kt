package app.due.loader

import app.due.presenter3.DueContract
import app.due.view2.DueListView
import app.presenter.Presenter

interface DueLoader<V : DueListView, I : DueContract> : Presenter<V, I> {
    /**
     * This is a suspending call that yields no value; callers learn only that it finished.
     */
    suspend fun load()
}
