package app.me;

/**
 * Module object of the Me page's injector; it holds nothing.
 */
public final class MeModule {
}
