package app.feedback.util.log;

/**
 * Interface for consuming the log messages for the loggers
 */
public interface LogSink {
	/**
	 * Log simply receives the log messages and handles the message according to the
	 * implementation.
	 * @param level the log level
	 * @param tag the tag associated with the message
	 * @param message the message string
	 */
	void log (int level, String tag, String message);
}
