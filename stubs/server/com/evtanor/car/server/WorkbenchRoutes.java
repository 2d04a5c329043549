/*
 * Part of the stand-in for the app's back end: the workbench query and the application detail of
 * the older API (WorkbenchModel, MyModel), in the older envelope (see LegacyApplyRoutes):
 *   getApplyTotalDetails {condition:{totalType, search}, pageNumber, pageSize}
 *       -> datas: the caller's applications (made or reported by them) of one workbench state:
 *          work_dtj 待提交 (00), work_shz 审核中 (01 02 03 05 06 12 13 14), work_ytg 已通过 (08),
 *          work_ytjtg 有条件通过 (09), work_dfk 待付款 (08 with a loan contract not yet paid out and
 *          not cancelled), work_yjj 已拒绝 (10), work_yqx 已取消 (04 16); newest first. search
 *          matches the number exactly or a part of the customer's name.
 *   deleteApplicationInfo {applyNo}     -> deletes a draft (00) of the caller's
 *   getApplicationList {condition:{search}, pageNumber, pageSize} -> datas: every application of the
 *       caller's channel (业务查询), with its state, kind and whether it can be fetched back
 *       (allowBackUp: 01 已提交 and 02 初审中)
 *   fetchBackApply {ApplyProjectItem fields, fetchBackReason} -> back to 00, the reason recorded
 *   getApplicationDetail {applyNo, brcodeNum, pageNumber, pageSize}
 *       -> {data: the application's summary (ApplyDetailsBean.DataBean), datas: its approval records}
 *   getApproveReminder {condition:{applyNo}, pageNumber, pageSize}
 *       -> records: the approvers' reminders to the dealer (approveReminders.json), newest first
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class WorkbenchRoutes {

    private WorkbenchRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("getApplyTotalDetails", req -> {
            JsonObject p = LegacyApplyRoutes.params(req);
            String type = Store.str(p, "totalType");
            List<String> states = states(type);
            if (states == null) {
                return LegacyApplyRoutes.fail("不支持的工作台类型：" + type);
            }
            String me = Store.str(req.user(), "username");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : mine(store, req, Store.str(p, "search"))) {
                boolean own = me.equals(Store.str(a, "createBy")) || me.equals(Store.str(a, "applyReporter"));
                if (own && states.contains(Store.str(a, "applyStatus"))
                        && (!"work_dfk".equals(type) || unpaid(store, a) != null)) {
                    rows.add(a);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject a : page(rows, req.json())) {
                out.add(workItem(store, a, type));
            }
            return LegacyApplyRoutes.ok(LegacyApplyRoutes.datas(out));
        });

        server.route("deleteApplicationInfo", req -> {
            JsonObject a = LegacyApplyRoutes.application(store, req);
            if (a == null) {
                return LegacyApplyRoutes.fail("申请单不存在");
            }
            if (!"00".equals(Store.str(a, "applyStatus"))) {
                return LegacyApplyRoutes.fail("只能删除待提交的申请");
            }
            if (!Store.str(req.user(), "username").equals(Store.str(a, "createBy"))) {
                return LegacyApplyRoutes.fail("只能删除自己创建的申请");
            }
            a.addProperty("delFlag", "1");
            a.addProperty("updateTime", Store.now());
            return LegacyApplyRoutes.ok("删除成功", new JsonObject());
        });

        server.route("getApplicationList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : page(mine(store, req, Store.str(LegacyApplyRoutes.params(req), "search")), req.json())) {
                JsonObject o = new JsonObject();
                String status = Store.str(a, "applyStatus");
                o.addProperty("applyNo", Store.str(a, "applyNo"));
                o.addProperty("customerName", Store.str(a, "custName"));
                o.addProperty("applyStatus", status);
                o.addProperty("applyStatusName", LegacyApplyRoutes.dictTitle(store, "applyStatus", status));
                o.addProperty("currentNodeName", node(store, a));
                o.addProperty("rentTypeName", prdOption(store, a, "rentType", "rentType"));
                o.addProperty("applyTypeName", prdOption(store, a, "applyType", "applyType"));
                o.addProperty("applyTime", date(Store.str(a, "createTime")));
                o.addProperty("allowBackUp", "01".equals(status) || "02".equals(status));
                out.add(o);
            }
            return LegacyApplyRoutes.ok(LegacyApplyRoutes.datas(out));
        });

        server.route("fetchBackApply", req -> {
            JsonObject p = LegacyApplyRoutes.params(req);
            JsonObject a = LegacyApplyRoutes.application(store, req);
            if (a == null) {
                return LegacyApplyRoutes.fail("申请单不存在");
            }
            String status = Store.str(a, "applyStatus");
            if (!"01".equals(status) && !"02".equals(status)) {
                return LegacyApplyRoutes.fail("该申请已进入审核，不能提回");
            }
            String reason = Store.str(p, "fetchBackReason");
            if (Store.blank(reason)) {
                return LegacyApplyRoutes.fail("请输入提回原因");
            }
            a.addProperty("applyStatus", "00");
            a.addProperty("recordRemarks", reason);
            a.addProperty("updateTime", Store.now());
            OrderRoutes.record(a, "提回：" + reason, req.user());
            return LegacyApplyRoutes.ok("提回成功", new JsonObject());
        });

        server.route("getApplicationDetail", req -> {
            JsonObject a = LegacyApplyRoutes.application(store, req);
            if (a == null) {
                return LegacyApplyRoutes.fail("申请单不存在");
            }
            JsonObject body = new JsonObject();
            body.add("data", detail(store, a));
            JsonArray records = new JsonArray();
            for (JsonElement e : OrderRoutes.records(a)) {
                JsonObject r = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                String node = Store.str(r, "approveNode");
                int cut = node == null ? -1 : node.lastIndexOf('（');
                o.addProperty("approvalNode", cut < 0 ? node : node.substring(0, cut));
                o.addProperty("approvalPeople", cut < 0 ? "" : node.substring(cut + 1, node.length() - 1));
                o.addProperty("approvalTime", Store.str(r, "approveDate"));
                o.addProperty("approvalOpinion", Store.str(r, "approveOpinion"));
                o.addProperty("approvalCode", Store.str(r, "approveCode"));
                o.addProperty("approvalRemark", Store.str(r, "approveRemark"));
                records.add(o);
            }
            body.add("datas", records);
            return LegacyApplyRoutes.ok(body);
        });

        server.route("getApproveReminder", req -> {
            JsonObject a = LegacyApplyRoutes.application(store, req);
            if (a == null) {
                return LegacyApplyRoutes.fail("申请单不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : store.table("approveReminders")) {
                if (Store.str(a, "applyNo").equals(Store.str(r, "applyNo"))) {
                    rows.add(r);
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "remindTime")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject r : page(rows, req.json())) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(r, "id"));
                o.addProperty("remindPeople", Store.str(r, "remindPeople"));
                o.addProperty("remindTime", Store.str(r, "remindTime"));
                o.addProperty("remindContent", Store.str(r, "remindContent"));
                out.add(o);
            }
            JsonObject reply = LegacyApplyRoutes.ok(new JsonObject());
            reply.remove("rspBody");
            reply.add("records", out);
            return reply;
        });
    }

    /** The applyStatus values of a workbench state, or null for an unknown one. */
    private static List<String> states(String type) {
        switch (type == null ? "" : type) {
            case "work_dtj":
                return Arrays.asList("00");
            case "work_shz":
                return Arrays.asList("01", "02", "03", "05", "06", "12", "13", "14");
            case "work_ytg":
            case "work_dfk":
                return Arrays.asList("08");
            case "work_ytjtg":
                return Arrays.asList("09");
            case "work_yjj":
                return Arrays.asList("10");
            case "work_yqx":
                return Arrays.asList("04", "16");
            default:
                return null;
        }
    }

    /** The live applications of the caller's channel matching the search, newest first. */
    private static List<JsonObject> mine(Store store, Request req, String search) {
        String channelId = Store.str(req.user(), "channelId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : store.applications) {
            if (!HomeRoutes.live(a) || channelId == null || !channelId.equals(Store.str(a, "channelId"))) {
                continue;
            }
            String name = Store.str(a, "custName");
            if (!Store.blank(search) && !search.trim().equals(Store.str(a, "applyNo"))
                    && (name == null || !name.contains(search.trim()))) {
                continue;
            }
            rows.add(a);
        }
        rows.sort(HomeRoutes.newestFirst());
        return rows;
    }

    private static List<JsonObject> page(List<JsonObject> rows, JsonObject json) {
        int size = Math.max(1, Store.intOf(json, "pageSize", 20));
        int page = Math.max(1, Store.intOf(json, "pageNumber", 1));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** The application's loan contract still waiting to be paid out, or null. */
    private static JsonObject unpaid(Store store, JsonObject a) {
        for (JsonObject c : store.contracts) {
            if (Store.str(a, "applyNo").equals(Store.str(c, "applyNo")) && HomeRoutes.live(c)
                    && Store.blank(Store.str(c, "lendingFirstDate")) && !"06".equals(Store.str(c, "contractApplyStatus"))) {
                return c;
            }
        }
        return null;
    }

    /** One workbench row (ApplyProjectItem) as the state's card shows it. */
    private static JsonObject workItem(Store store, JsonObject a, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("applyNo", Store.str(a, "applyNo"));
        o.addProperty("custName", Store.str(a, "custName"));
        o.addProperty("prdName", Store.str(a, "productName"));
        o.addProperty("carType", LegacyApplyRoutes.dictTitle(store, "businessType", Store.str(a, "businessType")));
        o.addProperty("nodeName", node(store, a));
        o.addProperty("remark", Store.str(a, "recordRemarks"));
        JsonArray records = OrderRoutes.records(a);
        String last = records.size() == 0 ? null : Store.str(records.get(records.size() - 1).getAsJsonObject(), "approveDate");
        String time;
        switch (type) {
            case "work_dtj":
                time = Store.str(a, "createTime");
                break;
            case "work_shz":
                time = Store.blank(Store.str(a, "intoFirstDate")) ? Store.str(a, "createTime") : Store.str(a, "intoFirstDate");
                break;
            case "work_ytg":
            case "work_ytjtg":
                time = Store.blank(Store.str(a, "riskPassDate")) ? last : Store.str(a, "riskPassDate");
                break;
            default:
                time = last == null ? Store.str(a, "updateTime") : last;
        }
        o.addProperty("applyTime", date(time));
        if ("work_dfk".equals(type)) {
            JsonObject c = unpaid(store, a);
            o.addProperty("deadLine", Store.str(c, "loanTerm") + "期");
            o.addProperty("payAmt", Store.str(c, "loanAmt"));
        }
        return o;
    }

    /** The current node: the last approval step's, else the state's name. */
    private static String node(Store store, JsonObject a) {
        JsonArray records = OrderRoutes.records(a);
        String status = LegacyApplyRoutes.dictTitle(store, "applyStatus", Store.str(a, "applyStatus"));
        if ("00".equals(Store.str(a, "applyStatus")) || records.size() == 0) {
            return status;
        }
        String node = Store.str(records.get(records.size() - 1).getAsJsonObject(), "approveNode");
        int cut = node == null ? -1 : node.lastIndexOf('（');
        return cut < 0 ? node : node.substring(0, cut);
    }

    private static String date(String time) {
        return time == null ? "" : time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** A product option's name for an application of the older flow ("" for the others). */
    private static String prdOption(Store store, JsonObject a, String field, String list) {
        JsonObject prd = LegacyApplyRoutes.section(a, "prdInfo");
        return LegacyApplyRoutes.option(LegacyApplyRoutes.product(store, Store.str(prd, "prdCode")), list, Store.str(prd, field));
    }

    /** The application's summary (ApplyDetailsBean.DataBean): its product, car and financing figures. */
    private static JsonObject detail(Store store, JsonObject a) {
        JsonObject legacy = LegacyApplyRoutes.legacy(a);
        JsonObject prd = LegacyApplyRoutes.section(a, "prdInfo");
        JsonObject product = LegacyApplyRoutes.product(store, Store.str(prd, "prdCode"));
        JsonObject channel = store.channel(Store.str(a, "channelId"));
        JsonObject o = new JsonObject();
        o.addProperty("applyNo", Store.str(a, "applyNo"));
        o.addProperty("customerName", Store.str(a, "custName"));
        o.addProperty("rentTypeName", prdOption(store, a, "rentType", "rentType"));
        String carType = product == null ? "" : LegacyApplyRoutes.option(product, "carType", Store.str(prd, "carType"));
        o.addProperty("carTypeName", Store.blank(carType)
                ? LegacyApplyRoutes.dictTitle(store, "businessType", Store.str(a, "businessType")) : carType);
        o.addProperty("prdProgramName", product == null ? Store.str(a, "productName") : Store.str(product, "prdName"));
        o.addProperty("dealerAbbName", channel == null ? "" : Store.str(channel, "channelFullName"));
        o.addProperty("reportShopName", Store.str(LegacyApplyRoutes.section(a, "carInfo"), "carSupplierName"));
        o.addProperty("unionLoanChanName", "否");
        if (legacy.has("financing") && legacy.getAsJsonObject("financing").has("saved") && product != null) {
            JsonObject fin = LegacyApplyRoutes.financing(store, a, product).getAsJsonObject("data");
            o.addProperty("deadLine", Store.str(fin, "loanPeriodName"));
            o.addProperty("opTypeName", Store.str(fin, "opTypeName"));
            o.addProperty("gpsUplevelName", Store.blank(Store.str(fin, "gpsProductName")) ? "无" : Store.str(fin, "gpsProductName"));
            for (String k : new String[]{"downPayRate", "downPayAmount", "tailPayRate", "tailPayAmount", "feeRate",
                    "feeAmount", "bailRate", "bailAmount", "monthlyRent"}) {
                o.addProperty(k, Store.str(fin, k));
            }
        } else {
            String term = Store.str(a, "loanTerm");
            o.addProperty("deadLine", Store.blank(term) ? "" : term + "期");
            o.addProperty("monthlyRent", "");
        }
        BigDecimal car = LegacyApplyRoutes.money(Store.str(a, "salePrice"));
        BigDecimal loan = LegacyApplyRoutes.money(Store.str(a, "loanAmt"));
        if (!o.has("downPayAmount") && car != null && loan != null && car.signum() > 0 && car.compareTo(loan) >= 0) {
            BigDecimal down = car.subtract(loan);
            o.addProperty("downPayAmount", down.toPlainString());
            o.addProperty("downPayRate", down.multiply(BigDecimal.valueOf(100)).divide(car, 2, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString());
        }
        return o;
    }
}
