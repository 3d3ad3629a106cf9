/*
 * Profile data access that saves a user through the user repository. It passes the caller's
 * Continuation through and returns the repository's result as it is; per the signature, that
 * result is an Observable of the Long that the insert yields.
 */
package app.profile.interactor;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;
import app.user.dao.User;
import app.user.dao.UserRepository;

import io.reactivex.Observable;

import kotlin.coroutines.Continuation;

public final class ProfileInteractor extends DataManager implements ProfileInteractorContract {

    public final UserRepository userRepo;

    public ProfileInteractor(Preferences preferenceHelper, ApiHeader apiHelper, UserRepository userRepo) {
        super(preferenceHelper, apiHelper);

        this.userRepo = userRepo;
    }

    @Override
    public Object
    saveUser(User user, Continuation<? super Observable<Long>> continuation) {
        return this.userRepo.insert(user, continuation);
    }
}
