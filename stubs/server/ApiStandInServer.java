// Stand-in for the app's REST API server (base URL "https://service.example/api/" in
// covid/di/RetrofitProvider.java), which cannot be had here. It serves the twelve endpoints of
// covid/api/ApiService.java on 127.0.0.1 with the JSON shapes of com.telrerio.www.model, keeping
// people, sessions, codes and results in memory. Symptom questions, grade weights and the risk
// level texts come from complains.json beside this file. "SMS" codes are printed to System.out.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ApiStandInServer {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static final String[] DISEASES = {"covid", "flu", "cold"};
    /** Called through Retrofit Call or Response<...>: the app reads the body of every answer, so errors are HTTP 200 with status "failed". */
    private static final Set<String> ERRORS_IN_BODY = Set.of("check-if-registered", "verify", "register", "add_family", "patient_save_result");

    /** The Person model's JSON shape (field names are the JSON keys). */
    static final class Person {
        String id, first_name, last_name, phone_number, gender, birth_date, height, weight;
        Double latitude, longitude;
        Boolean status; // true for an account holder, false for a family member
    }

    /** A saved result: its person and its HistoryModel JSON. */
    record Saved(String personId, JsonObject entry) {}

    /** A failed request: HTTP status, English reason and Arabic reason. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final String reasonAr;
        ApiError(int code, String reason, String reasonAr) { super(reason); this.code = code; this.reasonAr = reasonAr; }
    }

    private static ApiError malformed(String what) { return new ApiError(400, "Malformed request: " + what, "طلب غير صالح"); }
    private static ApiError unknownPerson() { return new ApiError(404, "Unknown person id", "الشخص غير موجود"); }

    private final HttpServer http;
    private final JsonObject data = loadData();
    private final Map<String, JsonObject> grades = new HashMap<>();      // grade id -> grade
    private final Map<String, JsonObject> complainOf = new HashMap<>();  // grade id -> its complaint
    private final Map<String, Person> people = new HashMap<>();          // person id -> person
    private final Map<String, String> userByPhone = new HashMap<>();     // normalized phone -> account holder id
    private final Map<String, List<String>> family = new HashMap<>();    // account holder id -> family member ids
    private final Map<String, String> sessions = new HashMap<>();        // session id -> account holder id
    private final Map<String, String> codes = new HashMap<>();           // normalized phone -> last code sent
    private final Map<Integer, Saved> history = new LinkedHashMap<>();   // history id -> saved result
    private final SecureRandom random = new SecureRandom();
    private int nextPersonId = 1, nextHistoryId = 1;

    private ApiStandInServer(int port) throws IOException {
        for (JsonElement c : data.getAsJsonArray("complains")) {
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("complain_grades")) {
                String id = g.getAsJsonObject().get("id").getAsString();
                grades.put(id, g.getAsJsonObject());
                complainOf.put(id, c.getAsJsonObject());
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/api/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static ApiStandInServer start(int port) {
        try {
            ApiStandInServer server = new ApiStandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        ApiStandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in listening at " + server.baseUrl());
    }

    private static JsonObject loadData() {
        try (InputStream in = ApiStandInServer.class.getResourceAsStream("/server/complains.json")) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of("stubs/server/complains.json"), StandardCharsets.UTF_8);
            return GSON.fromJson(text, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException("complains.json not found on the class path or in stubs/server/", e);
        }
    }

    // ---- HTTP plumbing ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceFirst("^/api/", "").replaceAll("/+$", "");
        int code = 200;
        JsonObject answer;
        try {
            try {
                answer = route(name, ex);
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | ClassCastException
                     | NumberFormatException e) { // a value of the wrong JSON type or form
                throw malformed(e.getClass().getSimpleName());
            } catch (RuntimeException e) {
                if (e instanceof ApiError) throw e;
                throw new ApiError(500, "Server error: " + e, "خطأ في الخادم");
            }
        } catch (ApiError e) {
            answer = reason("failed", e.getMessage(), e.reasonAr);
            code = ERRORS_IN_BODY.contains(name) ? 200 : e.code;
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private JsonObject route(String name, HttpExchange ex) throws IOException {
        String method = switch (name) {
            case "get_family", "get_short_complains" -> "GET";
            case "check-if-registered", "verify", "register", "add_family", "get_complains", "post_short_scores",
                 "post_patient_scores", "patient_save_result", "patient_history", "delete_patient_history" -> "POST";
            default -> throw new ApiError(404, "Unknown endpoint: " + name, "طلب غير معروف");
        };
        if (!method.equals(ex.getRequestMethod())) throw new ApiError(405, name + "/ takes " + method, "طلب غير صالح");
        return switch (name) {
            case "check-if-registered" -> checkRegistered(ex, body(ex));
            case "verify" -> verify(ex, body(ex));
            case "register" -> register(ex, body(ex));
            case "add_family" -> addFamily(ex, body(ex));
            case "get_family" -> getFamily(ex);
            case "get_short_complains" -> complains("short", null);
            case "get_complains" -> complains("full", text(body(ex), "gender"));
            case "post_short_scores", "post_patient_scores" -> scores(ex, body(ex));
            case "patient_save_result" -> saveResult(body(ex));
            case "patient_history" -> patientHistory(body(ex));
            default -> deleteHistory(body(ex));
        };
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement parsed = GSON.fromJson(text, JsonElement.class);
        if (parsed == null || !parsed.isJsonObject()) throw malformed("the body must be a JSON object");
        return parsed.getAsJsonObject();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) throw malformed(key + " is missing");
        return e.getAsInt();
    }

    /** A JSON object from key, value, key, value...; null values are left out. */
    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof JsonElement e) o.add(key, e);
            else if (value instanceof Number n) o.addProperty(key, n);
            else if (value != null) o.addProperty(key, value.toString());
        }
        return o;
    }

    private static JsonObject reason(String status, String en, String ar) { return obj("status", status, "reason", en, "reason_ar", ar); }

    // ---- accounts, codes and sessions ----

    private static String normalizePhone(String phone) {
        String p = phone == null ? "" : phone.replaceAll("[\\s-]", "").replaceFirst("^\\+", "");
        if (p.isEmpty()) throw malformed("phone_number is missing");
        return p;
    }

    /** "Sends" a new 4-digit code to a phone with country code 249 by printing the SMS. */
    private void sendCodeIfSudan(String phone) {
        if (!phone.startsWith("249")) return;
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("SMS to +" + phone + ": Your verification code is " + code);
    }

    private void newSession(HttpExchange ex, String userId) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String session = HexFormat.of().formatHex(bytes);
        sessions.put(session, userId);
        ex.getResponseHeaders().add("Set-Cookie", "sessionid=" + session + "; Path=/");
    }

    /** The account holder id of the request's session cookie. */
    private String loggedInUser(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("sessionid") && sessions.containsKey(kv[1])) return sessions.get(kv[1]);
            }
        }
        throw new ApiError(401, "Not logged in: missing or unknown session cookie", "يجب تسجيل الدخول أولًا");
    }

    private Person readPerson(JsonObject body, boolean holder) {
        Person p = GSON.fromJson(body, Person.class);
        if (p.first_name == null || p.first_name.isBlank()) throw malformed("first_name is missing");
        p.id = String.valueOf(nextPersonId++);
        p.status = holder;
        people.put(p.id, p);
        return p;
    }

    private JsonObject checkRegistered(HttpExchange ex, JsonObject body) {
        String phone = normalizePhone(text(body, "phone_number"));
        String userId = userByPhone.get(phone);
        if (userId == null) return obj("status", "False");
        sendCodeIfSudan(phone);
        newSession(ex, userId);
        return obj("status", "true", "usr_id", userId);
    }

    private JsonObject verify(HttpExchange ex, JsonObject body) {
        String phone = normalizePhone(text(body, "phone_number"));
        String expected = codes.get(phone);
        String given = text(body, "totp");
        if (expected == null) throw new ApiError(400, "No verification code was sent to this number", "لم يُرسل رمز تحقق إلى هذا الرقم");
        if (given == null || !expected.equals(given.trim())) throw new ApiError(400, "Wrong verification code", "رمز التحقق غير صحيح");
        codes.remove(phone);
        String userId = userByPhone.get(phone);
        newSession(ex, userId);
        return obj("status", "success", "reason", "Phone number verified", "reason_ar", "تم التحقق من رقم الهاتف", "id", userId);
    }

    private JsonObject register(HttpExchange ex, JsonObject body) {
        String phone = normalizePhone(text(body, "phone_number"));
        if (userByPhone.containsKey(phone)) throw new ApiError(409, "This phone number is already registered", "رقم الهاتف مسجل مسبقًا");
        Person p = readPerson(body, true);
        userByPhone.put(phone, p.id);
        family.put(p.id, new ArrayList<>());
        sendCodeIfSudan(phone);
        newSession(ex, p.id);
        return obj("status", "success", "reason", "Registered", "reason_ar", "تم التسجيل", "id", p.id);
    }

    private JsonObject addFamily(HttpExchange ex, JsonObject body) {
        String userId = loggedInUser(ex);
        Person p = readPerson(body, false);
        family.get(userId).add(p.id);
        return obj("status", "success", "reason", "Family member added", "reason_ar", "تمت إضافة فرد من العائلة", "id", p.id);
    }

    private JsonObject getFamily(HttpExchange ex) {
        String userId = loggedInUser(ex);
        JsonArray members = new JsonArray();
        for (String id : family.get(userId)) members.add(GSON.toJsonTree(people.get(id)));
        return obj("main_user", GSON.toJsonTree(people.get(userId)), "family", members);
    }

    // ---- questions and scores ----

    private static boolean listed(JsonObject complain, String key, String value) {
        JsonArray values = complain.getAsJsonArray(key);
        if (values == null) return true;
        for (JsonElement v : values) if (v.getAsString().equalsIgnoreCase(value)) return true;
        return false;
    }

    /** The complaints of one test ("short" or "full"), for a gender (null = any), in the Complains shape. */
    private JsonObject complains(String test, String gender) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("complains")) {
            JsonObject c = e.getAsJsonObject();
            if (!listed(c, "tests", test) || (gender != null && !gender.isBlank() && !listed(c, "genders", gender))) continue;
            JsonArray gradeList = new JsonArray();
            for (JsonElement g : c.getAsJsonArray("complain_grades")) {
                JsonObject grade = g.getAsJsonObject();
                gradeList.add(obj("id", text(grade, "id"), "en", text(grade, "en"), "ar", text(grade, "ar")));
            }
            list.add(obj("id", text(c, "id"), "comp_type", text(c, "comp_type"), "name", c.get("name"), "complain_grades", gradeList));
        }
        return obj("complains", list);
    }

    /** A Todo: advice text with the topic (complaint) it is about, both in English and Arabic. */
    private static JsonObject todo(JsonObject text, JsonObject topic) {
        return obj("ar", text(text, "ar"), "en", text(text, "en"), "comp_ar", text(topic, "ar"), "comp_en", text(topic, "en"));
    }

    private static double round1(double v) { return Math.round(v * 10) / 10.0; }

    private JsonObject scores(HttpExchange ex, JsonObject body) {
        String userId = loggedInUser(ex), personId = text(body, "id");
        if (personId == null) throw malformed("id is missing");
        if (!personId.equals(userId) && !family.get(userId).contains(personId)) throw unknownPerson();
        // Each score's value is the chosen grade id; the last answer to a complaint counts.
        Map<JsonObject, JsonObject> chosen = new LinkedHashMap<>(); // complaint -> chosen grade
        JsonElement scores = body.get("scores");
        for (JsonElement s : scores == null || scores.isJsonNull() ? new JsonArray() : scores.getAsJsonArray()) {
            String gradeId = String.valueOf(number(s.getAsJsonObject(), "value"));
            if (!grades.containsKey(gradeId)) throw malformed("unknown grade id " + gradeId);
            chosen.put(complainOf.get(gradeId), grades.get(gradeId));
        }
        // ratio = sum of the chosen grades' weights / sum of the answered complaints' highest weights, as 0-100
        JsonObject results = new JsonObject();
        for (String disease : DISEASES) {
            double got = 0, max = 0;
            for (Map.Entry<JsonObject, JsonObject> answer : chosen.entrySet()) {
                got += answer.getValue().get(disease).getAsDouble();
                double top = 0;
                for (JsonElement g : answer.getKey().getAsJsonArray("complain_grades")) top = Math.max(top, g.getAsJsonObject().get(disease).getAsDouble());
                max += top;
            }
            results.addProperty(disease, max == 0 ? 0 : round1(100 * got / max));
        }
        JsonObject level = null; // the last level whose min the covid ratio reaches
        for (JsonElement l : data.getAsJsonArray("levels")) if (results.get("covid").getAsDouble() >= l.getAsJsonObject().get("min").getAsDouble()) level = l.getAsJsonObject();
        JsonArray complainAdvice = new JsonArray(), riskAdvice = new JsonArray(), generalAdvice = new JsonArray();
        for (Map.Entry<JsonObject, JsonObject> answer : chosen.entrySet()) {
            JsonObject c = answer.getKey();
            if (c.getAsJsonArray("complain_grades").get(0).equals(answer.getValue())) continue; // "No" brings no advice
            ("normal".equals(text(c, "comp_type")) ? complainAdvice : riskAdvice).add(todo(c.getAsJsonObject("advice"), c.getAsJsonObject("name")));
        }
        for (JsonElement g : level.getAsJsonArray("general")) generalAdvice.add(todo(g.getAsJsonObject(), obj("en", "General", "ar", "عام")));
        return obj("status", "success", "results", results,
                "recommendations", obj("todo", level.get("todo"), "total_risk", level.get("total_risk")),
                "advices", obj("complains", complainAdvice, "general", generalAdvice, "risks", riskAdvice));
    }

    // ---- saved results ----

    private static String rate(double v) { return BigDecimal.valueOf(round1(v)).stripTrailingZeros().toPlainString(); }

    private JsonObject saveResult(JsonObject body) {
        String personId = String.valueOf(number(body, "id"));
        if (!people.containsKey(personId)) throw unknownPerson();
        int id = nextHistoryId++;
        JsonObject entry = obj("id", id);
        for (String disease : DISEASES) {
            JsonElement ratio = body.get(disease + "_ratio");
            if (ratio == null || ratio.isJsonNull()) throw malformed(disease + "_ratio is missing");
            entry.addProperty(disease + "_rate", rate(ratio.getAsDouble()));
        }
        entry.addProperty("timestamp", LocalDateTime.now().format(TIMESTAMP));
        history.put(id, new Saved(personId, entry));
        return reason("success", "Results saved", "تم حفظ النتائج");
    }

    private JsonObject patientHistory(JsonObject body) {
        String personId = String.valueOf(number(body, "id"));
        if (!people.containsKey(personId)) throw unknownPerson();
        JsonArray list = new JsonArray();
        for (Saved saved : history.values()) if (saved.personId().equals(personId)) list.add(saved.entry());
        return obj("history", list);
    }

    private JsonObject deleteHistory(JsonObject body) {
        int id = number(body, "id");
        if (history.remove(id) == null) throw new ApiError(404, "Unknown history entry", "النتيجة غير موجودة");
        return reason("success", "Result deleted", "تم حذف النتيجة");
    }
}
