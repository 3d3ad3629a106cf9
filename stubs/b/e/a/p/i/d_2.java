/* Stands for com.bumptech.glide.request.target.DrawableImageViewTarget under its shrunk name; the real one does the work. */
package b.e.a.p.i;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class d_2 extends DrawableImageViewTarget implements e_2<Drawable> {
    public d_2(ImageView view) {
        super(view);
    }
}
