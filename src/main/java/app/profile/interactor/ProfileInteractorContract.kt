/*
 * Saves a user and emits a Long result through an Observable.
 */
package app.profile.interactor

import app.data.Interactor
import app.user.dao.User

import io.reactivex.Observable

interface ProfileInteractorContract : Interactor {
    suspend fun saveUser(user: User): Observable<Long>
}
