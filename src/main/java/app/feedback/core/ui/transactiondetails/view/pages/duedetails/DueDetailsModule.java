package app.feedback.core.ui.transactiondetails.view.pages.duedetails;

/**
 * Module object of the due details page's injector; it holds nothing.
 */
public final class DueDetailsModule {
}
