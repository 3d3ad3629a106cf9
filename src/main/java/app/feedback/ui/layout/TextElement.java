package app.feedback.ui.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

/**
 * This class holds a text view whose size is given by a text style.
 */
public class TextElement extends ElementBase implements Serializable {

    /**
     * Creates the TextElement with the given text style
     *
     * @param context the context of the app
     */
    public TextElement(Context context, TextStyle textStyle) {
        super(context);
        new SpannableString("");
        TextView textView = new TextView(context);

        // Full width by default; ColumnRow swaps in zero width with weight 1 so columns share the
        // row equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setTextColor(Color.BLACK);
        // Sizes are raw pixels, so a P style of 12 is 12 device pixels on any screen density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textStyle.size);
        view = textView;
    }

    /**
     * @return the text view element of the base class
     */
    @Override
    public View getView() {
        // The cast holds because the constructor always stores a TextView.
        return (TextView) view;
    }

    /**
     * Change the text of the this text view to a new give string
     * @param text the text that would be added to the textview
     */
    public TextElement setText(String text) {
        new SpannableString(text);
        ((TextView) view).setText(text);
        return this;
    }

    /**
     * This enumeration stores metrices that would identify the size of the text to be
     * assigned to an element of the class.
     *
     * There are six text styles
     *  1. Header ( size 32 is assigned to this element )
     *  2. H1 ( size 24 is assigned to this element )
     *  3. H2 ( size 20 is assigned to this element )
     *  4. H3 ( size 16 is assigned to this element )
     *  5. P ( size 12 is assigned to this element )
     *  6. Small ( size 10 is assigned to this element )
     */
    public enum TextStyle {
        /**
         * Each value goes straight to setTextSize as pixels; changing one resizes every element
         * built with that style.
         */
        HEADER(32f),
        H1(24f),
        H2(20f),
        H3(16f),
        P(12f),
        SMALL(10f);

        /**
         * the text size in pixels
         */
        public final float size;

        /**
         * Initialize a text element with the given text style.
         * @param size the size of the pen for the given text style
         */
       TextStyle(float size) {
           this.size = size;
       }
   }
}
