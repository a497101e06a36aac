// Stand-in for the campus backend (see StubServer): settings, base-URL lookup and app versions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** GET /camSettingField/getCamSettingField, GET /camSetting/getCamSettingThird, POST /app/checkUpdateStatus. */
final class SettingHandlers {
    private SettingHandlers() {
    }

    static void register(Router r, State s) {
        // BaseUrlBack{field}: the setting field of a type ("0" Chinese, "9" other languages: the
        // base URL the app stores as base_url_key). A value that is a path is a URL on this server.
        r.openGet("/camSettingField/getCamSettingField", req -> {
            String type = req.need("type");
            JsonObject f = s.find("camSettingFields", "type", type);
            if (f == null) {
                throw new ApiError(ApiError.REFUSED, req.text("未找到配置: " + type, "no setting of type " + type));
            }
            JsonObject out = new JsonObject();
            out.addProperty("field", s.url(State.str(f, "field")));
            return out;
        });

        // List<AdConfigBean>: the third-party settings of a type and number (numb "AD0001" = ads).
        r.get("/camSetting/getCamSettingThird", req -> {
            String type = req.need("type");
            String numb = req.param("numb", "AD0001");
            JsonArray out = new JsonArray();
            for (JsonObject c : s.records("camSettings")) {
                if (type.equals(State.str(c, "type")) && numb.equals(State.str(c, "numb"))
                        && !"1".equals(State.str(c, "delFlag"))) {
                    JsonObject o = State.pick(c, "createBy", "createDate", "data", "delFlag", "id", "numb",
                            "param", "type", "updateBy", "updateDate");
                    o.addProperty("enable", c.has("enable") ? c.get("enable").getAsInt() : 0);
                    o.addProperty("createDateStamp", State.millis(State.str(c, "createDate")));
                    o.addProperty("updateDateStamp", State.millis(State.str(c, "updateDate")));
                    out.add(o);
                }
            }
            return out;
        });

        // UpdateBack: the latest version of the app type, isNeedUpdate when it is newer than the
        // version name sent.
        r.openPost("/app/checkUpdateStatus", req -> {
            String appType = req.param("appType", "0");
            String current = req.param("appVersionName", "");
            JsonObject latest = null;
            for (JsonObject v : s.records("appVersions")) {
                if (appType.equals(State.str(v, "appType"))
                        && (latest == null || v.get("appVersionCode").getAsInt() > latest.get("appVersionCode").getAsInt())) {
                    latest = v;
                }
            }
            if (latest == null) {
                throw new ApiError(ApiError.NO_VERSION, req.text("暂无版本信息", "no version record"));
            }
            JsonObject out = latest.deepCopy();
            out.addProperty("appType", latest.get("appType").getAsInt());
            out.addProperty("isNeedUpdate", compareVersions(State.str(latest, "appVersionName"), current) > 0);
            out.addProperty("createTime", State.str(latest, "createTime"));
            out.addProperty("updateTime", State.str(latest, "updateTime"));
            return out;
        });
    }

    /** Compares dotted version names by number, "2.10.0" > "2.9.1". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int number(String s) {
        String d = s.replaceAll("[^0-9].*$", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }
}
