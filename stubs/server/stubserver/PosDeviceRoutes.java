// Stand-in for the campus backend (see StubServer): setting up the campus POS terminals of
// com.lanlador.pos_device after a QR scan (/posDevice), and the area tree (/areaData/getAllArea).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * A terminal is registered (number, registration id, supplier, model), then bound to a merchant
 * with a name and an address, then logged in. Each step needs the user to hold the matching
 * permission (posOperators: register, auth, login).
 */
final class PosDeviceRoutes {
    private PosDeviceRoutes() {
    }

    static void register(Router r, State s) {
        // List<MerchantInfoBack>: the merchants (type "0": all).
        r.get("/posDevice/getMerchantList", req -> {
            req.session();
            String type = req.param("type", "0");
            JsonArray out = new JsonArray();
            for (JsonObject m : s.records("posMerchants")) {
                if (!"0".equals(type) && !type.equals(State.str(m, "type"))) continue;
                JsonObject o = m.deepCopy();
                o.addProperty("choice", false);
                o.addProperty("pic", s.url(State.str(m, "pic")));
                out.add(o);
            }
            return out;
        });

        // List<DeviceMerchantBean>: the terminal suppliers.
        r.get("/posDevice/getSupplierList", req -> {
            req.session();
            return options(s, false);
        });

        // List<DeviceMerchantBean>: the terminal models (pid: their supplier).
        r.get("/posDevice/getModelList", req -> {
            req.session();
            return options(s, true);
        });

        // {isAuthorized}: 1 when the user may register terminals.
        r.get("/posDevice/checkRegisterPermission", req -> permission(s, req, "register"));

        // {isAuthorized}: 1 when the user may bind terminals to merchants.
        r.get("/posDevice/checkAuthPermission", req -> permission(s, req, "auth"));

        // {isAuthorized}: 1 when the user may log terminals in.
        r.get("/posDevice/checkLoginPermission", req -> permission(s, req, "login"));

        // RegisterBean{supplierId, modelId, registrationId, number}.
        r.post("/posDevice/register", req -> {
            need(s, req, "register");
            JsonObject b = req.json();
            String number = State.str(b, "number");
            if (number.isEmpty() || State.str(b, "registrationId").isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请扫描消费机的注册码", "scan the terminal's code"));
            }
            if (s.find("posOptions", "id", State.str(b, "supplierId")) == null || s.find("posOptions", "id", State.str(b, "modelId")) == null) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择设备供应商和型号", "choose a supplier and a model"));
            }
            if (s.find("posDevices", "number", number) != null) {
                throw new ApiError(ApiError.REFUSED, req.text("该消费机已注册", "this terminal is registered already"));
            }
            JsonObject d = new JsonObject();
            d.addProperty("number", number);
            d.addProperty("registrationId", State.str(b, "registrationId"));
            d.addProperty("supplierId", State.str(b, "supplierId"));
            d.addProperty("modelId", State.str(b, "modelId"));
            d.addProperty("registeredBy", req.session().userId);
            d.addProperty("registerTime", State.now());
            d.addProperty("businessId", "");
            d.addProperty("loggedIn", false);
            s.list("posDevices").add(d);
            return null;
        });

        // AuthBindBean{number, businessId, name, address, provinceId, cityId, countyId}.
        r.post("/posDevice/authBind", req -> {
            need(s, req, "auth");
            JsonObject b = req.json();
            JsonObject d = device(s, req, State.str(b, "number"));
            if (s.find("posMerchants", "id", State.str(b, "businessId")) == null) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择商家", "choose a merchant"));
            }
            if (State.str(b, "name").trim().isEmpty() || State.str(b, "address").trim().isEmpty() || State.str(b, "countyId").isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请填写名称和地址", "name and address are required"));
            }
            for (String f : new String[]{"businessId", "name", "address", "provinceId", "cityId", "countyId"}) {
                d.addProperty(f, State.str(b, f));
            }
            d.addProperty("authBy", req.session().userId);
            d.addProperty("authTime", State.now());
            return null;
        });

        // PosLoginBean{number, token}: logs a bound terminal in for the user.
        r.post("/posDevice/login", req -> {
            need(s, req, "login");
            JsonObject d = device(s, req, State.str(req.json(), "number"));
            if (State.str(d, "businessId").isEmpty()) {
                throw new ApiError(ApiError.REFUSED, req.text("该消费机未认证", "this terminal is not bound to a merchant"));
            }
            d.addProperty("loggedIn", true);
            d.addProperty("loginBy", req.session().userId);
            d.addProperty("loginTime", State.now());
            return null;
        });

        // List<AreaInfoBack>: provinces with their cities and counties.
        r.get("/areaData/getAllArea", req -> {
            req.session();
            JsonArray out = new JsonArray();
            for (JsonObject a : s.records("areaData")) out.add(a.deepCopy());
            return out;
        });
    }

    private static JsonArray options(State s, boolean models) {
        JsonArray out = new JsonArray();
        for (JsonObject o : s.records("posOptions")) {
            if (models == State.str(o, "pid").isEmpty()) continue;
            out.add(State.pick(o, "id", "name", "pid"));
        }
        return out;
    }

    private static JsonObject permission(State s, Request req, String what) {
        JsonObject out = new JsonObject();
        out.addProperty("isAuthorized", may(s, req, what) ? 1 : 0);
        return out;
    }

    private static boolean may(State s, Request req, String what) {
        JsonObject op = s.find("posOperators", "userId", req.session().userId);
        return op != null && State.strings(op, "rights").contains(what);
    }

    private static void need(State s, Request req, String what) {
        if (!may(s, req, what)) throw new ApiError(ApiError.REFUSED, req.text("您没有该权限", "you lack this permission"));
    }

    private static JsonObject device(State s, Request req, String number) {
        JsonObject d = s.find("posDevices", "number", number);
        if (d == null) throw new ApiError(ApiError.REFUSED, req.text("该消费机未注册", "this terminal is not registered"));
        return d;
    }
}
