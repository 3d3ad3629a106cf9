/*
 * Empty final class for the user transaction feature, with no members.
 */
package app.usertransaction.feature;

public final class UserTransactionFeatureContract {
}
