// Stand-in for the remote REST API (see StubServer): one parsed HTTP request as the route handlers
// see it, with query, path parameters, headers, raw/JSON body and multipart or form fields.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Request {

    /** A multipart part that carried a file name. */
    public static final class Upload {
        public final String name, fileName, contentType;
        public final byte[] bytes;

        Upload(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final StubServer server;
    public final State state;
    public final String method;
    /** Path relative to the base URL, without leading or trailing '/'. */
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    /** Header names in lower case; the first value of each. */
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final byte[] body;
    /** Text parts of a multipart body, or fields of a form body. */
    public final Map<String, String> fields = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    /** The logged-in user (a record of State.users) on routes that need a session. */
    public JsonObject user;
    private JsonElement json;

    Request(StubServer server, HttpExchange ex) throws IOException {
        this.server = server;
        this.state = server.state;
        method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        path = trimSlashes(ex.getRequestURI().getRawPath());
        parseForm(ex.getRequestURI().getRawQuery(), query);
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        }
        body = ex.getRequestBody().readAllBytes();
        String type = header("content-type", "").toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) parseMultipart(boundary(header("content-type", "")));
        else if (type.startsWith("application/x-www-form-urlencoded")) parseForm(text(), fields);
    }

    public String header(String name, String fallback) {
        String v = headers.get(name.toLowerCase(Locale.ROOT));
        return v == null ? fallback : v;
    }

    /** Query parameter, else path parameter, else multipart/form field. */
    public String param(String name) {
        String v = query.get(name);
        if (v == null) v = pathParams.get(name);
        return v == null ? fields.get(name) : v;
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The session token: "Authorization: Bearer T" (or a bare T), else an access-token header. */
    public String token() {
        String v = header("authorization", null);
        if (v == null) v = header("x-access-token", null);
        if (v == null) v = header("accesstoken", null);
        if (v == null) v = header("access_token", null);
        if (v == null) v = header("token", null);
        if (v == null) return null;
        v = v.trim();
        return v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as JSON (objects, arrays and bare values such as true); JsonNull when empty. */
    public JsonElement json() {
        if (json == null) {
            String t = text().trim();
            json = t.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(t);
        }
        return json;
    }

    /** The body as a JSON object; an empty object when the body is empty or not an object. */
    public JsonObject jsonObject() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String trimSlashes(String p) {
        int a = 0, b = p.length();
        while (a < b && p.charAt(a) == '/') a++;
        while (b > a && p.charAt(b - 1) == '/') b--;
        return p.substring(a, b);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) {
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.regionMatches(true, 0, "boundary=", 0, 9)) {
                String b = p.substring(9);
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        return null;
    }

    /** Splits a multipart body on its boundary; parts with a file name go to files, the rest to fields. */
    private void parseMultipart(String boundary) {
        if (boundary == null) return;
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf("\r\n" + delim, start);
            if (next < 0) break;
            String part = all.substring(all.startsWith("\r\n", start) ? start + 2 : start, next);
            int split = part.indexOf("\r\n\r\n");
            String head = split < 0 ? part : part.substring(0, split);
            byte[] content = (split < 0 ? "" : part.substring(split + 4)).getBytes(StandardCharsets.ISO_8859_1);
            String name = null, fileName = null, type = "text/plain";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-type:")) type = line.substring(13).trim();
                if (lower.startsWith("content-disposition:")) {
                    name = dispositionValue(line, "name");
                    fileName = dispositionValue(line, "filename");
                }
            }
            if (name != null) {
                // Several files under one part name (e.g. three "image" parts): each is kept, the later ones as name + index.
                if (fileName != null) files.put(files.containsKey(name) ? name + files.size() : name, new Upload(name, fileName, type, content));
                else fields.put(name, unquote(new String(content, StandardCharsets.UTF_8), type));
            }
            pos = next + 2;
        }
    }

    private static String dispositionValue(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    /** Retrofit's Gson converter sends String parts as JSON strings ("\"Asha\""): take the value out. */
    private static String unquote(String v, String type) {
        String t = v.trim();
        if (type.toLowerCase(Locale.ROOT).contains("json") && t.length() > 1 && t.startsWith("\"") && t.endsWith("\"")) {
            try {
                return JsonParser.parseString(t).getAsString();
            } catch (RuntimeException ignored) {
                // not a JSON string after all
            }
        }
        return v;
    }
}
