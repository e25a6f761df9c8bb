/*
 * Declares the account, notification, loyalty, scan and role-request endpoints as one Retrofit
 * interface. Each method only describes a request; the caller runs the returned Call. The path is
 * resolved against the base URL of whichever Retrofit instance creates the service, and the reply
 * is decoded into the declared model. Two families sit side by side: "user/..." and "common/..."
 * paths answering with models such as UserV2 and Message, and "users/..." and other paths
 * answering with the jfc models.
 */
package app.api;

import com.jaldevik.livelinkapp.model.AppConfigModelV2;
import com.jaldevik.livelinkapp.model.FeedBackRequest;
import com.jaldevik.livelinkapp.model.Message;
import com.jaldevik.livelinkapp.model.NotificationDeleteResponse;
import com.jaldevik.livelinkapp.model.NotificationMachineCount;
import com.jaldevik.livelinkapp.model.ResetPassword;
import com.jaldevik.livelinkapp.model.StatusMessageResponse;
import com.jaldevik.livelinkapp.model.UserCredentials;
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
import com.jaldevik.livelinkapp.modelV2.AlertPreferenceList;
import com.jaldevik.livelinkapp.modelV2.ForgotUsernameRequest;
import com.jaldevik.livelinkapp.model.Question;
import com.jaldevik.livelinkapp.modelV2.SetSecretQuestionsRequest;
import com.jaldevik.livelinkapp.modelV3.UserV2;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserService {

    /**
     * Sends the credentials as a JSON body and returns the signed-in user as UserV2. The login
     * method further down posts to "users/login" with different request and reply types.
     */
    @Headers("Content-Type: application/json")
    @POST("user/login")
    Call<UserV2> loginUser(@Body UserCredentials loginRequest);

    /**
     * Reuses the login body type UserCredentials for the reset request.
     */
    @Headers("Content-Type: application/json")
    @POST("user/forgotpassword")
    Call<Message> forgotPassword(@Body UserCredentials passwordReset);

    @Headers("Content-Type: application/json")
    @POST("user/setsecretquestions")
    Call<Message> setSecretQuestions(@Body SetSecretQuestionsRequest request);

    @Headers("Content-Type: application/json")
    @POST("user/forgotusername")
    Call<Message> forgotUsername(@Body ForgotUsernameRequest request);

    /**
     * The reply is a bare list of questions, with no wrapper.
     */
    @GET("user/getsecretquestions")
    @Headers("Content-Type: application/json")
    Call<ArrayList<Question>> getSecretQuestions();

    @Headers("Content-Type: application/json")
    @POST("user/changepassword")
    Call<Message> changePassword(@Body ResetPassword resetPassword);

    @GET("user/logout")
    @Headers("Content-Type: application/json")
    Call<Message> logoutSession();

    @GET("common/readnotification")
    Call<Message> readNotification(@Query("notificationType") String notificationType);

    /**
     * ServiceCallStatusResponse is written with its full package because it is not imported in
     * this file.
     */
    @DELETE("common/deletenotifications")
    Call<com.jaldevik.livelinkapp.model.ServiceCallStatusResponse> deleteNotifications(@Query("notificationType") String notificationType);


    @GET("common/notificationcount")
    Call<NotificationMachineCount> getNotificationCount();

    /**
     * The id is an int, so it is always sent; notificationType is dropped from the query when
     * null.
     */
    @DELETE("common/deletenotification")
    Call<NotificationDeleteResponse> deleteNotification(@Query("id") int id, @Query("notificationType") String notificationType);


    @GET("common/exploreservices")
    Call<Message> getExploreServices(@Query("type") String type, @Query("platform") String platform);

    /**
     * Posts LoginRequest to "users/login"; register below answers with the same LoginData type.
     */
    @POST("users/login")
    Call<LoginData> login(@Body LoginRequest loginRequest);

    @POST("scans/qr")
    Call<ScanQRModel> submitScanQr(@Body ScanRequest scanRequest);

    /**
     * The trailing "null" segment is fixed text in the path, not a missing argument.
     */
    @GET("allStates/null")
    Call<StateModel> getState();

    /**
     * The int fills {id} between two fixed segments, so an id of 7 requests
     * allDistrictList/7/null.
     */
    @GET("allDistrictList/{id}/null")
    Call<StateModel> getDistrictList(@Path("id") int id);

    // Posting Feedback
    @Headers("Content-Type: application/json")
    @POST("addFeedback")
    Call<FeedbackPostModel> addFeedback(@Body JFCFeedBackRequest jfcFeedBackRequest);

    @GET("getBrandConnectWithLoyaltyTransfer")
    Call<BrandconnectModel> getBrandConnectLoyaltyTransfer(@Query("brand_id") int brand_id);

    /**
     * All four ints are always sent, even when 0. A null userType is left out, and its query key
     * is the capitalized "UserType".
     */
    @GET("allLoyaltyPoints")
    Call<LoyaltyPointModel> getLoyaltyPoints(@Query("filterType") int filterType, @Query("limit") int limit, @Query("page") int page, @Query("brand_id") int brand_id,@Query("UserType") String userType);

    @GET("scans/history")
    @Headers("Content-Type: application/json")
    Call<ScanHistoryModel> getScanHistory(@Query("brand_id")int brand_id,@Query("page")int page,@Query("limit")int limit,@Query("startDate")String startDate, @Query("endDate")String endDate);

    /**
     * Sends a request identical to getScanHistory; only the reply is read into
     * ScanHistoryNoparamModel instead of ScanHistoryModel.
     */
    @GET("scans/history")
    @Headers("Content-Type: application/json")
    Call<ScanHistoryNoparamModel> getScanHistoryNoParam(@Query("brand_id")int brand_id, @Query("page")int page, @Query("limit")int limit, @Query("startDate")String startDate, @Query("endDate")String endDate);

    @GET("users/getDetailsPrimaryApprover")
    Call<DetailsPrimaryApproverModel> getPrimaryApproverDetails(@Query("brand_id")int brand_id,@Query("state_id")int state_id,@Query("requested_role_id")int requested_role_id);

    /**
     * The parameter is named brand_id but fills the {id} path segment, so a value of 3 requests
     * users/allBrandRoles/3.
     */
    @GET("users/allBrandRoles/{id}")
    Call<AllBrandRolesModel> getAllBrandRoles(@Path("id") int brand_id);

    /**
     * Returns the same AllBrandRolesModel as getAllBrandRoles, but with no value in the path.
     */
    @GET("allBrandsRoleRequest")
    Call<AllBrandRolesModel> getAllBrandRolesRequest();

    @POST("users/register")
    Call<LoginData> register(@Body RegisterRequest loginRequest);

    /**
     * All three values go in the query; a null topic_name is dropped.
     */
    @GET("htmlContentData")
    Call<SettingData> getHtmlContent(@Query("brand_id") int brand_id, @Query("app_id") int app_id, @Query("topic_name") String topic_name);
    /**
     * The feedback and product feedback suggestions share JFCFeedbackModel from two paths. Their
     * matching posts, addFeedback and addProductFeedbackSuggestion, both take JFCFeedBackRequest.
     */
    @GET("feedbackSuggestion")
    Call<JFCFeedbackModel> getFeedbackSuggestions();

    @GET("productFeedbackSuggestion")
    Call<JFCFeedbackModel> getProductFeedbackSuggestions();

    /**
     * Sends UserData as a JSON PUT body; the reply type is UserEditData, not UserData.
     */
    @PUT("users/edit")
    @Headers("Content-Type: application/json")
    Call<UserEditData> editUser(@Body UserData userData);

    @GET("users/permissions")
    Call<PermissionData> getPermissions();

    /**
     * Reads a scan by qr_code and id; the POST to the same "scans/qr" path is submitScanQr.
     */
    @GET("scans/qr")
    Call<ScanModel> getScanDetails(@Query("qr_code") String qr_code, @Query("id") int id);

    @GET("users/profile")
    Call<ProfileData> getProfile();

    /**
     * A GET to "users/logout" read into ProfileData, separate from logoutSession on "user/logout".
     */
    @GET("users/logout")
    Call<ProfileData> logoutUser();

    /**
     * The version travels under the short query key "v".
     */
    @GET("user/userprofile")
    @Headers("Content-Type: application/json")
    Call<UserV2> getUserProfile(@Query("v") String version);

    @POST("users/verifyOtp")
    Call<OTPData> verifyOtp(@Body OTPRequest otpRequest);

    /**
     * Both profile updates PUT multipart data to "user/userprofile". This one sends only the map
     * entries as parts, while updateUserProfilePhoto adds a file part ahead of them.
     */
    @Multipart
    @PUT("user/userprofile")
    Call<UserV2> updateUserProfile(@PartMap() Map<String, String> body);

    /**
     * The file part keeps the name and content type it was built with.
     */
    @Multipart
    @PUT("user/userprofile")
    Call<UserV2> updateUserProfilePhoto(@Part MultipartBody.Part file, @PartMap() Map<String, String> body);

    @GET("user/removeProfilePhoto")
    @Headers("Content-Type: application/json")
    Call<Message> removeProfilePhoto();

    /**
     * The role request and the approval log post the same SumbitBrandRoleRequest body to different
     * paths and return different models.
     */
    @Headers("Content-Type: application/json")
    @POST("users/submitRoleRequest")
    Call<SubmitBrandRolesModel> submitRoleRequest(@Body SumbitBrandRoleRequest sumbitBrandRoleRequest);

    @Headers("Content-Type: application/json")
    @POST("saveRedeemLoyalty")
    Call<TranferResponseModel> redeemLoyalty(@Body TransferRequest transferRequest);

    @GET("allLoyaltyTransferUserList")
    Call<RetailerModel> getLoyaltyTransferUsers(@Query("brand_id") int brand_id,@Query("state_id") int state_id);


    /**
     * limit and page are always sent; roleRequestStatus is free text and is dropped from the query
     * if null.
     */
    @GET("users/allPendingRequest")
    Call<AllBrandApprovalModel> getPendingRequests(@Query("limit")int limit,@Query("page")int page,@Query("brand_id")int brand_id,@Query("roleRequestStatus")String roleRequestStatus);


    /**
     * The boolean is the entire request body, serialized by the request converter;
     * setMachineUpdateNotify sends its flag the same way to another path.
     */
    @PUT("common/notify")
    Call<Message> setNotify(@Body boolean notify);

    /**
     * Differs from addFeedback: this one posts FeedBackRequest to "common/feedback" and answers
     * with a StatusMessageResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("common/feedback")
    Call<StatusMessageResponse> sendFeedback(@Body FeedBackRequest feedBackRequest);

    @PUT("common/notifyMachineUpdate")
    Call<Message> setMachineUpdateNotify(@Body boolean isOn);

    /**
     * Reading and updating alert preferences share AlertPreferenceList, so a model that was read
     * can be edited and sent back.
     */
    @GET("user/alertpreferences")
    @Headers("Content-Type: application/json")
    Call<AlertPreferenceList> getAlertPreferences();

    @PUT("user/alertpreferences")
    @Headers("Content-Type: application/json")
    Call<Message> updateAlertPreferences(@Body AlertPreferenceList alertPreferences);

    @Headers("Content-Type: application/json")
    @POST("addProductFeedbackSuggestion")
    Call<FeedbackPostModel> addProductFeedbackSuggestion(@Body JFCFeedBackRequest jfcFeedBackRequest);

    @Headers("Content-Type: application/json")
    @POST("verifyRefToken")
    Call<LoginData> verifyRefToken();

    @Headers("Content-Type: application/json")
    @POST("sendMail")
    Call<EmailModel> sendMail(@Body EmailRequest emailRequest);

    @Headers("Content-Type: application/json")
    @POST("users/brandApprovalLogs")
    Call<SubmitBrandRolesApprovalModel> submitBrandApprovalLog(@Body SumbitBrandRoleRequest sumbitBrandRoleRequest);

    /**
     * The app config is read with no parameters into AppConfigModelV2.
     */
    @GET("user/appconfig")
    @Headers("Content-Type: application/json")
    Call<AppConfigModelV2> getAppConfig();
}
