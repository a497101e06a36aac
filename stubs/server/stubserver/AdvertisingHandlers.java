// Stand-in for the campus backend (see StubServer): splash and banner advertising.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** GET /Advertising/getAdvertising. */
final class AdvertisingHandlers {
    private AdvertisingHandlers() {
    }

    static void register(Router r, State s) {
        // List<BannerBackBean>: the enabled ads of a module ("8" smart start page, "1" home...) and
        // place, for the organisation (or for all), running now, for the caller's identity type
        // (ads with an empty userType are for everyone, also before sign-in).
        r.openGet("/Advertising/getAdvertising", req -> {
            String module = req.param("module", "");
            String officeId = req.param("officeId", "");
            String place = req.param("advertisingPlace", "1");
            State.Session session = req.optSession();
            long now = System.currentTimeMillis();
            JsonArray out = new JsonArray();
            for (JsonObject ad : s.records("advertisings")) {
                if (!module.equals(State.str(ad, "module"))) continue;
                if (!place.equals(State.str(ad, "advertisingPlace"))) continue;
                if (!"1".equals(State.str(ad, "status")) || "1".equals(State.str(ad, "delFlag"))) continue;
                String adOffice = State.str(ad, "officeId");
                if (!adOffice.isEmpty() && !adOffice.equals(officeId)) continue;
                long start = State.millis(State.str(ad, "startTime")), end = State.millis(State.str(ad, "endTime"));
                if ((start > 0 && now < start) || (end > 0 && now > end)) continue;
                java.util.List<String> types = State.strings(ad, "userType");
                if (!types.isEmpty() && (session == null || !types.contains(session.type))) continue;
                JsonObject o = State.pick(ad, "advertisingName", "advertisingPlace", "createBy", "createDate",
                        "delFlag", "endTime", "link", "module", "officeId", "remrks", "startTime", "status",
                        "updateBy", "updateDate", "userType");
                o.addProperty("id", ad.get("id").getAsInt());
                o.addProperty("picture", s.url(State.str(ad, "picture")));
                o.addProperty("link", s.url(State.str(ad, "link")));
                o.addProperty("createDateStamp", State.millis(State.str(ad, "createDate")));
                o.addProperty("updateDateStamp", State.millis(State.str(ad, "updateDate")));
                o.addProperty("startTimeStamp", start);
                o.addProperty("endTimeStamp", end);
                o.addProperty("newDate", now);
                out.add(o);
            }
            return out;
        });
    }
}
