/*
 * Serializable holder pairing a User with a list of TransactionDetails, compared and hashed by
 * both fields. Serializing it works only if the User and the list contents are serializable too.
 */
package app.model.transaction;

import app.data.transaction.TransactionDetails;
import app.user.dao.User;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class UserWithTransactionDetails implements Serializable {

    public User user;

    public List<TransactionDetails> transactionDetails;

    public UserWithTransactionDetails(User user, List<TransactionDetails> transactionDetails) {
        this.user = user;
        this.transactionDetails = transactionDetails;
    }

    /**
     * Leaves both fields null; hashCode then returns 0 and toString shows null for each.
     */
    public UserWithTransactionDetails() {
        user = null;
        transactionDetails = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof UserWithTransactionDetails) {
            UserWithTransactionDetails other = (UserWithTransactionDetails) o;
            // List equality uses the list's own equals, so it depends on element order and on
            // TransactionDetails equality.
            return Objects.equals(user, other.user) && Objects.equals(transactionDetails, other.transactionDetails);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = (user != null ? user.hashCode() : 0) * 31;
        return result + (transactionDetails != null ? transactionDetails.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserWithTransactionDetails(user=" + user + ", transactionDetails=" + transactionDetails + ")";
    }
}
