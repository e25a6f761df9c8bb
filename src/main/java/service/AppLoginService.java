/*
 * Each call builds a new ApiClient and passes the caller's callback to its config request.
 */
package service;

import app.api.ApiCallback;
import app.api.ApiClient;

/**
 * The requests the app makes before anyone logs in.
 */
public class AppLoginService {

    public void getAppConfig(ApiCallback callback) {
        new ApiClient().getAppConfig(callback);
    }
}
