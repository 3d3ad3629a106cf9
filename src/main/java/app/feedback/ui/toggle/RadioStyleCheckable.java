package app.feedback.ui.toggle;

/**
 * A checkable child that can be drawn as a radio choice when its group allows one selection.
 */
public interface RadioStyleCheckable {
    void setRadioStyle(boolean radioStyle);
}
