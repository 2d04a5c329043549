/*
 * Part of the stand-in for the app's back end: the GPS install order of a loan contract and its
 * second dispatch (GPS二次派单), and the older loan sub-forms kept in the contract's loan forms
 * (LoanRoutes.entry: ContractInfo's shape).
 *   F apply/gps/page/info {applyNo} -> ContractInfo: the contract's loan forms with gpsInfo,
 *       costDetails and gpsOrderHistorys (the dispatches made so far, oldest first)
 *   J apply/loan/gpsInfoSubmitInfo {ContractInfo} a second dispatch: only for a contract whose GPS
 *       install failed the audit (gpsStatus unPassAudit); the order is sent again (sendTask)
 *   J apply/contract/distribute {GpsInfoBean} the first dispatch of a contract's GPS order (refused once sent)
 *   J apply/contract/getChannelBaseInfo {channelId} -> {channelBaseInfo:{gpsVendorAuthor}}: 1 when
 *       the channel picks its own GPS vendor
 *   J apply/contract/getGpsFullName {downTerm, gpsFirm, gpsType} -> GpsFull: the vendor's device
 *       for that type whose loan-term range holds the term (gpsProducts.json)
 *   J apply/applyUserChannel/getChannelId -> the caller's channel id
 * The order (gpsInfo), its history and the status live in the contract record (gpsInfo,
 * gpsOrderHistorys, gpsStatus: noTask, sendTask, installed, failed, unPassAudit).
 * complete() adds to a contract's new loan forms what the older sub-forms read (gpsInfo,
 * costDetails, affiliatedUnit, returnRecords from returnRecords.json); saveOlderForms() keeps what
 * they save through apply/contract/save (affiliatedUnit, the car's production date, gpsInfo).
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Routes registered by register read and change the Store's contract records in place, and a later
 * request sees those changes. Both dispatch routes check gpsStatus first: the second dispatch
 * needs unPassAudit, and the first needs a blank status or noTask. They then share dispatch, which
 * returns the first failed check's message or null. On success it merges the sent fields into the
 * loan forms' gpsInfo and numbers the order from the contract number's digits plus the history
 * size, so contractNo "HT-0015" with one earlier dispatch gives "GPS001502". It then appends a
 * history record and sets gpsStatus to sendTask on both the contract and its contractInfo. product
 * returns the first gpsProducts row whose firm, type and term range match, and a term that is not
 * a number matches any range.
 */
final class GpsRoutes {

    /** gpsInfo fields the dispatch forms may set. */
    private static final List<String> ORDER_FIELDS = Arrays.asList("gpsSupplier", "gpsType", "gpsProductNo",
            "isRobberyBag", "loanTerm", "siteContact", "contactPhone", "preInstallTime", "installProvince",
            "installCity", "installAddress", "houseProvince", "houseCity", "houseAddress", "remarks");

    private GpsRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/gps/page/info", req -> {
            JsonObject c = OrderRoutes.contract(store, req, "applyNo", req.formField("applyNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            JsonObject data = LoanRoutes.entry(store, c).deepCopy();
            data.add("gpsOrderHistorys", histories(c).deepCopy());
            return Reply.ok(data);
        });

