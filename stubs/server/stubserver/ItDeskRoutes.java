// Stand-in for the campus backend (see StubServer): the IT service desk (requests, categories, technicians).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * /ItAbroad/*, /itAbroadServiceCategory/*, /itAbroadTechnicianGroups/*. data.json "itCategories"
 * (level 1 category, 2 sub-category, 3 item; parentId; technicianId/Name = the default handler),
 * "itGroups" (technician groups of an organisation), "itGroupUsers" (their members: technician =
 * user id) and "itRequests" (the requests). A request's status: 0 new, 1 in hand, 2 needs help,
 * 3 on hold, 4 escalated, 5 to review, 6 closed, 7 cancelled; logs hold its history.
 */
final class ItDeskRoutes {
    private ItDeskRoutes() {
    }

    static final String[][] STATUS = {{"新工单", "new"}, {"处理中", "in hand"}, {"待协助", "needs help"}, {"挂起", "on hold"},
            {"升级", "escalated"}, {"待审核", "to review"}, {"已关闭", "closed"}, {"已取消", "cancelled"}};

    /** The status actions offered in each status (value = the status it leads to). */
    static final String[][] ACTIONS = {{"1", "6", "7"}, {"2", "3", "4", "5", "6"}, {"1", "6"}, {"1", "6"}, {"1", "6"},
            {"1", "6"}, {}, {}};

    static void register(Router r, State s) {
        // CategoryBack{LevelOneList}: the top categories.
        r.get("/itAbroadServiceCategory/getAllLevelOne", req -> {
            JsonObject back = new JsonObject();
            back.add("LevelOneList", children(s, ""));
            return back;
        });

        // SubCategoryBack{childrenList}: the children of a category.
        r.get("/itAbroadServiceCategory/getChildrenByParentId", req -> {
            JsonObject back = new JsonObject();
            back.add("childrenList", children(s, req.need("categoryId")));
            return back;
        });

        // AssignGroupBack{groupsList}: the technician groups of the organisation.
        r.get("/itAbroadTechnicianGroups/getTechnicianGroups", req -> {
            String officeId = req.param("officeId", "");
            JsonArray list = new JsonArray();
            for (JsonObject g : s.records("itGroups")) {
                if (officeId.isEmpty() || officeId.equals(State.str(g, "schoolId"))) list.add(g.deepCopy());
            }
            JsonObject back = new JsonObject();
            back.add("groupsList", list);
            return back;
        });

        // AssignGroupUserBack{groupUsersList}: a group's members, each with its open requests.
        r.get("/itAbroadTechnicianGroups/getTechnicianGroupsUsers", req -> {
            String groupId = req.need("groupId");
            JsonArray list = new JsonArray();
            for (JsonObject u : s.records("itGroupUsers")) {
                if (groupId.equals(State.str(u, "groupId"))) list.add(member(s, u));
            }
            JsonObject back = new JsonObject();
            back.add("groupUsersList", list);
            return back;
        });

        // AssignGroupUserBack: the members of the organisation's groups whose name holds the text.
        r.get("/itAbroadTechnicianGroups/sreachTechnicianGroupsUsers", req -> {
            String officeId = req.param("officeId", "");
            String name = req.param("name", "");
            JsonArray list = new JsonArray();
            for (JsonObject u : s.records("itGroupUsers")) {
                JsonObject g = s.find("itGroups", "id", State.str(u, "groupId"));
                if (!officeId.isEmpty() && !officeId.equals(State.str(g, "schoolId"))) continue;
                if (!State.str(u, "technicianName").contains(name)) continue;
                list.add(member(s, u));
            }
            JsonObject back = new JsonObject();
            back.add("groupUsersList", list);
            return back;
        });

        // New request (NewRequestBean): subject, category and technician are required.
        r.post("/ItAbroad/addITDemand", req -> {
            State.Session session = req.session();
            JsonObject b = req.json();
            if (State.str(b, "subject").trim().isEmpty())
                throw new ApiError(ApiError.BAD_PARAM, req.text("请输入标题", "Please enter subject information"));
            if (s.find("itCategories", "id", State.str(b, "serviceCategoryId")) == null)
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择服务类别", "Please select service category!"));
            if (State.str(b, "technician").isEmpty())
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择处理人", "Please select technician!"));
            JsonObject o = new JsonObject();
            o.addProperty("id", s.newId("it"));
            for (String f : new String[]{"groupId", "itemId", "notes", "schoolId", "serviceCategoryId", "subCategoryId", "subject", "technician", "url"}) {
                o.addProperty(f, State.str(b, f));
            }
            o.addProperty("userId", session.userId);
            o.addProperty("userType", session.type);
            o.addProperty("requestorMail", State.str(req.user(), "email"));
            o.addProperty("status", "0");
            o.addProperty("priority", "");
            o.addProperty("readFlag", 0);
            o.addProperty("createDate", State.now());
            o.addProperty("updateDate", State.now());
            o.addProperty("completedDate", "");
            o.addProperty("delFlag", "0");
            o.add("logs", new JsonArray());
            s.list("itRequests").add(o);
            log(s, req, o, "0", "");
            return o;
        });

        // HandledLatestBack{latestDemandList}: the caller's newest requests (reported or handled).
        r.get("/ItAbroad/getLatestDemandList", req -> {
            State.Session session = req.session();
            JsonArray list = new JsonArray();
            for (JsonObject o : mine(s, session.userId)) {
                if (list.size() >= 5) break;
                list.add(item(s, req, o));
            }
            JsonObject back = new JsonObject();
            back.add("latestDemandList", list);
            return back;
        });

        // YDHandledInfoBack: the requests the caller handles, filtered (HandledFilterBean), paged.
        r.post("/ItAbroad/requestList", req -> {
            State.Session session = req.session();
            JsonObject f = req.json();
            List<String> statuses = new ArrayList<>();
            JsonElement sl = f.get("statusList");
            if (sl != null && sl.isJsonArray()) for (JsonElement e : sl.getAsJsonArray()) statuses.add(e.getAsString());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mine(s, session.userId)) {
                if (!session.userId.equals(State.str(o, "technician"))) continue;
                if (!statuses.isEmpty() && !statuses.contains(State.str(o, "status"))) continue;
                if (!match(f, o, "serviceCategoryId") || !match(f, o, "subCategoryId") || !match(f, o, "itemId") || !match(f, o, "userType")) continue;
                rows.add(o);
            }
            int index = Math.max(1, Integer.parseInt(req.param("pageIndex", "1")));
            int size = Math.max(1, Integer.parseInt(req.param("pageSize", "10")));
            JsonArray list = new JsonArray();
            for (int i = (index - 1) * size; i < rows.size() && i < index * size; i++) list.add(item(s, req, rows.get(i)));
            JsonObject back = new JsonObject();
            back.addProperty("hasNextPage", (long) index * size < rows.size());
            back.add("list", list);
            return back;
        });

