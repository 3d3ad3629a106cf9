/* Stands for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy under its shrunk name: a = FIT_CENTER, b_4 = CENTER_INSIDE, c = CENTER_OUTSIDE. */
package b.e.a.l.w.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class l_2 {
    public static final DownsampleStrategy a = DownsampleStrategy.FIT_CENTER;
    public static final DownsampleStrategy b_4 = DownsampleStrategy.CENTER_INSIDE;
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_OUTSIDE;

    private l_2() {
    }
}
