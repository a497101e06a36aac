// Stand-in for the campus backend (see StubServer): pay password and password-free pay status.
package stubserver;

import com.google.gson.JsonObject;

/** GET /payPSW/check/setting, GET /checkBindingStatus. Payment itself is not rebuilt. */
final class PayHandlers {
    private PayHandlers() {
    }

    static void register(Router r, State s) {
        // Boolean: whether the user has set a payment password.
        r.get("/payPSW/check/setting", req -> !State.str(req.user(), "payPassword").isEmpty());

        // MinPayOpenBean{pwdFreeStatus "0"/"1", setTime}: the user's password-free pay setting.
        r.get("/checkBindingStatus", req -> {
            JsonObject user = req.user();
            JsonObject out = new JsonObject();
            String status = State.str(user, "pwdFreeStatus");
            out.addProperty("pwdFreeStatus", status.isEmpty() ? "0" : status);
            out.addProperty("setTime", State.millis(State.str(user, "pwdFreeSetTime")));
            return out;
        });
    }
}
