/*
 * Exposes the dealer endpoints of DealerApi as asynchronous methods that enqueue a Retrofit Call
 * and report through ApiCallback. Each request method builds the call and enqueues it. A network
 * failure then goes to onFailure(Throwable), a non-2xx response goes through ApiErrorParser to
 * onFailure(code, ApiError), and a 2xx response passes its code and body to onSuccess. Most
 * listing calls fix a count of 20 in the request, and some also pass a fixed category literal such
 * as ALLMACHINES next to the caller's filter. The only state is the dealerApi proxy built in the
 * constructor, and the methods at the end delegate to earlier ones under other names.
 */
package app.remote;

import com.jaldevik.livelinkapp.dealer.modelV2.DealerServiceAlerts;
import com.jaldevik.livelinkapp.dealer.modelV2.HomeDataModel;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerAlerts;
import com.jaldevik.livelinkapp.dealer.modelV2.MachineRunningHours;
import com.jaldevik.livelinkapp.dealer.modelV2.MapMachinesWrapper;
import com.jaldevik.livelinkapp.dealer.modelV2.ModesWrapper;
import com.jaldevik.livelinkapp.dealer.modelV2.NonCommunicatingMachines;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceDue;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceOverDue;
import com.jaldevik.livelinkapp.dealer_new.modelV2.AllMachines;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;
import com.jaldevik.livelinkapp.modelV2.LocationAlert;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.modelV2.SecurityAlert;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import com.jaldevik.livelinkapp.modelV2.UtilizationAlert;

import java.util.ArrayList;

