package app.feedback.core.ui.additem;

/**
 * Module object of the add-item screen's injector; it holds nothing.
 */
public final class AddItemModule {
}
