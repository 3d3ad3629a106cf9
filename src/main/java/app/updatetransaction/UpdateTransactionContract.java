/*
 * Empty final class with no members, so it has nothing to call.
 */
package app.updatetransaction;

public final class UpdateTransactionContract{
}
