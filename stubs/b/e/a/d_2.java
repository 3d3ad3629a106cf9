/* Stands for com.bumptech.glide.GlideContext under its shrunk name: only its image-view target factory (c). */
package b.e.a;

import com.bumptech.glide.request.target.ImageViewTargetFactory;

public final class d_2 {
    public final ImageViewTargetFactory c = new ImageViewTargetFactory();
}
