/*
 * Part of the stand-in for the app's back end: pre-loan asset changes (资产变更) and
 * reconsiderations (复议) of the caller's channel, and the certificate files of an asset change.
 * Seed: assetChanges.json {changeId, applyNo, operateWay ASSERTCHANGE, applyStatusForAssertChange,
 * createBy, createTime} and reconsiderations.json {reconsiderId, applyNo, operateWay RECONSIDER,
 * applyStatusForReconsider, createBy, createTime}; a list row is the application's list fields
 * with the change's over them (modifyId = the change's id).
 *   J apply/opr/searchOprInfoForAssertChange {pageNumber, pageSize, condition:{applyStatusForAssertChange, key} | {applyNo}}
 *       -> {records, total, ...}
 *   J apply/opr/searchOprInfoForReconsider {pageNumber, pageSize, condition:{applyStatusForReconsider, key}}
 *       -> {records, total, ...}
 *   U apply/contract/fileToMD5 (part "file")  -> {md5, fileName, suffix, size, isFastDFS}: the file kept in the
 *       "files" table under its MD5 (served by apply/upload/getBlob/{suffix}/{md5})
 *   J apply/contract/getBaseByMD5 {busiNo, front: TYPE[, black: TYPE]} -> {front: [files], black: [files]}
 *       the files kept for that business number and type ("attachments" table)
 *   J apply/applyReport/uploadFileForAssertChange {applyNo, contractFileVos} the open change's certificates
 *   J apply/order/updateBodyContent {applyNo, carInfo, ...}  the open change's new asset (it becomes the
 *       application's carInfo; the one before is kept as the change's carInfoBefore) / financing (costList
 *       ...: the plan, kept on the change as "finance" in the shape FinanceRoutes keeps an application's;
 *       apply/product/getFinanceCostAll answers it for businessFlag assetChange)
 *   J apply/applyReport/sendAssertChangeCaseSubmit {applyNo}  a draft or returned change submitted (00)
 * An open change is one not yet finished (取消 04, 通过 05, 拒绝 06); only its creator may edit a
 * draft (07) or returned (02) one.
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class AssetChangeRoutes {

    static final String ASSET_CHANGE_FILES = "assetsChange";
    private static final List<String> FINISHED = Arrays.asList("04", "05", "06");
    private static final List<String> EDITABLE = Arrays.asList("07", "02");

    private AssetChangeRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/opr/searchOprInfoForAssertChange", req ->
                Reply.ok(list(store, req, store.table("assetChanges"), "applyStatusForAssertChange", "changeId")));

        server.route("apply/opr/searchOprInfoForReconsider", req ->
                Reply.ok(list(store, req, store.table("reconsiderations"), "applyStatusForReconsider", "reconsiderId")));

        server.route("apply/contract/fileToMD5", req -> {
            Multipart.Part file = Multipart.part(req, "file");
            if (file == null || file.bytes.length == 0) {
                return Reply.fail("请选择文件");
            }
            String name = file.fileName == null ? "file" : file.fileName;
            String suffix = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(file.bytes)));
            List<JsonObject> files = store.table("files");
            if (Store.find(files, "fileId", md5) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("fileId", md5);
                f.addProperty("fileType", suffix);
                f.addProperty("fileName", name);
                f.addProperty("content", Base64.getEncoder().encodeToString(file.bytes));
                f.addProperty("createTime", Store.now());
                f.addProperty("delFlag", "0");
                files.add(f);
            }
            JsonObject data = new JsonObject();
            data.addProperty("md5", md5);
            data.addProperty("fileName", name);
            data.addProperty("suffix", suffix);
            data.addProperty("size", String.valueOf(file.bytes.length));
            data.addProperty("isFastDFS", "0");
            return Reply.ok(data);
        });

        server.route("apply/contract/getBaseByMD5", req -> {
            JsonObject body = req.json();
            String busiNo = Store.str(body, "busiNo");
            JsonObject data = new JsonObject();
            for (String side : new String[]{"front", "black"}) {
                String type = Store.str(body, side);
                if (type != null) {
                    data.add(side, attachments(store, busiNo, type));
                }
            }
            return Reply.ok(data);
        });

        server.route("apply/applyReport/uploadFileForAssertChange", req -> {
            JsonObject body = req.json();
            JsonObject change = editableChange(store, req, Store.str(body, "applyNo"));
            if (change == null) {
                return Reply.fail("没有可修改的资产变更");
            }
            String busiNo = Store.str(change, "changeId");
            List<JsonObject> rows = store.table("attachments");
            rows.removeIf(r -> busiNo.equals(Store.str(r, "busiNo")) && ASSET_CHANGE_FILES.equals(Store.str(r, "attachmentCode")));
            JsonElement vos = body.get("contractFileVos");
            if (vos != null && vos.isJsonArray()) {
                for (JsonElement e : vos.getAsJsonArray()) {
                    JsonObject vo = e.getAsJsonObject();
                    if (Store.find(store.table("files"), "fileId", Store.str(vo, "md5")) == null) {
                        return Reply.fail("文件不存在：" + Store.str(vo, "fileName"));
                    }
                    JsonObject r = new JsonObject();
                    r.addProperty("busiNo", busiNo);
                    r.addProperty("attachmentCode", ASSET_CHANGE_FILES);
                    r.addProperty("fileId", Store.str(vo, "md5"));
                    r.addProperty("fileType", Store.str(vo, "suffix"));
                    r.addProperty("fileName", Store.str(vo, "fileName"));
                    r.addProperty("createBy", Store.str(req.user(), "username"));
                    r.addProperty("createTime", Store.now());
                    r.addProperty("delFlag", "0");
                    rows.add(r);
                }
            }
            return Reply.ok();
        });

        server.route("apply/order/updateBodyContent", req -> {
            JsonObject body = req.json();
            JsonObject change = editableChange(store, req, Store.str(body, "applyNo"));
            if (change == null) {
                return Reply.fail("没有可修改的资产变更");
            }
            // What the change proposes: the asset (carInfo), which becomes the application's vehicle
            // (the one before is kept on the change), and, from the financing tab, the plan.
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if ("carInfo".equals(e.getKey()) && e.getValue().isJsonObject()) {
                    JsonObject car = e.getValue().getAsJsonObject();
                    if (!change.has("carInfoBefore")) {
                        change.add("carInfoBefore", a.has("carInfo") ? a.get("carInfo").deepCopy() : com.google.gson.JsonNull.INSTANCE);
                    }
                    change.add("carInfo", car.deepCopy());
                    a.add("carInfo", car.deepCopy());
                    for (String f : new String[]{"brandName", "modelName", "yearStyle", "styleName", "salePrice"}) {
                        if (!Store.blank(Store.str(car, f))) {
                            a.addProperty(f, Store.str(car, f));
                        }
                    }
                }
            }
            if (body.has("costList")) {
                // the plan, checked and kept as the finance save keeps it, on the change
                JsonObject plan = a.deepCopy();
                plan.remove("finance");
                if (change.get("finance") instanceof JsonObject) {
                    plan.add("finance", change.get("finance"));
                }
                JsonObject reply = FinanceRoutes.save(store, plan, body, false);
                if (!Reply.OK.equals(Store.str(reply, "code"))) {
                    return reply;
                }
                change.add("finance", plan.get("finance"));
            }
            change.addProperty("updateTime", Store.now());
            return Reply.ok();
        });

        server.route("apply/applyReport/sendAssertChangeCaseSubmit", req -> {
            JsonObject change = editableChange(store, req, Store.str(req.json(), "applyNo"));
            if (change == null) {
                return Reply.fail("没有可提交的资产变更");
            }
            if (attachments(store, Store.str(change, "changeId"), ASSET_CHANGE_FILES).size() == 0) {
                return Reply.fail("请上传变更证明");
            }
            change.addProperty("applyStatusForAssertChange", "00");
            JsonObject a = OrderRoutes.application(store, req, Store.str(change, "applyNo"));
            OrderRoutes.record(a, "提交资产变更", req.user());
            return Reply.ok();
        });
    }

    /** The open (not finished) change of an application, or null. */
    static JsonObject openChange(Store store, String applyNo) {
        for (JsonObject c : store.table("assetChanges")) {
            if (applyNo.equals(Store.str(c, "applyNo")) && HomeRoutes.live(c)
                    && !FINISHED.contains(Store.str(c, "applyStatusForAssertChange"))) {
                return c;
            }
        }
        return null;
    }

    /** The open change of the caller's application that the caller may edit (draft or returned, own), or null. */
    private static JsonObject editableChange(Store store, Request req, String applyNo) {
        if (OrderRoutes.application(store, req, applyNo) == null) {
            return null;
        }
        for (JsonObject c : store.table("assetChanges")) {
            if (applyNo.equals(Store.str(c, "applyNo")) && HomeRoutes.live(c)
                    && EDITABLE.contains(Store.str(c, "applyStatusForAssertChange"))
                    && Store.str(req.user(), "username").equals(Store.str(c, "createBy"))) {
                return c;
            }
        }
        return null;
    }

    /** The files kept for a business number and type, as FileBean rows. */
    private static JsonArray attachments(Store store, String busiNo, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject r : store.table("attachments")) {
            if (busiNo != null && busiNo.equals(Store.str(r, "busiNo")) && type.equals(Store.str(r, "attachmentCode"))
                    && HomeRoutes.live(r)) {
                out.add(Store.flat(r));
            }
        }
        return out;
    }

    /**
     * One page of the channel's changes (or reconsiderations) whose status is in the condition's
     * list (all when empty), or those of one application (condition applyNo), that the key matches.
     */
    private static JsonObject list(Store store, Request req, List<JsonObject> all, String statusField, String idField) {
        JsonObject body = req.json();
        JsonObject condition = body.has("condition") && body.get("condition").isJsonObject()
                ? body.getAsJsonObject("condition") : new JsonObject();
        List<String> statuses = new ArrayList<>();
        JsonElement sl = condition.get(statusField);
        if (sl != null && sl.isJsonArray()) {
            for (JsonElement e : sl.getAsJsonArray()) {
                statuses.add(e.getAsString());
            }
        }
        String applyNo = Store.str(condition, "applyNo");
        String key = Store.str(condition, "key");
        key = key == null ? "" : key.trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : all) {
            JsonObject a = OrderRoutes.application(store, req, Store.str(c, "applyNo"));
            if (a == null || !HomeRoutes.live(c) || (applyNo != null && !applyNo.equals(Store.str(c, "applyNo")))
                    || (!statuses.isEmpty() && !statuses.contains(Store.str(c, statusField)))) {
                continue;
            }
            JsonObject row = Store.flat(a);
            for (Map.Entry<String, JsonElement> e : Store.flat(c).entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
            row.addProperty("modifyId", Store.str(c, idField));
            if (!key.isEmpty() && !OrderRoutes.matches(store, row, key, new String[]{"custName", "applyNo"},
                    new String[]{"createBy", "applyReporter"})) {
                continue;
            }
            rows.add(row);
        }
        rows.sort(HomeRoutes.newestFirst());
        return Store.page(rows, Store.intOf(body, "pageNumber", 1), Store.intOf(body, "pageSize", 20));
    }
}
