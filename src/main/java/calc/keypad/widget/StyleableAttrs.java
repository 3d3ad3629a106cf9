package calc.keypad.widget;

import com.minevan.my_feedback.R;

/**
 * Styleable attribute arrays of the calculator widgets.
 */
public final class StyleableAttrs {

    /**
     * Index 0 the boolean, 1 the hold delay, 2 the hold speed (ids pinned in res/values/public.xml).
     */
    public static final int[] CalcEraseButton = R.styleable.CalcEraseButton;
}
