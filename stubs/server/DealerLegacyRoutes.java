// Stand-in for the remote REST API (see StubServer): routes of the older dealer screens (DealerApi:
// dealer/noncommunicatingmachines, dealer/modes), computed from the dealer's "dealerFleet" records
// (their connectivity and locator categories) joined with "machines" by VIN.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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
