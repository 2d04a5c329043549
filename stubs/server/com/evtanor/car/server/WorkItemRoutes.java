/*
 * Part of the stand-in for the app's back end: the older workflow's work items, answered in the
 * older envelope the legacy models read ({"code":"0","msg":...,"rspBody":{"data"|"datas":...}}; the
 * models take Integer.parseInt(code) == 0 as success, so a refusal is code "1" with the message and
 * no rspBody). Paths are bare method names.
 *
 * Work items ("workItems" table, seeded from workItems.json) are tasks of an application at a node
 * of the flow (workNodes.json: nodeId, nodeName, next, back, opinions):
 *   TaskNode_htxxlr 合同信息录入 -> TaskNode_htxz 合同下载 -> TaskNode_qk 请款 -> TaskNode_lrqxa 贷后资料上传.
 * A task is open until it is submitted; submitting it closes it and opens a task of the next node
 * for the same application (a "reject" opinion opens the node's back node instead). A claimed task
 * (leadingTask) can only be submitted by the one who claimed it.
 * What the task pages enter is kept per application in the "workItemRecords" table (seeded from
 * workItemRecords.json): gps, card, car (contract entry; the 请款 car and GPS pages update the same
 * parts), loanAfterCar, carRegister, express, policy1 (交强险), policy2 (商业险), archive (contract
 * archive mailing), rentType, additionalDocument. Each page's "entered" flag is computed from them;
 * the invoice flag from the loan contract's invoice form (LoanRoutes) and the attachment flags from
 * the application's stored attachments of that class (the older flow's attachment pages, whose
 * classes get the subclasses of workitem_attachment_classes.json: 贷后附件 FJDL100047, 请款附件 FJDL104100).
 *   J getContractItems / getHtxxlrInfo {body:{applyNo}}     -> data: gpsInfo, paymentCardInfo, carInfo
 *   J getReqFundsItems {body:{applyNo}}                     -> data: enclosureInfo, carInfo, invoiceCarInfo,
 *       commercialInsuranceInfo, compulsoryInsuranceInfo, gpsInfo, additionalDocument(+Name)
 *   J getPostLoanItems {body:{applyNo}}                     -> data: enclosureInfo, carInfo, carRegisterInfo,
 *       expressInfo, rentType
 *   J getGpsInfo / saveGpsInfo / synchGpsInfo               DbGpsxx (province/city/supplier/status names computed)
 *   J getPaymentCardInfo / savePaymentCardInfo              Hkkxx
 *   J getCarInfo / saveCarInfo / synchCarInfo               BacklogCarInfo (VIN, engine no., colour)
 *   J getLoanAfterCarInfo / updateLoanAfterCarInfo          BacklogCarInfo (+ plate, mortgage city; car from the application)
 *   J getCarRegisterInfo / saveCarRegisterInfo              DbCldjxx
 *   J getExpressInfo / saveExpressInfo                      DbKdxx
 *   J getInsurerCompany                                     -> datas: companyId, companyName (dictionary "insurance")
 *   J getInsuranceInfo {type, applyNo} / saveInsuranceInfo  DbBdxx (type 1 交强险, 2 商业险)
 *   J getApprovalOpinionList {body:{taskId}}                -> datas: result, resultName (the task's node)
 *   J submitContract / submitReqFunds / submitPostLoan / saveContractDownloadInfo {body:{taskId, ...}}
 *   M getPersonalTodoList {pageNumber, pageSize, condition:{nodeID, search}} -> datas: ApplyInfo (open tasks)
 *   J leadingTask {body:{taskId, nodeId, applyNo}}          claims the task
 *   J getMyLoanInfo                                         -> data: contractInfoList (lent, contract archive not
 *       mailed), carMortgageRegList (lent, post-loan upload task open); days since lending
 *   J submitLoanContractInfo {body:{applyNo, exprNum, mailingDate}}
 *   J getCustRent {pageNumber, pageSize, condition:{search}} -> datas: Hkjh (the channel's lent contracts)
 *   J getRepayPlan {pageNumber, pageSize, condition:{applyNo}} -> data: financeInfo, planList (one page)
 * Repayment plans are computed from the loan contract (loanAmt, loanTerm, lendingFirstDate) and its
 * product (products.json: rate for the term, algorithmType), as RepaymentRoutes computes a plan;
 * instalment N falls due N months after lending. What has been paid comes from repayments.json
 * ({contractNo, paidTimes}); an unpaid instalment due before today is overdue.
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WorkItemRoutes {

    static final String NODE_CONTRACT = "TaskNode_htxxlr";
    static final String NODE_DOWNLOAD = "TaskNode_htxz";
    static final String NODE_REQ_FUNDS = "TaskNode_qk";
    static final String NODE_POST_LOAN = "TaskNode_lrqxa";

    /** Attachment classes of the task pages (CommonImageDataInfoActivity's fjdl). */
    static final String ATTACH_POST_LOAN = "FJDL100047";
    static final String ATTACH_REQ_FUNDS = "FJDL104100";

    /** Keys the save requests add to every bean (SaveBeanRequest); not part of the record. */
    private static final String[] REQUEST_KEYS = {"phoneNum", "userId", "applyNo", "head"};

    private WorkItemRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        ServiceRoutes.register(server);
        // 贷后、请款附件的小类，加到老流程的附件分类里（附件页按分类列出）
        List<JsonObject> classes = store.table("legacy_attachment_classes");
        for (JsonObject c : store.table("workitem_attachment_classes")) {
            boolean known = false;
            for (JsonObject k : classes) {
                known |= Store.str(c, "atattachSubclass").equals(Store.str(k, "atattachSubclass"));
            }
            if (!known) {
                classes.add(c.deepCopy());
            }
        }

        // ---- entered flags ----

        server.route("getContractItems", req -> flags(store, req, "contract"));
        server.route("getHtxxlrInfo", req -> flags(store, req, "contract"));
        server.route("getReqFundsItems", req -> flags(store, req, "reqFunds"));
        server.route("getPostLoanItems", req -> flags(store, req, "postLoan"));

        // ---- the task pages' parts ----

        server.route("getGpsInfo", req -> read(store, req, "gps"));
        server.route("saveGpsInfo", req -> saveGps(store, req));
        server.route("synchGpsInfo", req -> saveGps(store, req));
        server.route("getPaymentCardInfo", req -> read(store, req, "card"));
        server.route("savePaymentCardInfo", req -> {
            JsonObject in = in(req);
            JsonObject bean = bean(in);
            String refusal = required(bean, "cardAccountType", "账户类型不能为空", "debitCardName", "开户名不能为空",
                    "certNo", "证件号码不能为空", "repaymentBankName", "还款银行不能为空");
            if (refusal == null && Store.blank(Store.str(bean, "02".equals(Store.str(bean, "cardAccountType")) ? "repaymentNo" : "bankNo"))) {
                refusal = "卡号不能为空";
            }
            return save(store, req, in, "card", bean, refusal);
        });
        server.route("getCarInfo", req -> read(store, req, "car"));
        server.route("saveCarInfo", req -> saveCar(store, req));
        server.route("synchCarInfo", req -> saveCar(store, req));
        server.route("getLoanAfterCarInfo", req -> read(store, req, "loanAfterCar"));
        server.route("updateLoanAfterCarInfo", req -> {
            JsonObject in = in(req);
            JsonObject bean = bean(in);
            String refusal = required(bean, "carPlateNo", "车牌号码不能为空", "mortgageCity", "上牌省份/城市不能为空");
            return save(store, req, in, "loanAfterCar", bean, refusal);
        });
        server.route("getCarRegisterInfo", req -> read(store, req, "carRegister"));
        server.route("saveCarRegisterInfo", req -> {
            JsonObject in = in(req);
            JsonObject bean = bean(in);
            JsonObject rec = record(store, Store.str(in, "applyNo"));
            String refusal = "2".equals(Store.str(rec, "rentType")) && Store.blank(Store.str(bean, "mortgageDate"))
                    ? "抵押日期不能为空" : required(bean, "motorCertNo", "机动车登记编号不能为空", "mortgageCity", "抵押城市不能为空");
            return save(store, req, in, "carRegister", bean, refusal);
        });
        server.route("getExpressInfo", req -> read(store, req, "express"));
        server.route("saveExpressInfo", req -> {
            JsonObject in = in(req);
            JsonObject bean = bean(in);
            String refusal = required(bean, "expressNo", "快递单号不能为空！", "sendOutDate", "寄出日期不能为空！",
                    "expressCompany", "快递公司名称不能为空！");
            return save(store, req, in, "express", bean, refusal);
        });

        server.route("getInsurerCompany", req -> {
            JsonArray out = new JsonArray();
            JsonElement list = store.dictionaries.get("insurance");
            if (list != null) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject d = new JsonObject();
                    d.addProperty("companyId", Store.str(e.getAsJsonObject(), "value"));
                    d.addProperty("companyName", Store.str(e.getAsJsonObject(), "title"));
                    out.add(d);
                }
            }
            return legacy("datas", out);
        });
        server.route("getInsuranceInfo", req -> {
            JsonObject in = in(req);
            String type = Store.str(in, "type");
            if (!"1".equals(type) && !"2".equals(type)) {
                return refuse("险种类型有误：" + type);
            }
            return read(store, req, "policy" + type);
        });
        server.route("saveInsuranceInfo", req -> {
            JsonObject in = in(req);
            JsonObject bean = bean(in);
            String type = Store.str(bean, "type");
            if (!"1".equals(type) && !"2".equals(type)) {
                return refuse("险种类型有误：" + type);
            }
            String refusal = required(bean, "company", "保险公司不能为空！", "singleNumber", "保单号不能为空！",
                    "commercialRisk", "保险金额不能为空！", "effectiveDay", "保险保单生效日不能为空！",
                    "failureDay", "保险保单失效日不能为空！");
            if (refusal == null) {
                try {
                    new BigDecimal(Store.str(bean, "commercialRisk").replace(",", "").trim());
                } catch (NumberFormatException e) {
                    refusal = "保险金额须为数字";
                }
            }
            return save(store, req, in, "policy" + type, bean, refusal);
        });

        // ---- tasks ----

        server.route("getApprovalOpinionList", req -> {
            JsonObject task = Store.find(store.table("workItems"), "taskId", Store.str(in(req), "taskId"));
            JsonObject node = task == null ? null : node(store, Store.str(task, "nodeId"));
            if (node == null) {
                return refuse("任务不存在");
            }
            JsonElement opinions = node.get("opinions");
            return legacy("datas", opinions == null ? new JsonArray() : opinions.deepCopy());
        });

        server.route("getPersonalTodoList", req -> {
            JsonObject in = in(req);
            String nodeId = Store.str(in, "nodeID");
            String search = Store.str(in, "search");
            String channelId = Store.str(req.user(), "channelId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : store.table("workItems")) {
                JsonObject app = Store.find(store.applications, "applyNo", Store.str(t, "applyNo"));
                if (app == null || !"open".equals(Store.str(t, "state")) || !channelId.equals(Store.str(app, "channelId"))
                        || (!Store.blank(nodeId) && !nodeId.equals(Store.str(t, "nodeId")))) {
                    continue;
                }
                if (!Store.blank(search) && !search.trim().equals(Store.str(app, "applyNo"))
                        && !String.valueOf(Store.str(app, "custName")).contains(search.trim())) {
                    continue;
                }
                rows.add(applyInfo(store, t, app));
            }
            return legacy("datas", page(rows, Store.intOf(in, "pageNumber", 1), Store.intOf(in, "pageSize", 20)));
        });

        server.route("leadingTask", req -> {
            JsonObject in = in(req);
            JsonObject task = task(store, req, in);
            if (task == null) {
                return refuse("任务不存在或已处理");
            }
            String me = Store.str(req.user(), "username");
            String holder = Store.str(task, "assignee");
            if (!Store.blank(holder) && !holder.equals(me)) {
                return refuse("该任务已被" + store.realName(holder) + "领取");
            }
            task.addProperty("assignee", me);
            task.addProperty("claimTime", Store.now());
            return done("领取成功");
        });

        server.route("submitContract", req -> {
            JsonObject in = in(req);
            JsonObject rec = record(store, Store.str(in, "applyNo"));
            String refusal = !has(rec, "gps", "storeContact") ? "请录入GPS信息！"
                    : !has(rec, "card", "debitCardName") ? "请录入还款卡信息！"
                    : !has(rec, "car", "carVin") ? "请录入车辆信息！" : null;
            return submit(store, req, in, NODE_CONTRACT, refusal);
        });

        server.route("saveContractDownloadInfo", req -> {
            JsonObject in = in(req);
            return submit(store, req, in, NODE_DOWNLOAD, Store.blank(Store.str(in, "approveResult")) ? "审批意见不能为空！" : null);
        });

        server.route("submitReqFunds", req -> {
            JsonObject in = in(req);
            String applyNo = Store.str(in, "applyNo");
            JsonObject rec = record(store, applyNo);
            String additional = Store.str(in, "additionalDocument");
            String opinion = Store.str(in, "approveResult");
            String refusal = null;
            if (Store.blank(additional)) {
                refusal = "请先选择资料是否完整！";
            } else if (Store.blank(opinion)) {
                refusal = "请先选择审批意见！";
            } else if (!"reject".equals(opinion)) {
                JsonObject f = reqFundsFlags(store, applyNo, rec);
                refusal = !f.get("enclosureInfo").getAsBoolean() ? "请录入请款附件信息！"
                        : !f.get("carInfo").getAsBoolean() ? "请录入车辆信息！"
                        : !f.get("invoiceCarInfo").getAsBoolean() ? "请录入发票信息！"
                        : !"1".equals(additional) ? null
                        : !f.get("commercialInsuranceInfo").getAsBoolean() ? "请录入保单信息（商业险）！"
                        : !f.get("compulsoryInsuranceInfo").getAsBoolean() ? "请录入保单信息（交强险）！"
                        : !f.get("gpsInfo").getAsBoolean() ? "请录入GPS信息！" : null;
            }
            JsonObject reply = submit(store, req, in, NODE_REQ_FUNDS, refusal);
            if ("0".equals(Store.str(reply, "code"))) {
                rec.addProperty("additionalDocument", additional);
            }
            return reply;
        });

        server.route("submitPostLoan", req -> {
            JsonObject in = in(req);
            String applyNo = Store.str(in, "applyNo");
            JsonObject rec = record(store, applyNo);
            String refusal = !attached(store, applyNo, ATTACH_POST_LOAN) ? "请录入扫描件信息！"
                    : !has(rec, "loanAfterCar", "carPlateNo") ? "请录入车辆信息！"
                    : !has(rec, "carRegister", "motorCertNo") ? "请录入车辆登记信息！"
                    : !has(rec, "express", "expressNo") ? "请录入快递信息！" : null;
            return submit(store, req, in, NODE_POST_LOAN, refusal);
        });

        // ---- my post-loan archive ----

        server.route("getMyLoanInfo", req -> {
            JsonArray contractInfo = new JsonArray();
            JsonArray mortgage = new JsonArray();
            for (JsonObject c : lent(store, req, null)) {
                String applyNo = Store.str(c, "applyNo");
                JsonObject rec = record(store, applyNo);
                JsonObject row = new JsonObject();
                row.addProperty("applyNo", applyNo);
                row.addProperty("custName", Store.str(c, "custName"));
                row.addProperty("days", String.valueOf(ChronoUnit.DAYS.between(lendingDate(c), LocalDate.now())));
                if (!has(rec, "archive", "exprNum")) {
                    contractInfo.add(row);
                }
                if (openTask(store, applyNo, NODE_POST_LOAN) != null) {
                    mortgage.add(row.deepCopy());
                }
            }
            JsonObject data = new JsonObject();
            data.add("contractInfoList", contractInfo);
            data.add("carMortgageRegList", mortgage);
            return legacy("data", data);
        });

        server.route("submitLoanContractInfo", req -> {
            JsonObject in = in(req);
            String applyNo = Store.str(in, "applyNo");
            if (lent(store, req, applyNo).isEmpty()) {
                return refuse("未找到已放款的合同：" + applyNo);
            }
            if (Store.blank(Store.str(in, "exprNum"))) {
                return refuse("快递单号不能为空");
            }
            JsonObject archive = new JsonObject();
            archive.addProperty("exprNum", Store.str(in, "exprNum").trim());
            archive.addProperty("mailingDate", Store.str(in, "mailingDate"));
            archive.addProperty("submitBy", Store.str(req.user(), "username"));
            archive.addProperty("submitTime", Store.now());
            record(store, applyNo).add("archive", archive);
            return done("提交成功");
        });

        // ---- repayment plans ----

        server.route("getCustRent", req -> {
            JsonObject in = in(req);
            String search = Store.str(in, "search");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : lent(store, req, null)) {
                if (!Store.blank(search) && !search.trim().equals(Store.str(c, "applyNo"))
                        && !String.valueOf(Store.str(c, "custName")).contains(search.trim())) {
                    continue;
                }
                Plan p = plan(store, c);
                if (p == null) {
                    continue;
                }
                JsonObject h = new JsonObject();
                h.addProperty("applyNo", Store.str(c, "applyNo"));
                h.addProperty("custName", Store.str(c, "custName"));
                h.addProperty("custRent", p.rows.get(0).getAsJsonObject().get("yueGong").getAsString());
                h.addProperty("effectiveTime", lendingDate(c).toString());
                h.addProperty("deadLine", lendingDate(c).plusMonths(p.rows.size()).toString());
                h.addProperty("status", p.paid >= p.rows.size() ? "已还清" : p.overdueTimes > 0 ? "逾期" : "还款中");
                rows.add(h);
            }
            return legacy("datas", page(rows, Store.intOf(in, "pageNumber", 1), Store.intOf(in, "pageSize", 20)));
        });

        server.route("getRepayPlan", req -> {
            JsonObject in = in(req);
            List<JsonObject> found = lent(store, req, Store.str(in, "applyNo"));
            if (found.isEmpty()) {
                return refuse("未找到已放款的合同：" + Store.str(in, "applyNo"));
            }
            JsonObject c = found.get(0);
            Plan p = plan(store, c);
            if (p == null) {
                return refuse("未找到合同产品的利率");
            }
            List<JsonObject> rows = new ArrayList<>();
            LocalDate today = LocalDate.now();
            for (int i = 0; i < p.rows.size(); i++) {
                LocalDate due = lendingDate(c).plusMonths(i + 1);
                String status = i < p.paid ? "1" : due.isBefore(today) ? "2" : "0";
                JsonObject r = new JsonObject();
                r.addProperty("currentTime", String.valueOf(i + 1));
                r.addProperty("rent", p.rows.get(i).getAsJsonObject().get("yueGong").getAsString());
                r.addProperty("repayDate", due.toString());
                r.addProperty("status", status);
                r.addProperty("statusName", "1".equals(status) ? "已还款" : "2".equals(status) ? "已逾期" : "待还款");
                rows.add(r);
            }
            JsonObject finance = new JsonObject();
            finance.addProperty("financingAmt", Store.str(c, "loanAmt"));
            finance.addProperty("period", String.valueOf(p.rows.size()));
            finance.addProperty("returnTimes", String.valueOf(p.paid));
            finance.addProperty("returnAmt", p.paidAmt.toPlainString());
            finance.addProperty("overdueTimes", String.valueOf(p.overdueTimes));
            finance.addProperty("overdueAmt", p.overdueAmt.toPlainString());
            JsonObject data = new JsonObject();
            data.add("financeInfo", finance);
            data.add("planList", page(rows, Store.intOf(in, "pageNumber", 1), Store.intOf(in, "pageSize", 20)));
            return legacy("data", data);
        });
    }

    // ---- envelope and request ----

    /** The older envelope: rspBody holds the answer under key ("data" or "datas"). */
    static JsonObject legacy(String key, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(key, value);
        JsonObject o = done("success");
        o.add("rspBody", body);
        return o;
    }

    /** Success in the older envelope, with the message the app shows (code "0"). */
    static JsonObject done(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", msg);
        return o;
    }

    /** A refusal in the older envelope: code "1" and the reason, no rspBody. */
    static JsonObject refuse(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "1");
        o.addProperty("msg", msg);
        return o;
    }

    /** The request's members: top level, then "condition" and "body" (BaseRequest's layouts). */
    static JsonObject in(Request req) {
        JsonObject j = req.json();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : j.entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        for (String part : new String[]{"condition", "body"}) {
            JsonElement p = j.get(part);
            if (p != null && p.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : p.getAsJsonObject().entrySet()) {
                    out.add(e.getKey(), e.getValue());
                }
            }
        }
        return out;
    }

    /** The bean a save request carries, without the keys the request adds to it. */
    private static JsonObject bean(JsonObject in) {
        JsonObject b = in.deepCopy();
        for (String k : REQUEST_KEYS) {
            b.remove(k);
        }
        b.remove("body");
        return b;
    }

    /** The first refusal among (key, message) pairs whose value is blank, or null. */
    private static String required(JsonObject bean, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (Store.blank(Store.str(bean, pairs[i]))) {
                return pairs[i + 1];
            }
        }
        return null;
    }

    /** One page (from 1) of rows. */
    private static JsonArray page(List<JsonObject> rows, int pageNumber, int pageSize) {
        JsonArray out = new JsonArray();
        int size = pageSize < 1 ? 20 : pageSize;
        for (int i = (Math.max(pageNumber, 1) - 1) * size; i < rows.size() && out.size() < size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    // ---- applications and their records ----

    /** The application of the caller's channel, or null. */
    private static JsonObject application(Store store, Request req, String applyNo) {
        JsonObject app = Store.find(store.applications, "applyNo", applyNo);
        if (app == null || !String.valueOf(Store.str(app, "channelId")).equals(Store.str(req.user(), "channelId"))) {
            return null;
        }
        return app;
    }

    /** What the task pages entered for an application (made empty on first use). */
    static JsonObject record(Store store, String applyNo) {
        List<JsonObject> records = store.table("workItemRecords");
        JsonObject rec = Store.find(records, "applyNo", applyNo);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("applyNo", applyNo);
            records.add(rec);
        }
        return rec;
    }

    private static JsonObject part(JsonObject rec, String part) {
        JsonElement e = rec.get(part);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static boolean has(JsonObject rec, String part, String key) {
        return !Store.blank(Store.str(part(rec, part), key));
    }

    /** A part as the page reads it, with its names filled in; null data when nothing is entered. */
    private static JsonObject read(Store store, Request req, String part) {
        String applyNo = Store.str(in(req), "applyNo");
        JsonObject app = application(store, req, applyNo);
        if (app == null) {
            return refuse("未找到申请：" + applyNo);
        }
        JsonObject rec = record(store, applyNo);
        JsonObject p = part(rec, part);
        if ("loanAfterCar".equals(part)) {
            // 贷后车辆信息：车架号、发动机号、颜色取合同录入时的车辆信息，厂商、车型取申请的车辆
            JsonObject car = part(rec, "car");
            JsonObject out = p == null ? new JsonObject() : p.deepCopy();
            for (String k : new String[]{"carVin", "engineNum", "carColor"}) {
                out.addProperty(k, Store.str(car, k));
            }
            out.addProperty("manufacturer", Store.str(app, "brandName"));
            out.addProperty("carModel", join(Store.str(app, "modelName"), Store.str(app, "styleName")));
            out.addProperty("mortgageProvinceName", region(store, Store.str(out, "mortgageProvince")));
            out.addProperty("mortgageCityName", region(store, Store.str(out, "mortgageCity")));
            return legacy("data", out);
        }
        if (p == null) {
            return legacy("data", null);
        }
        JsonObject out = p.deepCopy();
        if ("gps".equals(part)) {
            out.addProperty("provinceName", region(store, Store.str(out, "provinceCode")));
            out.addProperty("cityName", region(store, Store.str(out, "cityCode")));
            out.addProperty("lineGpsSuppierName", dict(store, "gpsSupplier", Store.str(out, "lineGpsSuppier")));
            out.addProperty("lineStatusName", dict(store, "gpsStatus", Store.str(out, "lineStatus")));
            out.addProperty("wifiGpsSuppierName", dict(store, "gpsSupplier", Store.str(out, "wifiGpsSuppier")));
            out.addProperty("wifiStatusName", dict(store, "gpsStatus", Store.str(out, "wifiStatus")));
        } else if (part.startsWith("policy")) {
            out.addProperty("companyName", dict(store, "insurance", Store.str(out, "company")));
        } else if ("card".equals(part)) {
            out.addProperty("cardAccountTypeName", "02".equals(Store.str(out, "cardAccountType")) ? "贷记卡" : "借记卡");
        }
        return legacy("data", out);
    }

    /** Saves a part (merged over what was entered before) unless refused. */
    private static JsonObject save(Store store, Request req, JsonObject in, String part, JsonObject bean, String refusal) {
        String applyNo = Store.str(in, "applyNo");
        if (application(store, req, applyNo) == null) {
            return refuse("未找到申请：" + applyNo);
        }
        if (refusal != null) {
            return refuse(refusal);
        }
        JsonObject rec = record(store, applyNo);
        JsonObject p = part(rec, part);
        if (p == null) {
            p = new JsonObject();
            rec.add(part, p);
        }
        for (Map.Entry<String, JsonElement> e : bean.entrySet()) {
            if (e.getValue().isJsonPrimitive() || e.getValue().isJsonNull()) {
                p.add(e.getKey(), e.getValue());
            }
        }
        p.addProperty("updateBy", Store.str(req.user(), "username"));
        p.addProperty("updateTime", Store.now());
        return done("保存成功");
    }

    private static JsonObject saveGps(Store store, Request req) {
        JsonObject in = in(req);
        JsonObject bean = bean(in);
        // 名称由代码算出，不随请求保存
        for (String k : new String[]{"provinceName", "cityName", "lineGpsSuppierName", "lineStatusName",
                "wifiGpsSuppierName", "wifiStatusName"}) {
            bean.remove(k);
        }
        String refusal = required(bean, "storeContact", "店面联系人不能为空", "contactPhone", "店面联系人电话不能为空",
                "installDate", "预计安装时间不能为空", "cityCode", "省份/城市不能为空", "installAddr", "安装地址不能为空");
        if (refusal == null && !Store.str(bean, "contactPhone").trim().matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) {
            refusal = "店面联系人电话不正确";
        }
        return save(store, req, in, "gps", bean, refusal);
    }

    private static JsonObject saveCar(Store store, Request req) {
        JsonObject in = in(req);
        JsonObject bean = bean(in);
        String refusal = required(bean, "carVin", "车架号不能为空", "engineNum", "发动机号不能为空", "carColor", "车辆颜色不能为空");
        if (refusal == null && !Store.str(bean, "carVin").trim().toUpperCase().matches("[A-HJ-NPR-Z0-9]{17}")) {
            refusal = "车架号须为17位字母或数字（不含I、O、Q）";
        }
        JsonObject car = new JsonObject();
        for (String k : new String[]{"carVin", "engineNum", "carColor"}) {
            car.add(k, bean.get(k));
        }
        return save(store, req, in, "car", car, refusal);
    }

    // ---- flags ----

    private static JsonObject flags(Store store, Request req, String page) {
        String applyNo = Store.str(in(req), "applyNo");
        if (application(store, req, applyNo) == null) {
            return refuse("未找到申请：" + applyNo);
        }
        JsonObject rec = record(store, applyNo);
        JsonObject f;
        if ("reqFunds".equals(page)) {
            f = reqFundsFlags(store, applyNo, rec);
        } else {
            f = new JsonObject();
            if ("contract".equals(page)) {
                f.addProperty("gpsInfo", has(rec, "gps", "storeContact"));
                f.addProperty("paymentCardInfo", has(rec, "card", "debitCardName"));
                f.addProperty("carInfo", has(rec, "car", "carVin"));
            } else {
                f.addProperty("enclosureInfo", attached(store, applyNo, ATTACH_POST_LOAN));
                f.addProperty("carInfo", has(rec, "loanAfterCar", "carPlateNo"));
                f.addProperty("carRegisterInfo", has(rec, "carRegister", "motorCertNo"));
                f.addProperty("expressInfo", has(rec, "express", "expressNo"));
                f.addProperty("rentType", Store.str(rec, "rentType"));
            }
        }
        return legacy("data", f);
    }

    private static JsonObject reqFundsFlags(Store store, String applyNo, JsonObject rec) {
        JsonObject f = new JsonObject();
        String additional = Store.str(rec, "additionalDocument");
        f.addProperty("additionalDocument", additional);
        f.addProperty("additionalDocumentName", dict(store, "1000005", additional));
        f.addProperty("enclosureInfo", attached(store, applyNo, ATTACH_REQ_FUNDS));
        f.addProperty("carInfo", has(rec, "car", "carVin"));
        f.addProperty("invoiceCarInfo", invoiced(store, applyNo));
        f.addProperty("commercialInsuranceInfo", has(rec, "policy2", "singleNumber"));
        f.addProperty("compulsoryInsuranceInfo", has(rec, "policy1", "singleNumber"));
        f.addProperty("gpsInfo", has(rec, "gps", "storeContact"));
        return f;
    }

    /** The car invoice of the application's loan contract is entered (ApplyBillInfoActivity's form). */
    private static boolean invoiced(Store store, String applyNo) {
        JsonObject c = Store.find(store.contracts, "applyNo", applyNo);
        if (c == null) {
            return false;
        }
        JsonObject e = LoanRoutes.entry(store, c);
        return !Store.blank(Store.str(e, "salesMethod"))
                && !Store.blank(Store.str(LoanRoutes.obj(e, "carInvoice"), "invoiceUnit"));
    }

    /**
     * Every required subclass of the class has a listed file (the older flow's attachments,
     * CommonImageDataInfoActivity: LegacyApplyRoutes keeps them in the application's record).
     */
    static boolean attached(Store store, String applyNo, String attachClass) {
        JsonObject app = Store.find(store.applications, "applyNo", applyNo);
        if (app == null) {
            return false;
        }
        for (JsonObject c : store.table("legacy_attachment_classes")) {
            if (attachClass.equals(Store.str(c, "atattachClass")) && c.get("required").getAsBoolean()
                    && LegacyApplyRoutes.files(app, attachClass, Store.str(c, "atattachSubclass")).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    // ---- tasks ----

    private static JsonObject node(Store store, String nodeId) {
        return Store.find(store.table("workNodes"), "nodeId", nodeId);
    }

    private static JsonObject openTask(Store store, String applyNo, String nodeId) {
        for (JsonObject t : store.table("workItems")) {
            if (applyNo.equals(Store.str(t, "applyNo")) && nodeId.equals(Store.str(t, "nodeId"))
                    && "open".equals(Store.str(t, "state"))) {
                return t;
            }
        }
        return null;
    }

    /** The open task the request names (taskId, applyNo), of an application of the caller's channel; or null. */
    private static JsonObject task(Store store, Request req, JsonObject in) {
        JsonObject t = Store.find(store.table("workItems"), "taskId", Store.str(in, "taskId"));
        if (t == null || !"open".equals(Store.str(t, "state"))
                || application(store, req, Store.str(t, "applyNo")) == null
                || (!Store.blank(Store.str(in, "applyNo")) && !Store.str(in, "applyNo").equals(Store.str(t, "applyNo")))) {
            return null;
        }
        return t;
    }

    /** Closes the task (of that node) and opens the next node's task, unless refused. */
    private static JsonObject submit(Store store, Request req, JsonObject in, String nodeId, String refusal) {
        JsonObject t = task(store, req, in);
        if (t == null || !nodeId.equals(Store.str(t, "nodeId"))) {
            return refuse("任务不存在或已处理");
        }
        String me = Store.str(req.user(), "username");
        String holder = Store.str(t, "assignee");
        if (!Store.blank(holder) && !holder.equals(me)) {
            return refuse("该任务已被" + store.realName(holder) + "领取");
        }
        if (refusal != null) {
            return refuse(refusal);
        }
        String opinion = Store.str(in, "approveResult");
        t.addProperty("state", "done");
        t.addProperty("doneBy", me);
        t.addProperty("doneTime", Store.now());
        for (String k : new String[]{"approveResult", "approveResultName", "noteInfo"}) {
            if (in.has(k)) {
                t.add(k, in.get(k));
            }
        }
        JsonObject node = node(store, nodeId);
        boolean back = "reject".equals(opinion);
        String next = Store.str(node, back ? "back" : "next");
        if (!Store.blank(next)) {
            JsonObject n = new JsonObject();
            n.addProperty("taskId", nextTaskId(store));
            n.addProperty("applyNo", Store.str(t, "applyNo"));
            n.addProperty("nodeId", next);
            n.addProperty("nodeName", Store.str(node(store, next), "nodeName"));
            n.addProperty("templateId", Store.str(t, "templateId"));
            n.addProperty("state", "open");
            n.addProperty("assignee", "");
            n.addProperty("createTime", Store.now());
            n.addProperty("rejectFlag", back ? "20" : "");
            n.addProperty("rejectFlagName", back ? "退回" : "");
            store.table("workItems").add(n);
        }
        return done("提交成功");
    }

    private static String nextTaskId(Store store) {
        long max = 0;
        for (JsonObject t : store.table("workItems")) {
            try {
                max = Math.max(max, Long.parseLong(Store.str(t, "taskId").replaceAll("\\D", "")));
            } catch (NumberFormatException | NullPointerException ignored) {
                // 非数字编号
            }
        }
        return "RW" + (max + 1);
    }

    /** A task as the to-do list shows it (ApplyInfo). */
    private static JsonObject applyInfo(Store store, JsonObject t, JsonObject app) {
        JsonObject c = Store.find(store.contracts, "applyNo", Store.str(app, "applyNo"));
        JsonObject o = new JsonObject();
        o.addProperty("taskId", Store.str(t, "taskId"));
        o.addProperty("nodeId", Store.str(t, "nodeId"));
        o.addProperty("nodeName", Store.str(t, "nodeName"));
        o.addProperty("applyNo", Store.str(app, "applyNo"));
        o.addProperty("custName", Store.str(app, "custName"));
        o.addProperty("financeAmt", Store.str(app, "loanAmt"));
        o.addProperty("leaseType", dict(store, "businessType", Store.str(app, "businessType")));
        o.addProperty("carType", dict(store, "carType", Store.str(app, "carType")));
        o.addProperty("createTime", Store.str(t, "createTime"));
        o.addProperty("rejectFlag", Store.str(t, "rejectFlag"));
        o.addProperty("rejectFlagName", Store.str(t, "rejectFlagName"));
        o.addProperty("loanFlag", c != null && !Store.blank(Store.str(c, "lendingFirstDate")));
        return o;
    }

    // ---- lent contracts and their plans ----

    /** The caller's channel's lent contracts (lendingFirstDate set), or the one of applyNo when given. */
    private static List<JsonObject> lent(Store store, Request req, String applyNo) {
        List<JsonObject> out = new ArrayList<>();
        String channelId = Store.str(req.user(), "channelId");
        for (JsonObject c : store.contracts) {
            if (channelId.equals(Store.str(c, "channelId")) && !Store.blank(Store.str(c, "lendingFirstDate"))
                    && !"1".equals(Store.str(c, "delFlag"))
                    && (applyNo == null || applyNo.equals(Store.str(c, "applyNo")))) {
                out.add(c);
            }
        }
        return out;
    }

    private static LocalDate lendingDate(JsonObject c) {
        return LocalDate.parse(Store.str(c, "lendingFirstDate").substring(0, 10));
    }

    /** A contract's plan with what has been paid and what is overdue. */
    private static final class Plan {
        JsonArray rows;
        int paid;
        int overdueTimes;
        BigDecimal paidAmt = BigDecimal.ZERO;
        BigDecimal overdueAmt = BigDecimal.ZERO;
    }

    /** The plan of a lent contract from its product's rate for the term; null when the product has none. */
    private static Plan plan(Store store, JsonObject c) {
        JsonObject product = Store.find(store.table("products"), "id", Store.str(c, "productId"));
        JsonElement rates = product == null ? null : product.get("rates");
        String term = Store.str(c, "loanTerm");
        String rate = rates != null && rates.isJsonObject() ? Store.str(rates.getAsJsonObject(), term) : null;
        if (rate == null) {
            return null;
        }
        JsonElement main = product.get("mainProductInfo");
        String type = main != null && main.isJsonObject() ? Store.str(main.getAsJsonObject(), "algorithmType") : null;
        JsonObject computed = RepaymentRoutes.plan("equalprincipal".equals(type) ? type : "equalrental",
                new BigDecimal(Store.str(c, "loanAmt")), new BigDecimal(rate), Integer.parseInt(term));
        Plan p = new Plan();
        p.rows = computed.getAsJsonArray("repaymentList");
        JsonObject paid = Store.find(store.table("repayments"), "contractNo", Store.str(c, "contractNo"));
        p.paid = Math.min(Store.intOf(paid, "paidTimes", 0), p.rows.size());
        LocalDate today = LocalDate.now();
        for (int i = 0; i < p.rows.size(); i++) {
            BigDecimal amt = p.rows.get(i).getAsJsonObject().get("yueGong").getAsBigDecimal();
            if (i < p.paid) {
                p.paidAmt = p.paidAmt.add(amt);
            } else if (lendingDate(c).plusMonths(i + 1).isBefore(today)) {
                p.overdueTimes++;
                p.overdueAmt = p.overdueAmt.add(amt);
            }
        }
        p.paidAmt = p.paidAmt.setScale(2, RoundingMode.HALF_UP);
        p.overdueAmt = p.overdueAmt.setScale(2, RoundingMode.HALF_UP);
        return p;
    }

    // ---- names ----

    private static String region(Store store, String code) {
        return Store.str(Store.find(store.table("regions"), "code", code), "name");
    }

    static String dict(Store store, String type, String value) {
        JsonElement list = store.dictionaries.get(type);
        if (list == null || value == null) {
            return null;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            if (value.equals(Store.str(e.getAsJsonObject(), "value"))) {
                return Store.str(e.getAsJsonObject(), "title");
            }
        }
        return null;
    }

    private static String join(String a, String b) {
        return (a == null ? "" : a) + (b == null ? "" : " " + b);
    }
}
