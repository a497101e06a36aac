// Stand-in for the campus backend (see StubServer): complaints (/complains) and suggestions
// (/suggestionInformation) of com.lanlador.complain.advice.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A complaint or suggestion goes to the organisation's handler (complainHandlers) and can be
 * forwarded to another person. Complaint states: 0 to handle, 1 to evaluate, 2 evaluated,
 * 3 revoked. Suggestion states: 0 to handle, 1 adopted, 2 not adopted, 3 revoked, 6 forwarded.
 * In the lists, type 0 is what the user submitted and type 1 what the user handles; status 5 is all.
 */
final class ComplainRoutes {
    private ComplainRoutes() {
    }

    static void register(Router r, State s) {
        // ---- complaints ----

        // ComplainRecordInfoBack{list, isLastPage, hasNextPage}.
        r.get("/complains/getAllComplains", req -> {
            String me = req.session().userId;
            List<JsonObject> rows = mine(s.records("complains"), me, req.param("type", "0"),
                    req.param("status", "5"), req.param("officeId", ""));
            return page(s, rows, req, ComplainRoutes::complainRow);
        });

        // ComplainDesInfoBack with complainLogs.
        r.get("/complains/getComplain", req -> {
            req.session();
            JsonObject c = complain(s, req, req.need("id"));
            JsonObject o = complainRow(s, c);
            JsonArray logs = new JsonArray();
            for (JsonElement l : c.getAsJsonArray("logs")) logs.add(l.deepCopy());
            o.add("complainLogs", logs);
            return o;
        });

        // ComplainInfoBean: a new complaint of the signed-in user, to the organisation's handler.
        r.post("/complains/saveComplain", req -> {
            JsonObject user = req.user();
            JsonObject b = req.json();
            String desc = State.str(b, "complainDesc").trim();
            if (desc.isEmpty() || State.str(b, "complainType").isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请填写投诉类型和内容", "type and text are required"));
            }
            String officeId = State.str(b, "officeId");
            JsonObject c = new JsonObject();
            c.addProperty("id", s.newId("cp"));
            c.addProperty("complainNo", "TS" + System.currentTimeMillis());
            c.addProperty("complainType", typeName(s, State.str(b, "complainType")));
            c.addProperty("complaintsAppeal", State.str(b, "complaintsAppeal"));
            c.addProperty("objectOfComplaint", State.str(b, "objectOfComplaint"));
            c.addProperty("complainDesc", desc);
            c.addProperty("picture", State.str(b, "picture"));
            c.addProperty("officeId", officeId);
            c.addProperty("status", "0");
            c.addProperty("creatorId", State.str(user, "id"));
            c.addProperty("handlerId", handler(s, officeId));
            c.addProperty("handledBy", "");
            c.addProperty("evaluateContent", "");
            c.addProperty("starLevel", 0);
            c.addProperty("createDate", State.now());
            c.addProperty("revokeDate", "");
            c.add("logs", new JsonArray());
            log(c, "提交投诉", "", State.str(user, "name"));
            s.list("complains").add(c);
            return null;
        });

        // DealComplainBean{id, content, picture}: the handler answers; the complaint waits for evaluation.
        r.post("/complains/handleComplain", req -> {
            JsonObject user = req.user();
            JsonObject b = req.json();
            JsonObject c = complain(s, req, State.str(b, "id"));
            if (!State.str(user, "id").equals(State.str(c, "handlerId")) || !"0".equals(State.str(c, "status"))) {
                throw new ApiError(ApiError.REFUSED, req.text("当前投诉不可处理", "this complaint cannot be handled now"));
            }
            String content = State.str(b, "content").trim();
            if (content.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, req.text("请输入处理意见", "an answer is required"));
            c.addProperty("status", "1");
            c.addProperty("handledBy", State.str(user, "id"));
            log(c, content, State.str(b, "picture"), State.str(user, "name"));
            return null;
        });

        // BreakDealBean{id, content}: the complainant objects to the answer; it goes back to the handler.
        r.post("/complains/savaObjection", req -> {
            JsonObject user = req.user();
            JsonObject b = req.json();
            JsonObject c = complain(s, req, State.str(b, "id"));
            if (!State.str(user, "id").equals(State.str(c, "creatorId")) || !"1".equals(State.str(c, "status"))) {
                throw new ApiError(ApiError.REFUSED, req.text("当前投诉不可提出异议", "no objection possible now"));
            }
            c.addProperty("status", "0");
            log(c, "异议：" + State.str(b, "content"), "", State.str(user, "name"));
            return null;
        });

        // ComplainEvaluateBean{id, evaluateContent, starLevel}: the complainant closes the complaint.
        r.post("/complains/savaEvaluation", req -> {
            JsonObject user = req.user();
            JsonObject b = req.json();
            JsonObject c = complain(s, req, State.str(b, "id"));
            if (!State.str(user, "id").equals(State.str(c, "creatorId")) || !"1".equals(State.str(c, "status"))) {
                throw new ApiError(ApiError.REFUSED, req.text("当前投诉不可评价", "this complaint cannot be evaluated now"));
            }
            int stars;
            try {
                stars = Integer.parseInt(State.str(b, "starLevel"));
            } catch (NumberFormatException e) {
                stars = 0;
            }
            if (stars < 1 || stars > 5) throw new ApiError(ApiError.BAD_PARAM, req.text("请评分", "a rating of 1 to 5 is required"));
            c.addProperty("status", "2");
            c.addProperty("starLevel", stars);
            c.addProperty("evaluateContent", State.str(b, "evaluateContent"));
            log(c, "评价：" + State.str(b, "evaluateContent"), "", State.str(user, "name"));
            return null;
        });

        // ?id: the complainant revokes a complaint still waiting to be handled.
        r.post("/complains/revocationComplain", req -> {
            JsonObject user = req.user();
            JsonObject c = complain(s, req, req.need("id"));
            if (!State.str(user, "id").equals(State.str(c, "creatorId")) || !"0".equals(State.str(c, "status"))) {
                throw new ApiError(ApiError.REFUSED, req.text("当前投诉不可撤销", "this complaint cannot be revoked now"));
            }
            c.addProperty("status", "3");
            c.addProperty("revokeDate", State.now());
            log(c, "撤销投诉", "", State.str(user, "name"));
            return null;
        });

        // ?id: the complainant deletes an evaluated or revoked complaint.
        r.post("/complains/deleteComplain", req -> {
            JsonObject user = req.user();
            JsonObject c = complain(s, req, req.need("id"));
            String st = State.str(c, "status");
            if (!State.str(user, "id").equals(State.str(c, "creatorId")) || !("2".equals(st) || "3".equals(st))) {
                throw new ApiError(ApiError.REFUSED, req.text("当前投诉不可删除", "this complaint cannot be deleted now"));
            }
            s.list("complains").remove(c);
            return null;
        });

        // ?userId&id: the handler hands the complaint to another person.
        r.get("/complains/transpond", req -> {
            JsonObject user = req.user();
            JsonObject c = complain(s, req, req.need("id"));
            String to = req.need("userId");
            String toName = person(s, to);
            if (toName == null) throw new ApiError(ApiError.BAD_PARAM, req.text("人员不存在", "unknown person"));
            if (!State.str(user, "id").equals(State.str(c, "handlerId")) || !"0".equals(State.str(c, "status"))) {
                throw new ApiError(ApiError.REFUSED, req.text("当前投诉不可转发", "this complaint cannot be forwarded now"));
            }
            c.addProperty("handlerId", to);
            log(c, "转发给" + toName, "", State.str(user, "name"));
            return null;
        });

        // ---- suggestions ----

        // AdviceRecordInfoBack{list, isLastPage, hasNextPage}.
        r.get("/suggestionInformation/getAllSuggestions", req -> {
            String me = req.session().userId;
            List<JsonObject> rows = mine(s.records("suggestions"), me, req.param("type", "0"),
                    req.param("status", "5"), req.param("officeId", ""));
            return page(s, rows, req, ComplainRoutes::suggestionRow);
        });

        // AdviceDesInfoBack: isShow "0" lets the current handler adopt, reject or forward.
        r.get("/suggestionInformation/getSuggestion", req -> {
            String me = req.session().userId;
            JsonObject a = suggestion(s, req, req.need("id"));
            JsonObject o = suggestionRow(s, a);
            String st = State.str(a, "status");
            boolean acts = me.equals(State.str(a, "handlerId")) && ("0".equals(st) || "6".equals(st));
            o.addProperty("isShow", acts ? "0" : "-1");
            o.addProperty("handleBy", name(s, State.str(a, "handledBy")));
            o.addProperty("handleDate", State.str(a, "handleDate"));
            o.addProperty("handleContent", State.str(a, "handleContent"));
            JsonArray logs = new JsonArray();
            for (JsonElement l : a.getAsJsonArray("logs")) {
                JsonObject log = l.getAsJsonObject().deepCopy();
                log.addProperty("suggestionNo", State.str(a, "suggestionNo"));
                log.addProperty("createName", State.str(log, "createBy"));
                log.addProperty("handlerName", State.str(log, "createBy"));
                log.addProperty("handlerTel", "");
                log.addProperty("progressStatus", State.str(a, "status"));
                log.addProperty("opinion", State.str(log, "content"));
                logs.add(log);
            }
            o.add("suggestionLogs", logs);
            return o;
        });

        // AdviceInfoBean: a new suggestion of the signed-in user, to the organisation's handler.
        r.post("/suggestionInformation/saveSuggestion", req -> {
            JsonObject user = req.user();
            JsonObject b = req.json();
            String desc = State.str(b, "suggestionDesc").trim();
            if (desc.isEmpty() || State.str(b, "suggestionType").isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请填写建议类型和内容", "type and text are required"));
            }
            String officeId = State.str(b, "officeId");
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId("sg"));
            a.addProperty("suggestionNo", "JY" + System.currentTimeMillis());
            a.addProperty("suggestionTypeValue", State.str(b, "suggestionType"));
            a.addProperty("suggestionType", typeName(s, State.str(b, "suggestionType")));
            a.addProperty("suggestionDesc", desc);
            a.addProperty("picture", State.str(b, "picture"));
            a.addProperty("officeId", officeId);
            a.addProperty("status", "0");
            a.addProperty("creatorId", State.str(user, "id"));
            a.addProperty("handlerId", handler(s, officeId));
            a.addProperty("handledBy", "");
            a.addProperty("handleDate", "");
            a.addProperty("handleContent", "");
            a.addProperty("createDate", State.now());
            a.addProperty("revokeDate", "");
            a.add("logs", new JsonArray());
            log(a, "提交建议", "", State.str(user, "name"));
            s.list("suggestions").add(a);
            return null;
        });

