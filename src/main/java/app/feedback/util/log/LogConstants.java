/*
 * Declares an empty public class that has no members.
 */
package app.feedback.util.log;

public class LogConstants {
}
