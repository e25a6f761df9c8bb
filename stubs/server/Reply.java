// Stand-in for the remote REST API (see StubServer): one HTTP answer (status, content type, bytes),
// with helpers for JSON bodies, the app's Message shape and its ApiError shape.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Reply {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final int status;
    public final String contentType;
    public final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** 200 with the object (a JsonElement, map, list or plain object) as JSON. */
    public static Reply json(Object value) {
        return json(200, value);
    }

    public static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** The app's model.Message / StatusMessageResponse shape: {status, message}. */
    public static Reply message(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return json(o);
    }

    public static Reply ok(String message) {
        return message("SUCCESS", message);
    }

    /** The app's model.ApiError shape: {status: int, message, error: reason}. */
    public static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("error", reason(status));
        return json(status, o);
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /**
     * Statuses not listed give "Error", and every status from 500 up gives "Internal Server
     * Error", unlike the standard HTTP reason phrases, such as "Payment Required" for 402 or
     * "Service Unavailable" for 503.
     */
    static String reason(int status) {
        switch (status) {
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 409: return "Conflict";
            default: return status >= 500 ? "Internal Server Error" : "Error";
        }
    }
}
