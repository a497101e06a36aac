// Stand-in for the campus backend (see StubServer): the user's dining tickets, meal requests and
// their approval by a leader, and the agreements signed before a ticket is used.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * /diningTicket/userTicketList, ticketDetial, getTicketName, getTicketTime, getAllTicketTime,
 * saveTicketApply, getTicketApplyList, getTicketApplyDetial, getLeaderApplyList, updateStatus;
 * /camSettingAgreement/getCamSettingAgreement and /camSettingAgreement/save.
 * data.json: "mealTickets" (status 1 unused, 2 used, 3 expired), "ticketKinds" (times, leaderId),
 * "ticketApplies" (status 0 waiting, 1 approved, 2 refused), "ticketAgreements", "agreementSigns".
 */
final class MealTicketHandlers {
    private MealTicketHandlers() {
    }

    static void register(Router r, State s) {
        r.get("/diningTicket/userTicketList", req -> {
            String user = req.session().userId;
            String status = req.param("status", "1");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : s.records("mealTickets")) {
                if (!user.equals(State.str(t, "memberId")) || !status.equals(State.str(t, "status"))) continue;
                JsonObject row = State.pick(t, "name", "usedTarget", "ticketName", "useRange", "ticketId",
                        "ticketItemId", "startTime", "endTime", "business", "businessType", "timeName");
                row.addProperty("status", Integer.parseInt(status));
                row.addProperty("useMoney", WalletHandlers.amount(t, "ticketMoney").floatValue());
                row.addProperty("ticketMoney", WalletHandlers.amount(t, "ticketMoney").floatValue());
                row.addProperty("memberTicketDetailId", State.str(t, "id"));
                row.addProperty("createDate", State.millis(State.str(t, "createDate")));
                rows.add(row);
            }
            return WalletHandlers.page(rows, req.param("pageIndex", "1"), req.param("pageSize", "10"));
        });

        r.get("/diningTicket/ticketDetial", req -> {
            JsonObject t = s.find("mealTickets", "id", req.need("memberTicketDetailId"));
            if (t == null || !req.session().userId.equals(State.str(t, "memberId"))) {
                throw new ApiError(ApiError.REFUSED, req.text("餐券不存在", "no such ticket"));
            }
            return State.pick(t, "business", "ticketName", "timeName", "startTime", "endTime", "useRange", "name");
        });

