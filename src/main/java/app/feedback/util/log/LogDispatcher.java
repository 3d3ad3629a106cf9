package app.feedback.util.log;

import app.image.picker.ImagePickerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Sends each message to every registered logger that accepts its level and tag. Both methods
 * synchronize on this instance, so loggers receive one message at a time.
 */
public class LogDispatcher {

	/**
	 * A tag set for a thread is used by that thread's next logFormatted call and then cleared.
	 */
	public final ThreadLocal<String> tag = new ThreadLocal<>();
	public final List<Logger> loggers = new ArrayList<>();

	/**
	 * This function dispatches a log only when the log level is within the logger range
	 * @param level the level of the log for the loggers to be filtered
	 * @param tag the tag to associate the log with.
	 * @param message the message of the log
	 * @param throwable the exception associated with the throwable
	 */
	public synchronized void dispatch(int level, String tag, String message,
			Throwable throwable) {
		// If an exception was provided, convert it to a string with the
		// stack trace and add it to the messageString.
		if (throwable != null) {
			// With both present the message becomes "message : stack trace"; with only a
			// throwable, the stack trace alone is the message.
			if (message != null) {
				message += " : " + ImagePickerUtils.getStackTraceString(throwable);
			}
		}

		// If throwable is not null but message is null, convert throwable
		if (throwable != null) {
			if (message == null) {
				message = ImagePickerUtils.getStackTraceString(throwable);
			}
		}
		// If the message is still null or zero-length, use a placeholder message.
		if (message == null || message.length() == 0) {
			message = "Empty/NULL log message";
		}

		boolean isMessageLoggable;
		// Loggers run in list order; an exception from one stops the rest.
		for (Logger logger : loggers) {
			isMessageLoggable = logger.isLoggable(level, tag);
			if (isMessageLoggable) {
				logger.log(level, tag, message);
			}
		}
	}

	/**
	 * This function formats a given message with the variable arguments, if there are no arguments
	 * the message is sent forward to the logger as it is.
	 * @param priority the priority level of the log messege
	 * @param t the throable that would be sent to the logger
	 * @param message the message of the log
	 * @param args the parameter of the log
	 */
	public final synchronized void logFormatted(int priority, Throwable t, String message, Object... args) {
		Objects.requireNonNull(message);

		String newTag = tag.get();
		if (newTag != null) {
			tag.remove();
		}

		if (args != null && args.length > 0) {
			message = String.format(message, args);
		}

		dispatch(priority, newTag, message, t);
	}
}