import app.api.ApiClient;
import app.api.ApiCallback;
import app.api.ApiErrorParser;
import app.api.DealerApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DealerApiClient {

    /**
     * Proxy from ApiClient.createService, created once in the constructor and used by every
     * request method in this class.
     */
    private DealerApi dealerApi;

    public DealerApiClient() {
    	dealerApi = ApiClient.createService(DealerApi.class);
    }
	
	/**
	 * The endpoint takes page, then the fixed 20, then apiKey and dealerId. Keep that order in
	 * mind when changing the signature, because it differs from this method's parameters.
	 */
	public void getDealerAlerts(int page, String apiKey, String dealerId, ApiCallback callback) {
        Call<DealerAlerts> call = dealerApi.getDealerAlerts(page, 20, apiKey, dealerId);
        call.enqueue(new Callback<DealerAlerts>() {
            @Override
            public void onFailure(Call<DealerAlerts> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<DealerAlerts> call, Response<DealerAlerts> res) {
                // Codes 200 to 299 count as success. Any other code is parsed into an ApiError
                // before it reaches the callback, and the status code is kept alongside it.
                if(res.isSuccessful()) {
                    callback.onSuccess(res.code(), res.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(res);
                    callback.onFailure(res.code(), error);
                }
            }
        });
	}

	public void getAllMachines(int page, String apiKey, String dealerId, String filter, ApiCallback callback) {
		// The endpoint takes apiKey first and the fixed category literal before the page size.
		// Only page, dealerId and filter vary between calls.
		Call<AllMachines> call = dealerApi.getAllMachines(apiKey, page, "ALLMACHINES", 20, dealerId, filter);
		call.enqueue(new Callback<AllMachines>() {

			@Override
			public void onFailure(Call<AllMachines> call, Throwable t) {
                callback.onFailure(t);
			}

			@Override
			public void onResponse(Call<AllMachines> call, Response<AllMachines> res) {
                if(res.isSuccessful()) {
                    callback.onSuccess(res.code(), res.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(res);
                    callback.onFailure(res.code(), error);
                }
			}
		});
	}
	
	public void getHomeData(int page, String apiKey, String dealerId, ApiCallback callback) {
		// Home data is paged like the alert lists, at 20 per page, but it takes no filter.
		Call<HomeDataModel> call = dealerApi.getHomeData(page, 20, apiKey, dealerId);
		call.enqueue(new Callback<HomeDataModel>() {

			@Override
			public void onFailure(Call<HomeDataModel> call, Throwable t) {
                callback.onFailure(t);
			}

			@Override
			public void onResponse(Call<HomeDataModel> call, Response<HomeDataModel> res) {
                if(res.isSuccessful()) {
                    callback.onSuccess(res.code(), res.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(res);
                    callback.onFailure(res.code(), error);
                }
			}
		});
	}
	
	public void getServiceDue(int page, String apiKey, String dealerId, String filter, ApiCallback callback) {
		// Same argument layout as getAllMachines, with the category literal SERVICEDUE in place of
		// ALLMACHINES.
		Call<ServiceDue> call = dealerApi.getServiceDue(apiKey, page, "SERVICEDUE", 20, dealerId, filter);
		call.enqueue(new Callback<ServiceDue>() {

			@Override
			public void onFailure(Call<ServiceDue> call, Throwable t) {
                callback.onFailure(t);

			}

			@Override
			public void onResponse(Call<ServiceDue> call, Response<ServiceDue> res) {
                if(res.isSuccessful()) {
                    callback.onSuccess(res.code(), res.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(res);
                    callback.onFailure(res.code(), error);
                }
			}
		});
	}
	
	public void getServiceOverDue(int page, String apiKey, String dealerId, String filter, ApiCallback callback) {
		// Mirrors getServiceDue with the category SERVICEOVERDUE. The two methods differ only in
		// that literal and in the result type.
		Call<ServiceOverDue> call = dealerApi.getServiceOverDue(apiKey, page, "SERVICEOVERDUE", 20, dealerId, filter);
		call.enqueue(new Callback<ServiceOverDue>() {

			@Override
			public void onFailure(Call<ServiceOverDue> call, Throwable t) {
                callback.onFailure(t);
			}

			@Override
			public void onResponse(Call<ServiceOverDue> call, Response<ServiceOverDue> res) {
                if(res.isSuccessful()) {
                    callback.onSuccess(res.code(), res.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(res);
                    callback.onFailure(res.code(), error);
                }
			}
		});
	}

	 public void getModes(ApiCallback callback) {
         // Takes no key, dealer or page, so the request carries only what the DealerApi
         // declaration and ApiClient add to it.
         Call<ModesWrapper> call = dealerApi.getModes();
             call.enqueue(new Callback<ModesWrapper>() {
            @Override
            public void onFailure(Call<ModesWrapper> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ModesWrapper> call, Response<ModesWrapper> response) {
                // This if/else has no braces, so the onSuccess call is the whole if body. Adding a
                // second statement under it requires braces.
                if(response.isSuccessful())
                    callback.onSuccess(response.code(), response.body());
                else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
            }
        });
    }

    public void getMapMachines(int dealerId, String apiKey, String mode, int machineTye, ApiCallback callback) {
        // Here dealerId is an int, unlike the String the other dealer methods take. It is passed
        // first, followed by 20, apiKey, mode and machineTye.
        Call<ArrayList<MapMachinesWrapper>> call = dealerApi.getMapMachines(dealerId, 20, apiKey, mode, machineTye);
        call.enqueue(new Callback<ArrayList<MapMachinesWrapper>>() {

            @Override
            public void onFailure(Call<ArrayList<MapMachinesWrapper>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ArrayList<MapMachinesWrapper>> call, Response<ArrayList<MapMachinesWrapper>> res) {
                if(res.isSuccessful()) {
                    // The body is a plain ArrayList, so callers receive the list directly with no
                    // wrapper object around it.
                    callback.onSuccess(res.code(), res.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(res);
                    callback.onFailure(res.code(), error);
                }
            }
        });
    }

    public void getMachines(int page, String apiKey, String dealerId, String mode, int machineType, ApiCallback callback) {
        // Combines mode and machineType with paging. In the endpoint's parameter list, dealerId
        // sits between mode and machineType.
        Call<ArrayList<Machine>> call = dealerApi.getMachines(apiKey, page, 20, mode, dealerId, machineType);
        call.enqueue(new Callback<ArrayList<Machine>>() {

            @Override
            public void onFailure(Call<ArrayList<Machine>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ArrayList<Machine>> call, Response<ArrayList<Machine>> res) {
                if(res.isSuccessful()) {
                    callback.onSuccess(res.code(), res.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(res);
                    callback.onFailure(res.code(), error);
                }
            }
        });
    }

    public void getMachineRunningHours(int page, String apiKey, String dealerId, int machineType, ApiCallback callback) {
        // machineType is sent as an int along with dealerId, and the results come back as a bare
        // list of MachineRunningHours.
        Call<ArrayList<MachineRunningHours>> call = dealerApi.getMachineRunningHours(page, 20, apiKey, dealerId, machineType);
        call.enqueue(new Callback<ArrayList<MachineRunningHours>>() {

            @Override
            public void onFailure(Call<ArrayList<MachineRunningHours>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ArrayList<MachineRunningHours>> call, Response<ArrayList<MachineRunningHours>> res) {
                if(res.isSuccessful()) {
                    callback.onSuccess(res.code(), res.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(res);
                    callback.onFailure(res.code(), error);
                }
            }
        });
    }
	
	public void getHealthAlertsByDealer(int page, String apiKey, String dealerId, String pageSize, String alertType, ApiCallback callback) {
		// Both the fixed 20 and the caller's pageSize string are sent, in that order. They are
		// followed by alertType, dealerId and, last, apiKey.
		Call<ArrayList<HealthAlert>> call = dealerApi.getHealthAlerts(page, 20, pageSize, alertType, dealerId, apiKey);
        call.enqueue(new Callback<ArrayList<HealthAlert>>() {

			@Override
			public void onFailure(Call<ArrayList<HealthAlert>> call, Throwable t) {
                callback.onFailure(t);
			}

			@Override
			public void onResponse(Call<ArrayList<HealthAlert>> call, Response<ArrayList<HealthAlert>> response) {
                if(response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
			}
        });
	}
	
	public void getLocationAlerts(int page, String apiKey, String dealerId, String pageSize, String alertType, ApiCallback callback) {
		// Same argument order as getHealthAlertsByDealer; only the DealerApi method and the
		// element type change.
		Call<ArrayList<LocationAlert>> call = dealerApi.getLocationAlerts(page, 20, pageSize, alertType, dealerId, apiKey);
        call.enqueue(new Callback<ArrayList<LocationAlert>>() {

			@Override
			public void onFailure(Call<ArrayList<LocationAlert>> call, Throwable t) {
                callback.onFailure(t);
			}

			@Override
			public void onResponse(Call<ArrayList<LocationAlert>> call, Response<ArrayList<LocationAlert>> response) {
                if(response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
			}
        });
	}
	
	public void getSecurityAlerts(int page, String apiKey, String dealerId, String pageSize, String alertType, ApiCallback callback) {
		// Same argument order as getHealthAlertsByDealer, returning a list of SecurityAlert.
		Call<ArrayList<SecurityAlert>> call = dealerApi.getSecurityAlerts(page, 20, pageSize, alertType, dealerId, apiKey);
        call.enqueue(new Callback<ArrayList<SecurityAlert>>() {

			@Override
			public void onFailure(Call<ArrayList<SecurityAlert>> call, Throwable t) {
                callback.onFailure(t);
			}

			@Override
			public void onResponse(Call<ArrayList<SecurityAlert>> call, Response<ArrayList<SecurityAlert>> response) {
                if(response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
			}
        });
	}
	
	public void getUtilizationAlerts(int page, String apiKey, String dealerId, String pageSize, String alertType, ApiCallback callback) {
		// searchUtilizationAlerts and getCustomerAlerts below both land here, so both deliver
		// UtilizationAlert lists to their callbacks.
		Call<ArrayList<UtilizationAlert>> call = dealerApi.getUtilizationAlerts(page, 20, pageSize, alertType, dealerId, apiKey);
        call.enqueue(new Callback<ArrayList<UtilizationAlert>>() {

			@Override
			public void onFailure(Call<ArrayList<UtilizationAlert>> call, Throwable t) {
                callback.onFailure(t);
			}

			@Override
			public void onResponse(Call<ArrayList<UtilizationAlert>> call, Response<ArrayList<UtilizationAlert>> response) {
                if(response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
			}
        });
	}
	
	public void getNonCommunicatingMachines(ApiCallback callback) {
		// No arguments are forwarded, so the result depends only on what DealerApi and ApiClient
		// add to the request.
		Call<NonCommunicatingMachines> call = dealerApi.getNonCommunicatingMachines();
        call.enqueue(new Callback<NonCommunicatingMachines>() {

			@Override
			public void onFailure(Call<NonCommunicatingMachines> call, Throwable t) {
                callback.onFailure(t);
			}

			@Override
			public void onResponse(Call<NonCommunicatingMachines> call, Response<NonCommunicatingMachines> response) {
                if(response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
			}
        });
	}
	
	public void getDealerServiceAlerts(int page, String apiKey, String dealerId, ApiCallback callback) {
		// Dealer-wide service alerts, paged at 20 like getDealerAlerts but returned as a bare
		// list.
		Call<ArrayList<DealerServiceAlerts>> call = dealerApi.getDealerServiceAlerts(page, 20, apiKey, dealerId);
        call.enqueue(new Callback<ArrayList<DealerServiceAlerts>>() {
			@Override
			public void onFailure(Call<ArrayList<DealerServiceAlerts>> call, Throwable t) {
                callback.onFailure(t);
			}

			@Override
			public void onResponse(Call<ArrayList<DealerServiceAlerts>> call, Response<ArrayList<DealerServiceAlerts>> response) {
                if(response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
			}
		});
	}
	
	public void getServiceAlerts(int page, String apiKey, String accountId, String pageSize, ApiCallback callback) {
		// Keyed by accountId rather than dealerId. apiKey comes first in the endpoint's arguments
		// here, and pageSize comes after accountId.
		Call<ArrayList<ServiceAlert>> call = dealerApi.getServiceAlerts(apiKey, page, 20, accountId, pageSize);
        call.enqueue(new Callback<ArrayList<ServiceAlert>>() {
			@Override
			public void onFailure(Call<ArrayList<ServiceAlert>> call, Throwable t) {
                callback.onFailure(t);
			}

			@Override
			public void onResponse(Call<ArrayList<ServiceAlert>> call, Response<ArrayList<ServiceAlert>> response) {
                if(response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else { // http error 4xx-5xx
                    ApiError error = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), error);
                }
			}
		});
	}

	// Names the dealer screens call, each on the method above with the same arguments.

	public void fetchServiceAlerts(int page, String apiKey, String accountId, String pageSize, ApiCallback callback) {
		// Pure pass-through with no argument altered, so paging and error routing match
		// getServiceAlerts exactly.
		getServiceAlerts(page, apiKey, accountId, pageSize, callback);
	}

	public void getCustomerAlerts(int page, String apiKey, String dealerId, String pageSize, String alertType, ApiCallback callback) {
		// Calls getUtilizationAlerts, so the callback receives an ArrayList of UtilizationAlert.
		getUtilizationAlerts(page, apiKey, dealerId, pageSize, alertType, callback);
	}

	public void searchHealthAlerts(int page, String apiKey, String dealerId, String pageSize, String alertType, ApiCallback callback) {
		// Same request and result as getHealthAlertsByDealer.
		getHealthAlertsByDealer(page, apiKey, dealerId, pageSize, alertType, callback);
	}

	public void searchLocationAlerts(int page, String apiKey, String dealerId, String pageSize, String alertType, ApiCallback callback) {
		// Same request and result as getLocationAlerts.
		getLocationAlerts(page, apiKey, dealerId, pageSize, alertType, callback);
	}

	public void searchSecurityAlerts(int page, String apiKey, String dealerId, String pageSize, String alertType, ApiCallback callback) {
		// Same request and result as getSecurityAlerts.
		getSecurityAlerts(page, apiKey, dealerId, pageSize, alertType, callback);
	}

	public void searchUtilizationAlerts(int page, String apiKey, String dealerId, String pageSize, String alertType, ApiCallback callback) {
		// Same request and result as getUtilizationAlerts, the same target that getCustomerAlerts
		// uses.
		getUtilizationAlerts(page, apiKey, dealerId, pageSize, alertType, callback);
	}
}
