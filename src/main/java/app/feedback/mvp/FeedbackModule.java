/*
 * Declares an empty final class with no members or behavior.
 */
package app.feedback.mvp;

public final class FeedbackModule {
}
