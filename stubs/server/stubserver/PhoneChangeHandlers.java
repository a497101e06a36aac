// Stand-in for the campus backend (see StubServer): moving the signed-in user to a new phone
// number, directly with a code sent to the new number, or as a request an approver decides.
package stubserver;

import com.google.gson.JsonObject;

/**
 * GET /changeMobile and GET /resetMobileApply (mobile, verCode; officeId for a request). A request
 * goes to "mobileApplies" for a staff member of the same organisation (see MsgCenterHandlers).
 */
final class PhoneChangeHandlers {
    private PhoneChangeHandlers() {
    }

    static void register(Router r, State s) {
        r.get("/changeMobile", req -> {
            String mobile = checked(s, req);
            req.user().addProperty("mobile", mobile);
            return null;
        });

        r.get("/resetMobileApply", req -> {
            String mobile = checked(s, req);
            JsonObject user = req.user();
            String officeId = req.param("officeId", "");
            JsonObject approver = null;
            for (JsonObject u : s.records("users")) {
                if (u == user || !State.strings(u, "types").contains("3")) continue;
                for (com.google.gson.JsonElement o : u.getAsJsonArray("offices")) {
                    if (approver == null && officeId.equals(State.str(o.getAsJsonObject(), "officeId"))) approver = u;
                }
            }
            if (approver == null) throw new ApiError(ApiError.REFUSED, req.text("没有可审核的人员", "nobody can approve this"));
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId("ma"));
            a.addProperty("type", req.session().type);
            a.addProperty("memberId", State.str(user, "id"));
            a.addProperty("memberName", State.str(user, "name"));
            a.addProperty("oldPhone", State.str(user, "mobile"));
            a.addProperty("newPhone", mobile);
            a.addProperty("officeId", officeId);
            a.addProperty("eamineId", State.str(approver, "id"));
            a.addProperty("eamineName", State.str(approver, "name"));
            a.addProperty("remarks", "");
            a.addProperty("delFlag", "0");
            a.addProperty("createBy", State.str(user, "id"));
            a.addProperty("createDate", State.now());
            s.list("mobileApplies").add(a);
            return null;
        });
    }

    /** The new number, once its code matches the one sent to it and no other user has it. */
    private static String checked(State s, Request req) {
        String mobile = req.need("mobile");
        String code = req.need("verCode");
        if (!code.equals(s.sentCodes.get(mobile))) {
            throw new ApiError(ApiError.REFUSED, req.text("验证码错误", "wrong verification code"));
        }
        JsonObject other = s.find("users", "mobile", mobile);
        if (other != null) throw new ApiError(ApiError.REFUSED, req.text("该手机号已被使用", "this number is in use"));
        s.sentCodes.remove(mobile);
        return mobile;
    }
}
