// Stand-in for the campus backend (see StubServer): the sign-in hand-over to the employment portal.
// The portal itself is an outside service and is not rebuilt; the token is only issued and kept.
package stubserver;

import com.google.gson.JsonObject;

/** GET /employ/oauth/token. */
final class EmploymentHandlers {
    private EmploymentHandlers() {
    }

    static final long TOKEN_LIFETIME_S = 7200;

    static void register(Router r, State s) {
        // AuthTokenBean: a new bearer access token for the signed-in user, kept in oauthTokens.
        r.get("/employ/oauth/token", req -> {
            State.Session session = req.session();
            String token = s.hex(20);
            JsonObject rec = new JsonObject();
            rec.addProperty("accessToken", token);
            rec.addProperty("userId", session.userId);
            rec.addProperty("expires", System.currentTimeMillis() + TOKEN_LIFETIME_S * 1000);
            s.list("oauthTokens").add(rec);
            JsonObject out = new JsonObject();
            out.addProperty("access_token", token);
            out.addProperty("empty", false);
            out.addProperty("expires_in", String.valueOf(TOKEN_LIFETIME_S));
            out.addProperty("scope", "employ");
            out.addProperty("token", token);
            out.addProperty("token_type", "bearer");
            return out;
        });
    }
}
