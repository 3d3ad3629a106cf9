package app.util;

/**
 * Module object of the transaction details screen's injector; it holds nothing.
 */
public final class TransactionDetailsModule {
}
