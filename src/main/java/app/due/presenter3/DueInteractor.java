/*
 * Fetches users with their transaction details by handing the request straight to the
 * UserRepository passed in. The preferences and API header go only to the DataManager superclass.
 * fetchDues has the compiled form of a Kotlin suspend function: it takes a Continuation and
 * returns the repository's result unchanged.
 */
package app.due.presenter3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;
import app.model.transaction.UserWithTransactionDetails;
import app.user.dao.UserRepository;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class DueInteractor extends DataManager implements DueInteractorContract {
    public DueInteractor(@NonNull Preferences preferenceHelper, @NonNull ApiHeader apiHelper, @NonNull UserRepository userRepo) {
     super(preferenceHelper, apiHelper);
        this.userRepo = userRepo;
    }

    @Override
    @Nullable
    public Object fetchDues(@NonNull Continuation<? super Observable<List<UserWithTransactionDetails>>> continuation){
        return this.userRepo.getAllWithTransactions(continuation);
    }

    /**
     * Set once in the constructor; fetchDues is its only user here.
     */
    @NonNull
    public final UserRepository userRepo;
}
