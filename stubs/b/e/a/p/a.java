/*
 * Stands for com.bumptech.glide.request.BaseRequestOptions under its shrunk name: a real RequestOptions
 * does the work; the fields are the ones R8 inlined reads of: e = the set-fields bits (Glide's values:
 * 4 disk cache strategy, 2048 transformation), r = transformation allowed, C = scale-only transform.
 */
package b.e.a.p;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public class a {
    public int e;
    public boolean r = true;
    public boolean C = true;
    public RequestOptions options = new RequestOptions();

    /** isSet(fields, flag) */
    public static boolean e(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /** clone() */
    public a b_5() {
        a copy = new a();
        copy.e = e;
        copy.r = r;
        copy.C = C;
        copy.options = options.clone();
        return copy;
    }

    /** optionalTransform(strategy, transformation) */
    public a f(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        options = options.downsample(strategy).optionalTransform(transformation);
        e |= 2048;
        C = false;
        return this;
    }
}
