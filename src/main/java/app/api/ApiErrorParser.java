/*
 * Turns the error body of a failed Retrofit response into an error model. ApiError is read with
 * the primary Retrofit's converters and ApiErrorJFC with the secondary one's. An exception thrown
 * while converting yields an empty model instead.
 */
package app.api;

import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

public class ApiErrorParser {

    public static ApiError parseApiError(Response<?> response) {
        // The matching create method in RetrofitProvider must already have run, because the stored
        // instance is read here.
        Converter<ResponseBody, ApiError> converter = RetrofitProvider.getPrimaryRetrofit()
                .responseBodyConverter(ApiError.class, new Annotation[0]);

        try {
            ApiError error = converter.convert(response.errorBody());
            return error;
        } catch (Exception e) {
            return new ApiError();
        }
    }

    /**
     * Gives the same result as parseApiError.
     */
    public static ApiError parseError(Response<?> response) {
        return parseApiError(response);
    }

    public static ApiErrorJFC parseJfcApiError(Response<?> response) {
        Converter<ResponseBody, ApiErrorJFC> converter = RetrofitProvider.getSecondaryRetrofit()
                .responseBodyConverter(ApiErrorJFC.class, new Annotation[0]);
        try {
            ApiErrorJFC error = converter.convert(response.errorBody());
            return error;
        } catch (Exception e) {
            return new ApiErrorJFC();
        }
    }
}
