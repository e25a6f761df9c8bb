/*
 * Holds a LiveLinkService for typed suggestions and a DealerApi for customer lookups, both built
 * in the constructor, and turns each method into one enqueued call. The two getCustomerMachines
 * overloads differ only in the last two query values. The short one passes null for skipReports
 * and sortOrder, so Retrofit leaves those keys out.
 */
package app.api.filters;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.DealerApi;
import app.api.LiveLinkService;

/**
 * Search suggestions of the dealer screens (type CUSTOMER, MACHINE or ALERT), customer
 * suggestions, customer feedback and a customer's machines. Each method enqueues one call; the
 * answer reaches the callback once, as in ApiClient.
 */
public class SuggestionApi {

    private final LiveLinkService service;
    private final DealerApi dealerApi;

    public SuggestionApi() {
        service = ApiClient.createService(LiveLinkService.class);
        dealerApi = ApiClient.createService(DealerApi.class);
    }

    /**
     * The suggestion type is passed through from the caller, unlike FilterApi, which fixes it to
     * MACHINE.
     */
    public void getSuggestions(String word, String type, ApiCallback callback) {
        ApiClient.enqueue(service.getAutoSuggestions(word, type), callback);
    }

    public void fetchSuggestions(String word, String type, ApiCallback callback) {
        getSuggestions(word, type, callback);
    }

    /** Customers (name and id) whose name matches word. */
    public void fetchCustomerSuggestions(String word, ApiCallback callback) {
        ApiClient.enqueue(dealerApi.getCustomerSuggestions(word), callback);
    }

    public void fetchFeedBacks(ApiCallback callback) {
        ApiClient.enqueue(dealerApi.getFeedBacks(), callback);
    }

    public void getCustomerMachines(String customerId, int pageNumber, int pageSize, String distributor, String key,
            String tabName, ApiCallback callback) {
        ApiClient.enqueue(dealerApi.getCustomerMachines(customerId, pageNumber, pageSize, distributor, key, tabName,
                null, null), callback);
    }

    public void getCustomerMachines(String customerId, int pageNumber, int pageSize, String distributor, String key,
            String tabName, boolean skipReports, String sortOrder, ApiCallback callback) {
        // skipReports is a primitive boolean boxed to Boolean, so false is still sent as
        // skipReports=false; a null sortOrder is still left out.
        ApiClient.enqueue(dealerApi.getCustomerMachines(customerId, pageNumber, pageSize, distributor, key, tabName,
                skipReports, sortOrder), callback);
    }
}
