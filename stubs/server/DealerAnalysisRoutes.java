// Stand-in for the remote REST API (see StubServer): the dealer analytics routes (DealerApi:
// dealer/analysis, dealer/analysisdetail, dealer/customers, dealer/customermachines,
// dealer/customerautosuggestion) and the machine-down tracking routes (LiveLinkService:
// common/listofdownmachines, common/platformlist, common/excelreport; a dealer's common/machinedown
// comes through MachineToolRoutes). Answers are computed from the seed's "dealerCustomers",
// "dealerFleet" (a dealer's view of each machine: customer and status categories) and
// "machineDowns" records, joined with "machines" by VIN.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static server.State.str;

final class DealerAnalysisRoutes {

    /** Analysis section (Analysis JSON key) -> the fleet field whose values are its categories. */
    static final Map<String, String> SECTION_FIELD = new LinkedHashMap<>();
    /** dashboard type (query "type") -> the sections it answers. */
    static final Map<String, List<String>> TYPE_SECTIONS = new LinkedHashMap<>();

    static {
        SECTION_FIELD.put("platformDist", "platform");
        SECTION_FIELD.put("alerts", "alert");
        SECTION_FIELD.put("utilization", "utilization");
        SECTION_FIELD.put("utilizationV3", "utilization");
        SECTION_FIELD.put("connectivity", "connectivity");
        SECTION_FIELD.put("renewalStatus", "renewal");
        SECTION_FIELD.put("serviceStatus", "service");
        SECTION_FIELD.put("warranty", "warranty");
        SECTION_FIELD.put("machineLocator", "locator");
        TYPE_SECTIONS.put("PLATFORM", List.of("platformDist"));
        TYPE_SECTIONS.put("ALERT", List.of("alerts"));
        TYPE_SECTIONS.put("UTILIZATION", List.of("utilization", "machineLocator"));
        TYPE_SECTIONS.put("CONNECTIVITY", List.of("connectivity"));
        TYPE_SECTIONS.put("RENEWAL_STATUS", List.of("renewalStatus"));
        TYPE_SECTIONS.put("SERVICE_DUE", List.of("renewalStatus", "warranty"));
        TYPE_SECTIONS.put("SERVICE_STATUS", List.of("serviceStatus"));
        TYPE_SECTIONS.put("TOP_CUSTOMERS", List.of());
    }

