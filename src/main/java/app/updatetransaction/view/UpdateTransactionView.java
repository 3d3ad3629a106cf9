/*
 * View contract that supplies a transaction, possibly null, and can be told to show it.
 */
package app.updatetransaction.view;

import androidx.annotation.Nullable;

import app.data.transaction.TransactionDetails;
import app.view.BaseView;

public interface UpdateTransactionView extends BaseView {

    @Nullable
    TransactionDetails getTransaction();

    void showTransaction();
}
