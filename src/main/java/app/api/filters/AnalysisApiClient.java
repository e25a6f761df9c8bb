/*
 * Wraps DealerApi's analysis, analysis-detail and customer-list calls. The service is built once
 * in the constructor, and each Call goes to ApiClient.enqueue. getAnalysis and requestAnalysis
 * forward to fetchAnalysis, so all three send the same request.
 */
package app.api.filters;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.DealerApi;

/**
 * The dealer dashboard's analyses and the customers behind them. Each method enqueues one call;
 * the answer reaches the callback once, as in ApiClient.
 */
public class AnalysisApiClient {

    private final DealerApi dealerApi;

    public AnalysisApiClient() {
        dealerApi = ApiClient.createService(DealerApi.class);
    }

    public void fetchAnalysis(String type, ApiCallback callback) {
        ApiClient.enqueue(dealerApi.getAnalysis(type), callback);
    }

    public void getAnalysis(String type, ApiCallback callback) {
        fetchAnalysis(type, callback);
    }

    public void requestAnalysis(String type, ApiCallback callback) {
        fetchAnalysis(type, callback);
    }

    /**
     * Arguments go through in the order DealerApi.getAnalysisDetail declares them: page,
     * distributor, key.
     */
    public void fetchAnalysisDetail(int pageNumber, String distributor, String key, ApiCallback callback) {
        ApiClient.enqueue(dealerApi.getAnalysisDetail(pageNumber, distributor, key), callback);
    }

    public void getCustomers(int pageNumber, ApiCallback callback) {
        ApiClient.enqueue(dealerApi.getCustomers(pageNumber), callback);
    }
}
