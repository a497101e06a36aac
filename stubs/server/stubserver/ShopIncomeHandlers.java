// Stand-in for the campus backend (see StubServer): a shop keeper's income and a user's meal history.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * GET /campus/businessIncome/order/count: ShopCount{money}, the total of the paid orders of the
 * shops the signed-in user keeps (data.json "shops": ownerIds); /campus/businessIncome/order/businessIncome:
 * those orders, newest first, one page; /campus/mealsHistory/getCurrent: the user's own paid
 * orders at canteens (shops of type "1"), newest first, one page.
 */
final class ShopIncomeHandlers {
    private ShopIncomeHandlers() {
    }

    static void register(Router r, State s) {
        r.get("/campus/businessIncome/order/count", req -> {
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject o : paid(s, req.session().userId, true)) total = total.add(WalletHandlers.amount(o, "orderAmount"));
            JsonObject out = new JsonObject();
            out.addProperty("money", total.floatValue());
            return out;
        });

        r.get("/campus/businessIncome/order/businessIncome", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : paid(s, req.session().userId, true)) {
                JsonObject row = new JsonObject();
                row.addProperty("memberName", State.str(s.find("users", "id", State.str(o, "memberId")), "name"));
                row.addProperty("amount", WalletHandlers.amount(o, "orderAmount").floatValue());
                row.addProperty("paymentMethodValue", way(o));
                row.addProperty("createdTime", time(o));
                rows.add(0, row);
            }
            return WalletHandlers.page(rows, req.param("page", "1"), req.param("pageSize", "10"));
        });

        r.get("/campus/mealsHistory/getCurrent", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : paid(s, req.session().userId, false)) {
                JsonObject shop = s.find("shops", "id", State.str(o, "shopId"));
                if (!"1".equals(State.str(shop, "type"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("content", State.str(shop, "name"));
                row.addProperty("acount", WalletHandlers.amount(o, "orderAmount").floatValue());
                row.addProperty("createdTime", time(o));
                rows.add(0, row);
            }
            return WalletHandlers.page(rows, req.param("page", "1"), req.param("pageSize", "10"));
        });
    }

    /** The paid orders of the shops the user keeps (income), or that the user paid, oldest first. */
    private static List<JsonObject> paid(State s, String user, boolean income) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records("payOrders")) {
            if (!"2".equals(State.str(o, "orderStatus"))) continue;
            boolean mine = income ? State.strings(s.find("shops", "id", State.str(o, "shopId")), "ownerIds").contains(user)
                    : user.equals(State.str(o, "memberId"));
            if (mine) out.add(o);
        }
        return out;
    }

    private static long time(JsonObject o) {
        return o.has("paymentConfirmTime") ? o.get("paymentConfirmTime").getAsLong() : State.millis(State.str(o, "createdTime"));
    }

    /** The pay way's name, as the pay screen lists them; a ticket by its name. */
    private static String way(JsonObject o) {
        switch (State.str(o, "paymentMethod")) {
            case "2": return "支付宝";
            case "3": return "微信";
            case "5": return "余额";
            case "6": return "生活补助";
            default: return State.str(o, "voucherName");
        }
    }
}
