/*
 * Handles the result of a camera permission request for the add-category activity. A granted
 * result opens the image cropper with a camera title, guidelines and a square frame. Any other
 * result shows a settings prompt. The outcome arrives as an Object and is cast to Boolean. The
 * only state is the activity reference given at construction, which both branches use.
 */
package app.category.view;

import android.app.AlertDialog;

import app.image.picker.ImagePickerUtils;
import app.feedback.util.OpenSettingsListener;
import app.feedback.util.log.Log;

import com.minevan.my_feedback.R;
import com.minevan.my_feedback.ui.add_category.view.AddCategoryActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionConsumer implements Consumer<Object> {

    public final AddCategoryActivity activity;

    @Override
    public void accept(Object granted) {
        // areEqual treats a null result as not granted, so only Boolean.TRUE opens the cropper; a
        // value that is not a Boolean throws at the cast.
        if (Intrinsics.areEqual((Boolean) granted, Boolean.TRUE)) {
            CropImage.ActivityBuilder builder = ImagePickerUtils.createDefaultCropOptions();
            builder.setActivityTitle(activity.getString(R.string.capture));
            builder.setGuidelines(CropImageView.Guidelines.ON);
            // An 80 by 80 ratio locks the crop frame to a square.
            builder.setAspectRatio(80, 80);
            // 2020: request code of the crop result
            activity.startActivityForResult(builder.getIntent(activity), 2020);

        } else {
            String message = activity.getResources().getString(R.string.permission_camera);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.permission_camera)");
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(message, "message");
            // Building or showing the dialog may throw; the error is logged only when it has a
            // message and is otherwise dropped.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Permission");
                builder.setCancelable(false);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.settings, new OpenSettingsListener(activity));
                builder.setNegativeButton(android.R.string.cancel, null);

                AlertDialog dialog = builder.create();
                // Both the builder and the dialog are made non-cancelable, so back presses and
                // taps outside do not close it; only the two buttons do.
                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception e) {
                String error = e.getMessage();
                if (error != null) {
                    Log.error("permission", "showMessage: " + error);
                }
            }
        }
    }

    public CameraPermissionConsumer(AddCategoryActivity activity) {
        this.activity = activity;
    }
}
