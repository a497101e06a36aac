// Stand-in for the campus backend (see StubServer): jobs, applications and career news of
// com.lanlador.employment (/jobReleaseInfo, /JobApplyManage, /jobCompanyManage, /JobReleaseNews).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs (jobReleases) are open to students (identity 4) and staff (3); others get employeeType 1,
 * which the app answers by sending them home. Opening a job or a news item records a view in the
 * user's log. Applications: applyStatus 1 waiting, 2 in hand, 3 ended, 4 cancelled; one open
 * application at a time, at most three full-time ones.
 */
final class EmploymentRoutes {
    private EmploymentRoutes() {
    }

    static void register(Router r, State s) {
        // JobReleaseBack: the open jobs (pageIndex, pageSize).
        r.get("/jobReleaseInfo/getJobReleaseInfoList", req -> {
            JsonObject user = req.user();
            return jobs(s, req, user, open(s), false);
        });

        // JobReleaseBack: the open jobs matching degree, salaryStart/salaryEnd, jobType and industry.
        r.get("/jobReleaseInfo/getJobReleaseListByCondition", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            String degree = req.param("degree", ""), jobType = req.param("jobType", ""), industry = req.param("industry", "");
            int from = num(req.param("salaryStart", "0")), to = num(req.param("salaryEnd", "0"));
            for (JsonObject j : open(s)) {
                if (!degree.isEmpty() && !degree.equals(State.str(j, "degree"))) continue;
                if (!jobType.isEmpty() && !jobType.equals(State.str(j, "jobType"))) continue;
                if (!industry.isEmpty() && !industry.equals(State.str(j, "industry"))) continue;
                if (from > 0 && num(State.str(j, "salaryEnd")) < from) continue;
                if (to > 0 && num(State.str(j, "salaryStart")) > to) continue;
                rows.add(j);
            }
            return jobs(s, req, user, rows, false);
        });