        // HandledDetailBack: one request, marked read when its technician opens it.
        r.get("/ItAbroad/getDetails", req -> {
            State.Session session = req.session();
            JsonObject o = request(s, req, req.need("requestId"));
            if (session.userId.equals(State.str(o, "technician"))) o.addProperty("readFlag", 1);
            JsonObject d = item(s, req, o);
            int st = Integer.parseInt(State.str(o, "status"));
            // btnList: the current status first (the detail's status chip reads its label), then the handler's actions.
            JsonArray btns = new JsonArray();
            boolean handler = session.userId.equals(State.str(o, "technician"));
            List<String> values = new ArrayList<>();
            values.add(String.valueOf(st));
            if (handler) values.addAll(Arrays.asList(ACTIONS[st]));
            for (String v : values) {
                JsonObject b = new JsonObject();
                b.addProperty("label", req.text(STATUS[Integer.parseInt(v)][0], STATUS[Integer.parseInt(v)][1]));
                b.addProperty("value", v);
                btns.add(b);
            }
            d.add("btnList", btns);
            d.addProperty("btnIsShow", btns.size() > 1 ? 2 : 0);
            JsonObject tech = s.find("users", "id", State.str(o, "technician"));
            d.addProperty("technicianName", techName(s, State.str(o, "technician")));
            d.addProperty("technicianEmail", State.str(tech, "email"));
            d.addProperty("userName", State.str(s.find("users", "id", State.str(o, "userId")), "name"));
            d.addProperty("attachment", State.str(o, "url"));
            d.addProperty("resTimeout", "");
            d.addProperty("responseDate", State.str(o, "responseDate"));
            d.addProperty("responseDueBy", "");
            d.addProperty("dueByDate", "");
            JsonArray logs = new JsonArray();
            JsonArray all = o.getAsJsonArray("logs");
            for (int i = all.size() - 1; i >= 0; i--) logs.add(all.get(i).deepCopy());
            d.add("logList", logs);
            return d;
        });

