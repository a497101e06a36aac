// Stand-in for the campus backend (see StubServer): the wallet (balance, living subsidy, balance
// log), bills, withdraw records, recharge orders and paying a shop. Alipay and WeChat are not
// rebuilt: a signed order goes to the app's payment stand-in, which answers unpaid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * /accountBalance/*, /camAllBill/*, /extract/*, /getOfficeId, /diningTicket/payWay,
 * /business/getBusinessById, /order/createOrderWaiting2Paid, /order/comfirm/paid,
 * /order/updateUserBindOrderWaiting2Paid (a terminal's order),
 * /order/pay/sign/info, /my/order/detail/{orderId} (the pay password and its password-free range are
 * LifeRoutes' /payPSW/check/payPSW and /payPSW/check/payPSWRange).
 * data.json: "wallets" (memberId, allowanceAccount, salaryAccount, rechargeAccount); the balance
 * (balanceAccount) is the one "lifeAccounts" keeps, which the dorm top-up pays from too;
 * "balanceLogs", "bills", "extracts", "shops" (businesses), "payOrders".
 */
final class WalletHandlers {
    private WalletHandlers() {
    }

    /** Pay ways of /order/comfirm/paid that draw on the wallet: 5 balance, 6 living subsidy. */
    private static final String BALANCE = "5";
    private static final String SUBSIDY = "6";

    static void register(Router r, State s) {
        r.get("/accountBalance/accountBalanceInfo", req -> {
            JsonObject w = wallet(s, req.session().userId);
            JsonObject out = State.pick(w, "id", "memberId", "salaryAccount", "allowanceAccount",
                    "balanceAccount", "rechargeAccount", "remark", "createDate", "updateDate");
            out.addProperty("totalAccount", money(amount(w, "balanceAccount").add(amount(w, "allowanceAccount"))));
            out.addProperty("createDateStamp", State.millis(State.str(w, "createDate")));
            out.addProperty("updateDateStamp", State.millis(State.str(w, "updateDate")));
            return out;
        });

        // Balance log, newest first; type 1 income, 2 expense, anything else all. changeAmount is the
        // amount moved; the log's type tells its direction.
        r.get("/accountBalance/accountBalanceLog", req -> {
            String user = req.session().userId;
            String type = req.param("type", "0");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject log : s.records("balanceLogs")) {
                if (!user.equals(State.str(log, "memberId"))) continue;
                if (("1".equals(type) || "2".equals(type)) && !type.equals(State.str(log, "type"))) continue;
                JsonObject row = log.deepCopy();
                row.addProperty("createDateStamp", State.millis(State.str(log, "createDate")));
                rows.add(0, row);
            }
            return page(rows, req.param("page", "1"), req.param("pageSize", "10"));
        });

        // Fresh pay codes for the balance, the living subsidy and each unused ticket; a till that
        // reads one finds the user and the pay way in "payCodes".
        r.get("/accountBalance/balancePayCode", req -> {
            String user = req.session().userId;
            JsonObject w = wallet(s, user);
            JsonObject out = new JsonObject();
            out.addProperty("payCode", payCode(s, user, BALANCE, ""));
            out.addProperty("total", money(amount(w, "balanceAccount")));
            out.addProperty("allowancePayCode", payCode(s, user, SUBSIDY, ""));
            out.addProperty("allowanceTotal", money(amount(w, "allowanceAccount")));
            JsonArray tickets = new JsonArray();
            for (JsonObject t : s.records("mealTickets")) {
                if (!user.equals(State.str(t, "memberId")) || !"1".equals(State.str(t, "status"))) continue;
                String code = payCode(s, user, "13", State.str(t, "id"));
                JsonObject info = State.pick(t, "ticketName", "timeName", "ticketMoney", "usedTarget", "ticketId");
                info.addProperty("memberTicketId", State.str(t, "id"));
                info.addProperty("num", 1);
                info.addProperty("sendMethod", "");
                info.addProperty("startTime", State.millis(State.str(t, "startTime")));
                info.addProperty("payCode", code);
                JsonObject d = State.pick(t, "id", "ticketItemId", "ticketMoney", "timeName", "status", "createDate", "ticketId");
                d.addProperty("payCode", code);
                d.addProperty("memberTicketId", State.str(t, "id"));
                d.addProperty("effectTime", State.str(t, "startTime"));
                d.addProperty("loseTime", State.str(t, "endTime"));
                JsonArray details = new JsonArray();
                details.add(d);
                info.add("memberTicketDetailList", details);
                tickets.add(info);
            }
            out.add("ticketList", tickets);
            return out;
        });

        r.get("/accountBalance/getAllOffice", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : s.records("offices")) {
                JsonObject row = new JsonObject();
                row.addProperty("schoolId", State.str(o, "id"));
                row.addProperty("schoolName", State.str(o, "name"));
                out.add(row);
            }
            return out;
        });

        // The unit that receives a top-up: the user's first office.
        r.get("/getOfficeId", req -> {
            JsonObject user = req.user();
            String officeId = "";
            if (user.has("offices") && user.getAsJsonArray("offices").size() > 0) {
                officeId = State.str(user.getAsJsonArray("offices").get(0).getAsJsonObject(), "officeId");
            }
            JsonObject out = new JsonObject();
            out.addProperty("officeId", officeId);
            out.addProperty("officeName", State.str(s.find("offices", "id", officeId), "name"));
            return out;
        });

        // A top-up order; the money arrives only when the payment service confirms, which it never
        // does here: the order stays unpaid.
        r.post("/accountBalance/saveAccountBalancePay", req -> {
            BigDecimal money = positive(req.need("orderMoney"), req);
            JsonObject order = new JsonObject();
            order.addProperty("id", s.newId("rc"));
            order.addProperty("memberId", req.session().userId);
            order.addProperty("officeId", req.need("officeId"));
            order.addProperty("orderMoney", money(money));
            order.addProperty("payWay", req.param("payWay", "2"));
            order.addProperty("status", "0");
            order.addProperty("createDate", State.now());
            s.list("walletRecharges").add(order);
            return sign(order, req.param("payWay", "2"));
        });

        r.get("/camAllBill/getCamAllBillList", req -> {
            String user = req.session().userId;
            BigDecimal min = optAmount(req.param("miniAmount"));
            BigDecimal max = optAmount(req.param("maxAmount"));
            String billType = req.param("billType", "");
            String month = req.param("monthDate", "");
            String start = req.param("startDate", "");
            String end = req.param("endDate", "");
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal income = BigDecimal.ZERO;
            BigDecimal spent = BigDecimal.ZERO;
            for (JsonObject b : s.records("bills")) {
                if (!user.equals(State.str(b, "memberId"))) continue;
                if (!billType.isEmpty() && !billType.equals(State.str(b, "billType"))) continue;
                BigDecimal a = amount(b, "amount");
                if (min != null && a.compareTo(min) < 0 || max != null && a.compareTo(max) > 0) continue;
                String date = State.str(b, "createDate");
                if (!month.isEmpty() && !date.startsWith(month)) continue;
                if (!start.isEmpty() && State.millis(date) < State.millis(start)) continue;
                if (!end.isEmpty() && State.millis(date) >= State.millis(end) + 86400000L) continue;
                JsonObject row = State.pick(b, "id", "payOfficeName", "billType", "amount", "createDate", "type", "payWay", "remark");
                row.addProperty("payMonth", date.length() >= 7 ? date.substring(0, 7) : date);
                boolean in = "1".equals(State.str(b, "type"));
                row.addProperty("incomeAmount", in ? money(a) : "0.00");
                row.addProperty("expenditureAmount", in ? "0.00" : money(a));
                if (in) income = income.add(a); else spent = spent.add(a);
                rows.add(0, row);
            }
            JsonObject out = new JsonObject();
            out.add("CamAllBillList", page(rows, req.param("pageIndex", "1"), req.param("pageSize", "10")));
            out.addProperty("expenditureAmount", money(spent));
            out.addProperty("incomeAmount", money(income));
            return out;
        });

        r.get("/camAllBill/getCamAllBillDetail", req -> {
            JsonObject b = s.find("bills", "id", req.need("billId"));
            if (b == null || !req.session().userId.equals(State.str(b, "memberId"))) {
                throw new ApiError(ApiError.REFUSED, req.text("账单不存在", "no such bill"));
            }
            JsonObject out = b.deepCopy();
            out.addProperty("createDateStamp", String.valueOf(State.millis(State.str(b, "createDate"))));
            String date = State.str(b, "createDate");
            out.addProperty("payMonth", date.length() >= 7 ? date.substring(0, 7) : date);
            return out;
        });

        // Withdraw requests: a JSON array of {accountType 1 balance / 2 wage, extractAmount, bank, card, remark}.
        r.post("/extract/saveExtractRecord", req -> {
            JsonElement body = req.jsonBody();
            if (body == null || !body.isJsonArray() || body.getAsJsonArray().size() == 0) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请输入提现金额", "enter an amount to withdraw"));
            }
            String user = req.session().userId;
            JsonObject w = wallet(s, user);
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                BigDecimal a = positive(State.str(item, "extractAmount"), req);
                String field = "2".equals(State.str(item, "accountType")) ? "salaryAccount" : "balanceAccount";
                if (amount(w, field).compareTo(a) < 0) {
                    throw new ApiError(ApiError.REFUSED, req.text("可提现金额不足", "not enough money to withdraw"));
                }
            }
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                BigDecimal a = amount(item, "extractAmount");
                String field = "2".equals(State.str(item, "accountType")) ? "salaryAccount" : "balanceAccount";
                set(s, w, field, amount(w, field).subtract(a));
                JsonObject rec = State.pick(item, "accountType", "extractAmount", "extractBank", "extractCardnum", "remark");
                rec.addProperty("id", s.newId("ex"));
                rec.addProperty("memberId", user);
                rec.addProperty("status", 0);
                rec.addProperty("createdTime", System.currentTimeMillis());
                s.list("extracts").add(rec);
            }
            return null;
        });

        r.get("/extract/getExtractRecord", req -> {
            String user = req.session().userId;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : s.records("extracts")) {
                if (user.equals(State.str(x, "memberId"))) rows.add(0, x);
            }
            return page(rows, req.param("page", "1"), req.param("pageSize", "10"));
        });

        // Pay ways beyond the fixed ones: the user's unused dining tickets, one entry per ticket kind.
        r.get("/diningTicket/payWay", req -> {
            String user = req.session().userId;
            JsonArray out = new JsonArray();
            for (JsonObject t : s.records("mealTickets")) {
                if (!user.equals(State.str(t, "memberId")) || !"1".equals(State.str(t, "status"))) continue;
                JsonObject way = new JsonObject();
                way.addProperty("memberTicketId", State.str(t, "id"));
                way.addProperty("payIcon", 0);
                way.addProperty("payType", 13);
                way.addProperty("payTypeName", State.str(t, "ticketName"));
                way.addProperty("ticketName", State.str(t, "ticketName"));
                way.addProperty("num", 1);
                way.addProperty("ticketMoney", amount(t, "ticketMoney").floatValue());
                way.addProperty("timeName", State.str(t, "timeName"));
                JsonArray details = new JsonArray();
                JsonObject d = State.pick(t, "id", "ticketId", "effectTime", "loseTime", "status", "createDate");
                d.addProperty("memberTicketId", State.str(t, "id"));
                d.addProperty("useMoney", State.str(t, "ticketMoney"));
                details.add(d);
                way.add("memberTicketDetailList", details);
                out.add(way);
            }
            return out;
        });

        r.get("/business/getBusinessById", req -> {
            JsonObject shop = s.find("shops", "id", req.need("id"));
            if (shop == null) throw new ApiError(ApiError.REFUSED, req.text("商户不存在", "no such shop"));
            return shop;
        });

        r.post("/order/createOrderWaiting2Paid", req -> {
            JsonObject shop = s.find("shops", "id", req.need("shopId"));
            if (shop == null) throw new ApiError(ApiError.REFUSED, req.text("商户不存在", "no such shop"));
            JsonObject order = new JsonObject();
            order.addProperty("id", s.newId("po"));
            order.addProperty("memberId", req.session().userId);
            order.addProperty("shopId", State.str(shop, "id"));
            order.addProperty("merchantId", req.param("merchantId", ""));
            order.addProperty("orderStatus", "1");
            order.addProperty("createdTime", State.now());
            s.list("payOrders").add(order);
            JsonObject out = new JsonObject();
            out.addProperty("id", State.str(order, "id"));
            return out;
        });

        // A terminal's waiting order (its code scanned from the terminal) is bound to the scanning
        // user, who then pays it as a shop order; the answer is ScanPayInfoBack.
        r.post("/order/updateUserBindOrderWaiting2Paid", req -> {
            JsonObject order = s.find("payOrders", "id", req.need("orderId"));
            String user = req.session().userId;
            if (order == null || !State.str(order, "memberId").isEmpty() && !user.equals(State.str(order, "memberId"))) {
                throw new ApiError(ApiError.REFUSED, req.text("订单不存在", "no such order"));
            }
            if (!"1".equals(State.str(order, "orderStatus"))) {
                throw new ApiError(ApiError.REFUSED, req.text("订单已支付", "the order is paid already"));
            }
            order.addProperty("memberId", user);
            JsonObject shop = s.find("shops", "id", State.str(order, "shopId"));
            JsonObject out = new JsonObject();
            out.addProperty("id", State.str(order, "id"));
            out.addProperty("merchant", State.str(order, "merchantId"));
            out.addProperty("orderAmount", amount(order, "orderAmount").floatValue());
            out.addProperty("orderStatus", State.str(order, "orderStatus"));
            out.addProperty("pic", s.url(State.str(shop, "pic")));
            out.addProperty("shop", State.str(shop, "name"));
            return out;
        });

        r.get("/payPSW/getPayPSWInfo", req -> {
            String limit = limit(s, req.session().userId);
            JsonObject out = new JsonObject();
            out.addProperty("totalLimitType", 1);
            out.addProperty("singleAmountLimit", limit);
            out.addProperty("totalAmountLimit", money(new BigDecimal(limit).multiply(BigDecimal.TEN)));
            return out;
        });

        // Turns password-free pay on (1) or off (0); the answer is the new MinPayOpenBean.
        r.get("/changeMinPwdFree", req -> {
            String status = req.need("status");
            if (!"0".equals(status) && !"1".equals(status)) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("状态不正确", "invalid status"));
            }
            JsonObject user = req.user();
            if ("1".equals(status) && State.str(user, "payPassword").isEmpty()) {
                throw new ApiError(ApiError.REFUSED, req.text("请先设置支付密码", "set a payment password first"));
            }
            user.addProperty("pwdFreeStatus", status);
            user.addProperty("pwdFreeSetTime", State.now());
            JsonObject out = new JsonObject();
            out.addProperty("pwdFreeStatus", status);
            out.addProperty("setTime", State.millis(State.str(user, "pwdFreeSetTime")));
            return out;
        });

        // Balance (5), living subsidy (6) and tickets (1) pay at once from the user's wallet or ticket.
        r.post("/order/comfirm/paid", req -> {
            JsonObject order = order(s, req);
            String way = req.need("paymentMethod");
            BigDecimal money = positive(req.need("orderAmount"), req);
            String user = req.session().userId;
            String ticketName = "";
            if (BALANCE.equals(way) || SUBSIDY.equals(way)) {
                JsonObject w = wallet(s, user);
                String field = BALANCE.equals(way) ? "balanceAccount" : "allowanceAccount";
                BigDecimal before = amount(w, field);
                if (before.compareTo(money) < 0) {
                    throw new ApiError(ApiError.REFUSED, req.text("余额不足", "balance too low"));
                }
                set(s, w, field, before.subtract(money));
                JsonObject log = new JsonObject();
                log.addProperty("id", s.newId("bl"));
                log.addProperty("no", State.str(order, "id"));
                log.addProperty("orderId", State.str(order, "id"));
                log.addProperty("memberId", user);
                log.addProperty("beforeAmount", before.doubleValue());
                BigDecimal total = amount(w, "balanceAccount").add(amount(w, "allowanceAccount"));
                log.addProperty("changeAmount", money.doubleValue());
                log.addProperty("afterAmount", before.subtract(money).doubleValue());
                log.addProperty("beforeTotalAmount", total.add(money).doubleValue());
                log.addProperty("afterTotalAmount", total.doubleValue());
                log.addProperty("type", "2");
                log.addProperty("detail", State.str(s.find("shops", "id", State.str(order, "shopId")), "name"));
                log.addProperty("changeWay", way);
                log.addProperty("createDate", State.now());
                s.list("balanceLogs").add(log);
            } else if ("1".equals(way) || "13".equals(way)) {
                JsonObject t = s.find("mealTickets", "id", req.need("voucherId"));
                if (t == null || !user.equals(State.str(t, "memberId")) || !"1".equals(State.str(t, "status"))) {
                    throw new ApiError(ApiError.REFUSED, req.text("餐券不可用", "ticket cannot be used"));
                }
                t.addProperty("status", "2");
                t.addProperty("useDate", State.now());
                ticketName = State.str(t, "ticketName");
                order.addProperty("voucherName", ticketName);
            } else {
                throw new ApiError(ApiError.REFUSED, req.text("请选择付款方式", "choose a pay way"));
            }
            order.addProperty("orderAmount", money(money));
            order.addProperty("paymentMethod", way);
            order.addProperty("orderStatus", "2");
            order.addProperty("paymentConfirmTime", System.currentTimeMillis());
            JsonObject dynamic = new JsonObject();
            dynamic.addProperty("memberId", user);
            dynamic.addProperty("content", req.text("在" + State.str(s.find("shops", "id", State.str(order, "shopId")), "name")
                    + "支付" + money(money) + "元", "paid " + money(money) + " at " + State.str(s.find("shops", "id", State.str(order, "shopId")), "name")));
            dynamic.addProperty("createdTime", System.currentTimeMillis());
            s.list("memberDynamics").add(dynamic);
            return payBack(s, order);
        });

        // Alipay (2) / WeChat (3): the server signs the order for the payment SDK; it stays unpaid.
        r.get("/order/pay/sign/info", req -> {
            JsonObject order = order(s, req);
            order.addProperty("orderAmount", money(positive(req.need("money"), req)));
            order.addProperty("paymentMethod", req.need("payType"));
            return sign(order, req.need("payType"));
        });

        // The user's recent doings (payments made through the app), newest first.
        r.get("/campus/memberOperationDynamics/getCurrent", req -> {
            String user = req.session().userId;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : s.records("memberDynamics")) {
                if (user.equals(State.str(d, "memberId"))) rows.add(0, State.pick(d, "content", "createdTime"));
            }
            return page(rows, req.param("page", "1"), req.param("pageSize", "10"));
        });

        r.get("/my/order/detail/{orderId}", req -> {
            JsonObject order = s.find("payOrders", "id", req.param("orderId"));
            if (order == null || !req.session().userId.equals(State.str(order, "memberId"))) {
                throw new ApiError(ApiError.REFUSED, req.text("订单不存在", "no such order"));
            }
            if ("1".equals(State.str(order, "orderStatus"))) {
                throw new ApiError(ApiError.REFUSED, req.text("订单未支付", "the order is not paid"));
            }
            return payBack(s, order);
        });
    }

    /**
     * Consumption orders (the paid shop orders), their detail, and refunds: a request sets the
     * order to 6 (refund applied), a withdrawal to 13, and a refused refund (9) may be applied for again.
     */
    static void registerOrders(Router r, State s) {
        // type 1 all, 2 done (paid), 3 refunds.
        r.get("/order/selectMyOrder/page", req -> {
            String user = req.session().userId;
            String type = req.param("type", "1");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.records("payOrders")) {
                if (!user.equals(State.str(o, "memberId"))) continue;
                int status = Integer.parseInt(State.str(o, "orderStatus"));
                if (status == 1) continue;
                boolean refund = status >= 6 && status <= 9 || status == 13;
                if ("2".equals(type) && status != 2 || "3".equals(type) && !refund) continue;
                rows.add(0, orderRow(s, o));
            }
            return page(rows, req.param("page", "1"), req.param("pageSize", "10"));
        });

        r.get("/order/selectMyOrder/detail/{orderId}", req -> {
            JsonObject o = myOrder(s, req);
            JsonObject out = orderRow(s, o);
            out.addProperty("paidByVoucher", "13".equals(State.str(o, "paymentMethod")) || "1".equals(State.str(o, "paymentMethod"))
                    ? amount(o, "orderAmount").doubleValue() : 0d);
            out.addProperty("paymentMethod", Integer.parseInt(State.str(o, "paymentMethod")));
            out.addProperty("paymentRemark", State.str(o, "voucherName"));
            return out;
        });

        r.post("/order/createPaymentRefund", req -> {
            JsonObject o = myOrder(s, req);
            if (!"2".equals(State.str(o, "orderStatus"))) {
                throw new ApiError(ApiError.REFUSED, req.text("该订单不能退款", "this order cannot be refunded"));
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("id", s.list("paymentRefunds").size() + 1);
            refund.addProperty("refundNum", "RF" + State.str(o, "id"));
            s.list("paymentRefunds").add(refund);
            return applyRefund(s, req, o, refund);
        });

        r.post("/order/paymentRefund/update-reapply", req -> {
            JsonObject o = myOrder(s, req);
            JsonObject refund = s.find("paymentRefunds", "orderId", State.str(o, "id"));
            if (refund == null || !"9".equals(State.str(o, "orderStatus")) && !"13".equals(State.str(o, "orderStatus"))) {
                throw new ApiError(ApiError.REFUSED, req.text("该订单不能重新申请退款", "this refund cannot be applied for again"));
            }
            return applyRefund(s, req, o, refund);
        });

        r.get("/order/paymentRefund/selectPaymentRefundDetail/{orderId}", req -> {
            JsonObject o = myOrder(s, req);
            JsonObject refund = s.find("paymentRefunds", "orderId", State.str(o, "id"));
            if (refund == null) throw new ApiError(ApiError.REFUSED, req.text("没有退款记录", "no refund for this order"));
            return refund;
        });

        r.post("/order/paymentRefund/refundWithDraw/{refundNum}", req -> {
            JsonObject refund = s.find("paymentRefunds", "refundNum", req.param("refundNum"));
            if (refund == null || !req.session().userId.equals(State.str(refund, "memberId"))) {
                throw new ApiError(ApiError.REFUSED, req.text("没有退款记录", "no refund for this order"));
            }
            JsonObject o = s.find("payOrders", "id", State.str(refund, "orderId"));
            if (!"6".equals(State.str(o, "orderStatus"))) {
                throw new ApiError(ApiError.REFUSED, req.text("退款已在处理", "the refund is being handled already"));
            }
            o.addProperty("orderStatus", "13");
            refund.addProperty("refundStatus", 13);
            track(s, refund, req.text("撤回退款", "refund withdrawn"), State.str(req.user(), "name"));
            return null;
        });
    }

    private static JsonObject myOrder(State s, Request req) {
        String id = req.param("orderId");
        JsonObject o = s.find("payOrders", "id", id);
        if (o == null || !req.session().userId.equals(State.str(o, "memberId"))) {
            throw new ApiError(ApiError.REFUSED, req.text("订单不存在", "no such order"));
        }
        return o;
    }

    private static JsonObject orderRow(State s, JsonObject o) {
        JsonObject shop = s.find("shops", "id", State.str(o, "shopId"));
        JsonObject row = new JsonObject();
        row.addProperty("orderId", State.str(o, "id"));
        row.addProperty("businessName", State.str(shop, "name"));
        row.addProperty("logoPic", State.str(shop, "pic"));
        row.addProperty("orderAmount", amount(o, "orderAmount").doubleValue());
        row.addProperty("orderStatus", Integer.parseInt(State.str(o, "orderStatus")));
        row.addProperty("paymentConfirmTime", o.has("paymentConfirmTime") ? o.get("paymentConfirmTime").getAsLong() : 0L);
        return row;
    }

    private static Object applyRefund(State s, Request req, JsonObject o, JsonObject refund) {
        String reason = req.need("refundReason");
        refund.addProperty("memberId", State.str(o, "memberId"));
        refund.addProperty("userId", State.str(o, "memberId"));
        refund.addProperty("orderId", State.str(o, "id"));
        refund.addProperty("orderType", 1);
        refund.addProperty("orderAmount", amount(o, "orderAmount").doubleValue());
        refund.addProperty("paymentMethod", Integer.parseInt(State.str(o, "paymentMethod")));
        refund.addProperty("refundAmount", amount(o, "orderAmount").doubleValue());
        refund.addProperty("refundStatus", 6);
        refund.addProperty("refundType", 1);
        refund.addProperty("refundReason", reason);
        refund.addProperty("pictureUrl", req.param("pictureUrl", ""));
        refund.addProperty("createdTime", System.currentTimeMillis());
        refund.addProperty("updatedTime", System.currentTimeMillis());
        refund.addProperty("shopId", State.str(o, "shopId"));
        refund.addProperty("shopName", State.str(s.find("shops", "id", State.str(o, "shopId")), "name"));
        refund.addProperty("isDeleted", 0);
        o.addProperty("orderStatus", "6");
        track(s, refund, req.text("申请退款", "refund applied for"), State.str(req.user(), "name"));
        return null;
    }

    private static void track(State s, JsonObject refund, String name, String operator) {
        if (!refund.has("paymentRefundTracks")) refund.add("paymentRefundTracks", new JsonArray());
        JsonArray tracks = refund.getAsJsonArray("paymentRefundTracks");
        JsonObject t = new JsonObject();
        t.addProperty("id", tracks.size() + 1);
        t.addProperty("orderId", State.str(refund, "orderId"));
        t.addProperty("paymentRefundId", refund.get("id").getAsInt());
        t.addProperty("paymentRefundNum", State.str(refund, "refundNum"));
        t.addProperty("processStep", String.valueOf(tracks.size() + 1));
        t.addProperty("processName", name);
        t.addProperty("processContent", State.str(refund, "refundReason"));
        t.addProperty("processOperatorName", operator);
        t.addProperty("processOperator", State.str(refund, "memberId"));
        t.addProperty("processOperatorType", 1);
        t.addProperty("createdTime", System.currentTimeMillis());
        t.addProperty("isDeleted", 0);
        tracks.add(t);
    }

    private static String payCode(State s, String user, String way, String ticket) {
        JsonObject code = new JsonObject();
        code.addProperty("code", "28" + s.digits(16));
        code.addProperty("memberId", user);
        code.addProperty("payWay", way);
        code.addProperty("ticketId", ticket);
        code.addProperty("createDate", State.now());
        s.list("payCodes").add(code);
        return State.str(code, "code");
    }

    private static String limit(State s, String user) {
        String limit = State.str(s.find("lifeAccounts", "userId", user), "pwdFreeLimit");
        return money(new BigDecimal(limit.isEmpty() ? "0" : limit));
    }

    /** The user's wallet record, made empty on first use. */
    static JsonObject wallet(State s, String user) {
        JsonObject w = s.find("wallets", "memberId", user);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("id", s.newId("w"));
            w.addProperty("memberId", user);
            w.addProperty("allowanceAccount", "0.00");
            w.addProperty("salaryAccount", "0.00");
            w.addProperty("rechargeAccount", "0.00");
            w.addProperty("createDate", State.now());
            s.list("wallets").add(w);
        }
        JsonObject life = s.find("lifeAccounts", "userId", user);
        if (life == null) {
            life = new JsonObject();
            life.addProperty("userId", user);
            life.addProperty("balance", "0.00");
            life.addProperty("pwdFreeLimit", "0");
            s.list("lifeAccounts").add(life);
        }
        w.addProperty("balanceAccount", money(amount(life, "balance")));
        w.addProperty("updateDate", State.now());
        return w;
    }

    /** Sets an amount of the wallet; the balance is written back to "lifeAccounts". */
    private static void set(State s, JsonObject w, String field, BigDecimal value) {
        w.addProperty(field, money(value));
        if ("balanceAccount".equals(field)) {
            s.find("lifeAccounts", "userId", State.str(w, "memberId")).addProperty("balance", money(value));
        }
    }

    private static JsonObject order(State s, Request req) {
        String id = req.param("id") != null ? req.param("id") : req.param("orderId");
        JsonObject order = s.find("payOrders", "id", id);
        if (order == null || !req.session().userId.equals(State.str(order, "memberId"))) {
            throw new ApiError(ApiError.REFUSED, req.text("订单不存在", "no such order"));
        }
        if (!"1".equals(State.str(order, "orderStatus"))) {
            throw new ApiError(ApiError.REFUSED, req.text("订单已支付", "the order is paid already"));
        }
        return order;
    }

    private static JsonObject payBack(State s, JsonObject order) {
        JsonObject shop = s.find("shops", "id", State.str(order, "shopId"));
        JsonObject user = s.find("users", "id", State.str(order, "memberId"));
        JsonObject out = new JsonObject();
        out.addProperty("ticketName", State.str(order, "voucherName"));
        out.addProperty("id", State.str(order, "id"));
        out.addProperty("memberName", State.str(user, "name"));
        out.addProperty("orderAmount", amount(order, "orderAmount").floatValue());
        out.addProperty("orderType", "1");
        out.addProperty("orderStatus", State.str(order, "orderStatus"));
        out.addProperty("paymentSignal", "");
        out.addProperty("paymentMethod", State.str(order, "paymentMethod"));
        out.addProperty("voucherName", State.str(order, "voucherName"));
        out.addProperty("paymentCode", "");
        out.addProperty("paymentConfirmTime", order.has("paymentConfirmTime") ? order.get("paymentConfirmTime").getAsLong() : 0L);
        out.addProperty("shop", State.str(shop, "name"));
        out.addProperty("merchant", State.str(shop, "area"));
        out.addProperty("createdTime", State.str(order, "createdTime"));
        out.addProperty("pic", State.str(shop, "pic"));
        return out;
    }

    /** A SignInfo for the payment SDK: WeChat (3) gets the WXOrderInfo fields, Alipay the order text. */
    private static JsonObject sign(JsonObject order, String payWay) {
        JsonObject out = new JsonObject();
        if ("3".equals(payWay)) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "campus-stub");
            wx.addProperty("noncestr", State.str(order, "id"));
            wx.addProperty("partnerid", "campus-stub");
            wx.addProperty("prepayid", State.str(order, "id"));
            // The sign field is the fixed text "unsigned", while WeChat Pay checks a signature
            // computed over these fields, so the WeChat SDK would refuse this order.
            wx.addProperty("sign", "unsigned");
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.add("WXOrderInfo", wx);
        } else {
            // The Alipay order text carries only the trade number and the amount, with no app id
            // and no signature, while the Alipay app SDK expects a signed order string.
            out.addProperty("orderInfo", "out_trade_no=" + State.str(order, "id") + "&total_amount="
                    + State.str(order, "orderAmount"));
        }
        return out;
    }

    /** One page of rows in the {list, isLastPage, hasNextPage} shape. */
    static JsonObject page(List<JsonObject> rows, String pageText, String sizeText) {
        int page = Math.max(1, parse(pageText, 1));
        int size = Math.max(1, parse(sizeText, 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(rows.get(i));
        boolean more = page * size < rows.size();
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("isLastPage", !more);
        out.addProperty("hasNextPage", more);
        out.addProperty("total", rows.size());
        return out;
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static BigDecimal amount(JsonObject o, String field) {
        String v = State.str(o, field);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static BigDecimal optAmount(String v) {
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal positive(String v, Request req) {
        BigDecimal a = optAmount(v);
        if (a == null || a.signum() <= 0) {
            throw new ApiError(ApiError.BAD_PARAM, req.text("金额不正确", "invalid amount"));
        }
        return a;
    }

    static String money(BigDecimal a) {
        return a.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
