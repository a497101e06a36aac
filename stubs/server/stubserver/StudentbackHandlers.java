// Stand-in for the campus backend (see StubServer): the epidemic service of com.valvolia.studentback
// (daily health clock-in, return-to-school applications and their approval, return check-in, gate log).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * /yqHealthData, /yqApprovalData, /yqApprovalProcessData, /yqAttendanceData and /yqAccessRegister.
 * data.json: "yqStudents" (a student's epidemic record by userId: school, class, teacherIds
 * who approve, isback, allowFlag), "yqHealthRecords" (clock-ins), "yqApprovals" (applications, status
 * 0 waiting, 1 agreed, 2 rejected, 3 returned, 4 cancelled), "yqApprovalProcesses" (one approval step
 * per teacher: approvalStatus 0 waiting, 1 agreed, 2 rejected), "yqDicts" (dictionary entries by type),
 * "yqAttendances" (return check-ins), "yqAccessPositions" (gates per school) and "yqAccessRecords"
 * (gate log). The area tree the application form picks from (/areaData/getAllArea) is served with the
 * POS devices' routes.
 */
final class StudentbackHandlers {
    private StudentbackHandlers() {
    }

    static final String[] STUDENT_FIELDS = {"studentId", "studentName", "sex", "schoolId", "schoolName", "classId",
            "className", "gradeId", "gradeName", "companyId", "companyName"};

