// Stand-in for the remote REST API (see StubServer): the account routes of the fleet user API
// (UserService: user/forgotpassword, user/getsecretquestions, user/setsecretquestions,
// user/forgotusername, user/changepassword, common/notify, common/notifyMachineUpdate). Secret
// questions come from the seed's "secretQuestions"; users' answers live in "secretAnswers"
// {username, identification, answer}; a password reset is recorded in "passwordResets".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static server.State.str;

final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "user/forgotpassword", false, AccountRoutes::forgotPassword);
        s.route("GET", "user/getsecretquestions", false, AccountRoutes::secretQuestions);
        s.route("POST", "user/setsecretquestions", true, AccountRoutes::setSecretQuestions);
        s.route("POST", "user/forgotusername", false, AccountRoutes::forgotUsername);
        s.route("POST", "user/changepassword", true, AccountRoutes::changePassword);
        s.route("PUT", "common/notify", true, req -> toggle(req, "enableNotification", "Push notifications"));
        s.route("PUT", "common/notifyMachineUpdate", true, req -> toggle(req, "enableMachineUpdate", "Machine update notifications"));
    }

    /** Body UserCredentials {userName: email or username}: sets a system password that must be changed at the next login. */
    static Reply forgotPassword(Request req) {
        String who = str(req.jsonObject(), "userName", "").trim();
        if (who.isEmpty()) return Reply.error(400, "Please enter your registered email address.");
        JsonObject user = req.state.find("users", "email", who);
        if (user == null) user = req.state.user(who);
        if (user == null) return Reply.error(404, "No account is registered with " + who + ".");
        String password = "Jl" + (1000 + RANDOM.nextInt(9000)) + "#";
        user.addProperty("password", password);
        user.addProperty("sysGenPassword", true);
        JsonObject reset = new JsonObject();
        reset.addProperty("username", str(user, "username", ""));
        reset.addProperty("email", str(user, "email", ""));
        reset.addProperty("password", password);
        reset.addProperty("at", System.currentTimeMillis() / 1000);
        req.state.table("passwordResets").add(reset);
        return Reply.ok("A new password has been sent to " + masked(str(user, "email", "")) + ".");
    }

    /** ArrayList<Question> {identification, question}, answers left out. */
    static Reply secretQuestions(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject q : req.state.rows("secretQuestions")) {
            JsonObject o = new JsonObject();
            o.addProperty("identification", str(q, "identification", ""));
            o.addProperty("question", str(q, "question", ""));
            out.add(o);
        }
        return Reply.json(out);
    }

    /** Body SetSecretQuestionsRequest {loginId, dob (dd/MM/yyyy), firstQuestion, secondQuestion}. */
    static Reply setSecretQuestions(Request req) {
        JsonObject b = req.jsonObject();
        String username = str(req.user, "username", "");
        if (!username.equalsIgnoreCase(str(b, "loginId", username)))
            return Reply.error(403, "Secret questions can only be set for your own account.");
        if (!str(b, "dob", "").matches("\\d{2}/\\d{2}/\\d{4}")) return Reply.error(400, "Please enter your date of birth.");
        List<JsonObject> answers = new ArrayList<>();
        for (String k : new String[]{"firstQuestion", "secondQuestion"}) {
            JsonObject q = b.has(k) && b.get(k).isJsonObject() ? b.getAsJsonObject(k) : new JsonObject();
            String id = str(q, "identification", "");
            if (req.state.find("secretQuestions", "identification", id) == null)
                return Reply.error(400, "Please select two secret questions.");
            if (str(q, "answer", "").trim().isEmpty()) return Reply.error(400, "Please answer both questions.");
            answers.add(answer(username, id, str(q, "answer", "").trim()));
        }
        if (str(answers.get(0), "identification", "").equals(str(answers.get(1), "identification", "")))
            return Reply.error(400, "Please select two different questions.");
        JsonArray table = req.state.table("secretAnswers");
        for (int i = table.size() - 1; i >= 0; i--)
            if (username.equalsIgnoreCase(str(table.get(i).getAsJsonObject(), "username", ""))) table.remove(i);
        for (JsonObject a : answers) table.add(a);
        req.user.addProperty("dob", str(b, "dob", ""));
        req.user.addProperty("isSecretQuestion", true);
        return Reply.ok("Secret questions saved successfully.");
    }

    /** Body ForgotUsernameRequest {email, mobileNumber, questions: [{identification, answer}]}: both answers must match. */
    static Reply forgotUsername(Request req) {
        JsonObject b = req.jsonObject();
        JsonObject user = req.state.find("users", "email", str(b, "email", "").trim());
        if (user == null) user = req.state.find("users", "number", str(b, "mobileNumber", "").trim());
        if (user == null) return Reply.error(404, "No account is registered with this email address or mobile number.");
        String username = str(user, "username", "");
        List<String> ids = new ArrayList<>();
        JsonElement qs = b.get("questions");
        if (qs != null && qs.isJsonArray()) for (JsonElement e : qs.getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject();
            String id = str(q, "identification", "");
            JsonObject stored = null;
            for (JsonObject a : req.state.rows("secretAnswers"))
                if (username.equalsIgnoreCase(str(a, "username", "")) && id.equals(str(a, "identification", ""))) stored = a;
            if (stored == null || !str(stored, "answer", "").equalsIgnoreCase(str(q, "answer", "").trim()))
                return Reply.error(400, "The answers do not match our records.");
            if (!ids.contains(id)) ids.add(id);
        }
        if (ids.size() < 2) return Reply.error(400, "Please answer two different secret questions.");
        return Reply.ok("Your username " + username + " has been sent to " + masked(str(user, "email", "")) + ".");
    }

    /** Body ResetPassword {userName, oldPassword, newPassword, confirmNewPassword}, for the session's user. */
    static Reply changePassword(Request req) {
        JsonObject b = req.jsonObject();
        String old = str(b, "oldPassword", ""), fresh = str(b, "newPassword", "");
        if (!str(b, "userName", "").isEmpty() && !str(b, "userName", "").equalsIgnoreCase(str(req.user, "username", "")))
            return Reply.error(403, "You can only change your own password.");
        if (!old.equals(str(req.user, "password", null))) return Reply.error(400, "The old password is incorrect.");
        if (fresh.length() < 4) return Reply.error(400, "The new password must have at least 4 characters.");
        if (!fresh.equals(str(b, "confirmNewPassword", ""))) return Reply.error(400, "The new passwords do not match.");
        if (fresh.equals(old)) return Reply.error(400, "The new password must differ from the old one.");
        req.user.addProperty("password", fresh);
        req.user.addProperty("sysGenPassword", false);
        return Reply.ok("Password changed successfully.");
    }

    /** Bare boolean body: stores the user's setting. */
    static Reply toggle(Request req, String field, String label) {
        JsonElement e = req.json();
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean()) return Reply.error(400, "Expected true or false.");
        req.user.addProperty(field, e.getAsBoolean());
        return Reply.ok(label + " turned " + (e.getAsBoolean() ? "on" : "off") + ".");
    }

    private static JsonObject answer(String username, String id, String answer) {
        JsonObject a = new JsonObject();
        a.addProperty("username", username);
        a.addProperty("identification", id);
        a.addProperty("answer", answer);
        return a;
    }

    /** "asha.verma@example.com" -> "as*******@example.com". */
    private static String masked(String email) {
        int at = email.indexOf('@');
        if (at < 0) return email;
        String name = email.substring(0, at);
        int keep = Math.min(2, name.length());
        return name.substring(0, keep) + "*".repeat(name.length() - keep) + email.substring(at).toLowerCase(Locale.ROOT);
    }
}
