package inventory.view;

import app.category.db.CategoryDetails;
import app.view.BaseView;

import java.util.List;

/**
 * View of the stock screen: shows progress on attach, then the loaded categories.
 */
public interface InventoryView extends BaseView {
    void showProgress();

    void showInventory(List<CategoryDetails> categoryList);
}
