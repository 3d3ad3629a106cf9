package app.category.interactor;

import app.data.Interactor;
import app.category.db.CategoryDetails;
import app.item.db.ItemDetails;

import h.b.b_2;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Both lookups are suspend calls keyed on the same integer category id.
 */
public interface CategoryInteractorContract extends Interactor {
    public Object getCategoryDetails(int categoryId, Continuation<? super b_2<CategoryDetails>> continuation);

    public Object getItems(int categoryId, Continuation<? super b_2<List<ItemDetails>>> continuation);
}
