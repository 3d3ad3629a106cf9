package app.transaction.cash.view;

import app.view.BaseView;

/**
 * View for the cash screen; openTransactionList is its one view-specific call.
 */
public interface NewCashView extends BaseView {

    void openTransactionList();

}
