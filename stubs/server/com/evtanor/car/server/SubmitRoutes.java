/*
 * Part of the stand-in for the app's back end: the end of the application form (申请单:
 * ReportOrderMainActivity's 提交, QRCodeDialog, ReportMessageActivity). The documents of an
 * application are UploadRoutes' (busiType orderApply, groups in uploadGroups.json).
 *   J apply/product/getCarLoanInfo {applyNo} -> GetCarLoan: the vehicle and the saved financing plan
 *       (loan, term, capital, interest, the subsidies by side); isDiscount 1 when it has subsidies
 *   J apply/applyReport/submitCaseInfo {applyNo, sellerPhone, sellerRealName, longitude, latitude, pcOrApp,
 *       channelId} -> NoneBean. Only 待提交 (00) or 已退回 (05), and only with every step done: business,
 *       customer, financing, supplement, signing (and the capital's pre-approval signing), and the
 *       required documents. Then 已提交 (01), a line in the approval history; a capital that signs
 *       online (signType 01, contracts not on paper) gets its signing QR code: ifShowApplySignCode 1,
 *       approveCodeValidityMin (30), and the record's capitalSignToken / ifShowCapitalQrCode (see
 *       OrderRoutes' h5/capitalSign); isAwaken 1 with awakenAppName when a partner app takes it over
 *   G apply/order/getCapitalQrCode/{applyNo} -> {applyNo, qrCode: "data:image/png;base64,...", remainTime
 *       (seconds the code stays valid)}
 *   J apply/applyReport/refreshCapitalSignCode {applyNo, type} a new code once the old one ran out
 *   M apply/remind/getRemindList {applyNo} -> [ReportMessageBean {createBy (the writer's name),
 *       createTime, msgContent}] newest first; seed: reminds.json
 *   J apply/remind/savaRemindDetails {applyNo, msgContent} a comment by the caller (at most 200 characters)
 */
package com.evtanor.car.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.UUID;

final class SubmitRoutes {

