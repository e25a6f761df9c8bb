/*
 * Declares the machine-side HTTP endpoints as a Retrofit interface. Each method maps to one
 * relative path, and its arguments become query values, multipart parts or a serialized body.
 * Calling a method only builds a Call, which the caller must execute or enqueue. The path is
 * resolved against the base URL of the Retrofit instance that creates the service, and that
 * instance's converters decode the reply into the declared model type. Error bodies are not
 * decoded here; ApiErrorParser reads them from the failed Response.
 */
package app.api;

import com.jaldevik.livelinkapp.dealer_new.model.MachineDownList;
import com.jaldevik.livelinkapp.dealer_new.modelV2.DealerMachineWrapper;
import com.jaldevik.livelinkapp.model.BreakfastModel;
import com.jaldevik.livelinkapp.modelV2.DeleteGeofence;
import com.jaldevik.livelinkapp.modelV2.DeleteTimefence;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.model.LandmarkGeofence;
import com.jaldevik.livelinkapp.model.LoactionModel;
import com.jaldevik.livelinkapp.model.LocationHistoryMap;
import com.jaldevik.livelinkapp.model.LocationHistoryModel;
import com.jaldevik.livelinkapp.model.MachineDownQuestion;
import com.jaldevik.livelinkapp.model.MachineDownResponse;
import com.jaldevik.livelinkapp.model.MachineGeofence;
import com.jaldevik.livelinkapp.model.MachineTimefence;
import com.jaldevik.livelinkapp.model.Message;
import com.jaldevik.livelinkapp.model.NotificationListModel;
import com.jaldevik.livelinkapp.model.PremiumModel;
import com.jaldevik.livelinkapp.model.PdfResponse;
import com.jaldevik.livelinkapp.model.RequestMachineDown;
import com.jaldevik.livelinkapp.model.RequestResetTImeGeofencing;
import com.jaldevik.livelinkapp.model.SelectMachine;
import com.jaldevik.livelinkapp.model.ServiceCallModel;
import com.jaldevik.livelinkapp.model.ServiceCallStatusResponse;
import com.jaldevik.livelinkapp.model.StatusMessageResponse;
import com.jaldevik.livelinkapp.model.UrlModel;
import com.jaldevik.livelinkapp.model.WeeklyReportData;
import com.jaldevik.livelinkapp.model.CalendarViewModel;
import com.jaldevik.livelinkapp.modelV2.FuelGraph;
import com.jaldevik.livelinkapp.modelV2.HighIdlingListModel;
import com.jaldevik.livelinkapp.model.MachineProfile;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;
import com.jaldevik.livelinkapp.modelV2.MachineWrapper;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.model.ReportData;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;
import com.jaldevik.livelinkapp.modelV2.WeeklyUtilizationsReports;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AdvanceReports;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliDigReportData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliReportData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.VisualizationReportData;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * No path starts with "/", so each one is appended to the base URL's path instead of replacing it;
 * a leading slash would drop any path segments the base URL carries.
 */
public interface LiveLinkService {

    /**
     * A null filter or search is left out of the query string. The int and boolean arguments are
     * always sent, and the boolean goes as "true" or "false".
     */
    @GET("customer/machinesV3")
    Call<MachineWrapper> getMachines(
        @Query("pageNumber") int pageNumber,
        @Query("pageSize") int pageSize,
        @Query("filter") String filter,
        @Query("search") String search,
        @Query("skipReports") boolean skip);

    /**
     * Uses the same endpoint and query as getMachines; only the reply is read into the dealer
     * wrapper type instead.
     */
    @GET("customer/machinesV3")
    Call<DealerMachineWrapper> getDealerMachines(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("filter") String filter,
            @Query("search") String search,
            @Query("skipReports") boolean skip);

    /**
     * Calls the same endpoint without any filter or search key, which gives the same URL as
     * getMachines with null for both.
     */
    @GET("customer/machinesV3")
    Call<MachineWrapper> getMachinesSimple(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("skipReports") boolean skip);

    /**
     * A null platform is dropped from the URL, so the request then goes out with no query at all.
     */
    @GET("common/listofdownmachines")
    Call<MachineDownList> getDownMachines(@Query("platform") String platform);

    @GET("customer/machinesdetailsV3")
    @Headers("Content-Type: application/json")
    Call<WeeklyUtilizationsReports> getMachineDetails(@Query("vin") String vin);

    /**
     * Paged like the breakfast report and decoded into the same BreakfastModel, but it sends no
     * date.
     */
    @GET("customer/machinesupdate")
    @Headers("Content-Type: application/json")
    Call<BreakfastModel> getMachinesUpdate(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);


    /**
     * The date is passed through as opaque text; its format is not checked here.
     */
    @GET("customer/breakfastreport")
    @Headers("Content-Type: application/json")
    Call<BreakfastModel> getBreakfastReport(
            @Query("date") String date,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);

    @GET("common/filters")
    Call<Filters> getFilters(@Query("type") String type);

    @GET("common/machinelocationhistory")
    Call<LocationHistoryMap> getMachineLocationHistory(
            @Query("vin") String vin,
            @Query("date") String date);