        // JobReleaseBack: the jobs the user has opened, last seen first, with viewDate.
        r.get("/jobReleaseInfo/getJobReleaseLogList", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : views(s, State.str(user, "id"), "job")) {
                JsonObject j = s.find("jobReleases", "id", State.str(v, "itemId"));
                if (j == null) continue;
                JsonObject row = j.deepCopy();
                row.addProperty("viewDate", State.str(v, "viewDate"));
                rows.add(row);
            }
            return jobs(s, req, user, rows, false);
        });

        // ConditionBack: the filter choices.
        r.get("/jobReleaseInfo/getCondition", req -> {
            req.session();
            JsonObject out = new JsonObject();
            for (String list : new String[]{"degreeList", "industryList", "salaryList", "jobList"}) {
                JsonArray items = new JsonArray();
                for (JsonObject d : s.records("jobDicts")) {
                    if (!list.equals(State.str(d, "list"))) continue;
                    JsonObject o = State.pick(d, "id", "label", "value", "type", "description", "remarks",
                            "createBy", "createDate", "delFlag", "parentId", "updateBy", "updateDate");
                    o.addProperty("sort", d.get("sort").getAsInt());
                    items.add(o);
                }
                out.add(list, items);
            }
            return out;
        });

        // RecruitDesInfoBack of a job, with the user's latest application on it; logs the view.
        r.get("/jobReleaseInfo/getJobReleaseInfo", req -> {
            JsonObject user = req.user();
            JsonObject j = job(s, req, req.need("releaseId"));
            view(s, State.str(user, "id"), "job", State.str(j, "id"));
            JsonObject o = jobRow(s, j, latest(s, State.str(user, "id"), State.str(j, "id")));
            JsonObject apply = latest(s, State.str(user, "id"), State.str(j, "id"));
            o.addProperty("applyStatus", apply == null ? "" : State.str(apply, "applyStatus"));
            o.addProperty("isTop", State.str(j, "isTop"));
            o.addProperty("degree", num(State.str(j, "degree")));
            o.addProperty("handleName", State.str(o, "teacherName"));
            o.addProperty("typeName", "");
            return o;
        });

        // CheckCanRequestBack{releaseId, type}: 1 closed, 2 three full-time applications already,
        // 3 another application open (releaseId names it), 4 allowed, 5 identity not allowed.
        r.get("/JobApplyManage/getJobRelease", req -> {
            JsonObject user = req.user();
            JsonObject j = job(s, req, req.need("releaseId"));
            JsonObject out = new JsonObject();
            out.addProperty("releaseId", State.str(j, "id"));
            out.addProperty("type", check(s, user, j, out));
            return out;
        });

        // ?releaseId&type(1 apply, 2 cancel, 3 apply again)&applyId.
        r.get("/JobApplyManage/applyJobRelease", req -> {
            JsonObject user = req.user();
            String me = State.str(user, "id");
            JsonObject j = job(s, req, req.need("releaseId"));
            String type = req.need("type");
            if ("2".equals(type)) {
                JsonObject a = s.find("jobApplies", "id", req.need("applyId"));
                if (a == null || !me.equals(State.str(a, "userId")) || !openApply(a)) {
                    throw new ApiError(ApiError.REFUSED, req.text("该申请不可取消", "this application cannot be cancelled"));
                }
                a.addProperty("applyStatus", "4");
                a.addProperty("cancelTime", State.now());
                return null;
            }
            int can = check(s, user, j, new JsonObject());
            if (can != 4) throw new ApiError(ApiError.REFUSED, req.text("当前不可申请该岗位", "you cannot apply for this job now"));
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId("ja"));
            a.addProperty("userId", me);
            a.addProperty("releaseId", State.str(j, "id"));
            a.addProperty("applyStatus", "1");
            a.addProperty("handleType", 1);
            a.addProperty("applyTime", State.now());
            a.addProperty("cancelTime", "");
            a.addProperty("examineTime", "");
            a.addProperty("handleTime", "");
            a.addProperty("endTime", "");
            s.list("jobApplies").add(a);
            return null;
        });

        // ?releaseId: the user's latest application on a job (null when none).
        r.get("/JobApplyManage/getApplyJobRelease", req -> {
            JsonObject user = req.user();
            JsonObject a = latest(s, State.str(user, "id"), req.need("releaseId"));
            return a == null ? null : a.deepCopy();
        });

        // JobReleaseBack: the jobs the user applied for, latest application first.
        r.get("/JobApplyManage/getApplyJobReleaseList", req -> {
            JsonObject user = req.user();
            List<JsonObject> all = s.records("jobApplies");
            List<JsonObject> rows = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject a = all.get(i);
                if (!State.str(user, "id").equals(State.str(a, "userId"))) continue;
                JsonObject j = s.find("jobReleases", "id", State.str(a, "releaseId"));
                if (j != null) rows.add(j);
            }
            return jobs(s, req, user, rows, true);
        });

        // CompanyDesBack of a company.
        r.get("/jobCompanyManage/getJobCompany", req -> {
            req.session();
            JsonObject c = s.find("jobCompanies", "id", req.need("companyId"));
            if (c == null) throw new ApiError(ApiError.REFUSED, req.text("单位不存在", "no such company"));
            JsonObject o = c.deepCopy();
            o.remove("id");
            o.addProperty("picUrl", pictures(s, State.str(c, "picUrl")));
            return o;
        });

        // EmploymentNewsBack{JobReleaseNewsList}: the published news, top news first (pageIndex, pageSize).
        r.get("/JobReleaseNews/getJobReleaseNews", req -> {
            req.session();
            List<JsonObject> top = new ArrayList<>(), rest = new ArrayList<>();
            for (JsonObject n : s.records("jobNews")) (n.get("isTop").getAsInt() == 1 ? top : rest).add(n);
            top.addAll(rest);
            JsonObject out = new JsonObject();
            out.add("JobReleaseNewsList", newsPage(s, req, top));
            return out;
        });

        // EmploymentNewsBack{JobNewsLogList}: the news the user has read, last read first, with viewDate.
        r.get("/JobReleaseNews/getJobNewsLog", req -> {
            String me = req.session().userId;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : views(s, me, "news")) {
                JsonObject n = s.find("jobNews", "id", State.str(v, "itemId"));
                if (n == null) continue;
                JsonObject row = n.deepCopy();
                row.addProperty("viewDate", State.str(v, "viewDate"));
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("JobNewsLogList", newsPage(s, req, rows));
            return out;
        });

        // EmploymentNewsDesBack of a news item (annex: its attachments' URLs, comma-separated); logs the read.
        r.get("/JobReleaseNews/getJobReleaseNewsDetail", req -> {
            String me = req.session().userId;
            JsonObject n = s.find("jobNews", "id", req.need("newsId"));
            if (n == null) throw new ApiError(ApiError.REFUSED, req.text("资讯不存在", "no such news"));
            view(s, me, "news", State.str(n, "id"));
            JsonObject o = n.deepCopy();
            List<String> files = new ArrayList<>();
            for (String f : State.strings(n, "annex")) files.add(s.url(f));
            o.addProperty("annex", String.join(",", files));
            o.addProperty("picUrl", s.url(State.str(n, "picUrl")));
            return o;
        });
    }

    private static List<JsonObject> open(State s) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : s.records("jobReleases")) {
            if ("1".equals(State.str(j, "postStutas"))) rows.add(j);
        }
        rows.sort((a, b) -> b.get("isTop").getAsInt() - a.get("isTop").getAsInt());
        return rows;
    }

    private static JsonObject jobs(State s, Request req, JsonObject user, List<JsonObject> rows, boolean withApply) {
        boolean allowed = allowed(user);
        int page = Math.max(1, num(req.param("pageIndex", "1")));
        int size = Math.max(1, num(req.param("pageSize", "10")));
        JsonArray list = new JsonArray();
        if (allowed) {
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                JsonObject j = rows.get(i);
                JsonObject apply = withApply ? latest(s, State.str(user, "id"), State.str(j, "id")) : null;
                list.add(jobRow(s, j, apply));
            }
        }
        boolean more = allowed && page * size < rows.size();
        JsonObject release = new JsonObject();
        release.addProperty("isLastPage", !more);
        release.addProperty("hasNextPage", more);
        release.add("list", list);
        JsonObject out = new JsonObject();
        out.addProperty("count", allowed ? rows.size() : 0);
        out.addProperty("employeeType", allowed ? 0 : 1);
        out.add("jobReleaseInfoList", release);
        return out;
    }

    /** A job as JobReleaseInfo, with the given application's state (or none). */
    private static JsonObject jobRow(State s, JsonObject j, JsonObject apply) {
        JsonObject o = j.deepCopy();
        o.addProperty("picUrl", s.url(State.str(j, "picUrl")));
        JsonObject company = s.find("jobCompanies", "id", State.str(j, "companyId"));
        o.addProperty("companyName", State.str(company, "name"));
        o.addProperty("companyAddress", State.str(company, "locationDetails"));
        o.addProperty("scale", State.str(company, "scale"));
        if (!o.has("viewDate")) o.addProperty("viewDate", "");
        o.addProperty("applyId", apply == null ? "" : State.str(apply, "id"));
        o.addProperty("applyStatus", apply == null ? -1 : num(State.str(apply, "applyStatus")));
        o.addProperty("handleType", apply == null ? 1 : apply.get("handleType").getAsInt());
        for (String f : new String[]{"applyTime", "cancelTime", "examineTime", "handleTime", "endTime"}) {
            o.addProperty(f, apply == null ? "" : State.str(apply, f));
        }
        o.addProperty("examineStatus", "");
        o.addProperty("type", 1);
        return o;
    }

    private static int check(State s, JsonObject user, JsonObject job, JsonObject out) {
        if (!allowed(user)) return 5;
        if (!"1".equals(State.str(job, "postStutas"))) return 1;
        String me = State.str(user, "id");
        int fullTime = 0;
        for (JsonObject a : s.records("jobApplies")) {
            if (!me.equals(State.str(a, "userId"))) continue;
            if (openApply(a)) {
                out.addProperty("releaseId", State.str(a, "releaseId"));
                return 3;
            }
            JsonObject j = s.find("jobReleases", "id", State.str(a, "releaseId"));
            if (j != null && "1".equals(State.str(j, "jobType")) && !"4".equals(State.str(a, "applyStatus"))) fullTime++;
        }
        if ("1".equals(State.str(job, "jobType")) && fullTime >= 3) return 2;
        return 4;
    }

    private static boolean openApply(JsonObject a) {
        String st = State.str(a, "applyStatus");
        return "1".equals(st) || "2".equals(st);
    }

    private static boolean allowed(JsonObject user) {
        List<String> types = State.strings(user, "types");
        return types.contains("3") || types.contains("4");
    }

    private static JsonObject latest(State s, String userId, String releaseId) {
        JsonObject found = null;
        for (JsonObject a : s.records("jobApplies")) {
            if (userId.equals(State.str(a, "userId")) && releaseId.equals(State.str(a, "releaseId"))) found = a;
        }
        return found;
    }

    private static JsonObject job(State s, Request req, String id) {
        JsonObject j = s.find("jobReleases", "id", id);
        if (j == null) throw new ApiError(ApiError.REFUSED, req.text("岗位不存在", "no such job"));
        return j;
    }

    /** Records that the user opened an item (kind "job" or "news"); one entry per item, latest time. */
    private static void view(State s, String userId, String kind, String itemId) {
        JsonArray list = s.list("jobViewLogs");
        for (int i = 0; i < list.size(); i++) {
            JsonObject v = list.get(i).getAsJsonObject();
            if (userId.equals(State.str(v, "userId")) && kind.equals(State.str(v, "kind")) && itemId.equals(State.str(v, "itemId"))) {
                list.remove(i);
                break;
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("userId", userId);
        v.addProperty("kind", kind);
        v.addProperty("itemId", itemId);
        v.addProperty("viewDate", State.now());
        list.add(v);
    }

    private static List<JsonObject> views(State s, String userId, String kind) {
        List<JsonObject> all = s.records("jobViewLogs");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject v = all.get(i);
            if (userId.equals(State.str(v, "userId")) && kind.equals(State.str(v, "kind"))) rows.add(v);
        }
        return rows;
    }

    private static JsonObject newsPage(State s, Request req, List<JsonObject> rows) {
        int page = Math.max(1, num(req.param("pageIndex", "1")));
        int size = Math.max(1, num(req.param("pageSize", "10")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject n = rows.get(i).deepCopy();
            n.addProperty("annex", "");
            n.addProperty("picUrl", s.url(State.str(n, "picUrl")));
            if (!n.has("viewDate")) n.addProperty("viewDate", "");
            list.add(n);
        }
        boolean more = page * size < rows.size();
        JsonObject out = new JsonObject();
        out.addProperty("hasNextPage", more);
        out.addProperty("isLastPage", !more);
        out.add("list", list);
        return out;
    }

    /** Comma-separated picture paths made into URLs on this server. */
    private static String pictures(State s, String paths) {
        List<String> out = new ArrayList<>();
        for (String p : paths.split(",")) if (!p.trim().isEmpty()) out.add(s.url(p.trim()));
        return String.join(",", out);
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
