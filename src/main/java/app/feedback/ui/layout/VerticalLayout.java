package app.feedback.ui.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.io.Serializable;

/**
 * This class provides the implementation of view layout that is vertical
 */
public class VerticalLayout extends ElementBase implements Serializable {

    /**
     * Creates the layout with a given context.
     * @param context  the context of the application
     */
    public VerticalLayout(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        // Full width, height wrapped to content, and weight 0, so a LinearLayout parent gives it
        // no spare space.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);
        view = layout;
    }

    /**
     *
     * Get the linear layout
     * @return the view of this element as a linear layout
     */
    public LinearLayout getLinearLayout() {
        // The cast holds for the view set by the constructor; a subclass storing another view type
        // would fail here.
        return (LinearLayout) view;
    }

    @Override
    public View getView() {
        return getLinearLayout();
    }
}
