/*
 * Part of the stand-in for the app's back end: the application form's capital-side supplement
 * (补充信息: ReportSupplementDataFragment, SupplementDataInfoActivity, SignOrganizationActivity) and
 * its agreement signing (协议签约: ReportAgreementSigningFragment, ReportContractSigningActivity,
 * GetVerCodeDialog, H5FaceActivity). The rest of the form's last part (documents, submit, QR code,
 * comments) is in SubmitRoutes, registered from here.
 * Seed data:
 *   capitalSupplementFields.json  the fields a capital (资方) wants besides the form:
 *       {capitalCode, fields: [SupplementItemView: fileId, fileName, fileType (text | dict | date |
 *       onlyNumber), maxLength, placeholder, required yes|no, showHide yes|no]}; a capital not listed
 *       wants none
 *   issuingAuthorities.json       ID-card issuing authorities {issuingAuthorityCode, issuingAuthorityName}
 *   signContents.json             what the customer is told before signing, by signScene
 * The application record (store.applications, see FormRoutes) keeps:
 *   "supplement": {capitalCode, values: {fileId: value}, updateTime}
 *   "signing": {way ("" electronic | "paper"), faceFails, signers: {custId: {signState 0 | 1 | 2 (paper),
 *       signDate, faceAt, smsAt, madeFrom, remoteToken, files: [contract file]}}, capital: {token,
 *       issuedAt, state 0 | prePass | preRefused, signDate}}
 *   A contract file: {id (a number: the signing request sends it back as one), attachmentName,
 *   fileName, fileType pdf, fileId (its PDF, served by apply/upload/getBlob), signStatus, signDate}.
 *   The PDFs are written from the application's stored data (customer, vehicle, financing plan,
 *   capital) the first time they are asked for, and again while unsigned after the record changed.
 * Step flags (what apply/state/getApplyStateInfo returns; they are worked out again before each
 * answer of that path, which is wrapped here):
 *   supplementInfoForm  3 the capital wants no supplement, 1 saved for the capital, 0 not yet
 *   supplementInfoTab   1 when the form is 1 or 3 and the financing plan (金融产品) is saved
 *   signApplyFlag       1 when every signer signed the contracts, or paper signing was chosen
 *   signedAgreementState 1 when signApplyFlag is 1 and the capital's pre-approval signing (if the
 *                       capital needs one: needPrevApprove Y) has passed
 *   imageAttachmentsState 1 when no required document group lacks files (see UploadRoutes)
 * Paths:
 *   J apply/applyChannelSpecialField/getSupplementCapitalData {applyNo, capitalCode}
 *       -> SupplementBean {capitalCode, updateTime, fieldJsonList} with the saved values
 *   J apply/applyChannelSpecialField/updateCapitalCustomerBaseInfo {applyNo, capitalCode, capitalName,
 *       fieldJson, updateTime}  checked (required, dictionary values, dates, numbers, e-mail, the
 *       authority by its code); refused when updateTime is not the one last read
 *   M apply/issuingAuthority/getIssuingAuthority {title} -> the authorities whose name holds title
 *   J apply/capitalResultNotice/getNeedCapitalSign {applyNo, type} -> {needCapitalPrevApprove (the
 *       capital pre-approves by its own signing page), needCapitalApprove (a capital is assigned),
 *       ifFirstLoveRemotElecAuth (1 while no one has signed), sendLivingImage, applyCreditEmpowerType}
 *   J apply/applyComAttach/applyOrderSign {applyNo, type} -> [AgreementSigning] one row per signer
 *       (the application's customers): signState 0 | 1 | 2, signDate; an unsigned signer's row carries
 *       signCode, a QR code (ZXing) of the signer's remote signing link, and that link as signUrl
 *   G h5/contractSign?token=T[&answer=agree|refuse]  (no session: the customer's phone) the remote
 *       signing page: it lists the signer's contracts; agree signs them all
 *   J apply/applyComAttach/applyCapitalOrderSign {applyNo[, isRefresh yes]} -> [AgreementSigning] the
 *       main borrower's row for the capital's pre-approval signing (none when the capital needs none):
 *       signState 0 | prePass | preRefused; while 0, signCode / signUrl: the capital's signing page,
 *       remainTime its validity left in seconds (30 minutes; isRefresh makes a new link)
 *   J apply/cust/getCapitalSignPageUrl {applyNo, managementCode, certNo ...} -> {url} that page's link
 *   G h5/bankSign?token=T[&answer=agree|refuse]  (no session) the capital's signing page, a stand-in
 *       for the bank's own (its face check is the bank's): agree prePass, refuse preRefused; its script
 *       defines h5PageBack(), which H5FaceActivity's back key runs: back to the app, asking it to refresh
 *       the link (android.requestApph5PageFinish('refreshToken'))
 *   J apply/applyAppSign/undoApplyAppSignAgreement {customerId: [custId], applyNo, type last} the
 *       signers' signatures withdrawn (paper signing too); type one is the customer step's (CustomerRoutes)
 *   J apply/applyAppFace/checkIdCardAndName {custId, applyNo} the signer's name and ID number checked
 *   J apply/applyAppSign/shareGetLocation {applyNo, longitude, latitude}  kept ("shareLocations")
 *   J apply/applyComAttach/applyCustSignFile {applyNo, custId, type} -> the signer's contract files
 *   J apply/ocrLog/checkNum {applyNo} -> {code 00 | 01, msg}: 01 once the face check failed 3 times
 *       (the app then offers paper signing)
 *   J apply/applyAppSign/getFaceContent {signScene} -> {content}
 *   J apply/applyAppFace/getApplyAppFace {applyNo, custId, queryImagePackage} -> {code 0 | 1, message}:
 *       the face check of the signer, a stand-in for the face comparison service: it passes when the
 *       package is a picture (base64 PNG or JPEG); a failure counts towards checkNum
 *   J apply/applyAppSign/sendApplyAppSignMessage {applyNo, custId, telPhone ...}  a 6-digit code made
 *       for this request (after the signer's face check), to the signer's phone: the stand-in sends no
 *       SMS, it prints "[短信] ..." on standard output and keeps it in the "smsOutbox" table; valid
 *       5 minutes, the latest one only
 *   J apply/applyAppSign/checkApplyAppSignMessage {applyNo, custId, randomCode} refused unless it is
 *       that code (once)
 *   J apply/applyAppSign/electronicSignature {applyNo, custId, fileId: [ids]} the signer's files
 *       signed: needs the code checked within 10 minutes and every one of the signer's files
 *   J apply/applyCustBase/updateStatus {applyNo}  paper signing (现场签约) for every signer
 * Contracts may be signed or withdrawn only while the application can be edited (待提交 00, 已退回 05).
 * Paths of these names that other parts registered earlier (pre-approval, loan signing) keep
 * answering the requests that are not about a signer of an application of the caller's channel
 * (updateStatus: an application with a loan contract).
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

final class SignRoutes {

    /** How long the capital's signing link is valid, in seconds. */
    static final int CAPITAL_LINK_SECONDS = 30 * 60;
    /** How long an SMS code is valid, and how long a checked code lets the signer sign, in ms. */
    private static final long CODE_MILLIS = 5 * 60 * 1000L;
    private static final long CHECKED_MILLIS = 10 * 60 * 1000L;
    /** Face check failures after which paper signing is offered. */
    private static final int FACE_TRIES = 3;
    /** Application states whose contracts may change: 待提交, 已退回. */
    static final List<String> EDITABLE = Arrays.asList("00", "05");

    private static final SecureRandom RANDOM = new SecureRandom();

    private SignRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        supplement(server, store);
        signing(server, store);
        verification(server, store);
        SubmitRoutes.register(server);

        StubServer.Route state = server.routeOf("apply/state/getApplyStateInfo");
        server.route("apply/state/getApplyStateInfo", req -> {
            JsonObject a = OrderRoutes.application(store, req, req.formField("applyNo"));
            if (a != null) {
                refreshFlags(store, a);
            }
            return state == null ? Reply.fail("申请单不存在") : state.handle(req);
        });
    }

    // ---------------------------------------------------------------- supplement (补充信息)

    private static void supplement(StubServer server, Store store) {
        server.route("apply/applyChannelSpecialField/getSupplementCapitalData", req -> {
            JsonObject a = OrderRoutes.application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            String capital = Store.str(a, "capitalCode");
            if (Store.blank(capital)) {
                return Reply.fail("请先保存金融产品数据");
            }
            JsonObject saved = savedSupplement(a, capital);
            JsonObject values = saved == null ? new JsonObject() : saved.getAsJsonObject("values");
            JsonArray fields = new JsonArray();
            for (JsonObject f : supplementFields(store, capital)) {
                JsonObject out = f.deepCopy();
                String v = Store.str(values, Store.str(f, "fileId"));
                if (v == null && "email".equals(Store.str(f, "fileId"))) {
                    // what the customer step already knows
                    JsonObject main = CustomerRoutes.customers(a).get("01");
                    v = main == null ? null : Store.str(CustomerRoutes.personal(main), "email");
                }
                out.addProperty("value", v == null ? "" : v);
                fields.add(out);
            }
            JsonObject data = new JsonObject();
            data.addProperty("capitalCode", capital);
            data.addProperty("updateTime", saved == null ? "" : Store.str(saved, "updateTime"));
            data.add("fieldJsonList", fields);
            return Reply.ok(data);
        });

        server.route("apply/applyChannelSpecialField/updateCapitalCustomerBaseInfo", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (!EDITABLE.contains(Store.str(a, "applyStatus"))) {
                return Reply.fail("当前状态不能修改补充信息");
            }
            String capital = Store.str(a, "capitalCode");
            if (Store.blank(capital) || !capital.equals(Store.str(body, "capitalCode"))) {
                return Reply.fail("资方已变更，请重新进入补充信息");
            }
            JsonObject saved = savedSupplement(a, capital);
            String readAt = saved == null ? "" : Store.str(saved, "updateTime");
            if (!readAt.equals(Store.blank(Store.str(body, "updateTime")) ? "" : Store.str(body, "updateTime"))) {
                return Reply.fail("补充信息已被修改，请重新进入后再保存");
            }
            JsonObject sent = new JsonObject();
            JsonElement list = body.get("fieldJson");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject f = e.getAsJsonObject();
                    String v = Store.str(f, "value");
                    sent.addProperty(Store.str(f, "fileId"), v == null ? "" : v.trim());
                }
            }
            JsonObject values = new JsonObject();
            for (JsonObject f : supplementFields(store, capital)) {
                String id = Store.str(f, "fileId");
                String v = Store.str(sent, id);
                String problem = check(store, f, v, sent);
                if (problem != null) {
                    return Reply.fail(problem);
                }
                values.addProperty(id, v == null ? "" : v);
            }
            JsonObject s = new JsonObject();
            s.addProperty("capitalCode", capital);
            s.add("values", values);
            s.addProperty("updateTime", Store.now());
            a.add("supplement", s);
            refreshFlags(store, a);
            return Reply.ok();
        });

        server.route("apply/issuingAuthority/getIssuingAuthority", req -> {
            String title = req.formField("title") == null ? "" : req.formField("title").trim();
            JsonArray out = new JsonArray();
            for (JsonObject o : store.table("issuingAuthorities")) {
                if (out.size() < 50 && Store.str(o, "issuingAuthorityName").contains(title)) {
                    out.add(o.deepCopy());
                }
            }
            return Reply.ok(out);
        });
    }

    /** Why a supplement value can't be kept, or null. */
    private static String check(Store store, JsonObject f, String v, JsonObject sent) {
        String id = Store.str(f, "fileId");
        String name = Store.str(f, "fileName");
        if (Store.blank(v)) {
            return "yes".equals(Store.str(f, "required")) ? "请输入" + name : null;
        }
        int max = Store.intOf(f, "maxLength", 0);
        if (max > 0 && v.length() > max) {
            return name + "最多" + max + "个字";
        }
        if ("houseType".equals(id) || "employeeType".equals(id)) {
            JsonElement dict = store.dictionaries.get(id);
            boolean known = false;
            if (dict != null && dict.isJsonArray()) {
                for (JsonElement e : dict.getAsJsonArray()) {
                    known |= v.equals(Store.str(e.getAsJsonObject(), "value"));
                }
            }
            return known ? null : name + "不正确";
        }
        if ("date".equals(Store.str(f, "fileType"))) {
            try {
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                day.setLenient(false);
                Date d = day.parse(v.length() >= 10 ? v.substring(0, 10) : v);
                return d.after(new Date()) ? name + "不能晚于今天" : null;
            } catch (ParseException e) {
                return name + "不正确";
            }
        }
        if ("onlyNumber".equals(Store.str(f, "fileType"))) {
            try {
                return new BigDecimal(v).signum() < 0 ? name + "不正确" : null;
            } catch (NumberFormatException e) {
                return name + "须为数字";
            }
        }
        if ("email".equals(id)) {
            return v.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$") ? null : name + "不正确";
        }
        if ("lssueCode".equals(id)) {
            JsonObject auth = Store.find(store.table("issuingAuthorities"), "issuingAuthorityCode", v);
            return auth == null || !Store.str(auth, "issuingAuthorityName").equals(Store.str(sent, "lssue"))
                    ? "证件签发机关不正确，请重新选择" : null;
        }
        return null;
    }

    private static List<JsonObject> supplementFields(Store store, String capital) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject c = Store.find(store.table("capitalSupplementFields"), "capitalCode", capital);
        if (c != null) {
            for (JsonElement e : c.getAsJsonArray("fields")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The supplement saved for that capital, or null. */
    private static JsonObject savedSupplement(JsonObject a, String capital) {
        JsonElement e = a.get("supplement");
        return e != null && e.isJsonObject() && capital.equals(Store.str(e.getAsJsonObject(), "capitalCode"))
                ? e.getAsJsonObject() : null;
    }

    // ---------------------------------------------------------------- signing lists

    private static void signing(StubServer server, Store store) {
        server.route("apply/capitalResultNotice/getNeedCapitalSign", req -> {
            JsonObject a = OrderRoutes.application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject capital = capital(store, a);
            boolean anySigned = false;
            for (JsonObject c : signers(a)) {
                anySigned |= !"0".equals(Store.str(signer(a, c), "signState"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("needCapitalPrevApprove", needsPrevApprove(capital));
            data.addProperty("needCapitalApprove", capital != null);
            data.addProperty("ifFirstLoveRemotElecAuth", anySigned ? "0" : "1");
            data.addProperty("sendLivingImage", true);
            data.addProperty("applyCreditEmpowerType", true);
            return Reply.ok(data);
        });

        server.route("apply/applyComAttach/applyOrderSign", req -> {
            JsonObject a = OrderRoutes.application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject c : signers(a)) {
                JsonObject s = signer(a, c);
                JsonObject row = signerRow(a, c);
                row.addProperty("signState", Store.str(s, "signState"));
                row.addProperty("signDate", Store.str(s, "signDate"));
                if ("0".equals(Store.str(s, "signState")) && EDITABLE.contains(Store.str(a, "applyStatus"))) {
                    if (Store.blank(Store.str(s, "remoteToken"))) {
                        s.addProperty("remoteToken", UUID.randomUUID().toString().replace("-", ""));
                    }
                    String link = server.baseUrl() + "h5/contractSign?token=" + Store.str(s, "remoteToken");
                    row.addProperty("signCode", "data:image/png;base64," + Base64.getEncoder().encodeToString(OrderRoutes.qrPng(link)));
                    row.addProperty("signUrl", link);
                }
                out.add(row);
            }
            return Reply.ok(out);
        });

        server.openRoute("h5/contractSign", req -> {
            String token = first(req.queryAll("token"));
            String answer = first(req.queryAll("answer"));
            for (JsonObject a : store.applications) {
                for (JsonObject c : signers(a)) {
                    JsonObject s = signer(a, c);
                    if (token == null || !token.equals(Store.str(s, "remoteToken")) || !HomeRoutes.live(a)) {
                        continue;
                    }
                    if (!EDITABLE.contains(Store.str(a, "applyStatus"))) {
                        return Reply.fail("申请已提交，签约链接已失效");
                    }
                    if (!Store.blank(answer)) {
                        if (!"0".equals(Store.str(s, "signState"))) {
                            return Reply.fail("您已签署过这些合同");
                        }
                        if (!"agree".equals(answer) && !"refuse".equals(answer)) {
                            return Reply.fail("请选择同意或拒绝");
                        }
                        if ("agree".equals(answer)) {
                            sign(store, a, c, s);
                        }
                        s.remove("remoteToken");
                    }
                    JsonObject page = new JsonObject();
                    page.addProperty("applyNo", Store.str(a, "applyNo"));
                    page.addProperty("custName", name(c));
                    JsonArray names = new JsonArray();
                    for (JsonObject f : files(store, a, c)) {
                        names.add(Store.str(f, "attachmentName"));
                    }
                    page.add("contracts", names);
                    page.addProperty("signState", Store.str(s, "signState"));
                    return Reply.ok(page);
                }
            }
            return Reply.fail("签约链接已失效");
        });

        server.route("apply/applyComAttach/applyCapitalOrderSign", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject capital = capital(store, a);
            JsonArray out = new JsonArray();
            JsonObject main = CustomerRoutes.customers(a).get("01");
            if (!needsPrevApprove(capital) || main == null) {
                return Reply.ok(out);
            }
            JsonObject link = capitalLink(a, "yes".equals(Store.str(body, "isRefresh")));
            JsonObject row = signerRow(a, main);
            row.addProperty("managementId", Store.str(capital, "capitalId"));
            row.addProperty("managementCode", Store.str(capital, "capitalCode"));
            row.addProperty("managementName", Store.str(capital, "capitalName"));
            row.addProperty("needPrevApprove", "0");
            row.addProperty("signState", Store.str(link, "state"));
            row.addProperty("signDate", Store.str(link, "signDate"));
            if ("0".equals(Store.str(link, "state"))) {
                String url = server.baseUrl() + "h5/bankSign?token=" + Store.str(link, "token");
                row.addProperty("signCode", "data:image/png;base64," + Base64.getEncoder().encodeToString(OrderRoutes.qrPng(url)));
                row.addProperty("signUrl", url);
                row.addProperty("remainTime", String.valueOf(secondsLeft(link)));
            }
            out.add(row);
            return Reply.ok(out);
        });

        server.route("apply/cust/getCapitalSignPageUrl", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject capital = capital(store, a);
            if (!needsPrevApprove(capital) || !Store.str(capital, "capitalCode").equals(Store.str(body, "managementCode"))) {
                return Reply.fail("该资方无需签约");
            }
            JsonObject link = capitalLink(a, false);
            if (!"0".equals(Store.str(link, "state"))) {
                return Reply.fail("客户已完成资方签约");
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", server.baseUrl() + "h5/bankSign?token=" + Store.str(link, "token"));
            return Reply.ok(data);
        });

        server.openRoute("h5/bankSign", req -> {
            String token = first(req.queryAll("token"));
            String answer = first(req.queryAll("answer"));
            for (JsonObject a : store.applications) {
                JsonObject link = signing(a).getAsJsonObject("capital");
                if (link == null || token == null || !token.equals(Store.str(link, "token")) || !HomeRoutes.live(a)) {
                    continue;
                }
                if (secondsLeft(link) <= 0) {
                    return Reply.fail("签约链接已过期，请联系经销商刷新");
                }
                if (!Store.blank(answer)) {
                    if (!"0".equals(Store.str(link, "state"))) {
                        return Reply.fail("您已完成签约");
                    }
                    if (!"agree".equals(answer) && !"refuse".equals(answer)) {
                        return Reply.fail("请选择同意或拒绝");
                    }
                    link.addProperty("state", "agree".equals(answer) ? "prePass" : "preRefused");
                    link.addProperty("signDate", Store.now());
                }
                JsonObject capital = capital(store, a);
                JsonObject main = CustomerRoutes.customers(a).get("01");
                JsonObject page = new JsonObject();
                page.addProperty("capitalName", Store.str(capital, "capitalName"));
                page.addProperty("custName", main == null ? "" : name(main));
                page.addProperty("content", "本人" + (main == null ? "" : name(main)) + "申请向" + Store.str(capital, "capitalName")
                        + "借款" + Store.str(a, "loanAmt") + "元，期限" + Store.str(a, "loanTerm") + "期，同意其查询本人征信并进行预审批。");
                page.addProperty("signState", Store.str(link, "state"));
                page.addProperty("script", "function h5PageBack() { android.requestApph5PageFinish('refreshToken'); }");
                return Reply.ok(page);
            }
            return Reply.fail("签约链接已失效");
        });

        StubServer.Route undoFront = server.routeOf("apply/applyAppSign/undoApplyAppSignAgreement");
        server.route("apply/applyAppSign/undoApplyAppSignAgreement", req -> {
            JsonObject body = req.json();
            if (!"last".equals(Store.str(body, "type"))) {
                return undoFront == null ? Reply.fail("请选择要撤回的客户") : undoFront.handle(req);
            }
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (!EDITABLE.contains(Store.str(a, "applyStatus"))) {
                return Reply.fail("申请已提交，不能撤回签约");
            }
            JsonElement ids = body.get("customerId");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                return Reply.fail("请选择要撤回的协议");
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject c = byCustId(a, id.isJsonNull() ? null : id.getAsString());
                if (c == null) {
                    return Reply.fail("签约人不存在");
                }
                JsonObject s = signer(a, c);
                s.addProperty("signState", "0");
                s.addProperty("signDate", "");
                for (JsonObject f : objects(s.get("files"))) {
                    f.addProperty("signStatus", "0");
                    f.addProperty("signDate", "");
                }
            }
            boolean paper = false;
            for (JsonObject c : signers(a)) {
                paper |= "2".equals(Store.str(signer(a, c), "signState"));
            }
            signing(a).addProperty("way", paper ? "paper" : "");
            refreshFlags(store, a);
            return Reply.ok();
        });

        server.route("apply/applyAppFace/checkIdCardAndName", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            JsonObject c = a == null ? null : byCustId(a, Store.str(body, "custId"));
            if (c == null) {
                return Reply.fail("签约人不存在");
            }
            if (name(c).isEmpty() || !PreApproveRoutes.idCardValid(Store.str(CustomerRoutes.base(c), "certNo"))) {
                return Reply.fail("客户姓名与身份证号码核验不一致，请修改客户信息");
            }
            return Reply.ok();
        });

        server.route("apply/applyAppSign/shareGetLocation", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("applyNo", Store.str(a, "applyNo"));
            r.addProperty("longitude", Store.str(body, "longitude"));
            r.addProperty("latitude", Store.str(body, "latitude"));
            r.addProperty("createBy", Store.str(req.user(), "username"));
            r.addProperty("createTime", Store.now());
            store.table("shareLocations").add(r);
            return Reply.ok();
        });

        server.route("apply/applyComAttach/applyCustSignFile", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject c = byCustId(a, Store.str(body, "custId"));
            if (c == null) {
                return Reply.fail("签约人不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject f : files(store, a, c)) {
                out.add(Store.flat(f));
            }
            return Reply.ok(out);
        });

        StubServer.Route paper = server.routeOf("apply/applyCustBase/updateStatus");
        server.route("apply/applyCustBase/updateStatus", req -> {
            JsonObject a = OrderRoutes.application(store, req, Store.str(req.json(), "applyNo"));
            if (OrderRoutes.contract(store, req, "applyNo", Store.str(req.json(), "applyNo")) != null && paper != null) {
                return paper.handle(req); // an application with a loan contract: the contract's paper signing
            }
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (!EDITABLE.contains(Store.str(a, "applyStatus"))) {
                return Reply.fail("申请已提交，不能更改签约方式");
            }
            signing(a).addProperty("way", "paper");
            for (JsonObject c : signers(a)) {
                JsonObject s = signer(a, c);
                if (!"1".equals(Store.str(s, "signState"))) {
                    s.addProperty("signState", "2");
                    s.addProperty("signDate", Store.now());
                    s.remove("remoteToken");
                }
            }
            refreshFlags(store, a);
            return Reply.ok();
        });
    }

    // ---------------------------------------------------------------- face, SMS code, signature

    private static void verification(StubServer server, Store store) {
        server.route("apply/ocrLog/checkNum", req -> {
            JsonObject a = OrderRoutes.application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            int fails = Store.intOf(signing(a), "faceFails", 0);
            JsonObject data = new JsonObject();
            data.addProperty("code", fails >= FACE_TRIES ? "01" : "00");
            data.addProperty("msg", fails >= FACE_TRIES
                    ? "人脸识别已失败" + fails + "次，可继续电子签约或改为纸质签约" : "");
            return Reply.ok(data);
        });

        StubServer.Route faceContent = server.routeOf("apply/applyAppSign/getFaceContent");
        server.route("apply/applyAppSign/getFaceContent", req -> {
            JsonObject c = Store.find(store.table("signContents"), "signScene", Store.str(req.json(), "signScene"));
            if (c == null) {
                return faceContent == null ? Reply.fail("无签约告知内容") : faceContent.handle(req);
            }
            JsonObject data = new JsonObject();
            data.addProperty("content", Store.str(c, "content"));
            return Reply.ok(data);
        });

        StubServer.Route face = server.routeOf("apply/applyAppFace/getApplyAppFace");
        server.route("apply/applyAppFace/getApplyAppFace", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if ((a == null || byCustId(a, Store.str(body, "custId")) == null) && face != null) {
                return face.handle(req);
            }
            JsonObject c = a == null ? null : byCustId(a, Store.str(body, "custId"));
            if (c == null) {
                return Reply.fail("签约人不存在");
            }
            JsonObject data = new JsonObject();
            if (isPicture(Store.str(body, "queryImagePackage"))) {
                signer(a, c).addProperty("faceAt", System.currentTimeMillis());
                data.addProperty("code", "0");
                data.addProperty("message", "人脸核验通过");
            } else {
                signing(a).addProperty("faceFails", Store.intOf(signing(a), "faceFails", 0) + 1);
                data.addProperty("code", "1");
                data.addProperty("message", "人脸核验未通过，请重新识别");
            }
            return Reply.ok(data);
        });

        StubServer.Route send = server.routeOf("apply/applyAppSign/sendApplyAppSignMessage");
        server.route("apply/applyAppSign/sendApplyAppSignMessage", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if ((a == null || byCustId(a, Store.str(body, "custId")) == null) && send != null) {
                return send.handle(req);
            }
            JsonObject c = a == null ? null : byCustId(a, Store.str(body, "custId"));
            if (c == null) {
                return Reply.fail("签约人不存在");
            }
            JsonObject s = signer(a, c);
            if (System.currentTimeMillis() - millis(s, "faceAt") > CHECKED_MILLIS) {
                return Reply.fail("请先完成人脸识别");
            }
            sendCode(store, "smsOutbox", Store.str(CustomerRoutes.base(c), "telPhone"), "合同签署",
                    "applyNo", Store.str(a, "applyNo"), "custId", Store.str(CustomerRoutes.base(c), "id"));
            return Reply.ok();
        });

        StubServer.Route check = server.routeOf("apply/applyAppSign/checkApplyAppSignMessage");
        server.route("apply/applyAppSign/checkApplyAppSignMessage", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if ((a == null || byCustId(a, Store.str(body, "custId")) == null) && check != null) {
                return check.handle(req);
            }
            JsonObject c = a == null ? null : byCustId(a, Store.str(body, "custId"));
            if (c == null) {
                return Reply.fail("签约人不存在");
            }
            JsonObject refused = useCode(store, "smsOutbox", Store.str(body, "randomCode"),
                    "applyNo", Store.str(a, "applyNo"), "custId", Store.str(CustomerRoutes.base(c), "id"));
            if (refused != null) {
                return refused;
            }
            signer(a, c).addProperty("smsAt", System.currentTimeMillis());
            return Reply.ok();
        });

        StubServer.Route esign = server.routeOf("apply/applyAppSign/electronicSignature");
        server.route("apply/applyAppSign/electronicSignature", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null && esign != null) {
                return esign.handle(req);
            }
            JsonObject c = a == null ? null : byCustId(a, Store.str(body, "custId"));
            if (c == null) {
                return Reply.fail("签约人不存在");
            }
            if (!EDITABLE.contains(Store.str(a, "applyStatus"))) {
                return Reply.fail("申请已提交，不能签约");
            }
            JsonObject s = signer(a, c);
            if (System.currentTimeMillis() - millis(s, "smsAt") > CHECKED_MILLIS) {
                return Reply.fail("请先完成短信验证");
            }
            List<String> sent = new ArrayList<>();
            JsonElement ids = body.get("fileId");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    sent.add(id.getAsString());
                }
            }
            List<String> own = new ArrayList<>();
            for (JsonObject f : objects(s.get("files"))) {
                own.add(Store.str(f, "id"));
            }
            if (own.isEmpty() || !sent.containsAll(own) || !own.containsAll(sent)) {
                return Reply.fail("合同已更新，请重新打开合同后签署");
            }
            sign(store, a, c, s);
            s.remove("smsAt");
            return Reply.ok();
        });
    }

    /** A base64 PNG or JPEG picture (a data URI's prefix allowed). */
    static boolean isPicture(String b64) {
        if (Store.blank(b64)) {
            return false;
        }
        try {
            String s = b64.contains(",") ? b64.substring(b64.indexOf(',') + 1) : b64;
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(s))) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A 6-digit code "sent" to the phone for that purpose: printed as "[短信] PHONE：TEXT" and kept in
     * the table with its keys (name, value pairs), telPhone, code, content, sentAt and used.
     */
    static void sendCode(Store store, String table, String phone, String purpose, String... keys) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject m = new JsonObject();
        for (int i = 0; i < keys.length; i += 2) {
            m.addProperty(keys[i], keys[i + 1]);
        }
        m.addProperty("telPhone", phone);
        m.addProperty("code", code);
        m.addProperty("content", "您的" + purpose + "验证码为" + code + "，5分钟内有效，请勿泄露。");
        m.addProperty("sentAt", System.currentTimeMillis());
        m.addProperty("used", false);
        store.table(table).add(m);
        System.out.println("[短信] " + phone + "：" + Store.str(m, "content"));
    }

    /**
     * The newest code kept in the table with those keys, used up when it is the typed one, unused and
     * under 5 minutes old: null then, else the refusal.
     */
    static JsonObject useCode(Store store, String table, String typed, String... keys) {
        JsonObject m = null;
        for (JsonObject x : store.table(table)) {
            boolean same = true;
            for (int i = 0; i < keys.length; i += 2) {
                same &= keys[i + 1].equals(Store.str(x, keys[i]));
            }
            m = same ? x : m;
        }
        if (m == null || m.get("used").getAsBoolean() || System.currentTimeMillis() - millis(m, "sentAt") > CODE_MILLIS) {
            return Reply.fail("验证码已失效，请重新获取");
        }
        if (!Store.str(m, "code").equals(typed)) {
            return Reply.fail("验证码错误，请重新输入");
        }
        m.addProperty("used", true);
        return null;
    }

    /** The signer's files all signed, now. */
    private static void sign(Store store, JsonObject a, JsonObject c, JsonObject s) {
        String now = Store.now();
        for (JsonObject f : files(store, a, c)) {
            f.addProperty("signStatus", "1");
            f.addProperty("signDate", now);
        }
        s.addProperty("signState", "1");
        s.addProperty("signDate", now);
        refreshFlags(store, a);
    }

    // ---------------------------------------------------------------- flags

    /** Works out the record's flags of the supplement, signing and document steps (see above). */
    static void refreshFlags(Store store, JsonObject a) {
        String capital = Store.str(a, "capitalCode");
        String form;
        if (Store.blank(capital) || supplementFields(store, capital).isEmpty()) {
            form = "3";
        } else {
            form = savedSupplement(a, capital) != null ? "1" : "0";
        }
        a.addProperty("supplementInfoForm", form);
        a.addProperty("supplementInfoTab", "0".equals(form) || !"1".equals(Store.str(a, "financialProductsState")) ? "0" : "1");

        List<JsonObject> signers = signers(a);
        boolean signed = !signers.isEmpty();
        for (JsonObject c : signers) {
            signed &= !"0".equals(Store.str(signer(a, c), "signState"));
        }
        JsonObject cap = capital(store, a);
        JsonObject link = signing(a).getAsJsonObject("capital");
        boolean capitalDone = !needsPrevApprove(cap) || (link != null && "prePass".equals(Store.str(link, "state")));
        a.addProperty("signApplyFlag", signed ? "1" : "0");
        a.addProperty("signedAgreementState", signed && capitalDone ? "1" : "0");
        a.addProperty("imageAttachmentsState", UploadRoutes.missing(store, "orderApply", Store.str(a, "applyNo")).isEmpty() ? "1" : "0");
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject capital(Store store, JsonObject a) {
        String code = Store.str(a, "capitalCode");
        return code == null ? null : Store.find(store.table("capitals"), "capitalCode", code);
    }

    static boolean needsPrevApprove(JsonObject capital) {
        return capital != null && "Y".equals(Store.str(capital, "needPrevApprove"));
    }

    /** The customers who sign: each entered customer (with an ID number), by role. */
    static List<JsonObject> signers(JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : new java.util.TreeMap<>(CustomerRoutes.customers(a)).entrySet()) {
            if (!Store.blank(Store.str(CustomerRoutes.base(e.getValue()), "certNo"))) {
                out.add(e.getValue());
            }
        }
        return out;
    }

    private static JsonObject byCustId(JsonObject a, String custId) {
        for (JsonObject c : signers(a)) {
            if (custId != null && custId.equals(Store.str(CustomerRoutes.base(c), "id"))) {
                return c;
            }
        }
        return null;
    }

    static JsonObject signing(JsonObject a) {
        JsonElement e = a.get("signing");
        if (e == null || !e.isJsonObject()) {
            JsonObject s = new JsonObject();
            s.addProperty("way", "");
            s.add("signers", new JsonObject());
            a.add("signing", s);
            return s;
        }
        return e.getAsJsonObject();
    }

    /** A signer's signing state, created unsigned when absent. */
    static JsonObject signer(JsonObject a, JsonObject c) {
        JsonObject all = signing(a).getAsJsonObject("signers");
        String id = Store.str(CustomerRoutes.base(c), "id");
        if (!all.has(id)) {
            JsonObject s = new JsonObject();
            s.addProperty("signState", "paper".equals(Store.str(signing(a), "way")) ? "2" : "0");
            s.addProperty("signDate", "");
            s.add("files", new JsonArray());
            all.add(id, s);
        }
        return all.getAsJsonObject(id);
    }

    /** The capital's signing link (made, or made again when asked or run out). */
    private static JsonObject capitalLink(JsonObject a, boolean fresh) {
        JsonObject s = signing(a);
        JsonObject link = s.getAsJsonObject("capital");
        if (link == null) {
            link = new JsonObject();
            link.addProperty("state", "0");
            link.addProperty("signDate", "");
            s.add("capital", link);
        }
        if ("0".equals(Store.str(link, "state")) && (fresh || Store.blank(Store.str(link, "token")) || secondsLeft(link) <= 0)) {
            link.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            link.addProperty("issuedAt", System.currentTimeMillis());
        }
        return link;
    }

    private static long secondsLeft(JsonObject link) {
        return Math.max(0, CAPITAL_LINK_SECONDS - (System.currentTimeMillis() - millis(link, "issuedAt")) / 1000);
    }

    private static JsonObject signerRow(JsonObject a, JsonObject c) {
        JsonObject base = CustomerRoutes.base(c);
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.str(base, "id"));
        row.addProperty("applyNo", Store.str(a, "applyNo"));
        row.addProperty("custName", name(c));
        row.addProperty("custRole", Store.str(base, "custRole"));
        row.addProperty("certNo", Store.str(base, "certNo"));
        row.addProperty("telPhone", Store.str(base, "telPhone"));
        row.addProperty("frontSignResult", Store.str(base, "frontSignResult"));
        return row;
    }

    static String name(JsonObject c) {
        JsonObject base = CustomerRoutes.base(c);
        String last = Store.str(base, "custLastname");
        String name = Store.str(base, "custName");
        return (last == null ? "" : last) + (name == null ? "" : name);
    }

    /** The signer's contract files, written (with their PDFs) when absent or, while unsigned, when the record changed. */
    static List<JsonObject> files(Store store, JsonObject a, JsonObject c) {
        JsonObject s = signer(a, c);
        String from = String.valueOf(Store.str(a, "updateTime")) + "|" + String.valueOf(Store.str(CustomerRoutes.base(c), "updateTime"));
        List<JsonObject> have = objects(s.get("files"));
        if (!have.isEmpty() && (!"0".equals(Store.str(s, "signState")) || from.equals(Store.str(s, "madeFrom")))) {
            return have;
        }
        String role = Store.str(CustomerRoutes.base(c), "custRole");
        String id = Store.str(CustomerRoutes.base(c), "id");
        List<String> names = "01".equals(role) ? Arrays.asList("汽车消费贷款合同", "抵押合同", "委托扣款授权书")
                : "02".equals(role) ? Arrays.asList("共同还款承诺书") : Arrays.asList("保证合同");
        JsonArray files = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            JsonObject f = new JsonObject();
            f.addProperty("id", id + String.format("%02d", i + 1));
            f.addProperty("applyNo", Store.str(a, "applyNo"));
            f.addProperty("custId", id);
            f.addProperty("custRole", role);
            f.addProperty("attachmentName", name);
            f.addProperty("contractName", name);
            f.addProperty("fileName", name + "-" + Store.str(a, "applyNo") + ".pdf");
            f.addProperty("fileType", "pdf");
            f.addProperty("fileId", BlobRoutes.put(store, "pdf", Store.str(f, "fileName"), pdf(contract(store, a, c, name))));
            f.addProperty("signStatus", "0");
            f.addProperty("signDate", "");
            f.addProperty("createTime", Store.now());
            files.add(f);
        }
        s.add("files", files);
        s.addProperty("madeFrom", from);
        return objects(files);
    }

    /** A contract's pages (lines of text) from the application's stored data. */
    private static List<List<String>> contract(Store store, JsonObject a, JsonObject c, String title) {
        JsonObject base = CustomerRoutes.base(c);
        JsonObject car = a.get("carInfo") instanceof JsonObject ? a.getAsJsonObject("carInfo") : new JsonObject();
        JsonObject cap = capital(store, a);
        JsonObject cost = null;
        if (a.get("finance") instanceof JsonObject && a.getAsJsonObject("finance").get("costs") instanceof JsonArray) {
            for (JsonElement e : a.getAsJsonObject("finance").getAsJsonArray("costs")) {
                if ("01".equals(Store.str(e.getAsJsonObject(), "costType"))) {
                    cost = e.getAsJsonObject();
                }
            }
        }
        String lender = cap == null ? "" : Store.str(cap, "systemFunderName");
        List<String> head = new ArrayList<>(Arrays.asList(
                title,
                "合同编号：" + Store.str(a, "applyNo") + "-" + Store.str(base, "custRole"),
                "签约人：" + name(c) + "（" + FormRoutes.dictionary(store, "custRole", Store.str(base, "custRole")).get("title").getAsString() + "）",
                "证件号码：" + Store.str(base, "certNo"),
                "联系电话：" + Store.str(base, "telPhone"),
                "贷款人：" + lender,
                "车辆：" + nz(Store.str(car, "brandName")) + " " + nz(Store.str(car, "modelName")) + " " + nz(Store.str(car, "styleName")),
                "车架号：" + nz(Store.str(car, "carVin")),
                "车辆价格：" + nz(Store.str(a, "salePrice")) + "元",
                "借款金额：" + nz(Store.str(a, "loanAmt")) + "元",
                "借款期限：" + nz(Store.str(a, "loanTerm")) + "期"));
        if (cost != null) {
            head.add("执行年利率：" + nz(Store.str(cost, "annualInterestRate")) + "%");
            head.add("每期还款额：" + nz(Store.str(cost, "monthRent")) + "元");
        }
        List<List<String>> pages = new ArrayList<>();
        pages.add(head);
        if ("汽车消费贷款合同".equals(title)) {
            pages.add(Arrays.asList(
                    "第二部分 还款与违约",
                    "借款人按月等额本息还款，每期还款日为放款日的对应日。",
                    "借款人逾期还款的，按逾期金额计收罚息。",
                    "借款人（签章）：" + name(c),
                    "贷款人（签章）：" + lender));
        } else {
            head.add("签约人（签章）：" + name(c));
        }
        return pages;
    }

    /** A PDF of those pages (text in the Adobe-GB1 font STSong-Light, which PDF readers have). */
    static byte[] pdf(List<List<String>> pages) {
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(6 + 2 * i).append(" 0 R ");
        }
        objs.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        objs.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objs.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R >>");
        objs.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (List<String> lines : pages) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 56 780 Td 22 TL\n");
            for (String l : lines) {
                text.append('<');
                for (char ch : l.toCharArray()) {
                    text.append(String.format("%04X", (int) ch));
                }
                text.append("> Tj T*\n");
            }
            text.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents " + (objs.size() + 2)
                    + " 0 R /Resources << /Font << /F1 3 0 R >> >> >>");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.size()];
        for (int i = 0; i < objs.size(); i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            out.append(String.format("%010d 00000 n \n", o));
        }
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsJsonObject());
            }
        }
        return out;
    }

    /** A member holding a time in ms (0 when absent). */
    private static long millis(JsonObject o, String key) {
        String s = Store.str(o, key);
        return Store.blank(s) ? 0 : Long.parseLong(s);
    }

    private static String first(List<String> v) {
        return v.isEmpty() ? null : v.get(0);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
