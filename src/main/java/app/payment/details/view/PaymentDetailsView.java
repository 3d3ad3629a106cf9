/*
 * The view contract for payment details, which receives one date's transactions together with a
 * total value.
 */
package app.payment.details.view;

import app.data.transaction.TransactionDetails;
import app.view.BaseView;

import java.util.List;

public interface PaymentDetailsView extends BaseView {
    void showTransactions(List<TransactionDetails> items, double totalValue);
}
