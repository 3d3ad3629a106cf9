package app.feedback.ui.layout;

import android.content.Context;

import java.io.File;

public class TempDirectory {

    // Static instance of the TempDirectory class
    public static TempDirectory instance;

    /**
     * This method returns the temporary directory of the app, a "temp" folder inside
     * the app's external files directory. If the directory doesn't exist it will create it.
     *
     * @param context Context of the Application
     * @return the absolute path of the temporary directory
     */
    public String getTempDir(Context context) {
        File tempDir = new File(context.getExternalFilesDir(null)
                + File.separator + "temp");

        // mkdir creates only the last folder. The path is returned whether or not creation
        // succeeded.
        if(!tempDir.exists()) {
            System.out.println("creating directory: " + "temp");
            tempDir.mkdir();
        }

        return tempDir.getAbsolutePath();
    }

}
