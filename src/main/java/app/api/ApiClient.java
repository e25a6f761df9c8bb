/*
 * Builds every Retrofit service over one shared OkHttpClient. Its interceptor stamps each outgoing
 * request with the stored tokens. The instance methods each pick one UserService call and hand it
 * to enqueue, which turns the Retrofit result into exactly one ApiCallback report. The base URL is
 * read again from resources on every createService call, while the HTTP client is made once and
 * reused.
 */
package app.api;

import android.text.TextUtils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.application.JCBApp;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.FeedBackRequest;
import com.jaldevik.livelinkapp.model.ResetPassword;
import com.jaldevik.livelinkapp.model.UserCredentials;

import app.common.SecurePrefs;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Entry point to the remote API. createService gives the Retrofit services of the other clients;
 * the instance methods are the account and common requests, each reported once through
 * ApiCallback. Every request carries the stored fleet and loyalty tokens.
 */
public class ApiClient {

    /**
     * Made lazily on the first createService call and shared by every service after it. It is only
     * touched inside the synchronized createService.
     */
    private static OkHttpClient okHttpClient;

    private final UserService userApi;

    public ApiClient() {
        userApi = createService(UserService.class);
    }

    /**
     * Each call also rebuilds the secondary Retrofit on the same client before returning a service
     * made by the primary one.
     */
    public static synchronized <S> S createService(Class<S> serviceClass) {
        String baseUrl = JCBApp.getAppContext().getString(R.string.base_url);
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(withTokens(chain.request())))
                    .build();
        }
        RetrofitProvider.createSecondaryRetrofit(baseUrl, okHttpClient);
        return RetrofitProvider.createPrimaryRetrofit(baseUrl, okHttpClient).create(serviceClass);
    }

    /**
     * Copies the request and sets headers on the copy. Authorization gets "Bearer " plus the
     * access token when one is stored, and x-access-token gets the loyalty token. An empty value
     * adds no header. header() replaces any header of the same name that the request already had.
     */
    private static Request withTokens(Request request) {
        Request.Builder builder = request.newBuilder();
        String accessToken = SecurePrefs.getInstance().getSecureValue("access_token");
        if (!TextUtils.isEmpty(accessToken)) {
            builder.header("Authorization", "Bearer " + accessToken);
        }
        String loyaltyToken = SecurePrefs.getInstance().getSecureValue("Token");
        // The fallback applies only to a path ending in /verifyRefToken and only when Token is
        // empty, so that request still carries the refresh value in x-access-token.
        if (TextUtils.isEmpty(loyaltyToken) && request.url().encodedPath().endsWith("/verifyRefToken")) {
            loyaltyToken = SecurePrefs.getInstance().getSecureValue("Refresh_Token"); // AppUtils clears Token before this call
        }
        if (!TextUtils.isEmpty(loyaltyToken)) {
            builder.header("x-access-token", loyaltyToken);
        }
        return builder.build();
    }

    /** Reports the answer of call once through callback, as every client here does. */
    public static <T> void enqueue(Call<T> call, ApiCallback callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // isSuccessful means a 2xx code. The body goes on as read, and for a 204 or 205
                // answer Retrofit gives null.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    // Non-2xx answers are turned into ApiError by ApiErrorParser and reported with
                    // the HTTP code. The callback tells server errors from transport errors by
                    // which onFailure overload it receives.
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network errors, timeouts, cancellation and body conversion errors land here with
                // only the Throwable and no HTTP code.
                callback.onFailure(t);
            }
        });
    }

    public void getAppConfig(ApiCallback callback) {
        enqueue(userApi.getAppConfig(), callback);
    }

    public void login(UserCredentials credentials, ApiCallback callback) {
        enqueue(userApi.loginUser(credentials), callback);
    }

    /** Sends the new credentials after a password change; the answer carries the new session. */
    public void updateUserCredentials(UserCredentials credentials, ApiCallback callback) {
        enqueue(userApi.loginUser(credentials), callback);
    }

    public void logout(ApiCallback callback) {
        enqueue(userApi.logoutSession(), callback);
    }

    /** Forgot PIN: ends the session on the server, so the user must log in again. */
    public void sendPinRequest(ApiCallback callback) {
        enqueue(userApi.logoutSession(), callback);
    }

    public void fetchUserProfile(String version, ApiCallback callback) {
        enqueue(userApi.getUserProfile(version), callback);
    }

    public void fetchUserDetails(String version, ApiCallback callback) {
        enqueue(userApi.getUserProfile(version), callback);
    }

    public void forgotPassword(String email, ApiCallback callback) {
        // Only the user name is set on a fresh UserCredentials, so the request body carries the
        // email and nothing else.
        UserCredentials request = new UserCredentials();
        request.setUserName(email);
        enqueue(userApi.forgotPassword(request), callback);
    }

    public void resetPassword(ResetPassword resetPassword, ApiCallback callback) {
        enqueue(userApi.changePassword(resetPassword), callback);
    }

    public void getNotificationCount(ApiCallback callback) {
        enqueue(userApi.getNotificationCount(), callback);
    }

    /** Clear all (the inbox menu): deletes the notifications of that type, "ALL" for every one. */
    public void clearNotifications(String notificationType, ApiCallback callback) {
        enqueue(userApi.deleteNotifications(notificationType), callback);
    }

    /** Sent after the inbox shows its first page: marks the notifications read (the badge count). */
    public void clearAllOnServer(String notificationType, ApiCallback callback) {
        enqueue(userApi.readNotification(notificationType), callback);
    }

    public void deleteNotification(String notificationType, int id, ApiCallback callback) {
        // The argument order flips here: the service takes the id first, then the notification
        // type.
        enqueue(userApi.deleteNotification(id, notificationType), callback);
    }

    public void updateNotificationSetting(boolean enable, ApiCallback callback) {
        enqueue(userApi.setNotify(enable), callback);
    }

    public void updateMachineUpdateSetting(boolean enable, ApiCallback callback) {
        enqueue(userApi.setMachineUpdateNotify(enable), callback);
    }

    public void sendFeedback(FeedBackRequest request, ApiCallback callback) {
        enqueue(userApi.sendFeedback(request), callback);
    }

    public void sendExploreRequest(String type, String platform, ApiCallback callback) {
        enqueue(userApi.getExploreServices(type, platform), callback);
    }
}
