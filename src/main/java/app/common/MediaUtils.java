/*
 * Works out an image's MIME type from the content resolver first and from the file extension after
 * that.
 */
package app.common;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * MIME type of a picked or captured image, which the profile and service call screens check
 * before they accept the image.
 */
public class MediaUtils {

    private MediaUtils() {
    }

    /**
     * The content resolver's type for a content URI, else the type of the file extension; null
     * when neither is known.
     */
    public static String getMimeType(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // File URIs and other schemes skip the resolver and go straight to the extension.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String type = context.getContentResolver().getType(uri);
            if (type != null) {
                return type;
            }
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // getFileExtensionFromUrl can give an empty result for names it will not parse, so the
        // text after the last dot of the path is tried instead: /pics/Photo 1.PNG gives png and
        // then image/png.
        if (extension == null || extension.isEmpty()) {
            String path = uri.getPath();
            int dot = path != null ? path.lastIndexOf('.') : -1;
            extension = dot >= 0 ? path.substring(dot + 1) : null;
        }
        return extension != null
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ENGLISH))
                : null;
    }
}
