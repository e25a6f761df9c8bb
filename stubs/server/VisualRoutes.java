// Stand-in for the remote REST API (see StubServer): the advanced (visualization) and Intelli report
// routes common/getVisualizationReportsV3, common/getIntelliReportsV2, common/getIntelliDigReports.
// Each list is computed per day of the asked range from the seed's "dailyRecords" (see
// ReportRoutes) through the seed's "advancedReports" recipes: for a platform's report name, every
// list field is [base, factor] = the day's working/idle/on/fuel/high/medium/low times the factor
// (base "const" = the factor itself, "pct:x" = x's share of the day's working hours in percent, an int).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

import static server.State.str;

final class VisualRoutes {

    private VisualRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "common/getVisualizationReportsV3", true, VisualRoutes::visualization);
        s.route("GET", "common/getIntelliReportsV2", true, req -> intelli(req, "intelliReport"));
        s.route("GET", "common/getIntelliDigReports", true, req -> intelli(req, "intelliDigReport"));
    }

    /** One value of a recipe for a day's record (null record = no work that day). */
    static double value(JsonObject r, JsonArray recipe) {
        String base = recipe.get(0).getAsString();
        double factor = recipe.get(1).getAsDouble();
        double working = ReportRoutes.num(r, "working");
        switch (base) {
            case "const": return r == null ? 0 : factor;
            case "on": return (working + ReportRoutes.num(r, "idle")) * factor;
            default:
                if (!base.startsWith("pct:")) return ReportRoutes.num(r, base) * factor;
                return working == 0 ? 0 : Math.round(ReportRoutes.num(r, base.substring(4)) * factor * 100 / working);
        }
    }

    /** The report's lists: for each list key of the recipe, one object per day of the range. */
    static JsonObject lists(State state, ReportRoutes.Ask a, String vin, JsonObject recipes) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> list : recipes.entrySet()) {
            if (!list.getValue().isJsonObject()) continue;
            JsonArray days = new JsonArray();
            for (LocalDate d : a.days()) {
                JsonObject r = ReportRoutes.record(state, vin, d);
                JsonObject o = new JsonObject();
                o.addProperty("date", d.toString());
                for (Map.Entry<String, JsonElement> f : list.getValue().getAsJsonObject().entrySet()) {
                    double v = value(r, f.getValue().getAsJsonArray());
                    if (f.getValue().getAsJsonArray().get(0).getAsString().startsWith("pct:")) o.addProperty(f.getKey(), (int) v);
                    else o.addProperty(f.getKey(), ReportRoutes.round(v));
                }
                days.add(o);
            }
            out.add(list.getKey(), days);
        }
        return out;
    }

    /** The recipe set named by the machine's platform (visualization) or VIN (Intelli kinds); null if it has none. */
    static JsonObject recipesFor(State state, String group, String key) {
        JsonObject g = state.object("advancedReports").getAsJsonObject(group);
        return g != null && g.has(key) ? g.getAsJsonObject(key) : null;
    }

    static ReportRoutes.Ask oneMachine(Request req) {
        ReportRoutes.Ask a = ReportRoutes.ask(req, "vin");
        if (a.error == null && a.machines.size() != 1) a.error = Reply.error(400, "Please select one machine.");
        return a;
    }

    /**
     * A machine's visualization report over the asked days: its platform's lists, vin, reportName
     * and one card per chart the seed's "advanceCharts" name for the platform (chartList); null if
     * the platform has no recipes.
     */
    static JsonObject visualizationReport(State state, ReportRoutes.Ask a, JsonObject m) {
        JsonObject recipes = recipesFor(state, "platforms", str(m, "platform", ""));
        if (recipes == null) return null;
        JsonObject report = lists(state, a, str(m, "vin", ""), recipes);
        report.addProperty("vin", str(m, "vin", ""));
        report.addProperty("reportName", recipes.get("reportName").getAsString());
        JsonArray cards = new JsonArray();
        JsonObject charts = state.find("advanceCharts", "platform", str(m, "platform", ""));
        if (charts != null) for (JsonElement c : charts.getAsJsonArray("charts")) {
            JsonObject o = new JsonObject();
            o.add("chart", c);
            cards.add(o);
        }
        report.add("chartList", cards);
        return report;
    }

    /** A machine's Intelli (key "intelliReport") or IntelliDig ("intelliDigReport") report over the asked days; null if it has none of that kind. */
    static JsonObject intelliReport(State state, ReportRoutes.Ask a, String vin, String key) {
        JsonObject recipes = recipesFor(state, "intelli", vin);
        if (recipes == null || key.equals("intelliDigReport") != recipes.get("reportName").getAsString().equals("INTELLIDIG")) return null;
        JsonObject report = lists(state, a, vin, recipes);
        report.addProperty("reportName", recipes.get("reportName").getAsString());
        return report;
    }

    /** Query vin, startDate, endDate -> VisualizationReportData {vin, dateRange, visualizationReport{reportName, chartList, lists…}}. */
    static Reply visualization(Request req) {
        ReportRoutes.Ask a = oneMachine(req);
        if (a.error != null) return a.error;
        JsonObject m = a.machines.get(0);
        JsonObject report = visualizationReport(req.state, a, m);
        if (report == null) return Reply.error(404, "Advanced reports are not available for this machine.");
        JsonObject o = new JsonObject();
        o.addProperty("vin", str(m, "vin", ""));
        o.addProperty("dateRange", a.dateRange());
        o.add("visualizationReport", report);
        return Reply.json(o);
    }

    /** Query vin, startDate, endDate -> IntelliReportData / IntelliDigReportData {vin, dateRange, <key>{reportName, lists…}}. */
    static Reply intelli(Request req, String key) {
        ReportRoutes.Ask a = oneMachine(req);
        if (a.error != null) return a.error;
        String vin = str(a.machines.get(0), "vin", "");
        JsonObject report = intelliReport(req.state, a, vin, key);
        if (report == null) return Reply.error(404, "This report is not available for this machine.");
        JsonObject o = new JsonObject();
        o.addProperty("vin", vin);
        o.addProperty("dateRange", a.dateRange());
        o.add(key, report);
        return Reply.json(o);
    }
}
