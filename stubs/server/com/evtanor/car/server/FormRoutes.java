/*
 * Part of the stand-in for the app's back end: the application form's first part (申请单:
 * ReportOrderMainActivity, business type, vehicle). An application is one record in
 * store.applications; these paths create and fill it. Besides the list fields the Orders tab
 * reads (applyNo, applyStatus, channelId, custName, createBy, createTime, intoFirstDate,
 * businessType, carNature, brandName, modelName, styleName, salePrice ...), the record keeps:
 *   - the order fields of ApplyOrderInfo (dealerId, dealerName, saleAdvisor, salePhone,
 *     incomingChannel, secondNetworkName, salesMethod, platType, remarks, updateTime ...);
 *   - "carInfo": the saved vehicle (CarInfo fields), "customers": {custRole: customer} (see
 *     CustomerRoutes);
 *   - the step flags, under the names apply/state/getApplyStateInfo returns them (ItemFlagBean):
 *     businessTypeState (业务类型), assetsState (资产信息, ZcxxFlag), businessChoiceState (业务选择,
 *     YwxzFlag: both saved), mainBasicState / mainWorkState / mainAddressState and mainState
 *     (申请人), emergencyContactState (紧急联系人), customerState (客户信息, KhxxFlag), remarkState,
 *     wereBorrowed- / guarantorBasicState and -WorkState (共借人 02 / 保证人 03).
 *     They are recomputed from what is saved after each save here ({@link #refreshFlags}); the
 *     later steps keep theirs in the same record (financialProductsState, supplementInfoTab,
 *     signedAgreementState, imageAttachmentsState ...), and getApplyStateInfo returns them all.
 * Paths:
 *   F apply/state/getApplyStateInfo {applyNo}           -> the record's step flags and kinds
 *   J apply/applyFilter/getFilterParams {applyNo}        -> the application's business parameters
 *   M apply/order/getOrderInfo {applyNo}                 -> ApplyOrderInfo (+ the dealer's modelCodes,
 *       models sold above the guide price, and hasProductValid)
 *   M apply/order/getBusinessParamRule {businessType, carNature, ..., fieldName, dealerId?}
 *       -> [{value, title}]: the values businessRules.json allows for the field, narrowed to the
 *          dealer's incoming channels, titled from the dictionary
 *   M apply/channel/getCarDealList {businessType}        -> the channel's dealers for that business
 *   J apply/secondNetwork/getSecondnetworkByOneNetwork {oneNetworkUserId, incomingChannel} -> sub-stores
 *   J apply/order/saveOrderInfo ApplyOrderInfo           -> a new draft (00) with a new number
 *   J apply/order/updateOrderInfo ApplyOrderInfo         (a changed business type or car nature drops
 *       the vehicle, which no longer fits)
 *   J apply/order/updateOrderRemarks {applyNo, remarks, updateTime}
 *   M apply/car/getCarAffiliatedUnit {applyNo, ...}      -> {carInfoVO: the saved vehicle, or null,
 *       affiliatedUnitVO: the saved affiliation, or null}
 *   J apply/car/getNameLib {carVin}                      -> the 准新车 name library (vinNameLib.json)
 *   J apply/sync/get_package_page {model, detail, pageNo, pageSize} -> option packages (carOptions.json)
 *   M apply/car/getVinCarInfo {carVin}                   -> used-car data for the VIN (usedCars.json)
 *   M apply/car/getValuationReport {carVin}              -> the used car's value, computed (see valuation)
 *   J apply/car/saveCarInfo | updateCarInfo CarInfo      -> {applyCarDetails}
 *   J config/address/getAddressList {level, upperCode}   -> regions (regions.json) below upperCode
 *   J config/address/getAppAddressListTitle {appAddressTitle: [{province, city}]} -> their names
 *   J apply/channel/getChannelAddress {channelId}        -> the channel's (or sub-store's) office
 * Dictionary types the form reads and dictionaries.json lacks come from form_dictionaries.json
 * (added when absent; values added to a type that lacks them).
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

final class FormRoutes {

    /** Fields of a record the order forms may not write. */
    private static final List<String> KEPT = Arrays.asList("id", "applyNo", "applyStatus", "channelId", "createBy",
            "createTime", "applyReporter", "intoFirstDate", "delFlag", "applyButton", "custName", "updateTime");

    private FormRoutes() {
    }

    static void register(StubServer server) throws java.io.IOException {
        Store store = server.store();
        mergeDictionaries(store);

        server.route("apply/state/getApplyStateInfo", req -> {
            JsonObject a = OrderRoutes.application(store, req, req.formField("applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject state = new JsonObject();
            for (Map.Entry<String, JsonElement> e : a.entrySet()) {
                String k = e.getKey();
                if (e.getValue().isJsonPrimitive() && (k.endsWith("State") || k.endsWith("Flag") || k.endsWith("IsLock")
                        || k.startsWith("supplementInfo") || Arrays.asList("applyStatus", "businessType", "carType",
                        "carNature", "affiliatedWay", "capitalCode", "capitalName", "isReconsider").contains(k))) {
                    state.add(k, e.getValue());
                }
            }
            return Reply.ok(state);
        });

        server.route("apply/applyFilter/getFilterParams", req -> {
            JsonObject a = OrderRoutes.application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject p = new JsonObject();
            for (String k : new String[]{"applyNo", "channelId", "businessType", "carType", "carNature", "affiliatedWay",
                    "incomingChannel", "salesMethod", "platType", "dealerId", "productId"}) {
                p.addProperty(k, Store.str(a, k));
            }
            JsonArray roles = new JsonArray();
            for (String role : CustomerRoutes.customers(a).keySet()) {
                roles.add(role);
            }
            p.add("custRoles", roles);
            return Reply.ok(p);
        });

        server.route("apply/order/getOrderInfo", req -> {
            JsonObject a = OrderRoutes.application(store, req, req.formField("applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            return Reply.ok(orderInfo(store, a));
        });

        server.route("apply/order/getBusinessParamRule", req -> {
            String field = req.formField("fieldName");
            String type = "car_nature".equals(field) ? "carNature" : "incoming_channel".equals(field) ? "incomingChannel" : null;
            if (type == null) {
                return Reply.fail("不支持的业务参数：" + field);
            }
            JsonObject dealer = Store.find(store.table("carDealers"), "carDealerId", req.formField("dealerId"));
            List<String> values = new ArrayList<>();
            for (JsonObject rule : store.table("businessRules")) {
                if (!field.equals(Store.str(rule, "fieldName")) || !applies(rule.getAsJsonObject("when"), req)) {
                    continue;
                }
                for (JsonElement v : rule.getAsJsonArray("values")) {
                    String value = v.getAsString();
                    if (!values.contains(value) && ("carNature".equals(type) || dealer == null
                            || strings(dealer.getAsJsonArray("incomingChannels")).contains(value))) {
                        values.add(value);
                    }
                }
            }
            JsonArray out = new JsonArray();
            for (String v : values) {
                out.add(dictionary(store, type, v));
            }
            return Reply.ok(out);
        });

        server.route("apply/channel/getCarDealList", req -> {
            String businessType = req.formField("businessType");
            String channelId = Store.str(req.user(), "channelId");
            JsonArray out = new JsonArray();
            for (JsonObject d : store.table("carDealers")) {
                if (HomeRoutes.live(d) && channelId != null && channelId.equals(Store.str(d, "channelId"))
                        && strings(d.getAsJsonArray("businessTypes")).contains(businessType)) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"carDealerId", "channelFullName", "socUniCrtCode", "channelProvince", "channelCity"}) {
                        o.addProperty(k, Store.str(d, k));
                    }
                    out.add(o);
                }
            }
            return Reply.ok(out);
        });

        server.route("apply/secondNetwork/getSecondnetworkByOneNetwork", req -> {
            JsonObject body = req.json();
            String oneNetwork = Store.str(body, "oneNetworkUserId");
            String channel = Store.str(body, "incomingChannel");
            JsonArray out = new JsonArray();
            for (JsonObject s : store.table("secondNetworks")) {
                if (HomeRoutes.live(s) && oneNetwork != null && oneNetwork.equals(Store.str(s, "oneNetworkChannelId"))
                        && strings(s.getAsJsonArray("incomingChannels")).contains(channel)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("secondChannelCode", Store.str(s, "secondChannelCode"));
                    o.addProperty("channelName", Store.str(s, "channelName"));
                    o.addProperty("address", Store.str(s, "address"));
                    out.add(o);
                }
            }
            return Reply.ok(out);
        });

        server.route("apply/order/saveOrderInfo", req -> {
            JsonObject body = req.json();
            if (Store.blank(Store.str(body, "businessType"))) {
                return Reply.fail("请选择业务类型");
            }
            JsonObject user = req.user();
            String now = Store.now();
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(nextId(store.applications)));
            a.addProperty("applyNo", OrderRoutes.newApplyNo(store));
            a.addProperty("channelId", Store.str(user, "channelId"));
            a.addProperty("deptId", Store.str(user, "deptId"));
            a.addProperty("applyStatus", "00");
            a.addProperty("custName", "");
            a.addProperty("createBy", Store.str(user, "username"));
            a.addProperty("applyReporter", "");
            a.addProperty("createTime", now);
            a.addProperty("updateTime", now);
            a.addProperty("intoFirstDate", now.substring(0, 10));
            a.addProperty("applyButton", "1");
            a.addProperty("isAwaken", "0");
            a.addProperty("ifShowCapitalQrCode", "0");
            a.addProperty("delFlag", "0");
            a.add("approvalRecords", new JsonArray());
            writeOrder(store, a, body, user);
            refreshFlags(a);
            store.applications.add(a);
            JsonObject data = new JsonObject();
            data.add("applyOrderInfo", orderInfo(store, a));
            return Reply.ok(data);
        });

        server.route("apply/order/updateOrderInfo", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            String businessType = Store.str(a, "businessType");
            String carNature = Store.str(a, "carNature");
            writeOrder(store, a, body, req.user());
            if (!same(businessType, Store.str(a, "businessType")) || !same(carNature, Store.str(a, "carNature"))) {
                // the saved vehicle was entered for the other kind of business
                a.remove("carInfo");
            }
            a.addProperty("updateTime", Store.now());
            refreshFlags(a);
            JsonObject data = new JsonObject();
            data.add("applyOrderInfo", orderInfo(store, a));
            return Reply.ok(data);
        });

        server.route("apply/order/updateOrderRemarks", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            String remarks = Store.str(body, "remarks");
            a.addProperty("remarks", remarks == null ? "" : remarks.trim());
            a.addProperty("updateTime", Store.now());
            refreshFlags(a);
            return Reply.ok();
        });

        server.route("apply/car/getCarAffiliatedUnit", req -> {
            JsonObject a = OrderRoutes.application(store, req, req.formField("applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject data = new JsonObject();
            // the affiliation saved through apply/Affiliated/saveAffiliated (AffiliationRoutes), or null
            data.add("affiliatedUnitVO", a.has("affiliatedUnitVO") ? a.get("affiliatedUnitVO").deepCopy() : null);
            JsonElement car = a.get("carInfo");
            if (car != null && car.isJsonObject()) {
                // one saved vehicle, read as the new car, licensed (准新车) or used car it is
                JsonObject vo = new JsonObject();
                vo.addProperty("applyNo", Store.str(a, "applyNo"));
                vo.add("newCarInfo", car.deepCopy());
                vo.add("licenseCarInfo", car.deepCopy());
                vo.add("oldCarInfo", car.deepCopy());
                data.add("carInfoVO", vo);
            } else {
                data.add("carInfoVO", null);
            }
            return Reply.ok(data);
        });

        server.route("apply/car/getNameLib", req -> {
            String vin = upper(Store.str(req.json(), "carVin"));
            JsonArray rows = new JsonArray();
            for (JsonObject c : store.table("vinNameLib")) {
                if (vin.equals(Store.str(c, "carVin"))) {
                    rows.add(c.deepCopy());
                }
            }
            if (rows.size() == 0) {
                return Reply.fail("车辆名称库中未查询到该VIN码的车辆");
            }
            JsonObject data = new JsonObject();
            data.add("rows", rows);
            data.addProperty("total", rows.size());
            return Reply.ok(data);
        });

        server.route("apply/sync/get_package_page", req -> {
            JsonObject body = req.json();
            String model = Store.str(body, "model");
            String style = Store.str(body, "detail");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : store.table("carOptions")) {
                if (model != null && model.equals(Store.str(o, "modelId"))
                        && (Store.blank(style) || strings(o.getAsJsonArray("styleIds")).contains(style))) {
                    rows.add(o);
                }
            }
            return Reply.ok(Store.page(rows, Store.intOf(body, "pageNo", 1), Store.intOf(body, "pageSize", 10)));
        });

        server.route("apply/car/getVinCarInfo", req -> {
            String vin = upper(req.formField("carVin"));
            JsonArray out = new JsonArray();
            for (JsonObject c : store.table("usedCars")) {
                if (vin.equals(Store.str(c, "carVin"))) {
                    out.add(c.deepCopy());
                }
            }
            if (out.size() == 0) {
                return Reply.fail("未查询到该VIN码的车辆信息");
            }
            return Reply.ok(out);
        });

        server.route("apply/car/getValuationReport", req -> {
            JsonObject c = Store.find(store.table("usedCars"), "carVin", upper(req.formField("carVin")));
            if (c == null) {
                return Reply.fail("未查询到该VIN码的评估报告");
            }
            return Reply.ok(new JsonPrimitive(valuation(c)));
        });

        server.route("apply/car/saveCarInfo", req -> saveCar(store, req, false));
        server.route("apply/car/updateCarInfo", req -> saveCar(store, req, true));

        server.route("config/address/getAddressList", req -> {
            JsonObject body = req.json();
            String level = Store.str(body, "level");
            String upper = Store.str(body, "upperCode");
            List<JsonObject> regions = store.table("regions");
            JsonArray out = new JsonArray();
            for (JsonObject r : regions) {
                if (same(level, Store.str(r, "level")) && same(upper, Store.str(r, "parent"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("value", Store.str(r, "code"));
                    o.addProperty("label", Store.str(r, "name"));
                    o.addProperty("postCode", Store.str(r, "postCode"));
                    o.addProperty("isParent", Store.find(regions, "parent", Store.str(r, "code")) != null);
                    out.add(o);
                }
            }
            return Reply.ok(out);
        });

        server.route("config/address/getAppAddressListTitle", req -> {
            JsonArray out = new JsonArray();
            JsonElement list = req.json().get("appAddressTitle");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject in = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("province", Store.str(in, "province"));
                    o.addProperty("city", Store.str(in, "city"));
                    o.addProperty("provinceTitle", regionName(store, Store.str(in, "province")));
                    o.addProperty("cityTitle", regionName(store, Store.str(in, "city")));
                    out.add(o);
                }
            }
            return Reply.ok(out);
        });

        server.route("apply/channel/getChannelAddress", req -> {
            String channelId = Store.str(req.json(), "channelId");
            JsonObject office = Store.find(store.table("channelOffices"), "channelId", channelId);
            JsonObject data = new JsonObject();
            if (office != null) {
                data.addProperty("officeProvince", Store.str(office, "officeProvince"));
                data.addProperty("officeCity", Store.str(office, "officeCity"));
                data.addProperty("officeAddress", Store.str(office, "officeAddress"));
                return Reply.ok(data);
            }
            JsonObject sub = Store.find(store.table("secondNetworks"), "secondChannelCode", channelId);
            if (sub == null) {
                return Reply.fail("未查询到渠道地址");
            }
            data.addProperty("officeProvince", Store.str(sub, "province"));
            data.addProperty("officeCity", Store.str(sub, "city"));
            data.addProperty("officeAddress", Store.str(sub, "address"));
            return Reply.ok(data);
        });

        CustomerRoutes.register(server);
    }

    // ---------------------------------------------------------------- order

    /** Writes the order fields sent (ApplyOrderInfo) into the record, with the names they stand for. */
    private static void writeOrder(Store store, JsonObject a, JsonObject body, JsonObject user) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !KEPT.contains(e.getKey())) {
                a.add(e.getKey(), e.getValue());
            }
        }
        JsonObject channel = store.channelOf(user);
        a.addProperty("channelName", Store.str(channel, "channelFullName"));
        if (Store.blank(Store.str(a, "carType"))) {
            a.addProperty("carType", "01");
        }
        JsonObject dealer = Store.find(store.table("carDealers"), "carDealerId", Store.str(a, "dealerId"));
        if (dealer != null) {
            a.addProperty("dealerName", Store.str(dealer, "channelFullName"));
            a.addProperty("affiliatedWay", Store.str(dealer, "affiliatedWay"));
        } else {
            a.addProperty("dealerName", "");
        }
        JsonObject sub = Store.find(store.table("secondNetworks"), "secondChannelCode", Store.str(a, "secondNetworkName"));
        a.addProperty("secondNetworkNameName", sub == null ? "" : Store.str(sub, "channelName"));
        a.addProperty("childChannelId", sub == null ? "" : Store.str(sub, "secondChannelCode"));
        if (sub != null) {
            a.addProperty("channelAddress", Store.str(sub, "address"));
        }
    }

    /** The record as ApplyOrderInfo: its plain fields, and the dealer's model codes and product check. */
    private static JsonObject orderInfo(Store store, JsonObject a) {
        JsonObject o = Store.flat(a);
        JsonObject dealer = Store.find(store.table("carDealers"), "carDealerId", Store.str(a, "dealerId"));
        o.addProperty("modelCodes", dealer == null || Store.str(dealer, "modelCodes") == null ? "" : Store.str(dealer, "modelCodes"));
        o.addProperty("hasProductValid", dealer == null || Store.str(dealer, "productValid") == null ? "yes" : Store.str(dealer, "productValid"));
        if (Store.str(o, "remarks") == null) {
            o.addProperty("remarks", "");
        }
        return o;
    }

    /** Whether each condition of a rule matches the field the request sent. */
    private static boolean applies(JsonObject when, Request req) {
        if (when == null) {
            return true;
        }
        for (Map.Entry<String, JsonElement> c : when.entrySet()) {
            if (!c.getValue().getAsString().equals(req.formField(c.getKey()))) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- vehicle

    private static JsonObject saveCar(Store store, Request req, boolean update) {
        JsonObject body = req.json();
        JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
        if (a == null) {
            return Reply.fail("申请单不存在");
        }
        JsonElement old = a.get("carInfo");
        if (update && (old == null || !old.isJsonObject())) {
            return Reply.fail("资产信息不存在，请先保存");
        }
        JsonObject car = new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                car.add(e.getKey(), e.getValue());
            }
        }
        String now = Store.now();
        if (old != null && old.isJsonObject()) {
            car.addProperty("id", Store.str(old.getAsJsonObject(), "id"));
            car.addProperty("createTime", Store.str(old.getAsJsonObject(), "createTime"));
        } else {
            car.addProperty("id", "CAR" + Store.str(a, "id"));
            car.addProperty("createTime", now);
        }
        car.addProperty("delFlag", "0");
        car.addProperty("updateTime", now);
        if (!Store.blank(Store.str(car, "carVin"))) {
            car.addProperty("carVin", upper(Store.str(car, "carVin")));
        }
        // names the forms show, from the codes the forms send
        if (!Store.blank(Store.str(car, "modelYear"))) {
            car.addProperty("yearStyle", Store.str(car, "modelYear"));
        }
        JsonObject model = Store.find(store.table("carModels"), "modelId", Store.str(car, "modelId"));
        if (model != null) {
            car.addProperty("brandName", Store.str(model, "brandName"));
        }
        car.addProperty("purchaseProvinceName", regionName(store, Store.str(car, "purchaseProvince")));
        car.addProperty("purchaseCityName", regionName(store, Store.str(car, "purchaseCity")));
        List<String> names = new ArrayList<>();
        String ids = Store.str(car, "vehicleOptionList");
        if (!Store.blank(ids)) {
            for (String id : ids.split(",")) {
                JsonObject opt = Store.find(store.table("carOptions"), "id", id.trim());
                if (opt != null) {
                    names.add(Store.str(opt, "name") + "(" + Store.str(opt, "price") + ")");
                }
            }
        }
        car.addProperty("vehicleOptionNameList", String.join(",", names));
        a.add("carInfo", car);
        // the Orders tab's fields
        for (String k : new String[]{"brandName", "modelName", "yearStyle", "styleName", "salePrice", "guidePrice", "carVin"}) {
            String v = Store.str(car, k);
            if (v != null) {
                a.addProperty(k, v);
            }
        }
        if (!Store.blank(Store.str(car, "secondSalePrice"))) {
            a.addProperty("salePrice", Store.str(car, "secondSalePrice"));
        }
        a.addProperty("updateTime", now);
        refreshFlags(a);
        JsonObject data = new JsonObject();
        data.add("applyCarDetails", car.deepCopy());
        return Reply.ok(data);
    }

    /**
     * A used car's value: its new price (modelPrice, in 10 000 yuan) less 15% a year since first
     * registration and 0.3% per 1 000 km shown (at most 30%), rounded down to 100 yuan, never
     * under 10% of the new price.
     */
    static String valuation(JsonObject car) {
        BigDecimal price = new BigDecimal(Store.str(car, "modelPrice")).multiply(new BigDecimal("10000"));
        String first = Store.str(car, "firstRegistrationDate");
        Calendar now = Calendar.getInstance();
        int years = first == null ? 0 : Math.max(0, now.get(Calendar.YEAR) - Integer.parseInt(first.substring(0, 4)));
        double factor = Math.pow(0.85, years);
        double km = Store.blank(Store.str(car, "apparentMileage")) ? 0 : Double.parseDouble(Store.str(car, "apparentMileage"));
        factor *= 1 - Math.min(0.30, km / 1000 * 0.003);
        factor = Math.max(0.10, factor);
        BigDecimal value = price.multiply(BigDecimal.valueOf(factor)).divide(new BigDecimal("100"), 0, RoundingMode.DOWN)
                .multiply(new BigDecimal("100"));
        return value.toPlainString();
    }

    // ---------------------------------------------------------------- step flags

    /** Recomputes the first part's step flags from what the record holds. */
    static void refreshFlags(JsonObject a) {
        boolean type = !Store.blank(Store.str(a, "businessType"));
        boolean asset = a.get("carInfo") != null && a.get("carInfo").isJsonObject();
        a.addProperty("businessTypeState", flag(type));
        a.addProperty("assetsState", flag(asset));
        a.addProperty("businessChoiceState", flag(type && asset));
        JsonObject main = CustomerRoutes.customers(a).get("01");
        boolean basic = main != null && !Store.blank(Store.str(CustomerRoutes.base(main), "certNo"));
        boolean work = main != null && !Store.blank(Store.str(CustomerRoutes.personal(main), "unitName"));
        boolean address = main != null && CustomerRoutes.hasHomeAndWork(main);
        boolean contacts = main != null && CustomerRoutes.contacts(main).size() >= 2;
        a.addProperty("mainBasicState", flag(basic));
        a.addProperty("mainWorkState", flag(work));
        a.addProperty("mainAddressState", flag(address));
        a.addProperty("mainState", flag(basic && work && address));
        a.addProperty("emergencyContactState", flag(contacts));
        a.addProperty("customerState", flag(basic && work && address && contacts));
        a.addProperty("remarkState", flag(!Store.blank(Store.str(a, "remarks"))));
        // the co-borrower (02) and the guarantor (03): identity and work saved
        for (String[] role : new String[][]{{"02", "wereBorrowed"}, {"03", "guarantor"}}) {
            JsonObject c = CustomerRoutes.customers(a).get(role[0]);
            a.addProperty(role[1] + "BasicState", flag(c != null && !Store.blank(Store.str(CustomerRoutes.base(c), "certNo"))));
            a.addProperty(role[1] + "WorkState", flag(c != null && !Store.blank(Store.str(CustomerRoutes.personal(c), "unitName"))));
        }
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    // ---------------------------------------------------------------- helpers

    /** A region's name by its code ("" when unknown). */
    static String regionName(Store store, String code) {
        JsonObject r = Store.find(store.table("regions"), "code", code);
        return r == null ? "" : Store.str(r, "name");
    }

    /** A region's post code ("" when unknown). */
    static String regionPostCode(Store store, String code) {
        JsonObject r = Store.find(store.table("regions"), "code", code);
        return r == null ? "" : Store.str(r, "postCode");
    }

    /** The dictionary entry of a type with that value ({value, title}; the value as title when unknown). */
    static JsonObject dictionary(Store store, String type, String value) {
        JsonElement list = store.dictionaries.get(type);
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (value.equals(Store.str(e.getAsJsonObject(), "value"))) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("title", value);
        return o;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    static boolean same(String x, String y) {
        return x == null ? y == null : x.equals(y);
    }

    private static String upper(String s) {
        return s == null ? "" : s.trim().toUpperCase();
    }

    private static long nextId(List<JsonObject> rows) {
        long max = 0;
        for (JsonObject r : rows) {
            try {
                max = Math.max(max, Long.parseLong(Store.str(r, "id")));
            } catch (NumberFormatException | NullPointerException ignored) {
                // no number
            }
        }
        return max + 1;
    }

    /** Adds the types (and the values of a type) form_dictionaries.json holds and dictionaries.json lacks. */
    private static void mergeDictionaries(Store store) throws java.io.IOException {
        Path file = store.dataFile("form_dictionaries.json");
        JsonObject mine = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : mine.entrySet()) {
            JsonElement have = store.dictionaries.get(e.getKey());
            if (have == null || !have.isJsonArray()) {
                store.dictionaries.add(e.getKey(), e.getValue().deepCopy());
                continue;
            }
            for (JsonElement v : e.getValue().getAsJsonArray()) {
                String value = Store.str(v.getAsJsonObject(), "value");
                boolean found = false;
                for (JsonElement h : have.getAsJsonArray()) {
                    found |= value.equals(Store.str(h.getAsJsonObject(), "value"));
                }
                if (!found) {
                    have.getAsJsonArray().add(v.deepCopy());
                }
            }
        }
    }
}
