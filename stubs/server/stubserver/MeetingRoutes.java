// Stand-in for the campus backend (see StubServer): meeting rooms, room bookings and their approval.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * /meetingManage/*, /meetingExamineLog/*, /camNotice/getCamNoticeList. data.json "meetingRooms"
 * (companyId = organisation, examinerId = who approves its bookings, videoFlag "1" for video
 * rooms), "meetingManages" (bookings: isPass 0 waiting, 2 passed, 3 rejected, 4 cancelled;
 * meetingStatus "3" = cancelled), "meetingExamineLogs" (one per booking and examiner: isDeal 0/1)
 * and "meetingLogs" (a booking's progress: operationType 0 applied, 1 examined, 3 cancelled; isDeal
 * 0 applied, 1 passed, 2 rejected, 3 cancelled), "camNotices" (the notices of an organisation).
 */
final class MeetingRoutes {
    private MeetingRoutes() {
    }

    static final String[] MANAGE_FIELDS = {"companyId", "createBy", "createDate", "departName", "flowType", "id",
            "isNotice", "meetingEndTime", "meetingName", "meetingPeopleNum", "meetingRoomId", "meetingStartTime",
            "meetingStatus", "memberId", "memberName", "remarks", "type", "updateBy", "updateDate"};

    static void register(Router r, State s) {
        // ToastInfoBack{CamNoticeList}: the published notices of the organisation, newest first.
        r.get("/camNotice/getCamNoticeList", req -> {
            String officeId = req.param("officeId", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : s.records("camNotices")) {
                if (!"1".equals(State.str(n, "status")) || "1".equals(State.str(n, "delFlag"))) continue;
                if (!officeId.isEmpty() && !officeId.equals(State.str(n, "officeId"))) continue;
                list.add(n);
            }
            list.sort((a, b) -> State.str(b, "publicationDate").compareTo(State.str(a, "publicationDate")));
            JsonArray out = new JsonArray();
            for (JsonObject n : list) {
                JsonObject o = State.pick(n, "content", "createBy", "createDate", "delFlag", "id", "name", "officeId",
                        "publicationDate", "remarks", "status", "type", "updateBy", "updateDate");
                o.addProperty("createDateStamp", State.millis(State.str(n, "createDate")));
                o.addProperty("updateDateStamp", State.millis(State.str(n, "updateDate")));
                o.addProperty("publicationDateStamp", State.millis(State.str(n, "publicationDate")));
                out.add(o);
            }
            JsonObject back = new JsonObject();
            back.add("CamNoticeList", out);
            return back;
        });

        // MeetingRoomListBack{roomList{list[MeetingRoom{..., manageList}]}}: the rooms of the
        // organisation (type 3: video rooms only) with their live bookings on the given date.
        r.get("/meetingManage/getMeetingRoomList", req -> {
            String officeId = req.param("officeId", "");
            String type = req.param("type", "1");
            String date = req.param("date", State.now().substring(0, 10));
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject room : s.records("meetingRooms")) {
                if (!officeId.isEmpty() && !officeId.equals(State.str(room, "companyId"))) continue;
                if ("3".equals(type) && !"1".equals(State.str(room, "videoFlag"))) continue;
                rooms.add(room);
            }
            JsonArray list = new JsonArray();
            for (JsonObject room : page(rooms, req)) {
                JsonObject o = State.pick(room, "address", "companyId", "id", "roomName", "roomType", "toolConfiguration");
                o.addProperty("capacityPeople", room.get("capacityPeople").getAsInt());
                o.addProperty("status", room.get("status").getAsInt());
                JsonArray manages = new JsonArray();
                for (JsonObject m : s.records("meetingManages")) {
                    if (!State.str(room, "id").equals(State.str(m, "meetingRoomId")) || !live(m)) continue;
                    if (!State.str(m, "meetingStartTime").startsWith(date)) continue;
                    manages.add(manage(s, m));
                }
                o.add("manageList", manages);
                list.add(o);
            }
            JsonObject back = new JsonObject();
            back.add("roomList", pageInfo(list, rooms.size(), req));
            return back;
        });

