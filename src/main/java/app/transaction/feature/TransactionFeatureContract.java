package app.transaction.feature;

/**
 * Data Contract for Transaction Feature
 */
public final class TransactionFeatureContract {
}
