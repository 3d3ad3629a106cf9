/*
 * An RxJava consumer that gets a permission result flag. A true flag is only logged. Any other
 * value, null included, opens a dialog that cannot be cancelled, offering a button that opens
 * settings and a cancel button. If building or showing the dialog throws, the exception is caught
 * and its message is logged.
 */
package app.pdf.task;

import android.app.AlertDialog;

import app.feedback.util.OpenSettingsListener;
import app.feedback.util.log.Log;

import com.minevan.my_feedback.R;
import com.minevan.my_feedback.ui.pdf.view.PDFCreatorActivity;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionHandler <T> implements Consumer<Boolean> {

    public final PDFCreatorActivity activity;

    public StoragePermissionHandler(PDFCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        // areEqual is null-safe, so both null and false take the else branch.
        if (Intrinsics.areEqual(granted, Boolean.TRUE)) {
            // All requested permissions are granted
            Log.debug("read write permission granted");
        } else {
            String message = activity.getResources().getString(R.string.permission_storage);
            AppCompatActivity context = activity;
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Permission");
                // Non-cancellable on both the builder and the dialog, so the dialog can only be
                // closed with one of its two buttons.
                builder.setCancelable(false);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.settings, new OpenSettingsListener(context));
                // A null listener means cancel just closes the dialog without doing anything else.
                builder.setNegativeButton(android.R.string.cancel, null);
                AlertDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception e) {
                String error = e.getMessage();
                // An exception that has no message is swallowed and nothing is logged.
                if (error != null) {
                    Log.debug("permission", "showMessage: " + error);
                }

            }
        }
    }
}
