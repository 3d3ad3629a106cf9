/*
 * Base logger that sends every log call to a LogSink that must not be null, leaving isLoggable to
 * subclasses.
 */
package app.feedback.util.log;

import java.util.Objects;

public abstract class ForwardingLogger implements Logger {
	public final LogSink delegate;

	public ForwardingLogger(LogSink delegate) {
		this.delegate = Objects.requireNonNull(delegate);
	}

	@Override public void log(int level, String tag, String message) {
		delegate.log(level, tag, message);
	}
}
