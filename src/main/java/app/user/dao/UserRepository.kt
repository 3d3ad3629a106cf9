package app.user.dao

import app.model.transaction.UserWithTransactionDetails

import h.b.b_2

/**
 * Each method returns the value built in UserRepositoryImpl. The continuation argument is not used
 * there.
 */
interface UserRepository {

    suspend fun getAllWithTransactions(): b_2<List<UserWithTransactionDetails>>

    suspend fun searchByNumber(number: String): b_2<List<User>>

    suspend fun loadUser(id: Int): b_2<User>

    suspend fun insert(user: User): b_2<Long>
}