        // Book a room (new bean) or cancel one's own booking (the MeetingList sent back with
        // meetingStatus "3").
        r.post("/meetingManage/saveMeetingManage", req -> {
            State.Session session = req.session();
            JsonObject body = req.json();
            String id = State.str(body, "id");
            if (!id.isEmpty()) {
                JsonObject m = s.find("meetingManages", "id", id);
                if (m == null) throw new ApiError(ApiError.REFUSED, req.text("预约不存在", "no such booking"));
                if (!session.userId.equals(State.str(m, "memberId")))
                    throw new ApiError(ApiError.REFUSED, req.text("只能取消自己的预约", "not your booking"));
                if (!"3".equals(State.str(body, "meetingStatus")))
                    throw new ApiError(ApiError.BAD_PARAM, req.text("不支持的修改", "unsupported change"));
                if (!live(m)) throw new ApiError(ApiError.REFUSED, req.text("该预约已结束", "the booking is closed"));
                m.addProperty("meetingStatus", "3");
                m.addProperty("isPass", 4);
                m.addProperty("updateDate", State.now());
                for (JsonObject log : s.records("meetingExamineLogs")) {
                    if (id.equals(State.str(log, "meetingId"))) log.addProperty("isDeal", 1);
                }
                addLog(s, req, m, 3, "");
                return null;
            }
            String roomId = State.str(body, "meetingRoomId");
            JsonObject room = s.find("meetingRooms", "id", roomId);
            if (room == null) throw new ApiError(ApiError.BAD_PARAM, req.text("请选择会议室", "choose a room"));
            long start = State.millis(State.str(body, "meetingStartTime"));
            long end = State.millis(State.str(body, "meetingEndTime"));
            if (start == 0 || end == 0) throw new ApiError(ApiError.BAD_PARAM, req.text("请选择会议时间", "choose the times"));
            if (end <= start) throw new ApiError(ApiError.REFUSED, req.text("结束时间必须晚于开始时间", "the end must follow the start"));
            if (State.str(body, "meetingName").isEmpty())
                throw new ApiError(ApiError.BAD_PARAM, req.text("请输入会议名称", "enter the meeting name"));
            int people = body.has("meetingPeopleNum") ? body.get("meetingPeopleNum").getAsInt() : 0;
            if (people > room.get("capacityPeople").getAsInt())
                throw new ApiError(ApiError.REFUSED, req.text("参会人数超过会议室容量", "more people than the room holds"));
            for (JsonObject m : s.records("meetingManages")) {
                if (!roomId.equals(State.str(m, "meetingRoomId")) || !live(m)) continue;
                long ms = State.millis(State.str(m, "meetingStartTime")), me = State.millis(State.str(m, "meetingEndTime"));
                if (start < me && ms < end)
                    throw new ApiError(ApiError.REFUSED, req.text("该时间段会议室已被占用", "the room is taken at that time"));
            }
            JsonObject user = req.user();
            JsonObject m = new JsonObject();
            m.addProperty("id", s.newId("mm"));
            m.addProperty("meetingRoomId", roomId);
            m.addProperty("meetingName", State.str(body, "meetingName"));
            m.addProperty("meetingStartTime", State.str(body, "meetingStartTime"));
            m.addProperty("meetingEndTime", State.str(body, "meetingEndTime"));
            m.addProperty("meetingPeopleNum", String.valueOf(people));
            m.addProperty("departName", State.str(body, "departName"));
            m.addProperty("remarks", State.str(body, "remarks"));
            m.addProperty("memberId", session.userId);
            m.addProperty("memberName", State.str(user, "name"));
            m.addProperty("companyId", State.str(room, "companyId"));
            m.addProperty("type", State.str(body, "type"));
            m.addProperty("flowType", State.str(body, "flowType"));
            m.addProperty("isNotice", State.str(body, "isNotice"));
            m.addProperty("videoFlag", State.str(body, "videoFlag"));
            m.addProperty("isPass", 0);
            m.addProperty("meetingStatus", "0");
            m.addProperty("createBy", session.userId);
            m.addProperty("createDate", State.now());
            m.addProperty("updateDate", State.now());
            s.list("meetingManages").add(m);
            JsonObject log = new JsonObject();
            log.addProperty("id", s.newId("ml"));
            log.addProperty("meetingId", State.str(m, "id"));
            log.addProperty("examinerId", State.str(room, "examinerId"));
            log.addProperty("isDeal", 0);
            log.addProperty("createDate", State.now());
            s.list("meetingExamineLogs").add(log);
            addLog(s, req, m, 0, "");
            return null;
        });

