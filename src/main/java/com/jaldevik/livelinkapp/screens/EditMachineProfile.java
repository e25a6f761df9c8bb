/*
 * Runs the screen that edits one machine's profile: onCreate reads a MachineProfile from the
 * launching intent and fills the form, and the save menu item validates the form, copies every
 * field back into that same object and sends it through MachineRepository. Photo changes take
 * separate paths: the picker options start a crop screen or the camera for a result,
 * onActivityResult hands the returned uri to the camera or gallery handler, which show the image
 * and write it into the profile inside a Realm transaction, while removal calls MachineApiClient
 * directly. The imageFileName field is shared state: any non-null value makes hasUnsavedChanges
 * report a change, which drives both the discard prompt on back and the decision to save.
 */
package com.jaldevik.livelinkapp.screens;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.api.machines.MachineRepository;
import app.common.AppUtils;
import app.common.FileUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.MediaUtils;
import common.NetworkUtils;
import app.common.PermissionUtils;
import app.common.SecurePrefs;
import app.realm.RealmManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Message;
import com.jaldevik.livelinkapp.model.MachineProfile;

import io.realm.Realm;

import listeners.EmptyCallback;

import analytics.AnalyticsTracker;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EditMachineProfile extends LocaleBaseActivity implements View.OnClickListener {
    private EmptyCallback defaultCallback = new EmptyCallback() {
    };
    @BindView(R.id.editMachineImage)
    ImageView editMachineImage;
    @BindView(R.id.txt_edit_machine_vin)
    EditText txtEditMachineVin;
    @BindView(R.id.txt_edit_machine_nickname)
    EditText txtEditMachineNickname;
    @BindView(R.id.txt_edit_machine_site)
    EditText txtEditMachineSite;
    @BindView(R.id.txt_username)
    EditText txtUsername;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.experienceTxt)
    EditText experienceTxt;
    @BindView(R.id.start_work)
    EditText startWork;
    @BindView(R.id.end_work)
    EditText endWork;
    @BindView(R.id.machine_profile_radio_group)
    RadioGroup machineProfileRadioGroup;
    private LoadingDialog progressDialog;
    private SecurePrefs sessionManager;
    private MachineProfile machineProfile;
    /**
     * Null until a photo is taken, picked or removed; hasUnsavedChanges treats any non-null value
     * as an edit, including the empty string set after removal.
     */
    private String imageFileName;
    private Uri imageUri;
    /**
     * Camera output file created by launchCamera; onActivityResult deletes it when request 1001
     * does not come back with RESULT_OK.
     */
    private File imageFile;
    private FileUtils imageFileHelper;

    /**
     * Returns to MachineProfileActivity for the same VIN; with FLAG_ACTIVITY_CLEAR_TOP, if that
     * activity is already in the task, the activities above it, this screen included, are closed.
     */
    private void openMachineProfile() {
        Intent returnIntent = new Intent(EditMachineProfile.this, MachineProfileActivity.class);
        returnIntent.putExtra("vin", machineProfile.getVin());
        returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(returnIntent);
    }

    /**
     * Handles a successful camera result. Only with both camera and storage-write permission does
     * it preview imageUri, store the uri string as the profile image between beginTransaction and
     * commitTransaction, and ask the media scanner to index the file; otherwise it only shows a
     * toast.
     */
    private void saveCapturedImage() {
        if (PermissionUtils.hasPermission(Manifest.permission.CAMERA, this) && PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
            loadMachineImage(this.imageUri.toString(), machineProfile.getPlatform());
            Realm realm = new RealmManager().getRealm();
            realm.beginTransaction();
            machineProfile.setImage(imageUri.toString());
            realm.commitTransaction();
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, this.imageUri));
        } else {
            Toast.makeText(this, R.string.permission_denied_from_camera_settings, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles a gallery result. Only MIME types containing image/jpeg are accepted, and anything
     * else shows a toast. Unlike the camera path, the profile stores the file path resolved by
     * FileUtils.getPath, and imageFileName takes that path's last segment.
     */
    private void handleGalleryImage() {
        if (imageUri != null) {
            String mime = MediaUtils.getMimeType(this, imageUri);
            if (mime != null && mime.contains("image/jpeg")) {
                loadMachineImage(imageUri.toString(), machineProfile.getPlatform());
                Realm realm = new RealmManager().getRealm();
                realm.beginTransaction();
                String uriPath = FileUtils.getPath(this, imageUri);
                machineProfile.setImage(uriPath);
                imageFileName = new File(uriPath).getName();
                realm.commitTransaction();
            } else {
                Toast.makeText(this, getResources().getString(R.string.image_not_supported),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Compares each form field with the profile as loaded and returns true if any differs.
     * isCertifiedSelectionValid is true while the radio choice still matches the stored flag, so
     * its negation marks a change. A non-null imageFileName counts as a change even when every
     * text field is untouched.
     */
    private boolean hasUnsavedChanges() {
        return !machineProfile.getTag().equals(txtEditMachineNickname.getText().toString()) ||
                !machineProfile.getSite().equals(txtEditMachineSite.getText().toString()) ||
                !machineProfile.getOperatorName().equals(txtUsername.getText().toString()) ||
                !machineProfile.getPhoneNumber().equals(phoneNumber.getText().toString()) ||
                !machineProfile.getHours().equals(experienceTxt.getText().toString()) ||
                !isSameValue(machineProfile.getWorkStart(), startWork) ||
                !isSameValue(machineProfile.getWorkEnd(), endWork) ||
                !isCertifiedSelectionValid() ||
                (imageFileName != null);
    }

    /**
     * Accepts only exactly 10 characters that also match Patterns.PHONE. For example, 5551234567
     * passes, while 555-123-4567 fails the length test at 12 characters.
     */
    private boolean isValidPhone(String mobile) {
        return mobile.length() == 10 && Patterns.PHONE.matcher(mobile).matches();
    }

    /**
     * Opens the crop screen with image_picker_option 0, a locked 1:1 ratio and output capped at
     * 1000 by 1000. Request code 1001 routes the result to saveCapturedImage.
     */
    private void startCameraCrop() {
        Intent intent = new Intent(this, ImageCropActivity.class);
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        startActivityForResult(intent, 1001);
    }

    /**
     * Opens the same crop screen with image_picker_option 1 and a locked 1:1 ratio but no size
     * cap. Request code 1002 routes the result to handleGalleryImage.
     */
    private void startGalleryCrop() {
        Intent intent = new Intent(this, ImageCropActivity.class);
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 1002);
    }

    /**
     * Treats a null or empty stored value as equal to an empty box, so a profile with no work date
     * and a blank field counts as unchanged. Otherwise it needs an exact string match: a stored ""
     * against a typed "x" is a difference.
     */
    private boolean isSameValue(String field, EditText editText) {
        return (((null == field || field.equals("")) && editText.getText().toString().equals(""))
                || null != field && (field.equals(editText.getText().toString())));
    }

    /**
     * True when the checked radio button agrees with the stored certification flag, rbYes for true
     * and rbNo for false. Any other checked id, including none, yields false.
     */
    private boolean isCertifiedSelectionValid() {
        return (machineProfile.getJcbCertified() && machineProfileRadioGroup.getCheckedRadioButtonId() == R.id.rbYes)
                || (!machineProfile.getJcbCertified() && machineProfileRadioGroup.getCheckedRadioButtonId() == R.id.rbNo);
    }

    /**
     * Shows the progress dialog while the server call runs. Local state is cleared only on
     * success: image and thumbnail become empty and the view is reloaded with the empty path.
     * imageFileName becomes "" so that back and save treat the removal as an edit, and the stored
     * customerHomeSyncedTime is reset to 0.
     */
    private void removeMachineImage(String vinValue) {
        progressDialog.showWithMessage(getString(R.string.progress_loading_updating));
        MachineApiClient filtersClient = new MachineApiClient();
        // Remove the machine image on the server
        filtersClient.removeMachineImage(vinValue, new ApiCallback<Message>() {
            @Override
            public void onSuccess(int code, Message responseModel) {
                machineProfile.setImage("");
                machineProfile.setThumbnail("");
                loadMachineImage(machineProfile.getImage(), machineProfile.getPlatform());
                progressDialog.dismissSafely();
                imageFileName = "";
                sessionManager.getPreferences().edit().putLong("customerHomeSyncedTime", 0).apply();
                Toast.makeText(EditMachineProfile.this, R.string.machine_photo_delete_message, Toast.LENGTH_SHORT).show();
            }

            // Both failure callbacks only dismiss the dialog and report the error, so the profile
            // keeps its image fields.
            @Override
            public void onFailure(int code, ApiError errorModel) {
                progressDialog.dismissSafely();
                AppUtils.handleApiError(code, errorModel, EditMachineProfile.this);
            }

            @Override
            public void onFailure(Throwable exception) {
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(EditMachineProfile.this, getResources().getString(R.string.server_error_alert_msg));
            }
        });
    }

    /**
     * Logs one screen_visited analytics event that carries the VIN, platform and model.
     */
    private void trackScreenVisit(String vinValue, String platform, String model) {
        Map<String, Object> map = new HashMap<>();
        map.put("screen_visited", "edit_machine_profile");
        map.put("machine_vin", vinValue);
        map.put("machine_platform", platform);
        map.put("machine_model", model);
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(this);
        analyticsTracker.logEvent("screen_visited", map);
    }

    /**
     * Copies the profile into the form. With no stored image, the platform drawable is set
     * directly; otherwise Glide loads the stored path. The radio group is set from the
     * certification flag, which isCertifiedSelectionValid later compares against.
     */
    private void populateFields() {
        txtEditMachineVin.setText(machineProfile.getVin());
        if (ImageUtils.isNullOrEmpty(machineProfile.getImage())) {
            int id = ImageUtils.getPlatformImage(machineProfile.getPlatform());
            editMachineImage.setImageResource(id);
        } else {
            loadMachineImage("" + machineProfile.getImage(), machineProfile.getPlatform());
        }
        txtEditMachineNickname.setText(machineProfile.getTag());
        txtEditMachineSite.setText(machineProfile.getSite());
        txtUsername.setText(machineProfile.getOperatorName());
        phoneNumber.setText(machineProfile.getPhoneNumber());
        experienceTxt.setText(machineProfile.getHours());
        startWork.setText(machineProfile.getWorkStart());
        endWork.setText(machineProfile.getWorkEnd());
        if (machineProfile.getJcbCertified()) {
            machineProfileRadioGroup.check(R.id.rbYes);
        } else {
            machineProfileRadioGroup.check(R.id.rbNo);
        }
    }

    /**
     * Loads a path or uri into editMachineImage with centre crop. The drawable for the profile's
     * platform is both the placeholder and the error image, so an empty or unreadable path still
     * shows the platform picture. Passing the application context ties the load to the application
     * lifecycle rather than to this activity.
     */
    private void loadMachineImage(String imagePath, String platform) {
        editMachineImage.setScaleType(ImageView.ScaleType.FIT_XY);
        int drawableImageIndex = ImageUtils.getPlatformImage(machineProfile.getPlatform());
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(drawableImageIndex)
                .error(drawableImageIndex);
        Glide.with(getApplicationContext())
                .load(imagePath)
                .apply(options)
                .into(editMachineImage);
    }

    /**
     * Sets the toolbar title and routes its back icon through onBackPressed, so the unsaved-change
     * check also applies to the toolbar.
     */
    private void setupToolbar(String vin) {
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setTitle(vin);
        setSupportActionBar(myToolbar);
        myToolbar.setNavigationIcon(R.drawable.ic_back);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Asks before leaving with unsaved edits. OK calls the superclass onBackPressed directly,
     * which skips this class's override so the check does not run again. The negative button is
     * recoloured only after show(), because AlertDialog creates its buttons then.
     */
    private void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogTheme);
        AlertDialog dialog = builder.setTitle(getResources().getString(R.string.alert_title_information))
                .setMessage(getResources().getString(R.string.alert_msg_unsaved_changes))
                .setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        EditMachineProfile.super.onBackPressed();
                    }
                })
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.text_dark_green));
    }

    /**
     * Removal is refused with a toast when there is no stored image. Otherwise it needs
     * confirmation and then a network connection before removeMachineImage runs. The camera and
     * gallery choices go to the two crop launchers.
     */
    private void showImageOptions() {
        ImageCropActivity.showImagePickerOptions(this, new ImageCropActivity.ImageCropListener() {
            @Override
            public void onRemoveImage() {
                if (null == machineProfile || ImageUtils.isNullOrEmpty(machineProfile.getImage())) {
                    Toast.makeText(EditMachineProfile.this, EditMachineProfile.this.getString(R.string.no_image_to_remove), Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(EditMachineProfile.this, R.style.CustomAlertDialogTheme)
                            .setTitle(getResources().getString(R.string.alert_title_information))
                            .setMessage(getResources().getString(R.string.remove_photo_confirmation_msg))
                            .setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (!NetworkUtils.isNetworkAvailable(EditMachineProfile.this)) {
                                        Toast.makeText(EditMachineProfile.this, getString(R.string.network_alert), Toast.LENGTH_SHORT).show();
                                    } else {
                                        removeImage(EditMachineProfile.this, txtEditMachineVin.getText().toString());
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .show();
                    // Recoloured after show() for the same reason as in showDiscardDialog.
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                            ContextCompat.getColor(EditMachineProfile.this, R.color.text_dark_green));
                }
            }

            @Override
            public void onTakeCameraImage() {
                startCameraCrop();
            }

            @Override
            public void onChooseGalleryImage() {
                startGalleryCrop();
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first one that decides ends the method. A non-blank
     * phone must pass isValidPhone. A trimmed site of 1 or 2 characters is rejected (for example
     * "ab"), while an empty site returns true at once, ending the checks. When both work dates are
     * filled, the start must not be after the end.
     */
    private boolean validateInput() {
        if (this.phoneNumber.getText().toString().trim().length() > 0 && !isValidPhone(phoneNumber.getText().toString())) {
            this.phoneNumber.setError(getString(R.string.invalid_phone_no));
            return false;
        } else if (txtEditMachineSite.getText().toString().trim().length() < 3) {
            if (txtEditMachineSite.getText().toString().trim().length() == 0) {
                return true;
            } else {
                Toast.makeText(this, "Please Enter minimum 3 letters for Machine Site", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (!startWork.getText().toString().trim().isEmpty() && !endWork.getText().toString().trim().isEmpty()) {
            String startWorkDate = startWork.getText().toString();
            String endWorkDate = endWork.getText().toString();
            if (isDateRangeValid(startWorkDate, endWorkDate)) {
                return true;
            } else {
                Toast.makeText(this, getResources().getString(R.string.toast_date_validation_warning), Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            return true;
        }
    }

    // Accessors used from the anonymous callbacks
    static SecurePrefs getSessionManager(EditMachineProfile editMachineProfile) {
        return editMachineProfile.sessionManager;
    }

    static MachineProfile getMachineProfile(EditMachineProfile editMachineProfile) {
        return editMachineProfile.machineProfile;
    }

    static LoadingDialog getProgressDialog(EditMachineProfile editMachineProfile) {
        return editMachineProfile.progressDialog;
    }

    static void setImageFileName(EditMachineProfile editMachineProfile, String os) {
        editMachineProfile.imageFileName = os;
    }

    static void returnToMachineProfile(EditMachineProfile editMachineProfile) {
        editMachineProfile.openMachineProfile();
    }

    static void onCropCameraRequested(EditMachineProfile editMachineProfile) {
        editMachineProfile.startCameraCrop();
    }

    static void onCropGalleryRequested(EditMachineProfile editMachineProfile) {
        editMachineProfile.startGalleryCrop();
    }

    static void removeImage(EditMachineProfile editMachineProfile, String vin) {
        editMachineProfile.removeMachineImage(vin);
    }

    static void refreshMachineImage(EditMachineProfile editMachineProfile, String image, String platform) {
        editMachineProfile.loadMachineImage(image, platform);
    }

    /**
     * Requests a single local image of any type through ACTION_GET_CONTENT. It shares request code
     * 1002 with the gallery crop, so onActivityResult reads the same "path" and "imageFileName"
     * extras and calls handleGalleryImage.
     */
    private void openGallery() {
        Intent intent;
        intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 1002);
    }

    /**
     * Customers see the nickname as the title, or the VIN when the nickname is empty. Any other
     * userType, including the empty default, sees the VIN.
     */
    private String getScreenTitle() {
        String userType = sessionManager.getPreferences().getString("userType", "");
        return (userType.equalsIgnoreCase("Customer")) ? ((ImageUtils.isNullOrEmpty(machineProfile.getTag())) ? machineProfile.getVin() : machineProfile.getTag())
                : machineProfile.getVin();

    }

    /**
     * Returns with a toast when offline, before any dialog is shown or any field changes.
     * Otherwise it writes every form field, the VIN box included, into the same profile object and
     * sends it, so the object holds the edits whether or not the request succeeds.
     */
    public void saveMachineProfile() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getResources().getString(R.string.network_alert_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.showWithMessage(getString(R.string.progress_loading_updating));
        MachineRepository filtersClient = new MachineRepository();
        machineProfile.setOperatorName(txtUsername.getText().toString());
        machineProfile.setVin(txtEditMachineVin.getText().toString());
        machineProfile.setTag(txtEditMachineNickname.getText().toString());
        machineProfile.setSite(txtEditMachineSite.getText().toString());
        machineProfile.setHours(experienceTxt.getText().toString());
        machineProfile.setPhoneNumber(phoneNumber.getText().toString());
        machineProfile.setWorkStart(startWork.getText().toString());
        machineProfile.setWorkEnd(endWork.getText().toString());
        if (machineProfileRadioGroup.getCheckedRadioButtonId() == R.id.rbYes) {
            machineProfile.setJcbCertified(true);
        } else {
            machineProfile.setJcbCertified(false);
        }


        filtersClient.updateMachineProfile(machineProfile, new ApiCallback<MachineProfile>() {
            @Override
            public void onSuccess(int code, MachineProfile responseModel) {
                progressDialog.dismissSafely();
                // A success callback with any code other than 200 only closes the progress dialog.
                // On 200, the confirmation dialog leads back to the profile screen and
                // customerHomeSyncedTime is reset to 0.
                if (code == 200) {
                    showSuccessDialog(getString(R.string.update_machine_profile_alert_msg));
                    sessionManager.getPreferences().edit().putLong("customerHomeSyncedTime", 0).apply();
                }
            }

            @Override
            public void onFailure(int code, ApiError errorModel) {
                progressDialog.dismissSafely();
                AppUtils.handleApiError(code, errorModel, EditMachineProfile.this);
            }

            @Override
            public void onFailure(Throwable exception) {
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(EditMachineProfile.this, getResources().getString(R.string.server_error_alert_msg));
            }
        });
    }

    /**
     * Not cancellable, so the only way out is OK, which dismisses the dialog and returns to
     * MachineProfileActivity through openMachineProfile.
     */
    public void showSuccessDialog(String message) {
        new AlertDialog.Builder(EditMachineProfile.this, R.style.CustomAlertDialogTheme)
                .setTitle(getResources().getString(R.string.alert_title_information))
                .setMessage(message)
                .setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        returnToMachineProfile(EditMachineProfile.this);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Wraps the base context before the activity uses it, so resources resolve through
     * LocaleContextWrapper's localized context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * A RESULT_OK intent is expected to carry a "path" uri and an "imageFileName" string. These
     * overwrite the fields set by launchCamera before the switch dispatches on request code: 1001
     * for launchCamera and the camera crop, 1002 for the gallery crop and openGallery. A 1001
     * request that does not return RESULT_OK deletes the pending camera file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            imageUri = data.getParcelableExtra("path");
            Bundle extras = data.getExtras();
            imageFileName = extras.getString("imageFileName");
            switch (requestCode) {
                case 1001:
                    saveCapturedImage();
                    break;
                case 1002:
                    handleGalleryImage();
                    break;
            }
        } else if (requestCode == 1001 && imageFile != null) {
            imageFile.delete();
        }
    }

    /**
     * Prompts before leaving only when hasUnsavedChanges reports an edit.
     */
    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges()) {
            showDiscardDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shared handler for both date fields. The picker opens on the field's current date, or on
     * today when the field is empty or unparsable, because the caught ParseException leaves the
     * Calendar at the current time. The start picker is capped at the end date and the end picker
     * is floored at the start date, so the picker itself keeps start on or before end.
     */
    @Override
    public void onClick(View view) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        try {
            if (view.getId() == R.id.start_work) {
                c.setTime(dateFormat.parse(startWork.getText().toString()));
            } else if (view.getId() == R.id.end_work) {
                c.setTime(dateFormat.parse(endWork.getText().toString()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                // Display Selected date in textView
                String checkInDate = String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(day);
                // The picker gives a zero-based month and unpadded parts. For example, month index
                // 2 and day 5 build "-3-5"; parsing and reformatting pads this to "-03-05" to
                // match yyyy-MM-dd.
                try {
                    checkInDate = dateFormat.format(dateFormat.parse(checkInDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (view.getId() == R.id.start_work) {
                    startWork.setText(checkInDate);
                } else if (view.getId() == R.id.end_work) {
                    endWork.setText(checkInDate);
                }
            }
        }, year, month, day);
        datePickerDialog.setTitle(getString(R.string.work_date));
        // Passing the dialog as its own button listener relies on DatePickerDialog's click
        // handling: OK delivers the date to onDateSet and Cancel closes the dialog.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.okay), datePickerDialog);
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel), datePickerDialog);

        if (view.getId() == R.id.start_work && !endWork.getText().toString().equals("")) {
            try {
                Date date = dateFormat.parse(endWork.getText().toString());
                datePickerDialog.getDatePicker().setMaxDate(date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (view.getId() == R.id.end_work && !startWork.getText().toString().equals("")) {
            try {
                Date date = dateFormat.parse(startWork.getText().toString());
                datePickerDialog.getDatePicker().setMinDate(date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        datePickerDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. ButterKnife must bind before the date-field listeners are set, and the
        // profile must be read from the "machineProfile" extra before populateFields,
        // getScreenTitle and the analytics call use it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_machine_profile);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        sessionManager = SecurePrefs.getInstance();
        startWork.setOnClickListener(this);
        endWork.setOnClickListener(this);
        imageFileHelper = new FileUtils();
        Bundle bundle = getIntent().getExtras();
        machineProfile = (MachineProfile) bundle.getSerializable("machineProfile");
        populateFields();
        setupToolbar(getScreenTitle());
        trackScreenVisit(machineProfile.getVin(), machineProfile.getPlatform(), machineProfile.getModel());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save runs only when input validates and something changed. With nothing changed, the
        // screen just finishes. Invalid changed input keeps the screen open with the error that
        // validateInput already showed. The method returns true, so the event is always consumed.
        int id = item.getItemId();
        if (id == R.id.action_save) {
            if (validateInput() && hasUnsavedChanges()) {
                saveMachineProfile();
            } else if (!hasUnsavedChanges()) {
                finish();
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 needs both camera and storage-write permission before launchCamera runs, and
        // code 101 needs storage-read before openGallery. A toast pointing to settings appears
        // only when the first result is denied and the system will not show a rationale, the state
        // left after the user chose not to be asked again.
        switch (requestCode) {
            case 100:
                if (PermissionUtils.hasPermission(Manifest.permission.CAMERA, this) && PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
                    launchCamera();
                }
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(this, R.string.permission_denied_from_camera_settings, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 101:
                if (PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this)) {
                    openGallery();
                }
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(this, R.string.permission_denied_from_camera_settings, Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick(R.id.btn_edit_image)
    public void onViewClicked() {
        showImageOptions();
    }

    /**
     * Creates the output file and exposes it through imageFileHelper's uri so the camera writes
     * the photo there. imageFileName is set before capture, and the result arrives under request
     * code 1001.
     */
    void launchCamera() {
        try {
            imageFile = FileUtils.createImageFile();
            imageFileName = imageFile.getName();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null != imageFile) {
            imageUri = imageFileHelper.getUriForFile(this, imageFile);
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(cameraIntent, 1001);
    }

    // True when the start date is on or before the end date
    public boolean isDateRangeValid(String startEndDate, String endDate) {
        // Stays false when either string fails to parse, so an unparsable date counts as an
        // invalid range.
        boolean flag = false;
        SimpleDateFormat strtDtfmt = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date startDates = strtDtfmt.parse(startEndDate);
            Date endDates = strtDtfmt.parse(endDate);

            if (startDates.before(endDates)) {
                flag = true;
            } else if (startDates.equals(endDates)) {
                flag = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }
}
