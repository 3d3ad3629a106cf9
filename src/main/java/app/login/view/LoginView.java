/*
 * View contract for login that adds one setup callback to BaseView.
 */
package app.login.view;

import app.view.BaseView;

public interface LoginView extends BaseView {
    void initView();
}
