package app.profile.interactor;

import app.data.Interactor;
import app.user.dao.User;

import h.b.b_2;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend-style calls: the result comes back through the continuation.
 */
public interface ProfileInteractorContract extends Interactor {

    Object countUsers(User user, Continuation<? super b_2<Long>> continuation);

}
