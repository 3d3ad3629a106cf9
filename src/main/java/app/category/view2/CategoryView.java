package app.category.view2;

import app.category.db.CategoryDetails;
import app.item.db.ItemDetails;
import app.view.BaseView;

import java.util.List;

/**
 * Callbacks the category presenter uses for the view setup, items and details.
 */
public interface CategoryView extends BaseView {
    public void initView();
    public void showItems(List<ItemDetails> items);
    public void showCategoryDetails(CategoryDetails categoryDetails);
}
