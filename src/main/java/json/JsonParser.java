package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns model objects into JSON text and back, as the screens pass them between each other.
 */
public class JsonParser {

    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public String toJson(Object object, Type type) {
        return gson.toJson(object, type);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public <T> T parse(String json, Type type) {
        return fromJson(json, type);
    }

    public <T> T parseJson(String json, Class<T> type) {
        return fromJson(json, type);
    }
}
