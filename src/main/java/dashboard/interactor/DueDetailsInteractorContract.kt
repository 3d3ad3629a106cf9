/*
 * Supplies the currency symbol and company name, either possibly null, and a user stream by id.
 */
package dashboard.interactor

import app.data.Interactor
import app.user.dao.User

import io.reactivex.Observable

interface DueDetailsInteractorContract : Interactor {
    fun getCurrencySymbol(): String?
    fun getCompanyName(): String?
    suspend fun loadUser(id: Int): Observable<User>
}
