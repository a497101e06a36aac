// Stand-in for the campus backend (see StubServer): leave-school registration (离校登记) and its approval.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * /leavingStatistics/*. The registration form depends on the office setting ("leaveSettings":
 * {officeId, type}, "" = every office; an office is the user's organisation or department): type
 * "0" records leave time and expected arrival; type "1"
 * records a reason, a day and a half-day ("0" morning, "1" afternoon) and needs approval. A record
 * ("leaveRecords") keeps departureStatus (0 left, 1 arrived) and, for type 1, checkStatus ("0"
 * waiting, "2" approved, "3" rejected, "4" arrived) with approverIds and ccIds taken from
 * "leaveRules" and the approvers' checks. The reasons are the "yqDicts" records of type
 * departure_reason (served by /yqHealthData/getDict).
 */
final class LeaveRegisterHandlers {
    private LeaveRegisterHandlers() {
    }

    static void register(Router r, State s) {
        // LeaveRecordBack (ext = the office's registration type): the caller's records, newest first.
        r.get("/leavingStatistics/getLeavingStatisticsList", req -> {
            String userId = req.session().userId;
            String type = type(s, req.user());
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject rec : s.records("leaveRecords")) {
                if (userId.equals(State.str(rec, "studentId"))) mine.add(rec);
            }
            mine.sort(Comparator.comparing((JsonObject rec) -> State.str(rec, "createDate")).reversed());
            JsonObject page = page(all(mine, rec -> record(s, rec)), req);
            return new Reply(page, type, req.text("成功", "success"));
        });

        // Whether the caller may register a new leave: not while one is still open (left, not
        // arrived, not rejected).
        r.get("/leavingStatistics/addCheck", req -> {
            String userId = req.session().userId;
            for (JsonObject rec : s.records("leaveRecords")) {
                if (userId.equals(State.str(rec, "studentId")) && open(rec)) {
                    throw new ApiError(ApiError.REFUSED, req.text("存在未到达的离校记录", "a leave is still open"));
                }
            }
            return null;
        });

