/*
 * Part of the stand-in for the app's back end: the loan e-contract signing of a loan contract
 * (LoanContractSigningFragment, LoanContractSigningActivity). The signers are the contract's
 * customers (LoanRoutes.entry: custBaseInfos); each has the contract files of its role, made (with
 * their PDFs) the first time they are asked for and kept in the "loanSignFiles" table:
 * {id (a number: the signing paths send it back as one), contractNo, custId, custRole,
 * attachmentName, fileName, fileId, fileType, signStatus 0 | 1, signDate}.
 *   J apply/applyComAttach/contractOrderSign {applyNo, contractNo} -> [AgreementSigning]: one row per
 *       signer (id = custId, custName, custRole, certNo, telPhone, contractNo); signState 1 once
 *       all the signer's files are signed, with signDate
 *   J apply/applyComAttach/contractCustSignFile {applyNo, contractNo, custId, certNo, custRole}
 *       -> [AgreementSigning]: that signer's files
 *   J apply/loanAppSign/undoLoanAppSignAgreement {applyNo, contractNo, customerId: [custId]} the
 *       signers' signatures withdrawn (only while the contract can still be changed)
 *   J apply/loanAppSign/applyCapitalLoanSign {applyNo, serviceClientType[, isRefresh yes]}
 *       -> [AgreementSigning]: the capital's signing of each signer, signState from the dictionary
 *          capitalLoanApproveStatus; signCode is the QR code ("data:image/png;base64,...") of the
 *          capital's signing link and remainTime its validity left in seconds (30 minutes from
 *          when it was made; isRefresh makes a new one once the old one has run out)
 *   J apply/applyAppFace/getApplyAppFace {applyNo, custId, queryImagePackage, busiNode loanApply}
 *       -> {code 0 | 1, message}: the signer's face check (passes on a picture, as SignRoutes'); a
 *       failure counts towards the application's apply/ocrLog/checkNum
 *   J apply/applyAppSign/sendApplyAppSignMessage {applyNo, custId ...} a 6-digit code after the face
 *       check, printed "[短信] ..." and kept in "smsOutbox" (applyNo, custId) as SignRoutes does
 *   J apply/applyAppSign/checkApplyAppSignMessage {applyNo, custId, randomCode} that code, once
 *   J apply/applyCustBase/updateStatus {applyNo} paper signing: every signer's files signed
 * These four answer a signer of the caller's loan contract (custId as contractOrderSign gives it);
 * other requests go to the paths registered before.
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

final class LoanSignRoutes {

    /** How long a capital signing link is valid, in seconds. */
    static final int CAPITAL_LINK_SECONDS = 30 * 60;
    /** Contract states whose signatures may still be withdrawn: 待提交, 已退回, 资方退回. */
    private static final List<String> EDITABLE = Arrays.asList("01", "05", "08");

    private LoanSignRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        signerRoute(server, "apply/applyAppFace/getApplyAppFace", (req, body, c, cust) -> {
            JsonObject data = new JsonObject();
            if (SignRoutes.isPicture(Store.str(body, "queryImagePackage"))) {
                checks(c, cust).addProperty("faceAt", System.currentTimeMillis());
                data.addProperty("code", "0");
                data.addProperty("message", "人脸核验通过");
            } else {
                JsonObject a = OrderRoutes.application(store, req, Store.str(c, "applyNo"));
                JsonObject signing = SignRoutes.signing(a);
                signing.addProperty("faceFails", Store.intOf(signing, "faceFails", 0) + 1);
                data.addProperty("code", "1");
                data.addProperty("message", "人脸核验未通过，请重新识别");
            }
            return Reply.ok(data);
        });

        signerRoute(server, "apply/applyAppSign/sendApplyAppSignMessage", (req, body, c, cust) -> {
            if (!checks(c, cust).has("faceAt") || System.currentTimeMillis() - checks(c, cust).get("faceAt").getAsLong() > 10 * 60 * 1000L) {
                return Reply.fail("请先完成人脸识别");
            }
            SignRoutes.sendCode(store, "smsOutbox", Store.str(cust, "telPhone"), "合同签署",
                    "applyNo", Store.str(c, "applyNo"), "custId", custId(c, cust));
            return Reply.ok();
        });

        signerRoute(server, "apply/applyAppSign/checkApplyAppSignMessage", (req, body, c, cust) -> {
            JsonObject refused = SignRoutes.useCode(store, "smsOutbox", Store.str(body, "randomCode"),
                    "applyNo", Store.str(c, "applyNo"), "custId", custId(c, cust));
            return refused != null ? refused : Reply.ok();
        });

        StubServer.Route paper = server.routeOf("apply/applyCustBase/updateStatus");
        server.route("apply/applyCustBase/updateStatus", req -> {
            JsonObject c = OrderRoutes.contract(store, req, "applyNo", Store.str(req.json(), "applyNo"));
            if (c == null) {
                return paper != null ? paper.handle(req) : Reply.fail("合同不存在");
            }
            if (!EDITABLE.contains(Store.str(c, "contractApplyStatus"))) {
                return Reply.fail("合同已提交，不能更改签约方式");
            }
            for (JsonObject cust : signers(store, c)) {
                for (JsonObject f : files(store, c, cust)) {
                    if (!"1".equals(Store.str(f, "signStatus"))) {
                        f.addProperty("signStatus", "1");
                        f.addProperty("signDate", Store.now());
                    }
                }
            }
            return Reply.ok();
        });

        server.route("apply/applyComAttach/contractOrderSign", req -> {
            JsonObject c = OrderRoutes.contract(store, req, "applyNo", Store.str(req.json(), "applyNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject cust : signers(store, c)) {
                List<JsonObject> files = files(store, c, cust);
                boolean signed = !files.isEmpty();
                String date = null;
                for (JsonObject f : files) {
                    signed &= "1".equals(Store.str(f, "signStatus"));
                    String d = Store.str(f, "signDate");
                    date = d != null && (date == null || d.compareTo(date) > 0) ? d : date;
                }
                JsonObject row = signerRow(c, cust);
                row.addProperty("signState", signed ? "1" : "0");
                row.addProperty("signDate", signed ? date : "");
                out.add(row);
            }
            return Reply.ok(out);
        });

        server.route("apply/applyComAttach/contractCustSignFile", req -> {
            JsonObject body = req.json();
            JsonObject c = OrderRoutes.contract(store, req, "applyNo", Store.str(body, "applyNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            JsonObject cust = signer(store, c, Store.str(body, "custId"));
            if (cust == null) {
                return Reply.fail("签约人不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject f : files(store, c, cust)) {
                out.add(Store.flat(f));
            }
            return Reply.ok(out);
        });

        server.route("apply/loanAppSign/undoLoanAppSignAgreement", req -> {
            JsonObject body = req.json();
            JsonObject c = OrderRoutes.contract(store, req, "applyNo", Store.str(body, "applyNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            if (!EDITABLE.contains(Store.str(c, "contractApplyStatus"))) {
                return Reply.fail("合同已提交，不能撤回签约");
            }
            JsonElement ids = body.get("customerId");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                return Reply.fail("请选择要撤回的签约人");
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject cust = signer(store, c, id.getAsString());
                if (cust == null) {
                    continue;
                }
                for (JsonObject f : files(store, c, cust)) {
                    f.addProperty("signStatus", "0");
                    f.addProperty("signDate", "");
                }
            }
            return Reply.ok();
        });

        server.route("apply/loanAppSign/applyCapitalLoanSign", req -> {
            JsonObject body = req.json();
            JsonObject c = OrderRoutes.contract(store, req, "applyNo", Store.str(body, "applyNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            long now = System.currentTimeMillis();
            JsonElement held = c.get("capitalSign");
            JsonObject link = held != null && held.isJsonObject() ? held.getAsJsonObject() : null;
            long left = link == null ? 0 : CAPITAL_LINK_SECONDS - (now - Long.parseLong(Store.str(link, "issuedAt"))) / 1000;
            if ("yes".equals(Store.str(body, "isRefresh"))) {
                if (left > 0) {
                    return Reply.fail("二维码仍在有效期内，请稍后再刷新");
                }
                link = null;
            }
            if (link == null) {
                link = new JsonObject();
                link.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                link.addProperty("issuedAt", String.valueOf(now));
                c.add("capitalSign", link);
                left = CAPITAL_LINK_SECONDS;
            }
            String url = "https://capital-sign.example/loan/" + Store.str(c, "contractNo") + "?token=" + Store.str(link, "token");
            String code = "data:image/png;base64," + Base64.getEncoder().encodeToString(OrderRoutes.qrPng(url));
            JsonArray out = new JsonArray();
            for (JsonObject cust : signers(store, c)) {
                JsonObject row = signerRow(c, cust);
                String state = Store.str(c, "capitalSignState");
                row.addProperty("signState", Store.blank(state) ? "waitSign" : state);
                row.addProperty("signCode", code);
                row.addProperty("remainTime", String.valueOf(Math.max(0, left)));
                row.addProperty("signUrl", "");
                out.add(row);
            }
            return Reply.ok(out);
        });
    }

    /**
     * J apply/applyAppSign/electronicSignature for a loan contract (applyNo = its contract number,
     * custId, fileId: the signer's files): the files signed. The face and SMS steps before it are
     * the application's (SignRoutes); here the signer's SMS code must have been checked within
     * the last 5 minutes ("smsOutbox" of the application, custId).
     */
    /** What a signer route does once the contract and its signer are found. */
    private interface SignerRoute {
        JsonElement handle(Request req, JsonObject body, JsonObject c, JsonObject cust) throws Exception;
    }

    /**
     * Serves the path for a signer of a loan contract (applyNo, custId in the body); any other request goes to the route the
     * path had before (the application's signing), or is refused.
     */
    private static void signerRoute(StubServer server, String path, SignerRoute route) {
        StubServer.Route before = server.routeOf(path);
        server.route(path, req -> {
            JsonObject body = req.json();
            JsonObject c = OrderRoutes.contract(server.store(), req, "applyNo", Store.str(body, "applyNo"));
            JsonObject cust = c == null ? null : signer(server.store(), c, Store.str(body, "custId"));
            if (cust == null) {
                return before != null ? before.handle(req) : Reply.fail("签约人不存在");
            }
            return route.handle(req, body, c, cust);
        });
    }

    static JsonElement sign(Store store, JsonObject c, JsonObject body) {
        if (!EDITABLE.contains(Store.str(c, "contractApplyStatus"))) {
            return Reply.fail("合同已提交，不能签约");
        }
        JsonObject cust = signer(store, c, Store.str(body, "custId"));
        if (cust == null) {
            return Reply.fail("签约人不存在");
        }
        boolean checked = false;
        for (JsonObject m : store.table("smsOutbox")) {
            checked |= Store.str(c, "applyNo").equals(Store.str(m, "applyNo"))
                    && custId(c, cust).equals(Store.str(m, "custId")) && m.has("used") && m.get("used").getAsBoolean()
                    && System.currentTimeMillis() - m.get("sentAt").getAsLong() < 5 * 60 * 1000L;
        }
        if (!checked) {
            return Reply.fail("请先完成短信验证");
        }
        List<String> sent = new ArrayList<>();
        JsonElement ids = body.get("fileId");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                sent.add(id.getAsString());
            }
        }
        List<JsonObject> files = files(store, c, cust);
        for (JsonObject f : files) {
            if (!sent.contains(Store.str(f, "id"))) {
                return Reply.fail("合同已更新，请重新打开合同后签署");
            }
        }
        for (JsonObject f : files) {
            f.addProperty("signStatus", "1");
            f.addProperty("signDate", Store.now());
        }
        return Reply.ok();
    }

    /** Every signer's files made and signed (the hub's 签约 step). */
    static boolean signed(Store store, JsonObject c) {
        List<JsonObject> signers = signers(store, c);
        boolean all = !signers.isEmpty();
        for (JsonObject cust : signers) {
            boolean made = false;
            for (JsonObject f : store.table("loanSignFiles")) {
                if (custId(c, cust).equals(Store.str(f, "custId")) && Store.str(c, "contractNo").equals(Store.str(f, "contractNo"))) {
                    made = true;
                    all &= "1".equals(Store.str(f, "signStatus"));
                }
            }
            all &= made;
        }
        return all;
    }

    /** A signer's face check of this contract ("signChecks" of the contract, by custId), made when absent. */
    private static JsonObject checks(JsonObject c, JsonObject cust) {
        if (!(c.get("signChecks") instanceof JsonObject)) {
            c.add("signChecks", new JsonObject());
        }
        JsonObject all = c.getAsJsonObject("signChecks");
        if (!all.has(custId(c, cust))) {
            all.add(custId(c, cust), new JsonObject());
        }
        return all.getAsJsonObject(custId(c, cust));
    }

    /** The contract's customers who sign (custBaseInfos of its loan forms). */
    static List<JsonObject> signers(Store store, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement custs = LoanRoutes.entry(store, c).get("custBaseInfos");
        if (custs != null && custs.isJsonArray()) {
            for (JsonElement x : custs.getAsJsonArray()) {
                out.add(x.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject signer(Store store, JsonObject c, String custId) {
        for (JsonObject cust : signers(store, c)) {
            if (custId != null && custId.equals(custId(c, cust))) {
                return cust;
            }
        }
        return null;
    }

    /** A signer's id as a number (what the signing paths send back): the contract's serial and the role. */
    static String custId(JsonObject c, JsonObject cust) {
        String no = Store.str(c, "contractNo").replaceAll("\\D", "");
        return no.substring(Math.max(0, no.length() - 6)) + String.valueOf(Store.str(cust, "custRole"));
    }

    private static JsonObject signerRow(JsonObject c, JsonObject cust) {
        JsonObject row = new JsonObject();
        row.addProperty("id", custId(c, cust));
        row.addProperty("contractNo", Store.str(c, "contractNo"));
        row.addProperty("applyNo", Store.str(c, "applyNo"));
        row.addProperty("custName", Store.blank(Store.str(cust, "custName")) ? Store.str(cust, "fullName") : Store.str(cust, "custName"));
        row.addProperty("custRole", Store.str(cust, "custRole"));
        row.addProperty("certNo", Store.str(cust, "certNo"));
        row.addProperty("telPhone", Store.str(cust, "telPhone"));
        return row;
    }

    /** The signer's contract files, made with their PDFs on first use. */
    static List<JsonObject> files(Store store, JsonObject c, JsonObject cust) {
        List<JsonObject> all = store.table("loanSignFiles");
        String id = custId(c, cust);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : all) {
            if (id.equals(Store.str(f, "custId")) && Store.str(c, "contractNo").equals(Store.str(f, "contractNo"))) {
                out.add(f);
            }
        }
        if (!out.isEmpty()) {
            return out;
        }
        String role = String.valueOf(Store.str(cust, "custRole"));
        List<String> names = new ArrayList<>();
        names.add("01".equals(role) ? "借款合同" : "02".equals(role) ? "共同还款承诺书" : "保证合同");
        if ("01".equals(role)) {
            names.add("抵押合同");
        }
        for (String name : names) {
            JsonObject f = new JsonObject();
            f.addProperty("id", String.valueOf(900000 + all.size() + 1));
            f.addProperty("contractNo", Store.str(c, "contractNo"));
            f.addProperty("applyNo", Store.str(c, "applyNo"));
            f.addProperty("custId", id);
            f.addProperty("custRole", role);
            f.addProperty("attachmentName", name);
            f.addProperty("fileName", name + "-" + Store.str(c, "contractNo") + ".pdf");
            f.addProperty("fileType", "pdf");
            f.addProperty("fileId", BlobRoutes.put(store, "pdf", Store.str(c, "contractNo") + "-" + id + ".pdf",
                    PreApproveRoutes.pdf("Loan contract " + Store.str(c, "contractNo"), "Signer " + id + " role " + role)));
            f.addProperty("signStatus", "0");
            f.addProperty("signDate", "");
            f.addProperty("createTime", Store.now());
            all.add(f);
            out.add(f);
        }
        return out;
    }
}
