/*
 * The view contract for the cash screen, with a single render callback.
 */
package app.cash.view;

import app.view.BaseView;

public interface CashView extends BaseView {
    void render();
}
