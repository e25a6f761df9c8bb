/*
 * Wraps the alert endpoints in asynchronous calls. Each public method builds a Retrofit Call from
 * the AlertsApi proxy, enqueues it and returns at once. A transport failure goes to
 * onFailure(Throwable). A response outside 2xx is parsed by ApiErrorParser and sent to
 * onFailure(code, error), and a 2xx response passes its code and body to onSuccess. The methods
 * share only the alertApi proxy built in the constructor and need no call order; the paged
 * requests fix the page size at 20.
 */
package app.remote;

import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.Alerts;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import com.jaldevik.livelinkapp.model.ServiceAlertWrapper;

import app.api.ApiClient;
import app.api.ApiCallback;
import app.api.ApiErrorParser;
import app.api.AlertsApi;
import app.api.LiveLinkService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertApiClient {

    /**
     * Retrofit proxy for AlertsApi, built once per client; every request method in this class
     * calls through it.
     */
    private AlertsApi alertApi;
    private LiveLinkService serviceAlertApi;

    /**
     * Both proxies come from ApiClient.createService, so the base URL, converters and HTTP client
     * settings are whatever ApiClient configures.
     */
    public AlertApiClient() {
    	alertApi = ApiClient.createService(AlertsApi.class);
    	serviceAlertApi = ApiClient.createService(LiveLinkService.class);
    }

    public void getHealthAlerts(String machineId, String apiKey, ApiCallback callback) {
        // The key is passed as an argument on every call rather than held in the client, so each
        // caller must supply it.
        Call<HealthAlert> call = alertApi.getHealthAlert(machineId, apiKey);
        // enqueue returns immediately, and the outcome reaches callback later through one of the
        // two overrides below.
        call.enqueue(new Callback<HealthAlert>() {
            @Override
            public void onFailure(Call<HealthAlert> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<HealthAlert> call, Response<HealthAlert> response) {
                // isSuccessful is true only for codes 200 to 299. A 404 or 500 takes the else
                // branch even though the HTTP exchange itself completed.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // error
                    // The error body is turned into an ApiError here, so callers get the server's
                    // error object together with the status code instead of a raw Response.
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }

    public void getAlerts(int page, String apiKey, ApiCallback callback) {
        // The literal 20 is the page size. page is passed through unchanged, so the server decides
        // which number names the first page.
        Call<Alerts> call = alertApi.getAlerts(page, apiKey, 20);
        call.enqueue(new Callback<Alerts>() {
            @Override
            public void onFailure(Call<Alerts> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<Alerts> call, Response<Alerts> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // error
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }

    public void getAlertsByFilter(int page, String apiKey, String filter, ApiCallback callback) {
        // Same paging as getAlerts, with filter forwarded unchanged as a further argument to the
        // endpoint.
        Call<Alerts> call = alertApi.getAlertsByFilter(page, apiKey, filter, 20);
        call.enqueue(new Callback<Alerts>() {
            @Override
            public void onFailure(Call<Alerts> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<Alerts> call, Response<Alerts> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // error
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }

    public void getServiceAlertWrappers(int page, String apiKey, String filter, ApiCallback callback) {
        // Takes the same page and filter arguments as getAlertsByFilter, but calls
        // getServiceAlertsByFilter and yields a ServiceAlertWrapper instead of Alerts.
        Call<ServiceAlertWrapper> call = alertApi.getServiceAlertsByFilter(page, apiKey, filter, 20);
        call.enqueue(new Callback<ServiceAlertWrapper>() {
            @Override
            public void onFailure(Call<ServiceAlertWrapper> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ServiceAlertWrapper> call, Response<ServiceAlertWrapper> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // error
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }

    public void getServiceAlert(String machineId, String apiKey, ApiCallback callback) {
        // Single-machine lookup like getHealthAlerts, but for the service alert type.
        Call<ServiceAlert> call = alertApi.getServiceAlert(machineId, apiKey);
        call.enqueue(new Callback<ServiceAlert>() {
            @Override
            public void onFailure(Call<ServiceAlert> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ServiceAlert> call, Response<ServiceAlert> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // error
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }

    public void getServiceAlertsPage(int page, String apiKey, ApiCallback callback) {
        // Unfiltered counterpart of getServiceAlertWrappers, with the same page size of 20 and the
        // same ServiceAlertWrapper result.
        Call<ServiceAlertWrapper> call = alertApi.getServiceAlerts(page, apiKey, 20);
        call.enqueue(new Callback<ServiceAlertWrapper>() {
            @Override
            public void onFailure(Call<ServiceAlertWrapper> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ServiceAlertWrapper> call, Response<ServiceAlertWrapper> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // error
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }


    public void getServiceAlertDetails(String alertId, String apiKey, ApiCallback callback) {
        // Keyed by alertId rather than machineId. Both this method and getServiceAlert deliver a
        // ServiceAlert to the callback.
        Call<ServiceAlert> call = alertApi.getServiceAlertDetails(alertId, apiKey);
        call.enqueue(new Callback<ServiceAlert>() {
            @Override
            public void onFailure(Call<ServiceAlert> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ServiceAlert> call, Response<ServiceAlert> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // error
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }
	
}
