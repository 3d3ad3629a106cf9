/*
 * Exposes UserDao calls as RxJava Observables behind UserRepository. The three reads wrap the DAO
 * call in Observable.fromCallable, so the query runs only when, and each time, a subscriber
 * subscribes, on the subscriber's thread. insert calls the DAO at once and wraps the returned row
 * id with Observable.just.
 */
package app.user.dao;

import app.model.transaction.UserWithTransactionDetails;

import io.reactivex.Observable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

public final class UserRepositoryImpl implements UserRepository {

    /**
     * Set once by the constructor, which rejects null.
     */
    public final UserDao userDao;

    @Override
    public Object getAllWithTransactions(Continuation<? super Observable<List<UserWithTransactionDetails>>> continuation) {
        Callable callable = new Callable<List<? extends UserWithTransactionDetails>>() {
            @Override
            public final List<UserWithTransactionDetails> call() {
                return userDao.getAllWithTransactions();
            }
        };
        Observable fromCallable = Observable.fromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Observable.fromCallable …ithTransactionDetails() }");
        return fromCallable;
    }

    @Override
    public Object searchByNumber(final String number, Continuation<? super Observable<List<User>>> continuation) {
        // number is captured, and the search reruns for every subscription.
        Observable fromCallable = Observable.fromCallable(new Callable<List<? extends User>>() {
            @Override
            public final List<User> call() {
                return userDao.searchByNumber(number);
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Observable.fromCallable ….searchByNumber(number) }");
        return fromCallable;
    }

    @Override
    public Object loadUser(final int id, Continuation<? super Observable<User>> continuation) {
        // If no user has this id the DAO returns null, and RxJava's fromCallable then signals a
        // NullPointerException to the subscriber instead of emitting a value.
        Observable fromCallable = Observable.fromCallable(new Callable<User>() {
            @Override
            public final User call() {
                return userDao.loadUser(id);
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Observable.fromCallable { userDao.loadUser(id)}");
        return fromCallable;
    }

    @Override
    public Object insert(User user, Continuation<? super Observable<Long>> continuation) {
        // The insert runs now, on the caller's thread and before any subscription, so the DAO's
        // main-thread check applies to the caller; each subscriber receives the same row id.
        Observable just = Observable.just(userDao.insert(user));
        Intrinsics.checkNotNullExpressionValue(just, "Observable.just(userDao.insert(user))");
        return just;
    }

    public UserRepositoryImpl(UserDao userDao) {
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        this.userDao = userDao;
    }
}