        // MeetingRequestListBack{manageList{list[MeetingList]}}: the caller's bookings, newest first.
        r.get("/meetingManage/getMeetingRoomApplyList", req -> {
            State.Session session = req.session();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : s.records("meetingManages")) {
                if (session.userId.equals(State.str(m, "memberId"))) mine.add(m);
            }
            mine.sort((a, b) -> State.str(b, "createDate").compareTo(State.str(a, "createDate")));
            JsonArray list = new JsonArray();
            for (JsonObject m : page(mine, req)) list.add(manage(s, m));
            JsonObject back = new JsonObject();
            back.add("manageList", pageInfo(list, mine.size(), req));
            return back;
        });

        // MeetingRequestDetailListBack{detailList[Detail]}: the progress of one's own booking.
        r.get("/meetingManage/getMeetingRoomApplyDetail", req -> {
            JsonObject back = new JsonObject();
            back.add("detailList", details(s, req.need("id")));
            return back;
        });

        // MeetingPendingListBack: the examine tasks of the caller; applyStatus 0 = waiting,
        // 3 = handled; both counts come along.
        r.get("/meetingExamineLog/getMeetingExamineList", req -> {
            State.Session session = req.session();
            boolean handled = "3".equals(req.param("applyStatus", "0"));
            int waiting = 0, done = 0;
            List<JsonObject[]> rows = new ArrayList<>();
            for (JsonObject log : s.records("meetingExamineLogs")) {
                if (!session.userId.equals(State.str(log, "examinerId"))) continue;
                JsonObject m = s.find("meetingManages", "id", State.str(log, "meetingId"));
                if (m == null) continue;
                boolean dealt = log.get("isDeal").getAsInt() == 1;
                if (dealt) done++;
                else waiting++;
                if (dealt == handled) rows.add(new JsonObject[]{log, m});
            }
            rows.sort((a, b) -> State.str(b[1], "createDate").compareTo(State.str(a[1], "createDate")));
            JsonArray list = new JsonArray();
            for (JsonObject[] row : page(rows, req)) {
                JsonObject o = manage(s, row[1]);
                o.addProperty("examineLogId", State.str(row[0], "id"));
                o.addProperty("isDeal", row[0].get("isDeal").getAsInt());
                list.add(o);
            }
            JsonObject back = new JsonObject();
            back.addProperty("examineToatl", done);
            back.addProperty("waitExamineTotal", waiting);
            back.add("list", pageInfo(list, rows.size(), req));
            return back;
        });

        // MeetingPendingDetailListBack{detailList[Detail]}: the progress of a booking to examine.
        r.get("/meetingExamineLog/getMeetingExamineDetail", req -> {
            JsonObject back = new JsonObject();
            back.add("detailList", details(s, req.need("id")));
            return back;
        });

        // Pass (status 1) or reject (status 2, with content) the booking of an examine task.
        r.get("/meetingExamineLog/updateExamineStatus", req -> {
            State.Session session = req.session();
            JsonObject log = s.find("meetingExamineLogs", "id", req.need("examineLogId"));
            if (log == null || !session.userId.equals(State.str(log, "examinerId")))
                throw new ApiError(ApiError.REFUSED, req.text("没有该审批任务", "no such task"));
            if (log.get("isDeal").getAsInt() == 1)
                throw new ApiError(ApiError.REFUSED, req.text("该申请已处理", "already handled"));
            String status = req.need("status");
            if (!"1".equals(status) && !"2".equals(status))
                throw new ApiError(ApiError.BAD_PARAM, "status");
            String content = req.param("content", "");
            if ("2".equals(status) && content.isEmpty())
                throw new ApiError(ApiError.BAD_PARAM, req.text("请输入驳回原因", "give the reason"));
            JsonObject m = s.find("meetingManages", "id", State.str(log, "meetingId"));
            log.addProperty("isDeal", 1);
            m.addProperty("isPass", "1".equals(status) ? 2 : 3);
            m.addProperty("updateDate", State.now());
            addLog(s, req, m, Integer.parseInt(status), content);
            return null;
        });
    }

    /** A booking is live while it is waiting or passed. */
    private static boolean live(JsonObject m) {
        int pass = m.get("isPass").getAsInt();
        return pass == 0 || pass == 2;
    }

    private static JsonObject manage(State s, JsonObject m) {
        JsonObject o = State.pick(m, MANAGE_FIELDS);
        JsonObject room = s.find("meetingRooms", "id", State.str(m, "meetingRoomId"));
        o.addProperty("roomName", State.str(room, "roomName"));
        o.addProperty("isPass", m.get("isPass").getAsInt());
        o.addProperty("startDate", State.millis(State.str(m, "meetingStartTime")));
        o.addProperty("endDate", State.millis(State.str(m, "meetingEndTime")));
        o.addProperty("date", State.str(m, "meetingStartTime").length() >= 10 ? State.str(m, "meetingStartTime").substring(0, 10) : "");
        o.addProperty("examineLogId", "");
        o.addProperty("isDeal", 0);
        return o;
    }

    private static void addLog(State s, Request req, JsonObject m, int operationType, String remarks) {
        State.Session session = req.session();
        JsonObject log = new JsonObject();
        log.addProperty("id", s.newId("mg"));
        log.addProperty("meetingId", State.str(m, "id"));
        log.addProperty("operationType", operationType == 2 ? 1 : operationType);
        log.addProperty("operatorMemberId", session.userId);
        log.addProperty("operatorName", State.str(req.user(), "name"));
        log.addProperty("remarks", remarks);
        log.addProperty("isDeal", operationType);
        log.addProperty("createBy", session.userId);
        log.addProperty("createDate", State.now());
        log.addProperty("updateDate", State.now());
        s.list("meetingLogs").add(log);
    }

    private static JsonArray details(State s, String meetingId) {
        JsonArray out = new JsonArray();
        for (JsonObject log : s.records("meetingLogs")) {
            if (!meetingId.equals(State.str(log, "meetingId"))) continue;
            JsonObject o = State.pick(log, "createBy", "createDate", "id", "meetingId", "operatorMemberId",
                    "operatorName", "remarks", "updateDate");
            o.addProperty("operationType", log.get("operationType").getAsInt());
            o.addProperty("isDeal", log.get("isDeal").getAsInt());
            o.addProperty("examinePhase", "");
            o.addProperty("picUrl", "");
            o.addProperty("updateBy", "");
            out.add(o);
        }
        return out;
    }

    /** The requested page (pageIndex from 1, pageSize) of a list. */
    static <T> List<T> page(List<T> all, Request req) {
        int index = Math.max(1, Integer.parseInt(req.param("pageIndex", req.param("page", "1"))));
        int size = Math.max(1, Integer.parseInt(req.param("pageSize", "10")));
        int from = Math.min(all.size(), (index - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** {hasNextPage, isLastPage, list} for a page of a list of the given total size. */
    static JsonObject pageInfo(JsonArray list, int total, Request req) {
        int index = Math.max(1, Integer.parseInt(req.param("pageIndex", req.param("page", "1"))));
        int size = Math.max(1, Integer.parseInt(req.param("pageSize", "10")));
        boolean next = (long) index * size < total;
        JsonObject o = new JsonObject();
        o.addProperty("hasNextPage", next);
        o.addProperty("isLastPage", !next);
        o.addProperty("total", total);
        o.add("list", list);
        return o;
    }
}