        r.get("/diningTicket/getTicketName", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject k : s.records("ticketKinds")) out.add(State.pick(k, "id", "usedTarget", "name"));
            return out;
        });

        r.get("/diningTicket/getTicketTime", req -> times(s, req.need("ticketId")));
        r.get("/diningTicket/getAllTicketTime", req -> times(s, null));

        r.post("/diningTicket/saveTicketApply", req -> {
            JsonObject body = req.json();
            JsonObject kind = s.find("ticketKinds", "id", req.need("ticketId"));
            if (kind == null) throw new ApiError(ApiError.REFUSED, req.text("餐券类型不存在", "no such ticket type"));
            // One or more meal times of the kind, comma-separated.
            String itemId = req.need("ticketItemId");
            List<String> names = new ArrayList<>();
            for (String one : itemId.split(",")) {
                JsonObject time = null;
                for (JsonElement e : kind.getAsJsonArray("times")) {
                    if (one.trim().equals(State.str(e.getAsJsonObject(), "ticketItemId"))) time = e.getAsJsonObject();
                }
                if (time == null) throw new ApiError(ApiError.REFUSED, req.text("用餐时段不存在", "no such meal time"));
                names.add(State.str(time, "timeName"));
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", s.newId("ta"));
            apply.addProperty("memberId", req.session().userId);
            apply.addProperty("applyName", State.str(req.user(), "name"));
            apply.addProperty("ticketId", State.str(kind, "id"));
            apply.addProperty("ticketName", State.str(kind, "name"));
            apply.addProperty("ticketItemId", itemId);
            apply.addProperty("tiemName", String.join(",", names));
            apply.addProperty("useDate", req.need("useDate"));
            apply.addProperty("useEndDate", req.param("useEndDate", ""));
            apply.addProperty("usedTarget", req.param("usedTarget", ""));
            apply.add("detailList", body.has("detailList") && body.get("detailList").isJsonArray()
                    ? body.get("detailList") : new JsonArray());
            apply.addProperty("leaderId", State.str(kind, "leaderId"));
            apply.addProperty("status", "0");
            apply.addProperty("createDate", State.now());
            s.list("ticketApplies").add(apply);
            return null;
        });

        r.get("/diningTicket/getTicketApplyList", req -> {
            String user = req.session().userId;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.records("ticketApplies")) {
                if (user.equals(State.str(a, "memberId"))) rows.add(0, row(a));
            }
            return WalletHandlers.page(rows, req.param("pageIndex", req.param("page", "1")), req.param("pageSize", "10"));
        });

        // The requests waiting for this leader (status 0), or those already decided (any other status).
        r.get("/diningTicket/getLeaderApplyList", req -> {
            String user = req.session().userId;
            String status = req.param("status", "0");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.records("ticketApplies")) {
                if (!user.equals(State.str(a, "leaderId"))) continue;
                boolean waiting = "0".equals(State.str(a, "status"));
                if ("0".equals(status) == waiting) rows.add(0, row(a));
            }
            return WalletHandlers.page(rows, req.param("pageIndex", req.param("page", "1")), req.param("pageSize", "10"));
        });

        r.get("/diningTicket/getTicketApplyDetial", req -> {
            JsonObject a = s.find("ticketApplies", "id", req.need("id"));
            String user = req.session().userId;
            if (a == null || !user.equals(State.str(a, "memberId")) && !user.equals(State.str(a, "leaderId"))) {
                throw new ApiError(ApiError.REFUSED, req.text("申请不存在", "no such request"));
            }
            JsonObject out = State.pick(a, "ticketName", "tiemName", "useDate", "detailList", "status");
            out.addProperty("createDate", State.millis(State.str(a, "createDate")));
            return out;
        });

        // A leader approves (1) or refuses (2) a waiting request; an approval gives the tickets.
        r.post("/diningTicket/updateStatus", req -> {
            JsonObject a = s.find("ticketApplies", "id", req.need("id"));
            String status = req.need("status");
            if (a == null || !req.session().userId.equals(State.str(a, "leaderId"))) {
                throw new ApiError(ApiError.REFUSED, req.text("申请不存在", "no such request"));
            }
            if (!"0".equals(State.str(a, "status"))) {
                throw new ApiError(ApiError.REFUSED, req.text("申请已处理", "the request is decided already"));
            }
            if (!"1".equals(status) && !"2".equals(status)) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("状态不正确", "invalid status"));
            }
            a.addProperty("status", status);
            a.addProperty("updateDate", State.now());
            if ("1".equals(status)) {
                JsonObject kind = s.find("ticketKinds", "id", State.str(a, "ticketId"));
                JsonObject t = new JsonObject();
                t.addProperty("id", s.newId("mt"));
                t.addProperty("memberId", State.str(a, "memberId"));
                t.addProperty("ticketId", State.str(a, "ticketId"));
                t.addProperty("ticketItemId", State.str(a, "ticketItemId"));
                t.addProperty("ticketName", State.str(a, "ticketName"));
                t.addProperty("name", State.str(a, "ticketName"));
                t.addProperty("timeName", State.str(a, "tiemName"));
                t.addProperty("ticketMoney", State.str(kind, "ticketMoney"));
                t.addProperty("business", State.str(kind, "business"));
                t.addProperty("useRange", State.str(kind, "useRange"));
                t.addProperty("usedTarget", State.str(a, "usedTarget"));
                t.addProperty("startTime", State.str(a, "useDate"));
                t.addProperty("endTime", State.str(a, "useEndDate").isEmpty() ? State.str(a, "useDate") : State.str(a, "useEndDate"));
                t.addProperty("status", "1");
                t.addProperty("createDate", State.now());
                s.list("mealTickets").add(t);
            }
            return null;
        });

        // The agreement of a ticket kind: signFlag "0" while the user has not signed it, "1" after.
        r.get("/camSettingAgreement/getCamSettingAgreement", req -> {
            String ticketId = req.param("ticketId", req.param("id", ""));
            JsonObject agreement = s.find("ticketAgreements", "ticketId", ticketId);
            JsonObject out = new JsonObject();
            boolean signed = agreement == null || signed(s, req.session().userId, State.str(agreement, "id"));
            out.addProperty("signFlag", signed ? "1" : "0");
            if (agreement != null) out.add("record", agreement.deepCopy());
            return out;
        });

        // The signature (an uploaded picture's url) under the agreement.
        r.post("/camSettingAgreement/save", req -> {
            JsonObject agreement = s.find("ticketAgreements", "id", req.need("agreementId"));
            if (agreement == null) throw new ApiError(ApiError.REFUSED, req.text("协议不存在", "no such agreement"));
            JsonObject sign = new JsonObject();
            sign.addProperty("memberId", req.session().userId);
            sign.addProperty("agreementId", State.str(agreement, "id"));
            sign.addProperty("url", req.param("url", ""));
            sign.addProperty("createDate", State.now());
            s.list("agreementSigns").add(sign);
            return true;
        });
    }

    private static boolean signed(State s, String user, String agreementId) {
        for (JsonObject x : s.records("agreementSigns")) {
            if (user.equals(State.str(x, "memberId")) && agreementId.equals(State.str(x, "agreementId"))) return true;
        }
        return false;
    }

    private static JsonArray times(State s, String ticketId) {
        JsonArray out = new JsonArray();
        for (JsonObject k : s.records("ticketKinds")) {
            if (ticketId != null && !ticketId.equals(State.str(k, "id"))) continue;
            for (JsonElement e : k.getAsJsonArray("times")) out.add(e.deepCopy());
        }
        return out;
    }

    private static JsonObject row(JsonObject a) {
        JsonObject row = State.pick(a, "id", "ticketName", "ticketItemId", "status", "applyName", "tiemName");
        row.addProperty("createDate", State.millis(State.str(a, "createDate")));
        return row;
    }
}
