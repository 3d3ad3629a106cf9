/*
 * A BaseView that can be given a list of users with their transaction details to show.
 */
package app.due.view2;

import androidx.annotation.NonNull;

import app.model.transaction.UserWithTransactionDetails;
import app.view.BaseView;

import java.util.List;

public interface DueListView extends BaseView {
    void showDues(@NonNull List<UserWithTransactionDetails> dues);
}
