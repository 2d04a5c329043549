/*
 * Part of the stand-in for the app's back end: the main applicant's other info (驾驶证件,
 * ReportCustomerOtherInfoFragment), kept in the customer's personalInfo of the application's
 * record (the customers CustomerRoutes keeps).
 *   J apply/cust/getCustomerOtherInfo {applyNo, custRole, bussinessType} -> CustomerBean
 *       {custBaseInfo, personalInfo: {drivingType, drivingLicenceNo ...}}; "data": null before the
 *       applicant's basic info is saved (the app then attaches empty beans to fill)
 *   J apply/cust/saveCustomerOtherInfo {applyCustBaseInfo, personalDetail: {drivingType, drivingLicenceNo}, applyNo, custRole}
 *       drivingType from the dictionary drivingType; 0 本人驾驶证 and 2 家属驾驶证 need the licence's
 *       file number (12 digits); 1 无驾驶证 is refused for a used car or a commercial vehicle (carType 02).
 *       The record's mainOtherState becomes 1.
 */
package com.evtanor.car.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class CustomerOtherRoutes {

    private CustomerOtherRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/cust/getCustomerOtherInfo", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject c = CustomerRoutes.customers(a).get(role(body));
            if (c == null) {
                return Reply.ok(JsonNull.INSTANCE);
            }
            JsonObject out = new JsonObject();
            out.addProperty("applyNo", Store.str(a, "applyNo"));
            out.addProperty("custRole", role(body));
            out.add("custBaseInfo", CustomerRoutes.base(c).deepCopy());
            JsonObject personal = new JsonObject();
            personal.addProperty("custId", Store.str(CustomerRoutes.base(c), "id"));
            personal.addProperty("applyNo", Store.str(a, "applyNo"));
            for (String f : new String[]{"drivingType", "drivingLicenceNo"}) {
                personal.addProperty(f, Store.str(CustomerRoutes.personal(c), f));
            }
            out.add("personalInfo", personal);
            return Reply.ok(out);
        });

        server.route("apply/cust/saveCustomerOtherInfo", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject c = CustomerRoutes.customers(a).get(role(body));
            if (c == null) {
                return Reply.fail("请先录入申请人基本信息");
            }
            JsonElement detail = body.get("personalDetail");
            JsonObject sent = detail != null && detail.isJsonObject() ? detail.getAsJsonObject() : new JsonObject();
            String type = Store.str(sent, "drivingType");
            String number = Store.str(sent, "drivingLicenceNo");
            if (!inDictionary(store, "drivingType", type)) {
                return Reply.fail("驾驶证件不能为空");
            }
            if ("1".equals(type) && ("oldCar".equals(Store.str(a, "businessType")) || "02".equals(Store.str(a, "carType")))) {
                return Reply.fail("二手车或商用车业务申请人须持有驾驶证");
            }
            if ("0".equals(type) || "2".equals(type)) {
                if (number == null || !number.trim().matches("^\\d{12}$")) {
                    return Reply.fail("驾驶证档案编号为12位数字");
                }
                number = number.trim();
            } else {
                number = "";
            }
            JsonObject personal = CustomerRoutes.personal(c);
            personal.addProperty("drivingType", type);
            personal.addProperty("drivingLicenceNo", number);
            a.addProperty("mainOtherState", "1");
            a.addProperty("updateTime", Store.now());
            return Reply.ok();
        });
    }

    private static String role(JsonObject body) {
        String role = Store.str(body, "custRole");
        return Store.blank(role) ? "01" : role;
    }

    private static boolean inDictionary(Store store, String type, String value) {
        JsonElement list = store.dictionaries.get(type);
        if (list == null || !list.isJsonArray() || value == null) {
            return false;
        }
        for (JsonElement x : list.getAsJsonArray()) {
            if (value.equals(Store.str(x.getAsJsonObject(), "value"))) {
                return true;
            }
        }
        return false;
    }
}