        // Body LeaveRegisterBean: a new record (no id, departureStatus 0), or the arrival at the
        // destination of one of the caller's records (id, departureStatus 1, arrivalPlace).
        r.post("/leavingStatistics/saveLeavingStatistics", req -> {
            State.Session session = req.session();
            JsonObject user = req.user();
            String id = req.param("id", "");
            if (!id.isEmpty()) {
                JsonObject rec = s.find("leaveRecords", "id", id);
                if (rec == null || !session.userId.equals(State.str(rec, "studentId"))) {
                    throw new ApiError(ApiError.REFUSED, req.text("离校记录不存在", "no such record"));
                }
                if (!"1".equals(req.param("departureStatus", "")) || rec.get("departureStatus").getAsInt() != 0) {
                    throw new ApiError(ApiError.REFUSED, req.text("该记录已确认到达", "arrival was already confirmed"));
                }
                boolean approval = "1".equals(State.str(rec, "type"));
                if (approval && !"2".equals(State.str(rec, "checkStatus"))) {
                    throw new ApiError(ApiError.REFUSED, req.text("离校申请尚未通过审批", "the leave is not approved"));
                }
                String place = req.need("arrivalPlace");
                rec.addProperty("arrivalPlace", place);
                rec.addProperty("arrivalTime", System.currentTimeMillis());
                rec.addProperty("departureStatus", 1);
                if (approval) rec.addProperty("checkStatus", "4");
                return null;
            }
            for (JsonObject rec : s.records("leaveRecords")) {
                if (session.userId.equals(State.str(rec, "studentId")) && open(rec)) {
                    throw new ApiError(ApiError.REFUSED, req.text("存在未到达的离校记录", "a leave is still open"));
                }
            }
            String type = type(s, user);
            String destination = req.need("destination");
            if (destination.length() > 20) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("目的地长度不能大于20个字符", "destination too long"));
            }
            long departure = Long.parseLong(req.need("departureTime"));
            JsonObject rec = new JsonObject();
            rec.addProperty("id", s.newId("lr"));
            rec.addProperty("studentId", session.userId);
            rec.addProperty("studentName", State.str(user, "name"));
            rec.addProperty("type", type);
            rec.addProperty("departureTime", departure);
            rec.addProperty("destination", destination);
            rec.addProperty("departureStatus", 0);
            rec.addProperty("arrivalPlace", "");
            rec.addProperty("createDate", State.now());
            if ("1".equals(type)) {
                rec.addProperty("departureReason", req.need("departureReason"));
                String half = req.need("departureTimeStr");
                if (!"0".equals(half) && !"1".equals(half)) {
                    throw new ApiError(ApiError.BAD_PARAM, req.text("离校时间错误", "departureTimeStr must be 0 or 1"));
                }
                rec.addProperty("departureTimeStr", half);
                rec.addProperty("checkStatus", "0");
                JsonObject rule = rule(s, user);
                rec.add("approverIds", rule == null ? new JsonArray() : rule.getAsJsonArray("approverIds").deepCopy());
                rec.add("ccIds", rule == null ? new JsonArray() : rule.getAsJsonArray("ccIds").deepCopy());
                rec.add("checks", new JsonArray());
            } else {
                long arrival = Long.parseLong(req.need("estimateArrivalTime"));
                if (arrival <= departure) {
                    throw new ApiError(ApiError.BAD_PARAM, req.text("预计到达时间要在离校时间之后", "arrival must come after departure"));
                }
                rec.addProperty("estimateArrivalTime", arrival);
                rec.addProperty("departureReason", "");
                rec.addProperty("departureTimeStr", "");
            }
            s.list("leaveRecords").add(rec);
            return null;
        });

        // Body LeaveRegisterPendingBean: the type-1 records the caller approves, filtered by
        // checkStatus, student name and submit/decision days; sorted by sequenceAttributes (0 reason,
        // 1 leave time, 2 submit time), sequence 0 ascending, 1 descending.
        r.post("/leavingStatistics/check/list", req -> {
            String userId = req.session().userId;
            String status = req.param("checkStatus", "");
            String name = req.param("studentName", "").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject rec : s.records("leaveRecords")) {
                if (!State.strings(rec, "approverIds").contains(userId)) continue;
                if (!status.isEmpty() && !status.equals(State.str(rec, "checkStatus"))) continue;
                if (!name.isEmpty() && !State.str(rec, "studentName").contains(name)) continue;
                if (!inRange(State.str(rec, "createDate"), req.param("submittedStaTime", ""), req.param("submittedEndTime", ""))) continue;
                if (!req.param("approvalStaTime", "").isEmpty() || !req.param("approvalEndTime", "").isEmpty()) {
                    String decided = State.str(rec, "decideDate");
                    if (decided.isEmpty() || !inRange(decided, req.param("approvalStaTime", ""), req.param("approvalEndTime", ""))) continue;
                }
                found.add(rec);
            }
            Comparator<JsonObject> by;
            switch (req.param("sequenceAttributes", "0")) {
                case "1": by = Comparator.comparingLong(rec -> rec.get("departureTime").getAsLong()); break;
                case "2": by = Comparator.comparing(rec -> State.str(rec, "createDate")); break;
                default: by = Comparator.comparing(rec -> State.str(rec, "departureReason"));
            }
            if ("1".equals(req.param("sequence", "0"))) by = by.reversed();
            found.sort(by);
            return page(all(found, rec -> pending(s, rec, userId, 0)), req);
        });

        // LeaveRegisterPendingBack: the records copied to the caller, newest first (read-only).
        r.get("/leavingStatistics/check/leavingCc", req -> {
            String userId = req.session().userId;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject rec : s.records("leaveRecords")) {
                if (State.strings(rec, "ccIds").contains(userId)) found.add(rec);
            }
            found.sort(Comparator.comparing((JsonObject rec) -> State.str(rec, "createDate")).reversed());
            return page(all(found, rec -> pending(s, rec, userId, 1)), req);
        });

        // Body LeaveRegisterPending{id, checkStatus 2 approve / 3 reject, approvalOpinions}.
        r.post("/leavingStatistics/check/save", req -> {
            String userId = req.session().userId;
            JsonObject rec = s.find("leaveRecords", "id", req.need("id"));
            if (rec == null || !State.strings(rec, "approverIds").contains(userId)) {
                throw new ApiError(ApiError.REFUSED, req.text("无审批权限", "you may not decide this record"));
            }
            if (!"0".equals(State.str(rec, "checkStatus"))) {
                throw new ApiError(ApiError.REFUSED, req.text("该申请已处理", "this record was already decided"));
            }
            String status = req.need("checkStatus");
            String opinion = req.param("approvalOpinions", "");
            if (!"2".equals(status) && !"3".equals(status)) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("审批状态错误", "checkStatus must be 2 or 3"));
            }
            if ("3".equals(status) && opinion.trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("驳回必须填写审批意见", "a rejection needs an opinion"));
            }
            rec.addProperty("checkStatus", status);
            rec.addProperty("decideDate", State.now());
            JsonObject check = new JsonObject();
            check.addProperty("id", s.newId("lc"));
            check.addProperty("auditorId", userId);
            check.addProperty("auditorName", State.str(s.find("users", "id", userId), "name"));
            check.addProperty("approvalOpinions", opinion);
            check.addProperty("checkGrade", rec.getAsJsonArray("checks").size() + 1);
            check.addProperty("checkStatus", "2".equals(status) ? "已同意" : "已驳回");
            check.addProperty("checkTime", State.now());
            rec.getAsJsonArray("checks").add(check);
            return null;
        });
    }

    private interface Shape {
        JsonObject of(JsonObject rec);
    }

    private static List<JsonObject> all(List<JsonObject> recs, Shape shape) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : recs) out.add(shape.of(rec));
        return out;
    }

    /** The office setting for the user's first office that has one, else the "" setting, else "0". */
    private static String type(State s, JsonObject user) {
        String fallback = "0";
        List<String> offices = offices(user);
        for (JsonObject set : s.records("leaveSettings")) {
            String o = State.str(set, "officeId");
            if (offices.contains(o)) return State.str(set, "type");
            if (o.isEmpty()) fallback = State.str(set, "type");
        }
        return fallback;
    }

    private static JsonObject rule(State s, JsonObject user) {
        JsonObject fallback = null;
        List<String> offices = offices(user);
        for (JsonObject rule : s.records("leaveRules")) {
            String o = State.str(rule, "officeId");
            if (offices.contains(o)) return rule;
            if (o.isEmpty()) fallback = rule;
        }
        return fallback;
    }

    private static List<String> offices(JsonObject user) {
        List<String> out = new ArrayList<>();
        JsonElement e = user == null ? null : user.get("offices");
        if (e != null && e.isJsonArray()) {
            for (JsonElement o : e.getAsJsonArray()) {
                if (!o.isJsonObject()) continue;
                out.add(State.str(o.getAsJsonObject(), "officeId"));
                if (!State.str(o.getAsJsonObject(), "departmentId").isEmpty()) out.add(State.str(o.getAsJsonObject(), "departmentId"));
            }
        }
        return out;
    }

    /** Left and not arrived, and not rejected. */
    private static boolean open(JsonObject rec) {
        return rec.get("departureStatus").getAsInt() == 0 && !"3".equals(State.str(rec, "checkStatus"));
    }

    /** The half-day as shown: "0" 上午, "1" 下午. */
    private static String half(String value) {
        return "0".equals(value) ? "上午" : "1".equals(value) ? "下午" : value;
    }

    private static String reasonLabel(State s, String value) {
        for (JsonObject d : s.records("yqDicts")) {
            if ("departure_reason".equals(State.str(d, "type")) && value.equals(State.str(d, "value"))) return State.str(d, "label");
        }
        return value;
    }

    /** A LeaveRecordBean: btnIsShow 1 while arrival can be confirmed. */
    private static JsonObject record(State s, JsonObject rec) {
        JsonObject o = State.pick(rec, "arrivalPlace", "destination", "id", "studentId");
        o.addProperty("departureTimeStr", half(State.str(rec, "departureTimeStr")));
        o.addProperty("departureReason", reasonLabel(s, State.str(rec, "departureReason")));
        o.add("departureTime", rec.get("departureTime"));
        if (rec.has("estimateArrivalTime")) o.add("estimateArrivalTime", rec.get("estimateArrivalTime"));
        if (rec.has("arrivalTime")) o.add("arrivalTime", rec.get("arrivalTime"));
        if (rec.has("checkStatus")) o.addProperty("checkStatus", State.str(rec, "checkStatus"));
        int status = rec.get("departureStatus").getAsInt();
        o.addProperty("departureStatus", status);
        boolean approved = !"1".equals(State.str(rec, "type")) || "2".equals(State.str(rec, "checkStatus"));
        o.addProperty("btnIsShow", status == 0 && approved ? 1 : 0);
        return o;
    }

    /** A LeaveRegisterPendingInfo for the caller: currentPeopleStatus 0 while the caller must decide. */
    private static JsonObject pending(State s, JsonObject rec, String userId, int type) {
        JsonObject o = State.pick(rec, "id", "studentName", "destination", "arrivalPlace", "checkStatus");
        o.addProperty("departureTimeStr", half(State.str(rec, "departureTimeStr")));
        o.addProperty("departureReason", reasonLabel(s, State.str(rec, "departureReason")));
        o.add("departureTime", rec.get("departureTime"));
        if (rec.has("estimateArrivalTime")) o.add("estimateArrivalTime", rec.get("estimateArrivalTime"));
        if (rec.has("arrivalTime")) o.add("arrivalTime", rec.get("arrivalTime"));
        o.addProperty("departureStatus", String.valueOf(rec.get("departureStatus").getAsInt()));
        o.addProperty("type", type);
        boolean mine = State.strings(rec, "approverIds").contains(userId) && "0".equals(State.str(rec, "checkStatus"));
        o.addProperty("currentPeopleStatus", mine ? 0 : 1);
        JsonArray checks = new JsonArray();
        JsonObject submit = new JsonObject();
        submit.addProperty("id", State.str(rec, "id") + "-0");
        submit.addProperty("auditorId", State.str(rec, "studentId"));
        submit.addProperty("auditorName", State.str(rec, "studentName"));
        submit.addProperty("approvalOpinions", "");
        submit.addProperty("checkGrade", 0);
        submit.addProperty("checkStatus", "发起申请");
        submit.addProperty("checkTime", State.str(rec, "createDate"));
        checks.add(submit);
        JsonElement done = rec.get("checks");
        if (done != null && done.isJsonArray()) {
            for (JsonElement c : done.getAsJsonArray()) checks.add(c.deepCopy());
        }
        o.add("checkList", checks);
        return o;
    }

    /** {hasNextPage, isLastPage, list} for pageIndex/pageSize (1-based). */
    private static JsonObject page(List<JsonObject> all, Request req) {
        int index = Math.max(1, Integer.parseInt(req.param("pageIndex", "1")));
        int size = Math.max(1, Integer.parseInt(req.param("pageSize", "10")));
        int from = Math.min(all.size(), (index - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject o : all.subList(from, to)) list.add(o);
        JsonObject out = new JsonObject();
        out.addProperty("hasNextPage", to < all.size());
        out.addProperty("isLastPage", to >= all.size());
        out.add("list", list);
        return out;
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time lies in [from day, to day]; empty bounds are open. */
    private static boolean inRange(String time, String from, String to) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        if (!from.isEmpty() && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0) return false;
        return to.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0;
    }
}
