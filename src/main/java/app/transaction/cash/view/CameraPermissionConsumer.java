/*
 * Reacts to the outcome of a camera permission request for the cash fragment. A true value starts
 * the cropper activity from the fragment; anything else shows a dialog that cannot be cancelled,
 * whose positive button opens settings through OpenSettingsListener. The consumer holds only the
 * fragment, which it uses for strings, resources, context and starting activities.
 */
package app.transaction.cash.view;

import android.app.AlertDialog;

import app.feedback.util.OpenSettingsListener;
import app.feedback.util.log.Log;
import app.image.picker.ImagePickerUtils;

import com.theartofdev.edmodo.cropper.CropImage;

import com.minevan.my_feedback.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens the image cropper when the camera permission is granted, otherwise asks to grant it from settings
 */
public final class CameraPermissionConsumer implements io.reactivex.functions.Consumer<Object> {

    public final NewCashFragment cashFragment;

    public CameraPermissionConsumer(NewCashFragment cashFragment) {
        this.cashFragment = cashFragment;
    }

    @Override
    public void accept(Object o) {
        // Only Boolean.TRUE counts as granted; false, null or any other object falls to the denial
        // branch.
        if (Boolean.TRUE.equals(o)) {
            final CropImage.ActivityBuilder cropOptions = ImagePickerUtils.createDefaultCropOptions();

            cropOptions.setActivityTitle(cashFragment.getString(R.string.capture));
            cropOptions.setGuidelines(CropImageView.Guidelines.ON);
            // Equal width and height lock the crop frame to a square.
            cropOptions.setAspectRatio(80, 80);
            // 2060 is passed as the request code, so the crop result returns to the fragment
            // tagged with that code.
            cashFragment.startActivityForResult(cropOptions.getIntent(cashFragment.requireContext()), 2060);
        } else {
            FragmentActivity activity = cashFragment.getActivity();
            // With a null activity no dialog is shown, and the denial passes without any message.
            if (activity != null) {
                String permissionMessage = cashFragment.getResources().getString(R.string.permission_camera);
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Permission");
                    builder.setCancelable(false);
                    builder.setMessage(permissionMessage);
                    builder.setPositiveButton(R.string.settings, new OpenSettingsListener(activity));
                    builder.setNegativeButton(android.R.string.cancel, null);
                    AlertDialog dialog = builder.create();
                    // Cancelable is turned off on both the builder and the dialog, so back presses
                    // and outside taps cannot close it; only Settings or Cancel can.
                    dialog.setCancelable(false);
                    dialog.show();
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        Log.debug("permission", "showMessage: " + message);
                    }
                }
            }
        }
    }

}
