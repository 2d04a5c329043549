/*
 * Part of the stand-in for the app's back end: the dealer's answer to a conditional approval
 * (ConditionalApprovalActivity) and a reconsideration filed on a refused application
 * (ReconsiderCaseActivity), on the stored applications of the caller's channel.
 *   J apply/conditionApproval/getApplyConditionApprovalInfo {applyNo}
 *       -> {applyNo, isAdditional, carCostDetails:{oldCarValue}, carProductInfo, totalInfo:{oldTotalInfo}}
 *       (ConditionalApprovalBean) the approved figures of an application in 有条件通过 (09)
 *   J apply/sendConditionMQ/sendConditionApprovalMessage {applyNo, result}
 *       result true: the conditions are accepted, 审核通过 (08); false: the application is given up, 已撤销 (04)
 *   J apply/applyReport/saveReconsiderCaseSubmit {applyNo, reconsiderReason, contractFileVos:[{md5, fileName, suffix, type}]}
 *       an application in 审核拒绝 (10) with no open reconsideration goes to 复议中 (06); the
 *       reconsideration (复议待审批 05) is kept in the "reconsiderations" table, its files (uploaded
 *       through apply/contract/fileToMD5) as attachments of type reconsiderApply.
 */
package com.evtanor.car.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class ReviewRoutes {

    static final String RECONSIDER_FILES = "reconsiderApply";

    private ReviewRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/conditionApproval/getApplyConditionApprovalInfo", req -> {
            JsonObject a = OrderRoutes.application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (!"09".equals(Store.str(a, "applyStatus"))) {
                return Reply.fail("该申请单不是有条件通过状态");
            }
            JsonObject data = new JsonObject();
            data.addProperty("applyNo", Store.str(a, "applyNo"));
            // 附加贷：申请单带有附加贷融资项目时为 1
            data.addProperty("isAdditional", a.has("financingItems") ? "1" : "0");
            JsonObject car = new JsonObject();
            car.addProperty("brandName", Store.str(a, "brandName"));
            car.addProperty("modelName", Store.str(a, "modelName"));
            car.addProperty("salePrice", Store.str(a, "salePrice"));
            JsonObject costDetails = new JsonObject();
            costDetails.add("oldCarValue", car);
            data.add("carCostDetails", costDetails);
            JsonObject product = new JsonObject();
            product.addProperty("productId", Store.str(a, "productId"));
            product.addProperty("productName", Store.str(a, "productName"));
            data.add("carProductInfo", product);
            JsonObject total = new JsonObject();
            total.addProperty("loanAmt", Store.str(a, "loanAmt"));
            total.addProperty("loanTerm", Store.str(a, "loanTerm"));
            JsonObject totalInfo = new JsonObject();
            totalInfo.add("oldTotalInfo", total);
            data.add("totalInfo", totalInfo);
            return Reply.ok(data);
        });

        server.route("apply/sendConditionMQ/sendConditionApprovalMessage", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (!"09".equals(Store.str(a, "applyStatus"))) {
                return Reply.fail("该申请单不是有条件通过状态");
            }
            JsonElement result = body.get("result");
            boolean accept = result != null && result.isJsonPrimitive() && result.getAsBoolean();
            a.addProperty("applyStatus", accept ? "08" : "04");
            if (accept) {
                a.addProperty("riskPassDate", Store.now());
            }
            a.addProperty("updateTime", Store.now());
            OrderRoutes.record(a, accept ? "接受附条件核准" : "放弃申请", req.user());
            return Reply.ok();
        });

        server.route("apply/applyReport/saveReconsiderCaseSubmit", req -> {
            JsonObject body = req.json();
            String applyNo = Store.str(body, "applyNo");
            JsonObject a = OrderRoutes.application(store, req, applyNo);
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            String reason = Store.str(body, "reconsiderReason");
            if (Store.blank(reason)) {
                return Reply.fail("请输入复议理由");
            }
            if (!"10".equals(Store.str(a, "applyStatus"))) {
                return Reply.fail("只有审核拒绝的申请单可以复议");
            }
            List<JsonObject> all = store.table("reconsiderations");
            for (JsonObject r : all) {
                if (applyNo.equals(Store.str(r, "applyNo")) && HomeRoutes.live(r)
                        && "05".equals(Store.str(r, "applyStatusForReconsider"))) {
                    return Reply.fail("该申请单已有待审批的复议");
                }
            }
            JsonElement vos = body.get("contractFileVos");
            if (vos != null && vos.isJsonArray()) {
                for (JsonElement e : vos.getAsJsonArray()) {
                    if (Store.find(store.table("files"), "fileId", Store.str(e.getAsJsonObject(), "md5")) == null) {
                        return Reply.fail("文件不存在：" + Store.str(e.getAsJsonObject(), "fileName"));
                    }
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("reconsiderId", String.format("FY%04d", all.size() + 1));
            r.addProperty("applyNo", applyNo);
            r.addProperty("operateWay", "RECONSIDER");
            r.addProperty("applyStatusForReconsider", "05");
            r.addProperty("reconsiderReason", reason);
            r.addProperty("createBy", Store.str(req.user(), "username"));
            r.addProperty("createTime", Store.now());
            r.addProperty("delFlag", "0");
            all.add(r);
            if (vos != null && vos.isJsonArray()) {
                for (JsonElement e : vos.getAsJsonArray()) {
                    JsonObject vo = e.getAsJsonObject();
                    JsonObject f = new JsonObject();
                    f.addProperty("busiNo", Store.str(r, "reconsiderId"));
                    f.addProperty("attachmentCode", RECONSIDER_FILES);
                    f.addProperty("fileId", Store.str(vo, "md5"));
                    f.addProperty("fileType", Store.str(vo, "suffix"));
                    f.addProperty("fileName", Store.str(vo, "fileName"));
                    f.addProperty("createBy", Store.str(req.user(), "username"));
                    f.addProperty("createTime", Store.now());
                    f.addProperty("delFlag", "0");
                    store.table("attachments").add(f);
                }
            }
            a.addProperty("applyStatus", "06");
            a.addProperty("updateTime", Store.now());
            OrderRoutes.record(a, "提交复议", req.user());
            return Reply.ok(new com.google.gson.JsonPrimitive(Store.str(r, "reconsiderId")));
        });
    }
}
