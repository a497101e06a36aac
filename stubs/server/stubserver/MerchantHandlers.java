// Stand-in for the campus backend (see StubServer): a merchant's takings (我是商家).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * /merchant/*. A merchant ("merchants": {id, name, userIds}) owns the shops whose parentId is its
 * id; they are its windows. Its orders are the paid "payOrders" (orderStatus "2") at those shops;
 * a day's list, a day's takings and a month's bill (per day and in all, per pay way) are counted
 * from them.
 */
final class MerchantHandlers {
    private MerchantHandlers() {
    }

    static void register(Router r, State s) {
        r.get("/merchant/getShopList", req -> {
            String merchant = State.str(merchant(s, req), "id");
            JsonArray out = new JsonArray();
            for (JsonObject shop : s.records("shops")) {
                if (!merchant.equals(State.str(shop, "parentId"))) continue;
                JsonObject window = State.pick(shop, "id", "name");
                window.addProperty("choice", false);
                out.add(window);
            }
            return out;
        });

        // OrderListBack: the day's (time yyyy-MM-dd) orders of a window ("" all), newest first.
        r.get("/merchant/getOrderList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders(s, req, req.need("time"))) rows.add(0, row(s, o));
            return WalletHandlers.page(rows, req.param("page", "1"), req.param("pageSize", "20"));
        });

        r.get("/merchant/getShopCount", req -> {
            List<JsonObject> orders = orders(s, req, req.need("time"));
            JsonObject out = new JsonObject();
            out.addProperty("totalMoney", sum(orders).doubleValue());
            out.addProperty("strokeCount", orders.size());
            return out;
        });

        // MonthlyBillInfoBack: the month's (yyyy-MM) total, and one entry a day with orders (date
        // MM-dd), newest first.
        r.get("/merchant/getMonthlyBill", req -> {
            String month = req.need("month");
            List<JsonObject> orders = orders(s, req, month);
            JsonArray days = new JsonArray();
            for (int day = 31; day >= 1; day--) {
                String date = month + "-" + (day < 10 ? "0" + day : "" + day);
                List<JsonObject> ofDay = new ArrayList<>();
                for (JsonObject o : orders) {
                    if (State.str(o, "createdTime").startsWith(date)) ofDay.add(o);
                }
                if (!ofDay.isEmpty()) days.add(total(ofDay, date.substring(5)));
            }
            JsonArray total = new JsonArray();
            total.add(total(orders, month));
            JsonObject out = new JsonObject();
            out.add("list", days);
            out.add("total", total);
            return out;
        });
    }

    private static JsonObject merchant(State s, Request req) {
        String user = req.session().userId;
        for (JsonObject m : s.records("merchants")) {
            if (State.strings(m, "userIds").contains(user)) return m;
        }
        throw new ApiError(ApiError.REFUSED, req.text("您不是商家", "you are no merchant"));
    }

    /** The caller's paid orders at the window shopId ("" all its windows) whose time starts with when. */
    private static List<JsonObject> orders(State s, Request req, String when) {
        String merchant = State.str(merchant(s, req), "id");
        String window = req.param("shopId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records("payOrders")) {
            JsonObject shop = s.find("shops", "id", State.str(o, "shopId"));
            if (!"2".equals(State.str(o, "orderStatus")) || !merchant.equals(State.str(shop, "parentId"))) continue;
            if (!window.isEmpty() && !window.equals(State.str(shop, "id"))) continue;
            if (State.str(o, "createdTime").startsWith(when)) out.add(o);
        }
        return out;
    }

    /** An OrderListBack.X; its number is the order's place in "payOrders". */
    private static JsonObject row(State s, JsonObject o) {
        JsonObject shop = s.find("shops", "id", State.str(o, "shopId"));
        JsonObject user = s.find("users", "id", State.str(o, "memberId"));
        int number = s.records("payOrders").indexOf(o) + 1;
        long created = State.millis(State.str(o, "createdTime"));
        JsonObject x = State.pick(o, "shopId", "merchantId", "memberId", "paymentMethod");
        x.addProperty("id", number);
        x.addProperty("orderId", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(created) + String.format("%06d", number));
        x.addProperty("memberName", State.str(user, "name"));
        x.addProperty("amount", WalletHandlers.money(WalletHandlers.amount(o, "orderAmount")));
        x.addProperty("createdTime", created);
        x.addProperty("updatedTime", created);
        x.addProperty("isDeleted", 0);
        x.addProperty("isIncome", "true");
        x.addProperty("paymentMethodName", wayName(State.str(o, "paymentMethod")));
        x.addProperty("windowName", State.str(shop, "name"));
        x.addProperty("canteenName", State.str(s.find("merchants", "id", State.str(shop, "parentId")), "name"));
        x.addProperty("schoolName", State.str(s.object("school"), "name"));
        return x;
    }

    private static String wayName(String way) {
        switch (way) {
            case "1":
            case "13":
                return "餐券";
            case "2":
                return "支付宝";
            case "3":
                return "微信";
            case "5":
                return "余额";
            case "6":
                return "生活补贴";
            default:
                return "银行卡";
        }
    }

    /** A MonthlyBillInfoBack.Total: count and money in all (counts) and per pay way. */
    private static JsonObject total(List<JsonObject> orders, String date) {
        List<JsonObject> alipay = new ArrayList<>();
        List<JsonObject> wechat = new ArrayList<>();
        List<JsonObject> ticket = new ArrayList<>();
        List<JsonObject> account = new ArrayList<>();
        for (JsonObject o : orders) {
            String way = State.str(o, "paymentMethod");
            ("2".equals(way) ? alipay : "3".equals(way) ? wechat : "1".equals(way) || "13".equals(way) ? ticket : account).add(o);
        }
        JsonObject t = new JsonObject();
        t.add("counts", bill(orders));
        t.add("alipay", bill(alipay));
        t.add("wechat", bill(wechat));
        t.add("mealTicket", bill(ticket));
        t.add("account", bill(account));
        t.addProperty("date", date);
        return t;
    }

    private static JsonObject bill(List<JsonObject> orders) {
        JsonObject b = new JsonObject();
        b.addProperty("count", orders.size());
        b.addProperty("money", sum(orders).doubleValue());
        return b;
    }

    private static BigDecimal sum(List<JsonObject> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) sum = sum.add(WalletHandlers.amount(o, "orderAmount"));
        return sum;
    }
}
