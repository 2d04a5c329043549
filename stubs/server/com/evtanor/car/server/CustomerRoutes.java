/*
 * Part of the stand-in for the app's back end: the application form's customer step (客户信息).
 * The customers of an application live in its record (see FormRoutes) under "customers",
 * {custRole: customer}, custRole "01" the main applicant; a customer is
 *   {custBaseInfo: {id, custLastname, custName, certType, certNo, telPhone, frontSignResult ...},
 *    personalInfo: {sex, birthday, permanentAdreess, detailAddress, email, maritalStatus,
 *                   unitName, unitNature, industryType, position, monthlyIncome, workAge ...},
 *    idData: {mainBorrowerIdCardFront, mainBorrowerFrontFileType, ...}  (ID images, getBlob files),
 *    signState, addresses: [AddressListBean], contacts: [ContactsInfoListBean],
 *    sign: {token}  (the live e-authorisation link)}.
 * Paths:
 *   U apply/contract/readIdCard (file)          -> IDCardOcrBean, see below
 *   J apply/cust/getCustomerByCustRole {applyNo, custRole} -> CustomerBean (an empty one before the first save)
 *   J apply/cust/saveCustomerBaseInfo {applyCustBaseInfo, personalDetail, custRole, frontIDCard?, reverseIDCard?, signState?}
 *       signState "0" (identity entered or changed) voids the customer's authorisation
 *   J apply/applyAppSign/electronicSignaturePrivacy {applyNo, custId} -> FrontSignBean; while the customer
 *       has not answered, signCode is a QR code (ZXing PNG) of the authorisation link the customer opens
 *   G|F h5/frontSign?token=T[&answer=agree|refuse]  (no session: the customer's phone) the authorisation
 *       page: without an answer it tells what is authorised; agree sets frontSignResult "1" and
 *       signState "1", refuse sets frontSignResult "2" (FrontSignStatus: 0 待客户授权, 1 已授权, 2 客户已拒绝)
 *   J apply/applyAppSign/undoApplyAppSignAgreement {customerId: [custId], applyNo, type} -> the
 *       authorisation withdrawn: the link is void, frontSignResult "0"; the next request makes a new link
 *   J apply/cust/getCustomerWorkInfo {applyNo, custRole} | saveCustomerWorkInfo {personalDetail, custRole}
 *   J apply/address/getAddressList {applyNo, custRole} | saveAddressInfo {custRole, addressDetailsList}
 *       | apply/cust/deleteAddressInfo AddressListBean
 *   J apply/contacts/getCustContactsList {applyNo, custRole} -> {maritalStatus, custContactsList}
 *       | saveCustContactsList {custContactsList, custRole} (at least two) | apply/cust/deleteContectInfo
 * Every save recomputes the record's step flags (FormRoutes.refreshFlags).
 *
 * ID-card OCR (readIdCard) is a plain stand-in for an outside recognition service, which can't be
 * had here. It does not read pictures: it answers with the fields the uploaded PNG carries in its
 * own text metadata (iTXt/tEXt chunks name, num, birthDate, nationality, province, city, county,
 * address); the address names and post code come from the regions. A picture without them can't
 * be read: it answers the service's failure.
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CustomerRoutes {

    /** Work fields of personalInfo: the work form writes only these. */
    private static final List<String> WORK = Arrays.asList("unitName", "unitNature", "industryType", "position",
            "monthlyIncome", "workAge", "jobsType", "jobsDetail", "companyPhone", "employeeRelations", "employeeJobNum");

    private CustomerRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/contract/readIdCard", req -> {
            Multipart.Part file = Multipart.part(req, "file");
            if (file == null || file.bytes.length == 0) {
                return Reply.fail("请上传身份证人像面照片");
            }
            JsonObject card = pngText(file.bytes);
            if (!card.has("num")) {
                return Reply.fail("无法识别该图片中的身份证信息，请上传清晰的身份证人像面照片");
            }
            JsonObject data = new JsonObject();
            for (String k : new String[]{"name", "num", "birthDate", "nationality", "province", "city", "county", "address"}) {
                data.addProperty(k, Store.str(card, k));
            }
            data.addProperty("detailAddressName", areaName(store, Arrays.asList(Store.str(card, "province"),
                    Store.str(card, "city"), Store.str(card, "county"))));
            data.addProperty("postCode", FormRoutes.regionPostCode(store, Store.str(card, "county")));
            return Reply.ok(data);
        });

        server.route("apply/cust/getCustomerByCustRole", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            String role = role(body);
            JsonObject c = customers(a).get(role);
            if (c == null) {
                // nothing saved yet: an empty customer of that role
                JsonObject empty = new JsonObject();
                empty.addProperty("applyNo", Store.str(a, "applyNo"));
                empty.addProperty("custRole", role);
                JsonObject base = new JsonObject();
                base.addProperty("applyNo", Store.str(a, "applyNo"));
                base.addProperty("custRole", role);
                empty.add("custBaseInfo", base);
                empty.add("personalInfo", new JsonObject());
                return Reply.ok(empty);
            }
            return Reply.ok(view(store, a, role, c));
        });

        server.route("apply/cust/saveCustomerBaseInfo", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            String role = role(body);
            JsonObject c = customer(a, role);
            JsonObject base = base(c);
            JsonObject sentBase = object(body, "applyCustBaseInfo");
            for (Map.Entry<String, JsonElement> e : sentBase.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !Arrays.asList("id", "createTime", "frontSignResult",
                        "riskQueriedFlag", "delFlag", "applyNo", "custRole").contains(e.getKey())) {
                    base.add(e.getKey(), e.getValue());
                }
            }
            if (!Store.blank(Store.str(base, "certNo"))) {
                base.addProperty("certNo", Store.str(base, "certNo").trim().toUpperCase());
            }
            JsonObject personal = personal(c);
            for (Map.Entry<String, JsonElement> e : object(body, "personalDetail").entrySet()) {
                if (!e.getValue().isJsonNull() && !Arrays.asList("id", "custId", "applyNo", "createTime").contains(e.getKey())) {
                    personal.add(e.getKey(), e.getValue());
                }
            }
            personal.addProperty("detailAddressName", areaName(store, strings(personal.get("permanentAdreess"))));
            if ("0".equals(Store.str(body, "signState"))) {
                // identity entered or changed: the customer authorises (again)
                base.addProperty("frontSignResult", "0");
                base.addProperty("frontSignDate", "");
                c.addProperty("signState", "0");
                c.remove("sign");
            }
            String prefix = "02".equals(role) ? "comBorrower" : "03".equals(role) ? "guarantorBorrower" : "mainBorrower";
            JsonObject idData = c.has("idData") ? c.getAsJsonObject("idData") : new JsonObject();
            if (!Store.blank(Store.str(body, "frontIDCard"))) {
                idData.addProperty(prefix + "IdCardFront", BlobRoutes.put(store, "idCard", "idcard_front.jpg",
                        Base64.getMimeDecoder().decode(Store.str(body, "frontIDCard"))));
                idData.addProperty(prefix + "FrontFileType", "idCard");
            }
            if (!Store.blank(Store.str(body, "reverseIDCard"))) {
                idData.addProperty(prefix + "IdCardBack", BlobRoutes.put(store, "idCard", "idcard_back.jpg",
                        Base64.getMimeDecoder().decode(Store.str(body, "reverseIDCard"))));
                idData.addProperty(prefix + "BackFileType", "idCard");
            }
            if (idData.size() > 0) {
                c.add("idData", idData);
            }
            String now = Store.now();
            base.addProperty("updateTime", now);
            if ("01".equals(role)) {
                a.addProperty("custName", nz(Store.str(base, "custLastname")) + nz(Store.str(base, "custName")));
            }
            a.addProperty("updateTime", now);
            FormRoutes.refreshFlags(a);
            JsonObject data = new JsonObject();
            data.addProperty("updateTime", now);
            return Reply.ok(data);
        });

        server.route("apply/applyAppSign/electronicSignaturePrivacy", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject c = byCustId(a, Store.str(body, "custId"));
            if (c == null) {
                return Reply.fail("请先保存客户信息");
            }
            JsonObject base = base(c);
            String result = Store.blank(Store.str(base, "frontSignResult")) ? "0" : Store.str(base, "frontSignResult");
            JsonObject data = new JsonObject();
            data.addProperty("custId", Store.str(base, "id"));
            data.addProperty("custName", nz(Store.str(base, "custLastname")) + nz(Store.str(base, "custName")));
            data.addProperty("certNo", Store.str(base, "certNo"));
            data.addProperty("telPhone", Store.str(base, "telPhone"));
            data.addProperty("frontSignDate", Store.str(base, "frontSignDate"));
            data.addProperty("frontSignResult", result);
            if ("0".equals(result)) {
                // waiting for the customer: the link to the authorisation page, as a QR code
                JsonObject sign = c.has("sign") ? c.getAsJsonObject("sign") : new JsonObject();
                if (Store.blank(Store.str(sign, "token"))) {
                    sign.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                    sign.addProperty("createTime", Store.now());
                    c.add("sign", sign);
                }
                String link = server.baseUrl() + "h5/frontSign?token=" + Store.str(sign, "token");
                data.addProperty("signCode", "data:image/png;base64," + Base64.getEncoder().encodeToString(OrderRoutes.qrPng(link)));
            }
            return Reply.ok(data);
        });

        server.openRoute("h5/frontSign", req -> {
            String token = first(req.queryAll("token"), req.formField("token"));
            String answer = first(req.queryAll("answer"), req.formField("answer"));
            JsonObject a = null;
            JsonObject c = null;
            for (JsonObject app : store.applications) {
                for (JsonObject cust : customers(app).values()) {
                    JsonElement sign = cust.get("sign");
                    if (token != null && sign != null && sign.isJsonObject() && token.equals(Store.str(sign.getAsJsonObject(), "token"))) {
                        a = app;
                        c = cust;
                    }
                }
            }
            if (c == null || !HomeRoutes.live(a)) {
                return Reply.fail("授权链接已失效");
            }
            JsonObject base = base(c);
            if (!Store.blank(answer)) {
                if (!"0".equals(nz(Store.str(base, "frontSignResult"), "0"))) {
                    return Reply.fail("您已处理过该授权");
                }
                if (!"agree".equals(answer) && !"refuse".equals(answer)) {
                    return Reply.fail("请选择同意或拒绝");
                }
                boolean agree = "agree".equals(answer);
                base.addProperty("frontSignResult", agree ? "1" : "2");
                base.addProperty("frontSignDate", Store.now());
                c.addProperty("signState", agree ? "1" : "0");
            }
            String name = nz(Store.str(base, "custLastname")) + nz(Store.str(base, "custName"));
            JsonObject page = new JsonObject();
            page.addProperty("applyNo", Store.str(a, "applyNo"));
            page.addProperty("custName", name);
            page.addProperty("certNo", mask(Store.str(base, "certNo"), 4, 4));
            page.addProperty("telPhone", mask(Store.str(base, "telPhone"), 3, 4));
            page.addProperty("content", "本人" + name + "同意并授权" + Store.str(store.channel(Store.str(a, "channelId")), "channelFullName")
                    + "及合作金融机构，为办理申请编号" + Store.str(a, "applyNo") + "的汽车金融业务，查询、使用本人的个人信息及征信报告。");
            page.addProperty("frontSignResult", nz(Store.str(base, "frontSignResult"), "0"));
            return Reply.ok(page);
        });

        server.route("apply/applyAppSign/undoApplyAppSignAgreement", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            List<String> ids = strings(body.get("customerId"));
            if (ids.isEmpty()) {
                return Reply.fail("请选择要撤回的客户");
            }
            for (String id : ids) {
                JsonObject c = byCustId(a, id);
                if (c == null) {
                    return Reply.fail("客户不存在");
                }
                base(c).addProperty("frontSignResult", "0");
                base(c).addProperty("frontSignDate", "");
                c.addProperty("signState", "0");
                c.remove("sign");
            }
            return Reply.ok();
        });

        server.route("apply/cust/getCustomerWorkInfo", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject c = customers(a).get(role(body));
            return Reply.ok(c == null ? null : view(store, a, role(body), c));
        });

        server.route("apply/cust/saveCustomerWorkInfo", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject c = customers(a).get(role(body));
            if (c == null) {
                return Reply.fail("请先保存基本信息");
            }
            JsonObject personal = personal(c);
            for (Map.Entry<String, JsonElement> e : object(body, "personalDetail").entrySet()) {
                if (WORK.contains(e.getKey()) && e.getValue().isJsonPrimitive()) {
                    personal.add(e.getKey(), e.getValue());
                }
            }
            a.addProperty("updateTime", Store.now());
            FormRoutes.refreshFlags(a);
            return Reply.ok();
        });

        server.route("apply/address/getAddressList", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject c = customers(a).get(role(body));
            JsonArray out = new JsonArray();
            if (c != null) {
                for (JsonObject ad : addresses(c)) {
                    out.add(ad.deepCopy());
                }
            }
            return Reply.ok(out);
        });

        server.route("apply/address/saveAddressInfo", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject c = customers(a).get(role(body));
            if (c == null) {
                return Reply.fail("请先保存基本信息");
            }
            JsonArray sent = body.has("addressDetailsList") && body.get("addressDetailsList").isJsonArray()
                    ? body.getAsJsonArray("addressDetailsList") : new JsonArray();
            JsonArray saved = new JsonArray();
            int n = 0;
            for (JsonElement e : sent) {
                JsonObject ad = e.getAsJsonObject().deepCopy();
                n++;
                if (Store.blank(Store.str(ad, "id"))) {
                    ad.addProperty("id", Store.str(base(c), "id") + "A" + System.nanoTime() % 100000 + n);
                }
                ad.addProperty("applyNo", Store.str(a, "applyNo"));
                ad.addProperty("custId", Store.str(base(c), "id"));
                ad.addProperty("isMain", "0");
                ad.addProperty("delFlag", "0");
                String name = areaName(store, Arrays.asList(Store.str(ad, "province"), Store.str(ad, "city"),
                        Store.str(ad, "county"), Store.str(ad, "street")));
                if (!name.isEmpty()) {
                    ad.addProperty("detailAddressName", name);
                }
                saved.add(ad);
            }
            JsonObject probe = new JsonObject();
            probe.add("addresses", saved);
            if (!hasHomeAndWork(probe)) {
                return Reply.fail("请填写居住地址和单位地址");
            }
            c.add("addresses", saved);
            a.addProperty("updateTime", Store.now());
            FormRoutes.refreshFlags(a);
            return Reply.ok();
        });

        server.route("apply/cust/deleteAddressInfo", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            String id = Store.str(body, "id");
            for (JsonObject c : customers(a).values()) {
                JsonArray kept = new JsonArray();
                for (JsonObject ad : addresses(c)) {
                    if (!FormRoutes.same(id, Store.str(ad, "id"))) {
                        kept.add(ad);
                    }
                }
                if (c.has("addresses")) {
                    c.add("addresses", kept);
                }
            }
            FormRoutes.refreshFlags(a);
            return Reply.ok();
        });

        server.route("apply/contacts/getCustContactsList", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject c = customers(a).get(role(body));
            if (c == null) {
                return Reply.ok(null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("applyNo", Store.str(a, "applyNo"));
            data.addProperty("maritalStatus", Store.str(personal(c), "maritalStatus"));
            JsonArray list = new JsonArray();
            for (JsonObject ct : contacts(c)) {
                list.add(ct.deepCopy());
            }
            data.add("custContactsList", list);
            return Reply.ok(data);
        });

        server.route("apply/contacts/saveCustContactsList", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject c = customers(a).get(role(body));
            if (c == null) {
                return Reply.fail("请先保存申请人信息");
            }
            JsonArray sent = body.has("custContactsList") && body.get("custContactsList").isJsonArray()
                    ? body.getAsJsonArray("custContactsList") : new JsonArray();
            JsonArray saved = new JsonArray();
            int n = 0;
            for (JsonElement e : sent) {
                JsonObject ct = e.getAsJsonObject().deepCopy();
                if (Store.blank(Store.str(ct, "custName")) || Store.blank(Store.str(ct, "telPhone"))) {
                    continue;
                }
                n++;
                if (Store.blank(Store.str(ct, "id"))) {
                    ct.addProperty("id", Store.str(base(c), "id") + "L" + System.nanoTime() % 100000 + n);
                    ct.addProperty("createTime", Store.now());
                }
                ct.addProperty("applyNo", Store.str(a, "applyNo"));
                ct.addProperty("updateTime", Store.now());
                ct.addProperty("delFlag", "0");
                saved.add(ct);
            }
            if (saved.size() < 2) {
                return Reply.fail("至少要保存2个紧急联系人");
            }
            c.add("contacts", saved);
            a.addProperty("updateTime", Store.now());
            FormRoutes.refreshFlags(a);
            return Reply.ok();
        });

        server.route("apply/cust/deleteContectInfo", req -> {
            JsonObject body = req.json();
            String id = Store.str(body, "id");
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null || Store.blank(id)) {
                // a contact never saved is only on the phone
                return Reply.ok();
            }
            for (JsonObject c : customers(a).values()) {
                JsonArray kept = new JsonArray();
                for (JsonObject ct : contacts(c)) {
                    if (!id.equals(Store.str(ct, "id"))) {
                        kept.add(ct);
                    }
                }
                if (c.has("contacts")) {
                    c.add("contacts", kept);
                }
            }
            FormRoutes.refreshFlags(a);
            return Reply.ok();
        });
    }

    // ---------------------------------------------------------------- the record's customers

    /** The application's customers by role (the map's objects are the stored ones). */
    static Map<String, JsonObject> customers(JsonObject a) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        JsonElement e = a.get("customers");
        if (e != null && e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                out.put(c.getKey(), c.getValue().getAsJsonObject());
            }
        }
        return out;
    }

    /** The customer of that role, created (with its id) when absent. */
    private static JsonObject customer(JsonObject a, String role) {
        JsonElement e = a.get("customers");
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            a.add("customers", e);
        }
        JsonObject all = e.getAsJsonObject();
        if (!all.has(role)) {
            JsonObject c = new JsonObject();
            JsonObject base = new JsonObject();
            // a number: the signing paths send it back as one
            base.addProperty("id", String.valueOf(Long.parseLong(Store.str(a, "id")) * 100 + Integer.parseInt(role)));
            base.addProperty("applyNo", Store.str(a, "applyNo"));
            base.addProperty("custRole", role);
            base.addProperty("createTime", Store.now());
            base.addProperty("frontSignResult", "0");
            base.addProperty("riskQueriedFlag", false);
            base.addProperty("delFlag", "0");
            c.add("custBaseInfo", base);
            c.add("personalInfo", new JsonObject());
            c.addProperty("signState", "0");
            all.add(role, c);
        }
        return all.getAsJsonObject(role);
    }

    private static JsonObject byCustId(JsonObject a, String custId) {
        for (JsonObject c : customers(a).values()) {
            if (custId != null && custId.equals(Store.str(base(c), "id"))) {
                return c;
            }
        }
        return null;
    }

    static JsonObject base(JsonObject c) {
        return c.getAsJsonObject("custBaseInfo");
    }

    static JsonObject personal(JsonObject c) {
        return c.getAsJsonObject("personalInfo");
    }

    static List<JsonObject> addresses(JsonObject c) {
        return objects(c.get("addresses"));
    }

    static List<JsonObject> contacts(JsonObject c) {
        return objects(c.get("contacts"));
    }

    /** Whether the customer's saved addresses hold a home (2) and a work (3) address. */
    static boolean hasHomeAndWork(JsonObject c) {
        boolean home = false;
        boolean work = false;
        for (JsonObject ad : addresses(c)) {
            home |= "2".equals(Store.str(ad, "addressType"));
            work |= "3".equals(Store.str(ad, "addressType"));
        }
        return home && work;
    }

    /** The customer as CustomerBean reads it. */
    private static JsonObject view(Store store, JsonObject a, String role, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("applyNo", Store.str(a, "applyNo"));
        o.addProperty("custRole", role);
        o.addProperty("signState", Store.str(c, "signState"));
        o.addProperty("maritalStatus", Store.str(personal(c), "maritalStatus"));
        o.add("custBaseInfo", base(c).deepCopy());
        JsonObject personal = personal(c).deepCopy();
        personal.addProperty("custId", Store.str(base(c), "id"));
        personal.addProperty("applyNo", Store.str(a, "applyNo"));
        o.add("personalInfo", personal);
        if (c.has("idData")) {
            o.add("idData", c.get("idData").deepCopy());
        }
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static String role(JsonObject body) {
        String role = Store.str(body, "custRole");
        return Store.blank(role) ? "01" : role;
    }

    private static JsonObject object(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.isJsonNull() ? null : x.getAsString());
            }
        }
        return out;
    }

    /** "浙江省/杭州市/西湖区" from region codes (unknown or empty codes left out). */
    private static String areaName(Store store, List<String> codes) {
        List<String> names = new ArrayList<>();
        for (String code : codes) {
            String n = Store.blank(code) ? "" : FormRoutes.regionName(store, code);
            if (!n.isEmpty()) {
                names.add(n);
            }
        }
        return String.join("/", names);
    }

    private static String first(List<String> query, String form) {
        return !query.isEmpty() ? query.get(0) : form;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String nz(String s, String def) {
        return Store.blank(s) ? def : s;
    }

    /** The text with all but its first and last characters starred. */
    private static String mask(String s, int head, int tail) {
        if (s == null || s.length() <= head + tail) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - tail)).toString();
    }

    /** The text chunks of a PNG (tEXt Latin-1, uncompressed iTXt UTF-8) as {keyword: text}; none for other files. */
    static JsonObject pngText(byte[] b) {
        JsonObject text = new JsonObject();
        if (b.length < 8 || b[0] != (byte) 0x89 || b[1] != 'P' || b[2] != 'N' || b[3] != 'G') {
            return text;
        }
        ByteBuffer buf = ByteBuffer.wrap(b, 8, b.length - 8);
        while (buf.remaining() >= 12) {
            int len = buf.getInt();
            String type = new String(b, buf.position(), 4, StandardCharsets.ISO_8859_1);
            int at = buf.position() + 4;
            if (len < 0 || at + len > b.length) {
                break;
            }
            String data = new String(b, at, len, type.equals("iTXt") ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
            String[] parts = data.split("\0", -1);
            if (type.equals("tEXt") && parts.length == 2) {
                text.addProperty(parts[0], parts[1]);
            } else if (type.equals("iTXt") && parts.length == 6 && parts[1].isEmpty()) {
                text.addProperty(parts[0], parts[5]);
            }
            buf.position(at + len + 4);
        }
        return text;
    }
}
