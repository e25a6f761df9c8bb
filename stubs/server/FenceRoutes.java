// Stand-in for the remote REST API (see StubServer): geofence (landmark), timefence and fence-reset
// routes of the customer API. Landmarks live in the seed's "landmarks" (a landmark's "vin" is a comma
// list of the machines it watches), timefences in "timefences" (one per machine), resets in
// "fenceResets"; each route acts only on the logged-in user's machines and landmarks.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import static server.State.str;

final class FenceRoutes {

    private FenceRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "customer/setgeofence", true, FenceRoutes::setGeofence);
        s.route("GET", "customer/getgeofence", true, FenceRoutes::getGeofence);
        s.route("GET", "customer/getlandmarks", true, FenceRoutes::landmarks);
        s.route("POST", "customer/deletegeofence", true, FenceRoutes::deleteGeofence);
        s.route("POST", "customer/settimefence", true, FenceRoutes::setTimefence);
        s.route("GET", "customer/gettimefence", true, FenceRoutes::getTimefence);
        s.route("POST", "customer/deletetimefence", true, FenceRoutes::deleteTimefence);
        s.route("POST", "customer/resettimegeofenceformachine", true, FenceRoutes::resetTime);
    }

    /** True when the landmark watches this VIN. */
    static boolean linked(JsonObject landmark, String vin) {
        for (String v : str(landmark, "vin", "").split(",")) if (!v.trim().isEmpty() && v.trim().equalsIgnoreCase(vin)) return true;
        return false;
    }

    private static boolean mine(Request req, JsonObject landmark) {
        return str(req.user, "username", "").equalsIgnoreCase(str(landmark, "owner", ""));
    }

    /** The VINs of a comma list, each one a machine of the user; null when one is not. */
    private static Set<String> ownVins(Request req, String list) {
        Set<String> out = new LinkedHashSet<>();
        for (String v : list == null ? new String[0] : list.split(",")) {
            if (v.trim().isEmpty()) continue;
            JsonObject m = MachineToolRoutes.machine(req, v);
            if (m == null) return null;
            out.add(str(m, "vin", v));
        }
        return out;
    }

    private static Double number(JsonObject o, String field) {
        try {
            return Double.parseDouble(str(o, field, "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Creates a landmark (no landmarkId) or changes the user's landmark with that id. */
    static Reply setGeofence(Request req) {
        JsonObject b = req.jsonObject();
        Set<String> vins = ownVins(req, str(b, "vin", ""));
        if (vins == null) return Reply.error(404, "No such machine: " + str(b, "vin", ""));
        Double lat = number(b, "latitude"), lng = number(b, "longitude"), radius = number(b, "radius");
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) return Reply.error(400, "A valid centre is required");
        if (radius == null || radius <= 0) return Reply.error(400, "Radius must be greater than 0");
        String name = str(b, "landmarkName", "").trim();
        if (name.isEmpty()) return Reply.error(400, "Landmark name is required");
        int id = b.has("landmarkId") ? b.get("landmarkId").getAsInt() : 0;
        JsonObject l = null;
        if (id != 0) {
            l = req.state.find("landmarks", "landmarkId", String.valueOf(id));
            if (l == null || !mine(req, l)) return Reply.error(404, "No such landmark: " + id);
        } else {
            for (JsonObject o : req.state.rows("landmarks"))
                if (mine(req, o) && name.equalsIgnoreCase(str(o, "landmarkName", ""))) return Reply.error(400, "Landmark name already exists");
            int max = 0;
            for (JsonObject o : req.state.rows("landmarks")) max = Math.max(max, o.get("landmarkId").getAsInt());
            l = new JsonObject();
            l.addProperty("landmarkId", max + 1);
            l.addProperty("owner", str(req.user, "username", ""));
            req.state.table("landmarks").add(l);
        }
        l.addProperty("landmarkName", name);
        l.addProperty("radius", radius);
        l.addProperty("latitude", String.valueOf(lat));
        l.addProperty("longitude", String.valueOf(lng));
        l.addProperty("address", str(b, "address", str(l, "address", "")));
        l.addProperty("isArrival", str(b, "isArrival", "0"));
        l.addProperty("isDepature", str(b, "isDepature", "0"));
        if (!vins.isEmpty()) l.addProperty("vin", String.join(",", vins));
        if (b.has("mobileNumber")) l.addProperty("mobileNumber", str(b, "mobileNumber", ""));
        if (b.has("machineType")) l.addProperty("machineType", str(b, "machineType", ""));
        if (b.has("notificationDetails") && b.get("notificationDetails").isJsonObject()) l.add("notificationDetails", b.get("notificationDetails").deepCopy());
        return Reply.message("success", id != 0 ? "Geofence updated" : "Geofence created");
    }

    private static JsonObject forMachine(JsonObject landmark, String vin) {
        JsonObject out = landmark.deepCopy();
        out.remove("owner");
        if (vin != null) out.addProperty("vin", vin);
        return out;
    }

    /** MachineGeofence: the first landmark that watches the machine; {} when none does. */
    static Reply getGeofence(Request req) {
        String vin = req.param("vin");
        JsonObject m = MachineToolRoutes.machine(req, vin);
        if (m == null) return MachineToolRoutes.noMachine(vin);
        for (JsonObject l : req.state.rows("landmarks"))
            if (mine(req, l) && linked(l, str(m, "vin", vin))) return Reply.json(forMachine(l, str(m, "vin", vin)));
        return Reply.json(new JsonObject());
    }

    /** LandmarkGeofence: the user's landmarks whose name contains landmarkName; with a vin, those that watch it first. */
    static Reply landmarks(Request req) {
        String name = req.param("landmarkName", "").trim().toLowerCase();
        String vin = req.param("vin", "").trim();
        JsonArray first = new JsonArray(), rest = new JsonArray();
        for (JsonObject l : req.state.rows("landmarks")) {
            if (!mine(req, l) || !str(l, "landmarkName", "").toLowerCase().contains(name)) continue;
            (vin.isEmpty() || linked(l, vin) ? first : rest).add(forMachine(l, null));
        }
        first.addAll(rest);
        JsonObject out = new JsonObject();
        out.addProperty("landmark", name);
        out.add("landmarkDetails", first);
        return Reply.json(out);
    }

    /** Removes the user's landmark with that id. */
    static Reply deleteGeofence(Request req) {
        JsonObject b = req.jsonObject();
        String id = str(b, "landmarkId", "0");
        for (Iterator<JsonElement> it = req.state.table("landmarks").iterator(); it.hasNext(); ) {
            JsonObject l = it.next().getAsJsonObject();
            if (id.equals(str(l, "landmarkId", "")) && mine(req, l)) {
                it.remove();
                return Reply.message("success", "Geofence deleted");
            }
        }
        return Reply.error(404, "No such landmark: " + id);
    }

    /** Stores the machine's timefence (one per machine), changing only the fields and channels sent; the window must have a start before its end. */
    static Reply setTimefence(Request req) {
        JsonObject b = req.jsonObject();
        Set<String> vins = ownVins(req, str(b, "vin", ""));
        if (vins == null || vins.isEmpty()) return MachineToolRoutes.noMachine(str(b, "vin", ""));
        String start = str(b, "operatingStartTime", ""), end = str(b, "operatingEndTime", "");
        if (start.isEmpty() || end.isEmpty()) return Reply.error(400, "Operating start and end time are required");
        if (start.compareTo(end) == 0) return Reply.error(400, "Start time and end time cannot be the same");
        for (String vin : vins) {
            JsonObject t = req.state.find("timefences", "vin", vin);
            if (t == null) {
                t = new JsonObject();
                req.state.table("timefences").add(t);
            }
            for (String k : b.keySet()) {
                if (k.equals("notificationDetails") && t.has(k) && b.get(k).isJsonObject() && t.get(k).isJsonObject())
                    for (String c : b.getAsJsonObject(k).keySet()) t.getAsJsonObject(k).add(c, b.getAsJsonObject(k).get(c).deepCopy());
                else t.add(k, b.get(k).deepCopy());
            }
            t.addProperty("vin", vin);
        }
        return Reply.message("success", "Timefence saved");
    }

    /** MachineTimefence of the machine; {} when it has none. */
    static Reply getTimefence(Request req) {
        String vin = req.param("vin");
        JsonObject m = MachineToolRoutes.machine(req, vin);
        if (m == null) return MachineToolRoutes.noMachine(vin);
        JsonObject t = req.state.find("timefences", "vin", str(m, "vin", vin));
        return Reply.json(t == null ? new JsonObject() : t.deepCopy());
    }

    static Reply deleteTimefence(Request req) {
        String vin = str(req.jsonObject(), "vin", "");
        JsonObject m = MachineToolRoutes.machine(req, vin);
        if (m == null) return MachineToolRoutes.noMachine(vin);
        for (Iterator<JsonElement> it = req.state.table("timefences").iterator(); it.hasNext(); ) {
            if (str(m, "vin", "").equalsIgnoreCase(str(it.next().getAsJsonObject(), "vin", ""))) {
                it.remove();
                return Reply.message("success", "Timefence deleted");
            }
        }
        return Reply.error(404, "No timefence for " + vin);
    }

    /** Records when the machine's geofence or timefence alerts were reset. */
    static Reply resetTime(Request req) {
        JsonObject b = req.jsonObject();
        String type = str(b, "fenceType", "").trim();
        if (type.isEmpty()) return Reply.error(400, "fenceType is required");
        Set<String> vins = ownVins(req, str(b, "vin", ""));
        if (vins == null || vins.isEmpty()) return MachineToolRoutes.noMachine(str(b, "vin", ""));
        for (String vin : vins) {
            JsonObject r = new JsonObject();
            r.addProperty("vin", vin);
            r.addProperty("fenceType", type);
            r.addProperty("resetOn", MachineToolRoutes.now());
            req.state.table("fenceResets").add(r);
        }
        return Reply.message("success", "Fence time reset");
    }
}
