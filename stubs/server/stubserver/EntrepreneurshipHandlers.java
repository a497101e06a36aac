// Stand-in for the campus backend (see StubServer): campus card and campus network (binding, balance,
// recharge orders, card records) and the door access code and face photo of the campus-life pages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * data.json lists: "campusCards" {accNum, name, number, officeId, balance}, "cardBindings" {userId,
 * officeId, accNum}, "netAccounts" {account, name, number, balance}, "netBindings" {userId, account},
 * "cardRecords" {accNum, recNum, businessName, eWalletName, feeName, monDeal, dealTime, isRed, ...},
 * "rechargeOrders" (written here), "faceRecords" {userId, picUrl, createDate} and "doorCodes" (the
 * codes handed out). isBinding is 1 while the caller has no card (or net account) bound: the app
 * opens its binding page on 1. Payment is not rebuilt: a recharge order stays unpaid.
 */
final class EntrepreneurshipHandlers {
    private EntrepreneurshipHandlers() {
    }

    static void register(Router r, State s) {
        // CheckBindingBack{isBinding}: the campus card of the organisation.
        r.get("/camBindingCardRecordController/checkCardBinding", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("isBinding", boundCard(s, req) == null ? 1 : 0);
            return out;
        });

        // Binds the card accNum of the organisation to the caller (the card must exist there and be
        // nobody else's).
        r.get("/camBindingCardRecordController/saveCardBinding", req -> {
            State.Session session = req.session();
            String officeId = req.param("officeId", "");
            String accNum = req.need("accNum");
            JsonObject card = s.find("campusCards", "accNum", accNum);
            if (card == null || !officeId.isEmpty() && !officeId.equals(State.str(card, "officeId"))) {
                throw new ApiError(ApiError.REFUSED, req.text("校园卡号不存在", "no such campus card"));
            }
            for (JsonObject b : s.records("cardBindings")) {
                if (accNum.equals(State.str(b, "accNum")) && !session.userId.equals(State.str(b, "userId"))) {
                    throw new ApiError(ApiError.REFUSED, req.text("该校园卡已被绑定", "this card is bound to another user"));
                }
            }
            JsonObject b = binding(s, "cardBindings", session.userId, officeId);
            if (b == null) {
                b = new JsonObject();
                b.addProperty("userId", session.userId);
                b.addProperty("officeId", officeId);
                s.list("cardBindings").add(b);
            }
            b.addProperty("accNum", accNum);
            b.addProperty("createDate", State.now());
            // the app's bindCampusCard reads a non-null data: the binding
            return b;
        });

