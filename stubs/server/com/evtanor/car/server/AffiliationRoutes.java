/*
 * Part of the stand-in for the app's back end: the vehicle affiliation (挂靠) of an application
 * (ReportAnchorInfoActivity, read back by LoanAnchorInfoActivity and apply/car/getCarAffiliatedUnit).
 * Affiliation ways: 01 公司挂靠, 03 网约车挂靠 (both to a unit of affiliatedUnits.json), 1 个体工商户,
 * 2 注册公司.
 *   M apply/channel/getAffiliatedUnitsList {affiliatedType, affUnitsName, carType}
 *       -> [AffiliatedUnits] of that way; monthlySurplusNum / totalSurplusNum are the unit's quotas
 *          less the applications affiliated to it (this month / in all)
 *   M apply/channel/getCooperPlatList {socUniCrtCode} -> {cooperPlat: [platform values]} of that unit
 *   J apply/Affiliated/saveAffiliated {AffiliatedWay fields, isSave} -> kept as the application's
 *       affiliatedUnitVO (AffiliatedWay, with the region names)
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Registers three stub routes over the affiliatedUnits table and each application's
 * affiliatedUnitVO. The unit list keeps live units of the requested way whose name contains the
 * filter, adding remaining quotas counted from live applications affiliated to them. The save
 * route accepts only applications in status 00 or 12 and runs the way's rules in check. It then
 * builds the VO from the body's primitive fields, reusing any earlier VO id. For ways 01 and 03
 * the selected unit's details override the body's, and region names are added last.
 */
final class AffiliationRoutes {

