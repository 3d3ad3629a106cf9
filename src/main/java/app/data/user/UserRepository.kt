/*
 * Checks whether an admin user is missing and inserts one, yielding a Long.
 */
package app.data.user

import io.reactivex.Observable

interface UserRepository {

    suspend fun isUserMissing(user: AdminUser): Observable<Boolean>

    suspend fun insertUser(user: AdminUser): Observable<Long>
}
