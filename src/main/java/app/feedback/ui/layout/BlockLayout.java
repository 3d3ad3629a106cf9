package app.feedback.ui.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.io.Serializable;

/**
 * Same vertical LinearLayout as its parent; the overrides return that view directly.
 */
public class BlockLayout extends VerticalLayout implements Serializable {

    @Override
    public View getView() {
        return (LinearLayout) view;
    }

    @Override
    public LinearLayout getLinearLayout() {
        return (LinearLayout) view;
    }


    /**
     * Creates the layout with a given context.
     *
     * @param context the context of the application
     */
    public BlockLayout(Context context) {
        super(context);
    }
}
