// Stand-in for the remote REST API (see StubServer): the customer dashboard's routes — the paged
// machine list with filter and search (customer/machinesV3), filter options, search suggestions,
// the notification badge count, a machine's service info, explore requests, feedback and the
// sales-feedback list.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static server.State.bool;
import static server.State.str;

final class DashboardRoutes {

    private DashboardRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "customer/machinesV3", true, DashboardRoutes::machines);
        s.route("GET", "common/filters", true, DashboardRoutes::filters);
        s.route("GET", "common/autosuggestion", true, DashboardRoutes::suggestions);
        s.route("GET", "common/notificationcount", true, DashboardRoutes::notificationCount);
        s.route("GET", "common/machineserviceinfoV2", true, DashboardRoutes::serviceInfo);
        s.route("GET", "common/exploreservices", true, DashboardRoutes::explore);
        s.route("POST", "common/feedback", true, DashboardRoutes::feedback);
        s.route("GET", "dealer/feedbacks", true, DashboardRoutes::salesFeedbacks);
    }

    /**
     * Query pageNumber (from 0), pageSize, filter (comma-separated platforms/models/statuses),
     * search (part of VIN, tag or model), skipReports (false adds each machine's last seven days)
     * -> MachineWrapper {machines, machineCount, alertCount}.
     */
    static Reply machines(Request req) {
        boolean dealer = "Dealer".equalsIgnoreCase(str(req.user, "userType", ""));   // a dealer's: the fleet records
        List<JsonObject> mine = dealer ? DealerAnalysisRoutes.fleet(req) : req.state.machinesOf(req.user);
        if (dealer) for (JsonObject f : mine) if (!f.has("serviceStatus")) f.addProperty("serviceStatus", str(f, "service", "").replace("SERVICE_", ""));
        List<JsonObject> all = matching(mine, req.param("filter"), req.param("search"));
        int size = Math.max(1, req.intParam("pageSize", 10));
        int from = Math.max(0, req.intParam("pageNumber", 0)) * size;
        JsonArray page = new JsonArray();
        boolean reports = "false".equals(req.param("skipReports"));
        for (int i = from; i < Math.min(all.size(), from + size); i++)
            page.add(reports ? withReports(machine(all.get(i), req.state), all.get(i), req.state) : machine(all.get(i), req.state));
        JsonObject out = new JsonObject();
        out.add("machines", page);
        out.addProperty("machineCount", all.size());
        out.add("alertCount", alertCount(req.state, all));
        return Reply.json(out);
    }

    static List<JsonObject> matching(JsonObject user, State state, String filter, String search) {
        return matching(state.machinesOf(user), filter, search);
    }

    static List<JsonObject> matching(List<JsonObject> machines, String filter, String search) {
        Set<String> wanted = new LinkedHashSet<>();
        if (filter != null && !filter.trim().isEmpty())
            for (String f : filter.split(",")) wanted.add(f.trim().toLowerCase(Locale.ROOT));
        String q = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : machines) {
            if (!wanted.isEmpty() && !wanted.contains(str(m, "platform", "").toLowerCase(Locale.ROOT))
                    && !wanted.contains(str(m, "model", "").toLowerCase(Locale.ROOT))
                    && !wanted.contains(str(m, "status", "").toLowerCase(Locale.ROOT))) continue;
            if (!q.isEmpty() && !(str(m, "vin", "") + " " + str(m, "tag", "") + " " + str(m, "model", ""))
                    .toLowerCase(Locale.ROOT).contains(q)) continue;
            out.add(m);
        }
        return out;
    }

    /**
     * A stored machine in the app's Machine JSON: its service word (SERVICEDUE, SERVICEOVERDUE,
     * NORMAL), the worst level of its open alerts other than service, engine and connectivity as
     * of its last stored day, the fuel level word, and its open alerts as the "alert" list.
     */
    static JsonObject machine(JsonObject m, State state) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"vin", "premiumFlag", "machineType", "location", "zone", "model", "tag",
                "platform", "image", "thumbnail", "serviceReason"})
            if (m.has(k)) o.add(k, m.get(k));
        o.addProperty("latitude", m.get("latitude").getAsDouble());
        o.addProperty("longitude", m.get("longitude").getAsDouble());
        o.addProperty("hours", str(m, "hours", "0"));
        o.addProperty("machineHours", str(m, "hours", "0"));
        double fuel = m.has("fuelLevel") ? m.get("fuelLevel").getAsDouble() : 0;
        o.addProperty("fuelLevel", fuel >= 60 ? "high" : fuel >= 25 ? "normal" : "low");
        o.addProperty("fuelPercentage", str(m, "fuelLevel", "0"));
        String fleet = str(m, "service", "");
        String service = str(m, "serviceStatus", fleet.matches("SERVICE_(DUE|OVERDUE)") ? fleet.replace("_", "") : "NORMAL");
        o.addProperty("serviceStatus", service);
        o.addProperty("serviceAlert", !service.equals("NORMAL"));
        List<JsonObject> open = alertsOf(state, str(m, "vin", ""));
        o.addProperty("normalAlert", !open.isEmpty());
        String severity = "GREEN", names = "";
        JsonArray alerts = new JsonArray();
        open.sort((a, b) -> str(b, "eventGeneratedTime", "").compareTo(str(a, "eventGeneratedTime", "")));
        for (JsonObject a : open) {
            String level = str(a, "eventLevel", "");
            if (!"service".equals(str(a, "type", "")) && (level.equals("RED") || level.equals("YELLOW") && severity.equals("GREEN"))) severity = level;
            names += str(a, "name", "").toLowerCase(Locale.ROOT) + ";";
            JsonObject x = new JsonObject();
            x.addProperty("id", str(a, "id", ""));
            x.addProperty("name", str(a, "name", ""));
            x.addProperty("eventType", str(a, "alertType", ""));
            x.addProperty("eventLevel", level);
            x.addProperty("eventGeneratedTime", str(a, "eventGeneratedTime", ""));
            x.addProperty("isActive", true);
            alerts.add(x);
        }
        o.addProperty("normalAlertSeverity", severity);
        o.add("alert", alerts);
        String day = null;
        for (JsonObject r : state.rows("dailyRecords"))
            if (str(m, "vin", "").equals(str(r, "vin", "")) && (day == null || str(r, "date", "").compareTo(day) > 0)) day = str(r, "date", "");
        JsonObject status = new JsonObject();
        boolean on = "Working".equalsIgnoreCase(str(m, "status", ""));
        boolean connected = m.has("connectivity") ? "COMMUNICATING".equals(str(m, "connectivity", "")) : !"Off".equalsIgnoreCase(str(m, "status", ""));
        status.addProperty("engineStatus", on);
        status.addProperty("engineValue", on ? "on" : "off");
        status.addProperty("connectivity", connected);
        status.addProperty("connectivityValue", connected ? "on" : "off");
        // the gauges read fine unless an open alert names them
        status.addProperty("coolant", !names.contains("coolant"));
        status.addProperty("coolantValue", names.contains("coolant") ? "High" : "Normal");
        status.addProperty("oilPressureStatus", !names.contains("oil pressure"));
        status.addProperty("oilValue", names.contains("oil pressure") ? "Low" : "Normal");
        status.addProperty("airFilterStatus", !names.contains("air filter"));
        status.addProperty("airValue", names.contains("air filter") ? "Clogged" : "Clean");
        status.addProperty("batteryConnectedStatus", connected);
        status.addProperty("batteryVoltage", str(m, "batteryVoltage", "NA"));
        status.addProperty("fuelLevelStatus", fuel >= 25);
        status.addProperty("fuelValue", str(o, "fuelLevel", ""));
        if (day != null) {
            o.addProperty("statusAsOnTime", day + " 23:59:59");
            status.addProperty("statusAsOnTime", day + " 23:59:59");
            status.addProperty("lastCommunicationTime", day + " 23:59:59");
        }
        o.add("machineStatus", status);
        o.addProperty("activeFlag", bool(m, "activeFlag", true));
        o.addProperty("supportFeatures", !str(m, "premiumFlag", "").equalsIgnoreCase("Standard"));
        return o;
    }

    /** Adds the machine's last seven stored days: dateRange and its utilization, fuel and performance lists. */
    static JsonObject withReports(JsonObject o, JsonObject m, State state) {
        ReportRoutes.Ask a = ReportRoutes.lastWeek(state, m);
        o.addProperty("dateRange", a.dateRange());
        o.add("updatedUtilizationList", ReportRoutes.series(state, a, "utilization"));
        o.add("updatedFuelList", ReportRoutes.series(state, a, "fuel"));
        o.add("updatedPerformanceList", ReportRoutes.series(state, a, "performance"));
        return o;
    }

    private static List<JsonObject> alertsOf(State state, String vin) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : state.rows("alerts"))
            if (vin.equalsIgnoreCase(str(a, "vin", "")) && !bool(a, "resolved", false)) out.add(a);
        return out;
    }

    /** AlertCount: open alerts of the machines by type, plus machines whose service is due or overdue. */
    static JsonObject alertCount(State state, List<JsonObject> machines) {
        int[] n = new int[5];
        List<String> types = Arrays.asList("service", "health", "security", "utilization", "location");
        for (JsonObject m : machines) {
            if (str(m, "serviceStatus", "").matches("SERVICE(DUE|OVERDUE)")) n[0]++;
            for (JsonObject a : alertsOf(state, str(m, "vin", ""))) {
                int i = types.indexOf(str(a, "type", "").toLowerCase(Locale.ROOT));
                if (i > 0) n[i]++;
            }
        }
        JsonObject o = new JsonObject();
        for (int i = 0; i < types.size(); i++) o.addProperty(types.get(i), n[i]);
        return o;
    }

    /** Query type (MACHINE) -> Filters {filters: [{filter}]}: the platforms and models of the user's machines. */
    static Reply filters(Request req) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonObject m : req.state.machinesOf(req.user)) values.add(str(m, "platform", ""));
        for (JsonObject m : req.state.machinesOf(req.user)) values.add(str(m, "model", ""));
        JsonArray a = new JsonArray();
        for (String v : values) {
            if (v.isEmpty()) continue;
            JsonObject f = new JsonObject();
            f.addProperty("filter", v);
            a.add(f);
        }
        JsonObject out = new JsonObject();
        out.add("filters", a);
        return Reply.json(out);
    }

    /** Query word, type -> the VINs and tags of the user's machines (type CUSTOMER: the dealer's customers' names) that contain the word. */
    static Reply suggestions(Request req) {
        String word = req.param("word", "").trim().toLowerCase(Locale.ROOT);
        if (word.isEmpty()) return Reply.error(400, "Please enter a search word.");
        Set<String> out = new LinkedHashSet<>();
        if ("CUSTOMER".equalsIgnoreCase(req.param("type", ""))) {
            for (JsonObject c : DealerAnalysisRoutes.customersNamed(req, word)) out.add(str(c, "customerName", ""));
            return Reply.json(new ArrayList<>(out));
        }
        for (JsonObject m : req.state.machinesOf(req.user))
            for (String k : new String[]{"vin", "tag"})
                if (str(m, k, "").toLowerCase(Locale.ROOT).contains(word)) out.add(str(m, k, ""));
        return Reply.json(new ArrayList<>(out));
    }

    /** NotificationMachineCount {userId, count}: the user's unread notifications. */
    static Reply notificationCount(Request req) {
        String name = str(req.user, "username", "");
        int count = 0;
        for (JsonObject n : req.state.rows("notifications"))
            if (name.equalsIgnoreCase(str(n, "username", "")) && !bool(n, "read", false)) count++;
        JsonObject out = new JsonObject();
        out.addProperty("userId", name);
        out.addProperty("count", count);
        return Reply.json(out);
    }

    /** Query vin -> MachineServiceAlertInfo of one of the user's machines, with its service history. */
    static Reply serviceInfo(Request req) {
        String vin = req.param("vin", "");
        JsonObject m = null;
        for (JsonObject x : req.state.machinesOf(req.user)) if (vin.equalsIgnoreCase(str(x, "vin", ""))) m = x;
        if (m == null) return Reply.error(404, "Machine not found.");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"vin", "model", "platform", "tag", "image", "thumbnail"}) if (m.has(k)) o.add(k, m.get(k));
        double hours = Double.parseDouble(str(m, "hours", "0"));
        o.addProperty("hours", hours);
        for (String k : new String[]{"overdue", "due", "done"}) o.addProperty(k, m.has(k) ? m.get(k).getAsDouble() : 0);
        for (String k : new String[]{"overdueAt", "dueAt", "doneAt"}) if (m.has(k)) o.add(k, m.get(k));
        JsonArray history = new JsonArray();
        for (JsonObject h : req.state.rows("serviceHistory"))
            if (vin.equalsIgnoreCase(str(h, "vin", ""))) history.add(h.deepCopy());
        o.add("history", history);
        return Reply.json(o);
    }

    /** Query type (what was explored), platform -> Message; the request is recorded for the user. */
    static Reply explore(Request req) {
        String type = req.param("type", "").trim();
        if (type.isEmpty()) return Reply.error(400, "Explore type is required.");
        JsonObject r = new JsonObject();
        r.addProperty("username", str(req.user, "username", ""));
        r.addProperty("type", type);
        r.addProperty("platform", req.param("platform", ""));
        r.addProperty("at", System.currentTimeMillis() / 1000);
        req.state.table("exploreRequests").add(r);
        return Reply.ok("Thank you for your interest in " + type + ".");
    }

    /** Body FeedBackRequest {userFeedback} -> StatusMessageResponse; the text is stored for the user. */
    static Reply feedback(Request req) {
        String text = str(req.jsonObject(), "userFeedback", "").trim();
        if (text.isEmpty()) return Reply.error(400, "Please enter your feedback.");
        JsonObject r = new JsonObject();
        r.addProperty("username", str(req.user, "username", ""));
        r.addProperty("userFeedback", text);
        r.addProperty("at", System.currentTimeMillis() / 1000);
        req.state.table("feedback").add(r);
        return Reply.ok("Thank you for your feedback.");
    }

    /** FeedBacks {count, feedbackList}: the user's open sales-feedback forms joined with their machines. */
    static Reply salesFeedbacks(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject m : req.state.machinesOf(req.user)) {
            for (JsonObject f : req.state.rows("salesFeedback")) {
                if (!str(m, "vin", "").equalsIgnoreCase(str(f, "vin", "")) || bool(f, "submitted", false)) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"vin", "model", "platform", "thumbnail", "statusAsOnTime"}) if (m.has(k)) o.add(k, m.get(k));
                o.addProperty("machineHours", str(m, "hours", "0"));
                o.addProperty("fuelLevel", str(m, "fuelLevel", "0"));
                o.addProperty("fuelPercentage", str(m, "fuelLevel", "0"));
                o.addProperty("engineValue", str(m, "status", "").equalsIgnoreCase("Working") ? "On" : "Off");
                o.addProperty("engineStatus", str(m, "status", "").equalsIgnoreCase("Working"));
                o.addProperty("connectivity", !str(m, "status", "").equalsIgnoreCase("Off"));
                o.addProperty("orderNumber", str(f, "orderNumber", ""));
                String link = str(f, "link", "");
                o.addProperty("link", link.contains("://") ? link : req.server.baseUrl() + link);
                list.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", String.valueOf(list.size()));
        out.add("feedbackList", list);
        return Reply.json(out);
    }
}
