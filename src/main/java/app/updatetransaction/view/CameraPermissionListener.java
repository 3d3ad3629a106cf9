/*
 * Reacts to a camera permission result delivered as an RxJava Consumer value. A TRUE result starts
 * the cropper's capture screen for the activity, and its result comes back to that activity under
 * request code 2060. Any other value, including null, shows a dialog about the camera permission
 * with a Settings button and a Cancel button.
 */
package app.updatetransaction.view;

import android.app.AlertDialog;

import app.feedback.util.OpenSettingsListener;
import app.feedback.util.log.Log;
import app.image.picker.ImagePickerUtils;

import com.theartofdev.edmodo.cropper.CropImage;

import com.minevan.my_feedback.R;
import com.minevan.my_feedback.ui.update_transaction.view.UpdateTransactionActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class CameraPermissionListener implements Consumer<Boolean> {

    public final UpdateTransactionActivity activity;

    public CameraPermissionListener(UpdateTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean isGranted) {
        if(Objects.equals(isGranted, Boolean.TRUE)) {
            //Command to Open the Camera
            CropImage.ActivityBuilder builder = ImagePickerUtils.createDefaultCropOptions();
            String title = activity.getString(R.string.capture);
            builder.setActivityTitle(title);
            builder.setGuidelines(CropImageView.Guidelines.ON);
            // 80 by 80 is a 1:1 ratio, so the crop frame is square.
            builder.setAspectRatio(80, 80);
            // 2060 is the request code of the crop result
            activity.startActivityForResult(builder.getIntent(activity), 2060);
        }else {
            String message = activity.getResources().getString(R.string.permission_camera);
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setTitle("Permission");
                // Cancelable is turned off on both the builder and the built dialog, so back
                // presses and outside taps do not dismiss it; only the two buttons do.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(message);
                dialogBuilder.setPositiveButton(R.string.settings, new OpenSettingsListener(activity));
                dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                AlertDialog dialog = dialogBuilder.create();
                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception exception) {
                String error = exception.getMessage();
                if (error != null) {
                    Log.debug("permission", "showMessage: " + error);
                }
            }
        }
    }
}
