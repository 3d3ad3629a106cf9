package app.user.feature.interactor

import app.data.Interactor
import app.data.user.AdminUser

import io.reactivex.Observable

/**
 * Interactor layer for user feature
 */
interface UserInteractor : Interactor {

    /**
     * Save the admin user
     *
     * @param user the admin user
     */
    suspend fun saveUser(user: AdminUser): Observable<Long>

    /**
     * @param user the admin user
     * @see AdminUser
     */
    suspend fun hasUser(user: AdminUser): Observable<Boolean>

}
