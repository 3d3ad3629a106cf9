package app.billing;

/**
 * Module object of the main shell's injector; it holds nothing.
 */
public final class MainModule {
}
