/*
 * Turns each app request into an asynchronous call on a single UserService and reports the outcome
 * through a JfcApiCallback. The constructor gets the service once from ApiClient.createService.
 * Each public method then asks one service method for a fresh retrofit2 Call built from the
 * caller's arguments and enqueues it, so the method returns before any network result exists. When
 * the call ends, the anonymous Callback takes one of three routes: a 2xx response goes to
 * onSuccess with its status code and body, any other HTTP status is parsed by ApiErrorParser and
 * sent to onJfcFailure with its code, and a transport or conversion error goes to onFailure. The
 * service field is the only state the methods share, and no method needs another to have run
 * first.
 */
package api;

import com.jaldevik.livelinkapp.model.AlertPreferenceList;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesModel;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.BrandRoleApproval.AllBrandApprovalModel;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.DetailsPrimaryApprover.DetailsPrimaryApproverModel;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.SubmitApprovalLog.SubmitBrandRolesApprovalModel;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.SubmitBrandRole.SubmitBrandRolesModel;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.SubmitBrandRole.SumbitBrandRoleRequest;
import com.jaldevik.livelinkapp.model.jfc.Demoscan.ScanModel;
import com.jaldevik.livelinkapp.model.jfc.EmailModel.EmailModel;
import com.jaldevik.livelinkapp.model.jfc.EmailModel.EmailRequest;
import com.jaldevik.livelinkapp.model.jfc.Permission.PermissionData;
import com.jaldevik.livelinkapp.model.jfc.Redeem.Brandconnect.BrandconnectModel;
import com.jaldevik.livelinkapp.model.jfc.Redeem.Distributor.RetailerModel;
import com.jaldevik.livelinkapp.model.jfc.Redeem.Retailer.Tranfer.TranferResponseModel;
import com.jaldevik.livelinkapp.model.jfc.Redeem.Retailer.Tranfer.TransferRequest;
import com.jaldevik.livelinkapp.model.jfc.ScanQR.ScanQRModel;
import com.jaldevik.livelinkapp.model.jfc.Setting.SettingData;
import com.jaldevik.livelinkapp.model.jfc.feedback.FeedbackPostModel;
import com.jaldevik.livelinkapp.model.jfc.feedback.JFCFeedBackRequest;
import com.jaldevik.livelinkapp.model.jfc.feedback.JFCFeedbackModel;
import com.jaldevik.livelinkapp.model.jfc.login.LoginData;
import com.jaldevik.livelinkapp.model.jfc.login.LoginRequest;
import com.jaldevik.livelinkapp.model.jfc.loyaltypoints.LoyaltyPointModel;
import com.jaldevik.livelinkapp.model.jfc.OTPData;
import com.jaldevik.livelinkapp.model.jfc.OTPRequest;
import com.jaldevik.livelinkapp.model.jfc.register.RegisterRequest;
import com.jaldevik.livelinkapp.model.jfc.scanhistory.ScanHistoryModel;
import com.jaldevik.livelinkapp.model.jfc.scanhistory.ScanRequest;
import com.jaldevik.livelinkapp.model.jfc.scanhistory_param_missing.ScanHistoryNoparamModel;
import com.jaldevik.livelinkapp.model.jfc.state.StateModel;
import com.jaldevik.livelinkapp.model.jfc.user.ProfileData;
import com.jaldevik.livelinkapp.model.jfc.user.UserData;
import com.jaldevik.livelinkapp.model.jfc.user.UserEditData;

import app.api.ApiClient;
import app.api.ApiErrorParser;
import app.api.JfcApiCallback;
import app.api.UserService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state, so one instance can start several calls at once. Each call keeps its
 * own Call object and callback, and results arrive in whatever order the server answers them.
 */
public class JfcApiClient {


    /**
     * Assigned only in the constructor and never reassigned. Every method goes through it, so
     * changing the backend means changing what ApiClient.createService returns for
     * UserService.class.
     */
    private UserService service;

    public JfcApiClient() {
        // Creates the service eagerly, so a new JfcApiClient is ready to use at once. No method
        // checks this field for null, so they all depend on createService returning a usable
        // instance.
        service = ApiClient.createService(UserService.class);
    }

