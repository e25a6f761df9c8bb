// Stand-in for the remote REST API (see StubServer): routes of the older dealer screens (DealerApi:
// dealer/noncommunicatingmachines, dealer/modes, dealer/home, dealer/allmachines, dealer/alerts,
// dealer/customeralerts, dealer/servicealerts, dealer/customerservicealerts,
// dealer/machinerunninghours, dealer/mapmachines, dealer/machines), computed from the
// dealer's "dealerFleet" records (their service, connectivity and locator categories) joined with
// "machines" by VIN, with "dealerCustomers" by customerId and with "alerts" by VIN.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.State.str;

final class DealerLegacyRoutes {

    /** Locator modes in the order the machine locator shows them: code, title. */
    static final String[][] MODES = {{"TRANSIT", "In transit"}, {"NORMAL", "At customer"}, {"STOCK", "In stock"}};

    private DealerLegacyRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "dealer/noncommunicatingmachines", true, DealerLegacyRoutes::nonCommunicating);
        s.route("GET", "dealer/modes", true, DealerLegacyRoutes::modes);
        s.route("GET", "dealer/home", true, DealerLegacyRoutes::home);
        s.route("GET", "dealer/allmachines", true, DealerLegacyRoutes::customerMachines);
        s.route("GET", "dealer/alerts", true, DealerLegacyRoutes::alertsByCustomer);
        s.route("GET", "dealer/customeralerts", true, DealerLegacyRoutes::customerAlerts);
        s.route("GET", "dealer/servicealerts", true, DealerLegacyRoutes::serviceAlertsByCustomer);
        s.route("GET", "dealer/customerservicealerts", true, req -> customerAlerts(req, "service"));
        s.route("GET", "dealer/machinerunninghours", true, DealerLegacyRoutes::runningHours);
        s.route("GET", "dealer/mapmachines", true, req -> Reply.json(byCustomer(req, searched(req, DealerAnalysisRoutes.fleet(req)))));
        s.route("GET", "dealer/machines", true, DealerLegacyRoutes::machinesOfCustomer);
    }

    /** Alert kinds: the app's alertType query value -> the stored alert's type. */
    static final Map<String, String> ALERT_TYPES = Map.of("health", "health", "security", "security",
            "utilization", "utilization", "landmark", "location", "location", "location");

    /** Stored alerts of that type on the given machines, newest first. */
    static List<JsonObject> alertsOn(Request req, List<JsonObject> machines, String type) {
        List<String> vins = new ArrayList<>();
        for (JsonObject m : machines) vins.add(str(m, "vin", ""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : req.state.rows("alerts")) if (type.equals(str(a, "type", "")) && vins.contains(str(a, "vin", ""))) out.add(a);
        out.sort((a, b) -> str(b, "eventGeneratedTime", "").compareTo(str(a, "eventGeneratedTime", "")));
        return out;
    }

    /** DealerAlerts: per alert kind, the searched customers (a page) that have such alerts, each with them. */
    static Reply alertsByCustomer(Request req) {
        JsonObject out = new JsonObject();
        for (String type : new String[]{"health", "security", "utilization", "location"}) out.add(type, customersWithAlerts(req, type, "alert"));
        return Reply.json(out);
    }

    /** DealerServiceAlerts list: the searched customers (a page) with service alerts, each with them. */
    static Reply serviceAlertsByCustomer(Request req) {
        return Reply.json(customersWithAlerts(req, "service", "serviceAlert"));
    }

    /** A page of {customerInfo, key: alerts} for the customers whose searched machines have alerts of the type. */
    static JsonArray customersWithAlerts(Request req, String type, String key) {
        List<JsonObject> found = searched(req, DealerAnalysisRoutes.fleet(req));
        Map<String, JsonArray> byCustomer = new LinkedHashMap<>();
        for (JsonObject c : req.state.rows("dealerCustomers")) {
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject m : found) if (str(c, "customerId", "").equals(str(m, "customerId", ""))) own.add(m);
            JsonArray alerts = new JsonArray();
            for (JsonObject a : alertsOn(req, own, type)) alerts.add(AlertRoutes.alertJson(req.state, a));
            if (alerts.size() > 0) byCustomer.put(str(c, "customerId", ""), alerts);
        }
        List<String> ids = new ArrayList<>(byCustomer.keySet());
        int size = Math.max(1, req.intParam("pageSize", 20)), from = Math.max(0, req.intParam("pageNumber", 0)) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(ids.size(), from + size); i++) {
            JsonObject g = new JsonObject();
            g.add("customerInfo", customerInfo(req, ids.get(i), machinesOf(req, customer(req, ids.get(i))).size()));
            g.add(key, byCustomer.get(ids.get(i)));
            page.add(g);
        }
        return page;
    }

    /** Query alertType (or the service alerts), customerName: that customer's alerts of the kind whose name, description, VIN, model or tag contains the texts; paged. */
    static Reply customerAlerts(Request req) {
        return customerAlerts(req, ALERT_TYPES.get(req.param("alertType", "").toLowerCase(Locale.ROOT)));
    }

    static Reply customerAlerts(Request req, String type) {
        if (type == null) return Reply.error(400, "Unknown alert type: " + req.param("alertType", ""));
        JsonObject c = customer(req, req.param("customerName", "").trim());
        if (c == null) return Reply.error(404, "Customer not found: " + req.param("customerName", ""));
        JsonArray all = new JsonArray();
        for (JsonObject a : alertsOn(req, machinesOf(req, c), type)) {
            JsonObject o = AlertRoutes.alertJson(req.state, a);
            String hay = (str(o, "name", "") + " " + str(o, "description", "") + " " + str(o, "vin", "") + " "
                    + str(o, "model", "") + " " + str(o, "tag", "")).toLowerCase(Locale.ROOT);
            boolean match = true;
            for (String t : texts(req)) match &= hay.contains(t);
            if (match) all.add(o);
        }
        int size = Math.max(1, req.intParam("pageSize", 20)), from = Math.max(0, req.intParam("pageNumber", 0)) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(all.get(i));
        return Reply.json(page);
    }

    /** Fleet service category of each list type the home screen and its details ask for. */
    static final Map<String, String> SERVICE_TYPES = Map.of("SERVICEOVERDUE", "SERVICE_OVERDUE", "SERVICEDUE", "SERVICE_DUE");

    /** The query's search and filter texts (the clients send either in either key); empty ones left out. */
    static List<String> texts(Request req) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{"search", "filter"}) {
            String v = req.param(k, "").trim().toLowerCase(Locale.ROOT);
            if (!v.isEmpty()) out.add(v);
        }
        return out;
    }

    /** Machines whose customer's name, VIN, model, tag or platform contains every text. */
    static List<JsonObject> searched(Request req, List<JsonObject> fleet) {
        List<String> texts = texts(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : fleet) {
            JsonObject c = req.state.find("dealerCustomers", "customerId", str(m, "customerId", ""));
            String hay = (str(c, "customerName", "") + " " + str(m, "vin", "") + " " + str(m, "model", "") + " "
                    + str(m, "tag", "") + " " + str(m, "platform", "")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String t : texts) all &= hay.contains(t);
            if (all) out.add(m);
        }
        return out;
    }

    static List<JsonObject> ofService(List<JsonObject> fleet, String service) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : fleet) if (service == null || service.equals(str(m, "service", ""))) out.add(m);
        return out;
    }

    /** A fleet machine in the app's Machine JSON, its alert colour and service flag from the dealer's view. */
    static JsonObject machine(Request req, JsonObject m) {
        JsonObject o = DashboardRoutes.machine(m, req.state);
        o.addProperty("serviceAlert", SERVICE_TYPES.containsValue(str(m, "service", "")));
        if (!str(m, "alert", "").isEmpty()) o.addProperty("normalAlertSeverity", str(m, "alert", ""));
        return o;
    }

    /** CustomerInfo of a customer with the given number of machines. */
    static JsonObject customerInfo(Request req, String customerId, int machines) {
        JsonObject info = DealerAnalysisRoutes.customerInfo(req, customerId, machines);
        info.addProperty("displayName", str(info, "customerName", customerId));
        return info;
    }

    /** The machines by customer ({customerInfo, machines}), one page of customers. */
    static JsonArray byCustomer(Request req, List<JsonObject> machines) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject m : machines) groups.computeIfAbsent(str(m, "customerId", ""), k -> new ArrayList<>()).add(m);
        List<String> ids = new ArrayList<>(groups.keySet());
        int size = Math.max(1, req.intParam("pageSize", 20)), from = Math.max(0, req.intParam("pageNumber", 0)) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(ids.size(), from + size); i++) {
            JsonObject g = new JsonObject();
            g.add("customerInfo", customerInfo(req, ids.get(i), groups.get(ids.get(i)).size()));
            JsonArray list = new JsonArray();
            for (JsonObject m : groups.get(ids.get(i))) list.add(machine(req, m));
            g.add("machines", list);
            out.add(g);
        }
        return out;
    }

    /** MachineRunningHours list: the searched fleet by customer, each machine with its last seven stored days. */
    static Reply runningHours(Request req) {
        JsonArray out = byCustomer(req, searched(req, DealerAnalysisRoutes.fleet(req)));
        for (JsonElement g : out)
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("machines")) DashboardRoutes.withReports(m.getAsJsonObject(), m.getAsJsonObject(), req.state);
        return Reply.json(out);
    }

    /** HomeDataModel: the searched fleet's customers with service overdue, due and all machines, with counts and shares. */
    static Reply home(Request req) {
        List<JsonObject> fleet = DealerAnalysisRoutes.fleet(req), found = searched(req, fleet);
        List<JsonObject> overdue = ofService(found, "SERVICE_OVERDUE"), due = ofService(found, "SERVICE_DUE");
        JsonObject out = new JsonObject();
        out.add("serviceOverdue", byCustomer(req, overdue));
        out.addProperty("serviceOverdueMachineCount", overdue.size());
        out.addProperty("serviceOverduepercentage", percent(overdue.size(), fleet.size()));
        out.add("serviceDue", byCustomer(req, due));
        out.addProperty("serviceDueMachineCount", due.size());
        out.addProperty("serviceDuepercentage", percent(due.size(), fleet.size()));
        out.add("allMachines", byCustomer(req, found));
        out.addProperty("totalMachineCount", found.size());
        out.addProperty("totalMachinePercentage", percent(found.size(), fleet.size()));
        return Reply.json(out);
    }

    /** The dealer's customer of that name (or id), or null. */
    static JsonObject customer(Request req, String name) {
        for (JsonObject c : req.state.rows("dealerCustomers"))
            if (str(c, "dealer", "").equalsIgnoreCase(str(req.user, "username", ""))
                    && (str(c, "customerName", "").equalsIgnoreCase(name) || str(c, "customerId", "").equalsIgnoreCase(name))) return c;
        return null;
    }

    /** The dealer's fleet machines of a customer. */
    static List<JsonObject> machinesOf(Request req, JsonObject customer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : DealerAnalysisRoutes.fleet(req)) if (str(customer, "customerId", "").equals(str(m, "customerId", ""))) out.add(m);
        return out;
    }

    /** Query customerName: Machine list of that customer's fleet machines matching the texts, paged, each with its last seven stored days. */
    static Reply machinesOfCustomer(Request req) {
        JsonObject c = customer(req, req.param("customerName", "").trim());
        if (c == null) return Reply.error(404, "Customer not found: " + req.param("customerName", ""));
        List<JsonObject> found = searched(req, machinesOf(req, c));
        int size = Math.max(1, req.intParam("pageSize", 20)), from = Math.max(0, req.intParam("pageNumber", 0)) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) list.add(DashboardRoutes.withReports(machine(req, found.get(i)), found.get(i), req.state));
        return Reply.json(list);
    }

    /** Query customerName, type (ALLMACHINES, SERVICEDUE, SERVICEOVERDUE): {customerInfo, machines} of that list, searched and paged. */
    static Reply customerMachines(Request req) {
        String type = req.param("type", "ALLMACHINES").toUpperCase(Locale.ROOT);
        if (!type.equals("ALLMACHINES") && !SERVICE_TYPES.containsKey(type)) return Reply.error(400, "Unknown list type: " + type);
        JsonObject c = customer(req, req.param("customerName", "").trim());
        if (c == null) return Reply.error(404, "Customer not found: " + req.param("customerName", ""));
        List<JsonObject> own = machinesOf(req, c);
        List<JsonObject> found = searched(req, ofService(own, SERVICE_TYPES.get(type)));
        int size = Math.max(1, req.intParam("pageSize", 20)), from = Math.max(0, req.intParam("pageNumber", 0)) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) list.add(machine(req, found.get(i)));
        JsonObject out = new JsonObject();
        out.add("customerInfo", customerInfo(req, str(c, "customerId", ""), own.size()));
        out.add("machines", list);
        return Reply.json(out);
    }

    static int percent(int part, int total) {
        return total == 0 ? 0 : Math.round(100f * part / total);
    }

    /** MachineModelItem list: machines per platform with each platform's share of the group. */
    static JsonArray byPlatform(List<JsonObject> machines) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject m : machines) counts.merge(str(m, "platform", ""), 1, Integer::sum);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("platform", e.getKey());
            o.addProperty("count", String.valueOf(e.getValue()));
            o.addProperty("percentage", String.valueOf(percent(e.getValue(), machines.size())));
            out.add(o);
        }
        return out;
    }

    /** NonCommunicatingMachines: the dealer's machines that stopped communicating, of all, by platform. */
    static Reply nonCommunicating(Request req) {
        List<JsonObject> fleet = DealerAnalysisRoutes.fleet(req), silent = new ArrayList<>();
        for (JsonObject m : fleet) if ("NON_COMMUNICATING".equals(str(m, "connectivity", ""))) silent.add(m);
        JsonObject out = new JsonObject();
        out.addProperty("nonCommunicatingMachines", String.valueOf(silent.size()));
        out.addProperty("totalMachines", String.valueOf(fleet.size()));
        out.addProperty("percentage", percent(silent.size(), fleet.size()));
        out.add("details", byPlatform(silent));
        return Reply.json(out);
    }

    /** ModesWrapper: the dealer's machines in transit, at a customer and in stock (no customer). */
    static Reply modes(Request req) {
        List<JsonObject> fleet = DealerAnalysisRoutes.fleet(req);
        JsonArray modes = new JsonArray();
        for (String[] mode : MODES) {
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject m : fleet) {
                String where = str(m, "customerId", "").isEmpty() ? "STOCK" : str(m, "locator", "NORMAL");
                if (mode[0].equals(where)) in.add(m);
            }
            JsonObject o = new JsonObject();
            o.addProperty("mode", mode[0]);
            o.addProperty("title", mode[1]);
            o.addProperty("machineCount", String.valueOf(in.size()));
            o.addProperty("percentage", (float) percent(in.size(), fleet.size()));
            o.add("details", byPlatform(in));
            modes.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("mode", modes);
        return Reply.json(out);
    }
}
