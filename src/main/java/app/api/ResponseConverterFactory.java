/*
 * A Retrofit converter factory that wraps whichever converter follows it. It returns null for a
 * body whose declared length is zero and otherwise hands the body on unchanged.
 */
package app.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Comes before Gson: a response with an empty body converts to null instead of failing.
 */
public class ResponseConverterFactory extends Converter.Factory {

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> next = retrofit.nextResponseBodyConverter(this, type, annotations);
        // Only a length of exactly 0 short-cuts. An unknown length, reported as -1, still goes to
        // the next converter, so a chunked empty body is not caught here.
        return body -> body.contentLength() == 0 ? null : next.convert(body);
    }
}
