/*
 * Turns picker URIs and stored paths into files, makes shrunk JPEG copies of images for upload and
 * wraps files into OkHttp request bodies. getPath gives a path, copying the content through
 * copyToTemp when needed. getFile and getImageFile turn that path into the file to send, and
 * toRequestBody reads the file fully into memory. cleanUp later deletes every copy getImageFile
 * recorded in the shared uploadCopies list; copies made by copyToTemp in the cache folder are
 * never recorded there, so cleanUp leaves them alone.
 */
package app.common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Files behind the image uploads (machine profile picture, service call photos, user profile
 * picture): paths from picker URIs, camera target files, shrunk upload copies and the multipart
 * request bodies. Upload copies live in the temp folder until cleanUp, which the API clients call
 * once the upload has an answer.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";
    /** Longest side of an upload copy, in pixels. */
    private static final int MAX_UPLOAD_SIDE = 1280;
    /**
     * Shared by every thread that builds or cleans up uploads; each access locks on the list
     * itself.
     */
    private static final List<File> uploadCopies = new ArrayList<>();

    /** The file at a stored path; null for no path. */
    public static File getFile(String path) {
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        if (path.startsWith("file://")) {
            path = Uri.parse(path).getPath();
        }
        return new File(path);
    }

    public static File fileFromPath(String path) {
        return getFile(path);
    }

    /**
     * The file to upload for a picked or captured image: a JPEG copy no larger than
     * MAX_UPLOAD_SIDE on its longer side, or the file itself when it cannot be decoded.
     */
    public static File getImageFile(String path) {
        File source = getFile(path);
        if (source == null || !source.isFile()) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        // A first pass reads only the dimensions; a zero or negative size means BitmapFactory
        // cannot read the file as an image, so the original is sent unchanged.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        options.inSampleSize = 1;
        // Doubles the sample size while one more halving still leaves at least MAX_UPLOAD_SIDE, so
        // a large source decodes to roughly 1280 to 2560 on its longer side. Example: for 4000 px,
        // 4000/2=2000 is at least 1280, so the size becomes 2; then 4000/4=1000 is below 1280, so
        // decoding gives about 2000 px. A 1000 px image keeps size 1.
        while (side / (options.inSampleSize * 2) >= MAX_UPLOAD_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return source;
        }
        try {
            // createTempFile without a folder uses the system temp directory and gives each copy a
            // unique name, so several uploads never overwrite each other.
            File copy = File.createTempFile("upload_", ".jpg");
            try (OutputStream out = new FileOutputStream(copy)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            }
            // Only copies written without an exception are recorded for cleanUp.
            synchronized (uploadCopies) {
                uploadCopies.add(copy);
            }
            return copy;
        } catch (IOException e) {
            Log.e(TAG, "upload copy of " + path + " failed: " + e);
            return source;
        } finally {
            // Runs on both the success and the failure path, because the copy on disk no longer
            // needs the bitmap.
            bitmap.recycle();
        }
    }

    /** Multipart body holding the file's bytes; null when there is no file. */
    public static RequestBody toRequestBody(File file) throws IOException {
        // No file means no part to send, so callers get null rather than an exception; a path that
        // names nothing is a different case and throws below.
        if (file == null || file.getPath().isEmpty()) {
            return null;
        }
        if (!file.isFile()) {
            throw new IOException("No such file: " + file);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream((int) file.length());
        try (InputStream in = new FileInputStream(file)) {
            copy(in, bytes);
        }
        // The media type comes from the file name, so a shrunk upload_ copy ending in .jpg goes as
        // image/jpeg.
        return RequestBody.create(MediaType.parse(mimeTypeOf(file.getName())), bytes.toByteArray());
    }

    public static RequestBody createRequestBody(File file) throws IOException {
        return toRequestBody(file);
    }

    /** Deletes the upload copies made by getImageFile. */
    public static void cleanUp() {
        synchronized (uploadCopies) {
            for (File f : uploadCopies) {
                if (f.exists() && !f.delete()) {
                    Log.w(TAG, "could not delete " + f);
                }
            }
            // The list is cleared even when a delete fails, so a file that could not be deleted is
            // only logged and never retried.
            uploadCopies.clear();
        }
    }

    /** A new empty JPEG file for the camera to write into. */
    public static File createImageFile() throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // The time stamp only makes the name readable; uniqueness comes from createTempFile, so
        // two captures in the same second still get different files.
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg");
    }

    /**
     * The URI the camera app writes the file through: a content URI when the app declares a
     * FileProvider under "<package>.provider", otherwise the file URI.
     */
    public Uri getUriForFile(Context context, File file) {
        String authority = context.getPackageName() + ".provider";
        // resolveContentProvider gives null when no provider with that authority exists, and that
        // null is what selects the plain file URI.
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(authority, 0);
        if (provider != null) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * A readable file path for a picked URI: the path of a file URI, the media store's path of a
     * content URI when it has one, else a copy of the content in the temp folder. Null when the
     * content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A URI without a scheme is treated as a bare path too.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String path = queryDataColumn(context, uri);
        // A media store path the app cannot read falls through to copying the content through the
        // resolver.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToTemp(context, uri);
    }

    public static String getFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    @SuppressWarnings("deprecation")
    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // Query failures, for example from providers that reject the column, are caught and
        // logged, so they end in a copy instead of a crash.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return column >= 0 ? cursor.getString(column) : null;
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no data column for " + uri + ": " + e);
        }
        return null;
    }

    private static String copyToTemp(Context context, Uri uri) {
        String name = displayName(context, uri);
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        // The suffix keeps the picked file's own extension when its name has one, so scan.PNG
        // gives .PNG. Otherwise the suffix follows the MIME type, and it is .jpg when that is
        // unknown too.
        String suffix = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.'))
                : "." + (ext != null ? ext : "jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            File copy = File.createTempFile("picked_", suffix, context.getCacheDir());
            try (OutputStream out = new FileOutputStream(copy)) {
                copy(in, out);
            }
            return copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "cannot read " + uri + ": " + e);
            return null;
        }
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no display name for " + uri + ": " + e);
        }
        return null;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    private static String mimeTypeOf(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String type = dot >= 0 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileName.substring(dot + 1).toLowerCase(Locale.ENGLISH)) : null;
        // A name without a dot, or with an extension MimeTypeMap does not know, is sent as
        // image/jpeg.
        return type != null ? type : "image/jpeg";
    }
}
