/*
 * Data access contract for user rows: bulk load with transactions, phone search, id lookup and
 * insert.
 */
package app.user.dao;

import app.model.transaction.UserWithTransactionDetails;

import java.util.List;

public interface UserDao {

    List<UserWithTransactionDetails> getAllWithTransactions();

    List<User> searchByNumber(String number);

    User loadUser(int id);

    long insert(User user);
}
