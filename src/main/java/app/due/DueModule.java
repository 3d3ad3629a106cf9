/*
 * An empty final class: it declares no fields, constructors or methods.
 */
package app.due;

public final class DueModule {}
