package app.additem.view;

import app.category.db.CategoryDetails;
import app.view.BaseView;

import java.util.List;

/**
 * View for the add-item screen: shows progress, errors and the loaded categories.
 */
public interface AddItemView extends BaseView {
    void showError(int message);

    void showProgress();

    void showCategories(List<CategoryDetails> categories);
}
