package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Message;
import com.jaldevik.livelinkapp.modelV3.UserV2;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.UserService;
import app.common.AppUtils;
import app.common.FileUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.SecurePrefs;
import app.remote.UserApiClient;
import common.NetworkUtils;

/**
 * Edits the signed-in user's name, country and SMS language and the profile photo. ProfileFragment
 * opens it from its edit menu with the shown user as the "user" extra. Saving sends the fields
 * through UserApiClient.updateUserProfile, with the photo as a file part when one was picked;
 * "remove photo" asks the server to drop the stored one. The stored profile preferences follow
 * each answer, as login stores them.
 */
public class ProfileEditActivity extends LocaleBaseActivity implements View.OnClickListener {

    static final int PICK_PHOTO = 301;

    private ImageView photo;
    private EditText firstName;
    private EditText lastName;
    private EditText country;
    private EditText smsLanguage;
    private TextView errorText;
    private UserV2 user;
    /** Readable path of the photo picked here; null until one is picked. */
    private String pickedPhoto;
    private LoadingDialog progressDialog;
    private SecurePrefs prefs;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        prefs = SecurePrefs.getInstance();
        progressDialog = new LoadingDialog(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.edit_profile);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        photo = findViewById(R.id.profile_edit_photo);
        firstName = findViewById(R.id.profile_edit_first_name);
        lastName = findViewById(R.id.profile_edit_last_name);
        country = findViewById(R.id.profile_edit_country);
        smsLanguage = findViewById(R.id.profile_edit_sms_language);
        errorText = findViewById(R.id.profile_edit_error);
        Button save = findViewById(R.id.profile_edit_save);
        TextView choosePhoto = findViewById(R.id.profile_edit_choose_photo);
        TextView removePhoto = findViewById(R.id.profile_edit_remove_photo);
        save.setOnClickListener(this);
        choosePhoto.setOnClickListener(this);
        photo.setOnClickListener(this);
        removePhoto.setOnClickListener(this);

        user = (UserV2) getIntent().getSerializableExtra("user");
        if (user == null) {
            // Opened without the fragment's copy: start from what login stored.
            user = new UserV2();
            user.setFirstName(prefs.getPreferences().getString("first_name", ""));
            user.setLastName(prefs.getPreferences().getString("last_name", ""));
            user.setCountry(prefs.getPreferences().getString("country", ""));
            user.setSmsLanguage(prefs.getPreferences().getString("smsLanguage", ""));
            user.setThumbnail(prefs.getPreferences().getString("thumbnail", null));
        }
        firstName.setText(user.getFirstName());
        lastName.setText(user.getLastName());
        country.setText(user.getCountry());
        smsLanguage.setText(user.getSmsLanguage());
        showPhoto(user.getThumbnail() != null ? user.getThumbnail() : user.getImage());
    }

    private void showPhoto(String url) {
        if (url == null || url.isEmpty()) {
            photo.setImageResource(R.drawable.ic_user);
        } else {
            Glide.with(this).load(url).placeholder(R.drawable.ic_user).into(photo);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.profile_edit_save) {
            if (validateInputs()) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    saveProfile();
                } else {
                    Toast.makeText(this, R.string.no_internet_message, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (id == R.id.profile_edit_photo || id == R.id.profile_edit_choose_photo) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(Intent.createChooser(pick, getString(R.string.lbl_choose_from_gallery)), PICK_PHOTO);
        } else if (id == R.id.profile_edit_remove_photo) {
            removePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            pickedPhoto = FileUtils.getPath(this, uri);
            Glide.with(this).load(uri).placeholder(R.drawable.ic_user).into(photo);
        }
    }

    /** First name is required; every field goes through the same malicious-input check as login. */
    private boolean validateInputs() {
        String first = firstName.getText().toString().trim();
        if (first.isEmpty()) {
            errorText.setText(R.string.first_name_required);
            errorText.setVisibility(View.VISIBLE);
            return false;
        }
        for (EditText field : new EditText[]{firstName, lastName, country, smsLanguage}) {
            if (AppUtils.isMaliciousInput(field.getText().toString(), this)) {
                return false;
            }
        }
        errorText.setVisibility(View.GONE);
        return true;
    }

    private void saveProfile() {
        progressDialog.showWithMessage(getString(R.string.loading_please_wait));
        user.setFirstName(firstName.getText().toString().trim());
        user.setLastName(lastName.getText().toString().trim());
        user.setCountry(country.getText().toString().trim());
        user.setSmsLanguage(smsLanguage.getText().toString().trim());
        // Only a photo picked here is uploaded; the stored one is a URL, not a file.
        user.setImage(pickedPhoto);
        new UserApiClient().updateUserProfile(user, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                progressDialog.dismissSafely();
                FileUtils.cleanUp();
                UserV2 saved = (UserV2) response;
                if (saved != null) {
                    user = saved;
                    prefs.getPreferences().edit()
                            .putString("first_name", saved.getFirstName())
                            .putString("last_name", saved.getLastName())
                            .putString("country", saved.getCountry())
                            .putString("smsLanguage", saved.getSmsLanguage())
                            .putString("image", saved.getImage())
                            .putString("thumbnail", saved.getThumbnail())
                            .apply();
                }
                Toast.makeText(ProfileEditActivity.this, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                progressDialog.dismissSafely();
                AppUtils.handleApiError(statusCode, error, ProfileEditActivity.this);
            }

            @Override
            public void onFailure(Throwable throwable) {
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(ProfileEditActivity.this, getString(R.string.try_again_message));
            }
        });
    }

    private void removePhoto() {
        progressDialog.showWithMessage(getString(R.string.loading_please_wait));
        ApiClient.enqueue(ApiClient.createService(UserService.class).removeProfilePhoto(), new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                progressDialog.dismissSafely();
                pickedPhoto = null;
                user.setImage(null);
                user.setThumbnail(null);
                prefs.getPreferences().edit().remove("image").remove("thumbnail").apply();
                showPhoto(null);
                Toast.makeText(ProfileEditActivity.this, ((Message) response).getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                progressDialog.dismissSafely();
                AppUtils.handleApiError(statusCode, error, ProfileEditActivity.this);
            }

            @Override
            public void onFailure(Throwable throwable) {
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(ProfileEditActivity.this, getString(R.string.try_again_message));
            }
        });
    }
}
