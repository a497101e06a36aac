// Stand-in for the campus backend (see StubServer): repair orders, from the report to the evaluation.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * /RepairsMenu/*, /repair/*, /RepairsHistory/*, /repairMonitor/*. data.json "repairTypes" (per
 * organisation: dispatcherId receives the new orders of the type), "repairAreas", "exigenceTypes",
 * "repairDeparts" (the repair departments of an organisation: parentId, repairsTypes, users),
 * "repairs" (the orders). An order's status: "0" waiting, "6" forwarded to another unit, "1" being
 * repaired, "2" finished (to evaluate), "3" evaluated, "4" annulled. maintainId is the user who
 * handles it now; maintainRecordId names the handling (the id the handler's list and detail use);
 * handlers are everyone who handled it; logs its progress.
 */
final class RepairRoutes {
    private RepairRoutes() {
    }

    static final Map<String, String[]> STATUS = new LinkedHashMap<>();

    static {
        STATUS.put("0", new String[]{"待处理", "waiting"});
        STATUS.put("6", new String[]{"已转派", "forwarded"});
        STATUS.put("1", new String[]{"维修中", "repairing"});
        STATUS.put("2", new String[]{"待评价", "to evaluate"});
        STATUS.put("3", new String[]{"已评价", "evaluated"});
        STATUS.put("4", new String[]{"已撤销", "annulled"});
    }

    static void register(Router r, State s) {
        // List<RepairTypeBeanBack>: the repair types of the organisation.
        r.get("/RepairsMenu/getRepairsType", req -> {
            String officeId = req.param("schoolId", "");
            String type = req.param("type", "");
            JsonArray out = new JsonArray();
            for (JsonObject t : s.records("repairTypes")) {
                if (!officeId.equals(State.str(t, "schoolId"))) continue;
                if (!type.isEmpty() && !type.equals(State.str(t, "type"))) continue;
                JsonObject o = State.pick(t, "name", "type");
                o.addProperty("id", t.get("id").getAsInt());
                out.add(o);
            }
            return out;
        });

        // List<RepairAreaBeanBack>: the areas of the organisation.
        r.get("/RepairsMenu/getRepairsArea", req -> {
            String officeId = req.param("schoolId", "");
            JsonArray out = new JsonArray();
            for (JsonObject a : s.records("repairAreas")) {
                if (!officeId.equals(State.str(a, "schoolId"))) continue;
                JsonObject o = State.pick(a, "schoolId", "areasName");
                o.addProperty("id", a.get("id").getAsInt());
                out.add(o);
            }
            return out;
        });

        // Report a repair (RepairInfoBean): it goes to the dispatcher of its type.
        r.post("/RepairsMenu/repairsMenu", req -> {
            State.Session session = req.session();
            String officeId = req.param("officeId", "");
            JsonObject type = typeOf(s, officeId, req.param("repairsType", ""));
            if (type == null) throw new ApiError(ApiError.BAD_PARAM, req.text("请选择报修类型", "choose the repair type"));
            if (area(s, officeId, req.param("repairsArea", "")) == null)
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择报修区域", "choose the area"));
            if (req.param("detailedAddress", "").trim().isEmpty())
                throw new ApiError(ApiError.BAD_PARAM, req.text("请输入详细地址", "enter the address"));
            if (req.param("errorDescription", "").trim().isEmpty())
                throw new ApiError(ApiError.BAD_PARAM, req.text("请输入报修描述", "describe the fault"));
            JsonObject o = new JsonObject();
            String id = s.newId("rp");
            o.addProperty("id", id);
            o.addProperty("repairsOdd", "BX" + State.now().replaceAll("\\D", "") + s.digits(3));
            o.addProperty("userId", session.userId);
            o.addProperty("officeId", officeId);
            o.addProperty("repairsType", State.str(type, "id"));
            o.addProperty("repairsArea", req.param("repairsArea", ""));
            o.addProperty("detailedAddress", req.param("detailedAddress", ""));
            o.addProperty("errorDescription", req.param("errorDescription", ""));
            o.addProperty("picture", req.param("picture", ""));
            o.addProperty("status", "0");
            o.addProperty("maintainId", State.str(type, "dispatcherId"));
            o.addProperty("maintainRecordId", s.newId("mt"));
            JsonArray handlers = new JsonArray();
            handlers.add(State.str(type, "dispatcherId"));
            o.add("handlers", handlers);
            o.addProperty("isForward", 0);
            o.addProperty("exigenceType", "");
            o.addProperty("claimsType", "");
            o.addProperty("maintainDate", "");
            o.addProperty("createDate", State.now());
            o.addProperty("statusDate", State.now());
            o.addProperty("delFlag", "0");
            o.add("logs", new JsonArray());
            s.list("repairs").add(o);
            log(s, req, o, req.text("提交报修", "reported"), "");
            return null;
        });

        // RepairRecordInfoBack: the caller's own orders; type "5" = all, else one status.
        r.post("/repair/getRepairRecords", req -> {
            State.Session session = req.session();
            String type = req.param("type", "5");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : live(s)) {
                if (!session.userId.equals(State.str(o, "userId"))) continue;
                if (!"5".equals(type) && !type.equals(State.str(o, "status"))) continue;
                mine.add(o);
            }
            JsonArray list = new JsonArray();
            for (JsonObject o : MeetingRoutes.page(mine, req)) list.add(record(s, req, o));
            return MeetingRoutes.pageInfo(list, mine.size(), req);
        });

        // DealRepairRecordInfoBack: the orders the caller handles; type "5" = all he handled,
        // "0" = waiting for him (new or forwarded to him), "6" = forwarded, "1" = being repaired
        // by him, "3" = evaluated.
        r.post("/repair/getMaintainRecords", req -> {
            State.Session session = req.session();
            String type = req.param("type", "5");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : live(s)) {
                String st = State.str(o, "status");
                boolean current = session.userId.equals(State.str(o, "maintainId"));
                boolean handled = State.strings(o, "handlers").contains(session.userId);
                boolean in;
                switch (type) {
                    case "0": in = current && ("0".equals(st) || "6".equals(st)); break;
                    case "6": in = session.userId.equals(State.str(o, "forwardBy")) || (current && "6".equals(st)); break;
                    case "1": in = current && "1".equals(st); break;
                    case "3": in = handled && "3".equals(st); break;
                    default: in = handled && !"4".equals(st);
                }
                if (in) mine.add(o);
            }
            JsonArray list = new JsonArray();
            for (JsonObject o : MeetingRoutes.page(mine, req)) list.add(deal(s, req, o));
            return MeetingRoutes.pageInfo(list, mine.size(), req);
        });

        // MySubmitRecordDesBack: one of the caller's orders.
        r.get("/repair/getRepairRecordById", req -> {
            JsonObject o = own(s, req);
            JsonObject d = record(s, req, o);
            d.add("repairsMaintainLogVoList", logs(o));
            d.add("sysUserVo", worker(s, o));
            return d;
        });

        // Annul an own order while nobody works on it yet.
        r.get("/repair/revocationRepairRecord", req -> {
            JsonObject o = own(s, req);
            if (!"0".equals(State.str(o, "status")) && !"6".equals(State.str(o, "status")))
                throw new ApiError(ApiError.REFUSED, req.text("该报修已在处理中，不能撤销", "the order is being handled"));
            setStatus(o, "4");
            log(s, req, o, req.text("撤销报修", "annulled"), "");
            return null;
        });

        // Delete an own annulled or evaluated order.
        r.get("/repair/deleteRepairRecord", req -> {
            JsonObject o = own(s, req);
            String st = State.str(o, "status");
            if (!"4".equals(st) && !"3".equals(st))
                throw new ApiError(ApiError.REFUSED, req.text("该报修不能删除", "the order cannot be deleted"));
            o.addProperty("delFlag", "1");
            return null;
        });

        // Ask for rework (ReworkBean) of a finished order: back to its worker.
        r.post("/repair/reWork", req -> {
            JsonObject o = byOdd(s, req, true);
            if (!"2".equals(State.str(o, "status")))
                throw new ApiError(ApiError.REFUSED, req.text("只有已完成的报修可以返修", "only finished orders"));
            if (req.param("reworkContent", "").trim().isEmpty())
                throw new ApiError(ApiError.BAD_PARAM, req.text("请输入返修原因", "give the reason"));
            setStatus(o, "1");
            log(s, req, o, req.text("申请返修", "rework asked") + ": " + req.param("reworkContent", ""), req.param("reworkImage", ""));
            return null;
        });

        // Evaluate (PostEvaluateBean) a finished order.
        r.post("/repair/savaEvaluation", req -> {
            JsonObject o = byOdd(s, req, true);
            if (!"2".equals(State.str(o, "status")))
                throw new ApiError(ApiError.REFUSED, req.text("只有已完成的报修可以评价", "only finished orders"));
            String level = req.param("level", "");
            if (level.isEmpty() || "0".equals(level))
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择评价星级", "choose the stars"));
            JsonObject e = new JsonObject();
            e.addProperty("evaluContext", req.param("evaluContext", ""));
            e.addProperty("avaluImage", req.param("avaluImage", ""));
            e.addProperty("level", Integer.parseInt(level));
            o.add("evaluation", e);
            setStatus(o, "3");
            log(s, req, o, req.text("已评价", "evaluated"), "");
            return null;
        });

        // MyDealRecordDesBack: an order the caller handles or handled, by its handling id (or id).
        r.get("/repair/getMaintainRecord", req -> {
            State.Session session = req.session();
            String id = req.need("id");
            JsonObject o = null;
            for (JsonObject x : live(s)) {
                if (id.equals(State.str(x, "maintainRecordId")) || id.equals(State.str(x, "id"))) o = x;
            }
            if (o == null || !State.strings(o, "handlers").contains(session.userId))
                throw new ApiError(ApiError.REFUSED, req.text("没有该工单", "no such order"));
            JsonObject d = deal(s, req, o);
            d.addProperty("maintainId", State.str(o, "maintainId"));
            d.addProperty("repairsDate", State.str(o, "createDate"));
            d.addProperty("isForward", o.get("isForward").getAsInt());
            String st = State.str(o, "status");
            d.addProperty("isShow", "0".equals(st) || "6".equals(st) ? "0" : "1");
            d.addProperty("claimsType", State.str(o, "claimsType").isEmpty() ? null : State.str(o, "claimsType"));
            JsonObject reporter = s.find("users", "id", State.str(o, "userId"));
            d.addProperty("memberPhone", State.str(reporter, "mobile"));
            d.add("repairsMaintainLogVoList", logs(o));
            d.add("sysUserVo", worker(s, o));
            JsonElement e = o.get("evaluation");
            if (e != null && e.isJsonObject()) d.add("repairsEvaluationVo", e.deepCopy());
            if (State.str(o, "exigenceType").isEmpty()) d.add("exigenceType", null);
            else d.addProperty("exigenceType", State.str(o, "exigenceType"));
            return d;
        });

        // List<ImportTypeBean>: the urgency levels.
        r.get("/repair/queryExigenceType", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : s.records("exigenceTypes")) out.add(t.deepCopy());
            return out;
        });

        // The handler says whether the repair is claimed ("0" yes, "1" no).
        r.get("/RepairsMenu/updateClaimsType", req -> {
            JsonObject o = byOdd(s, req, false);
            String claims = req.need("claimsType");
            if (!"0".equals(claims) && !"1".equals(claims)) throw new ApiError(ApiError.BAD_PARAM, "claimsType");
            o.addProperty("claimsType", claims);
            return null;
        });

        // A progress note (status 0) or the finish (status 1) of the caller's repair.
        r.post("/RepairsMenu/repairsMaintainMenu", req -> {
            State.Session session = req.session();
            JsonObject o = byOdd(s, req, false);
            if (!session.userId.equals(State.str(o, "maintainId")) || !"1".equals(State.str(o, "status")))
                throw new ApiError(ApiError.REFUSED, req.text("该工单不在您的维修中", "not your repair"));
            String menu = req.param("maintainMenu", "").trim();
            if (menu.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, req.text("请输入维修内容", "describe the work"));
            if ("1".equals(req.param("status", "0"))) {
                o.addProperty("maintainDate", req.param("maintainDate", State.now()));
                setStatus(o, "2");
            }
            log(s, req, o, menu, req.param("picture", ""));
            return null;
        });

        // DispatchingUnitBack: the repair departments of an organisation (type 1: those that
        // handle the repair type, 2: all, to forward to).
        r.get("/repair/getOffice", req -> {
            String officeId = req.param("officeId", "");
            String repairsType = req.param("repairsType", "");
            boolean all = "2".equals(req.param("type", "1"));
            JsonArray departs = new JsonArray();
            for (JsonObject d : s.records("repairDeparts")) {
                if (!officeId.equals(State.str(d, "officeId")) || !State.str(d, "parentId").isEmpty()) continue;
                if (!all && !State.strings(d, "repairsTypes").contains(repairsType)) continue;
                departs.add(depart(s, d));
            }
            return unit(departs, new JsonArray());
        });

        // DispatchingUnitBack: a department's sub-departments and people, or an organisation's
        // first-level departments.
        r.get("/repair/getDepartsById", req -> {
            String id = req.param("officeId", "");
            JsonArray departs = new JsonArray();
            for (JsonObject d : s.records("repairDeparts")) {
                String parent = State.str(d, "parentId");
                if (id.equals(parent) || parent.isEmpty() && id.equals(State.str(d, "officeId"))) departs.add(depart(s, d));
            }
            JsonArray users = new JsonArray();
            JsonObject d = s.find("repairDeparts", "departmentId", id);
            if (d != null) for (String u : State.strings(d, "users")) users.add(user(s, u));
            return unit(departs, users);
        });

        // DispatchingUnitBack{userList}: the repair people of the organisation whose name holds
        // the search text.
        r.get("/repair/getUser", req -> {
            String name = req.param("name", "");
            String officeId = req.param("officeId", "");
            JsonArray users = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject d : s.records("repairDeparts")) {
                if (!officeId.isEmpty() && !officeId.equals(State.str(d, "officeId"))) continue;
                for (String u : State.strings(d, "users")) {
                    if (seen.contains(u)) continue;
                    JsonObject w = user(s, u);
                    if (!State.str(w, "userName").contains(name)) continue;
                    seen.add(u);
                    users.add(w);
                }
            }
            return unit(new JsonArray(), users);
        });

        // Dispatch (to a worker: repairing), forward (to another unit's person: forwarded),
        // re-dispatch (another worker) or transfer (the worker hands it on once).
        r.get("/repair/dispatch", req -> handOn(s, req, "dispatch"));
        r.get("/repair/forward", req -> handOn(s, req, "forward"));
        r.get("/repair/redispatch", req -> handOn(s, req, "redispatch"));
        r.get("/repair/transpond", req -> handOn(s, req, "transpond"));

        // List<RecentRepairBean>: the newest orders the caller reported ("0") or handles ("1").
        r.get("/RepairsHistory/getRecentlyStatistics", req -> {
            State.Session session = req.session();
            int index = Integer.parseInt(req.param("index", "5"));
            List<JsonObject[]> rows = new ArrayList<>();
            for (JsonObject o : live(s)) {
                boolean reported = session.userId.equals(State.str(o, "userId"));
                boolean handled = State.strings(o, "handlers").contains(session.userId);
                if (!reported && !handled) continue;
                JsonObject b = new JsonObject();
                b.addProperty("id", reported ? State.str(o, "id") : State.str(o, "maintainRecordId"));
                b.addProperty("repairsType", typeName(s, o));
                b.addProperty("status", State.str(o, "status"));
                b.addProperty("statusName", statusName(req, State.str(o, "status")));
                b.addProperty("isRepairs", reported ? "0" : "1");
                b.addProperty("isRead", "1");
                b.addProperty("createDate", State.str(o, "createDate"));
                rows.add(new JsonObject[]{b, o});
            }
            rows.sort((a, b) -> State.str(b[1], "statusDate").compareTo(State.str(a[1], "statusDate")));
            JsonArray out = new JsonArray();
            for (int i = 0; i < rows.size() && i < index; i++) out.add(rows.get(i)[0]);
            return out;
        });

        // The count of orders waiting for the caller (type "0", as the "waiting" tab).
        r.get("/RepairsHistory/getNotExamineMaintainCount", req -> {
            State.Session session = req.session();
            int n = 0;
            for (JsonObject o : live(s)) {
                String st = State.str(o, "status");
                if (session.userId.equals(State.str(o, "maintainId")) && ("0".equals(st) || "6".equals(st))) n++;
            }
            return n;
        });

        // RepairStatsBack: per handler and per type, the orders of a period (type 0 today,
        // 1 yesterday, 2 the last 7 days, 3 this month) or a custom range. Only the repair
        // departments' people (and the dispatchers) may look.
        r.get("/RepairsHistory/getDateByTypeNew", req -> stats(s, req, range(req.param("type", "0")), req.param("schoolId", "")));
        r.get("/RepairsHistory/getDateByCustomNew", req -> {
            long start = State.millis(req.need("startDate").replace('/', '-'));
            long end = State.millis(req.need("endDate").replace('/', '-')) + 24L * 3600 * 1000;
            if (start == 0 || end <= start) throw new ApiError(ApiError.BAD_PARAM, req.text("日期范围不正确", "invalid range"));
            return stats(s, req, new long[]{start, end}, req.param("schoolId", ""));
        });

        // RepairStatisticsBack{repairs, maintain}: the orders of a period (or a custom range) by
        // status, for the organisation (repairs) and among those the caller handled (maintain).
        r.get("/RepairsHistory/getDateByType", req -> statistics(s, req, range(req.param("type", "0")), req.param("schoolId", "")));
        r.get("/RepairsHistory/getDateByCustom", req -> {
            long start = State.millis(req.need("startDate").replace('/', '-'));
            long end = State.millis(req.need("endDate").replace('/', '-')) + 24L * 3600 * 1000;
            if (start == 0 || end <= start) throw new ApiError(ApiError.BAD_PARAM, req.text("日期范围不正确", "invalid range"));
            return statistics(s, req, new long[]{start, end}, req.param("schoolId", ""));
        });

        // RepairRankingBean{praiseList, efficiencyList}: the repair people of the week (startDate ..
        // endDate), by the share of good evaluations (4 or 5 stars) and by the mean hours to finish.
        r.get("/repairMonitor/getRepairsRankings", req -> {
            long start = State.millis(req.need("startDate").replace('/', '-'));
            long end = State.millis(req.need("endDate").replace('/', '-')) + 24L * 3600 * 1000;
            List<JsonObject> praise = new ArrayList<>(), efficiency = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject d : s.records("repairDeparts")) {
                for (String u : State.strings(d, "users")) {
                    if (seen.contains(u)) continue;
                    seen.add(u);
                    int done = 0, evaluated = 0, good = 0;
                    long hours = 0;
                    for (JsonObject o : live(s)) {
                        long c = State.millis(State.str(o, "createDate"));
                        if (c < start || c >= end || !u.equals(State.str(o, "maintainId"))) continue;
                        String st = State.str(o, "status");
                        if (!"2".equals(st) && !"3".equals(st)) continue;
                        done++;
                        hours += Math.max(0, State.millis(State.str(o, "maintainDate")) - c) / 3600000L;
                        JsonElement e = o.get("evaluation");
                        if (e != null && e.isJsonObject()) {
                            evaluated++;
                            if (e.getAsJsonObject().get("level").getAsInt() >= 4) good++;
                        }
                    }
                    if (done == 0) continue;
                    JsonObject b = new JsonObject();
                    b.addProperty("memberId", u);
                    b.addProperty("name", State.str(user(s, u), "userName"));
                    b.addProperty("schoolName", State.str(s.find("offices", "id", State.str(d, "officeId")), "name"));
                    b.addProperty("aNumber", done);
                    b.addProperty("wNumber", evaluated);
                    b.addProperty("bz", evaluated == 0 ? 0 : good * 100 / evaluated);
                    b.addProperty("rate", (evaluated == 0 ? 0 : good * 100 / evaluated) + "%");
                    b.addProperty("zTime", (int) (hours / done));
                    b.addProperty("times", (hours / done) + "h");
                    praise.add(b);
                    efficiency.add(b);
                }
            }
            praise.sort((a, b) -> Integer.compare(b.get("bz").getAsInt(), a.get("bz").getAsInt()));
            efficiency.sort((a, b) -> Integer.compare(a.get("zTime").getAsInt(), b.get("zTime").getAsInt()));
            JsonArray p1 = new JsonArray(), p2 = new JsonArray();
            for (JsonObject b : praise) p1.add(b);
            for (JsonObject b : efficiency) p2.add(b);
            JsonObject out = new JsonObject();
            out.add("praiseList", p1);
            out.add("efficiencyList", p2);
            return out;
        });

        // List<SchoolBean>: the organisations of the school.
        r.get("/dormInfo/getAllSchools", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : s.records("offices")) {
                JsonObject b = new JsonObject();
                b.addProperty("schoolId", State.str(o, "id"));
                b.addProperty("schoolName", State.str(o, "name"));
                b.addProperty("isSelect", false);
                out.add(b);
            }
            return out;
        });

        // List<MonitoringrecordBean>: per repair person of the chosen organisations, the orders
        // waiting (wNumber) and finished (aNumber), the finish rate and the mean hours to finish;
        // sort 1 name, 2 school, 3 waiting, 4 finished, 5 time.
        r.get("/repairMonitor/getRepairsMonitoringrecords", req -> {
            List<String> schools = new ArrayList<>();
            for (String x : req.param("schools", "").split(",")) if (!x.trim().isEmpty() && !"-1".equals(x.trim())) schools.add(x.trim());
            List<JsonObject> rows = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject d : s.records("repairDeparts")) {
                String office = State.str(d, "officeId");
                if (!schools.isEmpty() && !schools.contains(office)) continue;
                for (String u : State.strings(d, "users")) {
                    if (seen.contains(u + "@" + office)) continue;
                    seen.add(u + "@" + office);
                    int waiting = 0, done = 0;
                    long hours = 0;
                    for (JsonObject o : live(s)) {
                        if (!office.equals(State.str(o, "officeId"))) continue;
                        String st = State.str(o, "status");
                        if (u.equals(State.str(o, "maintainId")) && ("0".equals(st) || "6".equals(st) || "1".equals(st))) waiting++;
                        if (State.strings(o, "handlers").contains(u) && u.equals(State.str(o, "maintainId"))
                                && ("2".equals(st) || "3".equals(st))) {
                            done++;
                            hours += Math.max(0, State.millis(State.str(o, "maintainDate")) - State.millis(State.str(o, "createDate"))) / 3600000L;
                        }
                    }
                    JsonObject office2 = s.find("offices", "id", office);
                    JsonObject b = new JsonObject();
                    b.addProperty("memberId", u);
                    b.addProperty("name", State.str(user(s, u), "userName"));
                    b.addProperty("schoolName", State.str(office2, "name"));
                    b.addProperty("wNumber", waiting);
                    b.addProperty("aNumber", done);
                    int total = waiting + done;
                    b.addProperty("bz", total == 0 ? 0.0 : (double) done / total);
                    b.addProperty("rate", total == 0 ? "0%" : (done * 100 / total) + "%");
                    b.addProperty("zTime", done == 0 ? 0 : (int) (hours / done));
                    b.addProperty("times", done == 0 ? "0" : String.valueOf(hours / done));
                    rows.add(b);
                }
            }
            String sort = req.param("sort", "1");
            boolean asc = "1".equals(req.param("sortDirection", "1"));
            rows.sort((a, b) -> {
                int c;
                switch (sort) {
                    case "2": c = State.str(a, "schoolName").compareTo(State.str(b, "schoolName")); break;
                    case "3": c = Integer.compare(a.get("wNumber").getAsInt(), b.get("wNumber").getAsInt()); break;
                    case "4": c = Integer.compare(a.get("aNumber").getAsInt(), b.get("aNumber").getAsInt()); break;
                    case "5": c = Integer.compare(a.get("zTime").getAsInt(), b.get("zTime").getAsInt()); break;
                    default: c = State.str(a, "name").compareTo(State.str(b, "name"));
                }
                return asc ? c : -c;
            });
            JsonArray out = new JsonArray();
            for (JsonObject b : rows) out.add(b);
            return out;
        });
    }

    private static Object handOn(State s, Request req, String how) {
        State.Session session = req.session();
        JsonObject o = null;
        String id = req.need("id");
        for (JsonObject x : live(s)) if (id.equals(State.str(x, "id"))) o = x;
        if (o == null) throw new ApiError(ApiError.REFUSED, req.text("没有该工单", "no such order"));
        String to = req.need("userId");
        if (s.find("users", "id", to) == null && !isWorker(s, to))
            throw new ApiError(ApiError.BAD_PARAM, req.text("请选择人员", "choose a person"));
        String st = State.str(o, "status");
        boolean current = session.userId.equals(State.str(o, "maintainId"));
        switch (how) {
            case "dispatch":
            case "forward":
                if (!current || !("0".equals(st) || "6".equals(st)))
                    throw new ApiError(ApiError.REFUSED, req.text("该工单已派出", "the order is already handed on"));
                break;
            case "redispatch":
                if (!State.strings(o, "handlers").contains(session.userId) || !"1".equals(st))
                    throw new ApiError(ApiError.REFUSED, req.text("该工单不能改派", "cannot re-assign"));
                break;
            default:
                if (!current || !"1".equals(st) || o.get("isForward").getAsInt() != 0)
                    throw new ApiError(ApiError.REFUSED, req.text("该工单不能转派", "cannot transfer"));
        }
        String exigence = req.param("exigenceType", "").trim();
        if (!exigence.isEmpty()) o.addProperty("exigenceType", exigence);
        if (("dispatch".equals(how)) && State.str(o, "exigenceType").isEmpty())
            throw new ApiError(ApiError.BAD_PARAM, req.text("请选择紧急程度", "choose the urgency"));
        o.addProperty("maintainId", to);
        JsonArray handlers = o.getAsJsonArray("handlers");
        boolean known = false;
        for (JsonElement h : handlers) known |= to.equals(h.getAsString());
        if (!known) handlers.add(to);
        String name = State.str(user(s, to), "userName");
        switch (how) {
            case "forward":
                o.addProperty("forwardBy", session.userId);
                setStatus(o, "6");
                log(s, req, o, req.text("转派给", "forwarded to") + " " + name, "");
                break;
            case "transpond":
                o.addProperty("isForward", 1);
                log(s, req, o, req.text("转交给", "transferred to") + " " + name, "");
                break;
            default:
                setStatus(o, "1");
                log(s, req, o, req.text("派单给", "dispatched to") + " " + name, "");
        }
        return null;
    }

    private static boolean isWorker(State s, String userId) {
        for (JsonObject d : s.records("repairDeparts")) if (State.strings(d, "users").contains(userId)) return true;
        return false;
    }

    private static List<JsonObject> live(State s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records("repairs")) {
            if (!"1".equals(State.str(o, "delFlag"))) out.add(o);
        }
        out.sort((a, b) -> State.str(b, "createDate").compareTo(State.str(a, "createDate")));
        return out;
    }

    private static JsonObject own(State s, Request req) {
        State.Session session = req.session();
        String id = req.need("id");
        for (JsonObject o : live(s)) {
            if (id.equals(State.str(o, "id")) && session.userId.equals(State.str(o, "userId"))) return o;
        }
        throw new ApiError(ApiError.REFUSED, req.text("没有该报修", "no such order"));
    }

    /** The order of repairsOdd that the caller reported (reporter) or handles. */
    private static JsonObject byOdd(State s, Request req, boolean reporter) {
        State.Session session = req.session();
        String odd = req.need("repairsOdd");
        for (JsonObject o : live(s)) {
            if (!odd.equals(State.str(o, "repairsOdd"))) continue;
            if (reporter ? session.userId.equals(State.str(o, "userId")) : State.strings(o, "handlers").contains(session.userId)) return o;
        }
        throw new ApiError(ApiError.REFUSED, req.text("没有该报修", "no such order"));
    }

    private static void setStatus(JsonObject o, String status) {
        o.addProperty("status", status);
        o.addProperty("statusDate", State.now());
    }

    private static void log(State s, Request req, JsonObject o, String title, String picture) {
        JsonObject l = new JsonObject();
        l.addProperty("repairsOdd", State.str(o, "repairsOdd"));
        l.addProperty("title", title);
        l.addProperty("maintainDate", State.now());
        l.addProperty("picture", picture);
        l.addProperty("createDate", State.now());
        l.addProperty("createBy", State.str(req.user(), "name"));
        o.getAsJsonArray("logs").add(l);
    }

    private static JsonArray logs(JsonObject o) {
        JsonArray out = new JsonArray();
        JsonArray logs = o.getAsJsonArray("logs");
        for (int i = logs.size() - 1; i >= 0; i--) out.add(logs.get(i).deepCopy());
        return out;
    }

    private static JsonObject worker(State s, JsonObject o) {
        if (!"1".equals(State.str(o, "status")) && !"2".equals(State.str(o, "status")) && !"3".equals(State.str(o, "status"))) return null;
        JsonObject w = user(s, State.str(o, "maintainId"));
        JsonObject v = new JsonObject();
        v.addProperty("userId", State.str(w, "userId"));
        v.addProperty("userName", State.str(w, "userName"));
        v.addProperty("phone", State.str(w, "phone"));
        return v;
    }

    /** WorkerInfo of a user or of a repair person without an account (data.json "repairWorkers"). */
    private static JsonObject user(State s, String id) {
        JsonObject w = new JsonObject();
        JsonObject u = s.find("users", "id", id);
        JsonObject p = s.find("repairWorkers", "userId", id);
        w.addProperty("isUser", "1");
        w.addProperty("userId", id);
        w.addProperty("userName", u != null ? State.str(u, "name") : State.str(p, "userName"));
        w.addProperty("phone", u != null ? State.str(u, "mobile") : State.str(p, "phone"));
        return w;
    }

    private static JsonObject depart(State s, JsonObject d) {
        String id = State.str(d, "departmentId");
        boolean children = false;
        for (JsonObject x : s.records("repairDeparts")) children |= id.equals(State.str(x, "parentId"));
        JsonObject o = new JsonObject();
        o.addProperty("schoolId", State.str(d, "officeId"));
        o.addProperty("schoolName", State.str(s.find("offices", "id", State.str(d, "officeId")), "name"));
        o.addProperty("departmentId", id);
        o.addProperty("departmentName", State.str(d, "departmentName"));
        o.addProperty("type", 0);
        o.addProperty("isUser", "0");
        o.addProperty("haveChildOffice", children ? "1" : "0");
        o.addProperty("haveUser", State.strings(d, "users").isEmpty() ? "0" : "1");
        return o;
    }

    private static JsonObject unit(JsonArray departs, JsonArray users) {
        JsonObject o = new JsonObject();
        o.addProperty("schoolId", "");
        o.addProperty("schoolName", "");
        o.addProperty("departmentId", "");
        o.addProperty("departmentName", "");
        o.addProperty("type", 0);
        o.addProperty("isUser", "0");
        o.add("childOfficeeList", departs);
        o.add("userList", users);
        o.addProperty("haveChildOffice", departs.size() > 0 ? "1" : "0");
        o.addProperty("haveUser", users.size() > 0 ? "1" : "0");
        return o;
    }

    private static JsonObject typeOf(State s, String officeId, String id) {
        for (JsonObject t : s.records("repairTypes")) {
            if (officeId.equals(State.str(t, "schoolId")) && id.equals(State.str(t, "id"))) return t;
        }
        return null;
    }

    private static JsonObject area(State s, String officeId, String id) {
        for (JsonObject a : s.records("repairAreas")) {
            if (officeId.equals(State.str(a, "schoolId")) && id.equals(State.str(a, "id"))) return a;
        }
        return null;
    }

    private static String typeName(State s, JsonObject o) {
        return State.str(typeOf(s, State.str(o, "officeId"), State.str(o, "repairsType")), "name");
    }

    private static String statusName(Request req, String status) {
        String[] n = STATUS.get(status);
        return n == null ? "" : req.text(n[0], n[1]);
    }

    /** RepairRecordInfo (the reporter's view of an order). */
    private static JsonObject record(State s, Request req, JsonObject o) {
        JsonObject d = State.pick(o, "id", "status", "repairsType", "createDate", "errorDescription", "detailedAddress",
                "picture", "repairsArea", "repairsOdd", "statusDate", "maintainId", "maintainDate");
        d.addProperty("statusName", statusName(req, State.str(o, "status")));
        d.addProperty("repairsTypeName", typeName(s, o));
        d.addProperty("repairsAreaName", State.str(area(s, State.str(o, "officeId"), State.str(o, "repairsArea")), "areasName"));
        JsonElement e = o.get("evaluation");
        if (e != null && e.isJsonObject()) d.addProperty("startLevel", e.getAsJsonObject().get("level").getAsInt());
        return d;
    }

    /** DealRepairRecordInfo (the handler's view of an order). */
    private static JsonObject deal(State s, Request req, JsonObject o) {
        JsonObject d = record(s, req, o);
        d.addProperty("maintainId", State.str(o, "maintainRecordId"));
        d.addProperty("isRead", "1");
        d.addProperty("isRepairs", "1");
        String ex = State.str(o, "exigenceType");
        if (!ex.isEmpty()) {
            d.addProperty("exigenceType", Integer.parseInt(ex.trim()));
            for (JsonObject t : s.records("exigenceTypes")) {
                if (ex.trim().equals(State.str(t, "value"))) d.addProperty("exigenceTypeName", State.str(t, "label"));
            }
        }
        return d;
    }

    private static long[] range(String type) {
        long day = 24L * 3600 * 1000;
        long today = State.millis(State.now().substring(0, 10));
        switch (type) {
            case "1": return new long[]{today - day, today};
            case "2": return new long[]{today - 6 * day, today + day};
            case "3": return new long[]{State.millis(State.now().substring(0, 8) + "01"), today + day};
            default: return new long[]{today, today + day};
        }
    }

    private static Object statistics(State s, Request req, long[] range, String officeId) {
        State.Session session = req.session();
        mayLook(s, req, session);
        JsonObject repairs = counts(), maintain = counts();
        for (JsonObject o : live(s)) {
            long c = State.millis(State.str(o, "createDate"));
            if (c < range[0] || c >= range[1]) continue;
            if (!officeId.isEmpty() && !officeId.equals(State.str(o, "officeId"))) continue;
            String key = statusKey(State.str(o, "status"));
            if (key == null) continue;
            repairs.addProperty(key, repairs.get(key).getAsInt() + 1);
            if (State.strings(o, "handlers").contains(session.userId)) maintain.addProperty(key, maintain.get(key).getAsInt() + 1);
        }
        JsonObject out = new JsonObject();
        out.add("repairs", repairs);
        out.add("maintain", maintain);
        return out;
    }

    private static JsonObject counts() {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"pending", "forwarded", "maintain", "waitEvaluate", "alreadyEvaluate"}) o.addProperty(k, 0);
        return o;
    }

    private static String statusKey(String status) {
        switch (status) {
            case "0": return "pending";
            case "6": return "forwarded";
            case "1": return "maintain";
            case "2": return "waitEvaluate";
            case "3": return "alreadyEvaluate";
            default: return null;
        }
    }

    /** Only the repair departments' people and the dispatchers may see the statistics. */
    private static void mayLook(State s, Request req, State.Session session) {
        boolean may = isWorker(s, session.userId);
        for (JsonObject t : s.records("repairTypes")) may |= session.userId.equals(State.str(t, "dispatcherId"));
        if (!may) throw new ApiError(ApiError.REFUSED, req.text("您没有查看报修统计权限", "no permission"));
    }

    private static Object stats(State s, Request req, long[] range, String officeId) {
        mayLook(s, req, req.session());
        List<JsonObject> in = new ArrayList<>();
        for (JsonObject o : live(s)) {
            long c = State.millis(State.str(o, "createDate"));
            if (c < range[0] || c >= range[1]) continue;
            if (!officeId.isEmpty() && !officeId.equals(State.str(o, "officeId"))) continue;
            in.add(o);
        }
        JsonArray repair = new JsonArray();
        Map<String, Integer> byStatus = new LinkedHashMap<>();
        for (JsonObject o : in) byStatus.merge(State.str(o, "status"), 1, Integer::sum);
        JsonObject all = new JsonObject();
        all.addProperty("repairId", "all");
        all.addProperty("repairName", req.text("报修总数", "all"));
        all.addProperty("repair", String.valueOf(in.size()));
        repair.add(all);
        for (Map.Entry<String, String[]> e : STATUS.entrySet()) {
            JsonObject b = new JsonObject();
            b.addProperty("repairId", e.getKey());
            b.addProperty("repairName", req.text(e.getValue()[0], e.getValue()[1]));
            b.addProperty("repair", String.valueOf(byStatus.getOrDefault(e.getKey(), 0)));
            repair.add(b);
        }
        JsonArray types = new JsonArray();
        for (JsonObject t : s.records("repairTypes")) {
            if (!officeId.isEmpty() && !officeId.equals(State.str(t, "schoolId"))) continue;
            if (!"1".equals(State.str(t, "type"))) continue; // 2 and 3 are complaint and suggestion types
            int total = 0, done = 0;
            for (JsonObject o : in) {
                if (!State.str(t, "id").equals(State.str(o, "repairsType"))) continue;
                total++;
                String st = State.str(o, "status");
                if ("2".equals(st) || "3".equals(st)) done++;
            }
            JsonObject b = new JsonObject();
            b.addProperty("type", State.str(t, "id"));
            b.addProperty("typeName", State.str(t, "name"));
            b.addProperty("typeTotail", total);
            b.addProperty("repairTotal", done);
            b.addProperty("repairRate", total == 0 ? "0%" : (done * 100 / total) + "%");
            types.add(b);
        }
        JsonObject out = new JsonObject();
        out.add("repair", repair);
        out.add("repairTypes", types);
        return out;
    }
}
