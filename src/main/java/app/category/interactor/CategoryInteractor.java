/*
 * Serves a category screen's data by forwarding two lookups to repositories: one category's
 * details by its id, and the items that belong to that category. Both methods follow the Kotlin
 * suspend convention: they pass the caller's Continuation straight through and return the
 * repository's result unchanged, so the Object returned may be a suspension marker rather than the
 * Observable. The preferences and API header go only to the DataManager base.
 */
package app.category.interactor;

import app.category.db.CategoryDetails;
import app.category.db.CategoryDetailsRepository;
import app.data.DataManager;
import app.data.prefs.Preferences;
import app.di.apiheader.ApiHeader;
import app.item.db.ItemDetails;
import app.item.db.ItemDetailsRepository;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CategoryInteractor extends DataManager implements CategoryInteractorContract {

    public final CategoryDetailsRepository categoryRepo;
    public final ItemDetailsRepository itemRepo;

    public CategoryInteractor(Preferences preferenceHelper, ApiHeader apiHelper, CategoryDetailsRepository categoryDetailsRepoHelper, ItemDetailsRepository itemDetailsRepoHelper) {
        super(preferenceHelper, apiHelper);

        categoryRepo = categoryDetailsRepoHelper;
        itemRepo = itemDetailsRepoHelper;
    }

    @Override
    public Object
    getCategoryDetails(int categoryId, Continuation<? super Observable<CategoryDetails>> continuation) {
        return categoryRepo.loadById(categoryId, continuation);
    }

    @Override
    public Object
    getItems(int categoryId, Continuation<? super Observable<List<ItemDetails>>> continuation) {
        return itemRepo.getByCategoryId(categoryId, continuation);
    }
}
