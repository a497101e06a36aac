// Stand-in for two services: the campus backend's pay-centre calls (pay ways, confirm an order for
// the mini-program payment) and the acquirer's mini-program pay service that the pay library
// (cn.telveza.miniprogrampaylibrary) posts to. The pay service is a payment service: it takes no
// money here, so every order it is asked about stays unpaid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * GET /fee/getAppProductList, POST /fee/appCheckSignAndConfirmPay (campus backend);
 * POST /lcsw/pay/open/appmini and /lcsw/pay/110/query (pay service, its own JSON, signed with the
 * merchant's access token).
 */
final class MiniPayHandlers {
    private MiniPayHandlers() {
    }

    static void register(Router r, State s) {
        // [PayCenterPayWayBack]: the pay ways the pay centre offers.
        r.get("/fee/getAppProductList", req -> s.list("payProducts"));

        // TinyInfoBack: the order is recorded (unpaid) under a new trade number with the pay way's
        // merchant, and the pay library gets what it needs to pay it.
        r.post("/fee/appCheckSignAndConfirmPay", req -> {
            JsonObject body = req.json();
            JsonObject product = s.find("payProducts", "id", State.str(body, "productId"));
            if (product == null) throw new ApiError(ApiError.BAD_PARAM, req.text("请选择支付方式", "choose a pay way"));
            String orderNum = State.str(body, "orderNum");
            if (orderNum.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, req.text("订单号不能为空", "order number missing"));
            JsonObject merchant = s.find("miniPayMerchants", "merchant_no", State.str(product, "merchant_no"));
            JsonObject order = new JsonObject();
            order.addProperty("tradeNo", s.newId("T"));
            order.addProperty("orderNum", orderNum);
            order.addProperty("userId", req.session().userId);
            order.addProperty("merchant_no", State.str(merchant, "merchant_no"));
            order.addProperty("terminal_id", State.str(merchant, "terminal_id"));
            order.addProperty("terminal_trace", s.hex(16));
            order.addProperty("terminal_time", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()));
            order.addProperty("total_fee", String.valueOf(Math.round(body.get("orderMoney").getAsDouble() * 100)));
            order.addProperty("status", "unpaid");
            s.list("miniPayOrders").add(order);
            JsonObject out = State.pick(order, "tradeNo", "merchant_no", "terminal_id", "terminal_trace", "terminal_time", "total_fee");
            out.addProperty("access_token", State.str(merchant, "access_token"));
            out.addProperty("branch_no", State.str(merchant, "branch_no"));
            out.addProperty("notify_url", s.origin + "/lcsw/notify");
            out.addProperty("pay_type", State.str(product, "pay_type"));
            out.addProperty("wx_application_appid", State.str(merchant, "wx_application_appid"));
            return out;
        });

        // The mini program's identifiers for a merchant's branch.
        r.openPost("/lcsw/pay/open/appmini", req -> {
            JsonObject body = req.json();
            JsonObject merchant = signed(s, body);
            if (merchant == null) return answer("02", "", "签名错误");
            if (!State.str(merchant, "branch_no").equals(State.str(body, "branch_no"))) {
                return answer("01", "02", "机构号不存在");
            }
            JsonObject out = reply("01", "01", "查询成功");
            out.addProperty("wx_user_name", State.str(merchant, "wx_user_name"));
            out.addProperty("alipay_appid", State.str(merchant, "alipay_appid"));
            return raw(out);
        });

        // The pay result of an order, by the trace and time it was confirmed with.
        r.openPost("/lcsw/pay/110/query", req -> {
            JsonObject body = req.json();
            JsonObject merchant = signed(s, body);
            if (merchant == null) return answer("02", "", "签名错误");
            JsonObject order = null;
            for (JsonObject o : s.records("miniPayOrders")) {
                if (State.str(o, "terminal_trace").equals(State.str(body, "pay_trace"))
                        && State.str(o, "merchant_no").equals(State.str(body, "merchant_no"))) {
                    order = o;
                }
            }
            if (order == null) return answer("01", "02", "订单不存在");
            if (!"paid".equals(State.str(order, "status"))) return answer("01", "02", "订单未支付");
            JsonObject out = reply("01", "01", "支付成功");
            out.addProperty("total_fee", State.str(order, "total_fee"));
            return raw(out);
        });
    }

    /** The merchant when the body's key_sign matches its fields and the merchant's access token; else null. */
    private static JsonObject signed(State s, JsonObject body) {
        JsonObject merchant = s.find("miniPayMerchants", "merchant_no", State.str(body, "merchant_no"));
        if (merchant == null) return null;
        Map<String, String> fields = new TreeMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("key_sign") && !e.getValue().isJsonNull()) fields.put(e.getKey(), e.getValue().getAsString());
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        text.append("access_token=").append(State.str(merchant, "access_token"));
        return md5(text.toString()).equals(State.str(body, "key_sign")) ? merchant : null;
    }

    private static JsonObject reply(String returnCode, String resultCode, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("return_code", returnCode);
        out.addProperty("result_code", resultCode);
        out.addProperty("return_msg", msg);
        return out;
    }

    private static Router.Raw answer(String returnCode, String resultCode, String msg) {
        return raw(reply(returnCode, resultCode, msg));
    }

    private static Router.Raw raw(JsonObject o) {
        return new Router.Raw("application/json; charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
