/* Stands for com.bumptech.glide.util.Util under its shrunk name: a() = assertMainThread(). */
package b.e.a.r;

import com.bumptech.glide.util.Util;

public final class j_2 {
    private j_2() {
    }

    /** assertMainThread() */
    public static void a() {
        Util.assertMainThread();
    }
}
