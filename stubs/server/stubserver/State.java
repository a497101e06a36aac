// Stand-in for the campus backend (see StubServer): the server's state, in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the server knows: the records of data.json (a JSON object of named lists, kept as
 * Gson trees and changed in place by the handlers), the open sessions, and the verification codes
 * that would have gone out by SMS or e-mail. A later area adds its own lists to data.json and reads
 * them with list(name).
 */
public final class State {
    /** A signed-in session: the token POST /login handed out, its user and current identity type. */
    public static final class Session {
        public final String token;
        public final String userId;
        public String type;
        public final long since = System.currentTimeMillis();
        public final Map<String, String> client = new HashMap<>();

        Session(String token, String userId, String type) {
            this.token = token;
            this.userId = userId;
            this.type = type;
        }
    }

    final JsonObject data;
    final Map<String, Session> sessions = new HashMap<>();
    /** Phone number or e-mail address -> the last code "sent" to it. */
    final Map<String, String> sentCodes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    /** "http://127.0.0.1:port", set once the server listens. */
    String origin = "";
    private long nextId = 1000;

    State(JsonObject data) {
        this.data = data;
    }

    static State load(String resource) {
        InputStream in = State.class.getResourceAsStream(resource);
        if (in == null) throw new IllegalStateException("stubserver: data file not on the class path: " + resource);
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stubserver: cannot read " + resource, e);
        }
    }

    /** A named list of records (created empty when the data file has none). */
    public JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            data.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** A named object of the data file (created empty when missing). */
    public JsonObject object(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            data.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    /** The records of a list, as objects. */
    public List<JsonObject> records(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first record of a list whose field equals value, or null. */
    public JsonObject find(String list, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : records(list)) {
            if (value.equals(str(o, field))) return o;
        }
        return null;
    }

    /** Keeps an uploaded file part in "files" under the name (served by /file/{name}). */
    void keepFile(String name, Request.Part part, String defaultType) {
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("contentType", part.contentType == null ? defaultType : part.contentType);
        f.addProperty("base64", java.util.Base64.getEncoder().encodeToString(part.bytes));
        list("files").add(f);
    }

    /** A fresh record id with a prefix ("u1005", "ad1006", ...), used by no record of any list. */
    public String newId(String prefix) {
        while (true) {
            String id = prefix + (++nextId);
            if (!idTaken(id)) return id;
        }
    }

    private boolean idTaken(String id) {
        for (Map.Entry<String, JsonElement> list : data.entrySet()) {
            if (!list.getValue().isJsonArray()) continue;
            for (JsonElement e : list.getValue().getAsJsonArray()) {
                if (e.isJsonObject() && id.equals(str(e.getAsJsonObject(), "id"))) return true;
            }
        }
        return false;
    }

    /** count random decimal digits. */
    public String digits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** A random token of hex characters. */
    public String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    /** A path of the data file ("/file/x.png") as a URL on this server; full URLs pass unchanged. */
    public String url(String value) {
        if (value == null || value.isEmpty() || !value.startsWith("/")) return value;
        return origin + value;
    }

    // ---- small helpers for Gson records ----

    /** A field as text ("" when missing or null). */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field holding a list of texts, e.g. "types": ["3", "4"]; a comma-separated text works too. */
    public static List<String> strings(JsonObject o, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        } else {
            for (String s : e.getAsString().split(",")) {
                if (!s.trim().isEmpty()) out.add(s.trim());
            }
        }
        return out;
    }

    /** Copies the named fields of a record, "" for each missing one. */
    public static JsonObject pick(JsonObject from, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            JsonElement e = from.get(f);
            if (e == null || e.isJsonNull()) out.addProperty(f, "");
            else out.add(f, e.deepCopy());
        }
        return out;
    }

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String now() {
        return new SimpleDateFormat(DATE_FORMAT).format(new Date());
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") text; 0 when it is empty or not a date. */
    public static long millis(String date) {
        if (date == null || date.isEmpty()) return 0;
        try {
            String d = date.length() == 10 ? date + " 00:00:00" : date;
            return new SimpleDateFormat(DATE_FORMAT).parse(d).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
