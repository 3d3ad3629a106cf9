/*
 * Stands for Android-Image-Cropper's CropImageOptions under its shrunk name: the options the crop
 * builder e_2 hands to the (stand-in) CropImage.ActivityBuilder. Only the fields the app sets:
 * H = activity title, h = guidelines.
 */
package b.k.a.a;

import com.theartofdev.edmodo.cropper.CropImageView;

public class h_2 {
    public CharSequence H;
    public CropImageView.Guidelines h = CropImageView.Guidelines.ON_TOUCH;
}
