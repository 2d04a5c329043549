/*
 * Part of the stand-in for the app's back end: the older application flow's customer screens
 * (客户信息, ApplyClientInfoActivity and the screens it leads to), in the older envelope (see
 * LegacyApplyRoutes). Everything is kept in the application's "legacy" part:
 *   getCustomerInfo {applyNo}               -> data: {baseInfo, addressInfo, occupationInfo, jfxxInfo,
 *                                              dcryjbxx, zxyhls, syfx, dywxxList} (what is saved)
 *   apply/cust/saveCustomerInfo {baseInfo?, addressInfo?, occupationInfo?, type (custType), applyNo}
 *       -> each part sent replaces the saved one; the applicant's name becomes the application's
 *   getSpouseInfo / saveSpouseInfo {KhPoxx, type: 1 配偶, 0 直系亲属}
 *   getColesseeInfo / saveColesseeInfo {KhGtczr, type: 1 个人, 2 企业} / deleteColesseeInfo {id}
 *       (one co-renter at most)
 *   getBondsmanInfo -> datas / saveBondsmanInfo {personalBonds | companyBonds, type} / deleteBondsmanInfo {id}
 *   getContactsInfo -> datas / saveContactsInfo {contactInfo: [KhLxrxx]} / deleteContactsInfo {id}
 *   get/saveCreditAndLsQk (zxyhls), get/saveInvestigatorJbsuggestion (dcryjbxx),
 *   get/saveHomeVisitInfo (jfxxInfo), get/saveIncomeAnalysisInfo (syfx)
 *   getCustInfoDywxx -> data.dywxxList / saveCustInfoDywxx {CollateralInfoBean} / deleteCustInfoDywxx {id}
 *   getRentInvoice / saveRentInvoice {Khkpxx}
 * Saves are refused once the application has left the draft state (00). Each saved record gets an
 * id when it has none, and its names (...Name) from its codes (legacy_dictionaries.json, regions).
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

final class LegacyCustomerRoutes {

    private LegacyCustomerRoutes() {
    }

    /** Fields the request adds beside a record's own (never stored). */
    private static final String[] REQUEST_FIELDS = {"applyNo", "phoneNum", "userId", "type", "opr", "cmd"};

    private static final String[][] BASE = {{"certType", "certTypeName", "9902"}, {"sex", "sexName", "1000004"},
            {"married", "marriedName", "1010043"}, {"ethnicGroup", "ethnicGroupName", "1010151"},
            {"eduBackground", "eduBackgroundName", "1010045"}, {"selfCredit", "selfCreditName", "1000005"},
            {"businessLicense", "businessLicenseName", "1000005"}, {"custType", "custTypeName", "1027"},
            {"firmNature", "firmNatureName", "1010042"}, {"firmIndustry", "firmIndustryName", "1010019"},
            {"firmProperty", "firmPropertyName", "1010022"}, {"firmProvince", "firmProvinceName", null},
            {"firmCity", "firmCityName", null}, {"firmArea", "firmAreaName", null},
            {"firmOperatingProvince", "firmOprProvinceName", null}, {"firmOperatingCity", "firmOprCityName", null},
            {"firmOperatingArea", "firmOprAreaName", null}};
    private static final String[][] ADDRESS = {{"houseNature", "houseNatureName", "1010150"},
            {"livingLife", "livingLifeName", "1010148"}, {"livingProvince", "livingProName", null},
            {"livingCity", "livingCityName", null}, {"domicileProvince", "domicileProName", null},
            {"domicileCity", "domicileCityName", null}};
    private static final String[][] OCCUPATION = {{"staffSize", "staffSizeName", "1010149"},
            {"ownedVehicleType", "ownedVehicleTypeName", "1006"}, {"unitNature", "unitNatureName", "1010042"},
            {"industry", "industryName", "1010019"}, {"duties", "dutiesName", "1010016"},
            {"serviceLife", "serviceLifeName", "1010148"}, {"monthlyIncome", "monthlyIncomeName", "1008"},
            {"unitProvince", "unitProvinceName", null}, {"unitCity", "unitCityName", null}};
    private static final String[][] SPOUSE = {{"certType", "certTypeName", "9902"},
            {"selfCredit", "selfCreditName", "1000005"}, {"monthlyIncome", "monthlyIncomeName", "1008"},
            {"accAddr", "accAddrName", "201801"}, {"unitProvince", "unitProvinceName", null},
            {"unitCity", "unitCityName", null}};
    private static final String[][] COLESSEE = {{"certType", "certTypeName", "2019092001"},
            {"sex", "sexName", "201809"}, {"married", "marriedName", "1028"},
            {"relationship", "relationshipName", "1029"}, {"eduBackground", "eduBackgroundName", "1032"},
            {"title", "titleName", "1030"}, {"industry", "industryName", "1010019"},
            {"accAddr", "accAddrName", "201801"}, {"estateType", "estateTypeName", "1031"},
            {"companyProvinces", "companyProvincesName", null}, {"companyCity", "companyCityName", null},
            {"companyCounty", "companyCountyName", null}};
    private static final String[][] BONDSMAN = {{"relations", "relationsName", "1010034"},
            {"married", "marriedName", "201808"}, {"certType", "certTypeName", "9902"},
            {"selfCredit", "selfCreditName", "1000005"}, {"sex", "sexName", "1000004"},
            {"industry", "industryName", "1010070"}, {"post", "postName", "1010016"},
            {"houseType", "houseTypeName", "1010150"}, {"legalselfCredit", "legalselfCreditName", "1000005"},
            {"unitProvince", "unitProvinceName", null}, {"unitCity", "unitCityName", null},
            {"livingProvince", "livingProvinceName", null}, {"livingCity", "livingCityName", null},
            {"domicileProvince", "domicileProvinceName", null}, {"domicileCity", "domicileCityName", null},
            {"companyProvinces", "companyProvincesName", null}, {"companyCity", "companyCityName", null},
            {"companyCounty", "companyCountyName", null}};
    private static final String[][] CONTACT = {{"relations", "relationsName", "1010034"},
            {"lxrPrivince", "lxrPrivinceName", null}, {"lxrCity", "lxrCityName", null}};
    private static final String[][] CREDIT = {{"zxyq", "zxyqName", "100500"}, {"sxbzx", "sxbzxName", "100500"},
            {"fybzx", "fybzxName", "100500"}};
    private static final String[][] REVENUE = {{"fyjsfs", "fyjsfsName", "1030044"}};
    private static final String[][] INVOICE = {{"isMicompany", "isMicompanyName", "1000005"}};

    static void register(StubServer server) {
        Store store = server.store();

        server.route("getCustomerInfo", req -> {
            JsonObject a = LegacyApplyRoutes.application(store, req);
            if (a == null) {
                return LegacyApplyRoutes.fail("申请单不存在");
            }
            return LegacyApplyRoutes.ok(LegacyApplyRoutes.data(cust(a).deepCopy()));
        });

        server.route("apply/cust/saveCustomerInfo", req -> {
            JsonObject a = draft(store, req);
            if (a == null) {
                return refused(store, req);
            }
            JsonObject p = LegacyApplyRoutes.params(req);
            JsonObject cust = cust(a);
            boolean company = "2".equals(Store.str(LegacyApplyRoutes.section(a, "prdInfo"), "applyType"));
            for (String part : new String[]{"baseInfo", "addressInfo", "occupationInfo"}) {
                JsonElement e = p.get(part);
                if (e != null && e.isJsonObject()) {
                    cust.add(part, e.deepCopy());
                }
            }
            JsonObject base = LegacyApplyRoutes.obj(cust, "baseInfo");
            String name = company ? Store.str(base, "firmName") : Store.str(base, "applyName");
            if (Store.blank(name)) {
                return LegacyApplyRoutes.fail(company ? "企业名称不能为空" : "申请人姓名不能为空");
            }
            a.addProperty("custName", name);
            fillNames(store, LegacyApplyRoutes.legacy(a));
            return saved(a);
        });

        // 配偶 / 直系亲属
        server.route("getSpouseInfo", req -> get(store, req, "spouse"));
        server.route("saveSpouseInfo", req -> {
            JsonObject a = draft(store, req);
            if (a == null) {
                return refused(store, req);
            }
            JsonObject spouse = record(LegacyApplyRoutes.params(req));
            spouse.addProperty("type", Store.str(LegacyApplyRoutes.params(req), "type"));
            if (Store.blank(Store.str(spouse, "name"))) {
                return LegacyApplyRoutes.fail("姓名不能为空");
            }
            LegacyApplyRoutes.legacy(a).add("spouse", spouse);
            fillNames(store, LegacyApplyRoutes.legacy(a));
            return saved(a);
        });

        // 共租人 (one at most)
        server.route("getColesseeInfo", req -> get(store, req, "colessee"));
        server.route("saveColesseeInfo", req -> {
            JsonObject a = draft(store, req);
            if (a == null) {
                return refused(store, req);
            }
            JsonObject c = record(LegacyApplyRoutes.params(req));
            c.addProperty("type", Store.str(LegacyApplyRoutes.params(req), "type"));
            JsonObject old = LegacyApplyRoutes.section(a, "colessee");
            if (LegacyApplyRoutes.filled(old, "type") && !Store.str(old, "id").equals(Store.str(c, "id"))) {
                return LegacyApplyRoutes.fail("最多只能添加一个共同承租人!");
            }
            if (Store.blank(Store.str(c, "name"))) {
                return LegacyApplyRoutes.fail("2".equals(Store.str(c, "type")) ? "企业名称不能为空" : "姓名不能为空");
            }
            LegacyApplyRoutes.legacy(a).add("colessee", withId(c, "GZ"));
            fillNames(store, LegacyApplyRoutes.legacy(a));
            return saved(a);
        });
        server.route("deleteColesseeInfo", req -> {
            JsonObject a = draft(store, req);
            if (a == null) {
                return refused(store, req);
            }
            String id = Store.str(LegacyApplyRoutes.params(req), "id");
            if (id == null || !id.equals(Store.str(LegacyApplyRoutes.section(a, "colessee"), "id"))) {
                return LegacyApplyRoutes.fail("共租人不存在");
            }
            LegacyApplyRoutes.legacy(a).remove("colessee");
            return LegacyApplyRoutes.ok("删除成功", new JsonObject());
        });

        // 担保人
        server.route("getBondsmanInfo", req -> list(store, req, "bondsmen"));
        server.route("saveBondsmanInfo", req -> {
            JsonObject a = draft(store, req);
            if (a == null) {
                return refused(store, req);
            }
            JsonObject p = LegacyApplyRoutes.params(req);
            String type = Store.str(p, "type");
            JsonObject b = LegacyApplyRoutes.obj(p, "1".equals(type) ? "personalBonds" : "companyBonds").deepCopy();
            b.addProperty("type", type);
            String name = "1".equals(type) ? Store.str(b, "name") : Store.str(b, "companyName");
            if (Store.blank(name)) {
                return LegacyApplyRoutes.fail("1".equals(type) ? "担保人姓名不能为空" : "担保企业名称不能为空");
            }
            put(LegacyApplyRoutes.array(LegacyApplyRoutes.legacy(a), "bondsmen"), withId(b, "DB"));
            fillNames(store, LegacyApplyRoutes.legacy(a));
            return saved(a);
        });
        server.route("deleteBondsmanInfo", req -> remove(store, req, "bondsmen", "担保人不存在"));

        // 联系人
        server.route("getContactsInfo", req -> list(store, req, "contacts"));
        server.route("saveContactsInfo", req -> {
            JsonObject a = draft(store, req);
            if (a == null) {
                return refused(store, req);
            }
            JsonElement sent = LegacyApplyRoutes.params(req).get("contactInfo");
            if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
                return LegacyApplyRoutes.fail("联系人不能为空");
            }
            JsonArray contacts = LegacyApplyRoutes.array(LegacyApplyRoutes.legacy(a), "contacts");
            String own = Store.str(LegacyApplyRoutes.obj(cust(a), "baseInfo"), "phoneNo");
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (Store.blank(Store.str(c, "contactName")) || Store.blank(Store.str(c, "mobile"))) {
                    return LegacyApplyRoutes.fail("联系人姓名和手机号码不能为空");
                }
                if (Store.str(c, "mobile").equals(own)) {
                    return LegacyApplyRoutes.fail("联系人手机号码不能与申请人相同");
                }
            }
            for (JsonElement e : sent.getAsJsonArray()) {
                put(contacts, withId(e.getAsJsonObject().deepCopy(), "LX"));
            }
            fillNames(store, LegacyApplyRoutes.legacy(a));
            return saved(a);
        });
        server.route("deleteContactsInfo", req -> remove(store, req, "contacts", "联系人不存在"));

        // 征信及流水, 调查员意见, 家访, 收益分析: one record each, inside the customer
        custPart(server, "getCreditAndLsQk", "saveCreditAndLsQk", "zxyhls");
        custPart(server, "getInvestigatorJbsuggestion", "saveInvestigatorJbsuggestion", "dcryjbxx");
        custPart(server, "getHomeVisitInfo", "saveHomeVisitInfo", "jfxxInfo");
        custPart(server, "getIncomeAnalysisInfo", "saveIncomeAnalysisInfo", "syfx");

        // 抵押物
        server.route("getCustInfoDywxx", req -> {
            JsonObject a = LegacyApplyRoutes.application(store, req);
            if (a == null) {
                return LegacyApplyRoutes.fail("申请单不存在");
            }
            JsonObject out = new JsonObject();
            out.add("dywxxList", LegacyApplyRoutes.array(cust(a), "dywxxList").deepCopy());
            return LegacyApplyRoutes.ok(LegacyApplyRoutes.data(out));
        });
        server.route("saveCustInfoDywxx", req -> {
            JsonObject a = draft(store, req);
            if (a == null) {
                return refused(store, req);
            }
            JsonObject c = record(LegacyApplyRoutes.params(req));
            if (Store.blank(Store.str(c, "dywlx")) || Store.blank(Store.str(c, "cqzh"))) {
                return LegacyApplyRoutes.fail("抵押物类型和产权证号不能为空");
            }
            if (LegacyApplyRoutes.money(Store.str(c, "dqjz")) == null) {
                return LegacyApplyRoutes.fail("当前价值须为数字");
            }
            put(LegacyApplyRoutes.array(cust(a), "dywxxList"), withId(c, "DY"));
            return saved(a);
        });
        server.route("deleteCustInfoDywxx", req -> {
            JsonObject a = draft(store, req);
            if (a == null) {
                return refused(store, req);
            }
            return drop(LegacyApplyRoutes.array(cust(a), "dywxxList"), Store.str(LegacyApplyRoutes.params(req), "id"),
                    "抵押物不存在");
        });

        // 开票信息
        server.route("getRentInvoice", req -> get(store, req, "invoice"));
        server.route("saveRentInvoice", req -> {
            JsonObject a = draft(store, req);
            if (a == null) {
                return refused(store, req);
            }
            JsonObject inv = record(LegacyApplyRoutes.params(req));
            if (Store.blank(Store.str(inv, "akpdw"))) {
                return LegacyApplyRoutes.fail("开票单位不能为空");
            }
            LegacyApplyRoutes.legacy(a).add("invoice", inv);
            fillNames(store, LegacyApplyRoutes.legacy(a));
            return saved(a);
        });
    }

    /** The customer's saved parts (created when absent). */
    static JsonObject cust(JsonObject a) {
        JsonObject legacy = LegacyApplyRoutes.legacy(a);
        JsonElement e = legacy.get("cust");
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            legacy.add("cust", e);
        }
        return e.getAsJsonObject();
    }

    /** The application when it can still be changed (a draft), else null. */
    private static JsonObject draft(Store store, Request req) {
        JsonObject a = LegacyApplyRoutes.application(store, req);
        return a != null && "00".equals(Store.str(a, "applyStatus")) ? a : null;
    }

    private static JsonObject refused(Store store, Request req) {
        return LegacyApplyRoutes.application(store, req) == null ? LegacyApplyRoutes.fail("申请单不存在")
                : LegacyApplyRoutes.fail("申请单已提交，不能修改");
    }

    private static JsonObject saved(JsonObject a) {
        a.addProperty("updateTime", Store.now());
        return LegacyApplyRoutes.ok("保存成功", new JsonObject());
    }

    /** The record the request sends: its fields without those every request carries. */
    private static JsonObject record(JsonObject p) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        for (String k : REQUEST_FIELDS) {
            o.remove(k);
        }
        return o;
    }

    private static JsonObject withId(JsonObject o, String prefix) {
        if (Store.blank(Store.str(o, "id"))) {
            o.addProperty("id", prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10));
        }
        return o;
    }

    /** Replaces the record with the same id, or adds it. */
    private static void put(JsonArray list, JsonObject o) {
        for (int i = 0; i < list.size(); i++) {
            if (Store.str(o, "id").equals(Store.str(list.get(i).getAsJsonObject(), "id"))) {
                list.set(i, o);
                return;
            }
        }
        list.add(o);
    }

    private static JsonObject drop(JsonArray list, String id, String missing) {
        for (int i = 0; i < list.size(); i++) {
            if (id != null && id.equals(Store.str(list.get(i).getAsJsonObject(), "id"))) {
                list.remove(i);
                return LegacyApplyRoutes.ok("删除成功", new JsonObject());
            }
        }
        return LegacyApplyRoutes.fail(missing);
    }

    private static JsonObject get(Store store, Request req, String key) {
        JsonObject a = LegacyApplyRoutes.application(store, req);
        if (a == null) {
            return LegacyApplyRoutes.fail("申请单不存在");
        }
        return LegacyApplyRoutes.ok(LegacyApplyRoutes.data(LegacyApplyRoutes.section(a, key).deepCopy()));
    }

    private static JsonObject list(Store store, Request req, String key) {
        JsonObject a = LegacyApplyRoutes.application(store, req);
        if (a == null) {
            return LegacyApplyRoutes.fail("申请单不存在");
        }
        return LegacyApplyRoutes.ok(LegacyApplyRoutes.datas(LegacyApplyRoutes.array(LegacyApplyRoutes.legacy(a), key).deepCopy()));
    }

    private static JsonObject remove(Store store, Request req, String key, String missing) {
        JsonObject a = draft(store, req);
        if (a == null) {
            return refused(store, req);
        }
        return drop(LegacyApplyRoutes.array(LegacyApplyRoutes.legacy(a), key), Store.str(LegacyApplyRoutes.params(req), "id"),
                missing);
    }

    /** One record kept inside the customer, read through getCustomerInfo's shape (data.PART). */
    private static void custPart(StubServer server, String getPath, String savePath, String part) {
        Store store = server.store();
        server.route(getPath, req -> {
            JsonObject a = LegacyApplyRoutes.application(store, req);
            if (a == null) {
                return LegacyApplyRoutes.fail("申请单不存在");
            }
            JsonObject out = new JsonObject();
            JsonElement e = cust(a).get(part);
            if (e != null) {
                out.add(part, e.deepCopy());
            }
            return LegacyApplyRoutes.ok(LegacyApplyRoutes.data(out));
        });
        server.route(savePath, req -> {
            JsonObject a = draft(store, req);
            if (a == null) {
                return refused(store, req);
            }
            JsonObject o = record(LegacyApplyRoutes.params(req));
            if (o.size() == 0) {
                return LegacyApplyRoutes.fail("内容不能为空");
            }
            cust(a).add(part, o);
            fillNames(store, LegacyApplyRoutes.legacy(a));
            return saved(a);
        });
    }

    /** The names of the customer's records, from their codes. */
    static void fillNames(Store store, JsonObject legacy) {
        JsonObject cust = LegacyApplyRoutes.obj(legacy, "cust");
        LegacyApplyRoutes.names(store, LegacyApplyRoutes.obj(cust, "baseInfo"), BASE);
        LegacyApplyRoutes.names(store, LegacyApplyRoutes.obj(cust, "addressInfo"), ADDRESS);
        LegacyApplyRoutes.names(store, LegacyApplyRoutes.obj(cust, "occupationInfo"), OCCUPATION);
        LegacyApplyRoutes.names(store, LegacyApplyRoutes.obj(cust, "zxyhls"), CREDIT);
        LegacyApplyRoutes.names(store, LegacyApplyRoutes.obj(cust, "syfx"), REVENUE);
        LegacyApplyRoutes.names(store, LegacyApplyRoutes.obj(legacy, "spouse"), SPOUSE);
        LegacyApplyRoutes.names(store, LegacyApplyRoutes.obj(legacy, "colessee"), COLESSEE);
        LegacyApplyRoutes.names(store, LegacyApplyRoutes.obj(legacy, "invoice"), INVOICE);
        for (String[] list : new String[][]{{"bondsmen"}, {"contacts"}}) {
            JsonElement e = legacy.get(list[0]);
            if (e != null && e.isJsonArray()) {
                for (JsonElement r : e.getAsJsonArray()) {
                    LegacyApplyRoutes.names(store, r.getAsJsonObject(), "contacts".equals(list[0]) ? CONTACT : BONDSMAN);
                }
            }
        }
    }
}
