/*
 * Data access for the picker screen: it loads all categories or the items of one category. Each
 * method forwards to its repository along with the caller's continuation, and the returned Object
 * is whatever that repository call returns.
 */
package app.picker.model;

import app.di.apiheader.ApiHeader;
import app.category.db.CategoryDetails;
import app.category.db.CategoryDetailsRepository;
import app.item.db.ItemDetails;
import app.item.db.ItemDetailsRepository;
import app.data.prefs.Preferences;
import app.data.DataManager;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class PickerRepository extends DataManager implements PickerDataSource {

    public final CategoryDetailsRepository categoryRepo;
    public final ItemDetailsRepository itemRepo;

    /**
     * Preferences and ApiHeader go to DataManager; the two repositories serve the two reads.
     */
    public PickerRepository(Preferences preferenceHelper, ApiHeader apiHelper, CategoryDetailsRepository categoryDetailsRepo, ItemDetailsRepository itemDetailsRepo) {
        super(preferenceHelper, apiHelper);
        categoryRepo = categoryDetailsRepo;
        itemRepo = itemDetailsRepo;
    }

    @Override
    public Object getCategories(Continuation<? super Observable<List<CategoryDetails>>> continuation) {
        return categoryRepo.loadAll(continuation);
    }

    @Override
    public Object getItemsByCategory(int categoryId, Continuation<? super Observable<List<ItemDetails>>> continuation) {
        // The category id is passed on unchanged; getByCategoryId decides which items match.
        return itemRepo.getByCategoryId(categoryId, continuation);
    }
}
