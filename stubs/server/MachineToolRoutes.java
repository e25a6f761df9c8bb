// Stand-in for the remote REST API (see StubServer): the per-machine tool routes (machine profile and
// photo, service-call form and requests, live-location link, operating-hours PDF, location history,
// daily hours/fuel calendar, machine-down questions). Answers come from the seed's "machines",
// "machineProfiles", "serviceCallForm", "serviceCalls", "shareLinks", "locationPoints", "dailyUsage"
// and "machineDownQuestions", filtered to the machines of the logged-in user.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static server.State.str;

/**
 * Binds each route to a handler that reads and changes the shared tables in req.state. Each
 * handler finds its machine through machine(), which trims the VIN and matches it, ignoring case,
 * only among the logged-in user's machines; when nothing matches, noMachine answers 400 for a
 * blank VIN and 404 otherwise. Profile edits, service calls, share links and machine-down records
 * are added to those tables, so later requests on the same state see them. Uploaded images and the
 * built PDF are saved through req.server.storeFile, and the URL it returns is what the reply
 * carries. Machine-down bodies without questionsList are passed on to DealerAnalysisRoutes.
 */
final class MachineToolRoutes {

    private MachineToolRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "common/machineprofile", true, MachineToolRoutes::profile);
        s.route("PUT", "common/machineprofile", true, MachineToolRoutes::updateProfile);
        s.route("GET", "common/removemachineimage", true, MachineToolRoutes::removeImage);
        s.route("GET", "common/servicecalljson", true, MachineToolRoutes::serviceCallForm);
        s.route("POST", "common/addservicecallrequest", true, MachineToolRoutes::addServiceCall);
        s.route("GET", "common/servicecallstatus", true, MachineToolRoutes::serviceCallStatus);
        s.route("GET", "customer/generatelink", true, MachineToolRoutes::generateLink);
        s.route("GET", "live/{token}", false, MachineToolRoutes::liveLocation);
        s.route("GET", "common/pdfreport", true, MachineToolRoutes::pdfReport);
        s.route("GET", "common/machinelocation", true, MachineToolRoutes::locationDays);
        s.route("GET", "common/machinelocationhistory", true, MachineToolRoutes::locationDay);
        s.route("GET", "common/machineutilizationreport", true, r -> usage(r, false));
        s.route("GET", "common/fuelutilizationreport", true, r -> usage(r, true));
        s.route("GET", "user/questions", true, MachineToolRoutes::questions);
        s.route("POST", "common/machinedown", true, MachineToolRoutes::machineDown);
        FenceRoutes.register(s);
    }

    /** The user's machine with this VIN, or null. */
    static JsonObject machine(Request req, String vin) {
        if (vin == null) return null;
        for (JsonObject m : req.state.machinesOf(req.user)) if (vin.trim().equalsIgnoreCase(str(m, "vin", ""))) return m;
        return null;
    }

    static Reply noMachine(String vin) {
        return vin == null || vin.trim().isEmpty() ? Reply.error(400, "vin is required") : Reply.error(404, "No such machine: " + vin);
    }

    /** The editable profile record of a machine (created on first use). */
    static JsonObject profileRecord(Request req, String vin) {
        JsonObject p = req.state.find("machineProfiles", "vin", vin);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("vin", vin);
            req.state.table("machineProfiles").add(p);
        }
        return p;
    }

    /** MachineProfile: the machine, its editable record, its owner, its dealer, its first geofence and its timefence. */
    static Reply profile(Request req) {
        String vin = req.param("vin");
        JsonObject m = machine(req, vin);
        if (m == null) return noMachine(vin);
        vin = str(m, "vin", vin);
        JsonObject out = profileRecord(req, vin).deepCopy();
        for (String k : new String[]{"vin", "model", "platform", "tag", "machineType"}) out.addProperty(k, str(m, k, ""));
        if (!out.has("hours")) out.addProperty("hours", "");
        if (!out.has("thumbnail")) out.addProperty("thumbnail", str(out, "image", ""));
        JsonObject owner = req.state.user(str(m, "owner", ""));
        JsonObject customer = new JsonObject();
        customer.addProperty("ownerName", (str(owner, "firstName", "") + " " + str(owner, "lastName", "")).trim());
        customer.addProperty("phoneNumber", str(owner, "number", ""));
        customer.addProperty("address", str(m, "location", ""));
        out.add("customerInfo", customer);
        JsonObject dealer = req.state.user(str(m, "dealer", ""));
        out.addProperty("dealerName", (str(dealer, "firstName", "") + " " + str(dealer, "lastName", "")).trim());
        out.addProperty("dealerContact", str(dealer, "number", ""));
        for (JsonObject l : req.state.rows("landmarks")) {
            if (!FenceRoutes.linked(l, vin)) continue;
            JsonObject g = new JsonObject();
            g.addProperty("vin", vin);
            g.addProperty("centerLatitude", Double.parseDouble(str(l, "latitude", "0")));
            g.addProperty("centerLongitude", Double.parseDouble(str(l, "longitude", "0")));
            g.addProperty("radis", (int) Math.round(Double.parseDouble(str(l, "radius", "0"))));
            out.add("geofenceParam", g);
            break;
        }
        JsonObject t = req.state.find("timefences", "vin", vin);
        if (t != null) {
            JsonObject tf = new JsonObject();
            tf.addProperty("startTime", str(t, "operatingStartTime", ""));
            tf.addProperty("endTime", str(t, "operatingEndTime", ""));
            out.add("timefenceParam", tf);
        }
        return Reply.json(out);
    }

    /** Multipart PUT: the text parts replace the editable fields; an "image" file part becomes the stored photo. */
    static Reply updateProfile(Request req) {
        String vin = req.fields.get("vin");
        JsonObject m = machine(req, vin);
        if (m == null) return noMachine(vin);
        String phone = req.fields.getOrDefault("phoneNumber", "");
        if (phone != null && !phone.isEmpty() && !phone.matches("\\d{10}")) return Reply.error(400, "Invalid phone number");
        JsonObject p = profileRecord(req, str(m, "vin", vin));
        for (Map.Entry<String, String> e : req.fields.entrySet()) {
            String k = e.getKey();
            if (k.equals("vin") || k.equals("model") || k.equals("platform") || k.equals("image") || e.getValue() == null) continue;
            if (k.equals("tag")) m.addProperty("tag", e.getValue());
            else if (k.equals("jcbCertified")) p.addProperty(k, Boolean.parseBoolean(e.getValue()));
            else p.addProperty(k, e.getValue());
        }
        Request.Upload image = req.files.get("image");
        if (image != null && image.bytes.length > 0) {
            String url = req.server.storeFile("machine", image.fileName == null ? "photo.jpg" : image.fileName, image.contentType, image.bytes);
            p.addProperty("image", url);
            p.addProperty("thumbnail", url);
        }
        return profile(withVin(req, str(m, "vin", vin)));
    }

    private static Request withVin(Request req, String vin) {
        req.query.put("vin", vin);
        return req;
    }

    /** Clears the stored photo; a machine without one is an error. */
    static Reply removeImage(Request req) {
        String vin = req.param("vin");
        JsonObject m = machine(req, vin);
        if (m == null) return noMachine(vin);
        JsonObject p = profileRecord(req, str(m, "vin", vin));
        if (str(p, "image", "").isEmpty()) return Reply.error(400, "No image to remove");
        p.addProperty("image", "");
        p.addProperty("thumbnail", "");
        return Reply.message("success", "Machine image removed");
    }

    /** ServiceCallModel: the form's fields. */
    static Reply serviceCallForm(Request req) {
        JsonObject out = new JsonObject();
        out.add("servicecallrequest", req.state.table("serviceCallForm").deepCopy());
        return Reply.json(out);
    }

    /** Multipart POST: every required form field must be present; the images are stored with the request. */
    static Reply addServiceCall(Request req) {
        String vin = req.fields.get("vin");
        JsonObject m = machine(req, vin);
        if (m == null) return noMachine(vin);
        for (JsonObject f : req.state.rows("serviceCallForm")) {
            String v = req.fields.get(str(f, "field_name", ""));
            if (State.bool(f, "required", false) && (v == null || v.trim().isEmpty()))
                return Reply.error(400, str(f, "label", "") + " is required");
        }
        for (JsonObject c : req.state.rows("serviceCalls"))
            if (str(m, "vin", "").equals(str(c, "vin", "")) && "OPEN".equals(str(c, "status", "")))
                return Reply.error(400, "A service call request is already open for " + str(m, "vin", ""));
        JsonObject call = new JsonObject();
        for (Map.Entry<String, String> e : req.fields.entrySet()) call.addProperty(e.getKey(), e.getValue());
        call.addProperty("vin", str(m, "vin", vin));
        JsonArray images = new JsonArray();
        for (Request.Upload u : req.files.values())
            images.add(req.server.storeFile("servicecall", u.fileName == null ? "image.jpg" : u.fileName, u.contentType, u.bytes));
        call.add("images", images);
        call.addProperty("status", "OPEN");
        call.addProperty("requestId", "SR" + (1000 + req.state.table("serviceCalls").size() + 1));
        call.addProperty("createdOn", now());
        req.state.table("serviceCalls").add(call);
        JsonObject out = new JsonObject();
        out.addProperty("status", 200);
        out.addProperty("message", "Service call request " + str(call, "requestId", "") + " raised");
        return Reply.json(out);
    }

    /** The last service call request of the machine, as a message; status 0 when it has none. */
    static Reply serviceCallStatus(Request req) {
        String vin = req.param("vin");
        JsonObject m = machine(req, vin);
        if (m == null) return noMachine(vin);
        JsonObject last = null;
        for (JsonObject c : req.state.rows("serviceCalls")) if (str(m, "vin", "").equals(str(c, "vin", ""))) last = c;
        JsonObject out = new JsonObject();
        out.addProperty("status", last == null ? 0 : 200);
        out.addProperty("message", last == null ? "No service call request" : "Service call request " + str(last, "requestId", "") + " is " + str(last, "status", ""));
        return Reply.json(out);
    }

    /** UrlModel: a link valid for "slot" hours (1 to 24) that shows the machine's position. */
    static Reply generateLink(Request req) {
        String vin = req.param("vin");
        JsonObject m = machine(req, vin);
        if (m == null) return noMachine(vin);
        int hours;
        try {
            hours = Integer.parseInt(req.param("slot", "").trim());
        } catch (NumberFormatException e) {
            return Reply.error(400, "slot must be a number of hours");
        }
        if (hours < 1 || hours > 24) return Reply.error(400, "slot must be between 1 and 24 hours");
        String token = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        JsonObject link = new JsonObject();
        link.addProperty("token", token);
        link.addProperty("vin", str(m, "vin", vin));
        link.addProperty("expires", System.currentTimeMillis() + hours * 3_600_000L);
        req.state.table("shareLinks").add(link);
        JsonObject out = new JsonObject();
        out.addProperty("link", req.server.baseUrl() + "live/" + token);
        return Reply.json(out);
    }

    /** The page a shared link opens: the machine's position while the link lasts. */
    static Reply liveLocation(Request req) {
        JsonObject link = req.state.find("shareLinks", "token", req.pathParams.get("token"));
        if (link == null || link.get("expires").getAsLong() < System.currentTimeMillis()) return Reply.error(404, "Link expired");
        JsonObject m = req.state.find("machines", "vin", str(link, "vin", ""));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"vin", "model", "latitude", "longitude", "location"}) out.addProperty(k, str(m, k, ""));
        return Reply.json(out);
    }

    /** PdfResponse: a one-page PDF of the machine's daily hours up to endDate (last 14 days), served from files/. */
    static Reply pdfReport(Request req) {
        String vin = req.param("vin");
        JsonObject m = machine(req, vin);
        if (m == null) return noMachine(vin);
        LocalDate end;
        try {
            String e = req.param("endDate", "");
            end = e.isEmpty() || e.equalsIgnoreCase("pdf") ? LocalDate.now() : date(e);
        } catch (RuntimeException ex) {
            return Reply.error(400, "Invalid endDate");
        }
        Map<String, double[]> days = daily(req, str(m, "vin", vin), end.minusDays(13), end);
        List<String> lines = new ArrayList<>();
        lines.add("Operating hours report " + str(m, "vin", vin) + " (" + str(m, "model", "") + ")");
        double total = 0;
        for (Map.Entry<String, double[]> d : days.entrySet()) {
            lines.add(d.getKey() + "  working " + d.getValue()[0] + " h  idle " + d.getValue()[1] + " h");
            total += d.getValue()[0];
        }
        lines.add("Total working hours: " + total);
        String name = "OperatingReport_" + str(m, "vin", vin) + ".pdf";
        String url = req.server.storeFile("report", name, "application/pdf", pdf(lines));
        JsonObject data = new JsonObject();
        data.addProperty("fileName", name);
        data.addProperty("filePath", url);
        JsonObject out = new JsonObject();
        out.add("pdfReportData", data);
        return Reply.json(out);
    }

    /** A minimal valid PDF with one page of text lines. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The machine's stored points grouped by day, newest day first. */
    static TreeMap<String, List<JsonObject>> pointsByDay(Request req, String vin) {
        TreeMap<String, List<JsonObject>> days = new TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonObject p : req.state.rows("locationPoints"))
            if (vin.equalsIgnoreCase(str(p, "vin", ""))) days.computeIfAbsent(str(p, "dateTime", "").substring(0, 10), k -> new ArrayList<>()).add(p);
        return days;
    }

    /** LocationHistoryModel: one entry per day (first and last point), a page at a time. */
    static Reply locationDays(Request req) {
        String vin = req.param("vin");
        JsonObject m = machine(req, vin);
        if (m == null) return noMachine(vin);
        int page = req.intParam("pageNumber", 0), size = Math.max(1, req.intParam("pageSize", 10));
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> d : pointsByDay(req, str(m, "vin", vin)).entrySet()) {
            JsonObject first = d.getValue().get(0), last = d.getValue().get(d.getValue().size() - 1);
            JsonObject h = new JsonObject();
            h.addProperty("date", d.getKey());
            h.addProperty("startLocation", str(first, "location", ""));
            h.addProperty("endLocation", str(last, "location", ""));
            h.addProperty("startTime", str(first, "dateTime", "").substring(11));
            h.addProperty("endTime", str(last, "dateTime", "").substring(11));
            h.addProperty("startLatitude", str(first, "latitude", ""));
            h.addProperty("startLongitude", str(first, "longitude", ""));
            h.addProperty("endLatitude", str(last, "latitude", ""));
            h.addProperty("endLongitude", str(last, "longitude", ""));
            all.add(h);
        }
        JsonArray data = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) data.add(all.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("vin", str(m, "vin", vin));
        out.addProperty("nextPage", (page + 1) * size < all.size());
        out.add("data", data);
        return Reply.json(out);
    }

    /** LocationHistoryMap: the points of one day, in time order. */
    static Reply locationDay(Request req) {
        String vin = req.param("vin");
        JsonObject m = machine(req, vin);
        if (m == null) return noMachine(vin);
        String date = req.param("date", "");
        if (date.length() < 10) return Reply.error(400, "date is required");
        JsonArray points = new JsonArray();
        for (JsonObject p : pointsByDay(req, str(m, "vin", vin)).getOrDefault(date.substring(0, 10), new ArrayList<>())) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"latitude", "longitude", "dateTime"}) o.addProperty(k, str(p, k, ""));
            points.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("vin", str(m, "vin", vin));
        out.add("locationHistory", points);
        return Reply.json(out);
    }

    /** Stored daily records of a machine between two dates: date -> {working, idle, fuel}. */
    static TreeMap<String, double[]> daily(Request req, String vin, LocalDate from, LocalDate to) {
        TreeMap<String, double[]> out = new TreeMap<>();
        for (JsonObject u : req.state.rows("dailyUsage")) {
            if (!vin.equalsIgnoreCase(str(u, "vin", ""))) continue;
            LocalDate start = LocalDate.parse(str(u, "from", ""));
            JsonArray w = u.getAsJsonArray("working"), i = u.getAsJsonArray("idle"), f = u.getAsJsonArray("fuel");
            for (int d = 0; d < w.size(); d++) {
                LocalDate day = start.plusDays(d);
                if (day.isBefore(from) || day.isAfter(to)) continue;
                out.put(day.toString(), new double[]{w.get(d).getAsDouble(), i.get(d).getAsDouble(), f.get(d).getAsDouble()});
            }
        }
        return out;
    }

    /** CalendarViewModel: each day's working/idle/off hours, or its fuel average (litres per hour). */
    static Reply usage(Request req, boolean fuel) {
        String vin = req.param("vin");
        JsonObject m = machine(req, vin);
        if (m == null) return noMachine(vin);
        LocalDate from, to;
        try {
            from = date(req.param("startDate", ""));
            to = date(req.param("endDate", ""));
        } catch (RuntimeException e) {
            return Reply.error(400, "startDate and endDate must be dates (yyyy-MM-dd)");
        }
        if (to.isBefore(from)) return Reply.error(400, "endDate is before startDate");
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, double[]> d : daily(req, str(m, "vin", vin), from, to).entrySet()) {
            JsonObject r = new JsonObject();
            r.addProperty("date", d.getKey());
            double[] v = d.getValue();
            if (fuel) {
                r.addProperty("fuelAverage", v[0] + v[1] == 0 ? 0.0 : Math.round(v[2] / (v[0] + v[1]) * 100) / 100.0);
                r.addProperty("totalFuelUsed", Math.round(v[2] * 100) / 100.0);
            } else {
                r.addProperty("working", (float) v[0]);
                r.addProperty("idle", (float) v[1]);
                r.addProperty("off", (float) Math.max(0, 24 - v[0] - v[1]));
            }
            rows.add(r);
        }
        JsonObject report = new JsonObject();
        report.add(fuel ? "fuelUtilization" : "machineUtilization", rows);
        JsonObject out = new JsonObject();
        out.addProperty("vin", str(m, "vin", vin));
        out.add("utilizationReport", report);
        return Reply.json(out);
    }

    /** MachineDownQuestion: the questionnaire. */
    static Reply questions(Request req) {
        JsonObject out = new JsonObject();
        out.add("questions", req.state.table("machineDownQuestions").deepCopy());
        return Reply.json(out);
    }

    /**
     * A customer's questionnaire (vin + questionsList) opens a machine-down record holding the
     * answers; other bodies (a dealer's report or closing) go to DealerAnalysisRoutes.
     */
    static Reply machineDown(Request req) throws Exception {
        JsonObject b = req.jsonObject();
        if (!b.has("questionsList")) return DealerAnalysisRoutes.machineDown(req);
        String vin = str(b, "vin", "");
        JsonObject m = machine(req, vin);
        if (m == null) return noMachine(vin);
        String answers = str(b, "questionsList", "").trim();
        if (answers.isEmpty()) return Reply.error(400, "Answers are required");
        for (JsonObject d : req.state.rows("machineDowns"))
            if (str(m, "vin", "").equalsIgnoreCase(str(d, "vin", "")) && "OPEN".equalsIgnoreCase(str(d, "status", "")))
                return Reply.error(400, "Machine " + str(m, "vin", "") + " is already reported down");
        JsonObject d = new JsonObject();
        d.addProperty("vin", str(m, "vin", ""));
        d.addProperty("dealer", str(m, "dealer", ""));
        d.addProperty("status", "OPEN");
        d.addProperty("additionalDetails", "Reported through the machine-down questionnaire");
        d.addProperty("answers", answers);
        d.addProperty("createdON", now());
        req.state.table("machineDowns").add(d);
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        return Reply.json(out);
    }

    /** A date as the app writes it: yyyy-MM-dd or yyyy-M-d, optionally followed by a time. */
    static LocalDate date(String text) {
        return LocalDate.parse(text.trim().split("[T ]")[0], java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d"));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    static JsonElement copy(JsonElement e) {
        return e == null ? null : e.deepCopy();
    }
}
