package app.api;

import com.jaldevik.livelinkapp.model.ApiErrorJFC;

/**
 * Works like ApiCallback, except that failures carry the ApiErrorJFC type that parseJfcApiError
 * returns.
 */
public interface JfcApiCallback<T> {
    /**
     * Callback for sucess with expected type, also with the fyi current status code.
     * @param status
     * @param data
     */
    void onSuccess(int status, T data);

    /**
     * Call back for error call.
     *
     * @param status
     * @param apiErrorJFC
     */
    void onJfcFailure(int status, ApiErrorJFC apiErrorJFC);

    void onFailure(Throwable t);
}
