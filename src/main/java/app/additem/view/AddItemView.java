package app.additem.view;

import app.category.db.CategoryDetails;
import app.view.BaseView;

import java.util.List;

/**
 * View for the add-item screen: sets itself up, shows the loaded categories, and counts a saved item
 * in its category.
 */
public interface AddItemView extends BaseView {
    void updateCategory(int categoryId);

    void initView();

    void showCategories(List<CategoryDetails> categories);
}
