/* Stands for com.bumptech.glide.request.RequestOptions under its shrunk name; the real RequestOptions in a.options does the work. */
package b.e.a.p;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class e_2 extends a {
    /** diskCacheStrategy(strategy) */
    public e_2 d(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        e |= 4;
        return this;
    }
}
