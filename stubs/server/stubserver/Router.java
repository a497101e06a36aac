// Stand-in for the campus backend (see StubServer): routes keyed by method and path.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Each area's handler class registers its routes here: get/post need a signed-in session (the
 * x-user-token header), openGet/openPost do not. A path segment written {name} matches any one
 * segment and is read back with req.param("name"). Answers go out in the envelope the app reads
 * (BaseCall / ApiBack): {code, data, ext, msg}, "000000" on success.
 */
public final class Router {
    /** A route's work: reads the request and the state, returns the data (or a Reply). */
    public interface Handler {
        Object handle(Request req);
    }

    /** What the router answers: HTTP status and the body. */
    static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** Returned by a handler that answers raw bytes (a file) instead of an envelope. */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static final String OK = "000000";

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean needsSession;
        final Handler handler;

        Route(String method, String path, boolean needsSession, Handler handler) {
            this.method = method;
            this.segments = split(path);
            this.needsSession = needsSession;
            this.handler = handler;
        }

        boolean matches(String[] path, Request req) {
            if (path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (!(s.startsWith("{") && s.endsWith("}")) && !s.equals(path[i])) return false;
            }
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    req.pathParams.put(s.substring(1, s.length() - 1), decode(path[i]));
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();

    public void get(String path, Handler h) {
        routes.add(new Route("GET", path, true, h));
    }

    public void post(String path, Handler h) {
        routes.add(new Route("POST", path, true, h));
    }

    public void openGet(String path, Handler h) {
        routes.add(new Route("GET", path, false, h));
    }

    public void openPost(String path, Handler h) {
        routes.add(new Route("POST", path, false, h));
    }

    Answer dispatch(Request req) {
        String[] path = split(req.path);
        boolean pathKnown = false;
        for (Route r : routes) {
            if (!r.matches(path, req)) continue;
            pathKnown = true;
            if (!r.method.equals(req.method)) continue;
            try {
                if (r.needsSession) req.session();
                Object out = r.handler.handle(req);
                if (out instanceof Raw) {
                    Raw raw = (Raw) out;
                    return new Answer(200, raw.contentType, raw.bytes);
                }
                if (out instanceof Reply) {
                    Reply reply = (Reply) out;
                    return envelope(200, OK, reply.data, reply.ext, reply.msg);
                }
                return envelope(200, OK, out, "", req.text("成功", "success"));
            } catch (ApiError e) {
                return envelope(200, e.code, null, "", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                return envelope(500, "999999", null, "", "stub server error: " + e);
            }
        }
        System.err.println("stubserver: no route for " + req.method + " " + req.path);
        int status = pathKnown ? 405 : 404;
        return envelope(status, String.valueOf(status), null, "", "no endpoint " + req.method + " " + req.path);
    }

    private Answer envelope(int status, String code, Object data, String ext, String msg) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        JsonElement d = data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data);
        env.add("data", d);
        env.addProperty("ext", ext == null ? "" : ext);
        env.addProperty("msg", msg == null ? "" : msg);
        return new Answer(status, "application/json; charset=UTF-8",
                gson.toJson(env).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private static String decode(String s) {
        try {
            return java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
