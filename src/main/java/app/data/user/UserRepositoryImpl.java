/*
 * Repository that exposes the user DAO's lookup and insert as RxJava Observables.
 */
package app.data.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feedback.util.log.Log;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class UserRepositoryImpl implements UserRepository {
    public final UserDao userDao;

    public UserRepositoryImpl(@NonNull UserDao userDao) {
        this.userDao = userDao;
    }

    @Nullable
    public Object isUserMissing(@NonNull final AdminUser user, @NonNull Continuation<? super Observable<Boolean>> continuation) {
        // The query runs only when the Observable is subscribed, on whatever thread subscribes. It
        // reads the name twice, once to log the list and once to test it, and yields true when no
        // row has that name.
        Callable<Boolean> callable = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Boolean empty = null;
                if (user.name != null) {
                    Log.printObject(userDao.findUsersByName(user.name));
                    empty = userDao.findUsersByName(user.name).isEmpty();
                }
                return empty;
            }
        };
        return Observable.fromCallable(callable);
    }

    @Nullable
    public Object insertUser(@NonNull final AdminUser user, @NonNull Continuation<? super Observable<Long>> continuation) {
        // The insert runs now, on the calling thread, before the Observable exists. The DAO
        // rejects the main thread, so callers must be off it.
        return Observable.just(userDao.insertUser(user));
    }
}