        // SubmitAdviceBean{id, suggestionDesc, picture}: the author sends a not-adopted or revoked
        // suggestion again, with new text and pictures.
        r.post("/suggestionInformation/reSubmitSuggestion", req -> {
            JsonObject user = req.user();
            JsonObject b = req.json();
            JsonObject a = suggestion(s, req, State.str(b, "id"));
            String st = State.str(a, "status");
            if (!State.str(user, "id").equals(State.str(a, "creatorId")) || !("2".equals(st) || "3".equals(st))) {
                throw new ApiError(ApiError.REFUSED, req.text("当前建议不可重新提交", "this suggestion cannot be sent again now"));
            }
            String desc = State.str(b, "suggestionDesc").trim();
            if (desc.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, req.text("请输入您的宝贵意见", "text is required"));
            a.addProperty("suggestionDesc", desc);
            a.addProperty("picture", State.str(b, "picture"));
            a.addProperty("status", "0");
            a.addProperty("handlerId", handler(s, State.str(a, "officeId")));
            a.addProperty("revokeDate", "");
            log(a, "重新提交建议", "", State.str(user, "name"));
            return null;
        });

        // ?id&type(1 adopt, 0 not)&handleContent: the handler's decision.
        r.post("/suggestionInformation/handleSuggestion", req -> {
            JsonObject user = req.user();
            JsonObject a = suggestion(s, req, req.need("id"));
            String st = State.str(a, "status");
            if (!State.str(user, "id").equals(State.str(a, "handlerId")) || !("0".equals(st) || "6".equals(st))) {
                throw new ApiError(ApiError.REFUSED, req.text("当前建议不可处理", "this suggestion cannot be handled now"));
            }
            String content = req.param("handleContent", "").trim();
            if (content.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, req.text("请输入回复信息", "an answer is required"));
            boolean adopt = "1".equals(req.param("type", "0"));
            a.addProperty("status", adopt ? "1" : "2");
            a.addProperty("handledBy", State.str(user, "id"));
            a.addProperty("handleDate", State.now());
            a.addProperty("handleContent", content);
            log(a, (adopt ? "采纳：" : "不采纳：") + content, "", State.str(user, "name"));
            return null;
        });

