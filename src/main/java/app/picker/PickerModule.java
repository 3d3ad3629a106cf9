/*
 * Declares an empty final class with no members or behaviour.
 */
package app.picker;

public final class PickerModule {
}
