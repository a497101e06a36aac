// Stand-in for the campus backend (see StubServer): login and payment passwords.
package stubserver;

import com.google.gson.JsonObject;

/**
 * POST /forgetPassword, POST /changePassword, GET /payPSW/changePSW/getCode, POST /payPSW/set/payPWD.
 */
final class PasswordHandlers {
    private PasswordHandlers() {
    }

    static void register(Router r, State s) {
        // ResetPwdReq{mobile (phone or e-mail), newPsw, verCode}: a forgotten login password is set
        // anew with the code sent to the account.
        r.openPost("/forgetPassword", req -> {
            String account = req.need("mobile");
            JsonObject user = AccountHandlers.byAccount(s, account);
            if (user == null) {
                throw new ApiError(ApiError.REFUSED, req.text("账号不存在", "account not found"));
            }
            return setPassword(s, req, user, account);
        });

        // The same request from a signed-in user: the account must be the user's own.
        r.post("/changePassword", req -> {
            String account = req.need("mobile");
            JsonObject user = req.user();
            if (user != AccountHandlers.byAccount(s, account)) {
                throw new ApiError(ApiError.REFUSED, req.text("账号不匹配", "not your account"));
            }
            return setPassword(s, req, user, account);
        });

        // A code sent to the signed-in user's phone; the data is the code itself (a String).
        r.get("/payPSW/changePSW/getCode", req -> {
            String mobile = State.str(req.user(), "mobile");
            if (mobile.isEmpty()) {
                throw new ApiError(ApiError.REFUSED, req.text("未绑定手机号", "no phone number on the account"));
            }
            String code = s.digits(6);
            s.sentCodes.put(mobile, code);
            return code;
        });

        // SetPayPwdReq{phoneNum, payPassword, verificationCode}: six digits, with the code sent.
        r.post("/payPSW/set/payPWD", req -> {
            JsonObject user = req.user();
            String mobile = State.str(user, "mobile");
            checkCode(s, req, mobile, req.param("verificationCode", ""));
            String pwd = req.need("payPassword");
            if (!pwd.matches("\\d{6}")) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("支付密码须为6位数字", "the pay password must be 6 digits"));
            }
            user.addProperty("payPassword", pwd);
            s.sentCodes.remove(mobile);
            return null;
        });
    }

    private static Object setPassword(State s, Request req, JsonObject user, String account) {
        checkCode(s, req, account, req.param("verCode", ""));
        String pwd = req.need("newPsw");
        user.addProperty("password", pwd);
        s.sentCodes.remove(account);
        // the sessions of the user end: the app signs in again with the new password
        s.sessions.values().removeIf(session -> session.userId.equals(State.str(user, "id")));
        return null;
    }

    private static void checkCode(State s, Request req, String address, String code) {
        String sent = s.sentCodes.get(address);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(ApiError.REFUSED, req.text("验证码错误", "wrong verification code"));
        }
    }
}