        // ?id: the author revokes a suggestion still waiting.
        r.post("/suggestionInformation/revocationSuggestion", req -> {
            JsonObject user = req.user();
            JsonObject a = suggestion(s, req, req.need("id"));
            if (!State.str(user, "id").equals(State.str(a, "creatorId")) || !"0".equals(State.str(a, "status"))) {
                throw new ApiError(ApiError.REFUSED, req.text("当前建议不可撤回", "this suggestion cannot be revoked now"));
            }
            a.addProperty("status", "3");
            a.addProperty("revokeDate", State.now());
            log(a, "撤回建议", "", State.str(user, "name"));
            return null;
        });

        // ?id: the author deletes a finished or revoked suggestion.
        r.post("/suggestionInformation/deleteSuggestion", req -> {
            JsonObject user = req.user();
            JsonObject a = suggestion(s, req, req.need("id"));
            String st = State.str(a, "status");
            if (!State.str(user, "id").equals(State.str(a, "creatorId")) || "0".equals(st) || "6".equals(st)) {
                throw new ApiError(ApiError.REFUSED, req.text("当前建议不可删除", "this suggestion cannot be deleted now"));
            }
            s.list("suggestions").remove(a);
            return null;
        });

        // ?userId&id: the handler forwards the suggestion.
        r.get("/suggestionInformation/transpond", req -> {
            JsonObject user = req.user();
            JsonObject a = suggestion(s, req, req.need("id"));
            String to = req.need("userId");
            String toName = person(s, to);
            if (toName == null) throw new ApiError(ApiError.BAD_PARAM, req.text("人员不存在", "unknown person"));
            String st = State.str(a, "status");
            if (!State.str(user, "id").equals(State.str(a, "handlerId")) || !("0".equals(st) || "6".equals(st))) {
                throw new ApiError(ApiError.REFUSED, req.text("当前建议不可转发", "this suggestion cannot be forwarded now"));
            }
            a.addProperty("status", "6");
            a.addProperty("handlerId", to);
            log(a, "转发给" + toName, "", State.str(user, "name"));
            return null;
        });
    }

    /** The records of the user (type 0: submitted, 1: handled or to handle) with the status (5: all). */
    private static List<JsonObject> mine(List<JsonObject> all, String me, String type, String status, String officeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i);
            boolean own = "1".equals(type)
                    ? me.equals(State.str(c, "handlerId")) || me.equals(State.str(c, "handledBy"))
                    : me.equals(State.str(c, "creatorId"));
            if (!own) continue;
            if (!"1".equals(type) && !officeId.isEmpty() && !officeId.equals(State.str(c, "officeId"))) continue;
            if (!"5".equals(status) && !status.equals(State.str(c, "status"))) continue;
            rows.add(c);
        }
        return rows;
    }

    interface Row {
        JsonObject of(State s, JsonObject record);
    }

    /** One page (page, pageSize) of rows: {list, isLastPage, hasNextPage}. */
    private static JsonObject page(State s, List<JsonObject> rows, Request req, Row row) {
        int page = Math.max(1, num(req.param("page", "1")));
        int size = Math.max(1, num(req.param("pageSize", "10")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(row.of(s, rows.get(i)));
        boolean more = page * size < rows.size();
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("isLastPage", !more);
        out.addProperty("hasNextPage", more);
        return out;
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject complainRow(State s, JsonObject c) {
        JsonObject o = State.pick(c, "id", "complainNo", "complaintsAppeal", "objectOfComplaint", "complainType",
                "officeId", "complainDesc", "status", "evaluateContent", "createDate", "revokeDate");
        o.addProperty("picture", pictures(s, State.str(c, "picture")));
        o.addProperty("starLevel", c.get("starLevel").getAsInt());
        o.addProperty("handleBy", name(s, State.str(c, "handledBy")));
        JsonObject creator = s.find("users", "id", State.str(c, "creatorId"));
        o.addProperty("createBy", State.str(creator, "name"));
        o.addProperty("phone", State.str(creator, "mobile"));
        o.addProperty("deptName", officeName(s, State.str(c, "officeId")));
        o.add("complainLogs", new JsonArray());
        return o;
    }

    private static JsonObject suggestionRow(State s, JsonObject a) {
        JsonObject o = State.pick(a, "id", "officeId", "suggestionNo", "createDate", "suggestionType",
                "suggestionTypeValue", "suggestionDesc", "status", "revokeDate");
        o.addProperty("picture", pictures(s, State.str(a, "picture")));
        JsonObject creator = s.find("users", "id", State.str(a, "creatorId"));
        o.addProperty("createBy", State.str(creator, "name"));
        o.addProperty("phone", State.str(creator, "mobile"));
        o.addProperty("deptName", officeName(s, State.str(a, "officeId")));
        return o;
    }

    /** The picture JSON (a list of {url}) with this server's paths made into URLs. */
    private static String pictures(State s, String json) {
        if (json.isEmpty() || !json.startsWith("[")) return json;
        JsonArray list = com.google.gson.JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement e : list) {
            if (!e.isJsonObject()) continue;
            JsonObject f = e.getAsJsonObject();
            f.addProperty("url", s.url(State.str(f, "url")));
        }
        return list.toString();
    }

    private static void log(JsonObject record, String content, String picture, String by) {
        JsonObject l = new JsonObject();
        l.addProperty("id", record.getAsJsonArray("logs").size() + 1 + "");
        l.addProperty("content", content);
        l.addProperty("picture", picture);
        l.addProperty("createDate", State.now());
        l.addProperty("createBy", by);
        record.getAsJsonArray("logs").add(l);
    }

    private static JsonObject complain(State s, Request req, String id) {
        JsonObject c = s.find("complains", "id", id);
        if (c == null) throw new ApiError(ApiError.REFUSED, req.text("投诉不存在", "no such complaint"));
        return c;
    }

    private static JsonObject suggestion(State s, Request req, String id) {
        JsonObject a = s.find("suggestions", "id", id);
        if (a == null) throw new ApiError(ApiError.REFUSED, req.text("建议不存在", "no such suggestion"));
        return a;
    }

    /** Who receives the organisation's complaints and suggestions. */
    private static String handler(State s, String officeId) {
        JsonObject h = s.find("complainHandlers", "officeId", officeId);
        if (h == null && !s.records("complainHandlers").isEmpty()) h = s.records("complainHandlers").get(0);
        return State.str(h, "userId");
    }

    /** The name of a complaint or suggestion type id (the repair-type list), else the text as sent. */
    private static String typeName(State s, String id) {
        JsonObject t = s.find("repairTypes", "id", id);
        return t == null ? id : State.str(t, "name");
    }

    /** The name of a person one may forward to (a user, or a repair worker of the forward tree); null when unknown. */
    private static String person(State s, String id) {
        JsonObject u = s.find("users", "id", id);
        if (u != null) return State.str(u, "name");
        JsonObject w = s.find("repairWorkers", "userId", id);
        return w == null ? null : State.str(w, "userName");
    }

    private static String name(State s, String userId) {
        return State.str(s.find("users", "id", userId), "name");
    }

    private static String officeName(State s, String officeId) {
        return State.str(s.find("offices", "id", officeId), "name");
    }
}
