/* Stands for com.bumptech.glide.load.resource.bitmap.CenterCrop under its shrunk name; the real one does the work. */
package b.e.a.l.w.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class i_2 extends CenterCrop {
}
