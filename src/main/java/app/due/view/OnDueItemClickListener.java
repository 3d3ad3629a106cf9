package app.due.view;

import app.data.transaction.TransactionDetails;

/**
 * Receives the transaction of a tapped row in the due details list.
 */
public interface OnDueItemClickListener {
    void onDueItemClick(TransactionDetails data);
}
