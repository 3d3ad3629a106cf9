package e.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Stands for androidx.core.content.ContextCompat under its obfuscated name; the real one does the
 * work.
 */
public class a {
    /** getColor */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat's API-21 helper: getCodeCacheDir. */
    public static class c_2 {
        public static File a(Context context) {
            return ContextCompat.getCodeCacheDir(context);
        }
    }
}
