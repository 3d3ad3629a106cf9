/*
 * Finds an image in a folder named after the app's package under the external storage root. The
 * folder is created when it is missing. The image file itself is never created here, so callers
 * get a File only when it already exists and must handle null.
 */
package app.feedback.util.storage;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

public final class StorageUtils {

    public static final File getImageFile(Activity activity, String imageName) {
        String separator = "//";

        String externalStorageDirectory = Environment
                .getExternalStorageDirectory()
                .toString();
        // For package a.b and root /sdcard, this builds /sdcard//a.b// with doubled separators.
        String filesFolder = externalStorageDirectory + "//" + activity.getPackageName() + separator;
        boolean isExists = directoryExists(filesFolder);
        if(!isExists) {
            File file = new File(filesFolder);
            file.mkdirs();
        } else {
            directoryExists(filesFolder);
        }

        externalStorageDirectory = Environment
                .getExternalStorageDirectory()
                .toString();
        separator = "//";
        filesFolder = externalStorageDirectory + "//"+ activity.getPackageName() + separator + imageName;
        File mediaFile = new File(filesFolder);
        // A missing image returns null rather than an empty file, so callers cannot write to the
        // result without first creating the file themselves.
        if(mediaFile.exists()) {
            String imagePath = Environment
                    .getExternalStorageDirectory() + "//" + activity.getPackageName() + separator + imageName;
            return new File(imagePath);
        }
        return null;
    }

    public static final boolean directoryExists(String file) {
        File fileObj = new File(file);
        return fileObj.exists() && fileObj.isDirectory();
    }

}
