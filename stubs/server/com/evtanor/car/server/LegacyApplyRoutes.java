/*
 * Part of the stand-in for the app's back end: the older application flow (授权集申请), reached by
 * bare method names under the same base URL (ApplyModel, UpdateModel, HomeModel). Its envelope is
 * the older one the legacy beans declare: {"code":"0","msg":...,"rspBody":{"data":...} or
 * {"datas":[...]}}; the models read Integer.parseInt(code) == 0 as success, so a refusal is
 * {"code":"1","msg":...} (no rspBody). Requests carry their fields under "body" (BaseRequest(sqbh),
 * BaseRequest(map, sqbh), SaveBeanRequest), at the top level beside "head" (BaseRequest(map, true)),
 * or under "condition" with pageNumber/pageSize (BaseRequest(map, page)).
 *
 * What an application holds for this flow lives in its record (store.applications) under "legacy":
 *   prdInfo (ProductInfo codes), carInfo / oldCarInfo / invoiceRentInfoVo, financing {data, datas,
 *   saved}, cust {baseInfo, addressInfo, occupationInfo, jfxxInfo, dcryjbxx, zxyhls, syfx,
 *   dywxxList}, spouse, colessee, bondsmen [], contacts [], invoice, attachments [].
 * Seeded from legacy_applications.json (by applyNo); names (...Name) are filled from the codes on
 * every save, from legacy_dictionaries.json (merged into the dictionaries when absent), the
 * product's own option lists, the regions and the car catalogue.
 *
 * Paths (all need a session, except the upload, which the app sends without a token):
 *   getApplicationItem {applyNo}           -> data: the sections' completion flags (ItemBean), computed
 *   submitApplyProcess {applyNo, taskId}   -> 00 -> 01 when car, financing, customer and images are done
 *   getProductList {condition:{prdType}, pageNumber, pageSize} -> datas: products of that type (legacy_products.json)
 *   getPrdInfo {applyNo}                   -> data: the chosen product, its options by name
 *   getCarBrandList / getCarSeriesList / getCarYearList / getCarModelList {prdCode, makeCode|brandCode,
 *       seriesCode, year} -> datas: the catalogue (legacy_cars.json) narrowed to the product's makes
 *   apply/car/getCarInfo {applyNo}         -> data: {carInfo, oldCarInfo, invoiceRentInfoVo, prdInfo}
 *   apply/car/saveCarInfo {carInfo, oldCarInfo?, invoiceRentInfoVo?, prdInfo, opr, applyNo}
 *       -> data: the application number ("new" makes a new draft); the newer API's flat body on
 *          the same path still goes to its own handler
 *   getChannelInfo {externalMiningFlag}    -> datas: {channel, channelName}: 0 the user's channel, 1 its dealers
 *   getInvoiceTypeInfo {rentType}          -> datas: {akplx, akplxName}
 *   getFinancingInfo {applyNo}             -> {data: ApplyCostAndMainBean, datas: FinancingDataBean[]}
 *   getFinancingPrdInfo {prdCode, paramType, dicNo} -> data.prdInfo: the product's options of that kind
 *   getGPSPriceInfo {gpsNum, financeTerm} / getGPSProductInfo {financeTerm} -> datas: GpsPrd (legacy_gps.json)
 *   productTrialRent {ApplyCostAndMainBean fields, FinancingData[], cmd} -> the trial figures, computed
 *       (see trial), saved; the monthly rent is the calculator's (RepaymentRoutes.plan, 等额本息)
 *   getAttachmentList {atattachClass}      -> datas: the class's subclasses by group, with their counts
 *   getAttachmentInfo {atattachClass, atattachSubclass} -> data: the files kept for that subclass
 *   uploadFileAttachment (multipart, file name APPLYNO_CLASS_SUBCLASS_TIME.jpg) -> {retCode, retMsg}:
 *       the file is kept, waiting for the commit (the application's own images, FJDL101100, only while
 *       it is a draft; the request-funds and post-loan classes after approval)
 *   commitFileAttachment {id, applyNo}     -> data: the file just uploaded, now listed
 *   deleteAttachmentInfo {id, applyNo}     (the application's own images only while it is a draft)
 *   getContractAttachmentsList {tj, applyNo} -> datas: the documents of that kind (legacy_downloads.json)
 * The customer screens' paths are in LegacyCustomerRoutes, the workbench query's in WorkbenchRoutes
 * (both registered from here).
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LegacyApplyRoutes {

    /** Attachment class of the application's images (影像资料). */
    static final String IMAGE_CLASS = "FJDL101100";

    private LegacyApplyRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        mergeDictionaries(store);
        for (JsonObject f : store.table("legacy_files")) {
            store.table("files").add(f.deepCopy());
        }
        for (JsonObject seed : store.table("legacy_applications")) {
            JsonObject a = Store.find(store.applications, "applyNo", Store.str(seed, "applyNo"));
            if (a != null) {
                JsonObject legacy = seed.deepCopy();
                legacy.remove("applyNo");
                a.add("legacy", legacy);
                fillNames(store, legacy);
            }
        }

        server.route("getApplicationItem", req -> {
            JsonObject a = application(store, req);
            if (a == null) {
                return fail("申请单不存在");
            }
            return ok(data(item(store, a)));
        });

        server.route("submitApplyProcess", req -> {
            JsonObject a = application(store, req);
            if (a == null) {
                return fail("申请单不存在");
            }
            if (!"00".equals(Store.str(a, "applyStatus"))) {
                return fail("申请单已提交，不能重复提交");
            }
            JsonObject item = item(store, a);
            String[][] steps = {{"carInfo", "车辆信息"}, {"loanInfo", "分期信息"}, {"custInfo", "客户信息"},
                    {"templateInfo", "影像资料"}};
            for (String[] s : steps) {
                if (!item.get(s[0]).getAsBoolean()) {
                    return fail("请先录入" + s[1]);
                }
            }
            a.addProperty("applyStatus", "01");
            a.addProperty("intoFirstDate", Store.now().substring(0, 10));
            a.addProperty("updateTime", Store.now());
            OrderRoutes.record(a, "提交申请", req.user());
            return ok("提交成功", new JsonObject());
        });

        server.route("getProductList", req -> {
            JsonObject p = params(req);
            String type = Store.str(p, "prdType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject prd : store.table("legacy_products")) {
                if (Store.blank(type) || type.equals(Store.str(prd, "prdType"))) {
                    rows.add(prd);
                }
            }
            int size = Store.intOf(req.json(), "pageSize", 20);
            int page = Math.max(1, Store.intOf(req.json(), "pageNumber", 1));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
                out.add(productView(rows.get(i)));
            }
            return ok(datas(out));
        });

        server.route("getPrdInfo", req -> {
            JsonObject a = application(store, req);
            if (a == null) {
                return fail("申请单不存在");
            }
            JsonObject prd = section(a, "prdInfo");
            JsonObject product = product(store, Store.str(prd, "prdCode"));
            if (product == null) {
                return fail("请先选择产品");
            }
            JsonObject out = new JsonObject();
            out.addProperty("applyNo", Store.str(a, "applyNo"));
            out.addProperty("prdCode", Store.str(product, "prdCode"));
            out.addProperty("prdName", Store.str(product, "prdName"));
            out.addProperty("applyType", option(product, "applyType", Store.str(prd, "applyType")));
            out.addProperty("carType", option(product, "carType", Store.str(prd, "carType")));
            out.addProperty("rentType", option(product, "rentType", Store.str(prd, "rentType")));
            out.addProperty("frequency", option(product, "frequency", Store.str(prd, "frequency")));
            out.addProperty("repaymentMethod", option(product, "payment", Store.str(prd, "repaymentMethod")));
            out.addProperty("ticketAttribute", option(product, "invoiceType", Store.str(prd, "ticketAttribute")));
            out.addProperty("deadLine", option(product, "deadLine", Store.str(prd, "deadLine")));
            out.addProperty("remarks", Store.str(prd, "remarks"));
            return ok(data(out));
        });

        // the car catalogue, one level at a time
        server.route("getCarBrandList", req -> ok(datas(catalogue(store, params(req), 1))));
        server.route("getCarSeriesList", req -> ok(datas(catalogue(store, params(req), 2))));
        server.route("getCarYearList", req -> ok(datas(catalogue(store, params(req), 3))));
        server.route("getCarModelList", req -> ok(datas(catalogue(store, params(req), 4))));

        server.route("apply/car/getCarInfo", req -> {
            JsonObject a = application(store, req);
            if (a == null) {
                return fail("申请单不存在");
            }
            JsonObject legacy = legacy(a);
            JsonObject out = new JsonObject();
            for (String k : new String[]{"carInfo", "oldCarInfo", "invoiceRentInfoVo", "prdInfo"}) {
                JsonElement e = legacy.get(k);
                if (e != null && e.isJsonObject()) {
                    out.add(k, e.deepCopy());
                }
            }
            return ok(data(out));
        });

        StubServer.Route newerSaveCar = server.routeOf("apply/car/saveCarInfo");
        server.route("apply/car/saveCarInfo", req -> {
            if (!req.json().has("body") && newerSaveCar != null) {
                return newerSaveCar.handle(req);
            }
            return saveCar(store, req);
        });

        server.route("getChannelInfo", req -> {
            JsonObject p = params(req);
            String channelId = Store.str(req.user(), "channelId");
            JsonArray out = new JsonArray();
            if ("0".equals(Store.str(p, "externalMiningFlag"))) {
                JsonObject c = store.channel(channelId);
                if (c != null) {
                    out.add(channel(Store.str(c, "channelId"), Store.str(c, "channelFullName"), "0"));
                }
            } else {
                for (JsonObject d : store.table("carDealers")) {
                    if (HomeRoutes.live(d) && channelId != null && channelId.equals(Store.str(d, "channelId"))) {
                        out.add(channel(Store.str(d, "carDealerId"), Store.str(d, "channelFullName"), "1"));
                    }
                }
            }
            return ok(datas(out));
        });

        server.route("getInvoiceTypeInfo", req -> {
            JsonArray out = new JsonArray();
            for (String[] t : invoiceTypes(Store.str(params(req), "rentType"))) {
                JsonObject o = new JsonObject();
                o.addProperty("akplx", t[0]);
                o.addProperty("akplxName", t[1]);
                out.add(o);
            }
            return ok(datas(out));
        });

        server.route("getFinancingInfo", req -> {
            JsonObject a = application(store, req);
            if (a == null) {
                return fail("申请单不存在");
            }
            JsonObject prd = section(a, "prdInfo");
            JsonObject product = product(store, Store.str(prd, "prdCode"));
            if (product == null) {
                return fail("请先录入产品信息");
            }
            if (!legacy(a).has("carInfo")) {
                return fail("请先录入车辆信息");
            }
            JsonObject fin = financing(store, a, product);
            JsonObject out = new JsonObject();
            out.add("data", fin.getAsJsonObject("data").deepCopy());
            out.add("datas", fin.getAsJsonArray("datas").deepCopy());
            return ok(out);
        });

        server.route("getFinancingPrdInfo", req -> {
            JsonObject p = params(req);
            JsonObject product = product(store, Store.str(p, "prdCode"));
            if (product == null) {
                return fail("产品不存在");
            }
            String list = paramList(Store.str(p, "paramType"));
            JsonObject data = new JsonObject();
            data.addProperty("prdCode", Store.str(product, "prdCode"));
            data.addProperty("cslx", Store.str(p, "paramType"));
            data.addProperty("sjzd", Store.str(p, "dicNo"));
            JsonArray out = new JsonArray();
            JsonElement e = list == null ? null : product.get(list);
            if (e != null && e.isJsonArray()) {
                for (JsonElement o : e.getAsJsonArray()) {
                    JsonObject v = new JsonObject();
                    v.addProperty("dicNo", Store.str(o.getAsJsonObject(), "dicNo"));
                    v.addProperty("dicName", Store.str(o.getAsJsonObject(), "dicName"));
                    out.add(v);
                }
            }
            data.add("prdInfo", out);
            return ok(data(data));
        });

        server.route("getGPSPriceInfo", req -> {
            JsonObject p = params(req);
            int num = Store.intOf(p, "gpsNum", 0);
            String term = Store.str(p, "financeTerm");
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject g : gpsFor(store, term)) {
                String price = new BigDecimal(Store.str(g.getAsJsonObject("unitPrice"), term))
                        .multiply(BigDecimal.valueOf(num)).toPlainString();
                if (num > 0 && !seen.contains(price)) {
                    seen.add(price);
                    JsonObject o = new JsonObject();
                    o.addProperty("gpsPrice", price);
                    out.add(o);
                }
            }
            return ok(datas(out));
        });

        server.route("getGPSProductInfo", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : gpsFor(store, Store.str(params(req), "financeTerm"))) {
                JsonObject o = new JsonObject();
                o.addProperty("gpsPrdCode", Store.str(g, "gpsPrdCode"));
                o.addProperty("gpsPrdName", Store.str(g, "gpsPrdName"));
                out.add(o);
            }
            return ok(datas(out));
        });

        server.route("productTrialRent", req -> {
            JsonObject a = application(store, req);
            if (a == null) {
                return fail("申请单不存在");
            }
            if (!"00".equals(Store.str(a, "applyStatus"))) {
                return fail("申请单已提交，不能修改");
            }
            JsonObject product = product(store, Store.str(section(a, "prdInfo"), "prdCode"));
            if (product == null) {
                return fail("请先录入产品信息");
            }
            return trial(store, a, product, params(req));
        });

        // ---- attachments ----

        server.route("getAttachmentList", req -> {
            JsonObject a = application(store, req);
            if (a == null) {
                return fail("申请单不存在");
            }
            String cls = Store.str(params(req), "atattachClass");
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject c : store.table("legacy_attachment_classes")) {
                if (!Store.str(c, "atattachClass").equals(cls)) {
                    continue;
                }
                JsonObject g = groups.computeIfAbsent(Store.str(c, "title"), t -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", t);
                    o.addProperty("titleImage", 0);
                    o.add("attachments", new JsonArray());
                    return o;
                });
                int count = files(a, cls, Store.str(c, "atattachSubclass")).size();
                JsonObject item = new JsonObject();
                item.addProperty("atattachSubclass", Store.str(c, "atattachSubclass"));
                item.addProperty("atattachSubclassName", Store.str(c, "atattachSubclassName")
                        + (c.get("required").getAsBoolean() ? "（必传）" : ""));
                item.addProperty("count", count);
                item.addProperty("flag", count > 0);
                g.getAsJsonArray("attachments").add(item);
            }
            JsonArray out = new JsonArray();
            for (JsonObject g : groups.values()) {
                int n = 0;
                for (JsonElement e : g.getAsJsonArray("attachments")) {
                    n += e.getAsJsonObject().get("count").getAsInt();
                }
                g.addProperty("count", String.valueOf(n));
                out.add(g);
            }
            return ok(datas(out));
        });

        server.route("getAttachmentInfo", req -> {
            JsonObject a = application(store, req);
            if (a == null) {
                return fail("申请单不存在");
            }
            JsonObject p = params(req);
            JsonArray out = new JsonArray();
            for (JsonObject f : files(a, Store.str(p, "atattachClass"), Store.str(p, "atattachSubclass"))) {
                out.add(detail(server, f));
            }
            JsonObject body = new JsonObject();
            body.add("data", out);
            return ok(body);
        });

        server.openRoute("uploadFileAttachment", req -> upload(store, req));

        server.route("commitFileAttachment", req -> {
            JsonObject a = application(store, req);
            if (a == null) {
                return fail("申请单不存在");
            }
            String id = Store.str(params(req), "id");
            JsonObject pending = null;
            for (JsonElement e : attachments(a)) {
                JsonObject f = e.getAsJsonObject();
                boolean waiting = f.has("committed") && !f.get("committed").getAsBoolean();
                if (waiting && (Store.blank(id) || id.equals(Store.str(f, "id")))) {
                    pending = f;
                }
            }
            if (pending == null) {
                return fail("没有待提交的文件，请重新上传");
            }
            pending.addProperty("committed", true);
            return ok(data(detail(server, pending)));
        });

        server.route("deleteAttachmentInfo", req -> {
            JsonObject a = application(store, req);
            if (a == null) {
                return fail("申请单不存在");
            }
            String id = Store.str(params(req), "id");
            JsonArray list = legacy(a).getAsJsonArray("attachments");
            for (int i = 0; list != null && i < list.size(); i++) {
                if (id != null && id.equals(Store.str(list.get(i).getAsJsonObject(), "id"))) {
                    // the application's own images only while it is a draft
                    if (IMAGE_CLASS.equals(Store.str(list.get(i).getAsJsonObject(), "atattachClass"))
                            && !"00".equals(Store.str(a, "applyStatus"))) {
                        return fail("申请单已提交，不能删除附件");
                    }
                    list.remove(i);
                    return ok("删除成功", new JsonObject());
                }
            }
            return fail("附件不存在");
        });

        server.route("getContractAttachmentsList", req -> {
            String tj = Store.str(params(req), "tj");
            JsonArray out = new JsonArray();
            for (JsonObject d : store.table("legacy_downloads")) {
                if (tj != null && tj.equals(Store.str(d, "tj"))) {
                    JsonObject f = Store.find(store.table("files"), "fileId", Store.str(d, "fileId"));
                    if (f == null) {
                        continue;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("aid", Store.str(d, "aid"));
                    o.addProperty("afilename", Store.str(d, "afilename"));
                    o.addProperty("fjdlname", Store.str(d, "fjdlname"));
                    o.addProperty("fjxlname", Store.str(d, "fjxlname"));
                    o.addProperty("filePath", blobUrl(server, f));
                    o.addProperty("auptime", Store.str(f, "createTime"));
                    out.add(o);
                }
            }
            return ok(datas(out));
        });

        LegacyCustomerRoutes.register(server);
        WorkbenchRoutes.register(server);
    }

    // ---- the older envelope ----

    static JsonObject ok(JsonObject rspBody) {
        return ok("success", rspBody);
    }

    static JsonObject ok(String msg, JsonObject rspBody) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", msg);
        o.add("rspBody", rspBody);
        return o;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "1");
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject data(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    static JsonObject datas(JsonArray datas) {
        JsonObject o = new JsonObject();
        o.add("datas", datas);
        return o;
    }

    /** The request's fields: under "body", under "condition", or at the top level. */
    static JsonObject params(Request req) {
        JsonObject json = req.json();
        JsonElement body = json.get("body");
        if (body != null && body.isJsonObject()) {
            return body.getAsJsonObject();
        }
        JsonElement condition = json.get("condition");
        if (condition != null && condition.isJsonObject()) {
            return condition.getAsJsonObject();
        }
        return json;
    }

    /** The caller's channel's application named by the request's applyNo, or null. */
    static JsonObject application(Store store, Request req) {
        return OrderRoutes.application(store, req, Store.str(params(req), "applyNo"));
    }

    /** The application's older-flow part (created when absent). */
    static JsonObject legacy(JsonObject application) {
        JsonElement e = application.get("legacy");
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            application.add("legacy", e);
        }
        return e.getAsJsonObject();
    }

    /** One object of the older-flow part ({} when absent, not stored). */
    static JsonObject section(JsonObject application, String name) {
        JsonElement e = legacy(application).get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static boolean filled(JsonObject o, String key) {
        return !Store.blank(Store.str(o, key));
    }

    // ---- completion flags ----

    /** The sections' completion flags (GetSQJItemBean.ItemBean), from what the application holds. */
    static JsonObject item(Store store, JsonObject a) {
        JsonObject legacy = legacy(a);
        JsonObject prd = section(a, "prdInfo");
        JsonObject cust = legacy.has("cust") ? legacy.getAsJsonObject("cust") : new JsonObject();
        JsonObject base = obj(cust, "baseInfo");
        boolean company = "2".equals(Store.str(prd, "applyType"));
        String married = Store.str(base, "married");

        boolean baseInfo = company ? filled(base, "firmName") : filled(base, "applyName");
        boolean occupation = filled(obj(cust, "occupationInfo"), "unitName");
        boolean address = filled(obj(cust, "addressInfo"), "livingAddress");
        boolean relatives = filled(section(a, "spouse"), "name");
        boolean partnerRent = filled(section(a, "colessee"), "type");
        boolean guarantor = array(legacy, "bondsmen").size() > 0;
        int contacts = array(legacy, "contacts").size();
        boolean contact = contacts >= (company || "1".equals(married) ? 2 : 3);
        boolean custInfo = company ? baseInfo && guarantor && contact
                : baseInfo && occupation && address && contact && (!"1".equals(married) || relatives);
        boolean template = true;
        for (JsonObject c : store.table("legacy_attachment_classes")) {
            if (IMAGE_CLASS.equals(Store.str(c, "atattachClass")) && c.get("required").getAsBoolean()
                    && files(a, IMAGE_CLASS, Store.str(c, "atattachSubclass")).isEmpty()) {
                template = false;
            }
        }

        JsonObject o = new JsonObject();
        o.addProperty("productInfo", filled(prd, "prdCode"));
        o.addProperty("carInfo", legacy.has("carInfo"));
        o.addProperty("loanInfo", legacy.has("financing") && legacy.getAsJsonObject("financing").has("saved"));
        o.addProperty("baseInfo", baseInfo);
        o.addProperty("occupationInfo", occupation);
        o.addProperty("addressInfo", address);
        o.addProperty("relativesInfo", relatives);
        o.addProperty("partnerRentInfo", partnerRent);
        o.addProperty("guarantorInfo", guarantor);
        o.addProperty("contactInfo", contact);
        o.addProperty("invoiceInfo", filled(section(a, "invoice"), "akpdw"));
        o.addProperty("custInfo", custInfo);
        o.addProperty("templateInfo", template);
        String custType = Store.str(prd, "applyType");
        o.addProperty("custType", custType);
        o.addProperty("custTypeName", "2".equals(custType) ? "企业" : "1".equals(custType) ? "个人" : "");
        o.addProperty("married", married);
        o.addProperty("marriedName", Store.str(base, "marriedName"));
        return o;
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }

    // ---- products ----

    static JsonObject product(Store store, String prdCode) {
        return Store.find(store.table("legacy_products"), "prdCode", prdCode);
    }

    /** A product as ProductListBean reads it (its option lists, not the pricing kept beside them). */
    private static JsonObject productView(JsonObject prd) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"prdCode", "prdName", "prdDesc", "prdType"}) {
            o.addProperty(k, Store.str(prd, k));
        }
        for (String k : new String[]{"applyType", "carType", "deadLine", "frequency", "payment", "rentType",
                "cooperation", "businessType", "invoiceType"}) {
            o.add(k, prd.get(k).deepCopy());
        }
        return o;
    }

    /** The name of a product option by its code ("" when the product doesn't offer it). */
    static String option(JsonObject product, String list, String code) {
        JsonElement e = product == null ? null : product.get(list);
        if (e != null && e.isJsonArray() && code != null) {
            for (JsonElement o : e.getAsJsonArray()) {
                if (code.equals(Store.str(o.getAsJsonObject(), "dicNo"))) {
                    return Store.str(o.getAsJsonObject(), "dicName");
                }
            }
        }
        return "";
    }

    /** The product list getFinancingPrdInfo's paramType names. */
    private static String paramList(String paramType) {
        switch (paramType == null ? "" : paramType) {
            case "08":
                return "deadLine";
            case "5":
                return "interestRates";
            case "16":
                return "bailRates";
            case "19":
                return "bailcd";
            default:
                return null;
        }
    }

    // ---- cars ----

    /** One level of the catalogue: 1 makes, 2 series of a make, 3 years of a series, 4 models of a year. */
    private static JsonArray catalogue(Store store, JsonObject p, int level) {
        JsonObject product = product(store, Store.str(p, "prdCode"));
        List<String> makes = new ArrayList<>();
        if (product != null) {
            for (JsonElement e : product.getAsJsonArray("makeCodes")) {
                makes.add(e.getAsString());
            }
        }
        String make = level == 2 ? Store.str(p, "makeCode") : Store.str(p, "brandCode");
        String series = Store.str(p, "seriesCode");
        String year = Store.str(p, "year");
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject c : store.table("legacy_cars")) {
            if (!makes.contains(Store.str(c, "makeCode"))) {
                continue;
            }
            if (level >= 2 && !Store.str(c, "makeCode").equals(make)) {
                continue;
            }
            if (level >= 3 && !Store.str(c, "seriesCode").equals(series)) {
                continue;
            }
            if (level >= 4 && !Store.str(c, "year").equals(year)) {
                continue;
            }
            String key = level == 1 ? Store.str(c, "makeCode") : level == 2 ? Store.str(c, "seriesCode")
                    : level == 3 ? Store.str(c, "year") : Store.str(c, "modelCode");
            if (seen.contains(key)) {
                continue;
            }
            seen.add(key);
            JsonObject o = new JsonObject();
            // the lists show brandName (品牌), the series' brand label and the model's styleName and guidePrice
            if (level == 1) {
                o.addProperty("makeCode", Store.str(c, "makeCode"));
                o.addProperty("makeName", Store.str(c, "makeName"));
                o.addProperty("brandName", Store.str(c, "makeName"));
            } else if (level == 2) {
                o.addProperty("seriesCode", Store.str(c, "seriesCode"));
                o.addProperty("seriesName", Store.str(c, "seriesName"));
                o.addProperty("brandName", seriesBrand(c));
            } else if (level == 3) {
                o.addProperty("year", Store.str(c, "year"));
            } else {
                for (String k : new String[]{"modelCode", "modelName", "newPrice", "engineSize", "seatCapacity", "year"}) {
                    o.addProperty(k, Store.str(c, k));
                }
                o.addProperty("styleName", Store.str(c, "modelName"));
                o.addProperty("guidePrice", Store.str(c, "newPrice"));
            }
            out.add(o);
        }
        return out;
    }

    /** A series' brand label (品牌): its maker's brand and the series, e.g. 一汽-大众 速腾. */
    private static String seriesBrand(JsonObject car) {
        return Store.str(car, "brandName") + " " + Store.str(car, "seriesName");
    }

    private static JsonObject channel(String code, String name, String flag) {
        JsonObject o = new JsonObject();
        o.addProperty("channel", code);
        o.addProperty("channelName", name);
        o.addProperty("externalMiningFlag", flag);
        return o;
    }

    /** 开票类型 by rent type: 直租 (1) invoices the whole rent, 回租 (2) the interest and fees only. */
    private static String[][] invoiceTypes(String rentType) {
        if ("2".equals(rentType)) {
            return new String[][]{{"3", "利息及手续费发票"}};
        }
        return new String[][]{{"1", "增值税专用发票（全额）"}, {"2", "增值税普通发票（全额）"}};
    }

    /** Saves the car page; "new" starts a new draft application and answers its number. */
    private static JsonObject saveCar(Store store, Request req) {
        JsonObject p = params(req);
        JsonObject prd = obj(p, "prdInfo");
        JsonObject product = product(store, Store.str(prd, "prdCode"));
        if (product == null) {
            return fail("请先选择产品");
        }
        JsonObject car = obj(p, "carInfo");
        JsonObject model = Store.find(store.table("legacy_cars"), "modelCode", Store.str(car, "carModel"));
        if (model == null) {
            return fail("请选择车辆");
        }
        if (!product.getAsJsonArray("makeCodes").contains(model.get("makeCode"))) {
            return fail("所选车辆不在该产品的适用范围内");
        }
        JsonObject a;
        if ("new".equals(Store.str(p, "opr"))) {
            a = newApplication(store, req.user(), product, prd);
        } else {
            a = application(store, req);
            if (a == null) {
                return fail("申请单不存在");
            }
            if (!"00".equals(Store.str(a, "applyStatus"))) {
                return fail("申请单已提交，不能修改");
            }
        }
        JsonObject legacy = legacy(a);
        JsonObject keptPrd = section(a, "prdInfo").deepCopy();
        for (Map.Entry<String, JsonElement> e : prd.entrySet()) {
            keptPrd.add(e.getKey(), e.getValue());
        }
        legacy.add("prdInfo", keptPrd);
        legacy.add("carInfo", car.deepCopy());
        for (String k : new String[]{"oldCarInfo", "invoiceRentInfoVo"}) {
            if (p.has(k) && p.get(k).isJsonObject()) {
                legacy.add(k, p.get(k).deepCopy());
            } else {
                legacy.remove(k);
            }
        }
        fillNames(store, legacy);
        JsonObject named = legacy.getAsJsonObject("carInfo");
        a.addProperty("brandName", Store.str(named, "brandName"));
        a.addProperty("modelName", Store.str(named, "carSeriesName"));
        a.addProperty("styleName", Store.str(named, "carModelName"));
        a.addProperty("salePrice", Store.str(named, "salesPrice"));
        a.addProperty("productName", Store.str(product, "prdName"));
        a.addProperty("businessType", "2".equals(Store.str(keptPrd, "carType")) ? "oldCar" : "newCar");
        a.addProperty("updateTime", Store.now());
        JsonObject body = new JsonObject();
        body.addProperty("data", Store.str(a, "applyNo"));
        return ok("保存成功", body);
    }

    private static JsonObject newApplication(Store store, JsonObject user, JsonObject product, JsonObject prd) {
        long id = 0;
        for (JsonObject r : store.applications) {
            try {
                id = Math.max(id, Long.parseLong(Store.str(r, "id")));
            } catch (NumberFormatException | NullPointerException ignored) {
                // no number
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(id + 1));
        a.addProperty("applyNo", OrderRoutes.newApplyNo(store));
        a.addProperty("channelId", Store.str(user, "channelId"));
        a.addProperty("applyStatus", "00");
        a.addProperty("custName", "");
        a.addProperty("createBy", Store.str(user, "username"));
        a.addProperty("applyReporter", "");
        a.addProperty("createTime", Store.now());
        a.addProperty("productId", Store.str(product, "prdCode"));
        a.addProperty("loanTerm", Store.str(prd, "deadLine"));
        a.addProperty("delFlag", "0");
        a.add("approvalRecords", new JsonArray());
        store.applications.add(a);
        return a;
    }

    // ---- financing ----

    /** The application's financing (the saved one, or the product's defaults before the first save). */
    static JsonObject financing(Store store, JsonObject a, JsonObject product) {
        JsonObject legacy = legacy(a);
        JsonObject fin = obj(legacy, "financing");
        JsonObject prd = section(a, "prdInfo");
        JsonObject data = obj(fin, "data").deepCopy();
        JsonArray datas = fin.has("datas") ? fin.getAsJsonArray("datas").deepCopy()
                : product.getAsJsonArray("financingItems").deepCopy();
        String applyNo = Store.str(a, "applyNo");
        for (JsonElement e : datas) {
            e.getAsJsonObject().addProperty("applyNo", applyNo);
        }
        data.addProperty("applyNo", applyNo);
        data.addProperty("prdCode", Store.str(product, "prdCode"));
        data.addProperty("prdName", Store.str(product, "prdName"));
        data.addProperty("carType", Store.str(prd, "carType"));
        data.addProperty("rentType", Store.str(prd, "rentType"));
        data.addProperty("frequency", Store.str(prd, "frequency"));
        data.addProperty("frequencyName", option(product, "frequency", Store.str(prd, "frequency")));
        data.addProperty("repaymentMethod", Store.str(prd, "repaymentMethod"));
        data.addProperty("repaymentMethodName", option(product, "payment", Store.str(prd, "repaymentMethod")));
        data.addProperty("whetherInvoice", Store.str(prd, "ticketAttribute"));
        data.addProperty("whetherInvoiceName", option(product, "invoiceType", Store.str(prd, "ticketAttribute")));
        data.addProperty("gpsIsInstalled", Store.str(product, "gpsIsInstalled"));
        data.addProperty("feeRate", Store.str(product, "feeRate"));
        data.addProperty("carMoney", carMoney(a).toPlainString());
        data.addProperty("carGuidePrice", Store.str(section(a, "carInfo"), "guidancePrice"));
        if (!data.has("loanPeriod")) {
            data.addProperty("loanPeriod", Store.str(prd, "deadLine"));
        }
        data.addProperty("loanPeriodName", option(product, "deadLine", Store.str(data, "loanPeriod")));
        data.addProperty("interestRateName", option(product, "interestRates", Store.str(data, "interestRate")));
        data.addProperty("bailRateName", option(product, "bailRates", Store.str(data, "bailRate")));
        data.addProperty("bailcdName", option(product, "bailcd", Store.str(data, "bailcd")));
        data.addProperty("opTypeName", dictTitle(store, "1010067", Store.str(data, "opType")));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("datas", datas);
        return out;
    }

    /** 车价: the used car's assessed amount, else the sale price. */
    private static BigDecimal carMoney(JsonObject a) {
        String s = Store.str(section(a, "oldCarInfo"), "usedCarAssessmentAmount");
        if (Store.blank(s)) {
            s = Store.str(section(a, "carInfo"), "salesPrice");
        }
        return money(s);
    }

    static BigDecimal money(String s) {
        try {
            return Store.blank(s) ? BigDecimal.ZERO : new BigDecimal(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The trial figures (productTrialRent), from what the page sends and the product:
     *   total (融资总价) = car price + the financed items + the chosen GPS price;
     *   opType 1 (按比例): down payment = car price × rate, tail = car price × tail rate (尾付款 only);
     *   opType 2 (按金额): the amounts as sent, their rates derived; opType 3 (按分期总额): the amount
     *   financed as sent, the down payment = total − amount financed;
     *   amount financed (融资额) = total − down payment; fee = amount × the product's fee rate;
     *   deposit (保证金) = amount × deposit rate; monthly rent = the calculator's 等额本息 instalment on
     *   amount − tail, at the chosen rate, over the term; deposit instalments offset (冲抵期数) =
     *   deposit ÷ monthly rent, rounded down, when offset; risk amount = amount − deposit;
     *   buy-back amount (回购融资额) = amount − tail.
     */
    private static JsonObject trial(Store store, JsonObject a, JsonObject product, JsonObject p) {
        String term = Store.str(p, "loanPeriod");
        if (Store.blank(option(product, "deadLine", term))) {
            return fail("请选择分期期限");
        }
        JsonObject rate = null;
        for (JsonElement e : product.getAsJsonArray("interestRates")) {
            if (e.getAsJsonObject().get("dicNo").getAsString().equals(Store.str(p, "interestRate"))) {
                rate = e.getAsJsonObject();
            }
        }
        if (rate == null) {
            return fail("请选择利率方式");
        }
        String opType = Store.str(p, "opType");
        if (Store.blank(dictTitle(store, "1010067", opType))) {
            return fail("请选择操作类型");
        }
        if (Store.blank(option(product, "bailRates", Store.str(p, "bailRate")))) {
            return fail("请选择保证金比例");
        }
        if (Store.blank(option(product, "bailcd", Store.str(p, "bailcd")))) {
            return fail("请选择保证金是否冲抵");
        }
        BigDecimal car = carMoney(a);
        if (car.signum() <= 0) {
            return fail("请先录入车辆销售价");
        }
        BigDecimal items = BigDecimal.ZERO;
        JsonArray datas = new JsonArray();
        JsonElement sent = p.get("FinancingData");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                BigDecimal amt = money(Store.str(e.getAsJsonObject(), "finAmt"));
                if (amt == null || amt.signum() < 0) {
                    return fail(Store.str(e.getAsJsonObject(), "finName") + "金额不正确");
                }
                items = items.add(amt);
                datas.add(e.deepCopy());
            }
        }
        boolean gps = !"0".equals(Store.str(product, "gpsIsInstalled"));
        BigDecimal gpsPrice = gps ? money(Store.str(p, "gpsPrice")) : BigDecimal.ZERO;
        if (gpsPrice == null) {
            return fail("请选择GPS价格");
        }
        BigDecimal total = car.add(items).add(gpsPrice);
        boolean tail = "2".equals(Store.str(section(a, "prdInfo"), "repaymentMethod"));
        BigDecimal hundred = BigDecimal.valueOf(100);
        BigDecimal down;
        BigDecimal tailAmt;
        BigDecimal amount;
        BigDecimal downRate = money(Store.str(p, "downPayRate"));
        BigDecimal tailRate = money(Store.str(p, "tailPayRate"));
        BigDecimal downAmt = money(Store.str(p, "downPayAmount"));
        BigDecimal tailSent = money(Store.str(p, "tailPayAmount"));
        BigDecimal financed = money(Store.str(p, "financingAmount"));
        if (downRate == null || tailRate == null || downAmt == null || tailSent == null || financed == null) {
            return fail("首付、尾付、分期总额须为数字");
        }
        if ("1".equals(opType)) {
            down = car.multiply(downRate).divide(hundred, 2, RoundingMode.HALF_UP);
            tailAmt = tail ? car.multiply(tailRate).divide(hundred, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
            amount = total.subtract(down);
        } else if ("2".equals(opType)) {
            down = downAmt;
            tailAmt = tail ? tailSent : BigDecimal.ZERO;
            amount = total.subtract(down);
        } else {
            amount = financed;
            down = total.subtract(amount);
            tailAmt = BigDecimal.ZERO;
        }
        if (down.signum() < 0 || down.compareTo(car) > 0) {
            return fail("首付金额须在0与车价之间");
        }
        if (amount.signum() <= 0) {
            return fail("分期总额须大于0");
        }
        if (tailAmt.signum() < 0 || tailAmt.compareTo(amount) >= 0) {
            return fail("尾付金额须小于分期总额");
        }
        int months = Integer.parseInt(term);
        JsonObject plan = RepaymentRoutes.plan("equalrental", amount.subtract(tailAmt),
                new BigDecimal(Store.str(rate, "rate")), months);
        BigDecimal monthly = plan.getAsJsonArray("repaymentList").get(0).getAsJsonObject().get("yueGong").getAsBigDecimal();
        BigDecimal fee = amount.multiply(new BigDecimal(Store.str(product, "feeRate"))).divide(hundred, 2, RoundingMode.HALF_UP);
        BigDecimal bail = amount.multiply(new BigDecimal(Store.str(p, "bailRate"))).divide(hundred, 2, RoundingMode.HALF_UP);
        String offset = "1".equals(Store.str(p, "bailcd")) && monthly.signum() > 0
                ? bail.divide(monthly, 0, RoundingMode.DOWN).toPlainString() : "0";

        JsonObject data = new JsonObject();
        for (String k : new String[]{"loanPeriod", "interestRate", "opType", "bailRate", "bailcd", "gpsProductId"}) {
            data.addProperty(k, Store.str(p, k));
        }
        data.addProperty("gpsNum", gps ? Store.str(p, "gpsNum") : "0");
        data.addProperty("gpsPrice", gps ? gpsPrice.toPlainString() : "");
        data.addProperty("gpsProductName", gps ? gpsName(store, Store.str(p, "gpsProductId")) : "");
        data.addProperty("downPayAmount", down.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.addProperty("downPayRate", percent(down, car));
        data.addProperty("tailPayAmount", tailAmt.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.addProperty("tailPayRate", percent(tailAmt, car));
        data.addProperty("financingAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.addProperty("totalAmount", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.addProperty("feeAmount", fee.toPlainString());
        data.addProperty("bailAmount", bail.toPlainString());
        data.addProperty("bailcdqs", offset);
        data.addProperty("monthlyRent", monthly.toPlainString());
        data.addProperty("riskFinancingAmount", amount.subtract(bail).setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.addProperty("purchaseFinancingAmount", amount.subtract(tailAmt).setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.addProperty("totalInterest", plan.get("totalInterest").getAsString());

        JsonObject fin = new JsonObject();
        fin.add("data", data);
        fin.add("datas", datas);
        fin.addProperty("saved", Store.now());
        legacy(a).add("financing", fin);
        a.addProperty("loanAmt", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        a.addProperty("loanTerm", term);
        a.addProperty("updateTime", Store.now());

        JsonObject shown = financing(store, a, product);
        JsonArray plans = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("repaymentList")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("period", r.get("no").getAsString());
            row.addProperty("rent", r.get("yueGong").getAsString());
            row.addProperty("principal", r.get("benJin").getAsString());
            row.addProperty("interest", r.get("liXi").getAsString());
            row.addProperty("balance", r.get("yuE").getAsString());
            plans.add(row);
        }
        shown.add("RepaymentPlanList", plans);
        return ok("试算成功", shown);
    }

    private static String percent(BigDecimal part, BigDecimal whole) {
        return part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static List<JsonObject> gpsFor(Store store, String term) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.table("legacy_gps")) {
            for (JsonElement t : g.getAsJsonArray("terms")) {
                if (t.getAsString().equals(term)) {
                    out.add(g);
                }
            }
        }
        return out;
    }

    private static String gpsName(Store store, String code) {
        JsonObject g = Store.find(store.table("legacy_gps"), "gpsPrdCode", code);
        return g == null ? "" : Store.str(g, "gpsPrdName");
    }

    // ---- attachments ----

    static JsonArray attachments(JsonObject a) {
        return array(legacy(a), "attachments");
    }

    /** The application's listed (committed) files of one subclass. */
    static List<JsonObject> files(JsonObject a, String cls, String subclass) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : attachments(a)) {
            JsonObject f = e.getAsJsonObject();
            boolean listed = !f.has("committed") || f.get("committed").getAsBoolean();
            if (listed && Store.str(f, "atattachClass").equals(cls) && Store.str(f, "atattachSubclass").equals(subclass)) {
                out.add(f);
            }
        }
        return out;
    }

    private static JsonObject detail(StubServer server, JsonObject f) {
        JsonObject file = Store.find(server.store().table("files"), "fileId", Store.str(f, "fileId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(f, "id"));
        o.addProperty("fileName", Store.str(f, "fileName"));
        o.addProperty("filePath", file == null ? "" : blobUrl(server, file));
        o.addProperty("sltPath", file == null ? "" : blobUrl(server, file));
        return o;
    }

    static String blobUrl(StubServer server, JsonObject file) {
        return server.baseUrl() + BlobRoutes.PREFIX + Store.str(file, "fileType") + "/" + Store.str(file, "fileId");
    }

    /**
     * An upload (FileUploadAsyncTask): one or more files whose names carry where they belong
     * (APPLYNO_CLASS_SUBCLASS_TIME.jpg). Each is kept under its application, waiting for
     * commitFileAttachment. Answers the older head: {retCode, retMsg}.
     */
    private static JsonObject upload(Store store, Request req) {
        List<Multipart.Part> parts = Multipart.parts(req.raw);
        int kept = 0;
        for (Multipart.Part part : parts) {
            if (part.fileName == null) {
                continue;
            }
            String[] name = part.fileName.split("_");
            JsonObject a = name.length < 4 ? null : Store.find(store.applications, "applyNo", name[0]);
            if (a == null || !HomeRoutes.live(a)) {
                return head("1", "申请单不存在");
            }
            if (IMAGE_CLASS.equals(name[1]) && !"00".equals(Store.str(a, "applyStatus"))) {
                return head("1", "申请单已提交，不能上传");
            }
            if (part.bytes.length == 0) {
                return head("1", "文件为空");
            }
            String fileId = BlobRoutes.put(store, "jpg", part.fileName, part.bytes);
            JsonObject f = new JsonObject();
            f.addProperty("id", "AT" + fileId.substring(0, 12));
            f.addProperty("atattachClass", name[1]);
            f.addProperty("atattachSubclass", name[2]);
            f.addProperty("fileId", fileId);
            f.addProperty("fileName", part.fileName);
            f.addProperty("committed", false);
            attachments(a).add(f);
            kept++;
        }
        return kept == 0 ? head("1", "没有收到文件") : head("0", "上传成功");
    }

    private static JsonObject head(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", code);
        o.addProperty("retMsg", msg);
        return o;
    }

    // ---- names ----

    /** Adds the older flow's dictionary types to the dictionaries (those absent only). */
    private static void mergeDictionaries(Store store) {
        JsonObject mine;
        try {
            mine = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                    store.dataFile("legacy_dictionaries.json")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        for (Map.Entry<String, JsonElement> e : mine.entrySet()) {
            if (!store.dictionaries.has(e.getKey())) {
                store.dictionaries.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    static String dictTitle(Store store, String type, String value) {
        JsonElement list = store.dictionaries.get(type);
        if (list != null && list.isJsonArray() && value != null) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (value.equals(Store.str(e.getAsJsonObject(), "value"))) {
                    return Store.str(e.getAsJsonObject(), "title");
                }
            }
        }
        return "";
    }

    /** Sets o[nameField] from the dictionary for each {field, nameField, type} whose field o holds. */
    static void names(Store store, JsonObject o, String[][] map) {
        for (String[] m : map) {
            if (o.has(m[0])) {
                String v = Store.str(o, m[0]);
                o.addProperty(m[1], m[2] == null ? FormRoutes.regionName(store, v) : dictTitle(store, m[2], v));
            }
        }
    }

    private static final String[][] CAR = {{"carPurchase", "carPurchaseName", "1010044"},
            {"isOutside", "isOutsideName", "1000005"}, {"mortgageProvince", "mortgageProvinceName", null},
            {"mortgageCity", "mortgageCityName", null}};
    private static final String[][] OLD_CAR = {{"customerType", "customerTypeName", "1000080"},
            {"enctype", "enctypeName", "1000081"}, {"vehicleTransactionTimes", "vehicleTransactionTimesName", "2019091101"},
            {"renewal", "renewalName", "2019091102"}};

    /** Fills the names of everything the older-flow part holds (see LegacyCustomerRoutes for the customer's). */
    static void fillNames(Store store, JsonObject legacy) {
        JsonObject car = obj(legacy, "carInfo");
        if (legacy.has("carInfo")) {
            names(store, car, CAR);
            JsonObject model = Store.find(store.table("legacy_cars"), "modelCode", Store.str(car, "carModel"));
            if (model != null) {
                car.addProperty("brandName", seriesBrand(model));
                car.addProperty("manufacturer", Store.str(model, "makeName"));
                car.addProperty("carSeriesName", Store.str(model, "seriesName"));
                car.addProperty("carModelName", Store.str(model, "modelName"));
            }
            String supplier = Store.str(car, "carSupplier");
            JsonObject c = store.channel(supplier);
            JsonObject d = Store.find(store.table("carDealers"), "carDealerId", supplier);
            car.addProperty("carSupplierName", c != null ? Store.str(c, "channelFullName")
                    : d != null ? Store.str(d, "channelFullName") : "");
        }
        if (legacy.has("oldCarInfo")) {
            names(store, obj(legacy, "oldCarInfo"), OLD_CAR);
        }
        if (legacy.has("invoiceRentInfoVo")) {
            JsonObject inv = obj(legacy, "invoiceRentInfoVo");
            for (String[] t : invoiceTypes(Store.str(obj(legacy, "prdInfo"), "rentType"))) {
                if (t[0].equals(Store.str(inv, "type"))) {
                    inv.addProperty("typeName", t[1]);
                }
            }
        }
        LegacyCustomerRoutes.fillNames(store, legacy);
    }
}
