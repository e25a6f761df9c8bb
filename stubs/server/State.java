// Stand-in for the remote REST API (see StubServer): the server's data in memory. It starts as a
// copy of seed.json (top-level objects such as "appconfig", arrays such as "users" and "machines";
// a route adds its own array when it first asks for it) and holds the sessions and uploaded files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class State {

    public static final String SEED_RESOURCE = "/server/seed.json";

    /** The whole mutable data set; handlers read and change its records in place. */
    public final JsonObject data;
    /** Access token -> username. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Stored uploads (profile photos, generated files), served under files/{name}. */
    public final Map<String, Request.Upload> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    State(JsonObject data) {
        this.data = data;
    }

    /** Puts the data back as the seed has it and ends every session (a fresh back end). */
    public synchronized void reset() {
        JsonObject seed = load().data;
        for (String key : new ArrayList<>(data.keySet())) {
            data.remove(key);
        }
        for (String key : seed.keySet()) {
            data.add(key, seed.get(key));
        }
        sessions.clear();
        files.clear();
    }

    /** Reads the seed: -Dstub.seed=FILE, else the class path resource, else seed.json found near the code. */
    static State load() {
        try {
            String override = System.getProperty("stub.seed");
            if (override != null) return new State(parse(Files.readString(new File(override).toPath())));
            try (InputStream in = State.class.getResourceAsStream(SEED_RESOURCE)) {
                if (in != null) return new State(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
            File f = findSeedFile();
            if (f == null) throw new IllegalStateException("seed.json not found (class path " + SEED_RESOURCE + " or stubs/server/)");
            return new State(parse(Files.readString(f.toPath())));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    private static JsonObject parse(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Walks up from the class's code source (and the working directory) looking for the seed file. */
    private static File findSeedFile() {
        List<File> starts = new ArrayList<>();
        try {
            starts.add(new File(State.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // no code source: fall back to the working directory
        }
        starts.add(new File(System.getProperty("user.dir")).getAbsoluteFile());
        for (File dir : starts) {
            for (int up = 0; dir != null && up < 5; up++, dir = dir.getParentFile()) {
                for (String rel : new String[]{"server/seed.json", "stubs/server/seed.json"}) {
                    File f = new File(dir, rel);
                    if (f.isFile()) return f;
                }
            }
        }
        return null;
    }

    /** A top-level array of the data set (created empty when missing). */
    public JsonArray table(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The records of a table as objects. */
    public List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    /** A top-level object of the data set (created empty when missing). */
    public JsonObject object(String name) {
        if (!data.has(name) || !data.get(name).isJsonObject()) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** The first record of a table whose field equals the value, ignoring case; null if none. */
    public JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : rows(table)) if (value.equalsIgnoreCase(str(o, field, null))) return o;
        return null;
    }

    public JsonObject user(String username) {
        return find("users", "username", username == null ? null : username.trim());
    }

    public JsonObject userByToken(String token) {
        String name = token == null ? null : sessions.get(token);
        return name == null ? null : user(name);
    }

    /** Machines a user may see: a customer's own, a dealer's served ones, all for other types. */
    public List<JsonObject> machinesOf(JsonObject user) {
        String name = str(user, "username", "");
        String type = str(user, "userType", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows("machines")) {
            if (type.equalsIgnoreCase("Customer") ? name.equalsIgnoreCase(str(m, "owner", ""))
                    : !type.equalsIgnoreCase("Dealer") || name.equalsIgnoreCase(str(m, "dealer", ""))) out.add(m);
        }
        return out;
    }

    /**
     * Opens a session and returns its token, shaped like a JWT ("header.payload.signature", standard
     * Base64) whose payload holds sub, userType, iat and any extra claims the caller gives.
     */
    public String newSession(JsonObject user, JsonObject extraClaims) {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", str(user, "username", ""));
        claims.addProperty("userType", str(user, "userType", ""));
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        if (extraClaims != null) for (Map.Entry<String, JsonElement> e : extraClaims.entrySet()) claims.add(e.getKey(), e.getValue());
        // The token only looks like a JWT. Its third part is 16 random bytes, not an HMAC-SHA256
        // over header and payload as the "HS256" header announces, so no client can verify it. Its
        // header and payload use padded standard Base64, where JWT uses unpadded base64url. It
        // counts only as a key of the sessions map, so it is valid exactly as long as its entry
        // there.
        byte[] sig = new byte[16];
        random.nextBytes(sig);
        Base64.Encoder b64 = Base64.getEncoder();
        String token = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
        sessions.put(token, str(user, "username", ""));
        return token;
    }

    public boolean endSession(String token) {
        return token != null && sessions.remove(token) != null;
    }

    /** A field as a string (numbers and booleans as their text); the fallback when absent or null. */
    public static String str(JsonObject o, String field, String fallback) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? fallback : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static boolean bool(JsonObject o, String field, boolean fallback) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || !e.isJsonPrimitive() ? fallback : e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
                : Boolean.parseBoolean(e.getAsString());
    }
}
