/*
 * An empty final class with no fields or methods, holding no state.
 */
package app.shopinfo;

public final class ShopInfoModule {}
