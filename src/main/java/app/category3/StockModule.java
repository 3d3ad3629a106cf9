package app.category3;

/**
 * Declares no members; it only names the stock module.
 */
public final class StockModule {}
