/*
 * Builds one LiveLinkService in its constructor and turns each method into a single enqueued call.
 * The get and fetch variants, like getShareUrl and getSearchSuggestions, forward to one another,
 * so each such pair sends identical requests. The filter and suggestion calls fix the type to
 * MACHINE, while the other methods pass the caller's values straight through.
 */
package app.api.filters;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.LiveLinkService;

/**
 * Filter lists, search suggestions and the smaller per-machine requests of the customer screens
 * (landmarks, share link, notifications, premium plan, service call status, high idling). Each
 * method enqueues one call; the answer reaches the callback once, as in ApiClient.
 */
public class FilterApi {

    private final LiveLinkService service;

    public FilterApi() {
        service = ApiClient.createService(LiveLinkService.class);
    }

    /** Machine filter options (type MACHINE), as MachineApiClient.getFilters. */
    public void getFilters(ApiCallback callback) {
        // The type is fixed, so these filters never cover customers or alerts; SuggestionApi takes
        // the type from its caller instead.
        ApiClient.enqueue(service.getFilters("MACHINE"), callback);
    }

    public void fetchFilters(ApiCallback callback) {
        getFilters(callback);
    }

    /** Machine names matching word. */
    public void getSuggestions(String word, ApiCallback callback) {
        ApiClient.enqueue(service.getAutoSuggestions(word, "MACHINE"), callback);
    }

    public void fetchSuggestions(String word, ApiCallback callback) {
        getSuggestions(word, callback);
    }

    public void getSearchSuggestions(String word, ApiCallback callback) {
        getSuggestions(word, callback);
    }

    public void getLandmarks(String landmarkName, String vin, ApiCallback callback) {
        // landmarkName and vin go to the service in the same order it declares them, unchanged.
        ApiClient.enqueue(service.getLandmarks(landmarkName, vin), callback);
    }

    /** A link that shows the machine's live location for the given time slot. */
    public void getShareLink(String vin, String slot, ApiCallback callback) {
        ApiClient.enqueue(service.generateLink(vin, slot), callback);
    }

    public void getShareUrl(String vin, String slot, ApiCallback callback) {
        getShareLink(vin, slot, callback);
    }

    public void getNotifications(int pageNumber, int pageSize, ApiCallback callback) {
        // Paged by the caller's pageNumber and pageSize; nothing is added or checked here.
        ApiClient.enqueue(service.getNotifications(pageNumber, pageSize), callback);
    }

    public void getPremiumModel(ApiCallback callback) {
        ApiClient.enqueue(service.getPremium(), callback);
    }

    public void fetchPremiumModel(ApiCallback callback) {
        getPremiumModel(callback);
    }

    public void joinPremium(String vin, ApiCallback callback) {
        // Sends the premium join request for the one machine given by vin.
        ApiClient.enqueue(service.joinPremium(vin), callback);
    }

    public void getServiceCallStatus(String vin, ApiCallback callback) {
        ApiClient.enqueue(service.getServiceCallStatus(vin), callback);
    }

    public void getHighIdlingList(String date, String type, ApiCallback callback) {
        // date and type go to the service as given, with no format check here.
        ApiClient.enqueue(service.getHighIdling(date, type), callback);
    }

    public void fetchHighIdling(String date, String type, ApiCallback callback) {
        getHighIdlingList(date, type, callback);
    }
}
