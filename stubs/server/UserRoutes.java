// Stand-in for the remote REST API (see StubServer): start-up and session routes of the fleet user
// API (UserService: user/appconfig, user/login, user/logout, user/userprofile, user/removeProfilePhoto),
// and the privacy-policy and terms pages that the login screen links to.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

import static server.State.bool;
import static server.State.str;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "user/appconfig", false, UserRoutes::appConfig);
        s.route("POST", "user/login", false, UserRoutes::login);
        s.route("GET", "user/logout", true, UserRoutes::logout);
        s.route("GET", "user/userprofile", true, UserRoutes::profile);
        s.route("PUT", "user/userprofile", true, UserRoutes::updateProfile);
        s.route("GET", "user/removeProfilePhoto", true, UserRoutes::removePhoto);
        s.route("GET", "privacy-policy", false, UserRoutes::page);
        s.route("GET", "terms-n-policy", false, UserRoutes::page);
    }

    /** AppConfigModelV2, built from the seed's "appconfig" block, the users' types and the machines' models. */
    static Reply appConfig(Request req) {
        JsonObject c = req.state.object("appconfig");
        JsonObject out = new JsonObject();
        Set<String> models = new LinkedHashSet<>();
        for (JsonObject m : req.state.rows("machines")) models.add(str(m, "model", ""));
        out.add("models", named(models, "filter"));
        for (String k : new String[]{"blockedVersion", "currentVersion", "recentVersion", "call"})
            if (c.has(k)) out.add(k, c.get(k).deepCopy());
        JsonObject parts = c.has("partsApp") ? c.getAsJsonObject("partsApp").deepCopy() : new JsonObject();
        String url = str(parts, "url", "");
        if (!url.isEmpty() && !url.contains("://")) parts.addProperty("url", req.server.baseUrl() + url);
        out.add("partsApp", parts);
        out.add("country", named(strings(c.get("country")), "name"));
        out.add("language", named(strings(c.get("language")), "name"));
        out.addProperty("lastSync", System.currentTimeMillis() / 1000);
        out.addProperty("pageSize", c.has("pageSize") ? c.get("pageSize").getAsInt() : 10);
        out.addProperty("timeout", c.has("timeout") ? c.get("timeout").getAsInt() : 60);
        out.addProperty("notificationPageSize", c.has("notificationPageSize") ? c.get("notificationPageSize").getAsInt() : 20);
        Set<String> types = new LinkedHashSet<>();
        for (JsonObject u : req.state.rows("users")) types.add(str(u, "userType", ""));
        out.add("userTypes", named(types, "name"));

        JsonObject w = c.has("widgets") ? c.getAsJsonObject("widgets") : new JsonObject();
        JsonObject data = new JsonObject();
        data.add("standardData", widgets(w.get("standard")));
        data.add("premiumData", widgets(w.get("premium")));
        data.add("llPlusData", widgets(w.get("llPlus")));
        out.add("widgetsResponseData", data);
        JsonObject labels = new JsonObject();
        labels.addProperty("standard", activeLabels(data.getAsJsonArray("standardData")));
        labels.addProperty("premium", activeLabels(data.getAsJsonArray("premiumData")));
        out.add("widgetsResponse", labels);
        JsonObject live = new JsonObject();
        live.add("responseData", widgets(w.get("liveLocation")));
        out.add("liveLocationData", live);
        return Reply.json(out);
    }

    /** Body UserCredentials {userName, password, userType, language, pushNotificationToken, ...} -> UserV2 with accessToken. */
    static Reply login(Request req) {
        JsonObject b = req.jsonObject();
        String name = str(b, "userName", "").trim();
        String password = str(b, "password", "");
        if (name.isEmpty() || password.isEmpty()) return Reply.error(400, "Please enter username and password.");
        JsonObject user = req.state.user(name);
        if (user == null || !password.equals(str(user, "password", null)))
            return Reply.error(400, "Invalid username or password.");
        if (!str(b, "userType", "").equalsIgnoreCase(str(user, "userType", "")))
            return Reply.error(400, "This user is not registered as " + str(b, "userType", "this user type") + ".");
        if (!str(b, "language", "").isEmpty()) user.addProperty("language", str(b, "language", ""));
        for (String k : new String[]{"pushNotificationToken", "os", "userAppVersion"})
            if (b.has(k)) user.add(k, b.get(k));
        user.addProperty("enableNotification", bool(b, "enableNotification", bool(user, "enableNotification", true)));
        user.addProperty("enableMachineUpdate", bool(b, "enableMachineUpdate", bool(user, "enableMachineUpdate", true)));
        user.addProperty("lastLogin", System.currentTimeMillis() / 1000);
        return Reply.json(userV2(user, req.state.newSession(user, null)));
    }

    static Reply logout(Request req) {
        req.state.endSession(req.token());
        return Reply.ok("Logged out successfully.");
    }

    /** Query v = the app's version, kept on the user. */
    static Reply profile(Request req) {
        if (req.param("v") != null) req.user.addProperty("userAppVersion", req.param("v"));
        return Reply.json(userV2(req.user, req.token()));
    }

    /** Multipart text parts firstName, lastName, country, smsLanguage, timeZone; optional file part = new photo. */
    static Reply updateProfile(Request req) {
        for (String k : new String[]{"firstName", "lastName", "country", "smsLanguage", "timeZone"}) {
            String v = req.fields.get(k);
            if (v != null && !(k.equals("timeZone") && v.isBlank())) req.user.addProperty(k, v);
        }
        for (Request.Upload f : req.files.values()) {
            String url = req.server.storeFile("profile", f.fileName, f.contentType, f.bytes);
            req.user.addProperty("image", url);
            req.user.addProperty("thumbnail", url);
        }
        return Reply.json(userV2(req.user, req.token()));
    }

    /** The plain page of a link the login screen opens (privacy policy, terms), from the seed's "appPages". */
    static Reply page(Request req) {
        JsonObject p = req.state.find("appPages", "path", req.path);
        String html = "<html><body><h3>" + str(p, "title", "") + "</h3><p>" + str(p, "text", "") + "</p></body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Reply removePhoto(Request req) {
        req.user.remove("image");
        req.user.remove("thumbnail");
        return Reply.ok("Profile photo removed.");
    }

    /** The app's modelV3.UserV2 JSON for a stored user. */
    static JsonObject userV2(JsonObject u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", token);
        o.addProperty("username", str(u, "username", null));
        for (String k : new String[]{"country", "email", "roleName", "firstName", "image", "lastName", "number",
                "smsLanguage", "thumbnail", "timeZone"})
            o.addProperty(k, str(u, k, null));
        o.addProperty("sysGenPassword", bool(u, "sysGenPassword", false));
        o.addProperty("isSecretQuestion", bool(u, "isSecretQuestion", false));
        o.addProperty("enableNotification", bool(u, "enableNotification", true));
        o.addProperty("enableMachineUpdate", bool(u, "enableMachineUpdate", true));
        return o;
    }

    private static Set<String> strings(JsonElement e) {
        Set<String> out = new LinkedHashSet<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private static JsonArray named(Set<String> values, String key) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            if (v.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty(key, v);
            a.add(o);
        }
        return a;
    }

    /** Seed widgets [label, fieldName, active] -> WidgetsDataV2 {label, fieldName, isActive}. */
    private static JsonArray widgets(JsonElement e) {
        JsonArray a = new JsonArray();
        if (e == null || !e.isJsonArray()) return a;
        for (JsonElement x : e.getAsJsonArray()) {
            JsonArray t = x.getAsJsonArray();
            JsonObject o = new JsonObject();
            o.addProperty("label", t.get(0).getAsString());
            o.addProperty("fieldName", t.get(1).getAsString());
            o.addProperty("isActive", t.size() < 3 || t.get(2).getAsBoolean());
            a.add(o);
        }
        return a;
    }

    private static String activeLabels(JsonArray widgets) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement x : widgets) {
            JsonObject o = x.getAsJsonObject();
            if (!o.get("isActive").getAsBoolean()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(o.get("label").getAsString());
        }
        return sb.toString();
    }
}
