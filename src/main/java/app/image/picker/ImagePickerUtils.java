/*
 * Gathers static Android helpers for picking and storing images. They build a chooser of camera
 * apps, when the camera permission allows, and gallery apps, check the camera and storage
 * permissions, convert between Bitmap and bytes, and read a crop result. startPickImageChooser
 * calls needsCameraPermission, getTempImageUri and queryImageIntents in that order, then starts
 * the chooser with request code 200, which the caller's result handler must match. Small helpers
 * for Rx disposables, list over-scroll, null pairing and stack traces sit alongside.
 */
package app.image.picker;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.di.provider.AppModule;
import app.feedback.model.UtilConstants;
import com.theartofdev.edmodo.cropper.CropImage;
import com.minevan.my_feedback.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Image picker (gallery/camera) helpers.<br>
 * Builds the chooser intent for camera/gallery and handles the result extraction.
 */
public final class ImagePickerUtils implements PickerMarker {
    /**
     * Each call returns a new, empty CompositeDisposable, and nothing is cached.
     */
    @NotNull
    public static io.reactivex.disposables.CompositeDisposable provideRxComponent(AppModule appModule){
        return new io.reactivex.disposables.CompositeDisposable();
    }




    /**
     * Each call returns a new UtilConstants instance.
     */
    @NotNull
    public static UtilConstants provideUtilConstants(AppModule appModule){
        return new UtilConstants();
    }


    /**
     * Starts a chooser to pick the source of an image: camera or gallery, depending on which apps
     * are available on the device.
     */
    public static void startPickImageChooser(@NotNull Activity activity) {
        @NotNull String title = activity.getString(R.string.pick_image_intent_chooser_title);
        @NotNull List<Intent> allIntents = new ArrayList<>();
        @NotNull PackageManager packageManager = activity.getPackageManager();

        // Camera apps are offered only when needsCameraPermission reports no pending request,
        // which is always the case below Android 6.0.
        if (!needsCameraPermission(activity)) {
            // add camera intents
            List<Intent> cameraIntents = new ArrayList<>();
            @Nullable Uri outputFileUri = getTempImageUri(activity);
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Creates one explicit intent per installed camera activity, so the chooser lists each
            // app separately.
            for (ResolveInfo res : packageManager.queryIntentActivities(captureIntent, 0)) {
                Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(res.activityInfo.packageName);
                // With no external cache directory, the intent carries no EXTRA_OUTPUT.
                if (outputFileUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                }
                cameraIntents.add(intent);
            }
            allIntents.addAll(cameraIntents);
        }

        List<Intent> galleryIntents =
                queryImageIntents(packageManager, Intent.ACTION_GET_CONTENT,
                        false);

        if (galleryIntents.size() == 0) {
            // if no intents found for get-content try pick intent action.
            galleryIntents = queryImageIntents(
                    packageManager, Intent.ACTION_PICK, false);
        }
        allIntents.addAll(galleryIntents);

        Intent target;
        // When no camera or gallery app is found, the chooser wraps an empty intent.
        if (allIntents.isEmpty()) {
            target = new Intent();
        } else {
            // The last gathered intent becomes the chooser target and is removed from the list, so
            // it is not offered a second time among the initial intents.
            target = allIntents.get(allIntents.size() - 1);
            allIntents.remove(allIntents.size() - 1);
        }

        // Create a chooser from the main  intent
        Intent chooserIntent = Intent.createChooser(target, title);

        // Add all other intents
        chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        activity.startActivityForResult(chooserIntent, 200);
    }



    @NotNull
    public static CropImage.ActivityBuilder createDefaultCropOptions() {
        // The crop source is null.
        return CropImage.activity(null);
    }




    @NotNull
    public static final byte[] bitmapToByteArray(@NotNull Bitmap bitmap) {
        @NotNull ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 90 and the bytes keep every pixel.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
        return stream.toByteArray();
    }



    @NotNull
    public static final Bitmap byteArrayToBitmap(@NotNull byte[] array) {

        // Decodes the whole array from offset 0, reversing bitmapToByteArray.
        return BitmapFactory.decodeByteArray(array, 0, array.length);

    }




