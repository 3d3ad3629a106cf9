package app.user.feature.interactor;

import app.data.Interactor;
import app.data.user.AdminUser;

import h.b.b_2;

import kotlin.coroutines.Continuation;

/**
 * Interactor layer for user feature
 */
public interface UserInteractor extends Interactor {

    /**
     * Save the admin user
     *
     * @param user the admin user
     */
    Object saveUser(AdminUser user, Continuation<? super b_2<Long>> continuation);

    /**
     * @param user the admin user
     * @see AdminUser
     */
    Object hasUser(AdminUser user, Continuation<? super b_2<Boolean>> continuation);

}