    static void register(Router r, State s) {
        // HealthClockInitBack{isback, type, yqHealthData}: today's record when clocked in (isClock 1),
        // else a blank form of the student's data whose answers are still unset (isClock 0).
        r.post("/yqHealthData/initYqHealthData", req -> {
            JsonObject st = student(s, req);
            JsonObject today = todayRecord(s, req.session().userId);
            JsonObject out = new JsonObject();
            out.addProperty("isback", st.get("isback").getAsInt());
            out.addProperty("type", 1);
            out.add("yqHealthData", today != null ? health(today) : blankHealth(s, req, st));
            return out;
        });

        // Int: 0 when today's health clock-in is done, 1 when it is not.
        r.get("/yqApprovalData/isHealthClock", req ->
                todayRecord(s, req.session().userId) == null ? 1 : 0);

        // Body YqHealthData: today's clock-in; a second one the same day replaces the first.
        r.post("/yqHealthData/saveYqHealthData", req -> {
            JsonObject st = student(s, req);
            JsonObject in = req.json();
            if (State.str(in, "temperature").isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请输入体温信息", "temperature missing"));
            }
            // On campus (isback 1) the form asks symptoms, contact and hospital visits; off campus
            // also family health, nearby cases and Hubei.
            String[] asked = st.get("isback").getAsInt() == 0
                    ? new String[]{"symptom", "familyHealth", "isContact", "isCase", "isHubei", "isHosp"}
                    : new String[]{"symptom", "isContact", "isHosp"};
            for (String f : asked) {
                if (in.get(f) == null || in.get(f).isJsonNull()) {
                    throw new ApiError(ApiError.BAD_PARAM, req.text("请补全信息再提交", "missing answer " + f));
                }
            }
            String userId = req.session().userId;
            JsonObject old = todayRecord(s, userId);
            if (old != null) s.list("yqHealthRecords").remove(old);
            JsonObject rec = in.deepCopy();
            for (String f : STUDENT_FIELDS) rec.add(f, st.get(f));
            rec.addProperty("id", s.newId("yh"));
            rec.addProperty("memberId", userId);
            rec.addProperty("memberName", State.str(st, "studentName"));
            rec.addProperty("no", State.str(st, "no"));
            rec.addProperty("professionId", State.str(st, "professionId"));
            rec.addProperty("professionName", State.str(st, "professionName"));
            rec.addProperty("isClock", 1);
            rec.addProperty("createDate", State.now());
            rec.addProperty("nowDate", System.currentTimeMillis());
            s.list("yqHealthRecords").add(rec);
            return null;
        });

        // HistoryHealthClockBack{yqHealthDataList}: the caller's clock-ins, newest first.
        r.post("/yqHealthData/getYqHealthDataList", req -> {
            JsonObject out = new JsonObject();
            out.add("yqHealthDataList", healthList(s, req.session().userId));
            return out;
        });

        // BackWayInfoBack{dictList}: the dictionary named by "dict" (transportation, yq_approval_label).
        r.get("/yqHealthData/getDict", req -> {
            String type = req.need("dict");
            JsonArray list = new JsonArray();
            for (JsonObject d : s.records("yqDicts")) {
                if (!type.equals(State.str(d, "type"))) continue;
                JsonObject o = State.pick(d, "id", "label", "value", "type", "description", "sort", "remarks");
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("dictList", list);
            return out;
        });

        // UserBaseInfoBack{jobStudentManage}: the student data the application form shows.
        r.get("/yqApprovalData/addApprovalData", req -> {
            JsonObject st = student(s, req);
            JsonObject m = State.pick(st, STUDENT_FIELDS);
            m.addProperty("no", State.str(st, "no"));
            m.addProperty("profession", State.str(st, "professionName"));
            m.addProperty("professionId", State.str(st, "professionId"));
            JsonObject out = new JsonObject();
            out.add("jobStudentManage", m);
            return out;
        });

        // BackRequestListBack{yqApprovalDataDTOList, newButton}: the caller's applications, newest
        // first; newButton 1 while none is waiting or in review.
        r.get("/yqApprovalData/listYqApprovalData", req -> {
            String userId = req.session().userId;
            JsonArray list = new JsonArray();
            boolean open = false;
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : s.records("yqApprovals")) {
                if (userId.equals(State.str(a, "userId"))) mine.add(0, a);
            }
            for (JsonObject a : mine) {
                list.add(approvalDto(a));
                int st = a.get("status").getAsInt();
                if (st == 0 || st == 5) open = true;
            }
            JsonObject out = new JsonObject();
            out.add("yqApprovalDataDTOList", list);
            out.addProperty("newButton", open ? 0 : 1);
            return out;
        });

        // Body AddBackRequestBean: a new application, waiting for the student's teachers; only after
        // today's health clock-in and while no other application is open.
        r.post("/yqApprovalData/add", req -> {
            JsonObject st = student(s, req);
            String userId = req.session().userId;
            if (todayRecord(s, userId) == null) {
                throw new ApiError(ApiError.REFUSED, req.text("请先完成今日健康打卡", "clock in first"));
            }
            for (JsonObject a : s.records("yqApprovals")) {
                int status = a.get("status").getAsInt();
                if (userId.equals(State.str(a, "userId")) && (status == 0 || status == 5)) {
                    throw new ApiError(ApiError.REFUSED, req.text("已有待审核的返校申请", "an application is already open"));
                }
            }
            JsonObject in = req.json();
            for (String f : new String[]{"phone", "homePhone", "nowDetail", "vacationDetail", "healthStatus",
                    "isStop", "isTouch", "isSplit", "predictBackTimeIn"}) {
                if (State.str(in, f).isEmpty()) {
                    throw new ApiError(ApiError.BAD_PARAM, req.text("请补全申请信息", "missing " + f));
                }
            }
            JsonObject a = in.deepCopy();
            for (String f : STUDENT_FIELDS) a.add(f, st.get(f));
            a.addProperty("studentNumber", State.str(st, "no"));
            a.addProperty("profession", State.str(st, "professionId"));
            a.addProperty("professionName", State.str(st, "professionName"));
            String id = s.newId("ya");
            a.addProperty("id", id);
            a.addProperty("userId", userId);
            a.addProperty("status", 0);
            a.addProperty("createDate", System.currentTimeMillis());
            a.addProperty("predictBackTime", State.millis(State.str(in, "predictBackTimeIn")));
            s.list("yqApprovals").add(a);
            for (String teacher : State.strings(st, "teacherIds")) {
                JsonObject t = s.find("users", "id", teacher);
                JsonObject p = new JsonObject();
                p.addProperty("id", s.newId("yp"));
                p.addProperty("approvalDataId", id);
                p.addProperty("userId", teacher);
                p.addProperty("approvalName", t == null ? "" : State.str(t, "name"));
                p.addProperty("approvalStatus", 0);
                p.addProperty("approvalComment", "");
                p.addProperty("rejectLabel", "");
                p.addProperty("createDate", System.currentTimeMillis());
                p.addProperty("updateDate", 0L);
                p.addProperty("nowLevel", "1");
                p.addProperty("isEffect", "1");
                s.list("yqApprovalProcesses").add(p);
            }
            return null;
        });

        // RequestDetailsBack{teacherButten, yqApprovalDataDTO, yqApprovalProcessDataDTOList}:
        // teacherButten 1 when the caller has a waiting step on this application.
        r.get("/yqApprovalData/get", req -> {
            JsonObject a = approval(s, req, req.need("id"));
            String userId = req.session().userId;
            JsonArray steps = new JsonArray();
            int button = 0;
            for (JsonObject p : steps(s, State.str(a, "id"))) {
                steps.add(step(p));
                if (userId.equals(State.str(p, "userId")) && p.get("approvalStatus").getAsInt() == 0
                        && a.get("status").getAsInt() == 0) button = 1;
            }
            JsonObject out = new JsonObject();
            out.addProperty("teacherButten", button);
            out.add("yqApprovalDataDTO", approvalDto(a));
            out.add("yqApprovalProcessDataDTOList", steps);
            return out;
        });

        // ?status&id: the student cancels (4) an application that is still waiting.
        r.post("/yqApprovalData/cancel", req -> {
            JsonObject a = approval(s, req, req.need("id"));
            if (!req.session().userId.equals(State.str(a, "userId"))) {
                throw new ApiError(ApiError.REFUSED, req.text("只能取消自己的申请", "not your application"));
            }
            int status = Integer.parseInt(req.need("status"));
            if (a.get("status").getAsInt() != 0) {
                throw new ApiError(ApiError.REFUSED, req.text("该申请已处理，无法取消", "already decided"));
            }
            a.addProperty("status", status);
            return null;
        });

        // BackPendingListBack: the caller's approval steps, isPass 0 waiting / 1 decided, filtered by
        // studentName, paged by pageIndex/pageSize, with both counts.
        r.get("/yqApprovalProcessData/listYqAlreadyApprovalProcessData", req -> {
            String userId = req.session().userId;
            int isPass = Integer.parseInt(req.param("isPass", "0"));
            int pageIndex = Math.max(1, Integer.parseInt(req.param("pageIndex", "1")));
            int pageSize = Math.max(1, Integer.parseInt(req.param("pageSize", "10")));
            String name = req.param("studentName", "").trim();
            int waiting = 0;
            int decided = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.records("yqApprovalProcesses")) {
                if (!userId.equals(State.str(p, "userId"))) continue;
                JsonObject a = s.find("yqApprovals", "id", State.str(p, "approvalDataId"));
                if (a == null || a.get("status").getAsInt() == 4) continue;
                boolean isWaiting = p.get("approvalStatus").getAsInt() == 0;
                if (isWaiting) waiting++;
                else decided++;
                if (isWaiting != (isPass == 0)) continue;
                if (!name.isEmpty() && !State.str(a, "studentName").contains(name)) continue;
                JsonObject row = step(p);
                row.addProperty("studentName", State.str(a, "studentName"));
                row.addProperty("schoolName", State.str(a, "schoolName"));
                row.addProperty("className", State.str(a, "className"));
                row.addProperty("companyName", State.str(a, "companyName"));
                row.addProperty("professionName", State.str(a, "professionName"));
                row.addProperty("status", a.get("status").getAsInt());
                row.addProperty("createDate", a.get("createDate").getAsLong());
                rows.add(0, row);
            }
            JsonArray page = new JsonArray();
            int from = (pageIndex - 1) * pageSize;
            for (int i = from; i < Math.min(rows.size(), from + pageSize); i++) page.add(rows.get(i));
            boolean last = from + pageSize >= rows.size();
            JsonObject list = new JsonObject();
            list.add("list", page);
            list.addProperty("isFirstPage", pageIndex == 1);
            list.addProperty("isLastPage", last);
            list.addProperty("hasNextPage", !last);
            JsonObject out = new JsonObject();
            out.addProperty("AlreadyApprovalCount", decided);
            out.addProperty("waiteApprovalCount", waiting);
            out.add("listYqApprovalProcessData", list);
            return out;
        });

