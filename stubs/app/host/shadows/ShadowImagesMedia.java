/*
 * Robolectric shadow standing for android.provider.MediaStore.Images.Media.getBitmap, which under
 * Robolectric returns a blank 100x100 bitmap whatever the uri holds: decodes what the content
 * resolver opens for the uri with BitmapFactory, as Android does. Registered in
 * src/test/resources/robolectric.properties.
 */
package app.host.shadows;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