        // HandledStatusBean: the technician moves the request to a status its actions offer.
        r.post("/ItAbroad/handleStatus", req -> {
            State.Session session = req.session();
            JsonObject b = req.json();
            JsonObject o = request(s, req, State.str(b, "requestId"));
            if (!session.userId.equals(State.str(o, "technician")))
                throw new ApiError(ApiError.REFUSED, req.text("您不是该工单的处理人", "not your request"));
            String to = State.str(b, "status");
            int st = Integer.parseInt(State.str(o, "status"));
            boolean allowed = false;
            for (String v : ACTIONS[st]) allowed |= v.equals(to);
            if (!allowed) throw new ApiError(ApiError.REFUSED, req.text("当前状态不能进行该操作", "not allowed in this status"));
            o.addProperty("status", to);
            o.addProperty("updateDate", State.now());
            if ("1".equals(to) && State.str(o, "responseDate").isEmpty()) o.addProperty("responseDate", State.now());
            if ("6".equals(to) || "7".equals(to)) o.addProperty("completedDate", State.now());
            String text = State.str(b, "reason");
            if (!State.str(b, "content").isEmpty()) text = text.isEmpty() ? State.str(b, "content") : text + ": " + State.str(b, "content");
            log(s, req, o, to, text);
            if (!State.str(b, "url").isEmpty()) {
                JsonArray logs = o.getAsJsonArray("logs");
                logs.get(logs.size() - 1).getAsJsonObject().addProperty("url", State.str(b, "url"));
            }
            return o;
        });

