/*
 * Two public constant arrays of integer resource ids, kept together so other code can reference
 * the same fixed sets.
 */
package app.attrs;

/**
 * Styleable attribute resource id arrays.
 */
public final class ThemeAttrs {

    public static final int[] styleAttrIds = {
            2130969645,
            2130969646,
            2130969647,
            2130969651,
            2130969652,
    };

    public static final int[] colorAttrIds = {
            16843080,
            2130969644
    };

}
