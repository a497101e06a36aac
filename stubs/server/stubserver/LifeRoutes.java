// Stand-in for the campus backend (see StubServer): dorm electricity and water top-up of
// com.lanlador.life.services (/dormInfo, /orderRecord, /reminderSettings), the pay-password checks
// it asks before a balance payment, and the organisation's pay-centre switch.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A top-up order is made for a room and a meter (type 0 electricity, 1 water). Paid from the
 * user's balance (payWay 5) it is paid at once: the balance goes down and the meter up. Alipay (2)
 * and WeChat (3) are outside services: the order is left unpaid with the data the app hands to
 * their SDKs. The pay centre (applicationPay 1) gets an unpaid order to pay there.
 */
final class LifeRoutes {
    private LifeRoutes() {
    }

    static final String UNPAID = "待支付";
    static final String PAID = "支付成功";

    static void register(Router r, State s) {
        // List<RoomBean>: the buildings of a school, with units, floors and rooms.
        r.get("/dormInfo/getDatasByschoolId", req -> {
            req.session();
            String school = req.param("schoolId", "");
            JsonArray out = new JsonArray();
            for (JsonObject b : s.records("dormBuildings")) {
                if (school.equals(State.str(b, "schoolId"))) out.add(State.pick(b, "dormNo", "dormId", "units"));
            }
            return out;
        });

        // ElecTopToastBack: the school's top-up notice and price for the meter type.
        r.get("/dormInfo/getRechargeDesc", req -> {
            req.session();
            JsonObject d = rule(s, req.param("schoolId", ""), req.param("type", "0"));
            if (d == null) throw new ApiError(ApiError.REFUSED, req.text("该学校未开通此项缴费", "this school offers no such top-up"));
            return State.pick(d, "phone", "price", "rechargeDesc");
        });

        // CheckIsCanPayBack: whether the building pays now (flag), with the minimum amount.
        r.get("/dormInfo/checkPaymentDateNew", req -> {
            req.session();
            JsonObject d = rule(s, req.param("schoolId", ""), req.param("type", "0"));
            JsonObject out = new JsonObject();
            boolean closed = d == null || State.strings(d, "closedBuildings").contains(req.param("buildingId", ""));
            out.addProperty("flag", !closed);
            out.addProperty("msg", closed ? req.text("当前楼栋暂不可缴费", "this building cannot pay now") : "");
            out.addProperty("money", d == null ? 0f : Float.parseFloat(State.str(d, "minMoney").isEmpty() ? "0" : State.str(d, "minMoney")));
            return out;
        });

        // BalanceBack: the room meter's balance.
        r.get("/orderRecord/getElecAmpByRoomId", req -> {
            req.session();
            JsonObject m = meter(s, req.param("roomId", ""), req.param("type", "0"));
            if (m == null) throw new ApiError(ApiError.REFUSED, req.text("未查询到该房间的表", "no meter for this room"));
            JsonObject out = new JsonObject();
            out.addProperty("allAmp", 20.0);
            out.addProperty("balance", new BigDecimal(State.str(m, "balance")).floatValue());
            out.addProperty("elecdate", State.str(m, "readDate"));
            out.addProperty("id", State.str(m, "roomId"));
            out.addProperty("isSysc", 1);
            out.addProperty("loudong", "");
            out.addProperty("loudongId", "");
            out.addProperty("room", State.str(m, "roomId"));
            out.addProperty("roomId", 0);
            out.addProperty("isView", 1);
            out.addProperty("syscTime", State.str(m, "readDate"));
            out.addProperty("usedAmp", 0.0);
            out.addProperty("xiaoqu", "");
            out.addProperty("xiaoquId", 0);
            return out;
        });

        // ThirdJobStatus of an organisation: applicationPay 1 sends payments through the pay centre.
        r.get("/camSettingField/getThirdJobStatus", req -> {
            req.session();
            JsonObject t = s.find("thirdJobStatus", "officeId", req.param("officeId", ""));
            JsonObject out = new JsonObject();
            out.addProperty("applicationPay", t == null ? 0 : t.get("applicationPay").getAsInt());
            out.addProperty("third5G", State.str(t, "third5G"));
            out.addProperty("thirdJobStatus", State.str(t, "thirdJobStatus"));
            return out;
        });

        // ToUpPayBean -> ToUpPayInfoBack: balance (5) pays now; Alipay (2) and WeChat (3) get the
        // data for their SDKs and the order stays unpaid.
        r.post("/orderRecord/saveNewestRecordsByPaidAliNew", req -> {
            JsonObject user = req.user();
            JsonObject order = newOrder(s, req, user, req.json());
            JsonObject out = new JsonObject();
            String way = State.str(order, "payWay");
            if ("5".equals(way)) {
                BigDecimal balance = balanceOf(s, user);
                BigDecimal money = new BigDecimal(State.str(order, "orderMoney"));
                if (balance.compareTo(money) < 0) throw new ApiError(ApiError.REFUSED, req.text("余额不足", "balance too low"));
                account(s, user).addProperty("balance", balance.subtract(money).setScale(2).toPlainString());
                pay(s, order);
                out.addProperty("YEOrderInfo", State.str(order, "orderNo"));
            } else if ("3".equals(way)) {
                // The appid and partnerid are fixed text, the nonce and sign are random hex, and
                // prepayid is this server's own order number. Real WeChat Pay app data carries a
                // prepay id issued by WeChat and a sign made with the merchant key, so the WeChat
                // SDK cannot finish a payment with these values, and the order stays unpaid.
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "wx-stand-in");
                wx.addProperty("noncestr", s.hex(8));
                wx.addProperty("partnerid", "stand-in");
                wx.addProperty("prepayid", State.str(order, "orderNo"));
                wx.addProperty("sign", s.hex(16));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                out.add("WXOrderInfo", wx);
            } else if ("2".equals(way)) {
                // Alipay's app payment takes a signed order string that holds the app id, method
                // and order content. This string has only the order number and amount, unsigned,
                // so the Alipay SDK cannot pay with it, and the order stays unpaid.
                out.addProperty("orderInfo", "out_trade_no=" + State.str(order, "orderNo") + "&total_amount=" + State.str(order, "orderMoney"));
            } else {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择支付方式", "choose a pay way"));
            }
            s.list("dormOrders").add(order);
            return out;
        });

