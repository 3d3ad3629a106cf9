package app.transaction.newdue;

import app.data.transaction.TransactionDetails;
import app.user.dao.User;
import app.view.BaseView;

import java.util.List;

/**
 * Screen view that opens the transaction list and shows lists of users and transactions.
 */
public interface UserTransactionView extends BaseView {

    void openTransactionList();

    void showUsers(List<User> user);

    void showTransactions(List<TransactionDetails> transactions);

}
