package inventory.view;

import app.category.db.CategoryDetails;
import app.view.BaseView;

import java.util.List;

/**
 * View of the stock screen: sets itself up on attach, then shows the loaded categories.
 */
public interface InventoryView extends BaseView {
    void initView();

    void showInventory(List<CategoryDetails> categoryList);
}
