/* Stands for com.bumptech.glide.RequestManager under its shrunk name: carries the real RequestManager,
 * with the fields R8 inlined reads of (e_4 = glide, f = context). */
package b.e.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class h_2 {
    public final Glide e_4;
    public final Context f;
    final RequestManager manager;

    h_2(Glide glide, Context context, RequestManager manager) {
        this.e_4 = glide;
        this.f = context;
        this.manager = manager;
    }
}
