/*
 * Part of the stand-in for the app's back end: the Orders and Loan tabs, computed from the stored
 * applications and loan contracts of the caller's channel (applications.json, contracts.json).
 *   J apply/orderMng/getLoanApplyList {pageNumber, pageSize, condition:{applyStatusList, key}}
 *       -> {loanList: {records, total, size, current, pages}}      (FeedManagerBean)
 *   J apply/contractMng/getMngLoanOrderInfo {pageNumber, pageSize, condition:{contracttatusList, key[, gpsStatus]}}
 *       -> {records, total, size, current, pages}                  (LoanManagerBean)
 *   F apply/contract/getApprovalRecordNew {applyNo}
 *       -> {applyNo, custName, car, product, loanAmt, loanTerm, voList:[{approveNode, approveDate}]}
 *   M apply/orderMng/saveCopy {applyNo}           -> the copy's new application number (a draft of the caller)
 *   J apply/orderMng/delete {FeedManager}         draft only, by its reporter (or creator when none)
 *   M admin/applyUser/getTransferUser {roleCode, userRealName, username, pageNumber, pageSize}
 *       -> {records: the other users of the caller's channel holding roleCode, total, ...}
 *   J apply/orderMng/transferData {applyNo, username, ...}   the application's new owner
 *   M apply/orderMng/saveBack {FeedManager fields, backReason}  a withdrawal asked for (submitted applications)
 *   J apply/applyReport/callBackCaseSubmit {applyNo}         the asked withdrawal done: back to 待提交 (00)
 *   J apply/applyReport/applyCancel {applyNo}                revoked: 已撤销 (04)
 *   G apply/order/getCapitalQrCode?applyNo=                  -> {applyNo, qrCode: "data:image/png;base64,..."}
 *       a QR code (ZXing) of the capital's signing link for the application (ifShowCapitalQrCode "1")
 *   G h5/capitalSign?token=T[&answer=agree|refuse]  (no session: the customer's phone) the capital's
 *       signing page, a stand-in for the capital's own: it tells the loan to sign; an answer records
 *       capitalSignResult (1 signed, 2 refused) in the history, and the code is no longer offered
 *   J apply/loanAppOrderInfo/getLoanAppAwaken {applyNo}      -> AwakenBean: the partner app (awakenApps.json)
 *       and what to hand it; code "999" with a message when the application has nothing to hand over
 *   J apply/contract/transferData {applyNo, username, ...}   the loan contract's new owner
 *   J apply/loan/saveCancel {contractNo, contractApplyStatus, cancelOrWithdraw back|cancel}
 *       back: 已提交 (02) -> 待提交 (01); cancel: 合同取消 (06)
 * An empty status list means every status; key matches the customer's name, the numbers, or the
 * operator (username or real name). Newest first. Each action writes a line into the
 * application's approval history (approvalRecords).
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

final class OrderRoutes {

    /** Side of the QR image in pixels. */
    static final int QR_SIZE = 300;

    /** Submitted applications that can still be withdrawn (撤回). */
    private static final List<String> WITHDRAWABLE = Arrays.asList("01", "02", "03", "09");

    private OrderRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        String signBase = server.baseUrl() + "h5/capitalSign?token=";

        server.route("apply/orderMng/getLoanApplyList", req -> {
            JsonObject body = req.json();
            JsonObject data = new JsonObject();
            data.add("loanList", list(store, store.applications, body, req.user(), "applyStatusList", "applyStatus",
                    new String[]{"custName", "applyNo"}, new String[]{"createBy", "applyReporter"}));
            return Reply.ok(data);
        });

        server.route("apply/contractMng/getMngLoanOrderInfo", req -> {
            JsonObject body = req.json();
            return Reply.ok(list(store, store.contracts, body, req.user(), "contracttatusList", "contractApplyStatus",
                    new String[]{"custName", "applyNo", "contractNo"}, new String[]{"createBy", "loanReporter"}));
        });

        server.route("apply/contract/getApprovalRecordNew", req -> {
            JsonObject a = application(store, req, req.formField("applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject data = new JsonObject();
            for (String f : new String[]{"applyNo", "custName", "brandName", "modelName", "yearStyle", "styleName",
                    "productName", "loanAmt"}) {
                data.addProperty(f, Store.str(a, f));
            }
            data.addProperty("loanTerm", Store.intOf(a, "loanTerm", 0));
            data.add("voList", records(a).deepCopy());
            return Reply.ok(data);
        });

        server.route("apply/orderMng/saveCopy", req -> {
            JsonObject a = application(store, req, req.formField("applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject copy = a.deepCopy();
            String applyNo = newApplyNo(store);
            String now = Store.now();
            copy.addProperty("id", String.valueOf(nextId(store.applications, "id")));
            copy.addProperty("applyNo", applyNo);
            copy.addProperty("applyStatus", "00");
            copy.addProperty("createBy", Store.str(req.user(), "username"));
            copy.addProperty("applyReporter", "");
            copy.addProperty("createTime", now);
            copy.addProperty("intoFirstDate", now.substring(0, 10));
            copy.addProperty("riskPassDate", "");
            copy.addProperty("recordRemarks", "");
            copy.addProperty("ifShowCapitalQrCode", "0");
            copy.addProperty("delFlag", "0");
            copy.remove("backReason");
            copy.add("approvalRecords", new JsonArray());
            record(copy, "复制自" + Store.str(a, "applyNo"), req.user());
            store.applications.add(copy);
            return Reply.ok(new com.google.gson.JsonPrimitive(applyNo));
        });

        server.route("apply/orderMng/delete", req -> {
            JsonObject a = application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (!"00".equals(Store.str(a, "applyStatus"))) {
                return Reply.fail("只能删除待提交的订单");
            }
            String me = Store.str(req.user(), "username");
            String reporter = Store.str(a, "applyReporter");
            if (!(Store.blank(reporter) ? me.equals(Store.str(a, "createBy")) : me.equals(reporter))) {
                return Reply.fail("只有报单人可以删除该订单");
            }
            a.addProperty("delFlag", "1");
            record(a, "删除订单", req.user());
            return Reply.ok();
        });

        server.route("admin/applyUser/getTransferUser", req -> {
            String roleCode = req.formField("roleCode");
            String name = req.formField("userRealName");
            String me = Store.str(req.user(), "username");
            String channelId = Store.str(req.user(), "channelId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : store.users) {
                if (!HomeRoutes.live(u) || me.equals(Store.str(u, "username"))
                        || channelId == null || !channelId.equals(Store.str(u, "channelId"))
                        || !store.roleCodes(u).contains(roleCode)) {
                    continue;
                }
                if (!Store.blank(name) && !Store.str(u, "userRealName").contains(name.trim())) {
                    continue;
                }
                JsonObject r = new JsonObject();
                for (String f : new String[]{"userId", "username", "userRealName", "phone", "deptId", "channelId",
                        "tenantId", "lockFlag", "delFlag"}) {
                    r.addProperty(f, Store.str(u, f));
                }
                rows.add(r);
            }
            JsonObject page = Store.page(rows, intField(req, "pageNumber", 1), intField(req, "pageSize", 10));
            page.addProperty("searchCount", true);
            return Reply.ok(page);
        });

        server.route("apply/orderMng/transferData", req -> {
            JsonObject body = req.json();
            JsonObject a = application(store, req, Store.str(body, "applyNo"));
            JsonObject to = store.user(Store.str(body, "username"));
            if (a == null || to == null || !Store.str(to, "channelId").equals(Store.str(a, "channelId"))) {
                return Reply.fail(a == null ? "申请单不存在" : "转单人员不存在");
            }
            a.addProperty("createBy", Store.str(to, "username"));
            if (!Store.blank(Store.str(a, "applyReporter"))) {
                a.addProperty("applyReporter", Store.str(to, "username"));
            }
            record(a, "转单给" + Store.str(to, "userRealName"), req.user());
            return Reply.ok();
        });

        server.route("apply/orderMng/saveBack", req -> {
            JsonObject a = application(store, req, req.formField("applyNo"));
            String reason = req.formField("backReason");
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (!WITHDRAWABLE.contains(Store.str(a, "applyStatus"))) {
                return Reply.fail("当前状态不能撤回");
            }
            if (Store.blank(reason)) {
                return Reply.fail("请输入撤回原因");
            }
            a.addProperty("backReason", reason.trim());
            return Reply.ok();
        });

        server.route("apply/applyReport/callBackCaseSubmit", req -> {
            JsonObject a = application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            String reason = Store.str(a, "backReason");
            if (reason == null) {
                return Reply.fail("请先填写撤回原因");
            }
            a.remove("backReason");
            a.addProperty("applyStatus", "00");
            record(a, "撤回：" + reason, req.user());
            return Reply.ok();
        });

        server.route("apply/applyReport/applyCancel", req -> {
            JsonObject a = application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if ("04".equals(Store.str(a, "applyStatus")) || "08".equals(Store.str(a, "applyStatus"))) {
                return Reply.fail("当前状态不能撤销");
            }
            a.addProperty("applyStatus", "04");
            record(a, "撤销申请", req.user());
            return Reply.ok();
        });

        server.route("apply/order/getCapitalQrCode", req -> {
            List<String> no = req.queryAll("applyNo");
            JsonObject a = application(store, req, no.isEmpty() ? null : no.get(0));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (!"1".equals(Store.str(a, "ifShowCapitalQrCode"))) {
                return Reply.fail("该订单暂无资方签约二维码");
            }
            if (Store.blank(Store.str(a, "capitalSignToken"))) {
                a.addProperty("capitalSignToken", UUID.randomUUID().toString().replace("-", ""));
            }
            String link = signBase + Store.str(a, "capitalSignToken");
            JsonObject data = new JsonObject();
            data.addProperty("applyNo", Store.str(a, "applyNo"));
            data.addProperty("qrCode", "data:image/png;base64," + Base64.getEncoder().encodeToString(qrPng(link)));
            return Reply.ok(data);
        });

        server.openRoute("h5/capitalSign", req -> {
            List<String> token = req.queryAll("token");
            List<String> answer = req.queryAll("answer");
            JsonObject a = token.isEmpty() ? null : Store.find(store.applications, "capitalSignToken", token.get(0));
            if (a == null || !HomeRoutes.live(a) || !"1".equals(Store.str(a, "ifShowCapitalQrCode"))) {
                return Reply.fail("签约链接已失效");
            }
            if (!answer.isEmpty()) {
                if (!"agree".equals(answer.get(0)) && !"refuse".equals(answer.get(0))) {
                    return Reply.fail("请选择同意或拒绝");
                }
                boolean agree = "agree".equals(answer.get(0));
                a.addProperty("capitalSignResult", agree ? "1" : "2");
                // signed (or refused): the code has done its work
                a.addProperty("ifShowCapitalQrCode", "0");
                JsonObject customer = new JsonObject();
                customer.addProperty("userRealName", Store.str(a, "custName"));
                record(a, agree ? "客户完成资方签约" : "客户拒绝资方签约", customer);
            }
            JsonObject page = new JsonObject();
            for (String f : new String[]{"applyNo", "custName", "productName", "loanAmt", "loanTerm"}) {
                page.addProperty(f, Store.str(a, f));
            }
            page.addProperty("content", "本人" + Store.str(a, "custName") + "确认申请编号" + Store.str(a, "applyNo")
                    + "的借款：金额" + Store.str(a, "loanAmt") + "元，期限" + Store.str(a, "loanTerm") + "期，同意与资方签署借款合同。");
            page.addProperty("capitalSignResult", Store.str(a, "capitalSignResult") == null ? "0" : Store.str(a, "capitalSignResult"));
            return Reply.ok(page);
        });

        server.route("apply/loanAppOrderInfo/getLoanAppAwaken", req -> {
            JsonObject a = application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject data = new JsonObject();
            JsonObject partner = Store.find(store.table("awakenApps"), "awakenApp", Store.str(a, "awakenApp"));
            if (!"1".equals(Store.str(a, "isAwaken")) || partner == null) {
                data.addProperty("code", "999");
                data.addProperty("msg", "该申请无需补录");
                return Reply.ok(data);
            }
            data = partner.deepCopy();
            data.addProperty("code", Reply.OK);
            JsonObject params = new JsonObject();
            params.addProperty("applyNo", Store.str(a, "applyNo"));
            params.addProperty("custName", Store.str(a, "custName"));
            params.addProperty("businessType", Store.str(a, "businessType"));
            params.addProperty("username", Store.str(req.user(), "username"));
            params.addProperty("channelId", Store.str(a, "channelId"));
            params.addProperty("from", "");
            data.add("params", params);
            return Reply.ok(data);
        });

        server.route("apply/contract/transferData", req -> {
            JsonObject body = req.json();
            JsonObject c = contract(store, req, "applyNo", Store.str(body, "applyNo"));
            JsonObject to = store.user(Store.str(body, "username"));
            if (c == null || to == null || !Store.str(to, "channelId").equals(Store.str(c, "channelId"))) {
                return Reply.fail(c == null ? "合同不存在" : "转单人员不存在");
            }
            c.addProperty("createBy", Store.str(to, "username"));
            if (!Store.blank(Store.str(c, "loanReporter"))) {
                c.addProperty("loanReporter", Store.str(to, "username"));
            }
            JsonObject a = Store.find(store.applications, "applyNo", Store.str(c, "applyNo"));
            if (a != null) {
                record(a, "放款转单给" + Store.str(to, "userRealName"), req.user());
            }
            return Reply.ok();
        });

        server.route("apply/loan/saveCancel", req -> {
            JsonObject body = req.json();
            JsonObject c = contract(store, req, "contractNo", Store.str(body, "contractNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            String status = Store.str(c, "contractApplyStatus");
            if (!status.equals(Store.str(body, "contractApplyStatus"))) {
                return Reply.fail("合同状态已变更，请刷新后重试");
            }
            String way = Store.str(body, "cancelOrWithdraw");
            String node;
            if ("back".equals(way) && "02".equals(status)) {
                c.addProperty("contractApplyStatus", "01");
                node = "放款撤回";
            } else if ("cancel".equals(way) && Arrays.asList("01", "02", "05").contains(status)) {
                c.addProperty("contractApplyStatus", "06");
                node = "合同取消";
            } else {
                return Reply.fail("当前状态不能" + ("back".equals(way) ? "撤回" : "取消"));
            }
            JsonObject a = Store.find(store.applications, "applyNo", Store.str(c, "applyNo"));
            if (a != null) {
                record(a, node, req.user());
            }
            return Reply.ok();
        });
    }

    /** The live application of the caller's channel with that number, or null. */
    static JsonObject application(Store store, Request req, String applyNo) {
        return ofChannel(store.applications, req, "applyNo", applyNo);
    }

    /** The live loan contract of the caller's channel whose field has that value, or null. */
    static JsonObject contract(Store store, Request req, String field, String value) {
        return ofChannel(store.contracts, req, field, value);
    }

    private static JsonObject ofChannel(List<JsonObject> rows, Request req, String field, String value) {
        String channelId = Store.str(req.user(), "channelId");
        for (JsonObject r : rows) {
            if (value != null && value.equals(Store.str(r, field)) && HomeRoutes.live(r)
                    && channelId != null && channelId.equals(Store.str(r, "channelId"))) {
                return r;
            }
        }
        return null;
    }

    /** The application's approval history, oldest first (created when absent). */
    static JsonArray records(JsonObject application) {
        JsonElement e = application.get("approvalRecords");
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            application.add("approvalRecords", e);
        }
        return e.getAsJsonArray();
    }

    /** Adds a line to the application's approval history: what was done, by whom, now. */
    static void record(JsonObject application, String node, JsonObject user) {
        JsonObject r = new JsonObject();
        r.addProperty("approveNode", node + "（" + Store.str(user, "userRealName") + "）");
        r.addProperty("approveDate", Store.now());
        records(application).add(r);
    }

    /** A new application number: SQ, today (yyyyMMdd), and a 4-digit serial above every stored one. */
    static String newApplyNo(Store store) {
        int max = 0;
        for (JsonObject a : store.applications) {
            String no = Store.str(a, "applyNo");
            if (no != null && no.length() > 4) {
                try {
                    max = Math.max(max, Integer.parseInt(no.substring(no.length() - 4)));
                } catch (NumberFormatException ignored) {
                    // not one of ours
                }
            }
        }
        return "SQ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", max + 1);
    }

    private static long nextId(List<JsonObject> rows, String field) {
        long max = 0;
        for (JsonObject r : rows) {
            try {
                max = Math.max(max, Long.parseLong(Store.str(r, field)));
            } catch (NumberFormatException | NullPointerException ignored) {
                // no number
            }
        }
        return max + 1;
    }

    private static int intField(Request req, String name, int def) {
        try {
            String v = req.formField(name);
            return Store.blank(v) ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The link as a QR code, a black-on-white PNG. */
    static byte[] qrPng(String link) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("no QR code for " + link, e);
        }
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /**
     * One page of the channel's live rows whose status field is in the condition's status list
     * and that the condition's key matches.
     */
    private static JsonObject list(Store store, List<JsonObject> all, JsonObject body, JsonObject user,
                                   String statusListKey, String statusField, String[] keyFields, String[] operatorFields) {
        JsonObject condition = body.has("condition") && body.get("condition").isJsonObject()
                ? body.getAsJsonObject("condition") : new JsonObject();
        List<String> statuses = new ArrayList<>();
        JsonElement sl = condition.get(statusListKey);
        if (sl != null && sl.isJsonArray()) {
            for (JsonElement e : (JsonArray) sl) {
                statuses.add(e.getAsString());
            }
        }
        String key = Store.str(condition, "key");
        key = key == null ? "" : key.trim();
        String channelId = Store.str(user, "channelId");

        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : all) {
            if (!HomeRoutes.live(r) || channelId == null || !channelId.equals(Store.str(r, "channelId"))) {
                continue;
            }
            if (!statuses.isEmpty() && !statuses.contains(Store.str(r, statusField))) {
                continue;
            }
            if (!Store.blank(Store.str(condition, "gpsStatus")) && !Store.str(condition, "gpsStatus").equals(Store.str(r, "gpsStatus"))) {
                continue;
            }
            if (!key.isEmpty() && !matches(store, r, key, keyFields, operatorFields)) {
                continue;
            }
            rows.add(r);
        }
        rows.sort(HomeRoutes.newestFirst());
        return Store.page(rows, Store.intOf(body, "pageNumber", 1), Store.intOf(body, "pageSize", 20));
    }

    static boolean matches(Store store, JsonObject r, String key, String[] keyFields, String[] operatorFields) {
        for (String f : keyFields) {
            String v = Store.str(r, f);
            if (v != null && v.contains(key)) {
                return true;
            }
        }
        for (String f : operatorFields) {
            String username = Store.str(r, f);
            if (username == null) {
                continue;
            }
            String name = store.realName(username);
            if (username.contains(key) || (name != null && name.contains(key))) {
                return true;
            }
        }
        return false;
    }
}
