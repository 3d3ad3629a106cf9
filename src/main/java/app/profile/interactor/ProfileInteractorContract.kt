package app.profile.interactor

import app.data.Interactor
import app.user.dao.User

import h.b.b_2

/**
 * Kotlin suspend-style calls: the result comes back through the continuation.
 */
interface ProfileInteractorContract : Interactor {
    suspend fun countUsers(user: User): b_2<Long>
}
