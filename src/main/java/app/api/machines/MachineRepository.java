/*
 * Wraps the app's REST calls for machine lists, dealer machines, reports, graphs, profiles,
 * service alerts and location lookups in asynchronous methods that report through ApiCallback.
 * Each fetch method builds a fresh Retrofit Call from the shared service proxy, enqueues it, and
 * turns the outcome into one of three callback paths: onSuccess with the HTTP code and parsed body
 * for 2xx replies, onFailure with the code and an ApiError parsed from the error body for other
 * replies, and onFailure with the Throwable when no usable reply is obtained. updateMachineProfile
 * is the only write; it builds a multipart request with an optional image file part and calls
 * FileUtils.cleanUp when the request ends. The four get methods at the end forward to fetch
 * methods, and the logging tag and service proxy are the only state the methods share.
 */
package app.api.machines;

import android.util.Log;

import com.jaldevik.livelinkapp.dealer_new.modelV2.DealerMachineWrapper;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.LoactionModel;
import com.jaldevik.livelinkapp.model.CalendarViewModel;
import com.jaldevik.livelinkapp.modelV2.FuelGraph;
import com.jaldevik.livelinkapp.model.MachineProfile;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;
import com.jaldevik.livelinkapp.modelV2.MachineWrapper;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.model.ReportData;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;
import com.jaldevik.livelinkapp.modelV2.WeeklyReportData;
import com.jaldevik.livelinkapp.modelV2.WeeklyUtilizationsReports;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AdvanceReports;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliDigReportData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliReportData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.VisualizationReportData;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ApiErrorParser;
import app.api.LiveLinkService;
import app.common.FileUtils;
import app.realm.DataRefresher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachineRepository {
    /**
     * Used only by the Log.e call in updateMachineProfile, when building the image request body
     * throws.
     */
    private final String logTag = MachineRepository.class.getSimpleName();
    /**
     * Created once per repository instance at construction and shared by every request method. A
     * Retrofit Call runs only once, so each method asks this proxy for a new Call on every
     * invocation instead of keeping one.
     */
    private LiveLinkService apiService = ApiClient.createService(LiveLinkService.class);


    /**
     * @param page            pageNo
     */
    public void fetchMachine(int page, String search, String queryApproach, boolean isCustomerStats, final ApiCallback<MachineWrapper> callback) {
        // The page size is fixed at 200 here, so callers choose only the page number; search,
        // queryApproach and isCustomerStats go to the service unchanged.
        Call<MachineWrapper> machineCall = apiService.getMachines(page, 200, search, queryApproach, isCustomerStats);
        // enqueue returns at once and runs the request in the background, so fetchMachine returns
        // before either callback method fires; callers get the result only through the callback.
        machineCall.enqueue(new Callback<MachineWrapper>() {
            @Override
            public void onFailure(Call<MachineWrapper> call, Throwable t) {
                // Reached when no HTTP reply is obtained or it cannot be used, such as a network
                // error, timeout, cancellation, or a body the converter fails to parse. There is
                // no status code in this case, so the single-argument onFailure is used.
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<MachineWrapper> call, Response<MachineWrapper> response) {
                // isSuccessful is true for codes 200 to 299, so a 201 goes to onSuccess with its
                // code while a 404 drops to the else branch. On success the body can still be
                // null, for instance on a 204 reply, so callers need to check it.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    // Non-2xx replies carry no parsed body; ApiErrorParser reads the error body
                    // instead.
                    ApiError apiError = ApiErrorParser.parseError(response);
                    // The code travels with the parsed error, so a caller can tell a 401 from a
                    // 500 even when the error body held little.
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * @param page            pageNo
     */
    public void fetchDealerMachine(int page, String search, String queryApproach, final ApiCallback<DealerMachineWrapper> callback) {
        // Same flow as fetchMachine against the dealer listing: the page size is again fixed at
        // 200, and the final flag passed to the service is always true rather than chosen by the
        // caller.
        Call<DealerMachineWrapper> machineCall = apiService.getDealerMachines(page, 200, search, queryApproach, true);
        machineCall.enqueue(new Callback<DealerMachineWrapper>() {
            @Override
            public void onFailure(Call<DealerMachineWrapper> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<DealerMachineWrapper> call, Response<DealerMachineWrapper> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Fetches the advance report list for one platform value, passed through with no check for
     * null or empty.
     */
    public void fetchAdvanceReports(String platform, final ApiCallback<AdvanceReports> callback) {
        Call<AdvanceReports> reports = apiService.getAdvanceReports(platform);
        reports.enqueue(new Callback<AdvanceReports>() {
            @Override
            public void onFailure(Call<AdvanceReports> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<AdvanceReports> call, Response<AdvanceReports> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Calls the machine utilization report endpoint with the two dates and the platform and parses
     * the reply as a CalendarViewModel; the date strings are not reformatted, so callers must
     * supply the format the service expects.
     */
    public void fetchCalendarView(String fDate, String tDate, String platform, final ApiCallback<CalendarViewModel> callback) {
        Call<CalendarViewModel> calendarViewModel = apiService.getMachineUtilizationReport(fDate, tDate, platform);
        calendarViewModel.enqueue(new Callback<CalendarViewModel>() {
            @Override
            public void onFailure(Call<CalendarViewModel> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<CalendarViewModel> call, Response<CalendarViewModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Takes the same arguments and returns the same CalendarViewModel type as fetchCalendarView,
     * but calls the fuel utilization report endpoint instead.
     */
    public void fetchCalendarSchedule(String fDate, String tDate, String platform, final ApiCallback<CalendarViewModel> callback) {
        Call<CalendarViewModel> calendarViewModel = apiService.getFuelUtilizationReport(fDate, tDate, platform);
        calendarViewModel.enqueue(new Callback<CalendarViewModel>() {
            @Override
            public void onFailure(Call<CalendarViewModel> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<CalendarViewModel> call, Response<CalendarViewModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Requests the IntelliDig report for one machine tag over fDate to tDate; here the tag comes
     * first, unlike the calendar methods where the platform comes last.
     */
    public void fetchIntelliDigReport(String tag, String fDate, String tDate, final ApiCallback<IntelliDigReportData> callback) {
        Call<IntelliDigReportData> intelliDigReportDataCall = apiService.getIntelliDigReports(tag, fDate, tDate);
        intelliDigReportDataCall.enqueue(new Callback<IntelliDigReportData>() {
            @Override
            public void onFailure(Call<IntelliDigReportData> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<IntelliDigReportData> call, Response<IntelliDigReportData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Same shape as fetchIntelliDigReport, with getIntelliReports as the endpoint and
     * IntelliReportData as the result type.
     */
    public void fetchIntelliReport(String tag, String fDate, String tDate, final ApiCallback<IntelliReportData> callback) {
        Call<IntelliReportData> intelliReportDataCall = apiService.getIntelliReports(tag, fDate, tDate);
        intelliReportDataCall.enqueue(new Callback<IntelliReportData>() {
            @Override
            public void onFailure(Call<IntelliReportData> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<IntelliReportData> call, Response<IntelliReportData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Returns the fuel graph points for the tag between from and to as a list; on success the list
     * is whatever the converter built, so it can be empty when the service sends an empty array.
     */
    public void fetchFuelGraphs(String tag, String from, String to, final ApiCallback<ArrayList<FuelGraph>> callback) {
        Call<ArrayList<FuelGraph>> fuelGraphCall = apiService.getFuelUtilizationGraphData(tag, from, to);
        fuelGraphCall.enqueue(new Callback<ArrayList<FuelGraph>>() {
            @Override
            public void onFailure(Call<ArrayList<FuelGraph>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ArrayList<FuelGraph>> call, Response<ArrayList<FuelGraph>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Counterpart of fetchFuelGraphs for performance graphs, differing only in the endpoint and
     * the element type.
     */
    public void fetchPerformanceGraphs(String tag, String from, String to, final ApiCallback<ArrayList<PerformanceGraph>> callback) {
        Call<ArrayList<PerformanceGraph>> performanceGraphCall = apiService.getPerformanceGraphData(tag, from, to);
        performanceGraphCall.enqueue(new Callback<ArrayList<PerformanceGraph>>() {
            @Override
            public void onFailure(Call<ArrayList<PerformanceGraph>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ArrayList<PerformanceGraph>> call, Response<ArrayList<PerformanceGraph>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Reads the current profile for one tag; updateMachineProfile below sends the same
     * MachineProfile type back to the service.
     */
    public void fetchMachineProfile(String tag, final ApiCallback<MachineProfile> callback) {
        Call<MachineProfile> machineProfileCall = apiService.getMachineProfile(tag);
        machineProfileCall.enqueue(new Callback<MachineProfile>() {
            @Override
            public void onFailure(Call<MachineProfile> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<MachineProfile> call, Response<MachineProfile> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Forwards machinePlatform unchanged to getMachineServiceInfo and reports a
     * MachineServiceAlertInfo.
     */
    public void fetchMachineServiceAlert(String machinePlatform, final ApiCallback<MachineServiceAlertInfo> callback) {
        Call<MachineServiceAlertInfo> machineProfileCall = apiService.getMachineServiceInfo(machinePlatform);
        machineProfileCall.enqueue(new Callback<MachineServiceAlertInfo>() {
            @Override
            public void onFailure(Call<MachineServiceAlertInfo> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<MachineServiceAlertInfo> call, Response<MachineServiceAlertInfo> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Counterpart of the fuel and performance graph fetches for utilization graphs; s and e go to
     * getUtilizationGraphData in that order, after the tag.
     */
    public void fetchUtilizationGraphs(String tag, String s, String e, final ApiCallback<ArrayList<UtilizationGraph>> callback) {
        Call<ArrayList<UtilizationGraph>> utilizationGraphsCall = apiService.getUtilizationGraphData(tag, s, e);
        utilizationGraphsCall.enqueue(new Callback<ArrayList<UtilizationGraph>>() {
            @Override
            public void onFailure(Call<ArrayList<UtilizationGraph>> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ArrayList<UtilizationGraph>> call, Response<ArrayList<UtilizationGraph>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Unlike fetchMachine, the caller sets the page size and no search or approach filters are
     * sent; desc goes to the service as the third argument.
     */
    public void fetchMachineWithPaging(int page, int pageSize, boolean desc, final ApiCallback<MachineWrapper> callback) {
        Call<MachineWrapper> machineCall = apiService.getMachinesSimple(page, pageSize, desc);
        machineCall.enqueue(new Callback<MachineWrapper>() {
            @Override
            public void onFailure(Call<MachineWrapper> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<MachineWrapper> call, Response<MachineWrapper> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Looks up location data for a latitude and longitude pair; both doubles go to the service
     * unchanged.
     */
    public void fetchLocation(double lat, double lon, final ApiCallback<LoactionModel> callback) {
        Call<LoactionModel> loactionModelCall = apiService.getLocation(lat, lon);
        loactionModelCall.enqueue(new Callback<LoactionModel>() {
            @Override
            public void onFailure(Call<LoactionModel> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<LoactionModel> call, Response<LoactionModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Sends only the tag, through getMachineDetails, and has the reply converted to
     * WeeklyUtilizationsReports.
     */
    public void fetchWeeklyUtilizationsReports(String tag, final ApiCallback<WeeklyUtilizationsReports> callback) {
        Call<WeeklyUtilizationsReports> weeklyUtilizationsReportsCall = apiService.getMachineDetails(tag);
        weeklyUtilizationsReportsCall.enqueue(new Callback<WeeklyUtilizationsReports>() {
            @Override
            public void onFailure(Call<WeeklyUtilizationsReports> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<WeeklyUtilizationsReports> call, Response<WeeklyUtilizationsReports> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Reads a ReportData for the tag and range through getReport; fetchReportDataRange below
     * differs only in the endpoint it calls.
     */
    public void fetchReportData(String tag, String s, String e, final ApiCallback<ReportData> callback) {
        Call<ReportData> reportDataCall = apiService.getReport(tag, s, e);
        reportDataCall.enqueue(new Callback<ReportData>() {
            @Override
            public void onFailure(Call<ReportData> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ReportData> call, Response<ReportData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Same arguments and result type as fetchReportData, routed to getReportV2, so callers handle
     * both results the same way.
     */
    public void fetchReportDataRange(String tag, String s, String e, final ApiCallback<ReportData> callback) {
        Call<ReportData> reportDataCall = apiService.getReportV2(tag, s, e);
        reportDataCall.enqueue(new Callback<ReportData>() {
            @Override
            public void onFailure(Call<ReportData> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<ReportData> call, Response<ReportData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Visualization report for the tag and range, following the same three callback paths with
     * VisualizationReportData as the parsed body.
     */
    public void fetchVisualizationReport(String tag, String s, String e, final ApiCallback<VisualizationReportData> callback) {
        Call<VisualizationReportData> visualizationReportDataCall = apiService.getVisualizationReport(tag, s, e);
        visualizationReportDataCall.enqueue(new Callback<VisualizationReportData>() {
            @Override
            public void onFailure(Call<VisualizationReportData> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<VisualizationReportData> call, Response<VisualizationReportData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    /**
     * Weekly report data comes from getEngineFuelDataV3 with the tag and the two range strings.
     */
    public void fetchWeeklyReport(String tag, String s, String e, final ApiCallback<WeeklyReportData> callback) {
        Call<WeeklyReportData> weeklyReportDataCall = apiService.getEngineFuelDataV3(tag, s, e);
        weeklyReportDataCall.enqueue(new Callback<WeeklyReportData>() {
            @Override
            public void onFailure(Call<WeeklyReportData> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<WeeklyReportData> call, Response<WeeklyReportData> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }


    /**
     * Sends the edited profile as a multipart request made of text fields in a map plus an
     * optional image file part, and reports the server's MachineProfile through the callback. A
     * null profile is reported synchronously on the calling thread before any request starts;
     * every other outcome arrives later from the enqueued call.
     */
    public void updateMachineProfile(MachineProfile machineProfile, final ApiCallback<MachineProfile> callback) {
        // Stays null unless the image path names an existing regular file whose request body can
        // be built; otherwise the request goes out with text fields only.
        MultipartBody.Part image = null;
        if (machineProfile != null) {
            // The File is resolved before the path checks below; the isFile test afterwards
            // decides whether it is used.
            File imageFile = FileUtils.fileFromPath(machineProfile.getImage());
            DataRefresher refresher = new DataRefresher();
            try {
                // A null or empty image path skips the file part entirely.
                if (machineProfile.getImage() != null && !(machineProfile.getImage().equalsIgnoreCase(""))) {
                    // The part is built only when the path resolves to a regular file, so a path
                    // naming a directory or a missing file also leaves no image part.
                    if (machineProfile.getImage() != null
                            && machineProfile.getImage() != null
                            && imageFile != null && imageFile.isFile()) {
                        RequestBody requestBody = FileUtils.createRequestBody(imageFile);
                        // The form field name is "image", and the path string itself is given as
                        // the part's filename.
                        image = MultipartBody.Part.createFormData("image",
                                machineProfile.getImage(), requestBody);
                    }
                }
            } catch (IOException e) {
                // A failure while building the body is logged and not rethrown, so the update
                // still goes out, just without the image part.
                Log.e(logTag, e.getMessage() + " " + e.toString());
            }
        }

        // The image block above is skipped for a null profile, so this check fails a null input
        // before any file work; FileUtils.cleanUp is not called on this path.
        if (machineProfile == null) {
            // Goes through the same single-argument onFailure used for network errors, so the
            // caller receives no status code.
            callback.onFailure(new IllegalArgumentException("machineProfile is null"));
            return;
        }
        // Every profile field goes into the map even when its value is null; the keys are the
        // field names the service receives. The image path appears here as text as well as being
        // the file part's filename.
        HashMap<String, String> dataField = new HashMap<>();
        dataField.put("operatorName", machineProfile.getOperatorName());
        dataField.put("hours", machineProfile.getHours());
        dataField.put("image", machineProfile.getImage());
        // The certification flag may be null, so it is turned into a string only when present; for
        // a Boolean true this yields "true".
        dataField.put("jcbCertified", machineProfile.getJcbCertified() == null ? null : machineProfile.getJcbCertified().toString());
        dataField.put("model", machineProfile.getModel());
        dataField.put("phoneNumber", machineProfile.getPhoneNumber());
        dataField.put("platform", machineProfile.getPlatform());
        dataField.put("tag", machineProfile.getTag());
        dataField.put("vin", machineProfile.getVin());
        dataField.put("site", machineProfile.getSite());
        dataField.put("workEnd", machineProfile.getWorkEnd());
        dataField.put("workStart", machineProfile.getWorkStart());
        // The map and the image part are passed to the service together, and the part may be null.
        Call<MachineProfile> machineProfileCall =
                apiService.updateMachineProfile(image, dataField);
        machineProfileCall.enqueue(new Callback<MachineProfile>() {
            @Override
            public void onFailure(Call<MachineProfile> call, Throwable t) {
                // cleanUp runs before the caller's callback on both outcomes, so it has finished
                // even if the caller's handler throws.
                FileUtils.cleanUp();
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<MachineProfile> call, Response<MachineProfile> response) {
                // Runs for every HTTP reply, 2xx or not, before the result is handed on.
                FileUtils.cleanUp();
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }
        });
    }

    // Names the screens call, each on the fetch method above with the same arguments.

    public void getMachines(int page, int pageSize, boolean skipReports, final ApiCallback<MachineWrapper> callback) {
        // Forwards the three values in order to fetchMachineWithPaging, so skipReports arrives
        // there as desc.
        fetchMachineWithPaging(page, pageSize, skipReports, callback);
    }

    public void getServiceAlertInfo(String vin, final ApiCallback<MachineServiceAlertInfo> callback) {
        // Delegates to fetchMachineServiceAlert with the same two arguments.
        fetchMachineServiceAlert(vin, callback);
    }

    public void getMachineCalendarView(String vin, String startDate, String endDate, final ApiCallback<CalendarViewModel> callback) {
        // Delegates to fetchCalendarView, passing the three strings in the order received.
        fetchCalendarView(vin, startDate, endDate, callback);
    }

    public void getFuelCalendarView(String vin, String startDate, String endDate, final ApiCallback<CalendarViewModel> callback) {
        // Delegates to fetchCalendarSchedule, passing the three strings in the order received.
        fetchCalendarSchedule(vin, startDate, endDate, callback);
    }
}
