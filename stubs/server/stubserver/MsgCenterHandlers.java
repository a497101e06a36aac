// Stand-in for the campus backend (see StubServer): phone-number change requests of the message
// centre (list, detail, approve or reject).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * data.json "mobileApplies": one phone-number change request each {id, memberId, memberName,
 * oldPhone, newPhone, officeId, eamineId, eamineName, createDate, eamineStatus (missing = waiting),
 * reason, dealDate}. eamineStatus is answered as 0 waiting, 1 approved, 2 rejected. Approving moves
 * the requester's mobile number to the new one.
 */
final class MsgCenterHandlers {
    private MsgCenterHandlers() {
    }

    static void register(Router r, State s) {
        // MsgPendingListBack{hasNextPage, list}: type 2 = requests the caller approves, 1 = the
        // caller's own requests; newest first, one page (pageIndex from 1, pageSize).
        r.get("/mobileApplyList", req -> {
            State.Session session = req.session();
            String type = req.param("type", "1");
            String officeId = req.param("officeId", "");
            String field = "2".equals(type) ? "eamineId" : "memberId";
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : s.records("mobileApplies")) {
                if (!session.userId.equals(State.str(a, field)) || "1".equals(State.str(a, "delFlag"))) continue;
                if (!officeId.isEmpty() && !officeId.equals(State.str(a, "officeId"))) continue;
                found.add(a);
            }
            found.sort((a, b) -> State.str(b, "createDate").compareTo(State.str(a, "createDate")));
            int page = Math.max(1, EntrepreneurshipHandlers.number(req.param("pageIndex", "1"), 1));
            int size = Math.max(1, EntrepreneurshipHandlers.number(req.param("pageSize", "15"), 15));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                list.add(item(found.get(i)));
            }
            JsonObject out = new JsonObject();
            out.addProperty("hasNextPage", page * size < found.size());
            out.add("list", list);
            return out;
        });

        // MsgPendingListItem with its resetPhoneProcessList: for the requester or the approver.
        r.get("/mobileApplyInfo", req -> item(mine(s, req, req.need("applyId"), false)));

        // applyId, status (1 approve, 2 reject), reason (needed to reject): the approver decides a
        // waiting request once; answers the request as decided.
        r.get("/dealResetApply", req -> {
            JsonObject a = mine(s, req, req.need("applyId"), true);
            if (!State.str(a, "eamineStatus").isEmpty()) {
                throw new ApiError(ApiError.REFUSED, req.text("该申请已审批", "already decided"));
            }
            String status = req.need("status");
            String reason = req.param("reason", "").trim();
            if (!"1".equals(status) && !"2".equals(status)) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("审批状态错误", "bad status"));
            }
            if ("2".equals(status) && reason.isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("驳回必须填写审批意见", "a rejection needs a reason"));
            }
            a.addProperty("eamineStatus", Integer.parseInt(status));
            a.addProperty("reason", reason);
            a.addProperty("dealDate", State.now());
            a.addProperty("updateDate", State.now());
            if ("1".equals(status)) {
                JsonObject member = s.find("users", "id", State.str(a, "memberId"));
                if (member != null) member.addProperty("mobile", State.str(a, "newPhone"));
            }
            // the app's pendingChangeTel reads a non-null data: the decided request
            return item(a);
        });
    }

    private static JsonObject mine(State s, Request req, String id, boolean approverOnly) {
        State.Session session = req.session();
        JsonObject a = s.find("mobileApplies", "id", id);
        boolean approver = a != null && session.userId.equals(State.str(a, "eamineId"));
        boolean requester = a != null && session.userId.equals(State.str(a, "memberId"));
        if (a == null || !(approver || requester && !approverOnly)) {
            throw new ApiError(ApiError.REFUSED, req.text("申请不存在", "no such request"));
        }
        return a;
    }

    private static JsonObject item(JsonObject a) {
        JsonObject o = State.pick(a, "createBy", "createDate", "delFlag", "eamineId", "eamineName", "id", "memberId",
                "memberName", "newPhone", "officeId", "oldPhone", "remarks", "type", "updateBy", "updateDate");
        String status = State.str(a, "eamineStatus");
        o.addProperty("eamineStatus", status.isEmpty() ? 0 : Integer.parseInt(status));
        o.addProperty("createDateStamp", State.millis(State.str(a, "createDate")));
        o.addProperty("updateDateStamp", State.millis(State.str(a, "updateDate")));
        JsonArray steps = new JsonArray();
        steps.add(step(a, "1", State.str(a, "memberName"), "提交申请", State.str(a, "createDate"), ""));
        if (!status.isEmpty()) {
            steps.add(step(a, "2", State.str(a, "eamineName"), "1".equals(status) ? "已同意" : "已驳回",
                    State.str(a, "dealDate"), State.str(a, "reason")));
        }
        o.add("resetPhoneProcessList", steps);
        return o;
    }

    private static JsonObject step(JsonObject a, String n, String who, String what, String when, String remarks) {
        JsonObject p = new JsonObject();
        p.addProperty("id", State.str(a, "id") + "-" + n);
        p.addProperty("applyId", State.str(a, "id"));
        p.addProperty("approvalStatus", what);
        p.addProperty("opreateName", who);
        p.addProperty("opreateTime", State.millis(when));
        p.addProperty("remarks", remarks);
        p.addProperty("createBy", "");
        p.addProperty("createDate", when);
        p.addProperty("delFlag", "0");
        p.addProperty("updateBy", "");
        p.addProperty("updateDate", when);
        return p;
    }
}
