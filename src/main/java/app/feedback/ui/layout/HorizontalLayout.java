package app.feedback.ui.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.io.Serializable;

/**
 * This class provides the implementation of the horizontal view layout
 */
public class HorizontalLayout extends ElementBase implements Serializable {
    /**
     * Creates the layout with the given context
     * @param context the context of the application
     */
    public HorizontalLayout(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        // Children are laid out in a row. Full width, height wrapped, and weight 0, so it takes no
        // share of leftover space.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        view = layout;
    }

    @Override
    public View getView() {
        return (LinearLayout) view;
    }
}
