// Stand-in for the campus backend (see StubServer): the home app list, app classes and usage ranking.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * /camApplication/*. An app record (data.json "applications") carries the Application bean's
 * fields; appType "0" is a native screen whose appUrl is its ARouter path, "1" a web page (appUrl),
 * "2" a mini-program (appId). Its userTypes (comma text) say which identities see it and officeIds
 * (optional) which organisations. "homeApps" gives each identity's default home list; a user's saved
 * list is kept in "myApps" under "userId:type".
 */
final class AppHandlers {
    private AppHandlers() {
    }

    static final String[] APP_FIELDS = {"appCode", "appName", "appUrl", "appType", "classId", "id",
            "androidDownloadUrl", "appId", "boundleId", "ghId", "iosDownloadUrl", "parentId", "urlSchemes", "wxPath"};

    static void register(Router r, State s) {
        // List<Application>: the user's home apps, in the saved order.
        r.get("/camApplication/getMyCamApplicationByHome", req -> {
            State.Session session = req.session();
            String officeId = req.param("officeId", "");
            JsonArray out = new JsonArray();
            for (String id : myAppIds(s, session)) {
                JsonObject app = s.find("applications", "id", id);
                if (app != null && visible(app, session.type, officeId)) out.add(app(s, app));
            }
            return out;
        });

        // List<CamAppClass>: the app classes.
        r.get("/camApplication/getCamApplicationClass", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.records("appClasses")) {
                JsonObject o = State.pick(c, "className", "createBy", "createDate", "delFlag", "id", "remarks",
                        "updateBy", "updateDate");
                o.addProperty("icon", s.url(State.str(c, "iconUrl")));
                o.addProperty("createDateStamp", State.millis(State.str(c, "createDate")));
                o.addProperty("updateDateStamp", State.millis(State.str(c, "updateDate")));
                out.add(o);
            }
            return out;
        });

        // AppModuleBean{camApplicationClassList[{id, className, iconUrl, applicationList}]}: every
        // class with the apps the caller may see.
        r.get("/camApplication/getAllCamApplication", req -> {
            State.Session session = req.session();
            String officeId = req.param("officeId", "");
            JsonArray classes = new JsonArray();
            for (JsonObject c : s.records("appClasses")) {
                classes.add(appClass(s, c, session.type, officeId));
            }
            JsonObject out = new JsonObject();
            out.add("camApplicationClassList", classes);
            return out;
        });

        // The same shape, holding the one class asked for (classId).
        r.get("/camApplication/getCamApplicationsByclassId", req -> {
            State.Session session = req.session();
            String classId = req.need("classId");
            JsonObject c = s.find("appClasses", "id", classId);
            if (c == null) {
                throw new ApiError(ApiError.REFUSED, req.text("应用分类不存在", "no such app class"));
            }
            JsonArray classes = new JsonArray();
            classes.add(appClass(s, c, session.type, req.param("officeId", "")));
            JsonObject out = new JsonObject();
            out.add("camApplicationClassList", classes);
            return out;
        });

        // Body SaveMyAppReq{appIds: "id1,id2,..."}: the user's new home list (known, visible apps,
        // each once, in the order given).
        r.post("/camApplication/saveMyCamApplication", req -> {
            State.Session session = req.session();
            String ids = req.param("appIds", "");
            JsonArray saved = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (String id : ids.split(",")) {
                String t = id.trim();
                if (t.isEmpty() || seen.contains(t)) continue;
                JsonObject app = s.find("applications", "id", t);
                if (app == null || !visible(app, session.type, "")) continue;
                seen.add(t);
                saved.add(t);
            }
            s.object("myApps").add(session.userId + ":" + session.type, saved);
            return null;
        });

        // List<CamAppRankBean{appCode, appName, icon, id, num}>: the apps the caller may see, by how
        // often they were opened (saveApplicationRecord), most used first.
        r.get("/camApplication/getApplicationRecordList", req -> {
            State.Session session = req.session();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject rec : s.records("appRecords")) {
                counts.merge(State.str(rec, "applicationId"), 1, Integer::sum);
            }
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonObject app : s.records("applications")) {
                if (!visible(app, session.type, req.param("officeId", ""))) continue;
                JsonObject o = State.pick(app, "appCode", "appName", "id");
                o.addProperty("icon", s.url(State.str(app, "icon")));
                o.addProperty("num", counts.getOrDefault(State.str(app, "id"), 0));
                ranked.add(o);
            }
            ranked.sort((a, b) -> Integer.compare(b.get("num").getAsInt(), a.get("num").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject o : ranked) out.add(o);
            return out;
        });

        // Query applicationId: records one opening of the app by the user.
        r.get("/camApplication/saveApplicationRecord", req -> {
            State.Session session = req.session();
            String appId = req.need("applicationId");
            if (s.find("applications", "id", appId) == null) {
                throw new ApiError(ApiError.REFUSED, req.text("应用不存在", "no such application"));
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("applicationId", appId);
            rec.addProperty("userId", session.userId);
            rec.addProperty("time", State.now());
            s.list("appRecords").add(rec);
            return null;
        });
    }

    /** The user's saved home list for the session's identity, else that identity's default list. */
    static List<String> myAppIds(State s, State.Session session) {
        JsonElement saved = s.object("myApps").get(session.userId + ":" + session.type);
        List<String> out = new ArrayList<>();
        JsonElement ids = saved != null ? saved : s.object("homeApps").get(session.type);
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) out.add(e.getAsString());
        }
        return out;
    }

    static boolean visible(JsonObject app, String type, String officeId) {
        if ("1".equals(State.str(app, "delFlag"))) return false;
        List<String> types = State.strings(app, "userTypes");
        if (!types.isEmpty() && !types.contains(type)) return false;
        List<String> offices = State.strings(app, "officeIds");
        return offices.isEmpty() || officeId.isEmpty() || offices.contains(officeId);
    }

    /** An app record as the Application bean. */
    static JsonObject app(State s, JsonObject app) {
        JsonObject o = State.pick(app, APP_FIELDS);
        o.addProperty("icon", s.url(State.str(app, "icon")));
        return o;
    }

    private static JsonObject appClass(State s, JsonObject c, String type, String officeId) {
        JsonObject o = State.pick(c, "id", "className");
        o.addProperty("iconUrl", s.url(State.str(c, "iconUrl")));
        JsonArray apps = new JsonArray();
        for (JsonObject app : s.records("applications")) {
            if (State.str(c, "id").equals(State.str(app, "classId")) && visible(app, type, officeId)) {
                apps.add(app(s, app));
            }
        }
        o.add("applicationList", apps);
        return o;
    }
}
