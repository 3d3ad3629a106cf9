package app.additem.model;

import app.category.db.CategoryDetails;
import app.item.db.ItemDetails;
import app.data.Interactor;

import h.b.b_2;

import java.util.List;

import k.l.d_2;

/**
 * Each call takes a continuation that receives the result wrapped in b_2; the returned Object is
 * whatever the implementation returns.
 */
public interface AddItemDataSource extends Interactor {

    Object saveItem(ItemDetails item, d_2<? super b_2<Boolean>> continuation);

    Object getCategories(d_2<? super b_2<List<CategoryDetails>>> continuation);

    Object saveCategory(CategoryDetails category, d_2<? super b_2<Boolean>> continuation);

    Object saveItems(List<ItemDetails> items, d_2<? super b_2<Boolean>> continuation);
}
