/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.category2;

public final class CategoryDetailsModule {
}
