package app.reports;

/**
 * Module object of the other screen's injector; it holds nothing.
 */
public final class OtherModule {
}
