package app.due.presenter2

import app.due.view.DashboardView
import app.presenter.Presenter
import dashboard.interactor.DashboardInteractor

interface DashboardPresenter<V : DashboardView, I : DashboardInteractor> : Presenter<V, I> {
    fun getCurrencySymbol(): String
    fun getCompanyName(): String
    suspend fun loadRecords(id: Int)
}
