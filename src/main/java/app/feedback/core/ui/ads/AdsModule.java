package app.feedback.core.ui.ads;

/**
 * Module object of the ads screen's injector; it holds nothing.
 */
public final class AdsModule {
}
