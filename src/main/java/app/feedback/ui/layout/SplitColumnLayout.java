package app.feedback.ui.layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

public class SplitColumnLayout extends ElementBase implements Serializable {

    /**
     * Creates a vertical layout holding two rows separated by a black divider
     *
     * @param context the context of the app
     */
    public SplitColumnLayout(Context context, ColumnRow leftRow, ColumnRow rightRow) {
        super(context);

        // Rows and the divider go into the inner layout's view and its children list in the same
        // order: left, divider, right.
        ElementBase element = new VerticalLayout(context);
        ((LinearLayout) element.getView()).addView((LinearLayout) leftRow.view);
        // addChild throws if a row already has a parent, so each ColumnRow fits in one split only.
        element.addChild(leftRow);

        ElementBase divider = new DividerElement(context);
        divider.getView().setBackgroundColor(Color.BLACK);
        ((LinearLayout) element.getView()).addView(divider.getView());
        element.addChild(divider);

        ((LinearLayout) element.getView()).addView((LinearLayout) rightRow.view);
        element.addChild(rightRow);

        // The split holds a single child, this vertical layout, which ViewList takes in place of
        // the split.
        super.addChild(element);
    }

    /**
     * This is the column row of the sppltColumn
     */
    public static class ColumnRow extends HorizontalLayout implements Serializable {
        /**
         * Creates the layout with the given context
         *
         * @param context the context of the app
         */
        public ColumnRow(Context context) {
            super(context);
        }

        public ColumnRow addTextColumn(TextElement textElement) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            textElement.getView().setLayoutParams(params);
            ((LinearLayout) super.getView()).addView((TextView) textElement.getView());
            super.addChild(textElement);
            return this;
        }
    }

}
