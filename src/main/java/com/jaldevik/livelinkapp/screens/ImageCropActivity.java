/*
 * onCreate reads the picker option and starts either the camera, writing into a new MediaStore
 * entry, or the gallery picker; onActivityResult takes the chosen image's Uri and hands it to
 * crop. crop decodes the image, rotates it by its EXIF orientation, cuts the centre to the asked
 * ratio, scales it down and writes a JPEG, and finishWith returns that file or a cancel. The
 * camera Uri is the one piece of state that must survive between launching the camera and getting
 * its answer, so it is saved with the instance state. The static helpers and ImageCropListener are
 * separate: they only show the source dialog and report the choice.
 */
package com.jaldevik.livelinkapp.screens;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jaldevik.livelinkapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or picks one from the gallery ("image_picker_option" 0 or 1), crops it to the
 * asked aspect ratio ("lock_aspect_ratio", "aspect_ratio_x", "aspect_ratio_Y") and size
 * ("set_bitmap_max_width_height", "max_width", "max_height"), saves it as a JPEG in the cache
 * folder and returns its Uri as "path" and its name as "imageFileName". Its static helpers show
 * the picture-source choice that the profile and service-call screens open first.
 */
public class ImageCropActivity extends AppCompatActivity {
    /**
     * The option values double as request codes, so the code that comes back in onActivityResult
     * names the source.
     */
    public static final String INTENT_IMAGE_PICKER_OPTION = "image_picker_option";
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;

    /**
     * Where the camera writes its picture; it is saved and restored because the activity can be
     * recreated while the camera app is in front.
     */
    private Uri cameraUri;

    /**
     * Choices of the picture-source dialog. The profile screen handles them as camera, gallery
     * and remove; the service-call screen as crop-ready (camera), permissions (gallery) and
     * cancel.
     */
    public interface ImageCropListener {
        /**
         * The defaults chain camera to onCropReady and gallery to onPermissionsRequested, so a
         * listener that overrides only that second pair still gets both choices.
         */
        default void onTakeCameraImage() {
            onCropReady();
        }

        default void onChooseGalleryImage() {
            onPermissionsRequested();
        }

        default void onRemoveImage() {
        }

        default void onCropReady() {
        }

        default void onPermissionsRequested() {
        }

        default void onCancelled() {
        }
    }

    /** Camera, gallery or remove photo. */
    public static void showImagePickerOptions(Context context, ImageCropListener listener) {
        String[] items = {context.getString(R.string.lbl_take_camera_picture), context.getString(R.string.lbl_choose_from_gallery),
                context.getString(R.string.lbl_remove_photo)};
        showOptions(context, items, listener);
    }

    /** Camera or gallery. */
    public static void setImageCropListener(Context context, ImageCropListener listener) {
        String[] items = {context.getString(R.string.lbl_take_camera_picture), context.getString(R.string.lbl_choose_from_gallery)};
        showOptions(context, items, listener);
    }

    private static void showOptions(Context context, String[] items, ImageCropListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.lbl_set_profile_photo))
                .setItems(items, (dialog, which) -> {
                    // The tapped index decides: 0 is camera, 1 gallery and any other index remove;
                    // with the two-item list index 2 never comes up.
                    if (which == 0) listener.onTakeCameraImage();
                    else if (which == 1) listener.onChooseGalleryImage();
                    else listener.onRemoveImage();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancelled())
                .show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved Uri is restored and the picker is not started again; the pending
        // answer still arrives in onActivityResult.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("camera_uri");
            return;
        }
        // A missing or unknown option returns a cancel at once.
        int option = getIntent().getIntExtra(INTENT_IMAGE_PICKER_OPTION, -1);
        if (option == REQUEST_IMAGE_CAPTURE) {
            try {
                ContentValues values = new ContentValues();
                // The timestamp keeps each camera entry's display name distinct.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "camera_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
            } catch (Exception e) {
                // If creating the entry or starting the camera throws, the caller gets a cancel
                // rather than a waiting screen.
                finishWith(RESULT_CANCELED, null);
            }
        } else if (option == REQUEST_GALLERY_IMAGE) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_GALLERY_IMAGE);
        } else {
            finishWith(RESULT_CANCELED, null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as the user backing out, is passed on as a cancel.
        if (resultCode != RESULT_OK) {
            finishWith(RESULT_CANCELED, null);
            return;
        }
        // The camera answer carries no data, so the Uri given as EXTRA_OUTPUT is used; a gallery
        // answer carries the picked Uri, and a null data gives null.
        Uri source = requestCode == REQUEST_IMAGE_CAPTURE ? cameraUri : (data != null ? data.getData() : null);
        // A missing source or a failed crop both end as a cancel.
        finishWith(RESULT_OK, source == null ? null : crop(source));
    }

    /** The centre of the picture at the asked ratio, scaled down to the asked size. */
    private File crop(Uri source) {
        Intent in = getIntent();
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            // A stream that does not decode as an image gives null, which the caller turns into a
            // cancel.
            if (bitmap == null) return null;
            // The orientation is read from a second stream because decoding has already used up
            // the first one.
            int rotation = readRotation(source);
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            if (in.getBooleanExtra("lock_aspect_ratio", false)) {
                // Ratios below 1 are raised to 1, which keeps the divisions below away from zero.
                int ax = Math.max(1, in.getIntExtra("aspect_ratio_x", 1)), ay = Math.max(1, in.getIntExtra("aspect_ratio_Y", 1));
                // For example 4000x3000 at 1:1 gives cw 3000 and ch 3000, cut from x 500;
                // 3000x4000 at 16:9 gives cw 3000 and ch 1687, cut from y 1156, since integer
                // division truncates.
                int cw = Math.min(w, h * ax / ay), ch = Math.min(h, w * ay / ax);
                bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
                w = bitmap.getWidth();
                h = bitmap.getHeight();
            }
            if (in.getBooleanExtra("set_bitmap_max_width_height", false)) {
                // The scale is the smaller of the two fits, capped at 1: 3000x3000 with max
                // 1000x800 gives 0.2667 and so 800x800. A missing max uses the current size, whose
                // factor is 1.
                float scale = Math.min(1f, Math.min(in.getIntExtra("max_width", w) / (float) w, in.getIntExtra("max_height", h) / (float) h));
                // Only shrinking happens; a picture already within bounds keeps its size.
                if (scale < 1f) bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true);
            }
            // Each crop gets its own timestamped file in the app's cache folder.
            File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    private int readRotation(Uri source) {
        // The ExifInterface constructor that takes a stream needs Android N, so on older versions
        // pictures are never rotated.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return 0;
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            if (stream == null) return 0;
            int o = new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are mapped; mirrored or transposed orientations come
            // back as 0 and stay as they are.
            return o == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private void finishWith(int result, File cropped) {
        if (result == RESULT_OK && cropped != null) {
            Intent data = new Intent();
            // "path" holds a file Uri to the JPEG in the cache folder, not the source image's Uri.
            data.putExtra("path", Uri.fromFile(cropped));
            data.putExtra("imageFileName", cropped.getName());
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