        // ToUpPayBean -> PayCenterDataInfo{orderInfo}: an unpaid order for the pay centre.
        r.post("/orderRecord/saveNewestRecordsByPayCenter", req -> {
            JsonObject user = req.user();
            JsonObject order = newOrder(s, req, user, req.json());
            s.list("dormOrders").add(order);
            JsonObject info = new JsonObject();
            info.addProperty("businessType", 3);
            info.addProperty("orderInfo", State.str(order, "orderNo"));
            info.addProperty("merchant", State.str(order, "officeId"));
            info.addProperty("merchantName", State.str(order, "officeName"));
            info.addProperty("payMoney", new BigDecimal(State.str(order, "orderMoney")).floatValue());
            info.addProperty("ticket", 0f);
            info.addProperty("countTime", 900);
            JsonObject out = new JsonObject();
            out.add("orderInfo", info);
            return out;
        });

        // List<RecordBean>: the user's five latest orders.
        r.get("/orderRecord/getNewestRecords", req -> {
            List<JsonObject> rows = orders(s, req.session().userId);
            JsonArray out = new JsonArray();
            for (int i = 0; i < Math.min(5, rows.size()); i++) out.add(recordRow(rows.get(i)));
            return out;
        });

        // RecordListBean{list, isLastPage, hasNextPage}: the user's orders, newest first (pageIndex, pageSize).
        r.get("/orderRecord/getAllRecords", req -> {
            List<JsonObject> rows = orders(s, req.session().userId);
            int page = Math.max(1, num(req.param("pageIndex", "1")));
            int size = Math.max(1, num(req.param("pageSize", "10")));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(recordRow(rows.get(i)));
            boolean more = page * size < rows.size();
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("isLastPage", !more);
            out.addProperty("hasNextPage", more);
            return out;
        });

        // RecordDesBean of one of the user's orders.
        r.get("/orderRecord/getRecordById", req -> {
            JsonObject o = own(s, req, req.need("recordId"));
            JsonObject out = State.pick(o, "orderNo", "orderMoney", "payState", "typeName", "type");
            out.addProperty("payAccount", State.str(o, "roomName"));
            out.addProperty("payWay", wayName(State.str(o, "payWay")));
            out.addProperty("payDate", State.millis(State.str(o, "payDate")));
            return out;
        });

        // RecentRecordPayInfoBack{dormOrderRecordVo}: an unpaid order to pay again.
        r.get("/orderRecord/getNewestRecordDeatail", req -> {
            JsonObject o = own(s, req, req.need("orderId"));
            if (!UNPAID.equals(State.str(o, "payState"))) {
                throw new ApiError(ApiError.REFUSED, req.text("该订单已支付", "this order is paid"));
            }
            JsonObject vo = State.pick(o, "buildingId", "buildingName", "floorId", "floorName", "officeId", "officeName",
                    "orderId", "orderMoney", "orderState", "payState", "roomId", "roomName", "typeName", "unitId", "unitName");
            vo.addProperty("payAccount", State.str(o, "roomName"));
            vo.addProperty("payDate", State.str(o, "payDate"));
            vo.addProperty("type", Integer.parseInt(State.str(o, "type")));
            JsonObject out = new JsonObject();
            out.add("dormOrderRecordVo", vo);
            return out;
        });

