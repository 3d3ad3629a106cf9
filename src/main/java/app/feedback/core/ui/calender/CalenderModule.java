package app.feedback.core.ui.calender;

/**
 * Module object of the calendar screen's injector; it holds nothing.
 */
public final class CalenderModule {
}
