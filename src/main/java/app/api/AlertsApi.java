/*
 * Declares the Retrofit calls for alerts. Single alerts are fetched by id and machine vin,
 * per-machine lists are paged by pageNumber and pageSize, and fleet lists are narrowed by filter
 * and search. Service-alert lists arrive in a ServiceAlertWrapper, and the others in Alerts,
 * HealthAlert or ServiceAlert.
 */
package app.api;

import com.jaldevik.livelinkapp.model.ServiceAlertWrapper;
import com.jaldevik.livelinkapp.modelV2.Alerts;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Customer alerts (health, security, utilization, location) and service alerts, per machine or
 * over the whole fleet. Paths are relative to the primary base URL.
 */
public interface AlertsApi {

    /**
     * Both id and vin go in the query string, and Retrofit drops either one when it is null.
     */
    @GET("customer/healthalert")
    @Headers("Content-Type: application/json")
    Call<HealthAlert> getHealthAlert(@Query("id") String id, @Query("vin") String vin);

    /**
     * The alerts of one machine, one page at a time.
     */
    @GET("customer/machinealerts")
    Call<Alerts> getAlerts(
            @Query("pageNumber") int pageNumber,
            @Query("vin") String vin,
            @Query("pageSize") int pageSize);

    /**
     * The fleet's alerts narrowed by a filter and a search text; null leaves either out.
     */
    @GET("customer/alerts")
    Call<Alerts> getAlertsByFilter(
            @Query("pageNumber") int pageNumber,
            @Query("filter") String filter,
            @Query("search") String search,
            @Query("pageSize") int pageSize);

    /**
     * Same query keys and argument order as getAlertsByFilter, but the answer is read into
     * ServiceAlertWrapper rather than Alerts.
     */
    @GET("customer/servicealerts")
    Call<ServiceAlertWrapper> getServiceAlertsByFilter(
            @Query("pageNumber") int pageNumber,
            @Query("filter") String filter,
            @Query("search") String search,
            @Query("pageSize") int pageSize);

    /**
     * One service alert by id and machine vin. Unlike getServiceAlertDetails, it asks for no extra
     * fields.
     */
    @GET("customer/servicealert")
    @Headers("Content-Type: application/json")
    Call<ServiceAlert> getServiceAlert(@Query("id") String id, @Query("vin") String vin);

    /**
     * The service alerts of one machine, one page at a time.
     */
    @GET("customer/machineservicealerts")
    Call<ServiceAlertWrapper> getServiceAlerts(
            @Query("pageNumber") int pageNumber,
            @Query("vin") String vin,
            @Query("pageSize") int pageSize);

    /**
     * One service alert by its id; fields names the extra details wanted (the callers ask for
     * "address", the alert's location).
     */
    @GET("customer/servicealertdetails")
    @Headers("Content-Type: application/json")
    Call<ServiceAlert> getServiceAlertDetails(@Query("id") String id, @Query("fields") String fields);
}
