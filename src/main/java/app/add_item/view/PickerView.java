/*
 * Contract for a picker screen: it sets itself up, then displays loaded item lists and category
 * lists.
 */
package app.add_item.view;

import app.category.db.CategoryDetails;
import app.item.db.ItemDetails;
import app.view.BaseView;

import java.util.List;

public interface PickerView extends BaseView {

    void initView();

    void showItems(List<ItemDetails> items);

    void showCategories(List<CategoryDetails> categories);

}
