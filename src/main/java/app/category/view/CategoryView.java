package app.category.view;

import app.view.BaseView;

/**
 * View contract for categories: BaseView plus one setup callback.
 */
public interface CategoryView extends BaseView {
    void initView();
}
