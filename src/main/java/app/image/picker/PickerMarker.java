package app.image.picker;

/**
 * Marker interface implemented by {@link ImagePickerUtils}.
 */
public interface PickerMarker {}
