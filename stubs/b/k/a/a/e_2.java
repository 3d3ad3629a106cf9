/*
 * Stands for Android-Image-Cropper's CropImage.ActivityBuilder under its shrunk name (R8 inlined its
 * setters into field writes on the options a). Hands the work to CropImage.activity(...).
 */
package b.k.a.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImage;

public class e_2 {
    public final h_2 a = new h_2();
    private final Uri source;
    private int aspectX;
    private int aspectY;

    /** (source, R8's accessor marker); a null source lets the crop screen pick the image. */
    public e_2(Uri source, Object accessorMarker) {
        this.source = source;
    }

    /** setAspectRatio */
    public e_2 b(int x, int y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    /** getIntent */
    public Intent a(Context context) {
        return CropImage.activity(source).setActivityTitle(a.H).setGuidelines(a.h)
                .setAspectRatio(aspectX, aspectY).getIntent(context);
    }
}
