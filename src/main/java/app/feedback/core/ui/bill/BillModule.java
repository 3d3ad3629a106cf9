package app.feedback.core.ui.bill;

/**
 * Module object of the bill dialog's injector; it holds nothing.
 */
public final class BillModule {
}