    /**
     * Sends the request through addProductFeedbackSuggestion. postFeedback takes the same
     * JFCFeedBackRequest type and gives back the same FeedbackPostModel but calls addFeedback
     * instead, so choose between them by the service method wanted, not by the argument type.
     */
    public void submitFeedback(JFCFeedBackRequest request, JfcApiCallback callback) {
        // Building the Call sends nothing yet. A retrofit2 Call can run only once, so each
        // invocation makes a new one, and a retry needs a fresh call to this method.
        Call<FeedbackPostModel> call = service.addProductFeedbackSuggestion(request);
        // enqueue runs the request off the calling thread and returns at once. Exactly one of
        // onResponse or onFailure is invoked later for this call.
        call.enqueue(new Callback<FeedbackPostModel>() {
            @Override
            public void onResponse(Call<FeedbackPostModel> call, Response<FeedbackPostModel> response) {
                // isSuccessful is true only for status codes 200 through 299. A 201 reply
                // therefore reaches onSuccess(201, body), while a 400 reply falls through to the
                // else branch.
                if (response.isSuccessful()) {
                    // The body is handed on unchecked and can be null even on success, for example
                    // for a 204 reply with no content, so success handlers must cope with a null
                    // body.
                    callback.onSuccess(response.code(), response.body());
                } else {
                    // On a non-2xx reply Retrofit leaves body() null, so the error payload is read
                    // by ApiErrorParser instead. For example, a 401 reply ends as
                    // onJfcFailure(401, parsed error).
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    // The status code travels with the parsed error, so callers can tell a 401
                    // from a 500 without inspecting the error object.
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            // Reached when no HTTP response was obtained or the response could not be processed: a
            // network error, a timeout, a cancelled call, or a body that failed to convert to
            // FeedbackPostModel. There is no status code here, so only the throwable is passed on.
            @Override
            public void onFailure(Call<FeedbackPostModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Takes the same SumbitBrandRoleRequest type as submitBrandRoles but calls
     * submitBrandApprovalLog. On success it delivers a SubmitBrandRolesApprovalModel rather than a
     * SubmitBrandRolesModel.
     */
    public void submitBrandApproval(SumbitBrandRoleRequest request, JfcApiCallback callback) {
        Call<SubmitBrandRolesApprovalModel> call = service.submitBrandApprovalLog(request);
        call.enqueue(new Callback<SubmitBrandRolesApprovalModel>() {
            @Override
            public void onResponse(Call<SubmitBrandRolesApprovalModel> call, Response<SubmitBrandRolesApprovalModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<SubmitBrandRolesApprovalModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }


    /**
     * Sends the UserData through service.editUser. The reply type is UserEditData, not UserData,
     * so success handlers receive a different object from the one passed in.
     */
    public void editUser(UserData data, JfcApiCallback callback) {
        new AlertPreferenceList();

        Call<UserEditData> call = service.editUser(data);
        call.enqueue(new Callback<UserEditData>() {
            @Override
            public void onResponse(Call<UserEditData> call, Response<UserEditData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<UserEditData> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Forwards the OTPRequest exactly as given. No field of it is checked here, so validation is
     * left to the server, and a rejection comes back through onJfcFailure with its status code.
     */
    public void verifyOtp(OTPRequest request, JfcApiCallback callback) {
        Call<OTPData> call = service.verifyOtp(request);
        call.enqueue(new Callback<OTPData>() {
            @Override
            public void onResponse(Call<OTPData> call, Response<OTPData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<OTPData> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Passes all five arguments to service.getLoyaltyPoints in the same order, with no bounds
     * check. A pageNumber or pageSize of zero or below reaches the server unchanged, and any
     * rejection comes back through onJfcFailure.
     */
    public void getLoyaltyPoints(int org_id, int user_id, int pageNumber, int pageSize, String value, JfcApiCallback callback) {
        // The int and String arguments are captured when the Call is built, so reassigning the
        // caller's variables after this method returns does not alter the request.
        Call<LoyaltyPointModel> call = service.getLoyaltyPoints(org_id, user_id, pageNumber, pageSize, value);
        call.enqueue(new Callback<LoyaltyPointModel>() {

            @Override
            public void onResponse(Call<LoyaltyPointModel> call, Response<LoyaltyPointModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<LoyaltyPointModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Forwards status before org_id to getScanDetails. A null status is passed on as is, and how
     * it is encoded depends on the UserService declaration, not on this method.
     */
    public void getScan(String status, int org_id, JfcApiCallback callback) {
        Call<ScanModel> call = service.getScanDetails(status, org_id);
        call.enqueue(new Callback<ScanModel>() {


            @Override
            public void onResponse(Call<ScanModel> call, Response<ScanModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<ScanModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }


    /**
     * Sends the ScanRequest through submitScanQr and reports a ScanQRModel on success. A scan the
     * server refuses comes back as a non-2xx code with the parsed error.
     */
    public void scanQr(ScanRequest request, JfcApiCallback callback) {
        Call<ScanQRModel> call = service.submitScanQr(request);
        call.enqueue(new Callback<ScanQRModel>() {

            @Override
            public void onResponse(Call<ScanQRModel> call, Response<ScanQRModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<ScanQRModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Forwards org_id, loginUser_id, user_id, status and date_range unchanged. The two id
     * parameters stay separate because the service method takes them separately, and date_range is
     * passed as a raw string with no format check here.
     */
    public void getScanHistory(int org_id, int loginUser_id, int user_id, String status, String date_range, JfcApiCallback callback) {
        Call<ScanHistoryModel> call = service.getScanHistory(org_id, loginUser_id, user_id, status, date_range);
        call.enqueue(new Callback<ScanHistoryModel>() {


            @Override
            public void onResponse(Call<ScanHistoryModel> call, Response<ScanHistoryModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<ScanHistoryModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Takes exactly the same five arguments in the same order as getScanHistory. It differs only
     * in calling getScanHistoryNoParam and in delivering a ScanHistoryNoparamModel instead of a
     * ScanHistoryModel, so callers choose by the reply type they expect.
     */
    public void getScanHistoryNoParam(int org_id, int loginUser_id, int user_id, String status, String date_range, JfcApiCallback callback) {
        Call<ScanHistoryNoparamModel> call = service.getScanHistoryNoParam(org_id, loginUser_id, user_id, status, date_range);
        call.enqueue(new Callback<ScanHistoryNoparamModel>() {


            @Override
            public void onResponse(Call<ScanHistoryNoparamModel> call, Response<ScanHistoryNoparamModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<ScanHistoryNoparamModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Each call to this method sends one request, so calling it twice sends two mails' worth of
     * requests. Nothing here removes duplicates or remembers earlier requests.
     */
    public void sendEmail(EmailRequest request, JfcApiCallback callback) {
        Call<EmailModel> call = service.sendMail(request);
        call.enqueue(new Callback<EmailModel>() {


            @Override
            public void onResponse(Call<EmailModel> call, Response<EmailModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<EmailModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Both this method and getAllBrandRoles deliver an AllBrandRolesModel. This one calls
     * getAllBrandRoles with org_id, while getAllBrandRoles calls getAllBrandRolesRequest with no
     * argument.
     */
    public void getBrandRoles(int org_id, JfcApiCallback callback) {
        Call<AllBrandRolesModel> call = service.getAllBrandRoles(org_id);
        call.enqueue(new Callback<AllBrandRolesModel>() {


            @Override
            public void onResponse(Call<AllBrandRolesModel> call, Response<AllBrandRolesModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<AllBrandRolesModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Takes no filter argument, so the result comes from getAllBrandRolesRequest alone. Its
     * callback gets the same model type as getBrandRoles, so the type alone cannot tell the two
     * results apart.
     */
    public void getAllBrandRoles(JfcApiCallback callback) {
        Call<AllBrandRolesModel> call = service.getAllBrandRolesRequest();
        call.enqueue(new Callback<AllBrandRolesModel>() {


            @Override
            public void onResponse(Call<AllBrandRolesModel> call, Response<AllBrandRolesModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<AllBrandRolesModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * The camel-case orgId is forwarded just like the org_id parameters elsewhere, as the only
     * argument of getBrandConnectLoyaltyTransfer.
     */
    public void getBrandConnect(int orgId, JfcApiCallback callback) {
        Call<BrandconnectModel> call = service.getBrandConnectLoyaltyTransfer(orgId);
        call.enqueue(new Callback<BrandconnectModel>() {


            @Override
            public void onResponse(Call<BrandconnectModel> call, Response<BrandconnectModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<BrandconnectModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Forwards org_id, send_to and state_id to getPrimaryApproverDetails in that order. All three
     * are plain ints, so swapping two of them at a call site still compiles and is sent unnoticed.
     */
    public void getPrimaryApproverDetails(int org_id, int send_to, int state_id, JfcApiCallback callback) {
        Call<DetailsPrimaryApproverModel> call = service.getPrimaryApproverDetails(org_id, send_to, state_id);
        call.enqueue(new Callback<DetailsPrimaryApproverModel>() {


            @Override
            public void onResponse(Call<DetailsPrimaryApproverModel> call, Response<DetailsPrimaryApproverModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<DetailsPrimaryApproverModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Calls getDistrictList with org_id and reports a StateModel, the same type getState reports.
     * A success handler shared with getState therefore receives the same model type from both.
     */
    public void getStateById(int org_id, JfcApiCallback callback) {
        Call<StateModel> call = service.getDistrictList(org_id);
        call.enqueue(new Callback<StateModel>() {


            @Override
            public void onResponse(Call<StateModel> call, Response<StateModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<StateModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Both this method and getFeedbackList take only the callback and yield a JFCFeedbackModel.
     * This one calls getFeedbackSuggestions, and the other calls getProductFeedbackSuggestions.
     */
    public void getFeedbacks(JfcApiCallback callback) {
        Call<JFCFeedbackModel> call = service.getFeedbackSuggestions();
        call.enqueue(new Callback<JFCFeedbackModel>() {


            @Override
            public void onResponse(Call<JFCFeedbackModel> call, Response<JFCFeedbackModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<JFCFeedbackModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getProfile(JfcApiCallback callback) {
        Call<ProfileData> call = service.logoutUser();
        call.enqueue(new Callback<ProfileData>() {


            @Override
            public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<ProfileData> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Forwards org_role_id, user_id, org_id and device_type to getPendingRequests. device_type is
     * a free string passed through untouched, and the reply is an AllBrandApprovalModel.
     */
    public void getBrandApprovals(int org_role_id, int user_id, int org_id, String device_type, JfcApiCallback callback) {
        Call<AllBrandApprovalModel> call = service.getPendingRequests(org_role_id, user_id, org_id, device_type);
        call.enqueue(new Callback<AllBrandApprovalModel>() {


            @Override
            public void onResponse(Call<AllBrandApprovalModel> call, Response<AllBrandApprovalModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<AllBrandApprovalModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Sends no caller data. The request contains only what service.getPermissions and the service
     * built by ApiClient add on their own.
     */
    public void getPermissions(JfcApiCallback callback) {
        Call<PermissionData> call = service.getPermissions();
        call.enqueue(new Callback<PermissionData>() {


            @Override
            public void onResponse(Call<PermissionData> call, Response<PermissionData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<PermissionData> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getFeedbackList(JfcApiCallback callback) {
        Call<JFCFeedbackModel> call = service.getProductFeedbackSuggestions();
        call.enqueue(new Callback<JFCFeedbackModel>() {


            @Override
            public void onResponse(Call<JFCFeedbackModel> call, Response<JFCFeedbackModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<JFCFeedbackModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Calls service.getProfile and delivers ProfileData through the same three routes as the other
     * methods. A null body on success is passed on as is.
     */
    public void getUserProfile(JfcApiCallback callback) {
        Call<ProfileData> call = service.getProfile();
        call.enqueue(new Callback<ProfileData>() {


            @Override
            public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<ProfileData> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Forwards org_id and user_id, in that order, to getLoyaltyTransferUsers. The reply type is
     * RetailerModel.
     */
    public void getRetailers(int org_id, int user_id, JfcApiCallback callback) {
        Call<RetailerModel> call = service.getLoyaltyTransferUsers(org_id, user_id);
        call.enqueue(new Callback<RetailerModel>() {


            @Override
            public void onResponse(Call<RetailerModel> call, Response<RetailerModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<RetailerModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getState(JfcApiCallback callback) {
        Call<StateModel> call = service.getState();
        call.enqueue(new Callback<StateModel>() {


            @Override
            public void onResponse(Call<StateModel> call, Response<StateModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<StateModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Forwards org_role_id, user_id and action to getHtmlContent and reports a SettingData. The
     * action string selects nothing in this class and is sent unchanged.
     */
    public void getSettings(int org_role_id, int user_id, String action, JfcApiCallback callback) {
        Call<SettingData> call = service.getHtmlContent(org_role_id, user_id, action);
        call.enqueue(new Callback<SettingData>() {

            @Override
            public void onResponse(Call<SettingData> call, Response<SettingData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<SettingData> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Calls verifyRefToken with no arguments and reports LoginData, the same type that register
     * and login deliver, so one success handler can serve all three.
     */
    public void getLoginData(JfcApiCallback callback) {
        Call<LoginData> call = service.verifyRefToken();
        call.enqueue(new Callback<LoginData>() {

            @Override
            public void onResponse(Call<LoginData> call, Response<LoginData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<LoginData> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * A registration that fails with a non-2xx status never reaches onSuccess. For example, a 409
     * reply becomes onJfcFailure(409, parsed error).
     */
    public void register(RegisterRequest request, JfcApiCallback callback) {
        Call<LoginData> call = service.register(request);
        call.enqueue(new Callback<LoginData>() {

            @Override
            public void onResponse(Call<LoginData> call, Response<LoginData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<LoginData> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Sends the LoginRequest through service.login. The reply is LoginData, as for register and
     * getLoginData.
     */
    public void login(LoginRequest request, JfcApiCallback callback) {
        Call<LoginData> call = service.login(request);
        call.enqueue(new Callback<LoginData>() {

            @Override
            public void onResponse(Call<LoginData> call, Response<LoginData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<LoginData> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Sends the TransferRequest through redeemLoyalty. If the connection drops after the request
     * is sent, onFailure receives only the throwable with no status code, so this path cannot show
     * whether the server applied the transfer.
     */
    public void transferRedeem(TransferRequest request, JfcApiCallback callback) {
        Call<TranferResponseModel> call = service.redeemLoyalty(request);
        call.enqueue(new Callback<TranferResponseModel>() {

            @Override
            public void onResponse(Call<TranferResponseModel> call, Response<TranferResponseModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<TranferResponseModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Shares its request type with submitBrandApproval. This one calls submitRoleRequest and
     * reports a SubmitBrandRolesModel.
     */
    public void submitBrandRoles(SumbitBrandRoleRequest request, JfcApiCallback callback) {
        Call<SubmitBrandRolesModel> call = service.submitRoleRequest(request);
        call.enqueue(new Callback<SubmitBrandRolesModel>() {

            @Override
            public void onResponse(Call<SubmitBrandRolesModel> call, Response<SubmitBrandRolesModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<SubmitBrandRolesModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void postFeedback(JFCFeedBackRequest request, JfcApiCallback callback) {
        Call<FeedbackPostModel> call = service.addFeedback(request);
        call.enqueue(new Callback<FeedbackPostModel>() {

            @Override
            public void onResponse(Call<FeedbackPostModel> call, Response<FeedbackPostModel> response) {
                // The status code is passed along with the FeedbackPostModel body, so callers can
                // tell a 200 reply from a 201 without reading the body.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiErrorJFC apiError = ApiErrorParser.parseJfcApiError(response);
                    callback.onJfcFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<FeedbackPostModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }
}
