/* Stands for com.bumptech.glide.load.resource.bitmap.FitCenter under its shrunk name; the real one does the work. */
package b.e.a.l.w.c;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class q extends FitCenter {
}
