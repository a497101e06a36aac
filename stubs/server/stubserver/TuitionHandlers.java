// Stand-in for the campus backend (see StubServer): the new-student services of com.valvolia.tuition
// (enrolments and their report flow, report registration, profile, tuition and other fees, dormitory
// choice, arrival registration) and the dictionary they read. Payments never complete here: no
// payment provider reports back, so every order stays unpaid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * /info, /data, /tuition, /sundry, /fee, /dorm and /station. data.json: "tuitionDictionary" (eName
 * with its values), "tuitionStudents" (an enrolment: studentId, the person's idCard/name/officeId,
 * customerId, major and level, fee schemes, flow step states, report data), "tuitionProfiles" (by
 * customerId: myData and the lists of addresses, bank cards, contacts, families), "tuitionOrders"
 * (yearly tuition orders of an enrolment; due = must be paid before the dormitory choice),
 * "tuitionFees" (tuition payments), "sundryOrders" (other fees owed, by idCard), "sundryItems"
 * (self-service fee items by officeId), "sundryFees" (other fees paid), "tuitionPayOrders" (orders created
 * for paying), "tuitionDorms" (buildings, rooms, beds; a bed's holder is its studentId),
 * "tuitionDormChoices" (a student's bed choice: status 0 pending, 1 chosen, 2 failed), "tuitionDormImgs",
 * "tuitionStationDates", "tuitionStations" (by officeId) and "tuitionStationRegs" (arrival registrations).
 */
final class TuitionHandlers {
    private TuitionHandlers() {
    }

    /** The code the dormitory choice answers while a due tuition order is unpaid. */
    static final String TUITION_UNPAID = "000019";

    static final String[] FLOW = {"bdzc", "报到注册", "zxjf", "在线缴费", "ssxq", "宿舍选取", "zddj", "到站登记"};

    static void register(Router r, State s) {
        // TuitionDicInfoBack{dictionary: [{eName, values: [{code, name}]}]}.
        r.get("/info/dictionary", req -> {
            JsonObject out = new JsonObject();
            out.add("dictionary", s.list("tuitionDictionary").deepCopy());
            return out;
        });

        // StudentListInfoBack{studentList}: the enrolments of the person (idCard + name) at officeId.
        r.get("/info/studentList", req -> studentList(s, req));
        r.get("/tuition/changeList", req -> studentList(s, req));

        // UserFlowInfoBack{flowInfo: [{id, name, info, status}]}: status 0/1 open, 2 not open yet.
        r.get("/data/flowInfo", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            JsonObject flow = st.getAsJsonObject("flow");
            JsonArray list = new JsonArray();
            for (int i = 0; i < FLOW.length; i += 2) {
                JsonObject o = new JsonObject();
                o.addProperty("id", FLOW[i]);
                o.addProperty("name", FLOW[i + 1]);
                int status = flow.has(FLOW[i]) ? flow.get(FLOW[i]).getAsInt() : 2;
                if (status != 2 && done(s, st, FLOW[i])) status = 1;
                o.addProperty("status", status);
                o.addProperty("info", status == 2 ? "暂未开放" : done(s, st, FLOW[i]) ? "已完成" : "未完成");
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("flowInfo", list);
            return out;
        });

        // UserRegisterInfoBack{bdzcInfo}: the enrolment's identity data and report state.
        r.get("/data/bdzcInfo", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            JsonObject b = st.getAsJsonObject("bdzc").deepCopy();
            b.addProperty("name", State.str(st, "name"));
            b.addProperty("idcard", State.str(st, "idCard"));
            b.addProperty("majorName", State.str(st, "majorName"));
            JsonObject out = new JsonObject();
            out.add("bdzcInfo", b);
            return out;
        });

        // Query studentId, mobile, qq, weixin, bdzcSchool, bdzcParentMobile, bdzcTeacher: the report.
        r.get("/data/bdzc", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            JsonObject b = st.getAsJsonObject("bdzc");
            if (b.get("bdzc").getAsBoolean()) {
                throw new ApiError(ApiError.REFUSED, req.text("已完成报到注册", "already reported"));
            }
            String mobile = req.need("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请输入正确的手机号码", "bad mobile number"));
            }
            b.addProperty("mobile", mobile);
            b.addProperty("qq", req.param("qq", ""));
            b.addProperty("weixin", req.param("weixin", ""));
            b.addProperty("school", req.param("bdzcSchool", ""));
            b.addProperty("parentMobile", req.param("bdzcParentMobile", ""));
            b.addProperty("teacher", req.param("bdzcTeacher", ""));
            b.addProperty("bdzc", true);
            return null;
        });

        // UserBaseInfoBack{myData}.
        r.get("/data/myData", req -> {
            JsonObject p = profile(s, req, req.need("customerId"));
            JsonObject out = new JsonObject();
            out.add("myData", p.getAsJsonObject("myData").deepCopy());
            return out;
        });

        // UserInfoCompleteStateBack{general}: the profile lists and how complete it is.
        r.get("/data/general", req -> {
            JsonObject p = profile(s, req, req.need("customerId"));
            JsonObject my = p.getAsJsonObject("myData");
            JsonObject g = new JsonObject();
            for (String f : new String[]{"addresses", "bankCards", "contacts", "families"}) g.add(f, p.get(f).deepCopy());
            boolean basic = !State.str(my, "nativePlace").isEmpty() && my.get("stature").getAsDouble() > 0;
            g.addProperty("basic", basic);
            int parts = (basic ? 1 : 0);
            for (String f : new String[]{"addresses", "bankCards", "contacts", "families"}) {
                if (p.getAsJsonArray(f).size() > 0) parts++;
            }
            g.addProperty("dataScore", (parts * 20) + "%");
            g.addProperty("idcard", State.str(my, "idcard"));
            g.addProperty("name", State.str(my, "name"));
            g.addProperty("nation", State.str(my, "nation"));
            g.addProperty("politics", State.str(my, "politics"));
            JsonObject out = new JsonObject();
            out.add("general", g);
            return out;
        });

        // Body MyData: the base profile; name, idcard and customerId stay as the school keeps them.
        // Answers the saved record.
        r.post("/data/editData", req -> {
            JsonObject in = req.json();
            JsonObject p = profile(s, req, State.str(in, "customerId"));
            JsonObject my = p.getAsJsonObject("myData");
            for (java.util.Map.Entry<String, JsonElement> e : in.entrySet()) {
                if (e.getKey().equals("customerId") || e.getKey().equals("name") || e.getKey().equals("idcard")) continue;
                my.add(e.getKey(), e.getValue().deepCopy());
            }
            return my;
        });

        addTo(r, s, "/data/addFamily", "families", new String[]{"relation", "name", "idcard", "phoneNum"}, "relation");
        addTo(r, s, "/data/addCard", "bankCards", new String[]{"bankName", "bankCard", "cardOwner", "bankDot"}, null);
        addTo(r, s, "/data/addContact", "contacts", new String[]{"contactType", "contactInfo"}, "contactType");
        addTo(r, s, "/data/addAddress", "addresses", new String[]{"addressType", "linkMan", "mobile", "postCode", "address"},
                "addressType");

        // TuitionPayOrderListBack{resultList: {featureList, topFeature, studentFeature, list}}.
        r.get("/tuition/payOrderList", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            JsonObject res = new JsonObject();
            res.add("featureList", st.get("features").deepCopy());
            res.addProperty("topFeature", State.str(st, "topFeature"));
            res.addProperty("studentFeature", State.str(st, "feature"));
            JsonArray list = new JsonArray();
            if (!State.str(st, "feature").isEmpty()) {
                for (JsonObject o : orders(s, State.str(st, "studentId"))) list.add(orderInfo(st, o));
            }
            res.add("list", list);
            JsonObject out = new JsonObject();
            out.add("resultList", res);
            return out;
        });

        // Query studentId, feature: the fee scheme, one of the enrolment's; fixed once an order is paid on.
        r.get("/tuition/chooseFeature", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            String feature = req.need("feature");
            if (!State.strings(st, "features").contains(feature)) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("缴费方案不存在", "no such fee scheme"));
            }
            if (!State.str(st, "feature").isEmpty() && !State.str(st, "feature").equals(feature)) {
                for (JsonObject o : orders(s, State.str(st, "studentId"))) {
                    if (money(o, "paidMoney").signum() > 0) {
                        throw new ApiError(ApiError.REFUSED, req.text("已有缴费记录，不能更改缴费方案", "already paid on this scheme"));
                    }
                }
            }
            st.addProperty("feature", feature);
            return null;
        });

        // Query payOrderId, feeMoney: TuitionOrderBack{order: {money, orderNum, orgId}}, an order to pay
        // between the minimum and the unpaid amount.
        r.get("/tuition/payAdd", req -> {
            JsonObject o = s.find("tuitionOrders", "payOrderId", req.need("payOrderId"));
            if (o == null) throw new ApiError(ApiError.REFUSED, req.text("缴费单不存在", "no such order"));
            JsonObject st = enrolment(s, req, State.str(o, "studentId"));
            BigDecimal fee = amount(req, "feeMoney");
            BigDecimal unpaid = money(o, "shouldMoney").subtract(money(o, "paidMoney"));
            if (unpaid.signum() <= 0) throw new ApiError(ApiError.REFUSED, req.text("该学年已缴清", "already paid"));
            if (fee.compareTo(unpaid) > 0 || fee.compareTo(money(o, "lowMoney").min(unpaid)) < 0) {
                throw new ApiError(ApiError.REFUSED, req.text("缴费金额必须大于最低金额并且不超过未缴金额", "amount out of range"));
            }
            JsonObject out = new JsonObject();
            out.add("order", payOrder(s, "tuition", State.str(o, "payOrderId"), fee, State.str(st, "officeId")));
            return out;
        });

        // PayRecordListBack{feeList}: the person's tuition payments.
        r.get("/tuition/feeList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject st : enrolments(s, req)) {
                for (JsonObject f : s.records("tuitionFees")) {
                    if (State.str(st, "studentId").equals(State.str(f, "studentId"))) {
                        JsonObject o = State.pick(f, "feeDate", "feeMode", "money", "numName");
                        o.addProperty("majorName", State.str(st, "majorName"));
                        o.addProperty("learnLevel", State.str(st, "learnLevel"));
                        list.add(o);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("feeList", list);
            return out;
        });

        // List<ArrearageInfo>: the other fees the person still owes at officeId.
        r.get("/sundry/payOrderList", req -> {
            JsonObject user = person(s, req);
            JsonArray list = new JsonArray();
            for (JsonObject o : s.records("sundryOrders")) {
                if (!State.str(user, "idCard").equals(State.str(o, "idCard"))) continue;
                BigDecimal not = money(o, "shouldMoney").subtract(money(o, "paidMoney"));
                if (not.signum() <= 0) continue;
                JsonObject a = State.pick(o, "payOrderId", "name", "shouldMoney", "paidMoney");
                a.addProperty("notMoney", not.toPlainString());
                a.addProperty("payStatus", money(o, "paidMoney").signum() > 0 ? "部分缴费" : "未缴费");
                list.add(a);
            }
            return list;
        });

        // List<AutoPayTuition{itemSelfId, name, money, explain}>: the self-service fee items.
        r.get("/sundry/itemSelfList", req -> {
            String officeId = req.need("officeId");
            JsonArray list = new JsonArray();
            for (JsonObject i : s.records("sundryItems")) {
                if (officeId.equals(State.str(i, "officeId"))) list.add(State.pick(i, "itemSelfId", "name", "money", "explain"));
            }
            return list;
        });

        // List<{name, voucherNum, feeMode, feeDate, paidMoney}>: the other fees the person paid.
        r.get("/sundry/feeList", req -> {
            JsonObject user = person(s, req);
            JsonArray list = new JsonArray();
            for (JsonObject f : s.records("sundryFees")) {
                if (State.str(user, "idCard").equals(State.str(f, "idCard"))) {
                    list.add(State.pick(f, "name", "voucherNum", "feeMode", "feeDate", "paidMoney"));
                }
            }
            return list;
        });

        // ?payOrderId: OtherTuitionOrderBack, an order for the whole amount still owed.
        r.get("/sundry/payAddByPayOrder", req -> {
            JsonObject user = person(s, req);
            JsonObject o = s.find("sundryOrders", "payOrderId", req.need("payOrderId"));
            if (o == null || !State.str(user, "idCard").equals(State.str(o, "idCard"))) {
                throw new ApiError(ApiError.REFUSED, req.text("缴费单不存在", "no such order"));
            }
            BigDecimal not = money(o, "shouldMoney").subtract(money(o, "paidMoney"));
            if (not.signum() <= 0) throw new ApiError(ApiError.REFUSED, req.text("该费用已缴清", "already paid"));
            return payOrder(s, "sundry", State.str(o, "payOrderId"), not, State.str(o, "officeId"));
        });

        // Query itemSelfId (+ idCard, name): OtherTuitionOrderBack for one self-service item.
        r.get("/sundry/payAddByItemSelf", req -> {
            person(s, req);
            JsonObject i = s.find("sundryItems", "itemSelfId", req.need("itemSelfId"));
            if (i == null) throw new ApiError(ApiError.REFUSED, req.text("缴费项目不存在", "no such item"));
            return payOrder(s, "item", State.str(i, "itemSelfId"), money(i, "money"), State.str(i, "officeId"));
        });

        // Body TuitionToPayBean{payType, orderNum, orderMoney, businessType, totalMoney}: what the
        // payment SDK is started with (1 WeChat: WXOrderInfo, 0 or 2 Alipay: orderInfo).
        r.post("/fee/createPayOrder", req -> {
            req.session();
            JsonObject o = s.find("tuitionPayOrders", "orderNum", req.need("orderNum"));
            if (o == null) throw new ApiError(ApiError.REFUSED, req.text("订单不存在", "no such order"));
            if (amount(req, "orderMoney").compareTo(money(o, "money")) != 0) {
                throw new ApiError(ApiError.REFUSED, req.text("订单金额不符", "amount differs from the order"));
            }
            int payType = Integer.parseInt(req.need("payType"));
            String orderNum = State.str(o, "orderNum");
            o.addProperty("payType", payType);
            JsonObject out = new JsonObject();
            out.add("orderInfo", JsonNull.INSTANCE);
            out.add("YEOrderInfo", JsonNull.INSTANCE);
            out.add("WXOrderInfo", JsonNull.INSTANCE);
            switch (payType) {
                case 1: {
                    // The WeChat fields are made up here: prepayid is "wx" plus the order number,
                    // and noncestr and sign are random hex. Real WeChat Pay issues the prepayid
                    // from its own order call and checks the sign, so the WeChat SDK cannot
                    // complete a payment started with these values.
                    JsonObject wx = new JsonObject();
                    wx.addProperty("appid", "campus-app");
                    wx.addProperty("partnerid", State.str(o, "orgId"));
                    wx.addProperty("prepayid", "wx" + orderNum);
                    wx.addProperty("noncestr", s.hex(8));
                    wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    wx.addProperty("sign", s.hex(16));
                    out.add("WXOrderInfo", wx);
                    break;
                }
                case 0: // the pay dialog's Alipay choice
                case 2:
                    // The Alipay order string holds only out_trade_no, total_amount and subject,
                    // with no app_id or sign. The Alipay SDK expects an order string that the
                    // merchant server has built and signed, so a payment started with this one
                    // does not go through.
                    out.addProperty("orderInfo", "out_trade_no=" + orderNum + "&total_amount=" + State.str(o, "money")
                            + "&subject=" + State.str(o, "kind"));
                    break;
                default:
                    throw new ApiError(ApiError.BAD_PARAM, req.text("不支持的支付方式", "unknown pay type"));
            }
            return out;
        });

        // Form orderNum, feeMoney: the app's "paid" confirmation. No payment provider has reported this
        // order as paid, so it is answered as unpaid.
        r.post("/fee/paySuccess", req -> {
            req.session();
            JsonObject o = s.find("tuitionPayOrders", "orderNum", req.need("orderNum"));
            if (o == null) throw new ApiError(ApiError.REFUSED, req.text("订单不存在", "no such order"));
            if (!o.get("paid").getAsBoolean()) {
                throw new ApiError(ApiError.REFUSED, req.text("订单未支付", "the order is not paid"));
            }
            return null;
        });

        // MyDormInfoBack{myDorm}: the student's bed, or null before any choice; a pending choice is
        // settled here (chosen when the bed is still free, failed when someone holds it).
        r.get("/dorm/myDorm", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            String studentId = State.str(st, "studentId");
            JsonObject choice = null;
            for (JsonObject c : s.records("tuitionDormChoices")) {
                if (studentId.equals(State.str(c, "studentId"))) choice = c;
            }
            JsonObject out = new JsonObject();
            if (choice == null) {
                out.add("myDorm", JsonNull.INSTANCE);
                return out;
            }
            Object[] bed = bed(s, State.str(choice, "dormId"));
            JsonObject b = (JsonObject) bed[2];
            if (choice.get("status").getAsInt() == 0) {
                String holder = State.str(b, "studentId");
                if (holder.isEmpty()) {
                    b.addProperty("studentId", studentId);
                    choice.addProperty("status", 1);
                } else {
                    choice.addProperty("status", holder.equals(studentId) ? 1 : 2);
                }
            }
            JsonObject building = (JsonObject) bed[0];
            JsonObject room = (JsonObject) bed[1];
            JsonObject d = new JsonObject();
            d.addProperty("bedNumber", State.str(b, "bedNumber"));
            d.addProperty("buildingId", State.str(building, "buildingId"));
            d.addProperty("buildingName", State.str(building, "buildingName"));
            d.addProperty("campusName", State.str(building, "campusName"));
            d.addProperty("dormitoryArea", State.str(building, "dormitoryArea"));
            d.addProperty("floor", room.get("floor").getAsInt());
            d.addProperty("roomNumber", State.str(room, "roomNumber"));
            d.add("money", b.get("money"));
            d.addProperty("remark", State.str(choice, "remark"));
            d.addProperty("chooseStatus", choice.get("status").getAsInt());
            out.add("myDorm", d);
            return out;
        });

        // BuildingListBack{buildingList}: the enrolment's buildings with prices; refused while a due
        // tuition order is unpaid.
        r.get("/dorm/buildingList", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            for (JsonObject o : orders(s, State.str(st, "studentId"))) {
                if (o.get("due").getAsBoolean() && money(o, "paidMoney").compareTo(money(o, "shouldMoney")) < 0) {
                    throw new ApiError(TUITION_UNPAID, req.text("请先缴纳学费再选取宿舍", "pay the tuition first"));
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject b : buildings(s, st)) {
                JsonObject o = State.pick(b, "buildingId", "buildingName", "priceList");
                o.addProperty("roomCount", b.getAsJsonArray("rooms").size());
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("buildingList", list);
            return out;
        });

        // DormImgBack{dormImgs}.
        r.get("/dorm/dormImgs", req -> {
            enrolment(s, req, req.need("studentId"));
            JsonArray list = new JsonArray();
            for (JsonObject i : s.records("tuitionDormImgs")) {
                JsonObject o = new JsonObject();
                o.addProperty("src", s.url(State.str(i, "src")));
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("dormImgs", list);
            return out;
        });

        // Query studentId, buildingId: RoomListBack{roomList: [{roomNumber, haveChoose, noChoose}]}.
        r.get("/dorm/roomList", req -> {
            JsonObject building = building(s, req, enrolment(s, req, req.need("studentId")), req.need("buildingId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : building.getAsJsonArray("rooms")) {
                JsonObject room = e.getAsJsonObject();
                int taken = 0;
                JsonArray beds = room.getAsJsonArray("beds");
                for (JsonElement b : beds) {
                    if (!State.str(b.getAsJsonObject(), "studentId").isEmpty()) taken++;
                }
                JsonObject o = new JsonObject();
                o.addProperty("roomNumber", State.str(room, "roomNumber"));
                o.addProperty("haveChoose", taken);
                o.addProperty("noChoose", beds.size() - taken);
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("roomList", list);
            return out;
        });

        // Query studentId, buildingId, roomNumber: DormListBack{dormList}: the free beds of the room.
        r.get("/dorm/dormList", req -> {
            JsonObject building = building(s, req, enrolment(s, req, req.need("studentId")), req.need("buildingId"));
            String roomNumber = req.need("roomNumber");
            JsonArray list = new JsonArray();
            for (JsonElement e : building.getAsJsonArray("rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (!roomNumber.equals(State.str(room, "roomNumber"))) continue;
                for (JsonElement b : room.getAsJsonArray("beds")) {
                    JsonObject bed = b.getAsJsonObject();
                    if (State.str(bed, "studentId").isEmpty()) list.add(State.pick(bed, "bedNumber", "dormId", "money", "remark"));
                }
            }
            JsonObject out = new JsonObject();
            out.add("dormList", list);
            return out;
        });

        // Query studentId, dormId (+ remark): a bed choice, pending until the next /dorm/myDorm.
        r.get("/dorm/choose", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            String studentId = State.str(st, "studentId");
            String dormId = req.need("dormId");
            bed(s, dormId);
            for (JsonObject c : s.records("tuitionDormChoices")) {
                if (studentId.equals(State.str(c, "studentId")) && c.get("status").getAsInt() != 2) {
                    throw new ApiError(ApiError.REFUSED, req.text("已选取宿舍，不可更改", "a bed is already chosen"));
                }
            }
            JsonArray all = s.list("tuitionDormChoices");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (studentId.equals(State.str(all.get(i).getAsJsonObject(), "studentId"))) all.remove(i);
            }
            JsonObject c = new JsonObject();
            c.addProperty("studentId", studentId);
            c.addProperty("dormId", dormId);
            c.addProperty("remark", req.param("remark", ""));
            c.addProperty("status", 0);
            c.addProperty("createDate", State.now());
            all.add(c);
            return null;
        });

        // RoomStudentBack{roomStudents}: who holds the beds of the student's room.
        r.get("/dorm/roomStudents", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            JsonArray list = new JsonArray();
            for (JsonObject c : s.records("tuitionDormChoices")) {
                if (!State.str(st, "studentId").equals(State.str(c, "studentId")) || c.get("status").getAsInt() != 1) continue;
                JsonObject room = (JsonObject) bed(s, State.str(c, "dormId"))[1];
                for (JsonElement b : room.getAsJsonArray("beds")) {
                    String holder = State.str(b.getAsJsonObject(), "studentId");
                    JsonObject other = s.find("tuitionStudents", "studentId", holder);
                    if (other == null) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("bedNumber", State.str(b.getAsJsonObject(), "bedNumber"));
                    o.addProperty("name", State.str(other, "name"));
                    o.addProperty("school", State.str(other, "majorName"));
                    list.add(o);
                }
            }
            JsonObject out = new JsonObject();
            out.add("roomStudents", list);
            return out;
        });

        // DateTimeRangeBack{getOriDate: {dateList, timeList}}: the arrival days and times offered.
        r.get("/station/getOriDate", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            JsonObject d = s.find("tuitionStationDates", "officeId", State.str(st, "officeId"));
            JsonObject out = new JsonObject();
            out.add("getOriDate", d == null ? JsonNull.INSTANCE : State.pick(d, "dateList", "timeList"));
            return out;
        });

        // List<Station{arrivedStationId, name, stationType}>.
        r.get("/station/stationList", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            JsonArray list = new JsonArray();
            for (JsonObject o : s.records("tuitionStations")) {
                if (State.str(st, "officeId").equals(State.str(o, "officeId"))) {
                    list.add(State.pick(o, "arrivedStationId", "name", "stationType"));
                }
            }
            return list;
        });

        // StationInfoBack: the student's registration; arrivedType 0 when there is none yet.
        r.get("/station/info", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            JsonObject reg = s.find("tuitionStationRegs", "studentId", State.str(st, "studentId"));
            if (reg != null) {
                return State.pick(reg, "arrivedDate", "arrivedTime", "arrivedNumber", "arrivedRemark",
                        "arrivedStationId", "arrivedType");
            }
            JsonObject out = new JsonObject();
            out.addProperty("arrivedDate", "");
            out.addProperty("arrivedTime", "");
            out.addProperty("arrivedNumber", 0);
            out.addProperty("arrivedRemark", "");
            out.addProperty("arrivedStationId", "");
            out.addProperty("arrivedType", 0);
            return out;
        });

        // Query studentId, arrivedType, arrivedDate, arrivedTime, arrivedStationId (station arrivals),
        // arrivedNumber, arrivedRemark: the arrival registration (a new one replaces the old).
        r.get("/station/register", req -> {
            JsonObject st = enrolment(s, req, req.need("studentId"));
            String type = req.need("arrivedType");
            JsonObject d = s.find("tuitionStationDates", "officeId", State.str(st, "officeId"));
            String date = req.need("arrivedDate");
            String time = req.need("arrivedTime");
            if (d != null && (!State.strings(d, "dateList").contains(date) || !State.strings(d, "timeList").contains(time))) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择开放的到达日期和时间", "date or time not offered"));
            }
            String station = req.param("arrivedStationId", "");
            if (type.equals("1")) {
                JsonObject o = s.find("tuitionStations", "arrivedStationId", station);
                if (o == null) throw new ApiError(ApiError.BAD_PARAM, req.text("请选择到达站点", "station missing"));
            }
            int number;
            try {
                number = Integer.parseInt(req.need("arrivedNumber"));
            } catch (NumberFormatException e) {
                number = 0;
            }
            if (number <= 0) throw new ApiError(ApiError.BAD_PARAM, req.text("请输入到达人数", "head-count missing"));
            JsonObject old = s.find("tuitionStationRegs", "studentId", State.str(st, "studentId"));
            if (old != null) s.list("tuitionStationRegs").remove(old);
            JsonObject reg = new JsonObject();
            reg.addProperty("studentId", State.str(st, "studentId"));
            reg.addProperty("arrivedType", Integer.parseInt(type));
            reg.addProperty("arrivedDate", date);
            reg.addProperty("arrivedTime", time);
            reg.addProperty("arrivedStationId", type.equals("1") ? station : "");
            reg.addProperty("arrivedNumber", number);
            reg.addProperty("arrivedRemark", req.param("arrivedRemark", ""));
            s.list("tuitionStationRegs").add(reg);
            return null;
        });
    }

    /** Query customerId + fields: one more entry in a profile list; the dictionary field is a code. */
    static void addTo(Router r, State s, String path, String list, String[] fields, String codeField) {
        r.get(path, req -> {
            JsonObject p = profile(s, req, req.need("customerId"));
            JsonObject o = new JsonObject();
            for (String f : fields) {
                String v = req.need(f);
                if (f.equals(codeField)) {
                    try {
                        o.addProperty(f, Integer.parseInt(v));
                    } catch (NumberFormatException e) {
                        throw new ApiError(ApiError.BAD_PARAM, req.text("参数错误 " + f, "bad " + f));
                    }
                } else {
                    o.addProperty(f, v);
                }
            }
            if (list.equals("bankCards")) o.addProperty("default", p.getAsJsonArray(list).size() == 0);
            p.getAsJsonArray(list).add(o);
            return null;
        });
    }

    /** The signed-in person's user record (idCard and name identify their enrolments). */
    static JsonObject person(State s, Request req) {
        return req.user();
    }

    static JsonObject studentList(State s, Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject st : enrolments(s, req)) list.add(State.pick(st, "studentId", "majorName", "learnLevel"));
        JsonObject out = new JsonObject();
        out.add("studentList", list);
        return out;
    }

    /** The enrolments of the signed-in person (their idCard), at officeId when it is given. */
    static List<JsonObject> enrolments(State s, Request req) {
        JsonObject user = req.user();
        String officeId = req.param("officeId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : s.records("tuitionStudents")) {
            if (!State.str(user, "idCard").equals(State.str(st, "idCard"))) continue;
            if (!officeId.isEmpty() && !officeId.equals(State.str(st, "officeId"))) continue;
            out.add(st);
        }
        return out;
    }

    /** One enrolment of the signed-in person, else refused. */
    static JsonObject enrolment(State s, Request req, String studentId) {
        JsonObject st = s.find("tuitionStudents", "studentId", studentId);
        if (st == null || !State.str(req.user(), "idCard").equals(State.str(st, "idCard"))) {
            throw new ApiError(ApiError.REFUSED, req.text("请选择在校信息", "no such enrolment"));
        }
        return st;
    }

    static JsonObject profile(State s, Request req, String customerId) {
        String mine = State.str(req.user(), "customerId");
        if (customerId.isEmpty() || !customerId.equals(mine)) {
            throw new ApiError(ApiError.REFUSED, req.text("用户信息不存在", "no such customer"));
        }
        JsonObject p = s.find("tuitionProfiles", "customerId", customerId);
        if (p == null) throw new ApiError(ApiError.REFUSED, req.text("用户信息不存在", "no such customer"));
        return p;
    }

    static boolean done(State s, JsonObject st, String step) {
        String studentId = State.str(st, "studentId");
        switch (step) {
            case "bdzc":
                return st.getAsJsonObject("bdzc").get("bdzc").getAsBoolean();
            case "zxjf": {
                List<JsonObject> list = orders(s, studentId);
                for (JsonObject o : list) {
                    if (money(o, "paidMoney").compareTo(money(o, "shouldMoney")) < 0) return false;
                }
                return !list.isEmpty();
            }
            case "ssxq":
                for (JsonObject c : s.records("tuitionDormChoices")) {
                    if (studentId.equals(State.str(c, "studentId")) && c.get("status").getAsInt() == 1) return true;
                }
                return false;
            default:
                return s.find("tuitionStationRegs", "studentId", studentId) != null;
        }
    }

    static List<JsonObject> orders(State s, String studentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records("tuitionOrders")) {
            if (studentId.equals(State.str(o, "studentId"))) out.add(o);
        }
        return out;
    }

    static JsonObject orderInfo(JsonObject st, JsonObject o) {
        BigDecimal should = money(o, "shouldMoney");
        BigDecimal paid = money(o, "paidMoney");
        BigDecimal unpaid = should.subtract(paid).max(BigDecimal.ZERO);
        JsonObject out = new JsonObject();
        out.addProperty("majorName", State.str(st, "majorName"));
        out.addProperty("learnLevel", State.str(st, "learnLevel"));
        out.addProperty("isCostomFee", o.get("isCostomFee").getAsBoolean());
        out.addProperty("lowMoney", money(o, "lowMoney").min(unpaid));
        out.addProperty("numName", State.str(o, "numName"));
        out.addProperty("payOrderId", State.str(o, "payOrderId"));
        out.addProperty("payStatus", unpaid.signum() == 0 ? "已缴费" : paid.signum() > 0 ? "部分缴费" : "未缴费");
        out.addProperty("shouldMoney", should);
        out.addProperty("unPaidMoney", unpaid);
        return out;
    }

    /** A new order to pay: {money, orderNum, orgId}; it stays unpaid (paid false). */
    static JsonObject payOrder(State s, String kind, String ref, BigDecimal money, String orgId) {
        JsonObject o = new JsonObject();
        o.addProperty("orderNum", "PO" + System.currentTimeMillis() + s.digits(4));
        o.addProperty("kind", kind);
        o.addProperty("ref", ref);
        o.addProperty("money", money);
        o.addProperty("orgId", orgId);
        o.addProperty("paid", false);
        o.addProperty("createDate", State.now());
        s.list("tuitionPayOrders").add(o);
        return State.pick(o, "money", "orderNum", "orgId");
    }

    static List<JsonObject> buildings(State s, JsonObject st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.records("tuitionDorms")) {
            if (State.str(st, "officeId").equals(State.str(b, "officeId"))) out.add(b);
        }
        return out;
    }

    static JsonObject building(State s, Request req, JsonObject st, String buildingId) {
        for (JsonObject b : buildings(s, st)) {
            if (buildingId.equals(State.str(b, "buildingId"))) return b;
        }
        throw new ApiError(ApiError.REFUSED, req.text("楼栋不存在", "no such building"));
    }

    /** {building, room, bed} of a bed id. */
    static Object[] bed(State s, String dormId) {
        for (JsonObject b : s.records("tuitionDorms")) {
            for (JsonElement r : b.getAsJsonArray("rooms")) {
                for (JsonElement d : r.getAsJsonObject().getAsJsonArray("beds")) {
                    if (dormId.equals(State.str(d.getAsJsonObject(), "dormId"))) {
                        return new Object[]{b, r.getAsJsonObject(), d.getAsJsonObject()};
                    }
                }
            }
        }
        throw new ApiError(ApiError.REFUSED, "床位不存在");
    }

    static BigDecimal money(JsonObject o, String field) {
        String v = State.str(o, field);
        try {
            return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static BigDecimal amount(Request req, String name) {
        try {
            BigDecimal v = new BigDecimal(req.need(name));
            if (v.signum() <= 0) throw new NumberFormatException();
            return v;
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, req.text("金额错误", "bad amount"));
        }
    }
}
