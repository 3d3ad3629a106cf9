/* Stands for com.bumptech.glide.load.resource.bitmap.CenterInside under its shrunk name; the real one does the work. */
package b.e.a.l.w.c;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public class j_2 extends CenterInside {
}
