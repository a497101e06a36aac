// Stand-in for the campus backend (see StubServer): student leave of absence (假勤申请) and its approval.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * /vacationStudent/* (the student's side) and /camVacationData/* (approvers and people copied).
 * A request (data.json "vacations") keeps the type's value, its times, cause, attachment JSON,
 * status ("0" waiting, "1" approved, "2" rejected, "3" withdrawn, "5" signed back), approverIds
 * and ccIds (taken from "vacationRules" for the office when it is made) and its steps. An approved
 * request whose end time has passed reads as "4" (待销假). Leave types are "vacationDicts" records
 * of type vacation_type; sign-back places are "vacationAddresses" (latitude, longitude, range in
 * metres).
 */
final class VacateRequestHandlers {
    private VacateRequestHandlers() {
    }

    static void register(Router r, State s) {
        // VacateTypeBack{dictList}: the dictionary named by "dict".
        r.get("/vacationStudent/getDict", req -> {
            String dict = req.need("dict");
            JsonArray list = new JsonArray();
            for (JsonObject d : s.records("vacationDicts")) {
                if (dict.equals(State.str(d, "type"))) list.add(dict(d));
            }
            JsonObject out = new JsonObject();
            out.add("dictList", list);
            return out;
        });

        // Body NewVacateDataBean: a new request by the caller, waiting for the office's approvers.
        r.post("/vacationStudent/addVacationData", req -> {
            State.Session session = req.session();
            JsonObject user = req.user();
            String typeValue = req.need("type");
            JsonObject type = null;
            for (JsonObject d : s.records("vacationDicts")) {
                if ("vacation_type".equals(State.str(d, "type")) && typeValue.equals(State.str(d, "value"))) type = d;
            }
            if (type == null) throw new ApiError(ApiError.BAD_PARAM, req.text("请假类型不存在", "unknown leave type"));
            String start = req.need("startTime");
            String end = req.need("endTime");
            if (State.millis(start) == 0 || State.millis(end) <= State.millis(start)) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("结束时间必须大于开始时间", "the end must come after the start"));
            }
            String cause = req.need("cause");
            String url = req.need("url");
            String officeId = req.param("officeId", "");
            JsonObject rule = rule(s, officeId);
            JsonObject v = new JsonObject();
            v.addProperty("id", s.newId("v"));
            v.addProperty("studentId", session.userId);
            v.addProperty("studentName", State.str(user, "name"));
            v.addProperty("officeId", officeId);
            v.addProperty("type", typeValue);
            v.addProperty("typeLabel", State.str(type, "label"));
            v.addProperty("startTime", start);
            v.addProperty("endTime", end);
            v.addProperty("longTime", req.param("longTime", ""));
            v.addProperty("cause", cause);
            v.addProperty("url", url);
            v.addProperty("status", "0");
            v.addProperty("createDate", State.now());
            v.addProperty("updateDate", State.now());
            v.add("approverIds", rule == null ? new JsonArray() : rule.getAsJsonArray("approverIds").deepCopy());
            v.add("ccIds", rule == null ? new JsonArray() : rule.getAsJsonArray("ccIds").deepCopy());
            JsonArray steps = new JsonArray();
            steps.add(step(s, session.userId, "发起申请", State.now(), ""));
            for (String a : State.strings(v, "approverIds")) steps.add(step(s, a, "待审批", "", ""));
            v.add("steps", steps);
            s.list("vacations").add(v);
            return null;
        });

        // StudentVacateRequestListBack{studentVacationList}: the caller's requests, newest first.
        r.get("/vacationStudent/getStudentVacationList", req -> {
            String userId = req.session().userId;
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject v : s.records("vacations")) {
                if (userId.equals(State.str(v, "studentId"))) mine.add(v);
            }
            mine.sort(Comparator.comparing((JsonObject v) -> State.str(v, "createDate")).reversed());
            JsonObject out = new JsonObject();
            out.add("studentVacationList", page(s, mine, req, false));
            return out;
        });

        // StudentVacateRequestDetailBack: one of the caller's requests; btnIsShow "0" while it can
        // still be withdrawn.
        r.get("/vacationStudent/getStudentVacationDetail", req -> {
            JsonObject v = own(s, req);
            JsonObject out = detail(s, v);
            out.addProperty("btnIsShow", "0".equals(State.str(v, "status")) ? "0" : "1");
            return out;
        });

        // Withdraws one of the caller's requests that no one has decided yet.
        r.get("/vacationStudent/cancelVacationData", req -> {
            JsonObject v = own(s, req);
            if (!"0".equals(State.str(v, "status"))) {
                throw new ApiError(ApiError.REFUSED, req.text("该申请已审批，无法取消", "the request was already decided"));
            }
            v.addProperty("status", "3");
            v.addProperty("updateDate", State.now());
            v.getAsJsonArray("steps").add(step(s, State.str(v, "studentId"), "已撤销", State.now(), ""));
            return null;
        });

        // ConfirmInfoBack{camVacationAddressSetVOList}: the places where leave can be signed back.
        r.get("/vacationStudent/getPositionInfo", req -> {
            String officeId = req.param("officeId", "");
            JsonArray list = new JsonArray();
            for (JsonObject a : s.records("vacationAddresses")) {
                String o = State.str(a, "officeId");
                if (o.isEmpty() || o.equals(officeId)) {
                    list.add(State.pick(a, "addressDetail", "addressName", "latitude", "longitude", "officeId", "range", "timeLimited"));
                }
            }
            JsonObject out = new JsonObject();
            out.add("camVacationAddressSetVOList", list);
            return out;
        });

        // Body CancelVacateBean: signs back (销假) an approved request, from inside a sign-back place.
        r.post("/vacationStudent/executeSign", req -> {
            JsonObject v = own(s, req);
            if (!"1".equals(State.str(v, "status"))) {
                throw new ApiError(ApiError.REFUSED, req.text("该申请当前不能销假", "this request cannot be signed back now"));
            }
            double lat = Double.parseDouble(req.need("latitude"));
            double lng = Double.parseDouble(req.need("longitude"));
            String officeId = req.param("officeId", "");
            boolean inside = false;
            for (JsonObject a : s.records("vacationAddresses")) {
                String o = State.str(a, "officeId");
                if (!o.isEmpty() && !o.equals(officeId)) continue;
                double d = metres(lat, lng, a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble());
                if (d <= a.get("range").getAsDouble()) inside = true;
            }
            if (!inside) {
                throw new ApiError(ApiError.REFUSED, req.text("当前位置不在销假范围内", "you are not at a sign-back place"));
            }
            v.addProperty("status", "5");
            v.addProperty("signAddress", req.param("signAddress", ""));
            v.addProperty("signTime", State.now());
            v.addProperty("updateDate", State.now());
            v.getAsJsonArray("steps").add(step(s, State.str(v, "studentId"), "已销假", State.now(), req.param("signAddress", "")));
            return null;
        });

        // Body TeacherVacateRequestListBean: the requests the caller approves, filtered by status
        // (as shown), keyword (tag), submit and decision dates; sorted by column 3 type, 4 start,
        // 5 end, 6 duration, 7 submit time; sort 1 ascending, 2 descending.
        r.post("/camVacationData/list", req -> {
            String userId = req.session().userId;
            String status = req.param("status", "");
            String tag = req.param("tag", "").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : s.records("vacations")) {
                if (!State.strings(v, "approverIds").contains(userId)) continue;
                if (!status.isEmpty() && !status.equals(shownStatus(v))) continue;
                if (!tag.isEmpty() && !(State.str(v, "studentName") + State.str(v, "cause") + State.str(v, "typeLabel")).contains(tag)) continue;
                if (!inRange(State.str(v, "createDate"), req.param("submitStartTime", ""), req.param("submitEndTime", ""))) continue;
                String decided = State.str(v, "decideDate");
                if (!req.param("approvalStartTime", "").isEmpty() || !req.param("approvalEndTime", "").isEmpty()) {
                    if (decided.isEmpty() || !inRange(decided, req.param("approvalStartTime", ""), req.param("approvalEndTime", ""))) continue;
                }
                found.add(v);
            }
            String column = req.param("column", "3");
            Comparator<JsonObject> by;
            switch (column) {
                case "4": by = Comparator.comparing(v -> State.str(v, "startTime")); break;
                case "5": by = Comparator.comparing(v -> State.str(v, "endTime")); break;
                case "6": by = Comparator.comparingLong(v -> State.millis(State.str(v, "endTime")) - State.millis(State.str(v, "startTime"))); break;
                case "7": by = Comparator.comparing(v -> State.str(v, "createDate")); break;
                default: by = Comparator.comparing(v -> State.str(v, "type"));
            }
            if ("2".equals(req.param("sort", "1"))) by = by.reversed();
            found.sort(by);
            JsonObject out = page(s, found, req, true);
            JsonObject empty = new JsonObject();
            empty.addProperty("hasNextPage", false);
            empty.addProperty("isLastPage", true);
            empty.add("list", new JsonArray());
            out.add("ccList", empty);
            return out;
        });

        // TeacherVacatePendingListBack{ccList}: the requests copied to the caller, newest first.
        r.get("/camVacationData/ccList", req -> {
            String userId = req.session().userId;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : s.records("vacations")) {
                if (State.strings(v, "ccIds").contains(userId)) found.add(v);
            }
            found.sort(Comparator.comparing((JsonObject v) -> State.str(v, "createDate")).reversed());
            JsonObject cc = page(s, found, req, true);
            JsonObject out = new JsonObject();
            out.add("hasNextPage", cc.get("hasNextPage"));
            out.add("isLastPage", cc.get("isLastPage"));
            out.add("ccList", cc);
            out.add("list", new JsonArray());
            return out;
        });

        // TeacherVacatePendingDetailBack: a request the caller approves or is copied on; btnIsShow
        // "0" while the caller still has to decide it.
        r.get("/camVacationData/get", req -> {
            JsonObject v = seen(s, req);
            JsonObject out = detail(s, v);
            boolean mayDecide = State.strings(v, "approverIds").contains(req.session().userId) && "0".equals(State.str(v, "status"));
            out.addProperty("btnIsShow", mayDecide ? "0" : "1");
            return out;
        });

        // The approver's decision: status 1 agree, 2 reject (approvalComment required).
        r.get("/camVacationData/update", req -> {
            String userId = req.session().userId;
            JsonObject v = seen(s, req);
            if (!State.strings(v, "approverIds").contains(userId)) {
                throw new ApiError(ApiError.REFUSED, req.text("无审批权限", "you may not decide this request"));
            }
            if (!"0".equals(State.str(v, "status"))) {
                throw new ApiError(ApiError.REFUSED, req.text("该申请已处理", "this request was already decided"));
            }
            String status = req.need("status");
            String comment = req.param("approvalComment", "");
            if (!"1".equals(status) && !"2".equals(status)) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("审批状态错误", "status must be 1 or 2"));
            }
            if ("2".equals(status) && comment.trim().isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("驳回必须填写审批意见", "a rejection needs a comment"));
            }
            v.addProperty("status", status);
            v.addProperty("decideDate", State.now());
            v.addProperty("updateDate", State.now());
            for (JsonElement e : v.getAsJsonArray("steps")) {
                JsonObject st = e.getAsJsonObject();
                if (userId.equals(State.str(st, "memberId")) && State.str(st, "approvalTime").isEmpty()) {
                    st.addProperty("approvalStatus", "1".equals(status) ? "已同意" : "已驳回");
                    st.addProperty("approvalTime", State.now());
                    st.addProperty("approvalComment", comment);
                }
            }
            return null;
        });
    }

    private static JsonObject rule(State s, String officeId) {
        JsonObject fallback = null;
        for (JsonObject rule : s.records("vacationRules")) {
            String o = State.str(rule, "officeId");
            if (o.equals(officeId)) return rule;
            if (o.isEmpty()) fallback = rule;
        }
        return fallback;
    }

    private static JsonObject dict(JsonObject d) {
        JsonObject o = State.pick(d, "description", "id", "label", "remarks", "type", "value");
        o.addProperty("sort", d.has("sort") ? d.get("sort").getAsInt() : 0);
        return o;
    }

    private static JsonObject step(State s, String memberId, String status, String time, String comment) {
        JsonObject u = s.find("users", "id", memberId);
        JsonObject st = new JsonObject();
        st.addProperty("id", s.newId("vs"));
        st.addProperty("memberId", memberId);
        st.addProperty("name", State.str(u, "name"));
        st.addProperty("approvalStatus", status);
        st.addProperty("approvalTime", time);
        st.addProperty("approvalComment", comment);
        return st;
    }

    /** The status the lists show: an approved request past its end reads "4" (待销假). */
    private static String shownStatus(JsonObject v) {
        String st = State.str(v, "status");
        if ("1".equals(st) && State.millis(State.str(v, "endTime")) < System.currentTimeMillis()) return "4";
        return st;
    }

    private static String pendingName(State s, JsonObject v) {
        if (!"0".equals(State.str(v, "status"))) return "";
        for (JsonElement e : v.getAsJsonArray("steps")) {
            JsonObject st = e.getAsJsonObject();
            if (State.str(st, "approvalTime").isEmpty()) return State.str(st, "name");
        }
        return "";
    }

    private static JsonArray processes(JsonObject v) {
        JsonArray list = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("steps")) {
            JsonObject st = e.getAsJsonObject();
            JsonObject p = State.pick(st, "id", "memberId", "name", "approvalStatus", "approvalTime", "approvalComment");
            p.addProperty("vacationId", State.str(v, "id"));
            list.add(p);
        }
        return list;
    }

    /** A VacateRequest row. */
    private static JsonObject row(State s, JsonObject v) {
        JsonObject o = State.pick(v, "cause", "createDate", "endTime", "id", "longTime", "startTime", "studentId",
                "studentName", "updateDate", "url");
        o.addProperty("type", State.str(v, "typeLabel"));
        o.addProperty("status", shownStatus(v));
        o.addProperty("showLeaveBtn", "1".equals(State.str(v, "status")));
        o.addProperty("nowLevelUserName", pendingName(s, v));
        o.addProperty("delFlag", "0");
        return o;
    }

    private static JsonObject detail(State s, JsonObject v) {
        JsonObject o = row(s, v);
        o.add("camVacationProcessList", processes(v));
        return o;
    }

    /** {hasNextPage, isLastPage, list} of rows for pageIndex/pageSize (1-based). */
    private static JsonObject page(State s, List<JsonObject> all, Request req, boolean flat) {
        int index = Math.max(1, Integer.parseInt(req.param("pageIndex", "1")));
        int size = Math.max(1, Integer.parseInt(req.param("pageSize", "10")));
        int from = Math.min(all.size(), (index - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject v : all.subList(from, to)) list.add(row(s, v));
        JsonObject out = new JsonObject();
        out.addProperty("hasNextPage", to < all.size());
        out.addProperty("isLastPage", to >= all.size());
        out.add("list", list);
        return out;
    }

    /** The caller's own request named by "id". */
    private static JsonObject own(State s, Request req) {
        JsonObject v = s.find("vacations", "id", req.need("id"));
        if (v == null || !req.session().userId.equals(State.str(v, "studentId"))) {
            throw new ApiError(ApiError.REFUSED, req.text("申请不存在", "no such request"));
        }
        return v;
    }

    /** A request named by "id" that the caller approves or is copied on. */
    private static JsonObject seen(State s, Request req) {
        String userId = req.session().userId;
        JsonObject v = s.find("vacations", "id", req.need("id"));
        if (v == null || !(State.strings(v, "approverIds").contains(userId) || State.strings(v, "ccIds").contains(userId))) {
            throw new ApiError(ApiError.REFUSED, req.text("申请不存在", "no such request"));
        }
        return v;
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time lies in [from day, to day]; empty bounds are open. */
    private static boolean inRange(String time, String from, String to) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        if (!from.isEmpty() && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0) return false;
        return to.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
