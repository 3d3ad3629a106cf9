package app.ui;

/**
 * Declares no members; being final, it cannot be subclassed either.
 */
public final class UiRoot {

}