        // UpdatePriorityBean: type "0" sets the priority (value), "2" hands the request to another
        // technician (firstId = group, secondId = user; logged), otherwise the category (firstId,
        // secondId, itemId) is changed.
        r.post("/ItAbroad/saveUpdatePriority", req -> {
            State.Session session = req.session();
            JsonObject b = req.json();
            JsonObject o = request(s, req, State.str(b, "requestId"));
            if (!session.userId.equals(State.str(o, "technician")))
                throw new ApiError(ApiError.REFUSED, req.text("您不是该工单的处理人", "not your request"));
            if ("0".equals(State.str(b, "type"))) {
                o.addProperty("priority", State.str(b, "value"));
            } else if ("2".equals(State.str(b, "type"))) {
                JsonObject u = s.find("itGroupUsers", "technician", State.str(b, "secondId"));
                if (u == null || !State.str(u, "groupId").equals(State.str(b, "firstId")))
                    throw new ApiError(ApiError.BAD_PARAM, req.text("请选择处理人", "Please select technician!"));
                o.addProperty("groupId", State.str(b, "firstId"));
                o.addProperty("technician", State.str(b, "secondId"));
                log(s, req, o, State.str(o, "status"), req.text("转派给", "handed to ") + State.str(u, "technicianName"));
            } else {
                if (s.find("itCategories", "id", State.str(b, "firstId")) == null)
                    throw new ApiError(ApiError.BAD_PARAM, req.text("请选择服务类别", "Please select service category!"));
                o.addProperty("serviceCategoryId", State.str(b, "firstId"));
                o.addProperty("subCategoryId", State.str(b, "secondId"));
                o.addProperty("itemId", State.str(b, "itemId"));
            }
            o.addProperty("updateDate", State.now());
            return o;
        });
    }

    private static boolean match(JsonObject filter, JsonObject o, String field) {
        String v = State.str(filter, field);
        return v.isEmpty() || v.equals(State.str(o, field));
    }

    private static JsonArray children(State s, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.records("itCategories")) {
            if (!parentId.equals(State.str(c, "parentId"))) continue;
            JsonObject o = State.pick(c, "createBy", "createDate", "delFlag", "id", "level", "name", "notes", "parentId",
                    "technicianId", "technicianName", "updateBy", "updateDate");
            o.addProperty("createDateStamp", State.millis(State.str(c, "createDate")));
            o.addProperty("updateDateStamp", State.millis(State.str(c, "updateDate")));
            o.addProperty("remarks", "");
            out.add(o);
        }
        return out;
    }

    private static JsonObject member(State s, JsonObject u) {
        JsonObject o = u.deepCopy();
        int open = 0;
        for (JsonObject r : s.records("itRequests")) {
            String st = State.str(r, "status");
            if (State.str(u, "technician").equals(State.str(r, "technician")) && !"6".equals(st) && !"7".equals(st)) open++;
        }
        o.addProperty("count", open);
        return o;
    }

    private static String techName(State s, String userId) {
        JsonObject u = s.find("itGroupUsers", "technician", userId);
        return u != null ? State.str(u, "technicianName") : State.str(s.find("users", "id", userId), "name");
    }

    private static List<JsonObject> mine(State s, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records("itRequests")) {
            if ("1".equals(State.str(o, "delFlag"))) continue;
            if (userId.equals(State.str(o, "userId")) || userId.equals(State.str(o, "technician"))) out.add(o);
        }
        out.sort((a, b) -> State.str(b, "createDate").compareTo(State.str(a, "createDate")));
        return out;
    }

    private static JsonObject request(State s, Request req, String id) {
        State.Session session = req.session();
        JsonObject o = s.find("itRequests", "id", id);
        boolean handled = false;
        if (o != null) for (JsonElement l : o.getAsJsonArray("logs")) handled |= session.userId.equals(State.str(l.getAsJsonObject(), "createBy"));
        if (o == null || (!handled && !session.userId.equals(State.str(o, "userId")) && !session.userId.equals(State.str(o, "technician"))))
            throw new ApiError(ApiError.REFUSED, req.text("没有该工单", "no such request"));
        return o;
    }

    private static JsonObject item(State s, Request req, JsonObject o) {
        JsonObject d = State.pick(o, "completedDate", "createBy", "createDate", "delFlag", "groupId", "id", "itemId",
                "notes", "requestorMail", "schoolId", "serviceCategoryId", "status", "subCategoryId", "subject",
                "technician", "updateBy", "updateDate", "url", "userId", "userType", "priority");
        JsonObject cat = s.find("itCategories", "id", State.str(o, "serviceCategoryId"));
        d.addProperty("serviceCategoryName", State.str(cat, "name"));
        d.addProperty("readFlag", o.get("readFlag").getAsInt());
        d.addProperty("overtimeFlag", 0);
        d.addProperty("isBymail", "0");
        d.addProperty("createDateStamp", State.millis(State.str(o, "createDate")));
        d.addProperty("updateDateStamp", State.millis(State.str(o, "updateDate")));
        d.addProperty("completedDateStamp", State.millis(State.str(o, "completedDate")));
        d.addProperty("remark", "");
        d.addProperty("dueByDate", "");
        d.addProperty("dueByDateStamp", 0);
        d.addProperty("responseDueBy", "");
        d.addProperty("responseDueByStamp", 0);
        return d;
    }

    private static void log(State s, Request req, JsonObject o, String status, String content) {
        JsonObject l = new JsonObject();
        l.addProperty("id", s.newId("itl"));
        l.addProperty("requestId", State.str(o, "id"));
        l.addProperty("status", status);
        l.addProperty("statusValue", req.text(STATUS[Integer.parseInt(status)][0], STATUS[Integer.parseInt(status)][1]));
        l.addProperty("content", content);
        l.addProperty("operator", State.str(req.user(), "name"));
        l.addProperty("url", "");
        l.addProperty("remark", "");
        l.addProperty("delFlag", "0");
        l.addProperty("createBy", req.session().userId);
        l.addProperty("createDate", State.now());
        l.addProperty("updateBy", req.session().userId);
        l.addProperty("updateDate", State.now());
        o.getAsJsonArray("logs").add(l);
    }
}
