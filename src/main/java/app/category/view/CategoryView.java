package app.category.view;

import app.view.BaseView;

/**
 * View contract for categories: BaseView plus one finishing callback.
 */
public interface CategoryView extends BaseView {
    void finishView();
}