    /**
     * Returns the same Filters model as getFilters, but from the platform list path.
     */
    @GET("common/platformlist")
    Call<Filters> getPlatformList(@Query("type") String type);

    /**
     * The reply is read straight into a list of strings, with no wrapper object.
     */
    @GET("common/autosuggestion")
    Call<ArrayList<String>> getAutoSuggestions(
            @Query("word") String word,
            @Query("type") String type);

    /**
     * A null landmarkName or vin is left out of the query.
     */
    @GET("customer/getlandmarks")
    Call<LandmarkGeofence> getLandmarks(
            @Query("landmarkName") String landmarkName,
            @Query("vin") String vin);

    @GET("common/machineprofile")
    Call<MachineProfile> getMachineProfile(@Query("vin") String vin);

    /**
     * The file part keeps the name and headers it was built with. Each map entry becomes its own
     * form part, named by its key.
     */
    @Multipart
    @PUT("common/machineprofile")
    Call<MachineProfile> updateMachineProfile(
            @Part MultipartBody.Part file,
            @PartMap Map<String, String> body
    );

    /**
     * pageNumber and pageSize are ints, so they are always present in the URL.
     */
    @GET("common/machinelocation")
    Call<LocationHistoryModel> getMachineLocation(
            @Query("vin") String vin,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);

    /**
     * Each double is turned into text with its standard string form: 12.5 becomes "12.5", while
     * 0.0001 becomes "1.0E-4".
     */
    @GET("common/locationV3")
    @Headers("Content-Type: application/json")
    Call<LoactionModel> getLocation(
            @Query("latitude") double latitude,
            @Query("longitude") double longitude);

    @GET("common/removemachineimage")
    @Headers("Content-Type: application/json")
    Call<Message> removeMachineImage(@Query("vin") String vin);

    /**
     * minusDays is typed as a String, so the caller formats the number itself.
     */
    @GET("common/servicecalljson")
    Call<ServiceCallModel> getServiceCallJson(@Query("minusDays") String minusDays);

    /**
     * vin, phone and remark are prebuilt parts whose names come from the caller. The map adds any
     * further parts, each named by its key.
     */
    @Multipart
    @POST("common/addservicecallrequest")
    Call<ServiceCallStatusResponse> addServiceCallRequest(
            @Part MultipartBody.Part vin,
            @Part MultipartBody.Part phone,
            @Part MultipartBody.Part remark,
            @PartMap() Map<String, RequestBody> body

    );

    /**
     * slot is passed through as text; the values it accepts are set by the server.
     */
    @GET("customer/generatelink")
    Call<UrlModel> generateLink(@Query("vin") String vin, @Query("slot") String slot);

    /**
     * The reply is a PdfResponse model rather than raw file bytes, unlike getExcelReport.
     */
    @GET("common/pdfreport")
    Call<PdfResponse> getPdfReport(
            @Query("vin") String vin,
            @Query("type") String type,
            @Query("language") String language);

