// Stand-in for the campus backend (see StubServer): the user's feedback to the school and the
// replies to it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * GET /feedback/findFeedbackList, GET /feedback/getOpinionFeedbackVo, POST /feedback/saveFeedback.
 * data.json: "feedbacks" (memberId, feedbackType, content, logVos: the user's words and the
 * school's replies); the types are the "feedback_type" entries of "yqDicts".
 */
final class FeedbackHandlers {
    private FeedbackHandlers() {
    }

    static void register(Router r, State s) {
        r.get("/feedback/findFeedbackList", req -> {
            String user = req.session().userId;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : s.records("feedbacks")) {
                if (user.equals(State.str(f, "memberId"))) rows.add(0, view(s, f));
            }
            return WalletHandlers.page(rows, req.param("page", "1"), req.param("pageSize", "20"));
        });

        r.get("/feedback/getOpinionFeedbackVo", req -> view(s, mine(s, req, req.need("feedbackId"))));

        // A new feedback, or with feedbackId a follow-up to one of the user's own.
        r.post("/feedback/saveFeedback", req -> {
            String content = req.need("feedbackContent");
            if (content.length() > 300) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("反馈内容不能超过300字", "at most 300 characters"));
            }
            JsonObject user = req.user();
            String id = req.param("feedbackId");
            JsonObject f;
            if (id != null && !id.isEmpty()) {
                f = mine(s, req, id);
            } else {
                String type = req.need("feedbackType");
                if (typeName(s, type).isEmpty()) {
                    throw new ApiError(ApiError.BAD_PARAM, req.text("反馈类型不正确", "unknown feedback type"));
                }
                f = new JsonObject();
                f.addProperty("feedbackId", s.newId("fb"));
                f.addProperty("memberId", State.str(user, "id"));
                f.addProperty("feedbackType", type);
                f.addProperty("feedbackContent", content);
                f.addProperty("contactWay", req.param("contactWay", ""));
                f.addProperty("feedbackDate", State.now());
                f.add("logVos", new JsonArray());
                s.list("feedbacks").add(f);
            }
            JsonObject log = new JsonObject();
            log.addProperty("content", content);
            log.addProperty("feedbackDate", State.now());
            log.addProperty("identityType", "1");
            log.addProperty("identityTypeName", State.str(user, "name"));
            log.addProperty("picture", req.param("picture", ""));
            f.getAsJsonArray("logVos").add(log);
            return null;
        });
    }

    private static JsonObject mine(State s, Request req, String id) {
        JsonObject f = s.find("feedbacks", "feedbackId", id);
        if (f == null || !req.session().userId.equals(State.str(f, "memberId"))) {
            throw new ApiError(ApiError.REFUSED, req.text("反馈不存在", "no such feedback"));
        }
        return f;
    }

    private static JsonObject view(State s, JsonObject f) {
        JsonObject out = State.pick(f, "feedbackId", "feedbackType", "feedbackContent", "feedbackDate", "logVos");
        out.addProperty("feedbackTypeName", typeName(s, State.str(f, "feedbackType")));
        out.addProperty("feedbackNum", f.getAsJsonArray("logVos").size());
        return out;
    }

    private static String typeName(State s, String value) {
        for (JsonObject d : s.records("yqDicts")) {
            if ("feedback_type".equals(State.str(d, "type")) && value.equals(State.str(d, "value"))) {
                return State.str(d, "label");
            }
        }
        return "";
    }
}
