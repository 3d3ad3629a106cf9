package app.data.user;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import kotlin.coroutines.Continuation;

/**
 * Both results are Observables returned through a Continuation-style signature.
 */
public interface UserRepository {

    @NonNull
    Object isUserMissing(@NonNull AdminUser user, @NonNull Continuation<? super Observable<Boolean>> completion);

    @NonNull
    Object insertUser(@NonNull AdminUser user, @NonNull Continuation<? super Observable<Long>> completion);
}
