package app.api;

import com.jaldevik.livelinkapp.model.ApiError;

public interface ApiCallback<T> {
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
     * @param apiError
     */
    void onFailure(int status, ApiError apiError);

    /**
     * Gets a Throwable in place of a status code and a parsed ApiError.
     */
    void onFailure(Throwable t);
}
