package dashboard.interactor

import app.data.Interactor
import app.user.dao.User

interface DueDetailsInteractorContract : Interactor {
    fun getCurrencySymbol(): String?
    fun getCompanyName(): String?
    suspend fun loadUser(id: Int): io.reactivex.Observable<User>
}
