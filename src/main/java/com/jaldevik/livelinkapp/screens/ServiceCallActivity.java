/*
 * Runs a form screen for raising a service call. It fetches field definitions from the server,
 * fills parallel lists from them and hands those lists to a RecyclerView adapter that draws the
 * rows. Row edits come back through an anonymous ItemActionListener, which writes into
 * fieldValues, the concern maps and the image lists. Image rows open a crop screen for the camera
 * or a system picker for the gallery, and onActivityResult appends the chosen files. On submit,
 * buildFormData copies values into multipart bodies, validateForm checks required fields, and
 * after confirmation submitServiceCall uploads the bodies together with the image paths.
 */
package com.jaldevik.livelinkapp.screens;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.ServiceCallRequestAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.ServiceCallModel;
import com.jaldevik.livelinkapp.model.ServiceCallStatusResponse;
import com.jaldevik.livelinkapp.model.MachineProfile;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.api.filters.MachineApiClient;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.FileUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.MediaUtils;
import common.NetworkUtils;

import listeners.ItemActionListener;
import listeners.EmptyCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for raising service calls and managing attachments.
 */
public class ServiceCallActivity extends LocaleBaseActivity implements ItemActionListener {

    @BindView(R.id.serviceRecyclerView)
    RecyclerView serviceRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Data URI of the last successful activity result; it is overwritten on every RESULT_OK.
     */
    private Uri imageUri;
    /**
     * Grows in step with imagePaths: each accepted image adds one entry to both, and
     * onImageRemoved removes the same index from both, so an index names the same image in each
     * list.
     */
    ArrayList<Uri> imageUris;
    ServiceCallRequestAdapter adapter;
    String imagePath;
    ServiceCallModel serviceCall;
    /**
     * Index i of fieldKeys, fieldLabels, fieldNames, fieldRequired and fieldValues describes the
     * same server field, so these lists must be filled and read together.
     */
    ArrayList<String> fieldKeys = new ArrayList<>();
    ArrayList<String> fieldLabels = new ArrayList<>();
    ArrayList<String> fieldHints = new ArrayList<>();
    ArrayList<String> fieldNames = new ArrayList<>();
    ArrayList<Boolean> fieldRequired = new ArrayList<>();
    ArrayList<String> fieldValues = new ArrayList<>();
    ArrayList<String> concernTitles = new ArrayList<>();
    ArrayList<String> concernOptions = new ArrayList<>();
    ArrayList<String> concernSelections = new ArrayList<>();
    ArrayList<String> concerns = new ArrayList<>();
    /**
     * Adapter row that last asked for an image; image results refresh this row.
     */
    int selectedPosition;
    String selectedFieldName;
    private LoadingDialog progressDialog;
    /**
     * Set by rows through the listener. While it is true, back navigation asks for confirmation
     * first.
     */
    private boolean hasChanges = false;
    Map<String, String> concernValues = new HashMap<>();
    Map<Integer, String> concernChoices = new HashMap<>();
    ItemActionListener listener;
    ArrayList<String> fieldTypes;
    JSONArray concernJson;
    /**
     * Index into fieldNames naming the form field under which buildConcernJson stores the concern
     * array; it stays 0 until a row reports another value.
     */
    int concernIndex = 0;
    ArrayList<String> imagePaths =new ArrayList<>();
    ArrayList<Bitmap> imageBitmaps = new ArrayList<>();
    /**
     * Multipart parts keyed by field name. Rebuilding with the same keys overwrites earlier
     * values, so a second submit sends the latest input.
     */
    Map<String, RequestBody> formBodies = new HashMap<>();
    HashMap<String, String> formValues = new HashMap<>();

