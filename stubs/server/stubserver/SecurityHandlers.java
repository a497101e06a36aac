// Stand-in for the campus backend (see StubServer): guard patrol checkpoints (巡更打卡) and problem reports.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * /SecurityPatrol/*. A checkpoint ("securityPatrols": {id, companyId, companyName, clockName,
 * isEnable "1"/"0", userIds}) is what a patrol QR code names; a punch ("securityClocks") keeps the
 * checkpoint, the guard, the day and time, the photo and, once reported, reportedType ("0" normal,
 * "1" abnormal), problemDescription, modeOfProcessing and sitePhotos. Photos are stored as
 * "files" and served by /file/{name}.
 */
final class SecurityHandlers {
    private SecurityHandlers() {
    }

    static void register(Router r, State s) {
        // ClockInfoBack: with "id" the checkpoint and the caller's punches there today (type "1"
        // when the caller may not patrol it, "2" when it is not in use); with "clockDate"
        // (yyyy-MM-dd) the caller's punches that day.
        r.get("/SecurityPatrol/getSecurityPatrol", req -> {
            String userId = req.session().userId;
            String id = req.param("id", "");
            String day = req.param("clockDate", "");
            JsonObject out = new JsonObject();
            out.addProperty("type", "0");
            JsonObject point = null;
            if (!id.isEmpty()) {
                point = s.find("securityPatrols", "id", id);
                if (point == null || !"1".equals(State.str(point, "isEnable"))) {
                    out.addProperty("type", "2");
                } else if (!State.strings(point, "userIds").contains(userId)) {
                    out.addProperty("type", "1");
                }
                day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            } else if (day.isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("缺少参数 id", "missing parameter id"));
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : s.records("securityClocks")) {
                if (!userId.equals(State.str(c, "memberId")) || !State.str(c, "clockDate").startsWith(day)) continue;
                if (point != null && !State.str(point, "id").equals(State.str(c, "securityId"))) continue;
                found.add(c);
            }
            found.sort(Comparator.comparing(c -> State.str(c, "clockDate")));
            if (point != null) {
                JsonObject p = State.pick(point, "id", "companyId", "companyName", "clockName", "isEnable");
                p.addProperty("recordId", "");
                p.addProperty("userId", userId);
                p.addProperty("clockDate", day);
                p.addProperty("clockTimeStr", "");
                p.addProperty("clockDateStr", "");
                p.addProperty("toDay", System.currentTimeMillis());
                out.add("securityPatrol", p);
            }
            int index = Math.max(1, Integer.parseInt(req.param("pageIndex", "1")));
            int size = Math.max(1, Integer.parseInt(req.param("pageSize", "10")));
            int from = Math.min(found.size(), (index - 1) * size);
            int to = Math.min(found.size(), from + size);
            JsonArray list = new JsonArray();
            for (JsonObject c : found.subList(from, to)) list.add(detail(s, c));
            JsonObject page = new JsonObject();
            page.addProperty("hasNextPage", to < found.size());
            page.addProperty("isLastPage", to >= found.size());
            page.add("list", list);
            out.add("securityPatrolList", page);
            return out;
        });

        // Multipart part "file": the punch photo; ClockImgBack{path} (its URL on this server).
        r.post("/SecurityPatrol/uploadSecurityImage", req -> {
            req.session();
            for (Request.Part p : req.parts()) {
                if (p.fileName == null) continue;
                String name = s.newId("patrol") + "-" + p.fileName;
                s.keepFile(name, p, "image/jpeg");
                JsonObject out = new JsonObject();
                out.addProperty("path", s.url("/file/" + name));
                return out;
            }
            throw new ApiError(ApiError.BAD_PARAM, req.text("请上传打卡照片", "no photo"));
        });

        // A punch at checkpoint securityId with photo picUrl; the answer is the punch's id.
        r.get("/SecurityPatrol/punchClock", req -> {
            String userId = req.session().userId;
            JsonObject point = s.find("securityPatrols", "id", req.need("securityId"));
            if (point == null || !"1".equals(State.str(point, "isEnable"))) {
                throw new ApiError(ApiError.REFUSED, req.text("此打卡点无效！", "this checkpoint is not in use"));
            }
            if (!State.strings(point, "userIds").contains(userId)) {
                throw new ApiError(ApiError.REFUSED, req.text("权限不足！", "you may not patrol this checkpoint"));
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.newId("sc"));
            c.addProperty("securityId", State.str(point, "id"));
            c.addProperty("memberId", userId);
            c.addProperty("clockDate", State.now());
            c.addProperty("clockPic", req.need("picUrl"));
            s.list("securityClocks").add(c);
            return State.str(c, "id");
        });

        // Body ClockReportBean: the report on one of the caller's punches (reportedType "0" normal,
        // "1" abnormal: description and handling required).
        r.post("/SecurityPatrol/securityProblemReport", req -> {
            String userId = req.session().userId;
            JsonObject c = s.find("securityClocks", "id", req.need("id"));
            if (c == null || !userId.equals(State.str(c, "memberId"))) {
                throw new ApiError(ApiError.REFUSED, req.text("打卡记录不存在", "no such punch"));
            }
            String type = req.need("reportedType");
            if (!"0".equals(type) && !"1".equals(type)) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择上报类型", "reportedType must be 0 or 1"));
            }
            String des = req.param("problemDescription", "");
            String way = req.param("modeOfProcessing", "");
            if ("1".equals(type) && (des.trim().isEmpty() || way.trim().isEmpty())) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请输入问题描述和处理方式", "an abnormal report needs a description and its handling"));
            }
            c.addProperty("reportedType", type);
            c.addProperty("problemDescription", des);
            c.addProperty("modeOfProcessing", way);
            c.addProperty("sitePhotos", req.param("sitePhotos", ""));
            return null;
        });
    }

    /** A ClockDetail; reportedType is shown as its label (正常/异常), empty before a report. */
    private static JsonObject detail(State s, JsonObject c) {
        JsonObject point = s.find("securityPatrols", "id", State.str(c, "securityId"));
        JsonObject user = s.find("users", "id", State.str(c, "memberId"));
        JsonObject o = State.pick(c, "id", "memberId", "clockDate");
        o.addProperty("detailId", State.str(c, "id"));
        o.addProperty("choseClockDate", State.str(c, "clockDate").length() >= 10 ? State.str(c, "clockDate").substring(0, 10) : "");
        o.addProperty("clockName", State.str(point, "clockName"));
        o.addProperty("companyName", State.str(point, "companyName"));
        o.addProperty("clockPic", State.str(c, "clockPic"));
        o.addProperty("clockUser", State.str(user, "name"));
        o.addProperty("mobile", State.str(user, "mobile"));
        String type = State.str(c, "reportedType");
        o.addProperty("reportedType", type.isEmpty() ? "" : ("0".equals(type) ? "正常" : "异常"));
        if (!type.isEmpty()) {
            o.addProperty("problemDescription", State.str(c, "problemDescription"));
            o.addProperty("modeOfProcessing", State.str(c, "modeOfProcessing"));
            o.addProperty("sitePhotos", State.str(c, "sitePhotos"));
        }
        return o;
    }
}
