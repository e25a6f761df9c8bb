// Stand-in for the remote REST API (see StubServer): the loyalty club's routes of UserService
// (users/login + verifyOtp + register, brand roles and approvals, QR scans and history, loyalty
// points, transfers, feedback, profile, HTML pages, states and districts). Members are the seed's
// "jfcMembers", identified by mobile; their session token (x-access-token) is a three-part token
// whose payload carries role_name, state, state_id, last_login and geoUnitId. Sent OTPs are kept in the
// "jfcSms" outbox, where a test's SMS retriever broadcast can pick them up.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static server.State.bool;
import static server.State.str;

final class LoyaltyRoutes {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private LoyaltyRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "users/login", false, LoyaltyRoutes::login);
        s.route("POST", "users/verifyOtp", false, LoyaltyRoutes::verifyOtp);
        s.route("POST", "users/register", false, LoyaltyRoutes::register);
        s.route("POST", "verifyRefToken", false, LoyaltyRoutes::refresh);
        s.route("GET", "allStates/null", false, r -> data(r.state.table("jfcStates").deepCopy()));
        s.route("GET", "allDistrictList/{id}/null", false, LoyaltyRoutes::districts);
        s.route("GET", "htmlContentData", false, LoyaltyRoutes::html);
        member(s, "GET", "users/logout", LoyaltyRoutes::logout);
        member(s, "GET", "users/profile", (r, m) -> data(userData(m)));
        member(s, "PUT", "users/edit", LoyaltyRoutes::edit);
        member(s, "GET", "users/permissions", LoyaltyRoutes::permissions);
        member(s, "GET", "allBrandsRoleRequest", LoyaltyRoutes::myBrandRoles);
        member(s, "GET", "users/allBrandRoles/{id}", LoyaltyRoutes::brandRoles);
        member(s, "GET", "users/getDetailsPrimaryApprover", LoyaltyRoutes::approvers);
        member(s, "POST", "users/submitRoleRequest", LoyaltyRoutes::submitRoleRequest);
        member(s, "GET", "users/allPendingRequest", LoyaltyRoutes::pending);
        member(s, "POST", "users/brandApprovalLogs", LoyaltyRoutes::approve);
        member(s, "POST", "scans/qr", LoyaltyRoutes::scan);
        member(s, "GET", "scans/qr", LoyaltyRoutes::scanDetail);
        member(s, "GET", "scans/history", LoyaltyRoutes::history);
        member(s, "GET", "allLoyaltyPoints", LoyaltyRoutes::points);
        member(s, "POST", "sendMail", LoyaltyRoutes::sendMail);
        member(s, "GET", "getBrandConnectWithLoyaltyTransfer", LoyaltyRoutes::brandConnect);
        member(s, "GET", "allLoyaltyTransferUserList", LoyaltyRoutes::transferUsers);
        member(s, "POST", "saveRedeemLoyalty", LoyaltyRoutes::redeem);
        member(s, "GET", "feedbackSuggestion", (r, m) -> data(options(r, "app")));
        member(s, "GET", "productFeedbackSuggestion", (r, m) -> data(options(r, "product")));
        member(s, "POST", "addFeedback", (r, m) -> feedback(r, m, "app"));
        member(s, "POST", "addProductFeedbackSuggestion", (r, m) -> feedback(r, m, "product"));
    }

    interface MemberHandler {
        Reply handle(Request req, JsonObject member) throws Exception;
    }

    /** The club's token: x-access-token (a logged-in customer's calls also carry their own Authorization). */
    private static String token(Request req) {
        return req.header("x-access-token", req.token());
    }

    /** A route for a logged-in member (x-access-token); no or an ended session answers 401. */
    private static void member(StubServer s, String method, String path, MemberHandler h) {
        s.route(method, path, false, req -> {
            JsonObject m = req.state.find("jfcMembers", "mobile", req.state.sessions.get(String.valueOf(token(req))));
            return m == null ? error(401, "Session expired. Please login again") : h.handle(req, m);
        });
    }

    /** The loyalty answer shape {status, data}. */
    static Reply data(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.add("data", data);
        return Reply.json(o);
    }

    /** The loyalty error shape (ApiErrorJFC): {status, message, error: {message}}. */
    static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        o.add("error", e);
        return Reply.json(status, o);
    }

    private static int nextId(State st, String table, String field) {
        int max = 0;
        for (JsonObject o : st.rows(table)) max = Math.max(max, o.has(field) ? o.get(field).getAsInt() : 0);
        return max + 1;
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    /** A stored "yyyy-MM-dd HH:mm:ss" (UTC) time as the scan answers carry it: an ISO-8601 instant. */
    private static String shown(String stamp) {
        return stamp.isEmpty() ? "" : stamp.replace(' ', 'T') + "Z";
    }

    private static boolean same(JsonObject a, String fa, JsonObject b, String fb) {
        return str(a, fa, "").equals(str(b, fb, null));
    }

    // ---- login, OTP, registration -------------------------------------------------------------

    /** LoginRequest {mobile, deviceId, app_id}: sends a 6-digit OTP by SMS (kept in jfcSms). */
    static Reply login(Request req) {
        String mobile = str(req.jsonObject(), "mobile", "").trim();
        if (!mobile.matches("\\+?\\d{10,13}")) return error(400, "Please enter a valid mobile number.");
        String code = String.format("%06d", (int) (Math.random() * 1_000_000));
        String session = UUID.randomUUID().toString();
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("code", code);
        sms.addProperty("sessionInfo", session);
        sms.addProperty("message", "<#> " + code + " is your loyalty club login OTP.");
        req.state.table("jfcSms").add(sms);
        JsonObject d = new JsonObject();
        d.addProperty("success", 1);
        d.addProperty("mobile", mobile);
        d.addProperty("isMobileRegistred", req.state.find("jfcMembers", "mobile", mobile) == null ? 0 : 1);
        d.addProperty("sessionInfo", session);
        d.addProperty("otp", code); // the app shows it in a toast, as a test-mode server sends it
        d.addProperty("message", "OTP sent to " + mobile);
        return data(d);
    }

    /** OTPRequest {code, mobile}: checks the last OTP sent to the mobile; answers an idToken. */
    static Reply verifyOtp(Request req) {
        JsonObject b = req.jsonObject();
        String mobile = str(b, "mobile", "");
        JsonObject last = null;
        for (JsonObject sms : req.state.rows("jfcSms")) if (mobile.equals(str(sms, "mobile", null))) last = sms;
        if (last == null || bool(last, "used", false)) return error(400, "No OTP was sent to this number.");
        if (!str(last, "code", "").equals(str(b, "code", ""))) return error(400, "Invalid OTP. Please try again.");
        last.addProperty("used", true);
        String idToken = UUID.randomUUID().toString();
        last.addProperty("idToken", idToken);
        JsonObject d = new JsonObject();
        d.addProperty("idToken", idToken);
        return data(d);
    }

    /** RegisterRequest: with a verified idToken, logs a member in (creating them when name/state are given). */
    static Reply register(Request req) {
        JsonObject b = req.jsonObject();
        String mobile = str(b, "mobile", "");
        JsonObject sms = req.state.find("jfcSms", "idToken", str(b, "idToken", null));
        if (sms == null || !mobile.equals(str(sms, "mobile", ""))) return error(401, "Mobile number not verified.");
        JsonObject m = req.state.find("jfcMembers", "mobile", mobile);
        if (m == null) {
            String name = str(b, "name", "").trim();
            int stateId = b.has("state_id") ? b.get("state_id").getAsInt() : 0;
            if (name.isEmpty() || stateId == 0) return error(400, "Please enter name, state and district.");
            m = new JsonObject();
            m.addProperty("id", nextId(req.state, "jfcMembers", "id"));
            m.addProperty("mobile", mobile);
            m.addProperty("name", name);
            m.addProperty("role_name", "NULL-ROLE");
            m.addProperty("state_id", stateId);
            JsonObject st = req.state.find("jfcStates", "id", String.valueOf(stateId));
            m.addProperty("state", str(st, "name", str(b, "state", "")));
            int district = b.has("district_id") ? b.get("district_id").getAsInt() : 0;
            m.addProperty("district_id", district);
            m.addProperty("geoUnitId", district);
            req.state.table("jfcMembers").add(m);
        }
        return session(req, m);
    }

    /** Login answer with a new token pair; the member's last_login moves on. */
    private static Reply session(Request req, JsonObject m) {
        JsonObject user = new JsonObject();
        user.addProperty("username", str(m, "mobile", ""));
        user.addProperty("userType", "LOYALTY");
        JsonObject claims = new JsonObject();
        claims.addProperty("id", m.get("id").getAsInt());
        claims.addProperty("role_name", str(m, "role_name", "NULL-ROLE"));
        claims.addProperty("state", str(m, "state", ""));
        claims.addProperty("state_id", m.has("state_id") ? m.get("state_id").getAsInt() : 0); // the role request form reads it
        claims.add("last_login", m.has("last_login") ? m.get("last_login") : JsonNull.INSTANCE);
        claims.addProperty("geoUnitId", m.has("geoUnitId") ? m.get("geoUnitId").getAsInt() : 0);
        String token = req.state.newSession(user, claims);
        String refresh = UUID.randomUUID().toString();
        m.addProperty("ref_token", refresh);
        m.addProperty("last_login", System.currentTimeMillis() / 1000);
        JsonObject d = new JsonObject();
        d.addProperty("success", 1);
        d.addProperty("mobile", str(m, "mobile", ""));
        d.addProperty("isMobileRegistred", 1);
        d.add("userData", userData(m));
        d.addProperty("accessToken", token);
        d.addProperty("ref_token", refresh);
        return data(d);
    }

    /** Exchanges the refresh token (body ref_token, else the session token) for a new token pair. */
    static Reply refresh(Request req) {
        String t = str(req.jsonObject(), "ref_token", token(req));
        JsonObject m = req.state.find("jfcMembers", "ref_token", t);
        if (m == null) m = req.state.find("jfcMembers", "mobile", req.state.sessions.get(String.valueOf(t)));
        if (m == null) return error(409, "Session expired. Please login again");
        req.state.endSession(token(req));
        return session(req, m);
    }

    static Reply logout(Request req, JsonObject m) {
        req.state.endSession(token(req));
        m.remove("ref_token");
        return data(userData(m));
    }

    private static JsonObject userData(JsonObject m) {
        JsonObject u = new JsonObject();
        u.addProperty("id", m.get("id").getAsInt());
        u.addProperty("name", str(m, "name", ""));
        u.addProperty("mobile", str(m, "mobile", ""));
        return u;
    }

    static Reply edit(Request req, JsonObject m) {
        String name = str(req.jsonObject(), "name", "").trim();
        if (name.isEmpty()) return error(400, "Name is required.");
        m.addProperty("name", name);
        JsonObject d = new JsonObject();
        d.addProperty("message", "Profile updated successfully");
        return data(d);
    }

    static Reply districts(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject d : req.state.rows("jfcDistricts"))
            if (str(d, "state_id", "").equals(req.param("id"))) {
                JsonObject o = new JsonObject();
                o.add("id", d.get("id"));
                o.add("name", d.get("name"));
                out.add(o);
            }
        return data(out); // none for state 0: the sign-up form asks for it before a state is picked
    }

    /** SettingData {data: {htmlcontent}} for the topic (terms, privacy, about, faq ...). */
    static Reply html(Request req) {
        JsonObject page = req.state.find("jfcPages", "topic_name", req.param("topic_name"));
        if (page == null) return error(404, "No page " + req.param("topic_name"));
        JsonObject d = new JsonObject();
        d.addProperty("htmlcontent", str(page, "htmlcontent", ""));
        return data(d);
    }

    // ---- brand roles -----------------------------------------------------------------------------

    /** Approved approver roles carry the approve permission. */
    static Reply permissions(Request req, JsonObject m) {
        JsonArray perms = new JsonArray();
        perms.add("scan.create");
        for (JsonObject r : requestsOf(req.state, m))
            if ("APPROVED".equals(str(r, "status", "")) && bool(role(req.state, r), "approver", false)) {
                perms.add("brand-role.approve");
                break;
            }
        JsonObject a = new JsonObject();
        a.add("access_permission", perms);
        JsonArray out = new JsonArray();
        out.add(a);
        return data(out);
    }

    private static List<JsonObject> requestsOf(State st, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : st.rows("jfcRoleRequests")) if (same(r, "member_id", m, "id")) out.add(r);
        return out;
    }

    private static JsonObject role(State st, JsonObject request) {
        return st.find("jfcRoles", "app_brand_role_id", str(request, "app_brand_role_id", null));
    }

    /** One entry per brand (id = brand id) with the member's latest request for it, status "null" when none. */
    static Reply myBrandRoles(Request req, JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonObject b : req.state.rows("jfcBrands")) {
            JsonObject last = null;
            for (JsonObject r : requestsOf(req.state, m)) if (same(r, "brand_id", b, "id")) last = r;
            JsonObject o = new JsonObject();
            o.add("id", b.get("id"));
            o.add("brand_name", b.get("brand_name"));
            o.add("logo", b.get("logo"));
            o.addProperty("name", str(m, "name", ""));
            o.addProperty("status", last == null ? "null" : str(last, "status", "null"));
            if (last != null) {
                o.add("app_brand_role_id", last.get("app_brand_role_id"));
                o.add("role_name", last.get("role_name"));
                o.add("role_id", last.get("role_id"));
                o.add("approverUserId", last.get("approver_id"));
            }
            out.add(o);
        }
        return data(out);
    }

    static Reply brandRoles(Request req, JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonObject r : req.state.rows("jfcRoles"))
            if (str(r, "brand_id", "").equals(req.param("id"))) out.add(r.deepCopy());
        return data(out);
    }

    /** Members holding an approved approver role of the brand in the state. */
    static Reply approvers(Request req, JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonObject r : req.state.rows("jfcRoleRequests")) {
            JsonObject a = req.state.find("jfcMembers", "id", str(r, "member_id", null));
            if (a == null || !"APPROVED".equals(str(r, "status", "")) || !bool(role(req.state, r), "approver", false)
                    || !str(r, "brand_id", "").equals(req.param("brand_id"))
                    || !str(a, "state_id", "").equals(req.param("state_id"))) continue;
            JsonObject o = new JsonObject();
            o.add("id", a.get("id"));
            o.add("approverUserId", a.get("id"));
            o.add("name", a.get("name"));
            o.add("role_name", r.get("role_name"));
            out.add(o);
        }
        return data(out);
    }

    /** SumbitBrandRoleRequest: app_brand_role_id -1 is the customer role, approved at once; others wait for the approver. */
    static Reply submitRoleRequest(Request req, JsonObject m) {
        JsonObject b = req.jsonObject();
        int brand = b.has("brand_id") ? b.get("brand_id").getAsInt() : 0;
        int abr = b.has("app_brand_role_id") ? b.get("app_brand_role_id").getAsInt() : 0;
        if (req.state.find("jfcBrands", "id", String.valueOf(brand)) == null) return error(400, "Please select a brand.");
        for (JsonObject r : requestsOf(req.state, m))
            if (r.get("brand_id").getAsInt() == brand && "PENDING".equals(str(r, "status", "")))
                return error(400, "A request for this brand is already pending.");
        JsonObject role = abr == -1 ? null : req.state.find("jfcRoles", "app_brand_role_id", String.valueOf(abr));
        if (abr != -1 && role == null) return error(400, "Please select a role.");
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId(req.state, "jfcRoleRequests", "id"));
        r.add("member_id", m.get("id"));
        r.addProperty("brand_id", brand);
        r.addProperty("app_brand_role_id", abr);
        r.addProperty("role_id", role == null ? 1 : role.get("role_id").getAsInt());
        r.addProperty("role_name", role == null ? "PUBLIC_USER" : str(role, "role_name", ""));
        r.addProperty("geo_unit", b.has("geo_unit") ? b.get("geo_unit").getAsInt() : 0);
        r.addProperty("approver_id", b.has("request_approver") ? b.get("request_approver").getAsInt() : 0);
        r.addProperty("status", role == null ? "APPROVED" : "PENDING");
        req.state.table("jfcRoleRequests").add(r);
        if (role == null) m.addProperty("role_name", "PUBLIC_USER");
        JsonObject d = new JsonObject();
        d.add("id", r.get("id"));
        d.addProperty("app_brand_role_id", abr);
        d.add("role_name", r.get("role_name"));
        return data(d);
    }

    /** Requests waiting for this approver (roleRequestStatus filters, paged by limit/page). */
    static Reply pending(Request req, JsonObject m) {
        String status = req.param("roleRequestStatus", "PENDING");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : req.state.rows("jfcRoleRequests")) {
            if (!same(r, "approver_id", m, "id") || !status.equalsIgnoreCase(str(r, "status", ""))) continue;
            if (!str(r, "brand_id", "").equals(req.param("brand_id", str(r, "brand_id", "")))) continue;
            JsonObject who = req.state.find("jfcMembers", "id", str(r, "member_id", null));
            JsonObject brand = req.state.find("jfcBrands", "id", str(r, "brand_id", null));
            JsonObject o = r.deepCopy();
            o.addProperty("name", str(who, "name", ""));
            o.addProperty("mobile", str(who, "mobile", ""));
            o.addProperty("brandName", str(brand, "brand_name", ""));
            o.addProperty("logo", str(brand, "logo", ""));
            o.addProperty("levelCaption", str(who, "state", ""));
            all.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("allData", page(all, req));
        d.addProperty("totalCount", all.size());
        return data(d);
    }

    private static JsonArray page(List<JsonObject> all, Request req) {
        int limit = Math.max(1, req.intParam("limit", 10));
        int page = Math.max(1, req.intParam("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < all.size() && i < page * limit; i++) out.add(all.get(i));
        return out;
    }

    /** SumbitBrandRoleRequest {brand_role_request_id, is_approved}: the approver decides a pending request. */
    static Reply approve(Request req, JsonObject m) {
        JsonObject b = req.jsonObject();
        JsonObject r = req.state.find("jfcRoleRequests", "id", str(b, "brand_role_request_id", null));
        if (r == null || !same(r, "approver_id", m, "id")) return error(404, "No such request for you.");
        if (!"PENDING".equals(str(r, "status", ""))) return error(400, "This request was already " + str(r, "status", "").toLowerCase() + ".");
        boolean yes = bool(b, "is_approved", false);
        r.addProperty("status", yes ? "APPROVED" : "REJECTED");
        JsonObject who = req.state.find("jfcMembers", "id", str(r, "member_id", null));
        if (yes && who != null) who.add("role_name", r.get("role_name"));
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("data", yes ? "Request approved" : "Request rejected");
        return Reply.json(o);
    }

    // ---- scans ------------------------------------------------------------------------------------

    private static JsonObject productInfo(State st, JsonObject product, JsonObject scan) {
        JsonObject brand = st.find("jfcBrands", "id", str(product, "brand_id", null));
        JsonObject who = st.find("jfcMembers", "id", str(scan, "member_id", null));
        JsonObject p = new JsonObject();
        for (String k : new String[]{"productMRP", "productNumber", "productName", "dateManufacturing", "batchNumber"})
            p.addProperty(k, str(product, k, ""));
        p.addProperty("brandName", str(brand, "brand_name", ""));
        p.addProperty("brandLogo", str(brand, "logo", ""));
        p.add("points", product.get("points"));
        p.add("qrCode", product.get("qr_code"));
        p.addProperty("scannedOn", shown(str(scan, "scanned_on", "")));
        p.addProperty("userName", str(who, "name", ""));
        p.addProperty("mobile", str(who, "mobile", ""));
        return p;
    }

    /** ScanRequest {valid_qr_id, city, state, latitude, longitude}: a genuine first scan awards the product's points. */
    static Reply scan(Request req, JsonObject m) {
        String code = str(req.jsonObject(), "valid_qr_id", "").trim();
        if (code.isEmpty()) return error(400, "Please enter the QR code.");
        JsonObject product = req.state.find("jfcProducts", "qr_code", code);
        if (product == null) return error(404, "This product is not genuine: QR code " + code + " is unknown.");
        JsonObject earlier = null;
        for (JsonObject s : req.state.rows("jfcScans"))
            if (code.equals(str(s, "qr_code", null)) && "SUCCESS".equals(str(s, "scan_status", ""))) earlier = s;
        JsonObject s = new JsonObject();
        s.addProperty("id", nextId(req.state, "jfcScans", "id"));
        s.add("member_id", m.get("id"));
        s.add("product_id", product.get("id"));
        s.addProperty("qr_code", code);
        s.addProperty("scan_status", earlier == null ? "SUCCESS" : "FAILED");
        s.addProperty("scanned_on", now());
        s.addProperty("city", str(req.jsonObject(), "city", ""));
        req.state.table("jfcScans").add(s);
        JsonObject d = new JsonObject();
        d.addProperty("qrCode", code);
        d.addProperty("scannedOn", shown(str(s, "scanned_on", "")));
        JsonObject o = new JsonObject();
        o.add("data", d);
        if (earlier != null) {
            JsonObject prev = productInfo(req.state, product, earlier);
            d.add("productInfo", prev);
            d.addProperty("success", 0);
            d.addProperty("showPerviousDetails", true);
            d.add("userName", prev.get("userName"));
            d.add("mobile", prev.get("mobile"));
            JsonObject first = req.state.find("jfcMembers", "id", str(earlier, "member_id", null));
            d.addProperty("userRole", str(first, "role_name", "PUBLIC_USER"));
            d.addProperty("message", "This QR code was already scanned on " + str(earlier, "scanned_on", ""));
            JsonObject e = new JsonObject();
            e.add("message", d.get("message"));
            o.add("error", e);
            o.addProperty("status", 208);
            return Reply.json(o);
        }
        int points = product.get("points").getAsInt();
        addTransaction(req.state, m, "point_awarded", points, "Scan of " + str(product, "productName", code), null, null, 0);
        d.add("productInfo", productInfo(req.state, product, s));
        d.addProperty("success", 1);
        d.addProperty("message", points + " points awarded");
        o.addProperty("status", 200);
        return Reply.json(o);
    }

    /** ScanModel of one of the member's scans (qr_code and id). */
    static Reply scanDetail(Request req, JsonObject m) {
        JsonObject s = req.state.find("jfcScans", "id", req.param("id"));
        if (s == null || !same(s, "member_id", m, "id") || !str(s, "qr_code", "").equals(req.param("qr_code")))
            return error(404, "No such scan.");
        JsonObject product = req.state.find("jfcProducts", "id", str(s, "product_id", null));
        JsonObject d = new JsonObject();
        d.addProperty("success", "SUCCESS".equals(str(s, "scan_status", "")) ? 1 : 0);
        d.add("productInfo", productInfo(req.state, product, s));
        d.addProperty("scannedOn", shown(str(s, "scanned_on", "")));
        d.add("qrCode", s.get("qr_code"));
        d.addProperty("userName", str(m, "name", ""));
        d.addProperty("mobile", str(m, "mobile", ""));
        d.addProperty("dateManufacturing", str(product, "dateManufacturing", ""));
        d.addProperty("batchNumber", str(product, "batchNumber", ""));
        return data(d);
    }

    /** The member's scans, newest first, within startDate..endDate (yyyy-MM-dd) when given, paged. */
    static Reply history(Request req, JsonObject m) {
        String from = req.param("startDate", ""), to = req.param("endDate", "");
        if (!from.isEmpty() && !to.isEmpty() && LocalDate.parse(from).isAfter(LocalDate.parse(to)))
            return error(400, "Start date must be before end date.");
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> rows = req.state.rows("jfcScans");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject s = rows.get(i);
            String day = str(s, "scanned_on", "").substring(0, 10);
            if (!same(s, "member_id", m, "id")) continue;
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "product_id", "qr_code", "scan_status"}) o.add(k, s.get(k));
            o.addProperty("scanned_on", shown(str(s, "scanned_on", "")));
            all.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("allData", page(all, req));
        d.addProperty("totalCount", all.size());
        return data(d);
    }

    // ---- points -----------------------------------------------------------------------------------

    /** The brand as a redemption's receiver: the role the app sends for it (redeemAccountToRoleId -1). */
    private static final JsonObject BRAND = new JsonObject();

    static {
        BRAND.addProperty("role_name", "-1");
    }

    /** A transaction of m as LoyaltyAdapter reads it: a redemption or transfer names its sender and receiver and carries its reference. */
    private static void addTransaction(State st, JsonObject m, String kind, int points, String remark, JsonObject sender, JsonObject receiver, int ref) {
        JsonObject t = new JsonObject();
        t.addProperty("transactionId", nextId(st, "jfcTransactions", "transactionId"));
        t.add("account_id", m.get("id"));
        t.addProperty("date", now());
        for (String k : new String[]{"point_awarded", "point_bonus", "point_redeemed", "point_received"})
            t.addProperty(k, k.equals(kind) ? points : 0);
        t.addProperty("is_a_transfer", sender != null && receiver != BRAND ? 1 : 0);
        t.addProperty("remark", remark);
        t.addProperty("transfer_Txn_Ref", ref);
        for (String side : new String[]{"sender", "receiver"}) {
            JsonObject who = side.equals("sender") ? sender : receiver;
            if (who == null) continue;
            t.addProperty(side + "Name", str(who, "name", ""));
            t.addProperty(side + "Role", str(who, "role_name", ""));
            t.addProperty(side + "PhoneNumber", str(who, "mobile", ""));
        }
        st.table("jfcTransactions").add(t);
    }

    static JsonObject balance(State st, JsonObject m) {
        int[] sum = new int[4];
        String[] keys = {"point_awarded", "point_redeemed", "point_bonus", "point_received"};
        for (JsonObject t : st.rows("jfcTransactions"))
            if (same(t, "account_id", m, "id"))
                for (int i = 0; i < 4; i++) sum[i] += t.get(keys[i]).getAsInt();
        JsonObject b = new JsonObject();
        b.addProperty("total_earned", sum[0]);
        b.addProperty("total_redeemed", sum[1]);
        b.addProperty("total_bonus", sum[2]);
        b.addProperty("total_received", sum[3]);
        b.addProperty("total_balance", sum[0] + sum[2] + sum[3] - sum[1]);
        return b;
    }

    /** filterType: 0 all, 1 awarded, 2 bonus, 3 redeemed (at the brand or sent), 4 received transfers; newest first, paged by limit/page. */
    static Reply points(Request req, JsonObject m) {
        int filter = req.intParam("filterType", 0);
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> rows = req.state.rows("jfcTransactions");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject t = rows.get(i);
            if (!same(t, "account_id", m, "id")) continue;
            boolean keep = filter == 0 || filter == 1 && t.get("point_awarded").getAsInt() > 0
                    || filter == 2 && t.get("point_bonus").getAsInt() > 0
                    || filter == 3 && t.get("point_redeemed").getAsInt() > 0
                    || filter == 4 && t.get("point_received").getAsInt() > 0;
            if (!keep) continue;
            JsonObject c = t.deepCopy();
            c.addProperty("date", shown(str(t, "date", ""))); // as the app parses it: an ISO-8601 instant
            if (filter == 2) c.add("point_awarded", t.get("point_bonus")); // the Bonus tab's rows are award rows: the app reads their points here
            all.add(c);
        }
        JsonObject ld = new JsonObject();
        ld.addProperty("totalTransactionHistoryCount", all.size());
        ld.add("allBalance", balance(req.state, m));
        ld.add("allTransaction", page(all, req));
        JsonObject r = new JsonObject();
        r.addProperty("success", 1);
        r.add("data", ld);
        return data(r);
    }

    /** EmailRequest {userEmail, brand_id, start_date, end_date}: queues the statement in jfcMails. */
    static Reply sendMail(Request req, JsonObject m) {
        JsonObject b = req.jsonObject();
        String mail = str(b, "userEmail", "");
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}")) return error(400, "Please enter a valid e-mail id.");
        int count = 0;
        for (JsonObject t : req.state.rows("jfcTransactions")) {
            String day = str(t, "date", "").substring(0, 10);
            if (same(t, "account_id", m, "id") && day.compareTo(str(b, "start_date", "")) >= 0
                    && day.compareTo(str(b, "end_date", "9999")) <= 0) count++;
        }
        JsonObject q = b.deepCopy();
        q.add("member_id", m.get("id"));
        q.addProperty("transactions", count);
        req.state.table("jfcMails").add(q);
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("data", "Statement with " + count + " transactions sent to " + mail);
        return Reply.json(o);
    }

    /** By the member's approved role in the brand (its transfer_to): brand roles redeem with the brand, others transfer to a role. */
    static Reply brandConnect(Request req, JsonObject m) {
        JsonObject brand = req.state.find("jfcBrands", "id", req.param("brand_id"));
        if (brand == null) return error(404, "No such brand.");
        JsonObject role = null;
        for (JsonObject r : requestsOf(req.state, m))
            if (same(r, "brand_id", brand, "id") && "APPROVED".equals(str(r, "status", ""))) role = role(req.state, r);
        String to = str(role, "transfer_to", "");
        JsonObject d = new JsonObject();
        JsonArray brands = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("role_to", to.equals("brand") ? -1 : to.isEmpty() ? 0 : Integer.parseInt(to));
        if (to.equals("brand")) brands.add(o);
        else if (!to.isEmpty()) d.add("transferToUser", o);
        d.add("brandTransfer", brands);
        return data(d);
    }

    /** Retailers (approved non-customer roles) of the brand in the state. */
    static Reply transferUsers(Request req, JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonObject r : req.state.rows("jfcRoleRequests")) {
            JsonObject a = req.state.find("jfcMembers", "id", str(r, "member_id", null));
            if (a == null || a == m || !"APPROVED".equals(str(r, "status", "")) || r.get("app_brand_role_id").getAsInt() == -1
                    || !str(r, "brand_id", "").equals(req.param("brand_id"))
                    || !str(a, "state_id", "").equals(req.param("state_id"))) continue;
            JsonObject o = new JsonObject();
            o.add("approver_id", a.get("id"));
            o.add("approver_name", a.get("name"));
            o.add("approver_mobile", a.get("mobile"));
            o.add("role_id", r.get("role_id"));
            out.add(o);
        }
        return data(out);
    }

    /** TransferRequest: moves points to a member (by mobileNumber or redeemAccountTo) or redeems them at the brand. */
    static Reply redeem(Request req, JsonObject m) {
        JsonObject b = req.jsonObject();
        int points = b.has("points") ? b.get("points").getAsInt() : 0;
        if (points <= 0) return error(400, "Please enter the points.");
        if (points > balance(req.state, m).get("total_balance").getAsInt()) return error(400, "Insufficient points balance.");
        String mobile = str(b, "mobileNumber", "");
        JsonObject to = mobile.isEmpty() ? req.state.find("jfcMembers", "id", str(b, "redeemAccountTo", null))
                : req.state.find("jfcMembers", "mobile", mobile);
        if (to == m) return error(400, "You cannot transfer points to yourself.");
        if (to == null && !mobile.isEmpty()) return error(404, "No member with mobile " + mobile + ".");
        String remark = str(b, "remark", "");
        int ref = nextId(req.state, "jfcTransactions", "transactionId"); // the sender's record: both records carry it
        if (to == null) {
            addTransaction(req.state, m, "point_redeemed", points, remark.isEmpty() ? "Redeemed" : remark, m, BRAND, ref);
        } else {
            addTransaction(req.state, m, "point_redeemed", points, remark, m, to, ref);
            addTransaction(req.state, to, "point_received", points, remark, m, to, ref);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("data", points + " points " + (to == null ? "redeemed" : "transferred to " + str(to, "mobile", "")));
        return Reply.json(o);
    }

    // ---- feedback ---------------------------------------------------------------------------------

    private static JsonArray options(Request req, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject o : req.state.rows("jfcFeedbackOptions"))
            if (kind.equals(str(o, "kind", ""))) {
                JsonObject c = new JsonObject();
                c.add("id", o.get("id"));
                c.add("name", o.get("name"));
                out.add(c);
            }
        return out;
    }

    /** JFCFeedBackRequest: app feedback needs a rating 1..5; product feedback an option or remark. */
    static Reply feedback(Request req, JsonObject m, String kind) {
        JsonObject b = req.jsonObject();
        if ("app".equals(kind)) {
            double rating = b.has("rating") && !b.get("rating").isJsonNull() ? b.get("rating").getAsDouble() : 0;
            if (rating < 1 || rating > 5) return error(400, "Please give a rating.");
        } else if (str(b, "remark", "").trim().isEmpty() && (!b.has("option_id") || b.get("option_id").getAsInt() == 0)) {
            return error(400, "Please choose an option or write a remark.");
        }
        JsonObject f = b.deepCopy();
        f.addProperty("id", nextId(req.state, "jfcFeedback", "id"));
        f.add("user_id", m.get("id"));
        f.addProperty("kind", kind);
        req.state.table("jfcFeedback").add(f);
        JsonObject o = new JsonObject();
        o.addProperty("status", 201); // created: the app thanks the member only for 201
        o.add("data", f.deepCopy());
        return Reply.json(201, o);
    }
}