        // CheckBindingBack{isBinding}: the caller's campus network account.
        r.post("/netFees/checkCardBinding", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("isBinding", boundNet(s, req) == null ? 1 : 0);
            return out;
        });

        // Binds the network account whose holder has this name.
        r.post("/netFees/bindingAccount", req -> {
            State.Session session = req.session();
            String name = req.need("name");
            String account = req.need("account");
            JsonObject acc = s.find("netAccounts", "account", account);
            if (acc == null || !name.equals(State.str(acc, "name"))) {
                throw new ApiError(ApiError.REFUSED, req.text("校园网账号与姓名不符", "account and name do not match"));
            }
            JsonObject b = binding(s, "netBindings", session.userId, null);
            if (b == null) {
                b = new JsonObject();
                b.addProperty("userId", session.userId);
                s.list("netBindings").add(b);
            }
            b.addProperty("account", account);
            b.addProperty("createDate", State.now());
            // the app's bindCampusNet reads a non-null data: the binding
            return b;
        });

        // CardBalanceInfoBack{accNum, balance, isBinding, name, number, type}: the bound card.
        r.get("/camCardRechargeOrderRecord/getCardBalance", req -> {
            JsonObject card = boundCard(s, req);
            if (card == null) {
                throw new ApiError(ApiError.REFUSED, req.text("请先绑定校园卡", "bind a campus card first"));
            }
            return balance(card, State.str(card, "accNum"), 1);
        });

        // The same shape for the bound campus network account (type 2).
        r.get("/netFees/queryAccountInfo", req -> {
            JsonObject acc = boundNet(s, req);
            if (acc == null) {
                throw new ApiError(ApiError.REFUSED, req.text("请先绑定校园网账号", "bind a campus network account first"));
            }
            return balance(acc, State.str(acc, "account"), 2);
        });

        // CardTransactionRecordBack{count, cardList, sign}: the bound card's records, newest first,
        // one page (pageIndex from 1, pageSize).
        r.get("/camCardRechargeOrderRecord/getCardRecordList", req -> {
            JsonObject card = boundCard(s, req);
            if (card == null) {
                throw new ApiError(ApiError.REFUSED, req.text("请先绑定校园卡", "bind a campus card first"));
            }
            String accNum = State.str(card, "accNum");
            List<JsonObject> recs = new ArrayList<>();
            for (JsonObject rec : s.records("cardRecords")) {
                if (accNum.equals(State.str(rec, "accNum"))) recs.add(rec);
            }
            recs.sort((a, b) -> State.str(b, "dealTime").compareTo(State.str(a, "dealTime")));
            int page = Math.max(1, number(req.param("pageIndex", "1"), 1));
            int size = Math.max(1, number(req.param("pageSize", "15"), 15));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(recs.size(), page * size); i++) {
                JsonObject o = State.pick(recs.get(i), "accName", "businessName", "businessNum", "dealTime",
                        "deviceName", "deviceNum", "eWalletId", "eWalletName", "feeName", "feeNum", "isRed", "monCard",
                        "monDb", "monDeal", "monDiscount", "optName", "optNum", "perCode", "recFlag", "recNum", "redFlag",
                        "uploadTime");
                o.addProperty("accNum", accNum);
                o.addProperty("cardAccNum", accNum);
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", recs.size());
            out.add("cardList", list);
            out.addProperty("sign", "");
            return out;
        });

        // Body CardNetRechargeReq{officeId, orderMoney, payAccount, payWay}: a card recharge order.
        r.post("/camCardRechargeOrderRecord/saveCardRechargeOrderRecord", req -> {
            JsonObject card = boundCard(s, req);
            if (card == null || !State.str(card, "accNum").equals(req.param("payAccount", ""))) {
                throw new ApiError(ApiError.REFUSED, req.text("充值账号与绑定的校园卡不符", "not the bound campus card"));
            }
            return order(s, req, "card", State.str(card, "accNum"));
        });

        // The same for the bound campus network account.
        r.post("/netFees/createNetfeeRechargeOrder", req -> {
            JsonObject acc = boundNet(s, req);
            String account = req.param("payAccount", "");
            if (acc == null || !State.str(acc, "account").equals(account)) {
                throw new ApiError(ApiError.REFUSED, req.text("充值账号与绑定账号不符", "not the bound account"));
            }
            return order(s, req, "net", account);
        });

        // PayResultBack{code, out_trade_no, time_end} of a paid order; an unpaid one is refused.
        r.get("/camCardRechargeOrderRecord/getCardRechargeOrderRecord", req -> result(s, req, "card"));
        r.get("/netFees/orderQry", req -> result(s, req, "net"));

        // DoorQRCodeBack{code, data{authNum, cardAccNum, qrCode, sign}, msg}: a fresh door code for the
        // bound card (accNum, when given, must be that card).
        r.post("/guard/getQRCode", req -> {
            State.Session session = req.session();
            JsonObject card = boundCard(s, req);
            JsonObject out = new JsonObject();
            String accNum = req.param("accNum", "");
            if (card == null || !accNum.isEmpty() && !accNum.equals(State.str(card, "accNum"))) {
                out.addProperty("code", "1");
                out.addProperty("msg", req.text("请先绑定校园卡", "bind a campus card first"));
                return out;
            }
            String code = "DOOR" + s.hex(12);
            JsonObject rec = new JsonObject();
            rec.addProperty("userId", session.userId);
            rec.addProperty("accNum", State.str(card, "accNum"));
            rec.addProperty("qrCode", code);
            rec.addProperty("createDate", State.now());
            s.list("doorCodes").add(rec);
            JsonObject data = new JsonObject();
            data.addProperty("authNum", State.str(card, "number"));
            data.addProperty("cardAccNum", State.str(card, "accNum"));
            data.addProperty("qrCode", code);
            data.addProperty("sign", s.hex(8));
            out.addProperty("code", "0");
            out.add("data", data);
            out.addProperty("msg", req.text("成功", "success"));
            return out;
        });

        // FaceAuthBack: type 1 once the caller has uploaded a face photo, else 0.
        r.get("/guard/bOpenFaceScan", req -> {
            State.Session session = req.session();
            JsonObject user = req.user();
            JsonObject face = s.find("faceRecords", "userId", session.userId);
            JsonObject card = boundCard(s, req);
            JsonObject out = new JsonObject();
            out.addProperty("type", face == null ? 0 : 1);
            out.addProperty("name", State.str(user, "name"));
            out.addProperty("mobilePhone", State.str(user, "mobile"));
            out.addProperty("identityType", session.type);
            out.addProperty("cardNumber", card == null ? "" : State.str(card, "accNum"));
            out.addProperty("amountNumber", State.str(user, "no"));
            if (face != null) {
                out.addProperty("picUrl", s.url(State.str(face, "picUrl")));
                out.addProperty("createDate", State.str(face, "createDate"));
            }
            return out;
        });

        // Multipart: the face photo (first file part), kept under /file/.
        r.post("/guard/uploadFace", req -> {
            State.Session session = req.session();
            Request.Part part = firstFile(req);
            if (part == null) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择人脸照片", "no photo sent"));
            }
            String name = "face-" + session.userId + "-" + s.hex(4) + ".jpg";
            s.keepFile(name, part, "image/jpeg");
            JsonObject face = s.find("faceRecords", "userId", session.userId);
            if (face == null) {
                face = new JsonObject();
                face.addProperty("userId", session.userId);
                s.list("faceRecords").add(face);
            }
            face.addProperty("picUrl", "/file/" + name);
            face.addProperty("createDate", State.now());
            // the app's uploadFaceAuth reads a non-null data: the face record
            return face;
        });
    }

    static Request.Part firstFile(Request req) {
        for (Request.Part p : req.parts()) {
            if (p.fileName != null) return p;
        }
        return null;
    }

    private static JsonObject binding(State s, String list, String userId, String officeId) {
        for (JsonObject b : s.records(list)) {
            if (!userId.equals(State.str(b, "userId"))) continue;
            if (officeId != null && !officeId.isEmpty() && !State.str(b, "officeId").isEmpty()
                    && !officeId.equals(State.str(b, "officeId"))) continue;
            return b;
        }
        return null;
    }

    /** The caller's card in the organisation (officeId parameter, any when absent), or null. */
    private static JsonObject boundCard(State s, Request req) {
        JsonObject b = binding(s, "cardBindings", req.session().userId, req.param("officeId", ""));
        return b == null ? null : s.find("campusCards", "accNum", State.str(b, "accNum"));
    }

    private static JsonObject boundNet(State s, Request req) {
        JsonObject b = binding(s, "netBindings", req.session().userId, null);
        return b == null ? null : s.find("netAccounts", "account", State.str(b, "account"));
    }

    private static JsonObject balance(JsonObject rec, String accNum, int type) {
        JsonObject out = new JsonObject();
        out.addProperty("accNum", accNum);
        out.addProperty("balance", new BigDecimal(State.str(rec, "balance").isEmpty() ? "0" : State.str(rec, "balance"))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        out.addProperty("isBinding", 0);
        out.addProperty("name", State.str(rec, "name"));
        out.addProperty("number", State.str(rec, "number"));
        out.addProperty("type", type);
        return out;
    }

    /** CardNetRechargeBack of a new unpaid order; the pay channel's order data by payWay. */
    private static JsonObject order(State s, Request req, String kind, String account) {
        State.Session session = req.session();
        BigDecimal money;
        try {
            money = new BigDecimal(req.param("orderMoney", "").trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, req.text("请输入充值金额", "enter an amount"));
        }
        if (money.signum() <= 0) {
            throw new ApiError(ApiError.BAD_PARAM, req.text("请输入充值金额", "enter an amount"));
        }
        int payWay = number(req.param("payWay", "-1"), -1);
        if (payWay != 0 && payWay != 2 && payWay != 3 && payWay != 5) {
            throw new ApiError(ApiError.BAD_PARAM, req.text("请选择支付方式", "choose a pay way"));
        }
        String orderNo = ("card".equals(kind) ? "CR" : "NR") + System.currentTimeMillis() + s.digits(4);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        o.addProperty("kind", kind);
        o.addProperty("userId", session.userId);
        o.addProperty("officeId", req.param("officeId", ""));
        o.addProperty("account", account);
        o.addProperty("orderMoney", money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        o.addProperty("payWay", payWay);
        o.addProperty("status", "0");
        o.addProperty("createDate", State.now());
        s.list("rechargeOrders").add(o);

        JsonObject out = new JsonObject();
        out.addProperty("code", "0");
        out.addProperty("orderNo", orderNo);
        out.addProperty("time_end", 0);
        String subject = "card".equals(kind) ? "校园卡充值" : "校园网充值";
        if (payWay == 2) {
            // The order string is built locally: Alipay's app payment SDK expects a string signed
            // by the merchant, with sign and sign_type parameters and the order fields inside a
            // biz_content JSON value. This one has no signature, a fixed app_id and the order
            // fields as plain top-level parameters.
            out.addProperty("orderInfo", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                    + "&total_amount=" + State.str(o, "orderMoney") + "&subject=" + subject);
        } else if (payWay == 3) {
            // The pay request is made up here. In WeChat Pay the prepayid comes from WeChat's
            // unified order call, sign is a digest of these fields made with the merchant key, and
            // the app request also carries a package field. This stub derives prepayid from the
            // order number, fills sign with random hex and sends no package field.
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "stub");
            wx.addProperty("noncestr", s.hex(8));
            wx.addProperty("partnerid", "stub");
            wx.addProperty("prepayid", "wx" + orderNo);
            wx.addProperty("sign", s.hex(16));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.add("WXOrderInfo", wx);
        } else if (payWay == 0) {
            JsonObject e = new JsonObject();
            e.addProperty("appId", "stub");
            e.addProperty("charset", "UTF-8");
            e.addProperty("format", "json");
            e.addProperty("msgId", s.hex(8));
            e.addProperty("signType", "RSA2");
            e.addProperty("timestamp", State.now());
            e.addProperty("tranData", orderNo);
            out.add("EPayOrderInfo", e);
        }
        return out;
    }

    private static Object result(State s, Request req, String kind) {
        State.Session session = req.session();
        String orderNo = req.need("orderNo");
        JsonObject o = s.find("rechargeOrders", "orderNo", orderNo);
        if (o == null || !kind.equals(State.str(o, "kind")) || !session.userId.equals(State.str(o, "userId"))) {
            throw new ApiError(ApiError.REFUSED, req.text("订单不存在", "no such order"));
        }
        if (!"1".equals(State.str(o, "status"))) {
            throw new ApiError(ApiError.REFUSED, req.text("订单未支付", "the order is not paid"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", "0");
        out.addProperty("out_trade_no", orderNo);
        out.addProperty("time_end", State.millis(State.str(o, "payDate")));
        return out;
    }

    static int number(String v, int fallback) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
