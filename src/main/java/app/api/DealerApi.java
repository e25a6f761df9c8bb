/*
 * Declares the dealer-side Retrofit calls. Most are paged lists that take pageNumber and pageSize
 * with optional filter and search text. A few are plain GETs, for modes, non-communicating
 * machines and feedback, and the rest are the dashboard analysis endpoints. Several methods share
 * one path and differ only in a type value and in the model Gson reads the answer into, so the
 * method chosen must match the type sent. Callers enqueue the returned Call through
 * ApiClient.enqueue.
 */
package app.api;

import com.jaldevik.livelinkapp.dealer.modelV2.DealerServiceAlerts;
import com.jaldevik.livelinkapp.dealer.modelV2.HomeDataModel;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerAlerts;
import com.jaldevik.livelinkapp.dealer.modelV2.MachineRunningHours;
import com.jaldevik.livelinkapp.dealer.modelV2.MapMachinesWrapper;
import com.jaldevik.livelinkapp.dealer.modelV2.ModesWrapper;
import com.jaldevik.livelinkapp.dealer.modelV2.NonCommunicatingMachines;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceDue;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceOverDue;
import com.jaldevik.livelinkapp.dealer_new.model.Analysis;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisDetail;
import com.jaldevik.livelinkapp.dealer_new.model.Customers;
import com.jaldevik.livelinkapp.dealer_new.model.DealerCustomerMachines;
import com.jaldevik.livelinkapp.dealer_new.modelV2.AllMachines;
import com.jaldevik.livelinkapp.model.CustomerAutoSuggestionList;
import com.jaldevik.livelinkapp.model.FeedBacks;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;
import com.jaldevik.livelinkapp.modelV2.LocationAlert;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.modelV2.SecurityAlert;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import com.jaldevik.livelinkapp.modelV2.UtilizationAlert;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The dealer's view: its customers, their machines and alerts, and the dashboard analyses. Paths
 * are relative to the primary base URL. Query keys name what the screens pass (the client
 * wrappers call some of them apiKey or dealerId); Retrofit leaves a null value out of the URL.
 */
public interface DealerApi {

    /**
     * pageSize comes before filter and search here, as in getHomeData. The Java argument order
     * differs between methods, but the URL keys are fixed by the annotations.
     */
    @GET("dealer/alerts")
    Call<DealerAlerts> getDealerAlerts(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search);

    /**
     * type is ALLMACHINES, SERVICEDUE or SERVICEOVERDUE; the three methods differ only in it and
     * in the model the answer is read into.
     */
    @GET("dealer/allmachines")
    Call<AllMachines> getAllMachines(
            @Query("customerName") String customerName,
            @Query("pageNumber") int pageNumber,
            @Query("type") String type,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search);

    /**
     * Dashboard home data, paged and filtered with the same argument order as getDealerAlerts.
     */
    @GET("dealer/home")
    Call<HomeDataModel> getHomeData(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search);

    /**
     * The argument order is customerName, page, type, size, filter, search. type and filter are
     * both free strings, so swapping them still compiles but sends the values under the wrong
     * keys.
     */
    @GET("dealer/allmachines")
    Call<ServiceDue> getServiceDue(
            @Query("customerName") String customerName,
            @Query("pageNumber") int pageNumber,
            @Query("type") String type,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search);

    @GET("dealer/allmachines")
    Call<ServiceOverDue> getServiceOverDue(
            @Query("customerName") String customerName,
            @Query("pageNumber") int pageNumber,
            @Query("type") String type,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search);

    /**
     * Takes no arguments; the whole answer is read into one ModesWrapper.
     */
    @GET("dealer/modes")
    @Headers("Content-Type: application/json")
    Call<ModesWrapper> getModes();

    /**
     * machineType is a primitive int, so it is always sent, even as 0. The answer is a bare JSON
     * array read into a list.
     */
    @GET("dealer/mapmachines")
    Call<ArrayList<MapMachinesWrapper>> getMapMachines(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search,
            @Query("machineType") int machineType);

    /**
     * Same query set as getMapMachines with customerName added first; a null name leaves that key
     * out.
     */
    @GET("dealer/machines")
    Call<ArrayList<Machine>> getMachines(
            @Query("customerName") String customerName,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search,
            @Query("machineType") int machineType);

