/*
 * Acts on the result of a camera permission request for the shop info activity. When the emitted
 * value is Boolean.TRUE, it opens a crop-image capture set up for a square picture and waits for
 * the result under a fixed request code. For any other value, it shows a dialog that offers to
 * open the app settings. Any exception raised while showing that dialog is caught and logged.
 */
package app.shopinfo.view;

import android.app.AlertDialog;

import app.feedback.util.OpenSettingsListener;
import app.feedback.util.log.Log;
import app.image.picker.ImagePickerUtils;

import com.theartofdev.edmodo.cropper.CropImage;

import com.minevan.my_feedback.R;
import com.minevan.my_feedback.ui.shop_info.view.ShopInfoActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CameraPermissionConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public final ShopInfoActivity activity;

    @Override
    public void accept(Object granted) {
        // Any value other than Boolean.TRUE, including null or a non-Boolean, is treated as a
        // denied permission.
        if (Boolean.TRUE.equals(granted)) {
            CropImage.ActivityBuilder cropBuilder = ImagePickerUtils.createDefaultCropOptions();
            String title = activity.getResources().getString(R.string.capture);
            cropBuilder.setActivityTitle(title);
            cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
            // An 80:80 ratio reduces to 1:1, which gives a square crop.
            cropBuilder.setAspectRatio(80, 80);
            // 2040 is the request code for the camera capture result
            activity.startActivityForResult(cropBuilder.getIntent(activity), 2040);
        } else {
            String message = activity.getResources().getString(R.string.permission_camera);
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Permission");
                builder.setCancelable(false);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.settings, new OpenSettingsListener(activity));
                builder.setNegativeButton(android.R.string.cancel, null);
                AlertDialog dialog = builder.create();
                // Cancelable is set to false on both the builder and the dialog, so only its
                // buttons can close it.
                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception exception) {
                String error = exception.getMessage();
                if (error != null) {
                    // An exception with no message is caught but not logged.
                    Log.error("permission", "showMessage: " + error);
                }
            }
        }
    }

    public CameraPermissionConsumer(ShopInfoActivity activity) {
        this.activity = activity;
    }
}
