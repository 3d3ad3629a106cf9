package app.feedback.ui.layout;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.Serializable;

public class ImageElement extends ElementBase implements Serializable {
    /**
     * Creates a layout base for the image element
     *
     * @param context the context of the app
     */
    public ImageElement(Context context) {
        super(context);
        ImageView imageView = new ImageView(context);
        // Both dimensions wrap and the weight is 0, so the image takes no spare space in a
        // LinearLayout parent.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f));
        view = imageView;
    }

    @Override
    public View getView() {
        return (ImageView) view;
    }
}
