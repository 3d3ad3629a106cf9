package app.ui;

/**
 * Module object of the invoice screen's injector; it holds nothing.
 */
public final class PdfCreatorModule {

}
