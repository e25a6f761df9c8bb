/*
 * Sends account requests through a UserService proxy and reports each outcome through ApiCallback.
 * Each request method enqueues one Retrofit call. A network failure goes to onFailure(Throwable),
 * a non-2xx response goes through ApiErrorParser to onFailure(code, ApiError), and a 2xx response
 * goes to onSuccess with its code and body. updateAlertPreferences wraps its list before sending.
 * updateUserProfile builds a field map and, when an image path is set, a multipart part, and that
 * path decides which of two endpoints it calls. The proxy created in the constructor is the only
 * shared state.
 */
package app.remote;

import android.util.Log;

import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Message;
import com.jaldevik.livelinkapp.modelV2.AlertPreference;
import com.jaldevik.livelinkapp.modelV2.AlertPreferenceList;
import com.jaldevik.livelinkapp.modelV2.ForgotUsernameRequest;
import com.jaldevik.livelinkapp.model.Question;
import com.jaldevik.livelinkapp.modelV2.SetSecretQuestionsRequest;
import com.jaldevik.livelinkapp.modelV3.UserV2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ApiClient;
import app.api.ApiCallback;
import app.api.ApiErrorParser;
import app.api.UserService;

import app.common.FileUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserApiClient {
	
	/**
	 * Log tag, used only by the IOException branch of updateUserProfile.
	 */
	private static final String TAG = "c";
	
	/**
	 * Stays null if createService throws in the constructor. Each request method calls it without
	 * a null check.
	 */
	private UserService userApi;

    public UserApiClient() {
    	
    	// Any exception from createService is printed and swallowed, so the constructor itself
    	// never throws.
    	try {
			userApi = ApiClient.createService(UserService.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    public void requestUsernameReminder(ForgotUsernameRequest request, ApiCallback callback) {
        // The request object goes to forgotUsername exactly as the caller built it; no field is
        // checked here.
        Call<Message> call = userApi.forgotUsername(request);
        call.enqueue(new Callback<Message>() {
            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }

    public void getAlertPreferences(ApiCallback callback) {
        // The result arrives as one AlertPreferenceList, the same wrapper type that
        // updateAlertPreferences sends.
        Call<AlertPreferenceList> call = userApi.getAlertPreferences();
        call.enqueue(new Callback<AlertPreferenceList>() {
            @Override
            public void onFailure(Call<AlertPreferenceList> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<AlertPreferenceList> call, Response<AlertPreferenceList> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }

    public void getSecretQuestions(ApiCallback callback) {
        // Questions arrive as a bare list, and setSecretQuestions below is the matching write
        // call.
        Call<ArrayList<Question>> call = userApi.getSecretQuestions();
        call.enqueue(new Callback<ArrayList<Question>>() {
            @Override
            public void onFailure(Call<ArrayList<Question>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ArrayList<Question>> call, Response<ArrayList<Question>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }

    public void setSecretQuestions(SetSecretQuestionsRequest request, ApiCallback callback) {
        Call<Message> call = userApi.setSecretQuestions(request);
        call.enqueue(new Callback<Message>() {
            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }

    public void updateAlertPreferences(List<AlertPreference> requests, ApiCallback callback) {
        // The endpoint expects the wrapper type, so the caller's list is placed in a fresh
        // AlertPreferenceList. An empty list is sent as it is.
        AlertPreferenceList preferenceList = new AlertPreferenceList();
        preferenceList.setAlertPreferenceList(requests);
        Call<Message> call = userApi.updateAlertPreferences(preferenceList);
        call.enqueue(new Callback<Message>() {
            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }

    public void updateUserProfile(UserV2 userV2, ApiCallback callback) {
        RequestBody requestFile = null;
        MultipartBody.Part body = null;
        HashMap<String, String> reqParams = new HashMap<String, String>();
        // Resolved before the try from the image path, even when that path is null. The result
        // then feeds toRequestBody.
        File fileForUpdateProfile = FileUtils.getFile(userV2.getImage());
        try {
            // An IOException here skips every put below it. It is logged and reported through
            // the callback, and no request is sent.
            requestFile = FileUtils.toRequestBody(fileForUpdateProfile);
            // Check if Image is present or not while updating user details
            if (userV2.getImage() != null) {
                // The part is named image and uses the path string as its file name. When there is
                // no image, body stays null.
                body = MultipartBody.Part.createFormData("image", userV2.getImage(), requestFile);
            }

            // These fields form the text part of either request. A null getter value is stored in
            // the map as null, which HashMap allows.
            reqParams.put("firstName", userV2.getFirstName());
            reqParams.put("lastName", userV2.getLastName());
            reqParams.put("country", userV2.getCountry());
            reqParams.put("smsLanguage", userV2.getSmsLanguage());
            // timeZone is always sent as a single space, whatever userV2 holds.
            reqParams.put("timeZone", " ");
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
            callback.onFailure(e);
            return;
        }

        // The same null test as above picks the endpoint. With no image it sends a plain field
        // update; otherwise it calls updateUserProfilePhoto with the multipart part and the same
        // field map.
        if (userV2.getImage() == null) {
            Call<UserV2> call = userApi.updateUserProfile(reqParams);
            call.enqueue(new Callback<UserV2>() {
                @Override
                public void onFailure(Call<UserV2> call, Throwable t) {
                    callback.onFailure(t);
                }

                @Override
                public void onResponse(Call<UserV2> call, Response<UserV2> response) {
                    // On success the body is the UserV2 that the server returns.
                    if (response.isSuccessful()) {
                        callback.onSuccess(response.code(), response.body());
                    } else { // http error 4xx-5xx
                        ApiError error = ApiErrorParser.parseError(response);
                        callback.onFailure(response.code(), error);
                    }
                }
            });
        } else {
            Call<UserV2> call = userApi.updateUserProfilePhoto(body, reqParams);
            call.enqueue(new Callback<UserV2>() {
                @Override
                public void onFailure(Call<UserV2> call, Throwable t) {
                    callback.onFailure(t);
                }

                @Override
                public void onResponse(Call<UserV2> call, Response<UserV2> response) {
                    // Same handling as the branch without an image, so callers cannot tell from
                    // the callback which endpoint was used.
                    if (response.isSuccessful()) {
                        callback.onSuccess(response.code(), response.body());
                    } else { // http error 4xx-5xx
                        ApiError error = ApiErrorParser.parseError(response);
                        callback.onFailure(response.code(), error);
                    }
                }
            });
        }
    }

}
