/* Stands for com.bumptech.glide.request.target.ViewTarget (as the type of an image view target) under its shrunk name. */
package b.e.a.p.i;

import com.bumptech.glide.request.target.Target;

public interface e_2<Z> extends Target<Z> {
}
