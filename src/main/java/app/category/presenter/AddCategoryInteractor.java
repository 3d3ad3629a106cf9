/*
 * Saves category records by passing the list and the coroutine continuation to a repository
 * supplied at construction. The class adds this repository to DataManager's preference and API
 * helpers and has no other state of its own.
 */
package app.category.presenter;

import app.category.db.CategoryDetails;
import app.category.db.CategoryDetailsRepository;
import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AddCategoryInteractor extends DataManager
        implements AddCategoryInteractorContract {

    public final CategoryDetailsRepository categoryRepo;

    @Override
    public Object saveCategories(List<CategoryDetails> list, Continuation<? super Observable<Boolean>> continuation) {
        // Returns the repository's result unchanged, typed as Object because the call may suspend.
        return this.categoryRepo.insert(list, continuation);
    }

    public AddCategoryInteractor(Preferences preferenceHelper, ApiHeader apiHelper,
                              CategoryDetailsRepository categoryDetailsRepoHelper) {
        super(preferenceHelper, apiHelper);
        // These checks run after super because Java requires the super call first.
        Intrinsics.checkNotNullParameter(preferenceHelper, "preferenceHelper");
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(categoryDetailsRepoHelper, "categoryDetailsRepoHelper");
        this.categoryRepo = categoryDetailsRepoHelper;
    }

}
