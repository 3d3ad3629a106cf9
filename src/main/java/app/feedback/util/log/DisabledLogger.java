/*
 * Keeps a sink but answers false for every level and tag, so LogDispatcher never calls its log.
 */
package app.feedback.util.log;

public final class DisabledLogger extends ForwardingLogger {
	public DisabledLogger(LogSink delegate) {
		super(delegate);
	}

	@Override public boolean isLoggable(int level, String tag) {
		return false;
	}
}