        // Form pendingStatus (1 agree, 2 reject), processId, id, contant, label: the caller decides
        // their waiting step; the application follows (agreed once every step agreed, rejected at once).
        r.post("/yqApprovalData/editStatus", req -> {
            String userId = req.session().userId;
            JsonObject p = s.find("yqApprovalProcesses", "id", req.need("processId"));
            if (p == null || !userId.equals(State.str(p, "userId"))) {
                throw new ApiError(ApiError.REFUSED, req.text("无此审批", "no such approval step"));
            }
            JsonObject a = approval(s, req, State.str(p, "approvalDataId"));
            if (p.get("approvalStatus").getAsInt() != 0 || a.get("status").getAsInt() != 0) {
                throw new ApiError(ApiError.REFUSED, req.text("该申请已处理", "already decided"));
            }
            String decision = req.need("pendingStatus");
            if (!decision.equals("1") && !decision.equals("2")) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("审批状态错误", "bad pendingStatus"));
            }
            if (decision.equals("2") && req.param("label", "").isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择驳回原因", "reject label missing"));
            }
            p.addProperty("approvalStatus", Integer.parseInt(decision));
            p.addProperty("approvalComment", req.param("contant", ""));
            p.addProperty("rejectLabel", labels(s, req.param("label", "")));
            p.addProperty("updateDate", System.currentTimeMillis());
            if (decision.equals("2")) {
                a.addProperty("status", 2);
            } else {
                boolean all = true;
                for (JsonObject o : steps(s, State.str(a, "id"))) {
                    if (o.get("approvalStatus").getAsInt() != 1) all = false;
                }
                a.addProperty("status", all ? 1 : 5);
            }
            return null;
        });

        // ?id: HistoryPendingHealthBack{yqApprovalDataDTO, yqHealthDataList}: the applicant's data and
        // their clock-ins, for a teacher who approves that application.
        r.post("/yqApprovalData/studentHealthDate", req -> {
            JsonObject a = approval(s, req, req.need("id"));
            JsonObject out = new JsonObject();
            out.add("yqApprovalDataDTO", approvalDto(a));
            out.add("yqHealthDataList", healthList(s, State.str(a, "userId")));
            return out;
        });

        // RegistrationSchoolInitDataBack{status, yqAttendanceData}: status 1 = the check-in form
        // (an agreed application, not yet checked in), 2 = already checked in; no agreed application
        // is refused, and the page offers a new application.
        r.get("/yqAttendanceData/initYqAttendanceData", req -> {
            JsonObject st = student(s, req);
            String userId = req.session().userId;
            JsonObject done = s.find("yqAttendances", "memberId", userId);
            JsonObject out = new JsonObject();
            if (done != null) {
                out.addProperty("status", 2);
                out.add("yqAttendanceData", done.deepCopy());
                return out;
            }
            JsonObject agreed = null;
            for (JsonObject a : s.records("yqApprovals")) {
                if (userId.equals(State.str(a, "userId")) && a.get("status").getAsInt() == 1) agreed = a;
            }
            if (agreed == null) {
                throw new ApiError(ApiError.REFUSED, req.text("暂无审核通过的返校申请", "no agreed application"));
            }
            JsonObject d = State.pick(st, STUDENT_FIELDS);
            d.addProperty("memberId", userId);
            d.addProperty("memberName", State.str(st, "studentName"));
            d.addProperty("no", State.str(st, "no"));
            d.addProperty("professionId", State.str(st, "professionId"));
            d.addProperty("professionName", State.str(st, "professionName"));
            d.addProperty("id", "");
            for (String f : new String[]{"address", "backtime", "fellowTraveler", "remarks", "specificJourney",
                    "trainNumber", "transportation", "transportationName", "createBy", "createDate", "delFlag",
                    "updateBy", "updateDate"}) {
                d.addProperty(f, "");
            }
            out.addProperty("status", 1);
            out.add("yqAttendanceData", d);
            return out;
        });

        // Body YqAttendanceData: the return check-in; the agreed application becomes "returned" (3).
        r.post("/yqAttendanceData/saveYqAttendanceData", req -> {
            student(s, req);
            String userId = req.session().userId;
            JsonObject in = req.json();
            if (State.str(in, "transportation").isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择返校方式", "transportation missing"));
            }
            if (State.str(in, "fellowTraveler").isEmpty()
                    || (State.str(in, "trainNumber").isEmpty() && State.str(in, "specificJourney").isEmpty())) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请补全相关信息", "missing journey"));
            }
            if (s.find("yqAttendances", "memberId", userId) != null) {
                throw new ApiError(ApiError.REFUSED, req.text("已完成返校签到", "already checked in"));
            }
            JsonObject agreed = null;
            for (JsonObject a : s.records("yqApprovals")) {
                if (userId.equals(State.str(a, "userId")) && a.get("status").getAsInt() == 1) agreed = a;
            }
            if (agreed == null) {
                throw new ApiError(ApiError.REFUSED, req.text("暂无审核通过的返校申请", "no agreed application"));
            }
            JsonObject d = in.deepCopy();
            d.addProperty("id", s.newId("yt"));
            d.addProperty("memberId", userId);
            d.addProperty("transportationName", dictLabel(s, "transportation", State.str(in, "transportation")));
            d.addProperty("createDate", State.now());
            s.list("yqAttendances").add(d);
            agreed.addProperty("status", 3);
            return null;
        });

        // RegistrationLogInfoBack: the caller's identity, the gates by school, their gate log and
        // allowFlag (1 = not allowed through).
        r.get("/yqAccessRegister/getAccessRegisterInfo", req -> {
            State.Session session = req.session();
            JsonObject user = req.user();
            JsonObject st = s.find("yqStudents", "userId", session.userId);
            JsonObject out = new JsonObject();
            out.addProperty("userId", session.userId);
            out.addProperty("name", State.str(user, "name"));
            out.addProperty("number", State.str(user, "no"));
            out.addProperty("userType", Integer.parseInt(session.type));
            out.addProperty("allowFlag", st == null ? 0 : st.get("allowFlag").getAsInt());
            out.addProperty("companyId", st == null ? "" : State.str(st, "companyId"));
            out.addProperty("companyName", st == null ? State.str(s.object("school"), "name") : State.str(st, "companyName"));
            out.addProperty("classDeptId", st == null ? "" : State.str(st, "classId"));
            out.addProperty("classDeptName", st == null ? "" : State.str(st, "className"));
            out.addProperty("majorName", st == null ? "" : State.str(st, "professionName"));
            out.add("majorId", JsonNull.INSTANCE);
            out.add("teacherId", JsonNull.INSTANCE);
            out.add("teacherName", JsonNull.INSTANCE);
            out.add("accessPositionId", JsonNull.INSTANCE);
            out.add("inIsOut", JsonNull.INSTANCE);
            out.addProperty("accessRemarks", "");
            out.add("accessPositions", new JsonArray());
            JsonArray schools = new JsonArray();
            for (JsonObject sc : s.records("yqAccessPositions")) {
                JsonObject o = State.pick(sc, "schoolId", "schoolName");
                JsonArray doors = new JsonArray();
                for (JsonElement d : sc.getAsJsonArray("doors")) doors.add(d.deepCopy());
                o.add("schoolInfos", doors);
                schools.add(o);
            }
            out.add("schools", schools);
            JsonArray records = new JsonArray();
            for (JsonObject rec : s.records("yqAccessRecords")) {
                if (session.userId.equals(State.str(rec, "userId"))) {
                    records.add(State.pick(rec, "inIsOut", "inOutDate", "inOutTime", "position"));
                }
            }
            out.add("accessRecords", records);
            return out;
        });

        // Body RegistrationLogInfoBack: one pass through a gate (accessPositionId, inIsOut 0 out / 1
        // in, accessRemarks), refused when allowFlag is 1.
        r.post("/yqAccessRegister/add", req -> {
            State.Session session = req.session();
            JsonObject st = s.find("yqStudents", "userId", session.userId);
            if (st != null && st.get("allowFlag").getAsInt() == 1) {
                throw new ApiError(ApiError.REFUSED, req.text("当前禁止出入", "not allowed through"));
            }
            String positionId = req.need("accessPositionId");
            String flag = req.need("inIsOut");
            req.need("accessRemarks");
            String position = null;
            for (JsonObject sc : s.records("yqAccessPositions")) {
                for (JsonElement d : sc.getAsJsonArray("doors")) {
                    if (positionId.equals(State.str(d.getAsJsonObject(), "positionId"))) {
                        position = State.str(d.getAsJsonObject(), "positionName");
                    }
                }
            }
            if (position == null) {
                throw new ApiError(ApiError.REFUSED, req.text("出入位置不存在", "no such gate"));
            }
            Date now = new Date();
            JsonObject rec = new JsonObject();
            rec.addProperty("id", s.newId("yr"));
            rec.addProperty("userId", session.userId);
            rec.addProperty("position", position);
            rec.addProperty("positionId", positionId);
            rec.addProperty("inIsOut", Integer.parseInt(flag));
            rec.addProperty("inOutDate", new SimpleDateFormat("yyyy-MM-dd").format(now));
            rec.addProperty("inOutTime", new SimpleDateFormat("HH:mm:ss").format(now));
            rec.addProperty("remarks", req.param("accessRemarks"));
            s.list("yqAccessRecords").add(rec);
            return null;
        });
    }

    /** The caller's epidemic student record, or the refusal the hub shows for incomplete data. */
    static JsonObject student(State s, Request req) {
        JsonObject st = s.find("yqStudents", "userId", req.session().userId);
        if (st == null) {
            throw new ApiError(ApiError.REFUSED, req.text("学生信息不全，请完善后台信息录入", "no student record"));
        }
        return st;
    }

    static JsonObject todayRecord(State s, String userId) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonObject h : s.records("yqHealthRecords")) {
            if (userId.equals(State.str(h, "memberId")) && State.str(h, "createDate").startsWith(today)) return h;
        }
        return null;
    }

    static JsonArray healthList(State s, String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject h : s.records("yqHealthRecords")) {
            if (userId.equals(State.str(h, "memberId"))) mine.add(h);
        }
        mine.sort((a, b) -> State.str(b, "createDate").compareTo(State.str(a, "createDate")));
        JsonArray out = new JsonArray();
        for (JsonObject h : mine) out.add(health(h));
        return out;
    }

    static JsonObject health(JsonObject h) {
        JsonObject o = h.deepCopy();
        if (!o.has("columnList")) o.add("columnList", new JsonArray());
        o.addProperty("nowDate", State.millis(State.str(h, "createDate")));
        return o;
    }

    static JsonObject blankHealth(State s, Request req, JsonObject st) {
        JsonObject o = State.pick(st, STUDENT_FIELDS);
        o.addProperty("memberId", req.session().userId);
        o.addProperty("memberName", State.str(st, "studentName"));
        o.addProperty("no", State.str(st, "no"));
        o.addProperty("professionId", State.str(st, "professionId"));
        o.addProperty("professionName", State.str(st, "professionName"));
        o.addProperty("tel", State.str(req.user(), "mobile"));
        o.addProperty("createDate", State.now());
        for (String f : new String[]{"address", "areaId", "areaName", "backtime", "cityId", "cityName",
                "location", "temperature", "provinceId", "provinceName", "symptomDetail", "familyHealthDetail"}) {
            o.addProperty(f, "");
        }
        for (String f : new String[]{"isCase", "isContact", "isHubei", "symptom", "familyHealth", "isHosp", "id"}) {
            o.add(f, JsonNull.INSTANCE);
        }
        o.addProperty("isBack", st.get("isback").getAsInt());
        o.addProperty("isClock", 0);
        o.addProperty("nowDate", System.currentTimeMillis());
        o.add("columnList", new JsonArray());
        return o;
    }

    static JsonObject approval(State s, Request req, String id) {
        JsonObject a = s.find("yqApprovals", "id", id);
        if (a == null) throw new ApiError(ApiError.REFUSED, req.text("申请不存在", "no such application"));
        String userId = req.session().userId;
        if (userId.equals(State.str(a, "userId"))) return a;
        for (JsonObject p : steps(s, id)) {
            if (userId.equals(State.str(p, "userId"))) return a;
        }
        throw new ApiError(ApiError.REFUSED, req.text("无权查看该申请", "not your application"));
    }

    static List<JsonObject> steps(State s, String approvalId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.records("yqApprovalProcesses")) {
            if (approvalId.equals(State.str(p, "approvalDataId"))) out.add(p);
        }
        return out;
    }

    static JsonObject approvalDto(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("userId");
        o.addProperty("healthStatus", parseInt(State.str(a, "healthStatus")));
        o.addProperty("healthType", 1);
        o.addProperty("age", 0);
        o.addProperty("isFever", State.str(a, "healthStatus").equals("2") ? "1" : "0");
        o.addProperty("arriveSchool", "");
        return o;
    }

    static JsonObject step(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("approvalCreateDate", p.get("createDate").getAsLong());
        return o;
    }

    static String labels(State s, String values) {
        StringBuilder sb = new StringBuilder();
        for (String v : values.split(",")) {
            String label = dictLabel(s, "yq_approval_label", v.trim());
            if (label.isEmpty()) continue;
            if (sb.length() > 0) sb.append(",");
            sb.append(label);
        }
        return sb.toString();
    }

    static String dictLabel(State s, String type, String value) {
        for (JsonObject d : s.records("yqDicts")) {
            if (type.equals(State.str(d, "type")) && value.equals(State.str(d, "value"))) return State.str(d, "label");
        }
        return "";
    }

    static int parseInt(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
