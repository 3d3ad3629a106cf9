/*
 * An empty final class with no fields or methods.
 */
package app.cash;

public final class CashHolder {
}
