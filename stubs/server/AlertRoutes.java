// Stand-in for the remote REST API (see StubServer): alerts and notifications — machine alerts by
// type (health, security, utilization, location) per machine or filtered over the fleet, service
// alerts and their details (a details request marks the alert read), the notification inbox
// (paged, grouped by day, read / delete one / delete all), alert preferences, the daily
// machine-update report and the high idling list.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.State.bool;
import static server.State.str;

final class AlertRoutes {

    private static final String[] TYPES = {"health", "security", "utilization", "location"};

    private AlertRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "customer/machinealerts", true, AlertRoutes::machineAlerts);
        s.route("GET", "customer/alerts", true, AlertRoutes::fleetAlerts);
        s.route("GET", "customer/healthalert", true, req -> one(req, false));
        s.route("GET", "customer/servicealert", true, req -> one(req, true));
        s.route("GET", "customer/machineservicealerts", true, req -> serviceAlerts(req, req.param("vin"), null, null));
        s.route("GET", "customer/servicealerts", true, req -> serviceAlerts(req, null, req.param("filter"), req.param("search")));
        s.route("GET", "customer/servicealertdetails", true, AlertRoutes::serviceAlertDetails);
        s.route("GET", "common/notifications", true, AlertRoutes::notifications);
        s.route("GET", "common/readnotification", true, AlertRoutes::readNotifications);
        s.route("DELETE", "common/deletenotifications", true, AlertRoutes::deleteNotifications);
        s.route("DELETE", "common/deletenotification", true, AlertRoutes::deleteNotification);
        s.route("GET", "user/alertpreferences", true, AlertRoutes::preferences);
        s.route("PUT", "user/alertpreferences", true, AlertRoutes::setPreferences);
        s.route("GET", "customer/breakfastreport", true, req -> breakfast(req, req.param("date", null) == null ? null
                : java.time.LocalDate.parse(req.param("date")).minusDays(1).toString()));
        s.route("GET", "customer/machinesupdate", true, req -> breakfast(req, null));
        s.route("GET", "customer/highidling", true, AlertRoutes::highIdling);
    }

    // ---------------------------------------------------------------- alerts

    /** The user's alerts (of the given machine when vin is set) matching filter and search, newest first. */
    private static List<JsonObject> alertsOf(Request req, String vin, String filter, String search) {
        List<JsonObject> machines = DashboardRoutes.matching(req.user, req.state, filter, search);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : req.state.rows("alerts")) {
            JsonObject m = null;
            for (JsonObject x : machines) if (str(x, "vin", "").equalsIgnoreCase(str(a, "vin", ""))) m = x;
            if (m == null || (vin != null && !vin.isEmpty() && !vin.equalsIgnoreCase(str(a, "vin", "")))) continue;
            out.add(a);
        }
        out.sort(Comparator.comparing((JsonObject a) -> str(a, "eventGeneratedTime", "")).reversed());
        return out;
    }

    private static <T> List<T> page(List<T> all, Request req) {
        int size = Math.max(1, req.intParam("pageSize", 20));
        int from = Math.max(0, req.intParam("pageNumber", 0)) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** An alert in the app's HealthAlert/ServiceAlert JSON, with its machine's fields and details. */
    static JsonObject alertJson(State state, JsonObject a) {
        JsonObject m = state.find("machines", "vin", str(a, "vin", ""));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "vin", "name", "eventLevel", "eventGeneratedTime", "description", "location"})
            if (a.has(k)) o.add(k, a.get(k));
        o.addProperty("level", str(a, "eventLevel", ""));
        o.addProperty("readFlag", bool(a, "readFlag", false));
        o.addProperty("isActive", !bool(a, "resolved", false));
        if (m != null) for (String k : new String[]{"tag", "platform", "model", "thumbnail"}) if (m.has(k)) o.add(k, m.get(k));
        JsonObject dealer = m == null ? null : state.user(str(m, "dealer", ""));
        JsonObject alert = new JsonObject();
        alert.addProperty("alertType", str(a, "alertType", str(a, "type", "")));
        alert.addProperty("name", str(a, "name", ""));
        alert.addProperty("description", str(a, "description", ""));
        alert.addProperty("natureOfFault", str(a, "description", ""));
        alert.addProperty("location", str(a, "location", m == null ? "" : str(m, "location", "")));
        alert.addProperty("profile", m == null ? "" : str(m, "model", "") + " " + str(m, "platform", ""));
        alert.addProperty("modelName", m == null ? "" : str(m, "model", ""));
        alert.addProperty("dealerName", dealer == null ? "-" : str(dealer, "firstName", "") + " " + str(dealer, "lastName", ""));
        alert.addProperty("dealerNumber", dealer == null ? "-" : str(dealer, "number", "-"));
        JsonObject info = new JsonObject();
        info.add("alert", alert);
        info.add("history", a.has("history") ? a.get("history") : new JsonArray());
        o.add("alertInfoResponse", info);
        if (m != null && "service".equalsIgnoreCase(str(a, "type", ""))) {   // ServiceAlertInfo: the level says overdue, due or done, at the machine's hours
            JsonObject service = new JsonObject();
            for (String k : new String[]{"vin", "model", "platform", "image", "thumbnail"}) if (m.has(k)) service.add(k, m.get(k));
            String level = str(a, "eventLevel", ""), kind = "RED".equalsIgnoreCase(level) ? "overdue" : "GREEN".equalsIgnoreCase(level) ? "done" : "due";
            service.addProperty("hours", Double.parseDouble(str(m, "hours", "0")));
            service.addProperty(kind, Double.parseDouble(str(m, "hours", "0")));
            service.addProperty(kind + "At", str(a, "eventGeneratedTime", ""));
            service.add("history", info.get("history"));
            o.add("serviceAlertInfo", service);
        }
        return o;
    }

    /** Alerts {health, security, utilization, location: this page of each type; alertCount: open alerts by type}. */
    private static Reply alerts(Request req, String vin, String filter, String search) {
        List<JsonObject> all = alertsOf(req, vin, filter, search);
        JsonObject out = new JsonObject();
        JsonObject count = new JsonObject();
        int service = 0;
        for (JsonObject a : all) if ("service".equalsIgnoreCase(str(a, "type", "")) && !bool(a, "resolved", false)) service++;
        count.addProperty("service", service);
        for (String t : TYPES) {
            List<JsonObject> ofType = new ArrayList<>();
            for (JsonObject a : all) if (t.equalsIgnoreCase(str(a, "type", ""))) ofType.add(a);
            JsonArray arr = new JsonArray();
            for (JsonObject a : page(ofType, req)) arr.add(alertJson(req.state, a));
            out.add(t, arr);
            int open = 0;
            for (JsonObject a : ofType) if (!bool(a, "resolved", false)) open++;
            count.addProperty(t, open);
        }
        out.add("alertCount", count);
        return Reply.json(out);
    }

    /** Query pageNumber, vin (none: every machine of the user), pageSize. */
    static Reply machineAlerts(Request req) {
        String vin = req.param("vin");
        if (vin != null && !vin.isEmpty() && findMachine(req, vin) == null) return Reply.error(404, "Machine not found.");
        return alerts(req, vin, null, null);
    }

    /** Query pageNumber, filter (platforms/models/statuses, comma-separated), search (VIN or tag part), pageSize. */
    static Reply fleetAlerts(Request req) {
        return alerts(req, null, req.param("filter"), req.param("search"));
    }

    private static JsonObject findMachine(Request req, String vin) {
        for (JsonObject m : req.state.machinesOf(req.user)) if (vin.equalsIgnoreCase(str(m, "vin", ""))) return m;
        return null;
    }

    private static JsonObject findAlert(Request req, String id) {
        for (JsonObject a : alertsOf(req, null, null, null)) if (str(a, "id", "").equalsIgnoreCase(id)) return a;
        return null;
    }

    /** Query id (and vin): one alert of the user's machines. */
    static Reply one(Request req, boolean service) {
        JsonObject a = findAlert(req, req.param("id", ""));
        if (a == null || service != "service".equalsIgnoreCase(str(a, "type", ""))) return Reply.error(404, "Alert not found.");
        return Reply.json(alertJson(req.state, a));
    }

    /** ServiceAlertWrapper {serviceAlert: this page of service alerts, alertCount}. */
    static Reply serviceAlerts(Request req, String vin, String filter, String search) {
        if (vin != null && !vin.isEmpty() && findMachine(req, vin) == null) return Reply.error(404, "Machine not found.");
        List<JsonObject> service = new ArrayList<>();
        for (JsonObject a : alertsOf(req, vin, filter, search)) if ("service".equalsIgnoreCase(str(a, "type", ""))) service.add(a);
        JsonArray arr = new JsonArray();
        for (JsonObject a : page(service, req)) arr.add(alertJson(req.state, a));
        JsonObject count = new JsonObject();
        int open = 0;
        for (JsonObject a : service) if (!bool(a, "resolved", false)) open++;
        count.addProperty("service", open);
        JsonObject out = new JsonObject();
        out.add("serviceAlert", arr);
        out.add("alertCount", count);
        return Reply.json(out);
    }

    /** Query id, fields: the alert, which is marked read for this user from now on. */
    static Reply serviceAlertDetails(Request req) {
        JsonObject a = findAlert(req, req.param("id", ""));
        if (a == null) return Reply.error(404, "Alert not found.");
        a.addProperty("readFlag", true);
        return Reply.json(alertJson(req.state, a));
    }

    // ---------------------------------------------------------------- notifications

    private static List<JsonObject> notificationsOf(Request req, String type) {
        String name = str(req.user, "username", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : req.state.rows("notifications"))
            if (name.equalsIgnoreCase(str(n, "username", ""))
                    && (type == null || type.equalsIgnoreCase("ALL") || type.equalsIgnoreCase(str(n, "type", "")))) out.add(n);
        return out;
    }

    /** NotificationListModel {notificationData: [{date, notificationList}]}: a page of the newest first, grouped by day. */
    static Reply notifications(Request req) {
        List<JsonObject> all = notificationsOf(req, null);
        all.sort(Comparator.comparing((JsonObject n) -> str(n, "createdAt", "")).reversed());
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (JsonObject n : page(all, req)) {
            String created = str(n, "createdAt", "");
            String date = created.length() >= 10 ? created.substring(0, 10) : created;
            String title = str(n, "title", ""), text = str(n, "description", "");
            JsonObject o = new JsonObject();
            o.addProperty("id", n.get("id").getAsInt());
            o.addProperty("date", date);
            o.addProperty("type", str(n, "type", "Other"));
            o.addProperty("vin", str(n, "vin", null));
            o.addProperty("createdAt", created);
            o.addProperty("alertTime", created);
            o.addProperty("flag", bool(n, "read", false));
            o.addProperty("user_id", str(n, "username", ""));
            o.addProperty("alertId", str(n, "alertId", ""));
            o.addProperty("salesforcetId", n.get("id").getAsInt());
            for (String k : new String[]{"alertTitle", "breakfastHeader", "salesforceHeader", "notificationHeader"}) o.addProperty(k, title);
            for (String k : new String[]{"alertDesc", "breakfastDescription", "salesforceDescription", "notificationDescription"}) o.addProperty(k, text);
            byDate.computeIfAbsent(date, d -> new JsonArray()).add(o);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("date", e.getKey());
            g.add("notificationList", e.getValue());
            groups.add(g);
        }
        JsonObject out = new JsonObject();
        out.add("notificationData", groups);
        return Reply.json(out);
    }

    /** Query notificationType (ALL or one type): marks them read. */
    static Reply readNotifications(Request req) {
        List<JsonObject> list = notificationsOf(req, req.param("notificationType", "ALL"));
        for (JsonObject n : list) n.addProperty("read", true);
        return Reply.ok(list.size() + " notifications marked read");
    }

    /** Query notificationType (ALL or one type): deletes them. */
    static Reply deleteNotifications(Request req) {
        List<JsonObject> list = notificationsOf(req, req.param("notificationType", "ALL"));
        JsonArray table = req.state.table("notifications");
        for (JsonObject n : list) table.remove(n);
        JsonObject out = new JsonObject();   // ServiceCallStatusResponse: an integer status
        out.addProperty("status", 200);
        out.addProperty("message", "Notifications cleared");
        return Reply.json(out);
    }

    /** Query id, notificationType: deletes that notification of the user. */
    static Reply deleteNotification(Request req) {
        String id = req.param("id", "");
        for (JsonObject n : notificationsOf(req, null)) {
            if (id.equals(str(n, "id", null))) {
                req.state.table("notifications").remove(n);
                return Reply.ok("Notification deleted");
            }
        }
        return Reply.error(404, "Notification not found.");
    }

    // ---------------------------------------------------------------- alert preferences

    /** The user's preferences: a stored copy, else the defaults of the data set. */
    private static JsonArray preferencesOf(Request req) {
        if (req.user.has("alertPreferences")) return req.user.getAsJsonArray("alertPreferences");
        return req.state.table("alertPreferences").deepCopy();
    }

    /** AlertPreferenceList {alertPreferenceList: [{alertId, alertType, alertGroup, alertDescription, alertTypeId, sms, email}]}. */
    static Reply preferences(Request req) {
        JsonObject out = new JsonObject();
        out.add("alertPreferenceList", preferencesOf(req));
        return Reply.json(out);
    }

    /** Body AlertPreferenceList: sets sms/email of the listed alerts; a kind the user has none of yet (a dealer's) is added. */
    static Reply setPreferences(Request req) {
        JsonElement list = req.jsonObject().get("alertPreferenceList");
        if (list == null || !list.isJsonArray()) return Reply.error(400, "alertPreferenceList is required.");
        JsonArray prefs = preferencesOf(req);
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject p = null;
            for (JsonElement x : prefs) if (str(x.getAsJsonObject(), "alertId", "").equals(str(in, "alertId", null))) p = x.getAsJsonObject();
            if (p == null) prefs.add(p = in.deepCopy());
            p.addProperty("sms", bool(in, "sms", false));
            p.addProperty("email", bool(in, "email", false));
        }
        req.user.add("alertPreferences", prefs);
        return Reply.ok("Alert preferences updated successfully");
    }

    // ---------------------------------------------------------------- machine update report

    /**
     * BreakfastModel for a day (breakfastreport: the day before its query date yyyy-MM-dd; none: the latest day with records): the
     * page of the user's machines with their hours that day, and sums over all of them.
     */
    static Reply breakfast(Request req, String date) {
        List<JsonObject> machines = req.state.machinesOf(req.user);
        List<String> vins = new ArrayList<>();
        for (JsonObject m : machines) vins.add(str(m, "vin", "").toUpperCase(Locale.ROOT));
        if (date == null || date.isEmpty()) {
            date = "";
            for (JsonObject r : req.state.rows("dailyRecords"))
                if (vins.contains(str(r, "vin", "").toUpperCase(Locale.ROOT)) && str(r, "date", "").compareTo(date) > 0) date = str(r, "date", "");
        }
        List<JsonObject> rows = new ArrayList<>();
        double working = 0, idle = 0;
        for (JsonObject m : machines) {
            JsonObject rec = null;
            for (JsonObject r : req.state.rows("dailyRecords"))
                if (str(r, "vin", "").equalsIgnoreCase(str(m, "vin", "")) && date.equals(str(r, "date", ""))) rec = r;
            double w = rec == null ? 0 : rec.get("working").getAsDouble(), i = rec == null ? 0 : rec.get("idle").getAsDouble();
            working += w;
            idle += i;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"vin", "latitude", "longitude", "location", "model", "platform", "thumbnail", "fuelLevel"})
                if (m.has(k)) o.add(k, m.get(k));
            o.addProperty("site", str(m, "tag", ""));
            o.addProperty("statusAsOnTime", date + " 23:59:59");
            o.addProperty("machineHours", str(m, "hours", "0"));
            o.addProperty("fuelPercentage", str(m, "fuelLevel", "0"));
            o.addProperty("working", w);
            o.addProperty("idle", w + i == 0 ? 0 : Math.round(i / (w + i) * 1000) / 10.0);   // percent, as globalIdleHoursPercentage
            JsonObject use = new JsonObject();   // BreakfastUtilizationModel: the day's hours by state
            use.addProperty("date", date);
            use.addProperty("working", w);
            use.addProperty("idle", i);
            use.addProperty("off", Math.max(0, 24 - w - i));
            o.add("utilization", use);
            o.addProperty("fuelConsumption", rec == null ? 0 : rec.get("fuel").getAsDouble());
            o.addProperty("communicating", rec != null);
            rows.add(o);
        }
        JsonArray arr = new JsonArray();
        int communicating = 0;
        for (JsonObject o : rows) if (o.remove("communicating").getAsBoolean()) communicating++;
        for (JsonObject o : page(rows, req)) arr.add(o);
        JsonObject out = new JsonObject();
        out.add("machines", arr);
        out.addProperty("totalMachineCount", rows.size());
        out.addProperty("communicatingMachineCount", communicating);
        out.addProperty("globalWorkingHoursAvg", communicating == 0 ? 0 : Math.round(working / communicating * 100) / 100.0);
        out.addProperty("globalIdleHoursPercentage", working + idle == 0 ? 0 : Math.round(idle / (working + idle) * 1000) / 10.0);
        return Reply.json(out);
    }

    /** Query date, type (Idle: idle hours; else the hours in that engine band, high/medium/low) -> {highbandReport: [{vin, date, data, platform}]}. */
    static Reply highIdling(Request req) {
        String date = req.param("date", "");
        String type = req.param("type", "Idle").toLowerCase(Locale.ROOT);
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) return Reply.error(400, "Invalid date.");
        JsonArray arr = new JsonArray();
        for (JsonObject m : req.state.machinesOf(req.user))
            for (JsonObject r : req.state.rows("dailyRecords")) {
                if (!str(r, "vin", "").equalsIgnoreCase(str(m, "vin", "")) || !date.equals(str(r, "date", "")) || !r.has(type)) continue;
                if (r.get(type).getAsDouble() <= 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("vin", str(m, "vin", ""));
                o.addProperty("date", date);
                o.addProperty("data", r.get(type).getAsString());
                o.addProperty("platform", str(m, "platform", ""));
                arr.add(o);
            }
        JsonObject out = new JsonObject();
        out.add("highbandReport", arr);
        return Reply.json(out);
    }
}
