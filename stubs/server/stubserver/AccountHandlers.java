// Stand-in for the campus backend (see StubServer): sign-in, verification codes, registration, binding.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * POST /login, GET /mobile/code, GET /email/code, POST /register, GET /getBindingInfo,
 * POST /bindingUser.
 */
final class AccountHandlers {
    private AccountHandlers() {
    }

    static final String VISITOR = "1", STAFF = "3", STUDENT = "4";

    static void register(Router r, State s) {
        // Login: body LoginReq{mobile (phone or e-mail), pwd, type, loginFlag}. Opens a session
        // for the user's identity (type if the user holds it, else the first one held).
        r.openPost("/login", req -> {
            String account = req.need("mobile");
            String pwd = req.param("pwd", "");
            JsonObject user = byAccount(s, account);
            if (user == null) {
                throw new ApiError(ApiError.REFUSED, req.text("账号不存在", "account not found"));
            }
            if (!State.str(user, "password").equals(pwd)) {
                throw new ApiError(ApiError.REFUSED, req.text("账号或密码错误", "wrong account or password"));
            }
            if ("1".equals(State.str(user, "locked"))) {
                throw new ApiError(ApiError.REFUSED, req.text("账号已停用", "account disabled"));
            }
            List<String> types = State.strings(user, "types");
            String type = req.param("type", "");
            if (!types.contains(type)) type = types.isEmpty() ? VISITOR : types.get(0);
            State.Session session = new State.Session(s.hex(16), State.str(user, "id"), type);
            for (String h : new String[]{"x-device-code", "x-registration-id", "x-client-appName",
                    "x-client-appVersion", "x-client-system", "x-client-systemVersion"}) {
                String v = req.header(h);
                if (v != null) session.client.put(h, v);
            }
            s.sessions.put(session.token, session);
            user.addProperty("lastLoginTime", State.now());
            return login(s, user, session);
        });

        // CodeBean{verifyCode}: a fresh random code for the phone number, kept as "sent" (the app
        // compares what is typed with the code it gets back; POST /register checks it again).
        r.openGet("/mobile/code", req -> {
            String mobile = req.need("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("手机号格式不正确", "invalid phone number"));
            }
            return sendCode(s, mobile);
        });

        r.openGet("/email/code", req -> {
            String email = req.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("邮箱格式不正确", "invalid e-mail address"));
            }
            return sendCode(s, email);
        });

        // Register{id}: body RegisterReq{tel (phone or e-mail), regpsw, regConfirmPsw, validCode}.
        // Creates a visitor account in the school's first organisation.
        r.openPost("/register", req -> {
            String tel = req.need("tel");
            String pwd = req.param("regpsw", req.param("password", ""));
            String confirm = req.param("regConfirmPsw", req.param("checkPwd", pwd));
            String code = req.param("validCode", req.param("code", ""));
            String sent = s.sentCodes.get(tel);
            if (sent == null || !sent.equals(code)) {
                throw new ApiError(ApiError.REFUSED, req.text("验证码错误", "wrong verification code"));
            }
            if (pwd.isEmpty() || !pwd.equals(confirm)) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("两次密码不一致", "passwords do not match"));
            }
            if (byAccount(s, tel) != null) {
                throw new ApiError(ApiError.REFUSED, req.text("该账号已注册", "account already registered"));
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", s.newId("u"));
            boolean email = tel.contains("@");
            user.addProperty("mobile", email ? "" : tel);
            user.addProperty("email", email ? tel : "");
            user.addProperty("password", pwd);
            user.addProperty("name", "");
            user.addProperty("idCard", "");
            user.addProperty("sex", "");
            user.addProperty("no", "");
            user.addProperty("picUrl", "");
            JsonArray types = new JsonArray();
            types.add(VISITOR);
            user.add("types", types);
            JsonArray offices = new JsonArray();
            List<JsonObject> all = s.records("offices");
            if (!all.isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("officeId", State.str(all.get(0), "id"));
                o.addProperty("departmentId", "");
                o.addProperty("departmentName", "");
                offices.add(o);
            }
            user.add("offices", offices);
            user.addProperty("createTime", State.now());
            user.addProperty("pendingBind", true);
            s.list("users").add(user);
            s.sentCodes.remove(tel);
            JsonObject out = new JsonObject();
            out.addProperty("id", State.str(user, "id"));
            return out;
        });

        // BindInfo of the signed-in user (the password is not sent).
        r.get("/getBindingInfo", req -> {
            JsonObject u = req.user();
            JsonObject out = State.pick(u, "id", "mobile", "name", "idCard", "createTime");
            out.addProperty("isVisitor", VISITOR.equals(req.session().type) ? "1" : "0");
            out.addProperty("createTimeStamp", State.millis(State.str(u, "createTime")));
            return out;
        });

        // Login: body BindReq{id, name, idCard}. Binds a real name and ID card to the signed-in user,
        // or, right after registration (no session yet), to the account just registered that the id
        // names (once).
        r.openPost("/bindingUser", req -> {
            State.Session session = req.optSession();
            JsonObject user;
            if (session != null) {
                user = s.find("users", "id", session.userId);
            } else {
                user = s.find("users", "id", req.param("id"));
                if (user == null || !"true".equals(State.str(user, "pendingBind"))) req.session();

            }
            String name = req.need("name");
            String idCard = req.need("idCard").toUpperCase();
            if (!validIdCard(idCard)) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("身份证号格式不正确", "invalid ID card number"));
            }
            String userId = State.str(user, "id");
            for (JsonObject other : s.records("users")) {
                if (idCard.equals(State.str(other, "idCard")) && !userId.equals(State.str(other, "id"))) {
                    throw new ApiError(ApiError.REFUSED, req.text("该身份证已被绑定", "ID card already bound to another account"));
                }
            }
            String bound = State.str(user, "idCard");
            if (!bound.isEmpty() && !bound.equals(idCard)) {
                throw new ApiError(ApiError.REFUSED, req.text("账号已绑定身份信息", "account already bound"));
            }
            user.addProperty("name", name);
            user.addProperty("idCard", idCard);
            user.addProperty("bindTime", State.now());
            user.remove("pendingBind");
            if (session == null) {
                List<String> types = State.strings(user, "types");
                session = new State.Session("", userId, types.isEmpty() ? VISITOR : types.get(0));
            }
            return login(s, user, session);
        });
    }

    /** The user whose phone number or e-mail address is this account, or null. */
    static JsonObject byAccount(State s, String account) {
        for (JsonObject u : s.records("users")) {
            if (account.equals(State.str(u, "mobile")) || account.equalsIgnoreCase(State.str(u, "email"))) return u;
        }
        return null;
    }

    private static JsonObject sendCode(State s, String address) {
        String code = s.digits(6);
        s.sentCodes.put(address, code);
        JsonObject out = new JsonObject();
        out.addProperty("verifyCode", code);
        return out;
    }

    /** 18 characters (17 digits and a digit or X, with the check digit right) or 15 digits. */
    static boolean validIdCard(String id) {
        if (id.matches("\\d{15}")) return true;
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /**
     * The Login bean: picUrl, name, id, type, token, user{email,id,idCard,mobile,name,no,phone,sex}
     * and officeList[{schoolId, schoolName, departmentId, departmentName, select}] (schoolId is the
     * organisation id the app sends back as officeId).
     */
    static JsonObject login(State s, JsonObject user, State.Session session) {
        JsonObject out = new JsonObject();
        out.addProperty("picUrl", s.url(State.str(user, "picUrl")));
        out.addProperty("name", State.str(user, "name"));
        out.addProperty("id", State.str(user, "id"));
        out.addProperty("type", session.type);
        out.addProperty("token", session.token);
        JsonObject u = State.pick(user, "email", "id", "idCard", "mobile", "name", "no", "sex");
        u.addProperty("phone", State.str(user, "mobile"));
        out.add("user", u);
        JsonArray offices = new JsonArray();
        boolean first = true;
        for (JsonObject link : officeLinks(user, session.type)) {
            JsonObject office = s.find("offices", "id", State.str(link, "officeId"));
            if (office == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("schoolId", State.str(office, "id"));
            o.addProperty("schoolName", State.str(office, "name"));
            o.addProperty("departmentId", State.str(link, "departmentId"));
            o.addProperty("departmentName", State.str(link, "departmentName"));
            o.addProperty("select", first);
            first = false;
            offices.add(o);
        }
        out.add("officeList", offices);
        return out;
    }

    /** The user's organisation links for an identity type (a link without "type" holds for all). */
    static List<JsonObject> officeLinks(JsonObject user, String type) {
        List<JsonObject> out = new java.util.ArrayList<>();
        if (user.has("offices")) {
            for (com.google.gson.JsonElement e : user.getAsJsonArray("offices")) {
                JsonObject link = e.getAsJsonObject();
                String t = State.str(link, "type");
                if (t.isEmpty() || t.equals(type)) out.add(link);
            }
        }
        return out;
    }
}