    private EmptyCallback callback = new EmptyCallback() {
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // The localized context is installed before any resource lookup, so the strings and
        // layouts used later resolve through it.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_service_call);

        // Fills the @BindView fields and wires the submit button to onViewClicked.
        ButterKnife.bind(this);
        serviceRecyclerView = this.findViewById(R.id.serviceRecyclerView);
        progressDialog = new LoadingDialog(this);
        imageUris = new ArrayList<>();
        imageUris.clear();
        setupToolbar(getResources().getString(R.string.raise_service_call));
        // The load is asynchronous and the adapter is only created in its success path, so adapter
        // stays null until then; the null checks before notifyItemChanged rely on this.
        loadServiceCall();
        // Seeds one entry at index 0 of both lists before the adapter is built.
        concernOptions.add(0,"Consern 1");
        concerns.add(0, "Consern 1");
        // Row callbacks handed to the adapter
        listener = new ItemActionListener() {
            @Override
            public void setHasChanges(boolean hasChanges) {
                ServiceCallActivity.this.hasChanges = hasChanges;
            }

            @Override
            public void onConcernValueChanged(int position, String value) {
                // Replaces the slot rather than inserting, so position must be below the number of
                // loaded fields.
                fieldValues.set(position, value);
            }

            @Override
            public void onConcernChoicesChanged(int position, String option, String field, int addedValue, ArrayList selections, Map<Integer, String> choices) {
                concernValues.put(option, field);
                // Keeps the adapter's list and map objects themselves; buildConcernJson reads
                // concernSelections when submit is pressed.
                concernSelections = selections;
                concernChoices = choices;
                // buildConcernJson later uses this value as an index into fieldNames.
                concernIndex = addedValue;
            }

            @Override
            public void onConcernInserted(int position, String s) {
                concerns.add(position, s);
            }

            @Override
            public void onConcernRemoved(int position, String s) {
                concernValues.remove(s);
            }

            @Override
            public void onImageRemoved(int position, String s) {
                // Removal is skipped when the list is empty or position equals its size. For
                // example, with two images and position 2, nothing is removed, but the row is
                // still refreshed.
                if(imageUris.size() != 0 && imageUris.size() != position){
                    imageUris.remove(position);
                    imagePaths.remove(position);
                }
                if (adapter != null) {
                    // Refreshes the row last chosen for an image, not the row at position.
                    adapter.notifyItemChanged(selectedPosition);
                }
            }

            @Override
            public void onFieldSelected(int position) {
                selectedPosition = position;
                // Records which field asked for the image before the pick starts.
                selectedFieldName = fieldNames.get(position);
                pickImage();
            }

        };
    }

    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        // Bodies are rebuilt before validation, so they are current if the user confirms the
        // upload.
        buildFormData();
        // Starts with no missing field; validateForm sets the flag itself.
        validateForm(false);
    }

    private void loadServiceCall() {
        progressDialog.showWithMessage(getString(R.string.message_loading));
        new MachineApiClient().getServiceCall("-60", new ApiCallback<ServiceCallModel>() {
            @Override
            public void onSuccess(int status, ServiceCallModel response) {
                serviceCall = response;
                // A null response or null user list leaves every field list empty, yet the
                // recycler is still set up.
                if (response != null && serviceCall.getUsers() != null) {
                    for (int i = 0; i < serviceCall.getUsers().size(); i++) {
                        fieldKeys.add(serviceCall.getUsers().get(i).getField());
                        Log.d("field", "onResponse: " + fieldKeys);
                        fieldLabels.add(serviceCall.getUsers().get(i).getLabel());
                        Log.d("label", "onResponse: " + fieldLabels);
                        // Because the lists start empty, add(i, …) with i equal to the current
                        // size appends.
                        fieldNames.add(i, serviceCall.getUsers().get(i).getField_name());
                        fieldRequired.add(i, serviceCall.getUsers().get(i).getRequired());
                        // Each value starts empty, and validateForm treats "" as not filled in.
                        fieldValues.add(i, "");
                    }
                }
                progressDialog.dismissSafely();
                setupRecyclerView();
            }

            @Override
            public void onFailure(int status, ApiError error) {
                // On failure the loading dialog is closed and no adapter is created.
                progressDialog.dismissSafely();
                AppUtils.handleApiError(status,error,ServiceCallActivity.this);
            }

            @Override
            public void onFailure(Throwable throwable) {
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(ServiceCallActivity.this,getResources().getString(R.string.networkFailureMsg));
            }
        });

    }

    private void goBack() {
        onBackPressed();
    }

    private void setupRecyclerView(){
        // Sets fieldTypes to six fixed entries, in row order, for the adapter.
        initFieldTypes();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        serviceRecyclerView.setLayoutManager(mLayoutManager);
        // This vertical manager replaces the one set just above.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        serviceRecyclerView.setLayoutManager(layoutManager);
        serviceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The anonymous listener is passed, not the activity, so row events reach the handlers
        // defined in onCreate.
        adapter = new ServiceCallRequestAdapter(this, fieldTypes, fieldKeys, fieldLabels,imagePaths,fieldHints,concernJson,imagePath,imageUris,serviceCall,listener,concernOptions,concernTitles);
        serviceRecyclerView.setAdapter(adapter);

    }

    private void openCamera() {
        Intent intent = new Intent(this, ImageCropActivity.class);
        intent.putExtra("image_picker_option", 0);
        // Request code 1001 is the camera case in onActivityResult, which reads a "path" extra
        // from the result.
        startActivityForResult(intent, 1001);
    }

    private void openGallery(){
        Intent intent=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // With multiple selection, several picks arrive as ClipData and a single pick arrives
        // through getData; onActivityResult handles both.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
        intent.putExtra("image_picker_option", 1);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1002);
    }

    private void setupToolbar(String title){
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Toolbar menu clicks are routed through the normal options-item handling.
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_ic);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Going through onBackPressed makes the unsaved-changes check apply to the
               // navigation icon too.
               onBackPressed();
            }
        });
    }

    private void showExitDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.DialogTheme);
        builder.setTitle(getResources().getString(R.string.conformation)).setMessage(getResources().getString(R.string.lms_exit_message)).setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Calls the superclass directly; the overridden onBackPressed would show this
                // dialog again because hasChanges is still true.
                ServiceCallActivity.super.onBackPressed();
            }
        }).setCancelable(false).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
        // The "no" button is tinted. The button only exists after show().
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.jcbRed));
    }

    private void pickImage(){
        // onCropReady opens the camera path, onPermissionsRequested asks for camera and storage
        // access before the gallery, and onCancelled does nothing.
        ImageCropActivity.setImageCropListener(this, new ImageCropActivity.ImageCropListener() {
            @Override
            public void onCropReady() {
                openCamera();
            }

            @Override
            public void onPermissionsRequested() {
                Dexter.withActivity(ServiceCallActivity.this).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A single granted permission is enough: with storage granted and camera
                        // denied, the gallery still opens.
                        if (report.getGrantedPermissionResponses().size() != 0) {
                            openGallery();
                        } else {
                            // When nothing is granted, the activity finishes in both branches; the
                            // rationale check only chooses which toast is shown.
                            if (report.getDeniedPermissionResponses().size() > 0) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(ServiceCallActivity.this, Manifest.permission.CAMERA)) {
                                    Toast.makeText(ServiceCallActivity.this, "Gallery Permission Denied", Toast.LENGTH_LONG).show();
                                    finish();
                                } else {
                                    Toast.makeText(ServiceCallActivity.this, "Go to Settings and Grant the permission to use this feature.", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continues the request so the system permission prompt appears without a
                        // custom rationale.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
            }

            @Override
            public void onCancelled() {
            }
        });
    }

    private void showImageSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View photoPopupView = getLayoutInflater().inflate(R.layout.success_update_more_photos, null);
        builder.setView(photoPopupView);
        final AlertDialog dialog = builder.create();
        // A BadTokenException from a window that is already gone is swallowed, and the button is
        // wired regardless.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException errorWhenShowingTheDialog) {
        }
        Button editBtn = (Button) photoPopupView.findViewById(R.id.btn_yes);
        editBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    dialog.hide();
                } catch (WindowManager.BadTokenException errorWhenHidingDialog) {
                }
                // hasChanges was cleared before this dialog, so going back leaves the screen
                // without the exit prompt.
                goBack();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored; on RESULT_OK, data is read without a null
        // check.
        if (resultCode == RESULT_OK) {
            imageUri = data.getData();
            switch (requestCode) {
                case 1001: //Image is picked from camera, crop and ready to be used
                    // The crop screen's "path" extra is stored twice: as its string form in
                    // imagePath and imagePaths, and as the parcelable itself in imageUris.
                    imagePath = data.getParcelableExtra("path").toString();
                    imageUris.add(data.getParcelableExtra("path"));
                    imagePaths.add(imagePath);

                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedPosition);
                    }

                    break;
                case 1002:
                    // Up to three picked items are processed, each one checked on its own.
                    if (data.getClipData() != null &&  data.getClipData().getItemCount() <= 3){
                        int count = data.getClipData().getItemCount();
                        for (int i = 0; i < count; i++){
                            String s = FileUtils.getFilePath(ServiceCallActivity.this,data.getClipData().getItemAt(i).getUri());
                            String t = MediaUtils.getMimeType(ServiceCallActivity.this,data.getClipData().getItemAt(i).getUri());
                            // Accepts only MIME types containing image/jpeg or image/png; any
                            // other item gets a toast and is skipped.
                            if (t !=null && (t.contains("image/jpeg") || t.contains("image/png") || t.contains("image/jpeg"))){
                                // Returns from the whole method: items already appended stay, and
                                // the adapter refresh below is skipped.
                                if (s == null) return ;
                                // Get length of file in bytes
                                long fileSizeInBytes = new File(s).length();
                                // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
                                long fileSizeInKB = fileSizeInBytes / 1024;
                                // Convert the KB to MegaBytes (1 MB = 1024 KBytes)
                                long fileSizeInMB = fileSizeInKB / 1024;
                                String.valueOf(fileSizeInMB);
                                // Size is in whole megabytes through integer division. A 20.9 MB
                                // file gives 20 and passes; a 21 MB file gives 21 and ends the
                                // method with a toast.
                                if (fileSizeInMB > 20){
                                    Toast.makeText(ServiceCallActivity.this , "Image file greater than 10MB are not allowed", Toast.LENGTH_LONG).show();
                                    return   ;
                                }
                                imageUris.add(data.getClipData().getItemAt(i).getUri());
                                imagePaths.add(s);
                            } else {
                                Toast.makeText(ServiceCallActivity.this , "Upload only Image", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (data.getClipData() != null && data.getClipData().getItemCount() > 3 && imagePaths.size() > 3) {
                        // Reached only when more than three items were picked and more than three
                        // paths are already held. With fewer held, the oversized selection adds
                        // nothing and shows no message.
                        Toast.makeText(ServiceCallActivity.this, "More than 3 image selected", Toast.LENGTH_SHORT).show();
                    } else if (data.getData() != null){
                        if (data.getData() != null && data.getData() != null) {
                            Uri selectedImageUri = data.getData();
                            // Resolves a filesystem path for the single pick, falling back to the
                            // URI's own path.
                            String selectedFilePath = resolveFilePath(selectedImageUri);
                            Uri responseUri = Uri.parse(resolveFilePath(selectedImageUri));
                            File files = new File(selectedFilePath);

                            imageUris.add(selectedImageUri);
                            imagePaths.add(selectedFilePath);
                        }
                    }
                    // Refreshes the image row after either gallery branch.
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedPosition);
                    }
            }

        }
    }

    @Override
    public void setHasChanges(boolean hasChanges) {
        // The activity's own interface method; rows report through the anonymous listener instead.
        this.hasChanges = hasChanges;
    }

    @Override
    public void onBackPressed() {
        // Unsaved changes route back navigation through the confirmation dialog.
        if (hasChanges) showExitDialog();
        else super.onBackPressed();
    }

    private void buildFormData() {
        if (serviceCall != null  && serviceCall.getUsers() != null) {
            // Loops over the server's user list, so the field lists, filled from that same list,
            // must be at least as long.
            List<NameValuePair> parameters = new ArrayList<>(serviceCall.getUsers().size());
            for (int i = 0; i < serviceCall.getUsers().size(); i++) {
                parameters.add(new BasicNameValuePair(fieldNames.get(i), fieldValues.get(i)));
                // formValues and formBodies are keyed by field name, so a repeated build
                // overwrites entries rather than adding them.
                formValues.put(fieldNames.get(i), fieldValues.get(i));
                formBodies.put(fieldNames.get(i), toRequestBody(fieldValues.get(i)));
            }
            // Runs after the field loop, so the concern JSON replaces the body of the field at
            // concernIndex. For example, with index 0 the body for fieldNames[0] becomes the JSON
            // array.
            buildConcernJson();
        }
    }

    private void validateForm(Boolean missingField) {
        if(serviceCall != null  && serviceCall.getUsers() != null) {
            String field = "";
            String label = "";
            // The loop runs backwards, so the last assignment comes from the lowest index. If
            // fields 1 and 3 are required and empty, the message names field 1.
            for (int i = serviceCall.getUsers().size() - 1; i >= 0; i--) {
                if (fieldValues.get(i).equals("")) {
                    if (fieldRequired.get(i).equals(true)) {
                        // field takes the fieldKeys value; below, it is compared with "dropdown"
                        // and "image" to choose the message.
                        field = fieldKeys.get(i);
                        label = fieldLabels.get(i) + "  ";
                        missingField = true;
                    }
                }
            }
            if (!missingField) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View photoPopupView = getLayoutInflater().inflate(R.layout.success_update_more, null);
                builder.setView(photoPopupView);
                final AlertDialog dialog = builder.create();
                dialog.show();

                Button editBtn = (Button) photoPopupView.findViewById(R.id.btn_yes);
                Button doneBtn = (Button) photoPopupView.findViewById(R.id.btn_no);
                editBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.hide();
                        // The upload starts only when the user confirms in this dialog.
                        submitServiceCall();
                    }
                });

                doneBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.hide();
                    }
                });
            } else if (field.equals("dropdown") || field.equals("image")) {
                Toast.makeText(this, getResources().getString(R.string.requiredFieldsImage) + " " + label, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getResources().getString(R.string.requiredFieldMsgHintTxt) + " " + label, Toast.LENGTH_SHORT).show();
            }
        }

    }


    private RequestBody toRequestBody(String value) {
        // Every value, including the concern JSON, is sent as a multipart/form-data text part.
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }


    public String resolveFilePath(Uri contentUri){
        String[] filepathColumn = {MediaStore.Images.Media.DATA};
        // A null URI yields null. When the query returns no cursor, no row or no path column, the
        // URI's own path is returned instead.
        if(contentUri==null) return null;
        Cursor cursor = getContentResolver().query(contentUri, filepathColumn, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // getColumnIndex gives -1 when the column is absent, so that case, like an empty
            // cursor, falls back to the URI path.
            String filePath = (columnIndex >= 0 && cursor.moveToFirst()) ? cursor.getString(columnIndex) : contentUri.getPath();
            // The cursor is closed before either result is returned.
            cursor.close();
            return filePath;
        }else{
            return contentUri.getPath();
        }
    }

    @Override
    public void onConcernValueChanged(int position, String value) {
        // Inserts at position rather than replacing, shifting later values, and then rebuilds the
        // form bodies.
        fieldValues.add(position, value);
        buildFormData();
    }

    @Override
    public void onConcernChoicesChanged(int position, String option, String field, int addedValue, ArrayList choices, Map<Integer, String> concerns) {
    }

    public void initFieldTypes() {
        // A fresh list is built on every call, so repeated setup does not stack entries.
        fieldTypes = new ArrayList<>();
            fieldTypes.add("text");
            fieldTypes.add("text_field");
            fieldTypes.add("text_field");
            fieldTypes.add("text_field");
            fieldTypes.add("phone");
            fieldTypes.add("text");
    }

    public void buildConcernJson() {
        JSONArray jsonArray = new JSONArray();
        try {
            // Each selection becomes one object. For example, selections A and B give
            // [{"concern":"A"},{"concern":"B"}].
            for (int i = 0; i < concernSelections.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("concern", concernSelections.get(i));
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits outside the try, so it runs even if an earlier put throws; whatever has been
        // built so far is stored.
        formBodies.put(fieldNames.get(concernIndex),toRequestBody(jsonArray.toString()));
    }

    @Override
    public void onConcernInserted(int position, String option) {
    }
    public void submitServiceCall(){
        // When offline, only a toast appears: nothing is sent and hasChanges is left as it was.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getResources().getString(R.string.internet_connection_is_required), Toast.LENGTH_SHORT).show();
        } else {
            progressDialog.showWithMessage(getString(R.string.message_loading));
            MachineProfile machineProfile = new MachineProfile();
            // Sends the bodies, the plain values and the image paths in one request with a newly
            // created MachineProfile.
            new MachineApiClient().uploadServiceCall(formBodies, machineProfile, formValues, imagePaths, new ApiCallback<ServiceCallStatusResponse>() {
                @Override
                public void onSuccess(int status, ServiceCallStatusResponse payload) {
                    progressDialog.dismissSafely();
                   // Cleared first, so the back navigation from the success dialog leaves
                   // directly.
                   ServiceCallActivity.this.setHasChanges(false);
                   showImageSourceDialog();
                }

                @Override
                public void onFailure(int status, ApiError error) {
                    progressDialog.dismissSafely();
                    AppUtils.handleApiError(status,error,ServiceCallActivity.this);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    progressDialog.dismissSafely();
                    AppUtils.showErrorDialog(ServiceCallActivity.this,getResources().getString(R.string.unexpected_error_occured));
                }
            });
        }
    }



    @Override
    public void onImageRemoved(int position, String s){

    }

    @Override
    public void onFieldSelected(int position){

    }

    @Override
    public void onConcernRemoved(int position, String s){

    }
}
