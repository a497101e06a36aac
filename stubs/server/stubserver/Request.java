// Stand-in for the campus backend (see StubServer): one HTTP request, read the way Retrofit sends it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Method, path, query (@Query/@QueryMap), form fields (@Field/@FieldMap), a JSON body (@Body through
 * the Gson converter) and multipart parts (@Part/@Body MultipartBody), plus the headers and the
 * session that the x-user-token header names.
 */
public final class Request {
    /** One multipart part: its form name, file name (null for a plain field), type and bytes. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    public final String path;
    final HttpExchange exchange;
    final State state;
    final Map<String, String> query = new HashMap<>();
    final Map<String, String> form = new HashMap<>();
    final Map<String, String> pathParams = new HashMap<>();
    final List<Part> parts = new ArrayList<>();
    JsonElement body;
    State.Session session;

    private Request(HttpExchange exchange, State state) {
        this.exchange = exchange;
        this.state = state;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = exchange.getRequestURI().getRawPath();
    }

    static Request read(HttpExchange exchange, State state) throws IOException {
        Request req = new Request(exchange, state);
        parsePairs(exchange.getRequestURI().getRawQuery(), req.query);
        byte[] raw = readAll(exchange.getRequestBody());
        String type = header(exchange, "Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (raw.length > 0) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parsePairs(new String(raw, StandardCharsets.UTF_8), req.form);
            } else if (type.startsWith("multipart/")) {
                req.parseMultipart(raw, type);
            } else {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[") || type.contains("json")) {
                    req.body = JsonParser.parseString(text);
                }
            }
        }
        return req;
    }

    /** A named value from the path, the query, the form fields or the JSON body's top level, in that order. */
    public String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        if (body != null && body.isJsonObject()) {
            JsonElement e = body.getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        for (Part p : parts) {
            if (p.fileName == null && p.name.equals(name)) return p.text();
        }
        return null;
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null ? fallback : v;
    }

    /** A parameter that must be there and not blank, else a BAD_PARAM failure naming it. */
    public String need(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_PARAM, text("缺少参数 " + name, "missing parameter " + name));
        }
        return v.trim();
    }

    /** The JSON body as an object (empty when there is none). */
    public JsonObject json() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The JSON body as sent (object, array or null). */
    public JsonElement jsonBody() {
        return body;
    }

    public List<Part> parts() {
        return parts;
    }

    public String header(String name) {
        return header(exchange, name);
    }

    /** The session of the x-user-token header, or null when it is missing or unknown. */
    public State.Session optSession() {
        if (session == null) {
            String token = header("x-user-token");
            if (token != null && !token.isEmpty()) session = state.sessions.get(token);
        }
        return session;
    }

    /** The session, or the failure the app treats as "log in again". */
    public State.Session session() {
        String token = header("x-user-token");
        if (token == null || token.isEmpty()) {
            throw new ApiError(ApiError.TOKEN_MISSING, text("token为空，请重新登录", "token missing, please log in again"));
        }
        State.Session s = optSession();
        if (s == null) {
            throw new ApiError(ApiError.TOKEN_INVALID, text("token已失效，请重新登录", "token expired, please log in again"));
        }
        return s;
    }

    /** The signed-in user's record. */
    public JsonObject user() {
        JsonObject u = state.find("users", "id", session().userId);
        if (u == null) {
            throw new ApiError(ApiError.TOKEN_INVALID, text("token已失效，请重新登录", "token expired, please log in again"));
        }
        return u;
    }

    /** True when the app sent an English system language (HeaderInterceptor's sys-language). */
    public boolean english() {
        String lang = header("sys-language");
        return lang != null && lang.toLowerCase().startsWith("en");
    }

    /** A message in the app's language. */
    public String text(String zh, String en) {
        return english() ? en : zh;
    }

    private static String header(HttpExchange exchange, String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart(byte[] raw, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = exchange.getRequestHeaders().getFirst("Content-Type");
        boundary = boundary.substring(boundary.toLowerCase().indexOf("boundary=") + 9).trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(raw, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(raw, headEnd + 4, content, 0, content.length);
            String name = null, fileName = null, ctype = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            parts.add(new Part(name == null ? "" : name, fileName, ctype, content));
            pos = next;
        }
    }

    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
