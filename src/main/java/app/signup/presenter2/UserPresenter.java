package app.signup.presenter2;

import app.data.user.AdminUser;
import app.presenter.Presenter;
import app.signup.view.UserView;
import app.user.feature.interactor.UserInteractor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Interface for all user maintenance presenter class
 */
public interface UserPresenter<V extends UserView, I extends UserInteractor> extends Presenter<V, I> {

    /**
     * @param userInfo {@link AdminUser}
     */
    Object verifyUser(AdminUser userInfo, Continuation<? super Boolean> continuation);

    /**
     * @param userInfo {@link AdminUser}
     */
    Object deleteUser(AdminUser userInfo, Continuation<? super Unit> continuation);

}
