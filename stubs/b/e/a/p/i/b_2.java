/* Stands for com.bumptech.glide.request.target.BitmapImageViewTarget under its shrunk name; the real one does the work. */
package b.e.a.p.i;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class b_2 extends BitmapImageViewTarget implements e_2<Bitmap> {
    public b_2(ImageView view) {
        super(view);
    }
}
