/*
 * Data access for the add-item screen that stores items and categories and reads the category
 * list. Each method forwards to the category or item repository and passes on the caller's Kotlin
 * continuation. The returned Object and the continuation are the Java form of a Kotlin suspend
 * call, so each result is whatever the delegated repository call returns.
 */
package app.additem.model;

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

public final class AddItemRepository extends DataManager implements AddItemDataSource {

    public final CategoryDetailsRepository categoryRepo;
    public final ItemDetailsRepository itemRepo;

    /**
     * Preferences and ApiHeader go to DataManager; the two repositories are kept for the calls
     * below.
     */
    public AddItemRepository(Preferences preferenceHelper, ApiHeader apiHelper, CategoryDetailsRepository categoryDetailsRepoHelper, ItemDetailsRepository itemDetailsRepoHelper) {
        super(preferenceHelper, apiHelper);
        categoryRepo = categoryDetailsRepoHelper;
        itemRepo = itemDetailsRepoHelper;
    }

    @Override
    public Object saveItem(ItemDetails item, Continuation<? super Observable<Boolean>> continuation) {
        return itemRepo.insert(item, continuation);
    }

    @Override
    public Object getCategories(Continuation<? super Observable<List<CategoryDetails>>> continuation) {
        return categoryRepo.loadAll(continuation);
    }

    @Override
    public Object saveCategory(CategoryDetails category, Continuation<? super Observable<Boolean>> continuation) {
        // Saving a category goes through the repository's update rather than an insert.
        return categoryRepo.update(category, continuation);
    }

    @Override
    public Object saveItems(List<ItemDetails> items, Continuation<? super Observable<Boolean>> continuation) {
        // Batch form of saveItem: the whole list goes to insertAll in one call.
        return itemRepo.insertAll(items, continuation);
    }

}