        server.route("apply/loan/gpsInfoSubmitInfo", req -> {
            JsonObject body = req.json();
            JsonObject c = OrderRoutes.contract(store, req, "applyNo", Store.str(body, "applyNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            if (!"unPassAudit".equals(Store.str(c, "gpsStatus"))) {
                return Reply.fail("该合同的GPS不需要二次派单");
            }
            JsonElement sent = body.get("gpsInfo");
            String refused = dispatch(store, req, c, sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject());
            return refused != null ? Reply.fail(refused) : Reply.envelope(Reply.OK, "二次派单成功", null);
        });

        server.route("apply/contract/distribute", req -> {
            JsonObject body = req.json();
            JsonObject c = OrderRoutes.contract(store, req, "applyNo", Store.str(body, "applyNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            String status = Store.str(c, "gpsStatus");
            if (!Store.blank(status) && !"noTask".equals(status)) {
                return Reply.fail("GPS已派单，不能重复派单");
            }
            String refused = dispatch(store, req, c, body);
            return refused != null ? Reply.fail(refused) : Reply.envelope(Reply.OK, "派单成功", null);
        });

        server.route("apply/contract/getChannelBaseInfo", req -> {
            String channelId = Store.str(req.json(), "channelId");
            JsonObject ch = store.channel(Store.blank(channelId) ? Store.str(req.user(), "channelId") : channelId);
            if (ch == null) {
                return Reply.fail("渠道不存在");
            }
            JsonObject base = new JsonObject();
            base.addProperty("gpsVendorAuthor", "1".equals(Store.str(ch, "gpsVendorAuthor")) ? "1" : "0");
            JsonObject data = new JsonObject();
            data.add("channelBaseInfo", base);
            return Reply.ok(data);
        });

        server.route("apply/contract/getGpsFullName", req -> {
            JsonObject body = req.json();
            JsonObject p = product(store, Store.str(body, "gpsFirm"), Store.str(body, "gpsType"), Store.str(body, "downTerm"));
            return p == null ? Reply.fail("没有适用该贷款期限的GPS型号") : Reply.ok(Store.flat(p));
        });

        server.route("apply/applyUserChannel/getChannelId", req ->
                Reply.ok(new JsonPrimitive(String.valueOf(Store.str(req.user(), "channelId")))));
    }

    /** The vendor's GPS product of that type for the loan term, or null. */
    static JsonObject product(Store store, String firm, String type, String term) {
        int months;
        try {
            months = Integer.parseInt(String.valueOf(term).trim());
        } catch (NumberFormatException e) {
            months = -1;
        }
        for (JsonObject p : store.table("gpsProducts")) {
            if (!String.valueOf(firm).equals(Store.str(p, "gpsFirm"))
                    || (!Store.blank(type) && !type.equals(Store.str(p, "gpsType")))) {
                continue;
            }
            if (months < 0 || (months >= Store.intOf(p, "downTerm", 0) && months <= Store.intOf(p, "upTerm", 999))) {
                return p;
            }
        }
        return null;
    }

    /** Checks and sends a GPS order for the contract: kept as its gpsInfo and added to its history. */
    private static String dispatch(Store store, Request req, JsonObject c, JsonObject sent) {
        if (Store.blank(Store.str(sent, "gpsSupplier"))) {
            return "GPS供应商不能为空！";
        }
        if (Store.blank(Store.str(sent, "siteContact"))) {
            return "现场联系人不能为空！";
        }
        String phone = Store.str(sent, "contactPhone");
        if (phone == null || !phone.matches("^1\\d{10}$")) {
            return "联系电话格式不正确！";
        }
        if (Store.blank(Store.str(sent, "preInstallTime"))) {
            return "安装时间不能为空！";
        }
        if (Store.blank(Store.str(sent, "installAddress"))) {
            return "安装地址不能为空！";
        }
        JsonObject e = LoanRoutes.entry(store, c);
        JsonObject gps = LoanRoutes.obj(e, "gpsInfo");
        for (String f : ORDER_FIELDS) {
            JsonElement v = sent.get(f);
            if (v != null && !v.isJsonNull()) {
                gps.add(f, v.deepCopy());
            }
        }
        for (String list : new String[]{"installAddressTemp", "houseAddressTemp"}) {
            JsonElement v = sent.get(list);
            if (v != null && v.isJsonArray()) {
                gps.add(list, v.deepCopy());
                if (v.getAsJsonArray().size() >= 2) {
                    String prefix = list.startsWith("install") ? "install" : "house";
                    gps.add(prefix + "Province", v.getAsJsonArray().get(0).deepCopy());
                    gps.add(prefix + "City", v.getAsJsonArray().get(1).deepCopy());
                }
            }
        }
        JsonArray history = histories(c);
        String orderNo = "GPS" + Store.str(c, "contractNo").replaceAll("\\D", "") + String.format("%02d", history.size() + 1);
        gps.addProperty("orderNo", orderNo);
        gps.addProperty("applyStatus", "sendTask");
        gps.addProperty("updateBy", Store.str(req.user(), "username"));
        gps.addProperty("updateTime", Store.now());
        JsonObject product = product(store, Store.str(gps, "gpsSupplier"), Store.str(gps, "gpsType"), Store.str(gps, "loanTerm"));
        if (product != null) {
            gps.addProperty("gpsProductNo", Store.str(product, "gpsProductId"));
        }
        JsonObject h = new JsonObject();
        h.addProperty("id", orderNo);
        h.addProperty("orderNo", orderNo);
        for (String f : new String[]{"applyNo", "contractNo", "carVin"}) {
            h.addProperty(f, Store.str(gps, f) != null ? Store.str(gps, f) : Store.str(c, f));
        }
        for (String f : new String[]{"gpsProductNo", "gpsSupplier", "gpsType", "installProvince", "installCity",
                "siteContact", "contactPhone", "isRobberyBag"}) {
            h.addProperty(f, Store.str(gps, f));
        }
        h.addProperty("installTime", Store.str(gps, "preInstallTime"));
        h.addProperty("loanTerm", Store.intOf(gps, "loanTerm", 0));
        h.addProperty("createBy", Store.str(req.user(), "username"));
        h.addProperty("createTime", Store.now());
        h.addProperty("delFlag", "0");
        history.add(h);
        c.addProperty("gpsStatus", "sendTask");
        LoanRoutes.obj(e, "contractInfo").addProperty("gpsStatus", "sendTask");
        return null;
    }

    /** The contract's GPS dispatches, oldest first (made when absent). */
    private static JsonArray histories(JsonObject c) {
        JsonElement h = c.get("gpsOrderHistorys");
        if (h == null || !h.isJsonArray()) {
            h = new JsonArray();
            c.add("gpsOrderHistorys", h);
        }
        return h.getAsJsonArray();
    }

    /** What the older sub-forms read, added to a contract's new loan forms. */
    static void complete(Store store, JsonObject c, JsonObject e) {
        String applyNo = Store.str(c, "applyNo");
        JsonObject contractInfo = LoanRoutes.obj(e, "contractInfo");
        contractInfo.addProperty("gpsStatus", Store.blank(Store.str(c, "gpsStatus")) ? "noTask" : Store.str(c, "gpsStatus"));
        JsonObject car = LoanRoutes.obj(e, "carDetails");
        if (!car.has("id")) {
            car.addProperty("id", Store.str(c, "contractNo") + "-CAR");
        }
        JsonObject gps = LoanRoutes.obj(e, "gpsInfo");
        gps.addProperty("applyNo", applyNo);
        gps.addProperty("contractNo", Store.str(c, "contractNo"));
        gps.addProperty("carId", Store.str(car, "id"));
        if (!gps.has("carVin")) {
            gps.addProperty("carVin", Store.str(car, "carVin"));
        }
        if (!gps.has("loanTerm")) {
            gps.addProperty("loanTerm", Store.str(c, "loanTerm"));
        }
        // 二次派单：未填的订单信息取上一次派单
        JsonArray history = histories(c);
        if (!gps.has("gpsSupplier") && history.size() > 0) {
            JsonObject last = history.get(history.size() - 1).getAsJsonObject();
            for (String f : new String[]{"gpsSupplier", "gpsType", "isRobberyBag", "siteContact", "contactPhone",
                    "installProvince", "installCity"}) {
                if (last.has(f)) {
                    gps.add(f, last.get(f).deepCopy());
                }
            }
            if (last.has("installProvince") && last.has("installCity")) {
                JsonArray at = new JsonArray();
                at.add(Store.str(last, "installProvince"));
                at.add(Store.str(last, "installCity"));
                gps.add("installAddressTemp", at);
            }
        }
        if (!e.has("costDetails") || !e.get("costDetails").isJsonArray()) {
            JsonObject cost = new JsonObject();
            cost.addProperty("applyNo", applyNo);
            cost.addProperty("costType", "01");
            cost.addProperty("productId", Store.str(c, "productId"));
            cost.addProperty("productName", Store.str(c, "productName"));
            cost.addProperty("loanAmt", Store.str(c, "loanAmt"));
            cost.addProperty("loanTerm", Store.str(c, "loanTerm"));
            JsonArray costs = new JsonArray();
            costs.add(cost);
            e.add("costDetails", costs);
        }
        if (!e.has("affiliatedUnit") || !e.get("affiliatedUnit").isJsonObject()) {
            JsonObject a = Store.find(store.applications, "applyNo", applyNo);
            JsonElement vo = a == null ? null : a.get("affiliatedUnitVO");
            JsonObject unit = vo != null && vo.isJsonObject() ? vo.getAsJsonObject().deepCopy() : new JsonObject();
            unit.addProperty("applyNo", applyNo);
            e.add("affiliatedUnit", unit);
        }
        JsonArray returns = new JsonArray();
        for (JsonObject r : store.table("returnRecords")) {
            if (String.valueOf(Store.str(c, "contractNo")).equals(Store.str(r, "contractNo")) && HomeRoutes.live(r)) {
                returns.add(r.deepCopy());
            }
        }
        e.add("returnRecords", returns);
    }

    /** Keeps what the older sub-forms send through apply/contract/save (without a linkType). */
    static void saveOlderForms(JsonObject e, JsonObject body) {
        JsonElement unit = body.get("affiliatedUnit");
        if (unit != null && unit.isJsonObject()) {
            JsonObject held = LoanRoutes.obj(e, "affiliatedUnit");
            for (Map.Entry<String, JsonElement> f : unit.getAsJsonObject().entrySet()) {
                held.add(f.getKey(), f.getValue().deepCopy());
            }
        }
        JsonElement car = body.get("carDetails");
        if (car != null && car.isJsonObject() && car.getAsJsonObject().has("vehicleMadeDate")) {
            LoanRoutes.obj(e, "carDetails").add("vehicleMadeDate", car.getAsJsonObject().get("vehicleMadeDate").deepCopy());
        }
        JsonElement gps = body.get("gpsInfo");
        if (gps != null && gps.isJsonObject()) {
            JsonObject held = LoanRoutes.obj(e, "gpsInfo");
            for (String f : ORDER_FIELDS) {
                JsonElement v = gps.getAsJsonObject().get(f);
                if (v != null && !v.isJsonNull()) {
                    held.add(f, v.deepCopy());
                }
            }
            for (String list : new String[]{"installAddressTemp", "houseAddressTemp"}) {
                JsonElement v = gps.getAsJsonObject().get(list);
                if (v != null && v.isJsonArray()) {
                    held.add(list, v.deepCopy());
                }
            }
        }
    }
}
