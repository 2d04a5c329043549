/*
 * Part of the stand-in for the app's back end: the document groups of a business (an application,
 * a loan contract ...) and the files kept in them, as ImageUpdateActivity uploads them.
 * Seed: uploadGroups.json, the groups of each business type: {id, busiType, parentId, attachmentCode,
 * attachmentName, attachmentClass (1 the root, 2 a group of groups, 3 a group of files), needNums,
 * minFileNums, maxFileNums, sortOrder}; the kept files are the "attachments" table {id, busiNo,
 * belongNo, attachmentId (the group), attachmentCode, attachmentName, fileId, fileType, fileName,
 * fileStatus, createBy, createTime, delFlag}, their bytes the "files" table (see BlobRoutes).
 *   J apply/upload/getUploadListByGroup {busiNo, belongNo, busiType, busiData}
 *       -> [the root group with its children, each with the business's kept files (fileList)]
 *   J apply/upload/checkFile {busiNo, belongNo, busiType, busiData}  refused while a required group
 *       (needNums) holds fewer files
 *   G filecenter/filestore/store {guid, md5, filename, fileType, ...} -> {finished: the store already
 *       holds a file with that MD5}
 *   U filecenter/filestore/store (part "file", the same fields in the query)  the bytes, kept under
 *       their MD5 when it matches the one sent
 *   M filecenter/filestore/merge {guid, md5, filename, fileType, signature} -> {fileMd5, finished}
 *   M apply/upload/saveAttachmentFile {attachmentId, attachmentName, fileType, fileName, fileMd5,
 *       belongNo, applyNo} -> the kept file (FileBean), at most maxFileNums live ones per group
 *   J apply/upload/deleteFile {fileList: [{id}]}  the kept files dropped
 * A business number is the caller's channel's: a loan contract's number (busiType loanApply) or an
 * application's number.
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class UploadRoutes {

    private UploadRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/upload/getUploadListByGroup", req -> {
            JsonObject body = req.json();
            String busiNo = Store.str(body, "busiNo");
            if (!ownBusiness(store, req, busiNo)) {
                return Reply.fail("业务不存在");
            }
            JsonArray data = new JsonArray();
            for (JsonObject root : children(store, Store.str(body, "busiType"), null)) {
                data.add(group(store, root, busiNo));
            }
            return Reply.ok(data);
        });

        server.route("apply/upload/checkFile", req -> {
            JsonObject body = req.json();
            String busiNo = Store.str(body, "busiNo");
            if (!ownBusiness(store, req, busiNo)) {
                return Reply.fail("业务不存在");
            }
            List<String> missing = missing(store, Store.str(body, "busiType"), busiNo);
            return missing.isEmpty() ? Reply.ok() : Reply.fail("请上传：" + String.join("、", missing));
        });

        server.route("filecenter/filestore/store", req -> {
            String md5 = first(req, "md5");
            if ("GET".equals(req.method)) {
                JsonObject data = new JsonObject();
                data.addProperty("finished", md5 != null && Store.find(store.table("files"), "fileId", md5) != null);
                data.addProperty("fileMd5", md5);
                return Reply.ok(data);
            }
            Multipart.Part file = Multipart.part(req, "file");
            if (file == null || file.bytes.length == 0) {
                return Reply.fail("请选择文件");
            }
            String actual = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(file.bytes)));
            if (md5 != null && !md5.equalsIgnoreCase(actual)) {
                return Reply.fail("文件校验失败，请重新上传");
            }
            if (Store.find(store.table("files"), "fileId", actual) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("fileId", actual);
                f.addProperty("fileType", fileType(first(req, "fileType"), first(req, "filename")));
                f.addProperty("fileName", first(req, "filename") == null ? file.fileName : first(req, "filename"));
                f.addProperty("content", Base64.getEncoder().encodeToString(file.bytes));
                f.addProperty("createTime", Store.now());
                f.addProperty("delFlag", "0");
                store.table("files").add(f);
            }
            JsonObject data = new JsonObject();
            data.addProperty("finished", true);
            data.addProperty("fileMd5", actual);
            return Reply.ok(data);
        });

        server.route("filecenter/filestore/merge", req -> {
            String md5 = req.formField("md5");
            JsonObject file = md5 == null ? null : Store.find(store.table("files"), "fileId", md5);
            if (file == null) {
                return Reply.fail("文件未上传完成，请重新上传");
            }
            JsonObject data = new JsonObject();
            data.addProperty("fileMd5", md5);
            data.addProperty("finished", true);
            return Reply.ok(data);
        });

        server.route("apply/upload/saveAttachmentFile", req -> {
            String busiNo = req.formField("belongNo");
            if (!ownBusiness(store, req, busiNo)) {
                return Reply.fail("业务不存在");
            }
            JsonObject g = Store.find(store.table("uploadGroups"), "id", req.formField("attachmentId"));
            if (g == null) {
                return Reply.fail("资料类型不存在");
            }
            JsonObject file = Store.find(store.table("files"), "fileId", req.formField("fileMd5"));
            if (file == null) {
                return Reply.fail("文件未上传完成，请重新上传");
            }
            int max = Store.intOf(g, "maxFileNums", 0);
            if (max > 0 && kept(store, g, busiNo).size() >= max) {
                return Reply.fail(Store.str(g, "attachmentName") + "最多上传" + max + "个文件");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            r.addProperty("busiNo", busiNo);
            r.addProperty("belongNo", busiNo);
            r.addProperty("attachmentId", Store.str(g, "id"));
            r.addProperty("attachmentCode", Store.str(g, "attachmentCode"));
            r.addProperty("attachmentName", Store.str(g, "attachmentName"));
            r.addProperty("fileId", Store.str(file, "fileId"));
            r.addProperty("fileType", Store.str(file, "fileType"));
            String name = req.formField("fileName");
            r.addProperty("fileName", name == null ? Store.str(file, "fileName") : name);
            r.addProperty("fileStatus", "");
            r.addProperty("isElectronic", "0");
            r.addProperty("fileSource", "app");
            r.addProperty("createBy", Store.str(req.user(), "username"));
            r.addProperty("createTime", Store.now());
            r.addProperty("uploadTime", Store.now());
            r.addProperty("delFlag", "0");
            store.table("attachments").add(r);
            return Reply.ok(Store.flat(r));
        });

        server.route("apply/upload/deleteFile", req -> {
            JsonElement list = req.json().get("fileList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                return Reply.fail("请选择要删除的文件");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject r = Store.find(store.table("attachments"), "id", Store.str(e.getAsJsonObject(), "id"));
                if (r == null || !HomeRoutes.live(r) || !ownBusiness(store, req, Store.str(r, "busiNo"))) {
                    return Reply.fail("文件不存在");
                }
                if ("1".equals(Store.str(r, "isElectronic")) || "standard".equals(Store.str(r, "fileStatus"))) {
                    return Reply.fail("已审核的文件不能删除");
                }
                rows.add(r);
            }
            for (JsonObject r : rows) {
                r.addProperty("delFlag", "1");
                r.addProperty("updateTime", Store.now());
            }
            return Reply.ok();
        });
    }

    /** The names of the required groups of that business type whose business holds too few files. */
    static List<String> missing(Store store, String busiType, String busiNo) {
        List<String> out = new ArrayList<>();
        for (JsonObject g : store.table("uploadGroups")) {
            if (busiType != null && busiType.equals(Store.str(g, "busiType"))
                    && kept(store, g, busiNo).size() < Store.intOf(g, "needNums", 0)) {
                out.add(Store.str(g, "attachmentName"));
            }
        }
        return out;
    }

    /** The live files a business keeps in a group (matched by the group's id or its code). */
    static List<JsonObject> kept(Store store, JsonObject g, String busiNo) {
        List<JsonObject> out = new ArrayList<>();
        String id = Store.str(g, "id");
        String code = Store.str(g, "attachmentCode");
        for (JsonObject r : store.table("attachments")) {
            if (busiNo != null && busiNo.equals(Store.str(r, "busiNo")) && HomeRoutes.live(r)
                    && ((id != null && id.equals(Store.str(r, "attachmentId")))
                    || (code != null && code.equals(Store.str(r, "attachmentCode"))))) {
                out.add(r);
            }
        }
        return out;
    }

    /** A group as ImageDataBean: its fields, the business's files, and its sub-groups. */
    private static JsonObject group(Store store, JsonObject g, String busiNo) {
        JsonObject out = Store.flat(g);
        JsonArray files = new JsonArray();
        for (JsonObject r : kept(store, g, busiNo)) {
            files.add(Store.flat(r));
        }
        out.add("fileList", files);
        JsonArray children = new JsonArray();
        for (JsonObject child : children(store, Store.str(g, "busiType"), Store.str(g, "id"))) {
            children.add(group(store, child, busiNo));
        }
        out.add("children", children);
        return out;
    }

    /** The groups of a business type under a parent (null: the roots), in their order. */
    private static List<JsonObject> children(Store store, String busiType, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.table("uploadGroups")) {
            String parent = Store.str(g, "parentId");
            if (busiType != null && busiType.equals(Store.str(g, "busiType"))
                    && (parentId == null ? Store.blank(parent) : parentId.equals(parent))) {
                out.add(g);
            }
        }
        out.sort(Comparator.comparingDouble(g -> Double.parseDouble(Store.str(g, "sortOrder") == null ? "0" : Store.str(g, "sortOrder"))));
        return out;
    }

    /** Whether the number is a loan contract's or an application's of the caller's channel. */
    private static boolean ownBusiness(Store store, Request req, String busiNo) {
        return OrderRoutes.contract(store, req, "contractNo", busiNo) != null || OrderRoutes.application(store, req, busiNo) != null;
    }

    private static String first(Request req, String name) {
        List<String> v = req.queryAll(name);
        return v.isEmpty() ? null : v.get(0);
    }

    private static String fileType(String sent, String fileName) {
        if (!Store.blank(sent)) {
            return sent.toLowerCase();
        }
        String n = fileName == null ? "" : fileName;
        return n.lastIndexOf('.') < 0 ? "" : n.substring(n.lastIndexOf('.') + 1).toLowerCase();
    }
}