    private DealerAnalysisRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "dealer/analysis", true, DealerAnalysisRoutes::analysis);
        s.route("GET", "dealer/analysisdetail", true, DealerAnalysisRoutes::analysisDetail);
        s.route("GET", "dealer/customers", true, DealerAnalysisRoutes::customers);
        s.route("GET", "dealer/customerautosuggestion", true, DealerAnalysisRoutes::customerSuggestions);
        s.route("GET", "dealer/customermachines", true, DealerAnalysisRoutes::customerMachines);
        s.route("GET", "common/listofdownmachines", true, DealerAnalysisRoutes::downMachines);
        s.route("GET", "common/platformlist", true, DealerAnalysisRoutes::platformList);
        s.route("GET", "common/excelreport", true, DealerAnalysisRoutes::excelReport);
    }

    /** The user's fleet: dealerFleet rows merged over the machine record of the same VIN. */
    static List<JsonObject> fleet(Request req) {
        String name = str(req.user, "username", "");
        boolean dealer = "Dealer".equalsIgnoreCase(str(req.user, "userType", ""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : req.state.rows("dealerFleet")) {
            if (dealer && !name.equalsIgnoreCase(str(f, "dealer", ""))) continue;
            JsonObject m = req.state.find("machines", "vin", str(f, "vin", null));
            JsonObject row = m == null ? new JsonObject() : m.deepCopy();
            for (Map.Entry<String, JsonElement> e : f.entrySet()) row.add(e.getKey(), e.getValue());
            out.add(row);
        }
        return out;
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) for (String p : csv.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    /** AnalysisDashboard: machineCount and one key per non-empty category, in first-seen order. */
    static JsonObject dashboard(List<JsonObject> fleet, String field) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject m : fleet) {
            String c = str(m, field, "");
            if (!c.isEmpty()) counts.merge(c, 1, Integer::sum);
        }
        JsonObject d = new JsonObject();
        d.addProperty("machineCount", fleet.size());
        JsonArray keys = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject k = new JsonObject();
            k.addProperty("category", e.getKey());
            k.addProperty("machineCount", e.getValue());
            keys.add(k);
        }
        d.add("keys", keys);
        return d;
    }

    /** Query type = one dashboard (PLATFORM, ALERT, ...); every answer also holds platformDist, which the cards drill into. */
    static Reply analysis(Request req) {
        String type = req.param("type", "").toUpperCase(Locale.ROOT);
        List<String> sections = TYPE_SECTIONS.get(type);
        if (sections == null) return Reply.error(400, "Unknown analysis type: " + type);
        List<JsonObject> fleet = fleet(req);
        JsonObject out = new JsonObject();
        out.add("platformDist", dashboard(fleet, "platform"));
        for (String s : sections) out.add(s, dashboard(fleet, SECTION_FIELD.get(s)));
        if (type.equals("TOP_CUSTOMERS")) out.add("topCustomers", topCustomers(req, fleet));
        return Reply.json(out);
    }

    /** AnalysisCustomer: the customers with most machines (at most five), each with machines per platform. */
    static JsonObject topCustomers(Request req, List<JsonObject> fleet) {
        Map<String, List<JsonObject>> byCustomer = new LinkedHashMap<>();
        Set<String> platforms = new LinkedHashSet<>();
        for (JsonObject m : fleet) {
            byCustomer.computeIfAbsent(str(m, "customerId", ""), k -> new ArrayList<>()).add(m);
            platforms.add(str(m, "platform", ""));
        }
        List<Map.Entry<String, List<JsonObject>>> ranked = new ArrayList<>(byCustomer.entrySet());
        ranked.sort((a, b) -> b.getValue().size() - a.getValue().size());
        JsonArray infos = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : ranked.subList(0, Math.min(5, ranked.size()))) {
            JsonObject c = req.state.find("dealerCustomers", "customerId", e.getKey());
            JsonObject info = new JsonObject();
            info.addProperty("customerId", e.getKey());
            info.addProperty("customerName", str(c, "customerName", e.getKey()));
            info.addProperty("machineCount", e.getValue().size());
            info.add("platforms", dashboard(e.getValue(), "platform").get("keys"));
            infos.add(info);
        }
        JsonObject out = new JsonObject();
        out.addProperty("machineCount", fleet.size());
        out.add("customerInfo", infos);
        JsonArray ps = new JsonArray();
        for (String p : platforms) {
            JsonObject o = new JsonObject();
            o.addProperty("platform", p);
            ps.add(o);
        }
        out.add("platforms", ps);
        return out;
    }

    /** The fleet filtered by a distributor's field equal to key ("ALL" or empty = no filter). */
    static List<JsonObject> filtered(List<JsonObject> fleet, String distributor, String key) {
        String field = SECTION_FIELD.get(distributor);
        if (field == null || key == null || key.isEmpty() || key.equalsIgnoreCase("ALL")) return fleet;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : fleet) if (key.equalsIgnoreCase(str(m, field, ""))) out.add(m);
        return out;
    }

    /** CustomerFullInfo for a customer with the given number of machines. */
    static JsonObject customerInfo(Request req, String customerId, int machines) {
        JsonObject c = req.state.find("dealerCustomers", "customerId", customerId);
        JsonObject o = new JsonObject();
        o.addProperty("customerId", customerId);
        o.addProperty("customerName", str(c, "customerName", customerId));
        o.addProperty("address", str(c, "address", ""));
        o.addProperty("phoneNumber", str(c, "phoneNumber", ""));
        o.addProperty("country", str(c, "country", ""));
        o.addProperty("machineCount", machines);
        if (c != null && c.has("thumbnail")) o.add("thumbnail", c.get("thumbnail"));
        return o;
    }

    /** Query pageNumber, distributor, key: the matching machines by platform (tabs), each with its customers, 20 a page. */
    static Reply analysisDetail(Request req) {
        String distributor = req.param("distributor", "");
        if (!SECTION_FIELD.containsKey(distributor)) return Reply.error(400, "Unknown distributor: " + distributor);
        int page = req.intParam("pageNumber", 0);
        List<JsonObject> matching = filtered(fleet(req), distributor, req.param("key", "ALL"));
        Map<String, Map<String, Integer>> byPlatform = new LinkedHashMap<>();
        for (JsonObject m : matching)
            byPlatform.computeIfAbsent(str(m, "platform", ""), k -> new LinkedHashMap<>()).merge(str(m, "customerId", ""), 1, Integer::sum);
        JsonArray params = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> p : byPlatform.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("category", p.getKey());
            int count = 0;
            for (int n : p.getValue().values()) count += n;
            d.addProperty("machineCount", count);
            JsonArray customers = new JsonArray();
            List<String> ids = new ArrayList<>(p.getValue().keySet());
            for (int i = page * 20; i < Math.min(ids.size(), page * 20 + 20); i++)
                customers.add(customerInfo(req, ids.get(i), p.getValue().get(ids.get(i))));
            d.add("customerInfo", customers);
            params.add(d);
        }
        JsonObject out = new JsonObject();
        out.addProperty("machineCount", matching.size());
        out.add("distributinParams", params);
        return Reply.json(out);
    }

    /** Query pageNumber: the dealer's customers, 20 a page, each with its machine count. */
    static Reply customers(Request req) {
        int page = req.intParam("pageNumber", 0);
        if (page < 0) return Reply.error(400, "pageNumber must not be negative");
        List<JsonObject> fleet = fleet(req);
        String name = str(req.user, "username", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : req.state.rows("dealerCustomers")) {
            if (!name.equalsIgnoreCase(str(c, "dealer", ""))) continue;
            int n = 0;
            for (JsonObject m : fleet) if (str(c, "customerId", "").equals(str(m, "customerId", ""))) n++;
            list.add(customerInfo(req, str(c, "customerId", ""), n));
        }
        JsonArray out = new JsonArray();
        for (int i = page * 20; i < Math.min(list.size(), page * 20 + 20); i++) out.add(list.get(i));
        JsonObject o = new JsonObject();
        o.add("customers", out);
        return Reply.json(o);
    }

    /** Query word -> [CustomerAutoSuggestionList {customerName, customerId}]: the dealer's customers whose name holds the word. */
    static Reply customerSuggestions(Request req) {
        String word = req.param("word", "").trim().toLowerCase(Locale.ROOT);
        if (word.isEmpty()) return Reply.error(400, "Please enter a search word.");
        JsonArray out = new JsonArray();
        for (JsonObject c : customersNamed(req, word)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"customerName", "customerId"}) o.add(k, c.get(k));
            out.add(o);
        }
        return Reply.json(out);
    }

    /** The dealer's customers whose name holds the (lower-case) word. */
    static List<JsonObject> customersNamed(Request req, String word) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : req.state.rows("dealerCustomers"))
            if (str(req.user, "username", "").equalsIgnoreCase(str(c, "dealer", ""))
                    && str(c, "customerName", "").toLowerCase(Locale.ROOT).contains(word)) out.add(c);
        return out;
    }

    /** modelV2.Machine JSON of a fleet row. */
    static JsonObject machine(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"vin", "model", "platform", "tag", "location", "zone", "premiumFlag", "machineType", "image", "thumbnail"})
            if (m.has(k)) o.add(k, m.get(k));
        for (String k : new String[]{"latitude", "longitude"}) if (m.has(k)) o.add(k, m.get(k));
        o.addProperty("hours", str(m, "hours", "0"));
        o.addProperty("machineHours", str(m, "hours", "0"));
        o.addProperty("fuelLevel", str(m, "fuelLevel", ""));
        o.addProperty("fuelPercentage", str(m, "fuelLevel", ""));
        o.addProperty("serviceStatus", str(m, "service", str(m, "serviceStatus", "")));
        o.addProperty("normalAlert", !str(m, "alert", "").isEmpty());
        o.addProperty("serviceAlert", str(m, "service", "").matches("SERVICE_(DUE|OVERDUE)"));
        o.addProperty("normalAlertSeverity", str(m, "alert", ""));
        if (m.has("statusAsOnTime")) o.add("statusAsOnTime", m.get("statusAsOnTime"));
        JsonObject status = new JsonObject();
        boolean on = "Working".equalsIgnoreCase(str(m, "status", "")), connected = "COMMUNICATING".equals(str(m, "connectivity", ""));
        status.addProperty("engineStatus", on);
        status.addProperty("engineValue", on ? "on" : "off");
        status.addProperty("connectivity", connected);
        status.addProperty("connectivityValue", connected ? "on" : "off");
        o.add("machineStatus", status);
        return o;
    }

    /**
     * Query customerId (empty = all the dealer's customers), pageNumber, pageSize, distributor, key,
     * tabName (a platform tab of the analysis detail), sortOrder (by hours): DealerCustomerMachines.
     */
    static Reply customerMachines(Request req) {
        String customerId = req.param("customerId", "");
        int page = req.intParam("pageNumber", 0), size = req.intParam("pageSize", 10);
        if (page < 0 || size <= 0) return Reply.error(400, "Invalid page");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : filtered(fleet(req), req.param("distributor", ""), req.param("key", "ALL"))) {
            if (!customerId.isEmpty() && !customerId.equals(str(m, "customerId", ""))) continue;
            String tab = req.param("tabName", "");
            if (!tab.isEmpty() && SECTION_FIELD.containsKey(req.param("distributor", "")) && !tab.equalsIgnoreCase(str(m, "platform", ""))) continue;
            list.add(m);
        }
        if (req.param("sortOrder") != null) {
            boolean desc = "DESC".equalsIgnoreCase(req.param("sortOrder"));
            list.sort((a, b) -> (desc ? -1 : 1) * Double.compare(Double.parseDouble(str(a, "hours", "0")), Double.parseDouble(str(b, "hours", "0"))));
        }
        JsonArray machines = new JsonArray();
        for (int i = page * size; i < Math.min(list.size(), page * size + size); i++) machines.add(machine(list.get(i)));
        JsonObject out = new JsonObject();
        if (!customerId.isEmpty()) {
            JsonObject info = customerInfo(req, customerId, list.size());
            info.addProperty("displayName", str(info, "customerName", ""));
            info.remove("customerId");
            out.add("customerInfo", info);
        }
        out.add("machines", machines);
        return Reply.json(out);
    }

    /** The user's machine-down records whose machine's platform is in the filter (empty = all), joined with customer and dealer. */
    static List<JsonObject> downRecords(Request req, List<String> platforms) {
        Map<String, JsonObject> fleet = new LinkedHashMap<>();
        for (JsonObject m : fleet(req)) fleet.put(str(m, "vin", ""), m);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : req.state.rows("machineDowns")) {
            JsonObject m = fleet.get(str(d, "vin", ""));
            if (m == null || (!platforms.isEmpty() && platforms.stream().noneMatch(p -> p.equalsIgnoreCase(str(m, "platform", ""))))) continue;
            JsonObject c = req.state.find("dealerCustomers", "customerId", str(m, "customerId", null));
            JsonObject dealer = req.state.user(str(d, "dealer", null));
            JsonObject o = d.deepCopy();
            o.remove("dealer");
            o.addProperty("customerName", str(c, "customerName", ""));
            o.addProperty("customerMobileNumber", str(c, "phoneNumber", ""));
            o.addProperty("dealerName", (str(dealer, "firstName", "") + " " + str(dealer, "lastName", "")).trim());
            o.addProperty("dealerMobileNumber", str(dealer, "number", ""));
            o.addProperty("totalMachineHour", str(m, "hours", "0"));
            o.addProperty("platform", str(m, "platform", ""));
            out.add(o);
        }
        return out;
    }

    /** Query platform = comma-separated platforms: MachineDownList with open and closed records. */
    static Reply downMachines(Request req) {
        JsonArray open = new JsonArray(), closed = new JsonArray();
        for (JsonObject o : downRecords(req, split(req.param("platform"))))
            ("CLOSED".equalsIgnoreCase(str(o, "status", "")) ? closed : open).add(o);
        JsonObject out = new JsonObject();
        out.add("downMachinesWithOpenStatus", open);
        out.add("downMachinesWithCloseStatus", closed);
        return Reply.json(out);
    }

    /** Query type=MACHINE: the platforms of the user's fleet as Filters. */
    static Reply platformList(Request req) {
        if (!"MACHINE".equalsIgnoreCase(req.param("type", ""))) return Reply.error(400, "Unknown filter type");
        Set<String> platforms = new LinkedHashSet<>();
        for (JsonObject m : fleet(req)) platforms.add(str(m, "platform", ""));
        JsonArray filters = new JsonArray();
        for (String p : platforms) {
            JsonObject f = new JsonObject();
            f.addProperty("filter", p);
            filters.add(f);
        }
        JsonObject out = new JsonObject();
        out.add("filters", filters);
        return Reply.json(out);
    }

    /**
     * RequestMachineDown: with only a VIN whose machine is down, closes that record (the machine is
     * fixed); with a type of incident or issues, opens a new record for the VIN.
     */
    static Reply machineDown(Request req) {
        JsonObject b = req.jsonObject();
        String vin = str(b, "vin", "").trim();
        if (vin.isEmpty()) return Reply.error(400, "vin is required");
        boolean known = false;
        for (JsonObject m : fleet(req)) known |= vin.equalsIgnoreCase(str(m, "vin", ""));
        if (!known) return Reply.error(404, "No such machine: " + vin);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        JsonObject open = null;
        for (JsonObject d : req.state.rows("machineDowns"))
            if (vin.equalsIgnoreCase(str(d, "vin", "")) && "OPEN".equalsIgnoreCase(str(d, "status", ""))) open = d;
        String details = str(b, "typeOfIncident", str(b, "issues", ""));
        JsonObject out = new JsonObject();
        if (details.isEmpty()) {
            if (open == null) return Reply.error(400, "Machine " + vin + " is not reported down");
            open.addProperty("status", "CLOSED");
            open.addProperty("closedOn", now);
            open.addProperty("closedBy", str(req.user, "username", ""));
        } else {
            if (open != null) return Reply.error(400, "Machine " + vin + " is already reported down");
            JsonObject d = new JsonObject();
            d.addProperty("vin", vin);
            JsonObject f = req.state.find("dealerFleet", "vin", vin);
            d.addProperty("dealer", str(f, "dealer", str(req.user, "username", "")));
            d.addProperty("status", "OPEN");
            d.addProperty("additionalDetails", details);
            d.addProperty("createdON", now);
            req.state.table("machineDowns").add(d);
        }
        out.addProperty("status", "success");
        return Reply.json(out);
    }

    static final String[] EXCEL_COLUMNS = {"vin", "platform", "status", "customerName", "customerMobileNumber",
            "dealerName", "dealerMobileNumber", "totalMachineHour", "additionalDetails", "createdON", "closedOn", "closedBy"};

    /** Query filter = comma-separated platforms: an .xlsx workbook with one row per machine-down record. */
    static Reply excelReport(Request req) throws IOException {
        List<List<String>> rows = new ArrayList<>();
        rows.add(Arrays.asList(EXCEL_COLUMNS));
        for (JsonObject o : downRecords(req, split(req.param("filter")))) {
            List<String> r = new ArrayList<>();
            for (String c : EXCEL_COLUMNS) r.add(str(o, c, ""));
            rows.add(r);
        }
        return Reply.bytes("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", xlsx("Machine down", rows));
    }

    /** A minimal Office Open XML workbook: one sheet of inline-string cells. */
    static byte[] xlsx(String sheetName, List<List<String>> rows) throws IOException {
        StringBuilder sheet = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                + "<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>");
        for (int r = 0; r < rows.size(); r++) {
            sheet.append("<row r=\"").append(r + 1).append("\">");
            for (int c = 0; c < rows.get(r).size(); c++)
                sheet.append("<c r=\"").append((char) ('A' + c)).append(r + 1).append("\" t=\"inlineStr\"><is><t>")
                        .append(xml(rows.get(r).get(c))).append("</t></is></c>");
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        String[][] parts = {
                {"[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                        + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                        + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                        + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                        + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/>"
                        + "</Types>"},
                {"_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                        + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"xl/workbook.xml\"/>"
                        + "</Relationships>"},
                {"xl/workbook.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                        + "<workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" "
                        + "xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\">"
                        + "<sheets><sheet name=\"" + xml(sheetName) + "\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"},
                {"xl/_rels/workbook.xml.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                        + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet1.xml\"/>"
                        + "</Relationships>"},
                {"xl/worksheets/sheet1.xml", sheet.toString()}};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String[] p : parts) {
                zip.putNextEntry(new ZipEntry(p[0]));
                zip.write(p[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
