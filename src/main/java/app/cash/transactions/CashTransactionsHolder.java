/*
 * An empty final class with no fields or methods.
 */
package app.cash.transactions;

public final class CashTransactionsHolder {
}