    public static CropImage.ActivityResult getCropResult(@Nullable Intent intent) {
        // Returns null both for a null intent and when the intent carries no extra under that key.
        return intent != null ? (CropImage.ActivityResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
    }

    @Nullable
    public static Uri getTempImageUri(@NotNull Context context) {
        @Nullable File externalCacheDir = context.getExternalCacheDir();
        // Uses the same file name in the external cache directory every time, so each capture
        // overwrites the previous one. Returns null when the external cache directory is
        // unavailable.
        return externalCacheDir != null ? Uri.fromFile(new File(externalCacheDir.getPath(), "pickImageResult.jpeg")) : null;
    }

    @NotNull
    public static List<Intent> queryImageIntents(@NotNull PackageManager packageManager, @NotNull String action, boolean withDocuments) {
        @NotNull List<Intent> allIntents = new ArrayList<>();
        Intent intent;
        // GET_CONTENT is sent without a data uri, while any other action, such as PICK, is aimed
        // at the external images collection.
        if (action == Intent.ACTION_GET_CONTENT) {
            intent = new Intent(action);
        } else {
            intent = new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        // Limits both actions to image MIME types.
        intent.setType("image/*");

        for (ResolveInfo res : packageManager.queryIntentActivities(intent, 0)) {
            Intent target = new Intent(intent);
            target.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            target.setPackage(res.activityInfo.packageName);

            allIntents.add(target);
        }

        // Drops only the first DocumentsActivity entry. The break after remove also ends the
        // for-each, which would otherwise throw ConcurrentModificationException on the next step.
        if (!withDocuments) {
            for (Intent candidate : allIntents) {
                if (candidate.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    allIntents.remove(candidate);
                    break;
                }
            }
        }

        return allIntents;
    }

    /**
     * On Android 6.0 and above, checks whether the manifest requests the camera permission while
     * the user has not granted it yet.
     *
     * @param context Android context
     * @return true if the camera permission still has to be requested
     */
    public static boolean needsCameraPermission(@NotNull Context context) {
        // Stays false below Android 6.0, where permissions are granted at install time.
        boolean needsPermission = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = context.getPackageName();
            boolean requestsCamera = false;

            try {
                // GET_PERMISSIONS is needed for requestedPermissions to be filled. If the package
                // cannot be found, the permission counts as not requested and false is returned.
                String[] permissions = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
                if (permissions != null && permissions.length > 0) {

                    for (String perm : permissions) {
                        // Matching ignores case, and the first hit ends the scan.
                        if (perm.equalsIgnoreCase("android.permission.CAMERA")) {
                            requestsCamera = true;
                            break;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }

            // Only a camera permission that is declared but not granted yields true.
            if (requestsCamera && context.checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                needsPermission = true;
            }
        }

        return needsPermission;
    }

    /**
     * On Android 6.0 and above, checks whether the read storage permission is missing and the
     * given uri cannot be opened without it.
     */
    public static boolean needsStoragePermission(@NotNull Context context, @NotNull Uri uri) {
        boolean needsPermission = false;
        // No permission is needed on older Android versions or once read storage has been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            boolean openFailed = true;
            try {
                // Opening the uri is the test: if it opens even without the permission, no request
                // is needed.
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    inputStream.close();
                }
                // Reached only when opening succeeded, including when the resolver returns a null
                // stream. Any exception leaves openFailed true.
                openFailed = false;
            } catch (Exception e) {
            }

            if (openFailed) {
                needsPermission = true;
            }
        }

        return needsPermission;
    }

    public static final void disableOverScroll(@NotNull RecyclerView recyclerView){
        // Turns off over-scroll effects at the list edges.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public static final <T1,T2,R> R applyIfBothNonNull(T1 t1, T2 t2, @NotNull Function2<? super T1, ? super T2, ? extends R> block){
            // block runs only when both values are non-null. Otherwise null is returned and block
            // is never called.
            return t1 != null && t2 != null ? block.invoke(t1, t2) : null;
    }

    @NotNull
    public static String getStackTraceString(Throwable throwable){
        // failures caused by an unknown host yield an empty trace
        Throwable cause = throwable;
        // Walks the cause chain from the throwable itself, so an UnknownHostException at any depth
        // counts. For example, an IOException caused by one returns the empty string.
        while (cause != null) {
            Throwable it = cause;
            if (it instanceof UnknownHostException) {
                return "";
            }

            cause = it.getCause();
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);

        // Otherwise, the full trace, including causes, is printed into the in-memory writer and
        // returned.
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }
}
