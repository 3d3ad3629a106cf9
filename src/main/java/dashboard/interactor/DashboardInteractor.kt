package dashboard.interactor

import app.data.Interactor
import app.user.dao.User

interface DashboardInteractor : Interactor {
    fun getCurrencySymbol(): String?
    fun getCompanyName(): String?
    suspend fun loadRecords(id: Int): io.reactivex.Observable<User>
}
