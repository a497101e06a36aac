// Stand-in for the campus backend (see StubServer): the pay centre (收银台) of base_utils' BaseToPayActivity.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * GET /fee/getAppProductList: the pay ways (data.json "payProducts"). POST /fee/appCheckSignAndConfirmPay
 * (PayParams): records the order as unpaid in "payCenterOrders" and answers the mini-program pay
 * parameters (TinyInfoBack) for it. The payment itself is not rebuilt: the order stays unpaid.
 */
final class PayCenterHandlers {
    private PayCenterHandlers() {
    }

    static void register(Router r, State s) {
        r.get("/fee/getAppProductList", req -> {
            req.user();
            return s.list("payProducts").deepCopy();
        });

        r.post("/fee/appCheckSignAndConfirmPay", req -> {
            JsonObject user = req.user();
            JsonObject b = req.json();
            JsonObject product = s.find("payProducts", "id", State.str(b, "productId"));
            if (product == null) throw new ApiError(ApiError.BAD_PARAM, req.text("请选择支付方式", "choose a pay way"));
            BigDecimal money;
            try {
                money = new BigDecimal(State.str(b, "totalMoney")).setScale(2, BigDecimal.ROUND_HALF_UP);
            } catch (NumberFormatException e) {
                money = BigDecimal.ZERO;
            }
            if (money.signum() <= 0) throw new ApiError(ApiError.BAD_PARAM, req.text("订单金额有误", "wrong order amount"));
            String tradeNo = "PC" + System.currentTimeMillis() + s.digits(3);
            JsonObject o = new JsonObject();
            o.addProperty("tradeNo", tradeNo);
            o.addProperty("userId", State.str(user, "id"));
            o.addProperty("productId", State.str(product, "id"));
            o.addProperty("businessType", State.str(b, "businessType"));
            o.addProperty("orderNum", State.str(b, "orderNum"));
            o.addProperty("merchantName", State.str(b, "merchantName"));
            o.addProperty("totalMoney", money.toPlainString());
            o.addProperty("status", "0");
            o.addProperty("createTime", State.now());
            s.list("payCenterOrders").add(o);

            JsonObject out = new JsonObject();
            out.addProperty("access_token", s.hex(16));
            out.addProperty("tradeNo", tradeNo);
            out.addProperty("branch_no", "");
            out.addProperty("merchant_no", "M0001");
            out.addProperty("notify_url", s.url("/fee/payNotify"));
            out.addProperty("pay_type", State.str(product, "productCode"));
            out.addProperty("terminal_id", "T0001");
            out.addProperty("terminal_time", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            out.addProperty("terminal_trace", tradeNo);
            out.addProperty("total_fee", money.movePointRight(2).toBigInteger().toString());
            out.addProperty("wx_application_appid", "wx-campus-app");
            return out;
        });
    }
}
