/*
 * Wraps the machine endpoints of LiveLinkService in callback-style methods. These cover geofence
 * and timefence reads, writes and deletes, reports, location history, machine-down lists and
 * questions, filter options, name suggestions, and service-call uploads. Nearly every method
 * enqueues one asynchronous Retrofit call and routes its outcome into the caller's ApiCallback in
 * one of three ways: a 2xx reply goes to onSuccess(code, body), any other reply is parsed by
 * ApiErrorParser and goes to onFailure(code, error), and a transport failure goes to
 * onFailure(throwable). All calls share the single service proxy built in the constructor, and no
 * method depends on another having run first. uploadServiceCall first turns image paths into
 * multipart parts, then calls FileUtils.cleanUp whichever way the request ends.
 */
package app.api.filters;

import android.util.Log;

import com.jaldevik.livelinkapp.dealer_new.model.MachineDownList;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.BreakfastModel;
import com.jaldevik.livelinkapp.modelV2.DeleteGeofence;
import com.jaldevik.livelinkapp.modelV2.DeleteTimefence;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.model.LocationHistoryMap;
import com.jaldevik.livelinkapp.model.LocationHistoryModel;
import com.jaldevik.livelinkapp.model.MachineDownQuestion;
import com.jaldevik.livelinkapp.model.MachineDownResponse;
import com.jaldevik.livelinkapp.model.MachineGeofence;
import com.jaldevik.livelinkapp.model.MachineTimefence;
import com.jaldevik.livelinkapp.model.Message;
import com.jaldevik.livelinkapp.model.PdfResponse;
import com.jaldevik.livelinkapp.model.RequestMachineDown;
import com.jaldevik.livelinkapp.model.RequestResetTImeGeofencing;
import com.jaldevik.livelinkapp.model.SelectMachine;
import com.jaldevik.livelinkapp.model.ServiceCallModel;
import com.jaldevik.livelinkapp.model.ServiceCallStatusResponse;
import com.jaldevik.livelinkapp.model.StatusMessageResponse;
import com.jaldevik.livelinkapp.model.WeeklyReportData;
import com.jaldevik.livelinkapp.model.MachineProfile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ApiErrorParser;
import app.api.LiveLinkService;
import app.common.FileUtils;
import app.realm.DataRefresher;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instance state is only the shared service proxy and a log tag; every request keeps its data in
 * locals and its own callback, so one instance can have several calls in flight at once.
 */
public class MachineApiClient {

    /**
     * Retrofit proxy obtained from ApiClient.createService and assigned only in the constructor;
     * every request in this class goes through it.
     */
    private LiveLinkService service;
    /**
     * Used as the Android log tag in uploadServiceCall; it resolves to "MachineApiClient".
     */
    private final String tag = MachineApiClient.class.getSimpleName();

    public MachineApiClient() {
        service = ApiClient.createService(LiveLinkService.class);
    }

    /**
     * Asks the server to delete the geofence described by deleteGeofence and hands the returned
     * status message to callback.
     */
    public void deleteGeofence(DeleteGeofence deleteGeofence, final ApiCallback<StatusMessageResponse> callback) {
        // enqueue returns at once; Retrofit later calls exactly one of the two overrides below for
        // this call, so the callback is notified once.
        service.deleteGeofence(deleteGeofence).enqueue(new Callback<StatusMessageResponse>() {
            @Override
            public void onResponse(Call<StatusMessageResponse> call, Response<StatusMessageResponse> response) {
                // isSuccessful is true only for HTTP codes 200 to 299: a 204 lands here, a 404
                // goes to the else branch. On success Retrofit may still give a null body, for
                // instance on a 204, so callers must check it.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    // On a non-2xx reply body() is null, so the error payload is parsed into an
                    // ApiError instead and passed with the status code, letting callers tell a 401
                    // from a 500.
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<StatusMessageResponse> call, Throwable t) {
                // Retrofit calls this when no usable response exists, such as no network, a
                // timeout, or a body that failed to convert. No status code is available, so only
                // the Throwable goes on.
                callback.onFailure(t);
            }
        });
    }

