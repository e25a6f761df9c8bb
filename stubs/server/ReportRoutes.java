// Stand-in for the remote REST API (see StubServer): the fleet and machine report routes. Every
// answer is summed from the seed's "dailyRecords" (one per machine per day: working, idle, fuel,
// high, medium, low hours/litres) over the asked machines and date range:
// customer/report, customer/reportV2, customer/machineselectorlist, customer/getEngineFuelDataV3,
// common/get{utilization,fuelutilization,performance}graphdata.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static server.State.str;

final class ReportRoutes {

    static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yy", Locale.ENGLISH);
    /** Tank size used to turn litres burnt into fuel-level percent. */
    static final double TANK_LITRES = 120;

    private ReportRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "customer/report", true, ReportRoutes::report);
        s.route("GET", "customer/reportV2", true, ReportRoutes::report);
        s.route("GET", "customer/machineselectorlist", true, ReportRoutes::selector);
        s.route("GET", "customer/getEngineFuelDataV3", true, ReportRoutes::weekly);
        s.route("GET", "common/getutilizationgraphdata", true, req -> graph(req, "utilization"));
        s.route("GET", "common/getfuelutilizationgraphdata", true, req -> graph(req, "fuel"));
        s.route("GET", "common/getperformancegraphdata", true, req -> graph(req, "performance"));
    }

    /** The asked machines and range, checked; reply is set instead when the request is wrong. */
    static final class Ask {
        List<JsonObject> machines = new ArrayList<>();
        LocalDate from, to;
        Reply error;

        List<LocalDate> days() {
            List<LocalDate> out = new ArrayList<>();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) out.add(d);
            return out;
        }

        String dateRange() {
            return SHOWN.format(from) + " - " + SHOWN.format(to);
        }
    }

    /** One machine over its last seven stored days. */
    static Ask lastWeek(State state, JsonObject machine) {
        Ask a = new Ask();
        a.machines.add(machine);
        a.to = lastDay(state, a.machines);
        a.from = a.to.minusDays(6);
        return a;
    }

    /** VINs from the query key (comma separated; none = all the user's machines), dates startDate/endDate (yyyy-MM-dd; none = the last 7 stored days). */
    static Ask ask(Request req, String vinKey) {
        Ask a = new Ask();
        List<JsonObject> mine = req.state.machinesOf(req.user);
        String vins = req.param(vinKey, "").trim();
        if (vins.isEmpty()) a.machines.addAll(mine);
        else if ("Dealer".equalsIgnoreCase(str(req.user, "userType", ""))) mine.addAll(DealerAnalysisRoutes.fleet(req)); // a dealer also asks for the fleet's machines
        if (!vins.isEmpty()) for (String v : vins.split(",")) {
            JsonObject m = null;
            for (JsonObject x : mine) if (str(x, "vin", "").equalsIgnoreCase(v.trim())) m = x;
            if (m == null) {
                a.error = Reply.error(404, "Machine " + v.trim() + " not found.");
                return a;
            }
            a.machines.add(m);
        }
        String s = req.param("startDate", ""), e = req.param("endDate", "");
        try {
            if (!s.isEmpty() && !e.isEmpty()) {
                a.from = LocalDate.parse(s, DAY);
                a.to = LocalDate.parse(e, DAY);
            } else {
                a.to = lastDay(req.state, a.machines);
                a.from = a.to.minusDays(6);
            }
        } catch (DateTimeParseException x) {
            a.error = Reply.error(400, "Dates must be given as yyyy-MM-dd.");
            return a;
        }
        if (a.from.isAfter(a.to)) a.error = Reply.error(400, "Start date must not be after end date.");
        else if (a.from.plusDays(90).isBefore(a.to)) a.error = Reply.error(400, "Date range can not exceed 90 days.");
        return a;
    }

    static LocalDate lastDay(State state, List<JsonObject> machines) {
        LocalDate last = null;
        for (JsonObject r : state.rows("dailyRecords"))
            for (JsonObject m : machines)
                if (str(m, "vin", "").equals(str(r, "vin", ""))) {
                    LocalDate d = LocalDate.parse(str(r, "date", ""), DAY);
                    if (last == null || d.isAfter(last)) last = d;
                }
        return last != null ? last : LocalDate.now();
    }

    /** The stored record of one machine for one day, or null. */
    static JsonObject record(State state, String vin, LocalDate day) {
        for (JsonObject r : state.rows("dailyRecords"))
            if (vin.equals(str(r, "vin", "")) && day.toString().equals(str(r, "date", ""))) return r;
        return null;
    }

    static double num(JsonObject r, String k) {
        return r == null || !r.has(k) ? 0 : r.get(k).getAsDouble();
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Sum of one field of the machines' records for the day; "off" is the rest of each machine's 24 hours. */
    static double sum(State state, List<JsonObject> machines, LocalDate day, String field) {
        double t = 0;
        for (JsonObject m : machines) {
            JsonObject r = record(state, str(m, "vin", ""), day);
            if ("off".equals(field)) t += r == null ? 24 : 24 - num(r, "working") - num(r, "idle");
            else t += num(r, field);
        }
        return round(t);
    }

    /** Per day of the range: utilization {date, working, idle, off}, fuel {date, fuel, machineType} or performance {date, high, medium, low}. */
    static JsonArray series(State state, Ask a, String kind) {
        JsonArray out = new JsonArray();
        for (LocalDate d : a.days()) {
            JsonObject o = new JsonObject();
            o.addProperty("date", d.toString());
            String[] fields = kind.equals("utilization") ? new String[]{"working", "idle", "off"}
                    : kind.equals("fuel") ? new String[]{"fuel"} : new String[]{"high", "medium", "low"};
            for (String f : fields) o.addProperty(f, sum(state, a.machines, d, f));
            if (kind.equals("fuel")) o.addProperty("machineType", str(a.machines.isEmpty() ? null : a.machines.get(0), "machineType", ""));
            out.add(o);
        }
        return out;
    }

    /** Query filter = VINs (none = fleet), startDate, endDate -> ReportData. */
    static Reply report(Request req) {
        Ask a = ask(req, "filter");
        if (a.error != null) return a.error;
        JsonObject o = new JsonObject();
        o.addProperty("totalMachineCount", a.machines.size());
        double hours = 0;
        for (JsonObject m : a.machines) hours += m.has("hours") ? m.get("hours").getAsDouble() : 0;
        o.addProperty("totalMachineHours", round(hours));
        o.addProperty("dateRange", a.dateRange());
        o.add("updatedUtilization", series(req.state, a, "utilization"));
        o.add("updatedFuel", series(req.state, a, "fuel"));
        o.add("updatedPerformance", series(req.state, a, "performance"));
        return Reply.json(o);
    }

    /** Query vin, startDate, endDate -> the list of one graph kind. */
    static Reply graph(Request req, String kind) {
        Ask a = ask(req, "vin");
        if (a.error != null) return a.error;
        return Reply.json(series(req.state, a, kind));
    }

    /** Query filter (platform/model/VIN/tag words, comma separated), pageNumber, pageSize -> [SelectMachine]. */
    static Reply selector(Request req) {
        List<String> words = new ArrayList<>();
        for (String w : req.param("filter", "").split(",")) if (!w.trim().isEmpty()) words.add(w.trim().toLowerCase(Locale.ROOT));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : req.state.machinesOf(req.user)) {
            String text = (str(m, "vin", "") + " " + str(m, "tag", "") + " " + str(m, "model", "") + " " + str(m, "platform", "")).toLowerCase(Locale.ROOT);
            boolean ok = words.isEmpty();
            for (String w : words) ok |= text.contains(w);
            if (ok) hits.add(m);
        }
        int size = Math.max(1, req.intParam("pageSize", 200));
        int from = Math.max(0, req.intParam("pageNumber", 0)) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(hits.size(), from + size); i++) {
            JsonObject m = hits.get(i), o = new JsonObject();
            for (String k : new String[]{"vin", "model", "tag", "platform", "thumbnail", "location"})
                if (m.has(k)) o.add(k, m.get(k));
            out.add(o);
        }
        return Reply.json(out);
    }

    /**
     * Query vin (first of the list; none = the user's first machine), startDate, endDate ->
     * WeeklyReportData: per day the engine on/off changes (on at 08:00 for working + idle hours)
     * and the hourly fuel level (falls with the litres burnt while on; the day's start level is
     * the machine's current level plus what it burnt from that day on).
     */
    static Reply weekly(Request req) {
        Ask a = ask(req, "vin");
        if (a.error != null) return a.error;
        if (a.machines.isEmpty()) return Reply.error(404, "No machine to report on.");
        JsonObject m = a.machines.get(0);
        String vin = str(m, "vin", "");
        JsonArray engine = new JsonArray(), fuel = new JsonArray();
        for (LocalDate d : a.days()) {
            JsonObject r = record(req.state, vin, d);
            long midnight = d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            JsonObject e = new JsonObject(), f = new JsonObject();
            e.addProperty("date", d.toString());
            f.addProperty("date", d.toString());
            JsonArray et = new JsonArray(), ev = new JsonArray(), ft = new JsonArray(), fv = new JsonArray();
            if (r == null) {
                e.addProperty("message", "No data available");
                f.addProperty("message", "No data available");
            } else {
                double on = num(r, "working") + num(r, "idle");
                long start = midnight + 8 * 3600_000L, stop = start + Math.round(on * 3600_000L);
                long[] times = {midnight, start, stop};
                int[] vals = {0, 1, 0};
                for (int i = 0; i < 3; i++) {
                    et.add(point("key", times[i]));
                    ev.add(point("val", vals[i]));
                }
                double after = 0;
                for (JsonObject x : req.state.rows("dailyRecords"))
                    if (vin.equals(str(x, "vin", "")) && !LocalDate.parse(str(x, "date", ""), DAY).isBefore(d)) after += num(x, "fuel");
                double level = Math.min(100, num(m, "fuelLevel") + after * 100 / TANK_LITRES);
                for (int h = 0; h < 24; h++) {
                    double onHours = Math.max(0, Math.min(on, h - 8));
                    double burnt = on == 0 ? 0 : num(r, "fuel") * onHours / on;
                    ft.add(point("key", midnight + h * 3600_000L));
                    fv.add(point("val", (int) Math.round(Math.max(0, level - burnt * 100 / TANK_LITRES))));
                }
            }
            e.add("timestamps", et);
            e.add("values", ev);
            f.add("timestamps", ft);
            f.add("values", fv);
            engine.add(e);
            fuel.add(f);
        }
        JsonObject o = new JsonObject();
        o.addProperty("vin", vin);
        o.addProperty("dateRange", a.dateRange());
        o.add("engineHistoryDayDataList", engine);
        o.add("fuelHistoryDayDataList", fuel);
        return Reply.json(o);
    }

    static JsonObject point(String key, Number v) {
        JsonObject o = new JsonObject();
        o.addProperty(key, v);
        return o;
    }
}
