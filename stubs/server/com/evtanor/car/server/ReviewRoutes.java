/*
 * Part of the stand-in for the app's back end: the dealer's answer to a conditional approval
 * (ConditionalApprovalActivity) and a reconsideration filed on a refused application
 * (ReconsiderCaseActivity), on the stored applications of the caller's channel.
 *   J apply/conditionApproval/getApplyConditionApprovalInfo {applyNo}
 *       -> {applyNo, isAdditional, carCostDetails:{oldCarValue, newCarValue}, carProductInfo:{costInfo},
 *       totalInfo:{oldTotalInfo, newTotalInfo}} (ConditionalApprovalBean) of an application in 有条件通过
 *       (09): old, the saved plan's figures (application "finance", FinanceRoutes); new, the plan computed
 *       again under the approval's condition: its down payment at least approvedDownPayScale % of
 *       the car price (an application field the approval sets). isAdditional: the plan has 附加贷.
 *       CarValue: loanTerm, downPayScale, downPayAmt, tailPayScale, tailPayAmt, loanAmt, custRate,
 *       monthPayAmt, factoryDiscountAmt, dealerDiscountAmt (贴息 of the maker, the dealer) and the
 *       same of the 附加贷 prefixed "add" (addContractAmt ...); costInfo: contractAmt, maxDiscountAmt,
 *       maxDiscountScale (the maker's), dealerDiscountScale; TotalInfoBean: totalContractAmt,
 *       totalFirstAmt, totalInterest, totalLoanAmt, totalDiscountAmt, totalMonthPayAmt.
 *   J apply/sendConditionMQ/sendConditionApprovalMessage {applyNo, result}
 *       result true: the conditions are accepted, 审核通过 (08); false: the application is given up, 已撤销 (04)
 *   J apply/applyReport/saveReconsiderCaseSubmit {applyNo, reconsiderReason, contractFileVos:[{md5, fileName, suffix, type}]}
 *       an application in 审核拒绝 (10) with no open reconsideration goes to 复议中 (06); the
 *       reconsideration (复议待审批 05) is kept in the "reconsiderations" table, its files (uploaded
 *       through apply/contract/fileToMD5) as attachments of type reconsiderApply.
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
            JsonObject f = a.get("finance") instanceof JsonObject ? a.getAsJsonObject("finance") : null;
            if (f == null) {
                return Reply.fail("该申请单没有金融方案");
            }
            JsonArray approved;
            try {
                approved = FinanceRoutes.recalculate(store, a, Store.str(a, "approvedDownPayScale")).getAsJsonArray("costList");
            } catch (FinanceRoutes.Refused e) {
                return Reply.fail(e.getMessage());
            }
            JsonArray applied = f.getAsJsonArray("costs");
            JsonObject data = new JsonObject();
            data.addProperty("applyNo", Store.str(a, "applyNo"));
            data.addProperty("isAdditional", "1".equals(Store.str(f, "isSelectAdditional")) ? "1" : "0");
            JsonObject costDetails = new JsonObject();
            costDetails.add("oldCarValue", carValue(applied));
            costDetails.add("newCarValue", carValue(approved));
            data.add("carCostDetails", costDetails);
            JsonObject main = applied.get(0).getAsJsonObject();
            JsonObject costInfo = new JsonObject();
            costInfo.addProperty("contractAmt", Store.str(main, "contractAmt"));
            costInfo.addProperty("maxDiscountAmt", discount(main, "0", "maxDiscountAmt"));
            costInfo.addProperty("maxDiscountScale", discount(main, "0", "discountScale"));
            costInfo.addProperty("dealerDiscountScale", discount(main, "1", "discountScale"));
            JsonObject product = new JsonObject();
            product.add("costInfo", costInfo);
            data.add("carProductInfo", product);
            JsonObject totalInfo = new JsonObject();
            totalInfo.add("oldTotalInfo", totals(applied));
            totalInfo.add("newTotalInfo", totals(approved));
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

    /** One column of the car's and the 附加贷's figures (CarValue) from the plan's costs. */
    private static JsonObject carValue(JsonArray costs) {
        JsonObject v = new JsonObject();
        for (JsonElement e : costs) {
            JsonObject c = e.getAsJsonObject();
            String p = "01".equals(Store.str(c, "costType")) ? "" : "add";
            BigDecimal price = amount(c, "contractAmt");
            put(v, p, "contractAmt", Store.str(c, "contractAmt"));
            put(v, p, "loanTerm", Store.str(c, "loanTerm"));
            put(v, p, "downPayAmt", amount(c, "downPayAmt").toPlainString());
            put(v, p, "downPayScale", scale(amount(c, "downPayAmt"), price));
            put(v, p, "tailPayAmt", amount(c, "tailPayAmt").toPlainString());
            put(v, p, "tailPayScale", scale(amount(c, "tailPayAmt"), price));
            put(v, p, "loanAmt", Store.str(c, "loanAmt"));
            put(v, p, "custRate", Store.str(c, "annualInterestRate"));
            put(v, p, "monthPayAmt", Store.str(c, "monthRent"));
            if (p.isEmpty()) {
                v.addProperty("factoryDiscountAmt", discount(c, "0", "discountAmt"));
                v.addProperty("dealerDiscountAmt", discount(c, "1", "discountAmt"));
            }
        }
        return v;
    }

    /** A column's totals (TotalInfoBean) over the plan's costs. */
    private static JsonObject totals(JsonArray costs) {
        String[][] sums = {{"totalContractAmt", "contractAmt"}, {"totalFirstAmt", "downPayAmt"}, {"totalInterest", "totalStringerest"},
                {"totalLoanAmt", "loanAmt"}, {"totalDiscountAmt", "discountAmt"}, {"totalMonthPayAmt", "monthRent"}};
        JsonObject t = new JsonObject();
        for (String[] s : sums) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement e : costs) {
                sum = sum.add(amount(e.getAsJsonObject(), s[1]));
            }
            t.addProperty(s[0], sum.stripTrailingZeros().toPlainString());
        }
        return t;
    }

    private static void put(JsonObject v, String prefix, String key, String value) {
        v.addProperty(prefix.isEmpty() ? key : prefix + Character.toUpperCase(key.charAt(0)) + key.substring(1), value);
    }

    private static BigDecimal amount(JsonObject c, String key) {
        return Store.blank(Store.str(c, key)) ? BigDecimal.ZERO : new BigDecimal(Store.str(c, key).replace(",", ""));
    }

    /** part as a percentage of whole, to 2 places. */
    private static String scale(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? "0" : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A field of the cost's subsidy of that side (discountId 0 the maker, 1 the dealer); "0" without one. */
    private static String discount(JsonObject c, String side, String key) {
        if (c.get("discountList") instanceof JsonArray) {
            for (JsonElement e : c.getAsJsonArray("discountList")) {
                if (side.equals(Store.str(e.getAsJsonObject(), "discountId"))) {
                    return Store.str(e.getAsJsonObject(), key);
                }
            }
        }
        return "0";
    }
}
