/*
 * An empty final class with no fields or methods, holding no state.
 */
package app.language;

public final class LanguageModule {}