    /**
     * The parameter is named imei, but its value is sent under the query key "vin". The same holds
     * for the advance, intelli and intelli-dig report methods below.
     */
    @GET("common/getVisualizationReportsV3")
    @Headers("Content-Type: application/json")
    Call<VisualizationReportData> getVisualizationReport(
            @Query("vin") String imei,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    @GET("common/getAdvanceReportsV3")
    @Headers("Content-Type: application/json")
    Call<AdvanceReports> getAdvanceReports(@Query("vin") String imei);

    @GET("common/getIntelliReportsV2")
    @Headers("Content-Type: application/json")
    Call<IntelliReportData> getIntelliReports(
            @Query("vin") String imei,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    @GET("common/machineserviceinfoV2")
    @Headers("Content-Type: application/json")
    Call<MachineServiceAlertInfo> getMachineServiceInfo(@Query("vin") String vin);

    @GET("common/getIntelliDigReports")
    @Headers("Content-Type: application/json")
    Call<IntelliDigReportData> getIntelliDigReports(
            @Query("vin") String imei,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    /**
     * The reply is a top-level list of graph entries, with no wrapper model. The fuel and
     * performance graph methods below have the same shape.
     */
    @GET("common/getutilizationgraphdata")
    @Headers("Content-Type: application/json")
    Call<ArrayList<UtilizationGraph>> getUtilizationGraphData(
            @Query("vin") String vin,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    @GET("common/getfuelutilizationgraphdata")
    @Headers("Content-Type: application/json")
    Call<ArrayList<FuelGraph>> getFuelUtilizationGraphData(
            @Query("vin") String vin,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);



    @GET("common/getperformancegraphdata")
    @Headers("Content-Type: application/json")
    Call<ArrayList<PerformanceGraph>> getPerformanceGraphData(
            @Query("vin") String vin,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );


    /**
     * The path keeps its trailing slash, so the request goes to the "questions/" form of the URL.
     */
    @GET("user/questions/")
    @Headers("Content-Type: application/json")
    Call<MachineDownQuestion> getQuestions();

    /**
     * The whole RequestMachineDown object is serialized by the request body converter as the POST
     * body.
     */
    @Headers("Content-Type: application/json")
    @POST("common/machinedown")
    Call<MachineDownResponse> reportMachineDown(@Body RequestMachineDown requestMachineDown);

    /**
     * A raw ResponseBody skips model decoding. The caller must read it and close it so the
     * connection is released.
     */
    @GET("common/excelreport")
    Call<ResponseBody> getExcelReport(@Query("filter") String filter);

    /**
     * Query values are appended in declaration order, so type sits between startDate and endDate
     * in the URL.
     */
    @GET("customer/getEngineFuelDetailData")
    @Headers("Content-Type: application/json")
    Call<WeeklyReportData> getEngineFuelDetailData(
            @Query("vin") String vin,
            @Query("startDate") String startDate,
            @Query("type") String type,
            @Query("endDate") String endDate
    );

    /**
     * The machine and fuel utilisation reports share CalendarViewModel and the same vin, startDate
     * and endDate query; they differ only in path.
     */
    @GET("common/machineutilizationreport")
    @Headers("Content-Type: application/json")
    Call<CalendarViewModel> getMachineUtilizationReport(
            @Query("vin") String vin,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    @GET("common/fuelutilizationreport")
    @Headers("Content-Type: application/json")
    Call<CalendarViewModel>
    getFuelUtilizationReport(
            @Query("vin") String vin,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);


    /**
     * getReport and getReportV2 take identical parameters and both return ReportData; only the
     * path differs.
     */
    @GET("customer/report")
    @Headers("Content-Type: application/json")
    Call<ReportData>
    getReport(
            @Query("filter") String filter,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);

    @GET("customer/reportV2")
    @Headers("Content-Type: application/json")
    Call<ReportData>
    getReportV2(
            @Query("filter") String filter,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);

    /**
     * Posts the geofence as JSON. getGeofence reads the same MachineGeofence type back, so one
     * model serves both directions.
     */
    @Headers("Content-Type: application/json")
    @POST("customer/setgeofence")
    Call<StatusMessageResponse>
    setGeofence(@Body MachineGeofence machineGeofence);

    @GET("customer/getgeofence")
    Call<MachineGeofence> getGeofence(@Query("vin") String vin);


    /**
     * Follows the geofence pattern: MachineTimefence is both the posted body and the reply of
     * getTimefence.
     */
    @Headers("Content-Type: application/json")
    @POST("customer/settimefence")
    Call<StatusMessageResponse>
    setTimefence(@Body MachineTimefence requestTimefence);

    @GET("customer/gettimefence")
    Call<MachineTimefence> getTimefence(@Query("vin") String vin);

    /**
     * Deletion is a POST carrying a body, not an HTTP DELETE, and the answer is a status message;
     * the timefence delete and the reset below work the same way.
     */
    @Headers("Content-Type: application/json")
    @POST("customer/deletegeofence")
    Call<StatusMessageResponse>
    deleteGeofence(@Body DeleteGeofence deleteGeofence);

    @Headers("Content-Type: application/json")
    @POST("customer/deletetimefence")
    Call<StatusMessageResponse>
    deleteTimefence(@Body DeleteTimefence deleteTimefence);

    @Headers("Content-Type: application/json")
    @POST("customer/resettimegeofenceformachine")
    Call<StatusMessageResponse>
    resetTimeGeofence(@Body RequestResetTImeGeofencing resetTImeGeofencing);

    /**
     * The reply is a bare list of selectable machines, paged by pageNumber and pageSize.
     */
    @GET("customer/machineselectorlist")
    Call<ArrayList<SelectMachine>>
    getMachineSelectorList(
            @Query("filter") String filter,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);

    /**
     * WeeklyReportData is spelled out with its package because the other WeeklyReportData, from
     * the model package, is imported and used by getEngineFuelDetailData.
     */
    @GET("customer/getEngineFuelDataV3")
    @Headers("Content-Type: application/json")
    Call<com.jaldevik.livelinkapp.modelV2.WeeklyReportData> getEngineFuelDataV3(
            @Query("vin") String vin,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);

    /**
     * The user's notifications grouped by day, one page at a time.
     */
    @GET("common/notifications")
    Call<NotificationListModel> getNotifications(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);

    /**
     * The pages that present the premium plan.
     */
    @GET("common/premium")
    @Headers("Content-Type: application/json")
    Call<PremiumModel> getPremium();

    /**
     * Asks to move the machine to the premium plan; the answer's message is shown to the user.
     */
    @POST("customer/joinpremium")
    Call<ServiceCallStatusResponse> joinPremium(@Query("vin") String vin);

    /**
     * State of the open service call request of one machine, as a message.
     */
    @GET("common/servicecallstatus")
    Call<ServiceCallStatusResponse> getServiceCallStatus(@Query("vin") String vin);

    /**
     * Machines that ran in the given band (type "Idle": high idling) on that date.
     */
    @GET("customer/highidling")
    @Headers("Content-Type: application/json")
    Call<HighIdlingListModel> getHighIdling(
            @Query("date") String date,
            @Query("type") String type);

}