    /**
     * Running hours per machine, with the same argument order and keys as getMapMachines.
     */
    @GET("dealer/machinerunninghours")
    Call<ArrayList<MachineRunningHours>> getMachineRunningHours(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search,
            @Query("machineType") int machineType);

    /**
     * alertType is Health, Landmark (location), Security or Utilization; the four methods share
     * the path and differ in the model the list is read into.
     */
    @GET("dealer/customeralerts")
    Call<ArrayList<HealthAlert>> getHealthAlerts(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search,
            @Query("alertType") String alertType,
            @Query("customerName") String customerName);

    /**
     * Same path and argument order as getHealthAlerts; the list is read into LocationAlert.
     */
    @GET("dealer/customeralerts")
    Call<ArrayList<LocationAlert>> getLocationAlerts(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search,
            @Query("alertType") String alertType,
            @Query("customerName") String customerName);

    @GET("dealer/customeralerts")
    Call<ArrayList<SecurityAlert>> getSecurityAlerts(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search,
            @Query("alertType") String alertType,
            @Query("customerName") String customerName);

    /**
     * The last of the four customeralerts variants; customerName is sent last, after alertType.
     */
    @GET("dealer/customeralerts")
    Call<ArrayList<UtilizationAlert>> getUtilizationAlerts(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search,
            @Query("alertType") String alertType,
            @Query("customerName") String customerName);

    /**
     * No parameters and no paging: the full set comes back in one NonCommunicatingMachines.
     */
    @GET("dealer/noncommunicatingmachines")
    @Headers("Content-Type: application/json")
    Call<NonCommunicatingMachines> getNonCommunicatingMachines();

    /**
     * Dealer-wide service alerts as a bare array. It takes no customer, unlike getServiceAlerts,
     * which also puts search before filter.
     */
    @GET("dealer/servicealerts")
    Call<ArrayList<DealerServiceAlerts>> getDealerServiceAlerts(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search);

    /**
     * One customer's service alerts. filter and search are both free strings, so the callers'
     * order decides which is which.
     */
    @GET("dealer/customerservicealerts")
    Call<ArrayList<ServiceAlert>> getServiceAlerts(
            @Query("customerName") String customerName,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("search") String search,
            @Query("filter") String filter);

    /**
     * One dashboard analysis: type is PLATFORM, ALERT, CONNECTIVITY, SERVICE_STATUS, SERVICE_DUE,
     * RENEWAL_STATUS, UTILIZATION or TOP_CUSTOMERS. Only the matching field of Analysis is
     * filled.
     */
    @GET("dealer/analysis")
    @Headers("Content-Type: application/json")
    Call<Analysis> getAnalysis(@Query("type") String type);

    /**
     * The customers behind one analysis category, 20 a page per distribution parameter.
     */
    @GET("dealer/analysisdetail")
    Call<AnalysisDetail> getAnalysisDetail(
            @Query("pageNumber") int pageNumber,
            @Query("distributor") String distributor,
            @Query("key") String key);

    /**
     * Only the page number is sent; the page size is left to the server.
     */
    @GET("dealer/customers")
    Call<Customers> getCustomers(@Query("pageNumber") int pageNumber);

    /**
     * Machines of one customer (customerId), or of all customers when it is empty. The last two
     * keys are sent only when given.
     */
    @GET("dealer/customermachines")
    Call<DealerCustomerMachines> getCustomerMachines(
            @Query("customerId") String customerId,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("distributor") String distributor,
            @Query("key") String key,
            @Query("tabName") String tabName,
            @Query("skipReports") Boolean skipReports,
            @Query("sortOrder") String sortOrder);

    /**
     * word is sent as typed, and a null word leaves the key out.
     */
    @GET("dealer/customerautosuggestion")
    Call<ArrayList<CustomerAutoSuggestionList>> getCustomerSuggestions(@Query("word") String word);

    /**
     * No parameters; the answer is read into FeedBacks.
     */
    @GET("dealer/feedbacks")
    @Headers("Content-Type: application/json")
    Call<FeedBacks> getFeedBacks();
}