    /** How long the capital's signing QR code is valid, in minutes. */
    static final int QR_MINUTES = 30;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private SubmitRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/product/getCarLoanInfo", req -> {
            JsonObject a = OrderRoutes.application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject f = a.get("finance") instanceof JsonObject ? a.getAsJsonObject("finance") : null;
            if (f == null) {
                return Reply.fail("请先保存金融产品数据");
            }
            JsonObject car = a.get("carInfo") instanceof JsonObject ? a.getAsJsonObject("carInfo") : new JsonObject();
            BigDecimal maker = BigDecimal.ZERO;
            BigDecimal dealer = BigDecimal.ZERO;
            for (JsonElement c : f.getAsJsonArray("costs")) {
                JsonElement list = c.getAsJsonObject().get("discountList");
                for (JsonObject d : SignRoutes.objects(list)) {
                    BigDecimal amt = new BigDecimal(Store.blank(Store.str(d, "discountAmt")) ? "0" : Store.str(d, "discountAmt"));
                    if ("0".equals(Store.str(d, "discountId"))) {
                        maker = maker.add(amt);
                    } else {
                        dealer = dealer.add(amt);
                    }
                }
            }
            BigDecimal total = maker.add(dealer);
            JsonObject data = new JsonObject();
            data.addProperty("brandName", Store.str(car, "brandName"));
            data.addProperty("modelName", Store.str(car, "modelName"));
            data.addProperty("styleName", Store.str(car, "styleName"));
            data.addProperty("yearStyle", Store.str(car, "yearStyle"));
            data.addProperty("loanAmt", Store.str(f, "totalLoanAmt"));
            data.addProperty("loanTerm", Store.str(a, "loanTerm"));
            data.addProperty("capitalName", Store.str(a, "capitalName"));
            data.addProperty("totalInterest", Store.str(f, "totalInterest"));
            data.addProperty("totalDiscountAmt", total.toPlainString());
            data.addProperty("manufacturerDiscount", maker.toPlainString());
            data.addProperty("distributorDiscount", dealer.toPlainString());
            data.addProperty("distributorName", Store.str(a, "dealerName"));
            data.addProperty("clientInterest", new BigDecimal(nz(Store.str(f, "totalInterest"), "0")).toPlainString());
            data.addProperty("isDiscount", total.signum() > 0 ? "1" : "0");
            data.addProperty("content", total.signum() > 0 ? "本单享受厂商贴息" + maker.toPlainString() + "元、经销商贴息"
                    + dealer.toPlainString() + "元，客户需支付利息" + nz(Store.str(f, "totalInterest"), "0") + "元。" : "");
            data.addProperty("attache", total.signum() > 0 ? "贴息金额以资方审批结果为准" : "");
            return Reply.ok(data);
        });

        server.route("apply/applyReport/submitCaseInfo", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (!SignRoutes.EDITABLE.contains(Store.str(a, "applyStatus"))) {
                return Reply.fail("当前状态不能提交");
            }
            SignRoutes.refreshFlags(store, a);
            String[][] steps = {{"businessChoiceState", "请先保存业务选择数据"}, {"customerState", "请先保存客户信息数据"},
                    {"financialProductsState", "请先保存金融产品数据"}, {"supplementInfoTab", "请先保存补充信息"},
                    {"signApplyFlag", "请先完成协议签约"}, {"signedAgreementState", "请先完成资方签约"}};
            for (String[] s : steps) {
                if (!"1".equals(Store.str(a, s[0]))) {
                    return Reply.fail(s[1]);
                }
            }
            List<String> missing = UploadRoutes.missing(store, "orderApply", Store.str(a, "applyNo"));
            if (!missing.isEmpty()) {
                return Reply.fail("请上传：" + String.join("、", missing));
            }
            String now = Store.now();
            a.addProperty("applyStatus", "01");
            if (Store.blank(Store.str(a, "intoFirstDate"))) {
                a.addProperty("intoFirstDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            }
            if (Store.blank(Store.str(a, "applyReporter"))) {
                a.addProperty("applyReporter", Store.str(req.user(), "username"));
            }
            a.addProperty("submitTime", now);
            a.addProperty("sellerPhone", Store.str(body, "sellerPhone"));
            a.addProperty("sellerRealName", Store.str(body, "sellerRealName"));
            a.addProperty("updateTime", now);
            OrderRoutes.record(a, "提交申请", req.user());

            JsonObject capital = SignRoutes.capital(store, a);
            boolean qr = capital != null && "01".equals(Store.str(capital, "signType"))
                    && !"paper".equals(Store.str(SignRoutes.signing(a), "way"));
            JsonObject data = new JsonObject();
            data.addProperty("applyNo", Store.str(a, "applyNo"));
            data.addProperty("ifShowApplySignCode", qr ? "1" : "0");
            if (qr) {
                newCode(a);
                data.addProperty("approveCodeValidityMin", String.valueOf(QR_MINUTES));
            }
            JsonObject partner = Store.find(store.table("awakenApps"), "awakenApp", Store.str(a, "awakenApp"));
            boolean awaken = "1".equals(Store.str(a, "isAwaken")) && partner != null;
            data.addProperty("isAwaken", awaken ? "1" : "0");
            data.addProperty("awakenAppName", awaken ? Store.str(partner, "awakenAppName") : "");
            return Reply.ok(data);
        });

        server.openContext("apply/order/getCapitalQrCode/", ex -> capitalQr(server, store, ex));

        server.route("apply/applyReport/refreshCapitalSignCode", req -> {
            JsonObject a = OrderRoutes.application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (!"1".equals(Store.str(a, "ifShowCapitalQrCode"))) {
                return Reply.fail("该订单暂无资方签约二维码");
            }
            if (secondsLeft(a) > 0) {
                return Reply.fail("二维码仍在有效期内，无需刷新");
            }
            newCode(a);
            return Reply.ok();
        });

        server.route("apply/remind/getRemindList", req -> {
            JsonObject a = OrderRoutes.application(store, req, req.formField("applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : store.table("reminds")) {
                if (Store.str(a, "applyNo").equals(Store.str(r, "applyNo"))) {
                    rows.add(r);
                }
            }
            rows.sort(HomeRoutes.newestFirst());
            JsonArray out = new JsonArray();
            for (JsonObject r : rows) {
                JsonObject o = new JsonObject();
                o.addProperty("createBy", Store.str(r, "userRealName"));
                o.addProperty("createTime", Store.str(r, "createTime"));
                o.addProperty("msgContent", Store.str(r, "msgContent"));
                out.add(o);
            }
            return Reply.ok(out);
        });

        server.route("apply/remind/savaRemindDetails", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            String text = Store.str(body, "msgContent") == null ? "" : Store.str(body, "msgContent").trim();
            if (text.isEmpty()) {
                return Reply.fail("请输入留言内容");
            }
            if (text.length() > 200) {
                return Reply.fail("留言内容不能超过200字");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            r.addProperty("applyNo", Store.str(a, "applyNo"));
            r.addProperty("msgContent", text);
            r.addProperty("createBy", Store.str(req.user(), "username"));
            r.addProperty("userRealName", Store.str(req.user(), "userRealName"));
            r.addProperty("createTime", Store.now());
            store.table("reminds").add(r);
            return Reply.ok();
        });
    }

    /** The capital's signing code of the application: a new link, valid QR_MINUTES. */
    private static void newCode(JsonObject a) {
        a.addProperty("ifShowCapitalQrCode", "1");
        a.addProperty("capitalSignToken", UUID.randomUUID().toString().replace("-", ""));
        a.addProperty("capitalSignIssuedAt", String.valueOf(System.currentTimeMillis()));
    }

    private static long secondsLeft(JsonObject a) {
        String at = Store.str(a, "capitalSignIssuedAt");
        long issued = Store.blank(at) ? 0 : Long.parseLong(at);
        return Math.max(0, QR_MINUTES * 60L - (System.currentTimeMillis() - issued) / 1000);
    }

    /** GET apply/order/getCapitalQrCode/{applyNo}: the number is the path's last part; a session is needed. */
    private static void capitalQr(StubServer server, Store store, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        String applyNo = path.substring(path.lastIndexOf('/') + 1);
        int status = 200;
        JsonObject reply;
        Request req = new Request(ex, path, "");
        synchronized (store) {
            req.session = server.auth().session(req.bearer());
            if (req.session == null) {
                status = 401;
                reply = Reply.envelope("401", "登录已失效，请重新登录", null);
            } else {
                JsonObject a = OrderRoutes.application(store, req, applyNo);
                if (a == null) {
                    reply = Reply.fail("申请单不存在");
                } else if (!"1".equals(Store.str(a, "ifShowCapitalQrCode")) || Store.blank(Store.str(a, "capitalSignToken"))) {
                    reply = Reply.fail("该订单暂无资方签约二维码");
                } else {
                    String link = server.baseUrl() + "h5/capitalSign?token=" + Store.str(a, "capitalSignToken");
                    JsonObject data = new JsonObject();
                    data.addProperty("applyNo", applyNo);
                    data.addProperty("qrCode", "data:image/png;base64," + Base64.getEncoder().encodeToString(OrderRoutes.qrPng(link)));
                    data.addProperty("remainTime", String.valueOf(secondsLeft(a)));
                    reply = Reply.ok(data);
                }
            }
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String nz(String s, String def) {
        return Store.blank(s) ? def : s;
    }
}