    /**
     * Same three-way outcome handling as deleteGeofence, applied to a timefence delete request.
     */
    public void deleteTimefence(DeleteTimefence deleteTimefence, final ApiCallback<StatusMessageResponse> callback) {
        service.deleteTimefence(deleteTimefence).enqueue(new Callback<StatusMessageResponse>() {
            @Override
            public void onResponse(Call<StatusMessageResponse> call, Response<StatusMessageResponse> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<StatusMessageResponse> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Fetches suggestion strings for queryTerm, always sending the fixed type value "MACHINE" as
     * the second argument.
     */
    public void getMachineNames(String queryTerm, final ApiCallback<ArrayList<String>> callback) {
        service.getAutoSuggestions( queryTerm,  "MACHINE").enqueue(new Callback<ArrayList<String>>() {
            @Override
            public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {

                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }


    /**
     * Loads one page of the breakfast report; sortBy, page and definition are forwarded unchanged,
     * so page numbering and the meaning of definition are set by the service.
     */
    public void getBreakfast(String sortBy, int page, int definition, final ApiCallback<BreakfastModel> callback) {
        service.getBreakfastReport( sortBy,  page,  definition).enqueue(new Callback<BreakfastModel>() {
            @Override
            public void onResponse(Call<BreakfastModel> call, Response<BreakfastModel> response) {

                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<BreakfastModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Delivers the raw ResponseBody of the report instead of a parsed model; the callback receives
     * it and is responsible for reading and closing it.
     */
    public void downloadReport(String machineId, final ApiCallback<ResponseBody> callback) {
        service.getExcelReport( machineId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    // body() is null here because the reply was not 2xx, so the callback gets no
                    // report stream, only the parsed error and code.
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure(t);

            }
        });
    }

    /**
     * Reads the current geofence of machineId as a MachineGeofence, the same type updateGeofence
     * sends, so a fetched object can be edited and resubmitted.
     */
    public void getGeofence(String machineId, final ApiCallback<MachineGeofence> callback) {

        service.getGeofence( machineId).enqueue(new Callback<MachineGeofence>() {
            @Override
            public void onResponse(Call<MachineGeofence> call, Response<MachineGeofence> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<MachineGeofence> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Takes no arguments; the reply body is delivered as a MachineDownQuestion through the usual
     * success and failure paths.
     */
    public void getMachineDownQuestion(final ApiCallback callback) {

        service.getQuestions().enqueue(new Callback<MachineDownQuestion>() {
            @Override
            public void onResponse(Call<MachineDownQuestion> call, Response<MachineDownQuestion> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(),  response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<MachineDownQuestion> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Requests the filter set with the type fixed to "MACHINE"; fetchFilters delegates here, so
     * both names reach the same endpoint.
     */
    public void getFilters( final ApiCallback<Filters> callback) {

        service.getFilters( "MACHINE").enqueue(new Callback<Filters>() {
            @Override
            public void onResponse(Call<Filters> call, Response<Filters> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<Filters> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * p and d are forwarded positionally as the service call's second and third arguments;
     * swapping them at a call site sends a different query without any error.
     */
    public void getLocationHistory(String machineId, int p, int d,  final ApiCallback<LocationHistoryModel> callback) {

        service.getMachineLocation( machineId,  p,  d).enqueue(new Callback<LocationHistoryModel>() {
            @Override
            public void onResponse(Call<LocationHistoryModel> call, Response<LocationHistoryModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<LocationHistoryModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Fetches the location trail of one machine for one date string, which is passed unchanged, so
     * its format must match what the service expects; the String-date getLocationHistory overload
     * delegates here.
     */
    public void getLocationHistoryMap(String machineId, String date,  final ApiCallback<LocationHistoryMap> callback) {

        service.getMachineLocationHistory(machineId,date).enqueue(new Callback<LocationHistoryMap>() {
            @Override
            public void onResponse(Call<LocationHistoryMap> call, Response<LocationHistoryMap> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<LocationHistoryMap> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Lists machines reported down; sortBy is the only parameter and is passed through as given.
     */
    public void getMachineDownList(String sortBy, final ApiCallback<MachineDownList> callback) {

        service.getDownMachines( sortBy).enqueue(new Callback<MachineDownList>() {
            @Override
            public void onResponse(Call<MachineDownList> call, Response<MachineDownList> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<MachineDownList> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getSelectMachines(String queryTerm, int page, final ApiCallback<ArrayList<SelectMachine>> callback) {

        // The page size is fixed at 200, so each request asks for at most 200 machines; for
        // example, 450 matching machines take three calls with consecutive page values.
        service.getMachineSelectorList(queryTerm, page, 200).enqueue(new Callback<ArrayList<SelectMachine>>() {
            @Override
            public void onResponse(Call<ArrayList<SelectMachine>> call, Response<ArrayList<SelectMachine>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SelectMachine>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Unlike getBreakfast, this takes a caller-chosen size and no sort key, and uses a different
     * service method, though both return BreakfastModel.
     */
    public void getBreakfastSummary(int page, int size, final ApiCallback<BreakfastModel> callback) {

        service.getMachinesUpdate( page,  size).enqueue(new Callback<BreakfastModel>() {
            @Override
            public void onResponse(Call<BreakfastModel> call, Response<BreakfastModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<BreakfastModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Parameters arrive as (machineId, to, from) and are forwarded in that same order, so callers
     * pass the end value before the start value.
     */
    public void getPdfReport(String machineId,String to, String from, final ApiCallback<PdfResponse> callback) {

        service.getPdfReport(machineId,to,from).enqueue(new Callback<PdfResponse>() {
            @Override
            public void onResponse(Call<PdfResponse> call, Response<PdfResponse> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<PdfResponse> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Same shape as getFilters, but it calls getPlatformList, still with the type "MACHINE"; both
     * deliver a Filters object.
     */
    public void getFilterOptions( final ApiCallback<Filters> callback) {

        service.getPlatformList( "MACHINE").enqueue(new Callback<Filters>() {
            @Override
            public void onResponse(Call<Filters> call, Response<Filters> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<Filters> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Reads the service-call data of machineId as a ServiceCallModel; uploadServiceCall is the
     * method here that sends a new service call.
     */
    public void getServiceCall(String machineId,  final ApiCallback<ServiceCallModel> callback) {

        service.getServiceCallJson( machineId).enqueue(new Callback<ServiceCallModel>() {
            @Override
            public void onResponse(Call<ServiceCallModel> call, Response<ServiceCallModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<ServiceCallModel> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Reads the timefence of machineId; updateTimefence takes the same MachineTimefence type.
     */
    public void getTimefence(String machineId,  final ApiCallback<MachineTimefence> callback) {

        service.getTimefence( machineId).enqueue(new Callback<MachineTimefence>() {
            @Override
            public void onResponse(Call<MachineTimefence> call, Response<MachineTimefence> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<MachineTimefence> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Callers give (month, year, period), but the next line passes (machineId, month, period,
     * year) to the service, so any change to either signature must keep this mapping in step.
     */
    public void getWeeklyReport(String machineId, String month, String year, String period, final ApiCallback<WeeklyReportData> callback) {

        service.getEngineFuelDetailData(machineId,month,period,year).enqueue(new Callback<WeeklyReportData>() {
            @Override
            public void onResponse(Call<WeeklyReportData> call, Response<WeeklyReportData> response) {
                if (response.isSuccessful()) {


                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<WeeklyReportData> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Submits the machine-down report as given and delivers the MachineDownResponse on a 2xx
     * reply.
     */
    public void requestMachineDown(RequestMachineDown requestMachineDown, final ApiCallback<MachineDownResponse> callback) {
        service.reportMachineDown(requestMachineDown).enqueue(new Callback<MachineDownResponse>() {
            @Override
            public void onResponse(Call<MachineDownResponse> call, Response<MachineDownResponse> response) {

                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<MachineDownResponse> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Removes the machine image of one machine id on the server.
     */
    public void removeMachineImage(String machineId,   final ApiCallback<Message> callback) {

        service.removeMachineImage( machineId).enqueue(new Callback<Message>() {
            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {

                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * All request data travels inside requestResetTImeGeofencing; this method adds nothing and
     * returns the server's status message.
     */
    public void resetGeofenceTime(RequestResetTImeGeofencing requestResetTImeGeofencing, final ApiCallback<StatusMessageResponse> callback) {
        service.resetTimeGeofence(requestResetTImeGeofencing).enqueue(new Callback<StatusMessageResponse>() {
            @Override
            public void onResponse(Call<StatusMessageResponse> call, Response<StatusMessageResponse> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<StatusMessageResponse> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    // Sends up to three images from imagesPath as multipart parts named "image".
    public void uploadServiceCall(Map<String, RequestBody> params, final MachineProfile profile, HashMap<String, String> machineDetails, final ArrayList<String> imagesPath,final ApiCallback<ServiceCallStatusResponse> callback) {
        // The three parts start null and stay null unless built below; Retrofit skips null
        // multipart parts, so with no images the request still goes out with params only.
        MultipartBody.Part image1= null;
        MultipartBody.Part image2 = null;
        MultipartBody.Part image3 = null;
        File imageFile1 = new File("");
        File imageFile2 = new File("");
        File imageFile3 = new File("") ;
        RequestBody imageRequestBody1 = null;
        RequestBody imageRequestBody2 = null;
        RequestBody imageRequestBody3=null;
        // A null list and an empty list both skip image handling entirely, so all three parts stay
        // null.
        if(imagesPath !=null && imagesPath.size()!=0) {
            imageFile1 = FileUtils.getImageFile(imagesPath.get(0));
            try {
                imageRequestBody1 = FileUtils.toRequestBody(imageFile1);
                imageRequestBody2 =  FileUtils.toRequestBody(imageFile1);
                imageRequestBody3 =  FileUtils.toRequestBody(imageFile1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            new DataRefresher();
            try {
                // The first path is used whenever the list is non-empty, the second and third only
                // when the size is exactly 2 or 3; with four or more paths neither branch matches
                // and only image1 gets a part.
                imageFile1 = FileUtils.getImageFile(imagesPath.get(0));
                imageRequestBody1 = FileUtils.toRequestBody(imageFile1);
               if (imagesPath.size() == 2) {
                   imageFile2 = FileUtils.getImageFile(imagesPath.get(1));
                   imageRequestBody2 = FileUtils.toRequestBody(imageFile2);
               } else if (imagesPath.size() == 3) {
                   imageFile2 = FileUtils.getImageFile(imagesPath.get(1));
                   imageFile3 = FileUtils.getImageFile(imagesPath.get(2));
                   imageRequestBody2 = FileUtils.toRequestBody(imageFile2);
                   imageRequestBody3 = FileUtils.toRequestBody(imageFile3);
               }
                 // The second argument is the file name written into the part's
                 // Content-Disposition header, not the path of the file on the device.
                 image1 = MultipartBody.Part.createFormData("image", "image1", imageRequestBody1);

                if (imagesPath.size() == 2) {
                    image2 = MultipartBody.Part.createFormData("image", "image1", imageRequestBody2);
                } else if(imagesPath.size() == 3) {
                    image2 = MultipartBody.Part.createFormData("image", "image2", imageRequestBody2);
                    image3 = MultipartBody.Part.createFormData("image", "image3", imageRequestBody3);
                }
            } catch(IOException ex) {
                    Throwable t= ex;
                    Log.e(tag, t.getMessage() + " " + t.toString());
            }
        }

        // Sent regardless of what happened to the images above; params is passed through
        // unchanged.
        service.addServiceCallRequest(image1, image2, image3, params).enqueue(new Callback<ServiceCallStatusResponse>() {
            @Override
            public void onResponse(Call<ServiceCallStatusResponse> call, Response<ServiceCallStatusResponse> response) {
                // cleanUp runs before the caller is notified in both callbacks, so FileUtils is
                // already cleaned up by the time onSuccess or either onFailure runs.
                FileUtils.cleanUp();
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<ServiceCallStatusResponse> call, Throwable t) {
                FileUtils.cleanUp();
                callback.onFailure(t);
            }
        });
    }

    /**
     * Sends the whole MachineGeofence object; paired with getGeofence, it edits an existing fence.
     */
    public void updateGeofence(MachineGeofence machineGeofence, final ApiCallback<StatusMessageResponse> callback) {

        service.setGeofence(machineGeofence).enqueue(new Callback<StatusMessageResponse>() {
            @Override
            public void onResponse(Call<StatusMessageResponse> call, Response<StatusMessageResponse> response) {

                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<StatusMessageResponse> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Sends the whole MachineTimefence object and reports the server's status message, with the
     * same outcome handling as updateGeofence.
     */
    public void updateTimefence(MachineTimefence machineTimefence, final ApiCallback<StatusMessageResponse> callback) {

        service.setTimefence(machineTimefence).enqueue(new Callback<StatusMessageResponse>() {
            @Override
            public void onResponse(Call<StatusMessageResponse> call, Response<StatusMessageResponse> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    ApiError apiError = ApiErrorParser.parseApiError(response);
                    callback.onFailure(response.code(), apiError);
                }
            }

            @Override
            public void onFailure(Call<StatusMessageResponse> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Pure alias of getFilters: the same request and the same three-way outcome handling.
     */
    public void fetchFilters(final ApiCallback<Filters> callback) {
        getFilters(callback);
    }

    /** The day's location trail of one machine, as getLocationHistoryMap. */
    public void getLocationHistory(String machineId, String date, final ApiCallback<LocationHistoryMap> callback) {
        // This overload is chosen over the paged getLocationHistory(String, int, int, callback)
        // when a String date is passed, and it returns LocationHistoryMap instead of
        // LocationHistoryModel.
        getLocationHistoryMap(machineId, date, callback);
    }
}
