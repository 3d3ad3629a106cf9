package app.user.dao;

import app.model.transaction.UserWithTransactionDetails;

import h.b.b_2;
import k.l.d_2;

import java.util.List;

/**
 * Each method returns the value built in UserRepositoryImpl. The continuation argument is not used
 * there.
 */
public interface UserRepository {

    Object getAllWithTransactions(d_2<? super b_2<List<UserWithTransactionDetails>>> continuation);

    Object searchByNumber(String number, d_2<? super b_2<List<User>>> continuation);

    Object loadUser(int id, d_2<? super b_2<User>> continuation);

    Object insert(User user, d_2<? super b_2<Long>> continuation);
}
