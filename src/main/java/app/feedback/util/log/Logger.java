package app.feedback.util.log;

/**
 * Base interface for dispatching log messages.
 */
public interface Logger {

	/**
	 * Checks whether the current level is loggable by this logger
	 *
	 * @param priority the level of the log filter of the logger
	 * @param tag the tag of the message
	 * @return true if the message should be logged by this logger
	 */
	boolean isLoggable(int priority, String tag);

	/**
	 * Dispatch the specified {@code msg} at {@code level} under the
	 * specified {@code tag}.
	 */
	void log(int level, String tag, String message);
}
