/*
 * Declares an empty final class that has no members.
 */
package app.feedback.model;

public final class UtilConstants {
}
