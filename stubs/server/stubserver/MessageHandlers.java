// Stand-in for the campus backend (see StubServer): the message centre's approval tasks.
package stubserver;

import com.google.gson.JsonObject;

/** GET /getMobileApplySum. */
final class MessageHandlers {
    private MessageHandlers() {
    }

    static void register(Router r, State s) {
        // MsgNumBack{applySum, content, title}: how many applications (data.json "mobileApplies",
        // phone-number changes) wait for the user's approval in the organisation, and the newest one.
        r.get("/getMobileApplySum", req -> {
            State.Session session = req.session();
            String officeId = req.param("officeId", "");
            int sum = 0;
            JsonObject newest = null;
            for (JsonObject a : s.records("mobileApplies")) {
                if (!session.userId.equals(State.str(a, "eamineId"))) continue;
                if (!State.str(a, "eamineStatus").isEmpty() || "1".equals(State.str(a, "delFlag"))) continue;
                if (!officeId.isEmpty() && !officeId.equals(State.str(a, "officeId"))) continue;
                sum++;
                if (newest == null || State.str(a, "createDate").compareTo(State.str(newest, "createDate")) > 0) newest = a;
            }
            JsonObject out = new JsonObject();
            out.addProperty("applySum", sum);
            out.addProperty("title", newest == null ? "" : req.text("手机号变更申请", "phone number change"));
            out.addProperty("content", newest == null ? ""
                    : State.str(newest, "memberName") + " " + State.str(newest, "oldPhone") + " -> " + State.str(newest, "newPhone"));
            return out;
        });
    }
}
