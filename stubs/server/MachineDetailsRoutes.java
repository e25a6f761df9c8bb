// Stand-in for the remote REST API (see StubServer): the routes of one machine's dashboard
// (MachineDetailsActivity): its weekly report and one day's engine/fuel history, both computed from
// the seed's "dailyRecords" (ReportRoutes: working, idle, fuel, high, medium, low per machine and
// day; the engine runs from 08:00 for working + idle hours and burns the day's fuel from a full
// tank meanwhile), its advanced reports (cards from "advanceCharts", lists from VisualRoutes), the address of a position
// (nearest machine or location point), and the premium plan ("premiumPlans") with the join
// request (kept in "premiumRequests") and a placeholder image for each plan page.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Collections;

import javax.imageio.ImageIO;

import static server.State.str;

final class MachineDetailsRoutes {

    private static final int WEEK_DAYS = 7;
    /** Minute of the day the engine starts on a day with running hours. */
    private static final int ENGINE_START = 8 * 60;

    private MachineDetailsRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "customer/machinesdetailsV3", true, MachineDetailsRoutes::weeklyReport);
        s.route("GET", "customer/getEngineFuelDetailData", true, MachineDetailsRoutes::dayHistory);
        s.route("GET", "common/getAdvanceReportsV3", true, MachineDetailsRoutes::advanceReports);
        s.route("GET", "common/locationV3", true, MachineDetailsRoutes::address);
        s.route("GET", "common/premium", true, MachineDetailsRoutes::premium);
        s.route("POST", "customer/joinpremium", true, MachineDetailsRoutes::joinPremium);
    }

    /** The user's machine named by the vin query, or null. */
    private static JsonObject machine(Request req) {
        String vin = req.param("vin");
        if (vin == null) return null;
        for (JsonObject m : req.state.machinesOf(req.user))
            if (vin.equalsIgnoreCase(str(m, "vin", "")) || vin.equalsIgnoreCase(str(m, "tag", ""))) return m;
        return null;
    }

    private static Reply noMachine(Request req) {
        return req.param("vin") == null ? Reply.error(400, "vin is required") : Reply.error(404, "Machine not found");
    }

    /** WeeklyUtilizationsReports: the machine's last seven stored days, oldest first (index 6 is the last). */
    static Reply weeklyReport(Request req) {
        JsonObject m = machine(req);
        if (m == null) return noMachine(req);
        String vin = str(m, "vin", "");
        JsonArray util = new JsonArray(), perf = new JsonArray(), fuel = new JsonArray();
        JsonArray fuelDays = new JsonArray(), engineDays = new JsonArray();
        LocalDate last = ReportRoutes.lastDay(req.state, Collections.singletonList(m));
        for (LocalDate day = last.minusDays(WEEK_DAYS - 1); !day.isAfter(last); day = day.plusDays(1)) {
            JsonObject r = ReportRoutes.record(req.state, vin, day);
            JsonObject u = dated(day), p = dated(day), f = dated(day);
            f.addProperty("machineType", str(m, "premiumFlag", ""));
            if (r != null) {
                double working = ReportRoutes.num(r, "working"), idle = ReportRoutes.num(r, "idle");
                u.addProperty("working", working);
                u.addProperty("idle", idle);
                u.addProperty("off", ReportRoutes.round(24 - working - idle));
                for (String k : new String[]{"high", "medium", "low"}) p.addProperty(k, ReportRoutes.num(r, k));
                f.addProperty("fuel", ReportRoutes.num(r, "fuel"));
            }
            util.add(u);
            perf.add(p);
            fuel.add(f);
            fuelDays.add(history(r, day, false));
            engineDays.add(history(r, day, true));
        }
        JsonObject out = new JsonObject();
        out.addProperty("vin", vin);
        out.addProperty("pdfView", !"Standard".equalsIgnoreCase(str(m, "premiumFlag", "")));
        out.addProperty("machineType", str(m, "machineType", ""));
        out.addProperty("type", str(m, "platform", ""));
        out.addProperty("premiumFlag", str(m, "premiumFlag", ""));
        out.add("updatedUtilizationList", util);
        out.add("updatedPerformanceList", perf);
        out.add("updatedFuelList", fuel);
        out.add("fuelHistoryDayDataList", fuelDays);
        out.add("engineHistoryDayDataList", engineDays);
        return Reply.json(out);
    }

    private static JsonObject dated(LocalDate day) {
        JsonObject o = new JsonObject();
        o.addProperty("date", day.toString());
        return o;
    }

    /**
     * MachineEngineData / MachineFuelData of one day from its record: the engine is on (1) from
     * 08:00 for working + idle hours, off (0) otherwise; the fuel level (percent of the tank) falls
     * from full by the day's litres while it runs. Readings are epoch-millisecond keys and values;
     * today's stop at the current minute. A day without readings carries a message.
     */
    private static JsonObject history(JsonObject r, LocalDate day, boolean engine) {
        JsonArray keys = new JsonArray(), values = new JsonArray();
        double run = r == null ? 0 : ReportRoutes.num(r, "working") + ReportRoutes.num(r, "idle");
        if (run > 0) {
            int on = ENGINE_START, off = Math.min(on + (int) Math.round(run * 60), 1439);
            int full = 100, empty = (int) Math.round(100 - ReportRoutes.num(r, "fuel") * 100 / ReportRoutes.TANK_LITRES);
            int[][] readings = engine
                    ? new int[][]{{0, 0}, {on, 1}, {off, 0}}
                    : new int[][]{{0, full}, {on, full}, {(on + off) / 2, (full + empty) / 2}, {off, empty}};
            long midnight = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            int now = day.equals(LocalDate.now()) ? LocalTime.now().toSecondOfDay() / 60 : 1440;
            for (int[] reading : readings) {
                if (reading[0] > now) break;
                JsonObject k = new JsonObject();
                k.addProperty("key", (double) (midnight + reading[0] * 60_000L));
                keys.add(k);
                JsonObject v = new JsonObject();
                v.addProperty("val", reading[1]);
                values.add(v);
            }
        }
        JsonObject o = dated(day);
        o.add("timestamps", keys);
        o.add("values", values);
        if (keys.size() == 0) o.addProperty("message", "No data available for " + day);
        return o;
    }

    /** WeeklyReportData: each day from startDate to endDate of the "Engine" or "Fuel" history. */
    static Reply dayHistory(Request req) {
        JsonObject m = machine(req);
        if (m == null) return noMachine(req);
        LocalDate start, end;
        try {
            start = LocalDate.parse(req.param("startDate", ""));
            end = LocalDate.parse(req.param("endDate", ""));
        } catch (DateTimeParseException e) {
            return Reply.error(400, "startDate and endDate must be yyyy-MM-dd");
        }
        if (end.isBefore(start)) return Reply.error(400, "endDate is before startDate");
        if (start.plusDays(90).isBefore(end)) return Reply.error(400, "Date range can not exceed 90 days.");
        boolean engine = "Engine".equalsIgnoreCase(req.param("type", ""));
        JsonArray days = new JsonArray();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1))
            days.add(history(ReportRoutes.record(req.state, str(m, "vin", ""), day), day, engine));
        JsonObject out = new JsonObject();
        out.addProperty("vin", str(m, "vin", ""));
        out.addProperty("dateRange", start + " - " + end);
        out.add(engine ? "engineHistoryDayDataList" : "fuelHistoryDayDataList", days);
        return Reply.json(out);
    }

    /** AdvanceReports: the machine's visualization (when its platform has cards), Intelli and IntelliDig reports over its last seven stored days. */
    static Reply advanceReports(Request req) {
        JsonObject m = machine(req);
        if (m == null) return noMachine(req);
        ReportRoutes.Ask a = ReportRoutes.lastWeek(req.state, m);
        JsonObject out = new JsonObject();
        out.addProperty("vin", str(m, "vin", ""));
        out.addProperty("dateRange", a.dateRange());
        JsonObject vis = VisualRoutes.visualizationReport(req.state, a, m);
        if (vis != null && vis.getAsJsonArray("chartList").size() > 0) out.add("visualizationReport", vis);
        for (String key : new String[]{"intelliReport", "intelliDigReport"}) {
            JsonObject r = VisualRoutes.intelliReport(req.state, a, str(m, "vin", ""), key);
            if (r != null) out.add(key, r);
        }
        return Reply.json(out);
    }

    /** LoactionModel: the name of the nearest known place or machine location. */
    static Reply address(Request req) {
        double lat, lon;
        try {
            lat = Double.parseDouble(req.param("latitude", ""));
            lon = Double.parseDouble(req.param("longitude", ""));
        } catch (NumberFormatException e) {
            return Reply.error(400, "latitude and longitude are required");
        }
        String best = null;
        double bestDist = Double.MAX_VALUE;
        for (String table : new String[]{"machines", "dealerFleet", "locationPoints"}) {
            for (JsonObject p : req.state.rows(table)) {
                if (!p.has("latitude") || !p.has("longitude")) continue;
                double dl = p.get("latitude").getAsDouble() - lat, dn = p.get("longitude").getAsDouble() - lon;
                double dist = dl * dl + dn * dn;
                if (dist < bestDist) {
                    bestDist = dist;
                    best = str(p, "location", null);
                }
            }
        }
        JsonObject out = new JsonObject();
        // Farther than about 1 degree from every known location: no name for it.
        out.addProperty("location", best != null && bestDist <= 1.0 ? best : "-");
        return Reply.json(out);
    }

    /** PremiumModel: the pages of the premium plan, image URLs served by this server. */
    static Reply premium(Request req) {
        JsonArray data = new JsonArray();
        for (JsonObject p : req.state.rows("premiumPlans")) {
            JsonObject o = p.deepCopy();
            String url = str(o, "imageUrl", "");
            if (!url.contains("://")) o.addProperty("imageUrl", req.server.baseUrl() + url);
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.json(out);
    }

    /** A plain placeholder for each plan image the seed names (files/premium-N.png): one block, a hue per plan. */
    static Request.Upload planImage(State state, String name) throws IOException {
        java.util.List<JsonObject> plans = state.rows("premiumPlans");
        for (int i = 0; i < plans.size(); i++) {
            if (!("files/" + name).equals(str(plans.get(i), "imageUrl", ""))) continue;
            BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor(i / (float) plans.size(), 0.45f, 0.85f));
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new Request.Upload(name, name, "image/png", png.toByteArray());
        }
        return null;
    }

    /**
     * Stores the request to move the machine to the premium plan. Like a purchase not yet paid, it
     * leaves the machine on its plan. A second request for the same machine is refused.
     */
    static Reply joinPremium(Request req) {
        JsonObject m = machine(req);
        if (m == null) return noMachine(req);
        String vin = str(m, "vin", "");
        if ("Premium".equalsIgnoreCase(str(m, "premiumFlag", "")))
            return Reply.error(409, "This machine is already on the premium plan");
        for (JsonObject p : req.state.rows("premiumRequests"))
            if (vin.equals(str(p, "vin", ""))) return Reply.error(409, "A request to join premium for this machine is already pending");
        JsonObject r = new JsonObject();
        r.addProperty("vin", vin);
        r.addProperty("user", str(req.user, "username", ""));
        r.addProperty("from", str(m, "premiumFlag", ""));
        r.addProperty("requestedAt", LocalDate.now().toString());
        req.state.table("premiumRequests").add(r);
        // ServiceCallStatusResponse: a numeric status and the message shown to the user
        JsonObject out = new JsonObject();
        out.addProperty("status", 200);
        out.addProperty("message", "Your request to join premium for " + str(m, "tag", vin) + " has been received");
        return Reply.json(out);
    }
}
