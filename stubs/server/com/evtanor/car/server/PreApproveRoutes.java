/*
 * Part of the stand-in for the app's back end: pre-approvals (预审批), stored records of the
 * caller's channel in the "preApprovals" table (preApprovals.json), as ApprovedListFragment,
 * PreApprovedAddActivity, PreApprovedSignActivity and SignatureCanvasActivity use them.
 *   J apply/preApprove/getByCondition {pageNumber, pageSize, condition:{allStatus "0" | "1,A,B,C,D" | "", fullName}}
 *       -> {records, total, size, current, pages}                              (ApproveListBean)
 *   DEL apply/preApprove/delete {the record}  -> only the creator's records in status 0
 *   J apply/preApprove/save {PreApproved fields, sellerPhone, sellerRealName} -> {id, applyNo, code}
 *   J apply/preApprove/edit {PreApproved fields with id}  -> {id, applyNo, code}   (NoneBean)
 *       code is the signing QR code, a base64 PNG; the three-element check (name, ID number,
 *       phone) is recomputed on every save; an edited returned record goes back to status 0.
 *   J apply/preApprove/refresh {id}  -> {code}: a new QR code (a new signing token)
 *   G h5/preSign?token=T[&answer=agree|refuse]  (no session: the customer's phone) the signing page the
 *       QR code links to: without an answer it tells what is signed; agree signs the agreement and submits
 *       the record as preApproveMessageSender does; either answer ends the link
 *   J apply/applyAppSign/getPreAppSignAgreement {preId} -> [the customer service agreement]
 *       (AgreementSigning: numeric id, fileId / fileType of its PDF, signStatus 0 | 1)
 *   J apply/applyAppFace/getTrialBatchInfoFace {queryImagePackage, custId} -> face check result
 *   J apply/applyAppSign/sendApplyAppSignMessage {custId, telPhone, ...} after the face check: a
 *       6-digit code (valid 5 minutes, the latest only) to the customer's phone; no SMS is sent, it is
 *       printed "[短信] ..." and kept in the "preSmsCodes" table
 *   J apply/applyAppSign/checkApplyAppSignMessage {custId, randomCode} refused unless it is that code (once)
 *   J apply/applyAppSign/electronicSignature {file: [base64 images], applyNo, fileId: [agreement id], custId, signScene}
 *       the agreement signed: by the checked SMS code (no images), or by the hand-drawn signature,
 *       one image per character of the customer's name, kept as files (signatureImages)
 *       (a loan contract's signing, applyNo being its contract number, goes to LoanSignRoutes)
 *   J apply/pre/preApproveMessageSender {id, custName, certNo, businessType}
 *       after the signature: the customer is sent the message and the record goes to review (status 5).
 * The three signing paths are registered before SignRoutes, which answers them for applications and
 * hands the other requests back here. An edited record must be signed again.
 * Status values (dictionary preApproveStatus): 0 待提交, 4 退回, 5 审核中, 1 / A-D 通过, 2 拒绝, 3 失效.
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.UUID;

final class PreApproveRoutes {

    /** The page the customer opens from the QR code to sign (under the server's base URL). */
    static final String SIGN_PAGE = "h5/preSign?token=";
    /** How long an SMS code stays valid. */
    static final long CODE_MILLIS = 5 * 60 * 1000L;

    private PreApproveRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/preApprove/getByCondition", req -> {
            JsonObject body = req.json();
            JsonObject condition = body.has("condition") && body.get("condition").isJsonObject()
                    ? body.getAsJsonObject("condition") : new JsonObject();
            String all = Store.str(condition, "allStatus");
            List<String> statuses = Store.blank(all) ? new ArrayList<>() : Arrays.asList(all.split(","));
            String name = Store.str(condition, "fullName");
            name = name == null ? "" : name.trim();
            String channelId = Store.str(req.user(), "channelId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.table("preApprovals")) {
                if (!HomeRoutes.live(p) || channelId == null || !channelId.equals(Store.str(p, "channelId"))) {
                    continue;
                }
                if (!statuses.isEmpty() && !statuses.contains(Store.str(p, "applyStatus"))) {
                    continue;
                }
                if (!name.isEmpty() && !fullName(p).contains(name)) {
                    continue;
                }
                rows.add(p);
            }
            rows.sort(HomeRoutes.newestFirst());
            return Reply.ok(Store.page(rows, Store.intOf(body, "pageNumber", 1), Store.intOf(body, "pageSize", 20)));
        });

        server.route("apply/preApprove/delete", req -> {
            JsonObject p = mine(store, req, Store.str(req.json(), "id"));
            if (p == null) {
                return Reply.fail("预审批记录不存在");
            }
            if (!Store.str(req.user(), "username").equals(Store.str(p, "createBy"))) {
                return Reply.fail("不是本人订单，不能删除");
            }
            if (!"0".equals(Store.str(p, "applyStatus"))) {
                return Reply.fail("只有待提交的预审批可以删除");
            }
            p.addProperty("delFlag", "1");
            p.addProperty("updateBy", Store.str(req.user(), "username"));
            p.addProperty("updateTime", Store.now());
            return Reply.ok();
        });

        server.route("apply/preApprove/save", req -> save(server, store, req, null));

        server.route("apply/preApprove/edit", req -> {
            JsonObject p = mine(store, req, Store.str(req.json(), "id"));
            if (p == null) {
                return Reply.fail("预审批记录不存在");
            }
            return save(server, store, req, p);
        });

        server.route("apply/preApprove/refresh", req -> {
            JsonObject p = mine(store, req, Store.str(req.json(), "id"));
            if (p == null) {
                return Reply.fail("预审批记录不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", Store.str(p, "id"));
            data.addProperty("code", newSignCode(server, p));
            return Reply.ok(data);
        });

        server.route("apply/applyAppSign/getPreAppSignAgreement", req -> {
            JsonObject p = mine(store, req, Store.str(req.json(), "preId"));
            JsonArray list = new JsonArray();
            if (p != null) {
                JsonObject a = agreement(store, p);
                JsonObject out = Store.flat(a);
                out.addProperty("signStatus", "1".equals(Store.str(p, "signResult")) ? "1" : "0");
                list.add(out);
            }
            return Reply.ok(list);
        });

        server.route("apply/applyAppFace/getTrialBatchInfoFace", req -> {
            JsonObject body = req.json();
            JsonObject p = mine(store, req, Store.str(body, "custId"));
            if (p == null) {
                return Reply.fail("预审批记录不存在");
            }
            boolean passed = !Store.blank(Store.str(body, "queryImagePackage"));
            p.addProperty("faceResult", passed ? "1" : "0");
            return passed ? Reply.ok() : Reply.fail("人脸识别未通过，请重新识别");
        });

        // 签约验证码与电子签章：申请单的由 SignRoutes 处理（其后注册，非申请单的请求交回这里）
        server.route("apply/applyAppSign/sendApplyAppSignMessage", req -> {
            JsonObject body = req.json();
            JsonObject p = mine(store, req, Store.str(body, "custId"));
            if (p == null) {
                return Reply.fail("签约人不存在");
            }
            if (!"1".equals(Store.str(p, "faceResult"))) {
                return Reply.fail("请先完成人脸识别");
            }
            SignRoutes.sendCode(store, "preSmsCodes", Store.str(p, "telPhone"), "预审批签约", "preId", Store.str(p, "id"));
            return Reply.ok();
        });

        server.route("apply/applyAppSign/checkApplyAppSignMessage", req -> {
            JsonObject body = req.json();
            JsonObject p = mine(store, req, Store.str(body, "custId"));
            if (p == null) {
                return Reply.fail("签约人不存在");
            }
            JsonObject refused = SignRoutes.useCode(store, "preSmsCodes", Store.str(body, "randomCode"), "preId", Store.str(p, "id"));
            if (refused != null) {
                return refused;
            }
            p.addProperty("smsCheckedAt", System.currentTimeMillis());
            return Reply.ok();
        });

        server.route("apply/applyAppSign/electronicSignature", req -> {
            JsonObject body = req.json();
            JsonObject contract = OrderRoutes.contract(store, req, "contractNo", Store.str(body, "applyNo"));
            if (contract != null) {
                return LoanSignRoutes.sign(store, contract, body);
            }
            JsonObject p = mine(store, req, Store.str(body, "custId"));
            if (p == null) {
                return Reply.fail("签约人不存在");
            }
            JsonObject a = agreement(store, p);
            JsonElement ids = body.get("fileId");
            boolean named = false;
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    named |= Store.str(a, "id").equals(id.getAsString());
                }
            }
            if (!named) {
                return Reply.fail("签约文件已更新，请重新打开后签署");
            }
            JsonElement files = body.get("file");
            List<String> images = new ArrayList<>();
            if (files != null && files.isJsonArray()) {
                for (JsonElement f : files.getAsJsonArray()) {
                    if (!Store.blank(f.getAsString())) {
                        images.add(f.getAsString());
                    }
                }
            }
            if (images.isEmpty()) {
                // 短信验证后的电子签章
                JsonElement at = p.get("smsCheckedAt");
                if (at == null || System.currentTimeMillis() - at.getAsLong() > CODE_MILLIS) {
                    return Reply.fail("请先完成短信验证");
                }
                p.remove("smsCheckedAt");
            } else {
                // 手写签名：每个字一张图片，按顺序存下
                String name = fullName(p);
                if (images.size() != name.length()) {
                    return Reply.fail("签名字数与客户姓名不符");
                }
                JsonArray kept = new JsonArray();
                for (int i = 0; i < images.size(); i++) {
                    kept.add(BlobRoutes.put(store, "jpg", Store.str(p, "applyNo") + "-sign-" + (i + 1) + ".jpg",
                            Base64.getMimeDecoder().decode(images.get(i))));
                }
                a.add("signatureImages", kept);
            }
            a.addProperty("signType", images.isEmpty() ? "sms" : "handwriting");
            a.addProperty("signedAt", Store.now());
            return Reply.ok();
        });

        server.route("apply/pre/preApproveMessageSender", req -> {
            JsonObject body = req.json();
            JsonObject p = mine(store, req, Store.str(body, "id"));
            if (p == null) {
                return Reply.fail("预审批记录不存在");
            }
            if (!Store.str(p, "certNo").equalsIgnoreCase(String.valueOf(Store.str(body, "certNo")))) {
                return Reply.fail("客户证件号码与预审批记录不一致");
            }
            String status = Store.str(p, "applyStatus");
            if (!"0".equals(status) && !"4".equals(status)) {
                return Reply.fail("当前状态不能提交预审批");
            }
            if (Store.blank(Store.str(agreement(store, p), "signedAt"))) {
                return Reply.fail("客户尚未完成电子签章");
            }
            submit(store, p);
            return Reply.ok();
        });

        server.openRoute("h5/preSign", req -> {
            List<String> token = req.queryAll("token");
            JsonObject p = token.isEmpty() ? null : Store.find(store.table("preApprovals"), "signToken", token.get(0));
            if (p == null || !HomeRoutes.live(p) || !Arrays.asList("0", "4").contains(Store.str(p, "applyStatus"))) {
                return Reply.fail("签约链接已失效");
            }
            JsonObject a = agreement(store, p);
            List<String> answer = req.queryAll("answer");
            if (!answer.isEmpty()) {
                if (!"agree".equals(answer.get(0)) && !"refuse".equals(answer.get(0))) {
                    return Reply.fail("请选择同意或拒绝");
                }
                if ("agree".equals(answer.get(0))) {
                    a.addProperty("signType", "remote");
                    a.addProperty("signedAt", Store.now());
                    submit(store, p);
                }
                p.remove("signToken");
            }
            JsonObject page = new JsonObject();
            page.addProperty("applyNo", Store.str(p, "applyNo"));
            page.addProperty("custName", fullName(p));
            page.addProperty("agreement", Store.str(a, "fileName"));
            page.addProperty("signResult", "1".equals(Store.str(p, "signResult")) ? "1" : "0");
            return Reply.ok(page);
        });
    }

    /** The signed record goes to review (status 5) and the customer is sent the message. */
    private static void submit(Store store, JsonObject p) {
        p.addProperty("signResult", "1");
        p.addProperty("applyStatus", "5");
        p.addProperty("updateTime", Store.now());
        JsonObject m = new JsonObject();
        m.addProperty("preId", Store.str(p, "id"));
        m.addProperty("telPhone", Store.str(p, "telPhone"));
        m.addProperty("content", "尊敬的" + fullName(p) + "，您的预审批申请" + Store.str(p, "applyNo")
                + "已完成签约并提交审核。");
        m.addProperty("createTime", Store.now());
        store.table("smsSent").add(m);
    }

    /** A live pre-approval of the caller's channel by id, or null. */
    static JsonObject mine(Store store, Request req, String id) {
        JsonObject p = Store.find(store.table("preApprovals"), "id", id);
        if (p == null || !HomeRoutes.live(p)
                || !String.valueOf(Store.str(req.user(), "channelId")).equals(Store.str(p, "channelId"))) {
            return null;
        }
        return p;
    }

    static String fullName(JsonObject p) {
        return String.valueOf(Store.str(p, "custLastname")) + String.valueOf(Store.str(p, "custName"));
    }

    /** Saves a new record (p null) or the caller's own editable one. */
    private static JsonElement save(StubServer server, Store store, Request req, JsonObject p) throws Exception {
        JsonObject body = req.json();
        String username = Store.str(req.user(), "username");
        String certNo = Store.str(body, "certNo");
        String phone = Store.str(body, "telPhone");
        if (Store.blank(Store.str(body, "custLastname")) || Store.blank(Store.str(body, "custName"))) {
            return Reply.fail("客户姓名不能为空");
        }
        if (Store.blank(certNo) || Store.blank(phone)) {
            return Reply.fail("证件号码和手机号码不能为空");
        }
        certNo = certNo.trim().toUpperCase();
        if (p != null) {
            String status = Store.str(p, "applyStatus");
            if (!username.equals(Store.str(p, "createBy"))) {
                return Reply.fail("不是本人订单，不能修改");
            }
            if (!"0".equals(status) && !"4".equals(status)) {
                return Reply.fail("当前状态的预审批不能修改");
            }
        }
        // 同一渠道内同一证件号码只能有一笔在途的预审批（待提交 / 退回 / 审核中）
        for (JsonObject o : store.table("preApprovals")) {
            if (o != p && HomeRoutes.live(o) && certNo.equals(Store.str(o, "certNo"))
                    && String.valueOf(Store.str(req.user(), "channelId")).equals(Store.str(o, "channelId"))
                    && Arrays.asList("0", "4", "5").contains(Store.str(o, "applyStatus"))) {
                return Reply.fail("该客户已有在途的预审批申请：" + Store.str(o, "applyNo"));
            }
        }
        for (String side : new String[]{"frontIDCard", "reverseIDCard"}) {
            String md5 = Store.str(body, side);
            if (!Store.blank(md5) && Store.find(store.table("files"), "fileId", md5) == null) {
                return Reply.fail("身份证影像不存在，请重新上传");
            }
        }
        boolean created = p == null;
        if (created) {
            p = new JsonObject();
            p.addProperty("id", nextId(store));
            p.addProperty("applyNo", "YSP" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                    + String.format("%04d", store.table("preApprovals").size() + 1));
            p.addProperty("applyDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            p.addProperty("channelId", Store.str(req.user(), "channelId"));
            p.addProperty("deptId", Store.str(req.user(), "deptId"));
            p.addProperty("createBy", username);
            p.addProperty("createTime", Store.now());
            p.addProperty("delFlag", "0");
            p.addProperty("faceResult", "");
            p.addProperty("signResult", "");
        }
        for (String f : new String[]{"businessType", "custLastname", "custName", "spellLastname", "spellName",
                "certStartDate", "certEndDate", "isLongTerm", "occupationType", "telPhone"}) {
            String v = Store.str(body, f);
            if (v != null) {
                p.addProperty(f, v);
            }
        }
        p.addProperty("certNo", certNo);
        // 身份证影像（apply/contract/fileToMD5 所传文件的 md5）：按预审批 id 与影像类型存为附件（apply/contract/getBaseByMD5 读取）
        String[][] sides = {{"frontIDCard", "preborroweridcardfront"}, {"reverseIDCard", "preBorrowerIdcardBack"}};
        for (String[] side : sides) {
            String image = Store.str(body, side[0]);
            if (!Store.blank(image)) {
                String busiNo = Store.str(p, "id");
                store.table("attachments").removeIf(r -> busiNo.equals(Store.str(r, "busiNo"))
                        && side[1].equals(Store.str(r, "attachmentCode")));
                JsonObject r = new JsonObject();
                r.addProperty("busiNo", busiNo);
                r.addProperty("attachmentCode", side[1]);
                JsonObject file = Store.find(store.table("files"), "fileId", image);
                r.addProperty("fileId", image);
                r.addProperty("fileType", Store.str(file, "fileType"));
                r.addProperty("fileName", Store.str(file, "fileName"));
                r.addProperty("createTime", Store.now());
                r.addProperty("delFlag", "0");
                store.table("attachments").add(r);
            }
        }
        // 三要素校验：证件号码校验位、手机号码格式
        p.addProperty("threeCaResult", idCardValid(certNo) && phone.matches("^1\\d{10}$") ? "1" : "0");
        if (!created) {
            // 修改后需重新签约
            String pid = Store.str(p, "id");
            store.table("preSignAgreements").removeIf(x -> pid.equals(Store.str(x, "preId")));
            p.addProperty("faceResult", "");
            p.addProperty("signResult", "");
        }
        p.addProperty("applyStatus", "0");
        p.addProperty("backReason", "");
        p.addProperty("sellerPhone", Store.str(body, "sellerPhone"));
        p.addProperty("sellerRealName", Store.str(body, "sellerRealName"));
        p.addProperty("updateBy", username);
        p.addProperty("updateTime", Store.now());
        if (created) {
            store.table("preApprovals").add(p);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(p, "id"));
        data.addProperty("applyNo", Store.str(p, "applyNo"));
        data.addProperty("code", newSignCode(server, p));
        return Reply.ok(data);
    }

    private static String nextId(Store store) {
        long max = 5000;
        for (JsonObject o : store.table("preApprovals")) {
            try {
                max = Math.max(max, Long.parseLong(Store.str(o, "id")));
            } catch (NumberFormatException ignored) {
                // ids of other forms do not count
            }
        }
        return String.valueOf(max + 1);
    }

    /** Issues a new signing token for the record and returns its QR code as a base64 PNG. */
    static String newSignCode(StubServer server, JsonObject p) throws Exception {
        String token = UUID.randomUUID().toString().replace("-", "");
        p.addProperty("signToken", token);
        return Base64.getEncoder().encodeToString(OrderRoutes.qrPng(server.baseUrl() + SIGN_PAGE + token));
    }

    /** The customer service agreement of a pre-approval: made (with its PDF) the first time it is asked for. */
    static JsonObject agreement(Store store, JsonObject p) {
        List<JsonObject> all = store.table("preSignAgreements");
        JsonObject a = Store.find(all, "preId", Store.str(p, "id"));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", String.valueOf(700000 + all.size() + 1));
            a.addProperty("preId", Store.str(p, "id"));
            a.addProperty("applyNo", Store.str(p, "applyNo"));
            a.addProperty("fileName", "客户服务协议-" + Store.str(p, "applyNo") + ".pdf");
            a.addProperty("fileType", "PDF");
            a.addProperty("fileId", BlobRoutes.put(store, "pdf", Store.str(p, "applyNo") + ".pdf",
                    pdf("Customer service agreement " + Store.str(p, "applyNo"), "ID number " + Store.str(p, "certNo"))));
            a.addProperty("custName", fullName(p));
            a.addProperty("certNo", Store.str(p, "certNo"));
            a.addProperty("telPhone", Store.str(p, "telPhone"));
            a.addProperty("createTime", Store.now());
            all.add(a);
        }
        return a;
    }

    static boolean idCardValid(String no) {
        if (no == null || !no.matches("^\\d{17}[\\dX]$")) {
            return false;
        }
        int[] k = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * k[i];
        }
        return "10X98765432".charAt(sum % 11) == no.charAt(17);
    }

    /** A one-page PDF with the given lines (ASCII text, Helvetica). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 60 780 Td 18 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        text.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            out.append(String.format("%010d 00000 n \n", o));
        }
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
