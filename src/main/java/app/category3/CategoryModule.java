package app.category3;

/**
 * Declares no members; it only names the category module.
 */
public final class CategoryModule {}
