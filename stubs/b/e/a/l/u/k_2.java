/* Stands for com.bumptech.glide.load.engine.DiskCacheStrategy under its shrunk name: c = ALL. */
package b.e.a.l.u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k_2 {
    public static final DiskCacheStrategy c = DiskCacheStrategy.ALL;

    private k_2() {
    }
}
