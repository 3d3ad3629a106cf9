package app.feedback.ui.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class DividerElement extends ElementBase {

    /**
     * Creates a one pixel high divider element
     *
     * @param context the context of the app
     */
    public DividerElement(Context context) {
        super(context);

        View view = new View(context);
        // One pixel tall and full width; the height is raw pixels, not density-independent units.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        view.setPadding(0,5,0,5);
        view.setLayoutParams(params);
        this.view = view;
    }
}
