/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.bill;

public final class PosModule {
}
