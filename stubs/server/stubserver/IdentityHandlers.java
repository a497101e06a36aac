// Stand-in for the campus backend (see StubServer): identities, customer record and member codes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * POST /user/getCurrentIdentity, POST /user/switchIdentity, GET /info/customer, GET /getMemberCode,
 * GET /getMemberBarCode.
 */
final class IdentityHandlers {
    private IdentityHandlers() {
    }

    /** How long a member code stays valid (the app refreshes it every 60 s). */
    static final long CODE_LIFETIME_MS = 120_000;

    static void register(Router r, State s) {
        // UserTypeInfo{camMember, identityTypes[{type}], sysStus, sysUsers, type}: the identities
        // the user holds, the current one, and the member/student/staff records behind them.
        r.post("/user/getCurrentIdentity", req -> {
            JsonObject user = req.user();
            State.Session session = req.session();
            JsonObject out = new JsonObject();
            out.add("camMember", State.pick(user, "id", "name", "mobile", "email", "no", "sex"));
            JsonArray identities = new JsonArray();
            List<String> types = State.strings(user, "types");
            for (String t : types) {
                JsonObject o = new JsonObject();
                o.addProperty("type", t);
                identities.add(o);
            }
            out.add("identityTypes", identities);
            if (types.contains(AccountHandlers.STUDENT)) out.add("sysStus", State.pick(user, "id", "name", "no"));
            if (types.contains(AccountHandlers.STAFF)) out.add("sysUsers", State.pick(user, "id", "name", "no"));
            out.addProperty("type", session.type);
            return out;
        });

        // Login for the identity switched to (query type); the session keeps its token.
        r.post("/user/switchIdentity", req -> {
            JsonObject user = req.user();
            String type = req.need("type");
            if (!State.strings(user, "types").contains(type)) {
                throw new ApiError(ApiError.REFUSED, req.text("您没有该身份", "you do not hold this identity"));
            }
            State.Session session = req.session();
            session.type = type;
            return AccountHandlers.login(s, user, session);
        });

        // UserCustomerInfoBack{customer{customerId}}: the fee-system customer of the person with
        // this ID card and name.
        r.get("/info/customer", req -> {
            String idCard = req.need("idCard");
            String name = req.need("name");
            for (JsonObject u : s.records("users")) {
                if (idCard.equalsIgnoreCase(State.str(u, "idCard")) && name.equals(State.str(u, "name"))
                        && !State.str(u, "customerId").isEmpty()) {
                    JsonObject customer = new JsonObject();
                    customer.addProperty("customerId", State.str(u, "customerId"));
                    JsonObject out = new JsonObject();
                    out.add("customer", customer);
                    return out;
                }
            }
            throw new ApiError(ApiError.REFUSED, req.text("未查询到客户信息", "no customer record"));
        });

        // A String: a new member QR code / bar code for the signed-in user, kept in memberCodes
        // with its user, identity and expiry so a scanner can resolve it.
        r.get("/getMemberCode", req -> issue(s, req, "M" + s.hex(12)));
        r.get("/getMemberBarCode", req -> issue(s, req, "88" + s.digits(16)));
    }

    private static String issue(State s, Request req, String code) {
        State.Session session = req.session();
        long now = System.currentTimeMillis();
        JsonArray codes = s.list("memberCodes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            if (codes.get(i).getAsJsonObject().get("expires").getAsLong() < now) codes.remove(i);
        }
        JsonObject c = new JsonObject();
        c.addProperty("code", code);
        c.addProperty("userId", session.userId);
        c.addProperty("type", session.type);
        c.addProperty("officeId", req.param("officeId", ""));
        c.addProperty("expires", now + CODE_LIFETIME_MS);
        codes.add(c);
        return code;
    }
}
