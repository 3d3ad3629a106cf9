/*
 * Handles the result of a camera permission request delivered as an Rx Consumer value. When the
 * value is Boolean TRUE, it opens the cropper with a square aspect ratio and request code 2010.
 * Otherwise it shows a dialog that cannot be cancelled and that offers to open the app settings.
 */
package app.additem.view;

import android.app.AlertDialog;

import app.image.picker.ImagePickerUtils;
import app.feedback.util.OpenSettingsListener;
import app.feedback.util.log.Log;

import com.minevan.my_feedback.R;
import com.minevan.my_feedback.ui.add_item.view.AddItemActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.functions.Consumer;

public final class CameraPermissionConsumer implements Consumer<Object> {

    public final AddItemActivity activity;

    public CameraPermissionConsumer(AddItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object permitted) {
        // Boolean.TRUE.equals treats null and any non-Boolean value as denied.
        if (Boolean.TRUE.equals(permitted)) {
            // camera allowed: open the cropper for an 80:80 image
            CropImage.ActivityBuilder builder = ImagePickerUtils.createDefaultCropOptions();
            builder.setActivityTitle(activity.getString(R.string.capture));
            builder.setGuidelines(CropImageView.Guidelines.ON);
            // An 80:80 ratio is 1:1, so the crop frame is square.
            builder.setAspectRatio(80, 80);
            // The cropped result comes back to the activity's onActivityResult under request code
            // 2010.
            activity.startActivityForResult(builder.getIntent(activity), 2010);

        } else {
            String message = activity.getResources().getString(R.string.permission_camera);

            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Permission");
                builder.setCancelable(false);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.settings, new OpenSettingsListener(activity));
                builder.setNegativeButton(android.R.string.cancel, null);

                final AlertDialog dialog = builder.create();
                // Cancelable is turned off on both the builder and the dialog, so only the buttons
                // close it.
                dialog.setCancelable(false);
                dialog.show();

            } catch (Exception e) {
                // A failure while building or showing the dialog is logged only when its message
                // is non-null.
                String msg = e.getMessage();
                if (msg != null) {
                    Log.debug("permission", "showMessage: " + msg);
                }
            }
        }
    }

}
