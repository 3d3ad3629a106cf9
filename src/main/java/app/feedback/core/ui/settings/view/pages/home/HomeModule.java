package app.feedback.core.ui.settings.view.pages.home;

/**
 * Module object of the home page's injector; it holds nothing.
 */
public final class HomeModule {
}