    private AffiliationRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/channel/getAffiliatedUnitsList", req -> {
            String type = req.formField("affiliatedType");
            String name = req.formField("affUnitsName");
            JsonArray out = new JsonArray();
            for (JsonObject u : store.table("affiliatedUnits")) {
                if (!HomeRoutes.live(u) || !String.valueOf(type).equals(Store.str(u, "affiliatedType"))) {
                    continue;
                }
                if (!Store.blank(name) && !Store.str(u, "affiliatedName").contains(name)) {
                    continue;
                }
                out.add(withQuota(store, u));
            }
            return Reply.ok(out);
        });

        server.route("apply/channel/getCooperPlatList", req -> {
            JsonObject u = Store.find(store.table("affiliatedUnits"), "socUniCrtCode", req.formField("socUniCrtCode"));
            if (u == null || !HomeRoutes.live(u)) {
                return Reply.fail("未找到该运营公司");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", Store.str(u, "id"));
            data.addProperty("affiliatedName", Store.str(u, "affiliatedName"));
            data.add("cooperPlat", u.has("cooperPlat") ? u.get("cooperPlat").deepCopy() : new JsonArray());
            return Reply.ok(data);
        });

        server.route("apply/Affiliated/saveAffiliated", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (!"00".equals(Store.str(a, "applyStatus")) && !"12".equals(Store.str(a, "applyStatus"))) {
                return Reply.fail("当前申请单状态不可修改挂靠信息");
            }
            String way = Store.str(body, "affiliatedType");
            String refused = check(store, a, way, body);
            if (refused != null) {
                return Reply.fail(refused);
            }
            JsonElement held = a.get("affiliatedUnitVO");
            JsonObject vo = new JsonObject();
            vo.addProperty("id", held != null && held.isJsonObject() && Store.str(held.getAsJsonObject(), "id") != null
                    ? Store.str(held.getAsJsonObject(), "id") : "AF" + Store.str(a, "applyNo"));
            for (Map.Entry<String, JsonElement> f : body.entrySet()) {
                if (!"id".equals(f.getKey()) && !"isSave".equals(f.getKey()) && f.getValue().isJsonPrimitive()) {
                    vo.add(f.getKey(), f.getValue());
                }
            }
            if ("01".equals(way) || "03".equals(way)) {
                // 公司 / 网约车挂靠：单位信息以挂靠单位为准
                JsonObject u = Store.find(store.table("affiliatedUnits"), "id", Store.str(body, "affiliatedId"));
                vo.addProperty("affiliatedName", Store.str(u, "affiliatedName"));
                vo.addProperty("socUniCrtCode", Store.str(u, "socUniCrtCode"));
                vo.addProperty("legalName", Store.str(u, "legalPersonName"));
                vo.addProperty("legalPhone", Store.str(u, "legalPersonTel"));
                vo.addProperty("licenceEndDate", Store.str(u, "transPermitValidity"));
                vo.addProperty("registProvince", Store.str(u, "registeredProvince"));
                vo.addProperty("registCity", Store.str(u, "registeredCity"));
                if (Store.blank(Store.str(vo, "registAddress"))) {
                    vo.addProperty("registAddress", Store.str(u, "registeredAddress"));
                }
            }
            vo.addProperty("registProvinceName", regionName(store, Store.str(vo, "registProvince")));
            vo.addProperty("registCityName", regionName(store, Store.str(vo, "registCity")));
            vo.addProperty("applyNo", Store.str(a, "applyNo"));
            vo.addProperty("updateTime", Store.now());
            vo.addProperty("delFlag", "0");
            a.add("affiliatedUnitVO", vo);
            a.addProperty("affiliatedWay", way);
            a.addProperty("gkxxFlag", "1");
            a.addProperty("updateTime", Store.now());
            return Reply.ok();
        });
    }

    /** The unit as AffiliatedUnits, with its remaining quotas. */
    private static JsonObject withQuota(Store store, JsonObject u) {
        JsonObject out = Store.flat(u);
        out.addProperty("busiType", Store.str(u, "affiliatedType"));
        int total = 0;
        int month = 0;
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(new Date());
        for (JsonObject a : store.applications) {
            JsonElement vo = a.get("affiliatedUnitVO");
            if (HomeRoutes.live(a) && vo != null && vo.isJsonObject()
                    && Store.str(u, "id").equals(Store.str(vo.getAsJsonObject(), "affiliatedId"))) {
                total++;
                String t = Store.str(vo.getAsJsonObject(), "updateTime");
                if (t != null && t.startsWith(thisMonth)) {
                    month++;
                }
            }
        }
        out.addProperty("totalApplicationNum", total);
        out.addProperty("monthlyApplicationNum", month);
        out.addProperty("totalSurplusNum", Math.max(0, Store.intOf(u, "totalQuota", 0) - total));
        out.addProperty("monthlySurplusNum", Math.max(0, Store.intOf(u, "monthlyQuota", 0) - month));
        return out;
    }

    /** The affiliation's own rules, by way; null when it may be kept. */
    private static String check(Store store, JsonObject a, String way, JsonObject body) {
        if ("01".equals(way) || "03".equals(way)) {
            JsonObject u = Store.find(store.table("affiliatedUnits"), "id", Store.str(body, "affiliatedId"));
            if (u == null || !HomeRoutes.live(u) || !way.equals(Store.str(u, "affiliatedType"))) {
                return "01".equals(way) ? "请选择挂靠公司" : "请选择运营公司";
            }
            JsonElement held = a.get("affiliatedUnitVO");
            boolean already = held != null && held.isJsonObject()
                    && Store.str(u, "id").equals(Store.str(held.getAsJsonObject(), "affiliatedId"));
            JsonObject q = withQuota(store, u);
            if ("01".equals(way) && !already && ("05".equals(Store.str(u, "relStatus"))
                    || Store.intOf(q, "monthlySurplusNum", 0) == 0 || Store.intOf(q, "totalSurplusNum", 0) == 0)) {
                return "该挂靠公司已无可挂靠额度，请选择其他公司";
            }
            if ("03".equals(way)) {
                boolean known = false;
                JsonElement plats = u.get("cooperPlat");
                if (plats != null && plats.isJsonArray()) {
                    for (JsonElement p : plats.getAsJsonArray()) {
                        known |= p.getAsString().equals(Store.str(body, "platformId"));
                    }
                }
                if (!known) {
                    return "该运营公司未与所选网约车平台合作";
                }
            }
            if ("01".equals(way) && Store.blank(Store.str(body, "registAddress"))) {
                return "注册地址不能为空";
            }
        } else if ("1".equals(way)) {
            String name = Store.str(body, "affiliatedName");
            if (Store.blank(name)) {
                return "个体工商户名称不能为空";
            }
            if (name.contains("有限公司") || name.contains("有限责任公司")) {
                return "个体工商挂靠名称包含“有限公司、有限责任公司、股份有限公司“文字时不符合挂靠要求”";
            }
        } else if ("2".equals(way)) {
            String code = Store.str(body, "socUniCrtCode");
            if (Store.blank(Store.str(body, "affiliatedName"))) {
                return "公司名称不能为空";
            }
            if (code == null || !code.matches("^\\d{18}$|^[A-Z]{18}$")) {
                return "组织机构代码格式为18位数字或18位大写字母";
            }
            if (Store.blank(Store.str(body, "registProvince")) || Store.blank(Store.str(body, "registAddress"))
                    || Store.blank(Store.str(body, "registerDate"))) {
                return "注册省份城市、注册地址、注册日期不能为空";
            }
        } else {
            return "挂靠方式不正确";
        }
        return null;
    }

    static String regionName(Store store, String code) {
        JsonObject r = Store.find(store.table("regions"), "code", code);
        return r == null ? null : Store.str(r, "name");
    }
}
