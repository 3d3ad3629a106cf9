/*
 * User interactor that stores an admin user and checks whether one exists. It delegates both to
 * the user repository held in userRepo, and it reaches preferences through DataManager.
 */
package app.user.feature.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.data.user.AdminUser;
import app.data.user.UserRepository;
import app.di.apiheader.ApiHeader;

import io.reactivex.Observable;

import kotlin.coroutines.Continuation;

/**
 * Implemented class for User Feature Interactor
 */
public final class UserInteractorImpl extends DataManager implements UserInteractor {

    public final UserRepository userRepo;

    public UserInteractorImpl(
            Preferences preferenceHelper,
            ApiHeader apiHelper,
            UserRepository userRepoHelper
    ) {
        super(preferenceHelper, apiHelper);

        userRepo = userRepoHelper;
    }

    @Override
    public Object saveUser(AdminUser user, Continuation<? super Observable<Long>> continuation) {
        // Clears the logged-in flag before the insert even starts, so the flag stays cleared
        // whatever the insert returns.
        getPreferenceHelper().setLoggedIn(false);
        return userRepo.insertUser(user, continuation);
    }

    @Override
    public Object hasUser(AdminUser user, Continuation<? super Observable<Boolean>> continuation) {
        // True when a stored user has this name: the repository's isUserMissing result, negated.
        return ((Observable<Boolean>) userRepo.isUserMissing(user, continuation)).map(missing -> !missing);
    }

}
