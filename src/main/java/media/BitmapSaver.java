package media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/** Saves a picture into the device's pictures collection (MediaStore). */
public final class BitmapSaver {

    private BitmapSaver() {
    }

    /** Writes the bitmap under this display name; a failed insert or write throws IOException. */
    public static Uri save(Context context, Bitmap bitmap, Bitmap.CompressFormat format, String displayName)
            throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE,
                format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("cannot create " + displayName);
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null || !bitmap.compress(format, 100, out)) {
                resolver.delete(uri, null, null);
                throw new IOException("cannot write " + displayName);
            }
        }
        return uri;
    }
}
