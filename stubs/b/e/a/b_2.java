/* Stands for com.bumptech.glide.Glide under its shrunk name: d(context) = Glide.with(context), done by real Glide. */
package b.e.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class b_2 {
    private b_2() {
    }

    /** Glide.with(context) */
    public static h_2 d(Context context) {
        return new h_2(Glide.get(context), context, Glide.with(context));
    }
}