        // ElecTopRemindInfoBack{reminderSettings}: the user's low-balance reminder (null when none).
        r.get("/reminderSettings/getReminderSettings", req -> {
            JsonObject set = s.find("reminderSettings", "memberId", req.session().userId);
            JsonObject out = new JsonObject();
            out.add("reminderSettings", set == null ? null : set.deepCopy());
            return out;
        });

        // ElecTopRemindInfo: saves the reminder (a room and an amount are needed when it is on).
        r.post("/reminderSettings/saveReminderSettings", req -> {
            JsonObject user = req.user();
            JsonObject b = req.json();
            boolean on = !"0".equals(State.str(b, "isEnable")) && !State.str(b, "isEnable").isEmpty();
            if (on && (State.str(b, "roomId").isEmpty() || State.str(b, "remindMoney").isEmpty())) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择房间并输入提醒金额", "room and amount are required"));
            }
            JsonObject set = s.find("reminderSettings", "memberId", State.str(user, "id"));
            if (set == null) {
                set = new JsonObject();
                set.addProperty("id", s.newId("rm"));
                set.addProperty("memberId", State.str(user, "id"));
                set.addProperty("createDate", State.now());
                s.list("reminderSettings").add(set);
            }
            set.addProperty("isEnable", on ? "1" : "0");
            set.addProperty("remindMoney", State.str(b, "remindMoney"));
            set.addProperty("roomId", State.str(b, "roomId"));
            set.addProperty("roomMsg", State.str(b, "roomMsg"));
            set.addProperty("mobile", State.str(user, "mobile"));
            set.addProperty("type", "0");
            set.addProperty("remark", "");
            set.addProperty("updateDate", State.now());
            return null;
        });

        // PayMoneyOverBack{needPSW}: "1" when the amount is over the user's password-free limit.
        r.get("/payPSW/check/payPSWRange", req -> {
            JsonObject user = req.user();
            BigDecimal money = new BigDecimal(req.need("payMoney"));
            JsonObject acc = account(s, user);
            boolean free = "1".equals(State.str(user, "pwdFreeStatus"))
                    && money.compareTo(new BigDecimal(State.str(acc, "pwdFreeLimit").isEmpty() ? "0" : State.str(acc, "pwdFreeLimit"))) <= 0;
            JsonObject out = new JsonObject();
            out.addProperty("needPSW", free ? "0" : "1");
            return out;
        });

        // ?payPassword: the user's pay password is right (0301001 when it is not).
        r.get("/payPSW/check/payPSW", req -> {
            JsonObject user = req.user();
            String set = State.str(user, "payPassword");
            if (set.isEmpty()) throw new ApiError(ApiError.REFUSED, req.text("未设置支付密码", "no pay password set"));
            if (!set.equals(req.need("payPassword"))) throw new ApiError("0301001", req.text("支付密码错误", "wrong pay password"));
            return null;
        });
    }

    private static JsonObject newOrder(State s, Request req, JsonObject user, JsonObject b) {
        String roomId = State.str(b, "roomId");
        String type = State.str(b, "type").isEmpty() ? "0" : State.str(b, "type");
        if (roomId.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, req.text("请选择房间", "choose a room"));
        BigDecimal money;
        try {
            money = new BigDecimal(State.str(b, "orderMoney")).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, req.text("请输入充值金额", "enter an amount"));
        }
        if (money.signum() <= 0) throw new ApiError(ApiError.BAD_PARAM, req.text("请输入充值金额", "enter an amount"));
        if (meter(s, roomId, type) == null) throw new ApiError(ApiError.REFUSED, req.text("未查询到该房间的表", "no meter for this room"));
        JsonObject[] place = place(s, roomId);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", s.newId("do"));
        o.addProperty("orderNo", "DO" + System.currentTimeMillis() + s.digits(3));
        o.addProperty("userId", State.str(user, "id"));
        o.addProperty("officeId", State.str(b, "officeId"));
        o.addProperty("officeName", State.str(b, "officeName"));
        o.addProperty("buildingId", State.str(place[0], "dormId"));
        o.addProperty("buildingName", State.str(place[0], "dormNo"));
        o.addProperty("unitId", State.str(place[1], "dormId"));
        o.addProperty("unitName", State.str(place[1], "dormNo"));
        o.addProperty("floorId", State.str(place[2], "floorId"));
        o.addProperty("floorName", State.str(place[2], "floorNo"));
        o.addProperty("roomId", roomId);
        o.addProperty("roomName", State.str(b, "roomName").isEmpty() ? State.str(place[3], "dormNo") : State.str(b, "roomName"));
        o.addProperty("type", type);
        o.addProperty("typeName", "1".equals(type) ? "水费" : "电费");
        o.addProperty("orderMoney", money.toPlainString());
        o.addProperty("payWay", State.str(b, "payWay"));
        o.addProperty("payState", UNPAID);
        o.addProperty("orderState", "0");
        o.addProperty("createDate", State.now());
        o.addProperty("payDate", "");
        return o;
    }

    /** Marks the order paid and tops the meter up. */
    static void pay(State s, JsonObject order) {
        order.addProperty("payState", PAID);
        order.addProperty("orderState", "1");
        order.addProperty("payDate", State.now());
        JsonObject m = meter(s, State.str(order, "roomId"), State.str(order, "type"));
        m.addProperty("balance", new BigDecimal(State.str(m, "balance")).add(new BigDecimal(State.str(order, "orderMoney"))).toPlainString());
    }

    private static JsonObject recordRow(JsonObject o) {
        JsonObject out = State.pick(o, "orderId", "orderMoney", "payState", "orderState", "typeName", "type");
        out.addProperty("payAccount", State.str(o, "roomName"));
        long paid = State.millis(State.str(o, "payDate"));
        out.addProperty("payDate", paid > 0 ? paid : State.millis(State.str(o, "createDate")));
        return out;
    }

    private static List<JsonObject> orders(State s, String userId) {
        List<JsonObject> all = s.records("dormOrders");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (userId.equals(State.str(all.get(i), "userId"))) rows.add(all.get(i));
        }
        return rows;
    }

    private static JsonObject own(State s, Request req, String orderId) {
        JsonObject o = s.find("dormOrders", "orderId", orderId);
        if (o == null || !req.session().userId.equals(State.str(o, "userId"))) {
            throw new ApiError(ApiError.REFUSED, req.text("订单不存在", "no such order"));
        }
        return o;
    }

    private static JsonObject rule(State s, String schoolId, String type) {
        for (JsonObject d : s.records("dormRechargeRules")) {
            if (schoolId.equals(State.str(d, "schoolId")) && type.equals(State.str(d, "type"))) return d;
        }
        return null;
    }

    private static JsonObject meter(State s, String roomId, String type) {
        for (JsonObject m : s.records("dormMeters")) {
            if (roomId.equals(State.str(m, "roomId")) && type.equals(State.str(m, "type"))) return m;
        }
        return null;
    }

    /** The building, unit, floor and room records holding a room id (empty objects when unknown). */
    private static JsonObject[] place(State s, String roomId) {
        for (JsonObject b : s.records("dormBuildings")) {
            for (com.google.gson.JsonElement u : b.getAsJsonArray("units")) {
                for (com.google.gson.JsonElement f : u.getAsJsonObject().getAsJsonArray("floors")) {
                    for (com.google.gson.JsonElement rm : f.getAsJsonObject().getAsJsonArray("rooms")) {
                        if (roomId.equals(State.str(rm.getAsJsonObject(), "dormId"))) {
                            return new JsonObject[]{b, u.getAsJsonObject(), f.getAsJsonObject(), rm.getAsJsonObject()};
                        }
                    }
                }
            }
        }
        return new JsonObject[]{new JsonObject(), new JsonObject(), new JsonObject(), new JsonObject()};
    }

    /** The user's account (balance, password-free limit), created empty on first use. */
    private static JsonObject account(State s, JsonObject user) {
        JsonObject acc = s.find("lifeAccounts", "userId", State.str(user, "id"));
        if (acc == null) {
            acc = new JsonObject();
            acc.addProperty("userId", State.str(user, "id"));
            acc.addProperty("balance", "0.00");
            acc.addProperty("pwdFreeLimit", "0");
            s.list("lifeAccounts").add(acc);
        }
        return acc;
    }

    private static BigDecimal balanceOf(State s, JsonObject user) {
        return new BigDecimal(State.str(account(s, user), "balance"));
    }

    private static String wayName(String way) {
        switch (way) {
            case "2": return "支付宝";
            case "3": return "微信";
            case "5": return "余额";
            default: return "";
        }
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
