package app.picker.model;

import app.category.db.CategoryDetails;
import app.item.db.ItemDetails;
import app.data.Interactor;

import h.b.b_2;

import java.util.List;

import k.l.d_2;

public interface PickerDataSource extends Interactor {

    Object getCategories(d_2<? super b_2<List<CategoryDetails>>> continuation);

    /**
     * categoryId selects the items to load; the result arrives through the continuation.
     */
    Object getItemsByCategory(int categoryId, d_2<? super b_2<List<ItemDetails>>> continuation);
}
