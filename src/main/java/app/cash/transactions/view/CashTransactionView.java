/*
 * The view contract for the cash transactions list, which receives the dated totals to display.
 */
package app.cash.transactions.view;

import app.transaction.model.TransactionAmountWithDate;
import app.view.BaseView;

import java.util.List;

public interface CashTransactionView extends BaseView {
    void showCashTransactions(List<TransactionAmountWithDate> transactionDetails);
}
