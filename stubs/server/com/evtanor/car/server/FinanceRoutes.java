/*
 * Part of the stand-in for the app's back end: the application form's financing step (金融方案:
 * ReportFinanceFragment and its dialogs, ReportFinanceAdditionalAmountActivity).
 * Seed data:
 *   products.json        financial products: id, productName, productNumber (list text, "^p" = new line),
 *                        productCategory(+Name), businessType, status, startTime/endTime (valid dates),
 *                        supportCapitals, rates {term: settlement annual %}, proposalLoanRatio (suggested
 *                        loan share of the car price), mainProductInfo (ProductDetailBean.ProductInfoBean:
 *                        detail rules, tail rules, subsidies) and an optional addProductInfo (附加贷: its
 *                        rates, carNatures it serves, project items)
 *   capitals.json        capitals (资方): code, name, funder, sign type, businessTypes, maxLoanAmt, maxTerm,
 *                        rateAdd (added to the product's rate), additional (附加贷 rules, when it lends them)
 *   servicePackages.json service packages by product: package limits and plans (per capital) with items
 * The saved plan lives in the application record (store.applications) under "finance":
 *   {modelId, modelName, productCategory, isSelectAdditional, managementInfo, costs: [cost "01" main,
 *    cost "02" add-on], totals..., updateTime}; saving also sets the record's step flag
 *   financialProductsState (金融产品, JrcpFlag) and its list fields productId, productName, loanAmt,
 *   loanTerm, capitalCode, capitalName.
 * Figures: monthly rate r = annual % / 1200 over n months; the instalment of a loan L with a balloon B
 * (尾款, paid with the last month) is (L·f − B)·r / (f − 1), f = (1 + r)^n ((L − B) / n when r = 0);
 * interest = instalment·n + B − L. The settlement rate is the product's rate for the term plus the
 * capital's rateAdd plus the cost's addPointValue. Subsidies (贴息) pay part of that interest: the
 * customer's rate is the rate at which the customer's interest equals the interest at the settlement
 * rate less the subsidies (never below 0); the annualised rate (年化) is (1 + r)^12 − 1 of it.
 * Subsidy amounts: discount option "1" from the product's subsidy records (loan × subsidyRate %, at
 * most subsidyMoney), option "2" as entered (the manufacturer's at most the product's maximum), "0" none;
 * together never more than the interest.
 * Paths:
 *   J apply/product/queryProductLabelList {applyNo}            -> [{value, title}] product categories
 *   J apply/contract/loadProductInformation {applyNo}          -> [capital codes routed to the application]
 *   J apply/product/queryProductSelectList {applyNo, productCategory, routeCapitalList, pageNo, pageSize}
 *       -> {records: [ProductSelect]} the valid products of the application's business type
 *   M apply/product/queryProductDetails {applyNo, id | modelId, managementCode?} -> ProductDetailBean
 *   J apply/product/queryServicePackageDetails {applyNo, id, supportCapitals} -> ServicePackageBean
 *   J apply/management/getManagementInfo {costList, productId, supportCapitals, isSelectAdditional}
 *       -> ManagementBean: capitals that lend the product at that amount and term, cheapest first
 *   J apply/product/getCustRate {productId, managementCode, costType, loanTerm, loanAmt, tailPayAmt?,
 *       discountList} -> {custRate, discountList}
 *   M apply/product/getFinanceCostAll {applyNo, businessFlag?}  -> FinanceBean (the saved plan, if any; with
 *       businessFlag assetChange, the open asset change's plan once it has one)
 *   J apply/product/getMaxFinAmount {applyNo, productId, managementCode, carPrice, loanAmt}
 *       -> {proposalMaxFinAmount}: set only when the loan is over it
 *   J apply/product/getAutoFillValue {carPrice, downPayRatioMin, isLimitAmount, totalAmtMax, tail rules}
 *       -> {downPayScale, downPayAmt, loanAmt, tailPayScale, tailPayAmt}
 *   J apply/product/financeProductCalculation {costList, managementCode, isSelectAdditional ...}
 *       -> FinanceCalculationResultBean
 *   J apply/product/queryAdditionalLoanShowStatus {applyNo, productId, isAddLoan} -> {isAddLoanShow}
 *   J apply/product/queryManageMentAdditionalLoanDetails {applyNo, managementCode, productId}
 *       -> the capital's 附加贷 rules
 *   J apply/product/saveCostList | updateCostList (the calculation's body) -> the plan saved
 *   J apply/product/getAdditionAmtHint {productName, carLoanAmt, totalAmtMax, isEqualRatio,
 *       downPayScale, applyNo} -> what the product's total maximum leaves for 附加贷, as text
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FinanceRoutes {

    private static final MathContext MC = MathContext.DECIMAL64;
    private static final BigDecimal HUNDRED = new BigDecimal("100");
    private static final String CS = "0";

    /** A request the rules refuse, with the message the app shows. */
    static final class Refused extends Exception {
        Refused(String msg) {
            super(msg);
        }
    }

    private FinanceRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/product/queryProductLabelList", req -> {
            JsonObject a = OrderRoutes.application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonArray out = new JsonArray();
            out.add(option("all", "全部"));
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject p : products(store, a)) {
                if (seen.add(Store.str(p, "productCategory"))) {
                    out.add(option(Store.str(p, "productCategory"), Store.str(p, "productCategoryName")));
                }
            }
            return Reply.ok(out);
        });

        server.route("apply/contract/loadProductInformation", req -> {
            JsonObject a = OrderRoutes.application(store, req, Store.str(req.json(), "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (!(a.get("carInfo") instanceof JsonObject) || Store.blank(Store.str(a, "salePrice"))) {
                return Reply.fail("请先保存资产信息后再选择金融产品");
            }
            JsonArray out = new JsonArray();
            for (JsonObject c : store.table("capitals")) {
                if (FormRoutes.strings(c.getAsJsonArray("businessTypes")).contains(Store.str(a, "businessType"))) {
                    out.add(Store.str(c, "capitalCode"));
                }
            }
            if (out.size() == 0) {
                return Reply.fail("当前业务暂无可用资方");
            }
            return Reply.ok(out);
        });

        server.route("apply/product/queryProductSelectList", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            String category = Store.str(body, "productCategory");
            List<String> routed = body.get("routeCapitalList") instanceof JsonArray
                    ? FormRoutes.strings(body.getAsJsonArray("routeCapitalList")) : new ArrayList<>();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : products(store, a)) {
                if (!Store.blank(category) && !"all".equals(category) && !category.equals(Store.str(p, "productCategory"))) {
                    continue;
                }
                JsonArray capitals = new JsonArray();
                for (String c : FormRoutes.strings(p.getAsJsonArray("supportCapitals"))) {
                    if (routed.isEmpty() || routed.contains(c)) {
                        capitals.add(c);
                    }
                }
                if (capitals.size() == 0) {
                    continue;
                }
                JsonObject r = new JsonObject();
                for (String k : new String[]{"id", "productName", "productNumber", "productCategory", "status", "startTime", "endTime"}) {
                    r.addProperty(k, Store.str(p, k));
                }
                r.addProperty("isModel", "yes");
                r.add("supportCapitals", capitals);
                rows.add(r);
            }
            int size = Math.max(1, Store.intOf(body, "pageSize", 10));
            int current = Math.max(1, Store.intOf(body, "pageNo", 1));
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * size; i < rows.size() && i < current * size; i++) {
                records.add(rows.get(i));
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", rows.size());
            page.addProperty("size", size);
            page.addProperty("current", current);
            return Reply.ok(page);
        });

        server.route("apply/product/queryProductDetails", req -> {
            JsonObject a = OrderRoutes.application(store, req, req.formField("applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            String id = Store.blank(req.formField("id")) ? req.formField("modelId") : req.formField("id");
            try {
                JsonObject p = product(store, a, id);
                String code = req.formField("managementCode");
                JsonObject capital = Store.blank(code) ? null : capital(store, p, code);
                JsonObject d = new JsonObject();
                d.addProperty("isAdditional", p.get("addProductInfo") instanceof JsonObject ? "1" : "0");
                d.add("mainProductInfo", productInfo(p, p.getAsJsonObject("mainProductInfo"), capital, false));
                d.add("addProductInfo", p.get("addProductInfo") instanceof JsonObject
                        ? productInfo(p, p.getAsJsonObject("addProductInfo"), capital, true) : null);
                return Reply.ok(d);
            } catch (Refused e) {
                return Reply.fail(e.getMessage());
            }
        });

        server.route("apply/product/queryServicePackageDetails", req -> {
            JsonObject body = req.json();
            JsonObject pkg = Store.find(store.table("servicePackages"), "productId", Store.str(body, "id"));
            if (pkg == null) {
                return Reply.fail("该产品暂无服务包");
            }
            List<String> capitals = body.get("supportCapitals") instanceof JsonArray
                    ? FormRoutes.strings(body.getAsJsonArray("supportCapitals")) : new ArrayList<>();
            JsonObject out = pkg.deepCopy();
            out.remove("productId");
            JsonArray plans = new JsonArray();
            for (JsonElement e : pkg.getAsJsonArray("planList")) {
                JsonObject plan = e.getAsJsonObject().deepCopy();
                List<String> lends = FormRoutes.strings(plan.getAsJsonArray("capitals"));
                plan.remove("capitals");
                if (capitals.isEmpty() || lends.stream().anyMatch(capitals::contains)) {
                    plans.add(plan);
                }
            }
            out.add("planList", plans);
            return Reply.ok(out);
        });

        server.route("apply/management/getManagementInfo", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            try {
                JsonObject p = product(store, a, Store.str(body, "productId"));
                JsonObject cost = cost(body, "01");
                BigDecimal loan = amount(Store.str(cost, "loanAmt"), "分期金额");
                int term = term(Store.str(cost, "loanTerm"));
                List<String> asked = body.get("supportCapitals") instanceof JsonArray
                        ? FormRoutes.strings(body.getAsJsonArray("supportCapitals")) : new ArrayList<>();
                boolean additional = "1".equals(Store.str(body, "isSelectAdditional"));
                List<JsonObject> fit = new ArrayList<>();
                for (String code : FormRoutes.strings(p.getAsJsonArray("supportCapitals"))) {
                    JsonObject c = Store.find(store.table("capitals"), "capitalCode", code);
                    if (c == null || (!asked.isEmpty() && !asked.contains(code))
                            || !FormRoutes.strings(c.getAsJsonArray("businessTypes")).contains(Store.str(a, "businessType"))
                            || loan.compareTo(new BigDecimal(Store.str(c, "maxLoanAmt"))) > 0
                            || term > Store.intOf(c, "maxTerm", 0)
                            || (additional && !(c.get("additional") instanceof JsonObject))
                            || rate(p.getAsJsonObject("rates"), term) == null) {
                        continue;
                    }
                    fit.add(c);
                }
                if (fit.isEmpty()) {
                    return Reply.fail("当前分期金额和期限暂无可用资方，请调整后重试");
                }
                fit.sort((x, y) -> settleRate(p.getAsJsonObject("rates"), x, term, 0)
                        .compareTo(settleRate(p.getAsJsonObject("rates"), y, term, 0)));
                JsonArray all = new JsonArray();
                for (JsonObject c : fit) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"capitalCode", "capitalId", "capitalName", "contractSignType", "needPrevApprove", "signType", "teamMode"}) {
                        o.addProperty(k, Store.str(c, k));
                    }
                    o.addProperty("capitalLabel", "optionalCapital");
                    all.add(o);
                }
                JsonObject m = new JsonObject();
                m.add("best", all.get(0).deepCopy());
                JsonArray recommend = new JsonArray();
                recommend.add(all.get(0).deepCopy());
                m.add("recommendCapitalList", recommend);
                m.add("optionalCapitalList", all);
                m.add("sort", all.deepCopy());
                return Reply.ok(m);
            } catch (Refused e) {
                return Reply.fail(e.getMessage());
            }
        });

        server.route("apply/product/getCustRate", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            try {
                JsonObject p = product(store, a, Store.str(body, "productId"));
                JsonObject capital = capital(store, p, Store.str(body, "managementCode"));
                boolean add = "02".equals(Store.str(body, "costType"));
                JsonObject info = add ? p.getAsJsonObject("addProductInfo") : p.getAsJsonObject("mainProductInfo");
                JsonObject rates = add ? info.getAsJsonObject("rates") : p.getAsJsonObject("rates");
                int term = term(Store.str(body, "loanTerm"));
                BigDecimal loan = amount(Store.str(body, "loanAmt"), "分期金额");
                BigDecimal balloon = "1".equals(Store.str(info, "isTail")) ? money(Store.str(body, "tailPayAmt")) : BigDecimal.ZERO;
                BigDecimal settle = settleRate(rates, capital, term, 0);
                if (settle == null) {
                    return Reply.fail("分期期限不在产品可选范围内");
                }
                BigDecimal full = interest(loan, balloon, settle, term);
                JsonArray discounts = discounts(info, Store.str(info, "discountOption"), loan, full, body.get("discountList"));
                BigDecimal custRate = customerRate(loan, balloon, settle, term, full.subtract(sum(discounts)));
                JsonObject out = new JsonObject();
                out.addProperty("custRate", plain(custRate.setScale(2, RoundingMode.HALF_UP)));
                out.addProperty("rateType", "01");
                out.add("discountList", discounts);
                return Reply.ok(out);
            } catch (Refused e) {
                return Reply.fail(e.getMessage());
            }
        });

        server.route("apply/product/getFinanceCostAll", req -> {
            JsonObject a = OrderRoutes.application(store, req, req.formField("applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            JsonObject change = "assetChange".equals(req.formField("businessFlag"))
                    ? AssetChangeRoutes.openChange(store, Store.str(a, "applyNo")) : null;
            if (change != null && change.get("finance") instanceof JsonObject) {
                // the open asset change's plan (until it has one, the application's)
                a = a.deepCopy();
                a.add("finance", change.get("finance"));
            }
            return Reply.ok(financeBean(store, a));
        });

        server.route("apply/product/getMaxFinAmount", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            try {
                JsonObject p = product(store, a, Store.str(body, "productId"));
                JsonObject capital = capital(store, p, Store.str(body, "managementCode"));
                BigDecimal price = amount(Store.str(body, "carPrice"), "车辆价格");
                BigDecimal max = proposalMax(p, capital, price);
                BigDecimal loan = money(Store.str(body, "loanAmt"));
                JsonObject out = new JsonObject();
                out.addProperty("proposalMaxFinAmount", loan.compareTo(max) > 0 ? plain(max) : "");
                return Reply.ok(out);
            } catch (Refused e) {
                return Reply.fail(e.getMessage());
            }
        });

        server.route("apply/product/getAutoFillValue", req -> {
            try {
                return Reply.ok(autoFill(req.json()));
            } catch (Refused e) {
                return Reply.fail(e.getMessage());
            }
        });

        server.route("apply/product/financeProductCalculation", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            try {
                return Reply.ok(calculate(store, a, body));
            } catch (Refused e) {
                return Reply.fail(e.getMessage());
            }
        });

        server.route("apply/product/queryAdditionalLoanShowStatus", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            try {
                JsonObject add = product(store, a, Store.str(body, "productId")).getAsJsonObject("addProductInfo");
                boolean show = "1".equals(Store.str(body, "isAddLoan")) && add != null
                        && FormRoutes.strings(add.getAsJsonArray("carNatures")).contains(Store.str(a, "carNature"));
                JsonObject out = new JsonObject();
                out.addProperty("isAddLoanShow", show ? "1" : "0");
                return Reply.ok(out);
            } catch (Refused e) {
                return Reply.fail(e.getMessage());
            }
        });

        server.route("apply/product/queryManageMentAdditionalLoanDetails", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            try {
                JsonObject capital = capital(store, product(store, a, Store.str(body, "productId")), Store.str(body, "managementCode"));
                if (!(capital.get("additional") instanceof JsonObject)) {
                    return Reply.fail(Store.str(capital, "capitalName") + "不支持附加贷");
                }
                return Reply.ok(capital.getAsJsonObject("additional").deepCopy());
            } catch (Refused e) {
                return Reply.fail(e.getMessage());
            }
        });

        server.route("apply/product/saveCostList", req -> save(store, req, false));
        server.route("apply/product/updateCostList", req -> save(store, req, true));

        server.route("apply/product/getAdditionAmtHint", req -> {
            JsonObject body = req.json();
            JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
            if (a == null) {
                return Reply.fail("申请单不存在");
            }
            if (Store.blank(Store.str(body, "totalAmtMax"))) {
                return Reply.ok(new JsonPrimitive(""));
            }
            BigDecimal max = additionalMax(store, Store.str(body, "totalAmtMax"), Store.str(body, "carLoanAmt"), null);
            String hint = "《" + Store.str(body, "productName") + "》附加贷分期金额最高" + plain(max) + "元";
            if ("1".equals(Store.str(body, "isEqualRatio")) && !Store.blank(Store.str(body, "downPayScale"))) {
                hint += "，首付比例与车款一致（" + Store.str(body, "downPayScale") + "%）";
            }
            return Reply.ok(new JsonPrimitive(hint));
        });
    }

    // ---------------------------------------------------------------- products and capitals

    /** The valid products of the application's business type, in seed order. */
    private static List<JsonObject> products(Store store, JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.table("products")) {
            if (valid(p) && Store.str(p, "businessType").equals(Store.str(a, "businessType"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** Released and within its dates today. */
    private static boolean valid(JsonObject p) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return "1".equals(Store.str(p, "status")) && today.compareTo(Store.str(p, "startTime")) >= 0
                && today.compareTo(Store.str(p, "endTime")) <= 0;
    }

    private static JsonObject product(Store store, JsonObject a, String id) throws Refused {
        JsonObject p = Store.find(store.table("products"), "id", id);
        if (p == null) {
            throw new Refused("请选择金融产品");
        }
        if (!valid(p)) {
            throw new Refused("产品" + Store.str(p, "productName") + "已失效，请重新选择产品");
        }
        if (!Store.str(p, "businessType").equals(Store.str(a, "businessType"))) {
            throw new Refused("该产品不适用于当前业务类型");
        }
        return p;
    }

    private static JsonObject capital(Store store, JsonObject p, String code) throws Refused {
        if (Store.blank(code)) {
            throw new Refused("请选择资方");
        }
        JsonObject c = Store.find(store.table("capitals"), "capitalCode", code);
        if (c == null || !FormRoutes.strings(p.getAsJsonArray("supportCapitals")).contains(code)) {
            throw new Refused("所选资方不支持产品" + Store.str(p, "productName"));
        }
        return c;
    }

    /** A product part as ProductDetailBean.ProductInfoBean reads it, with the capital's rates when one is chosen. */
    private static JsonObject productInfo(JsonObject p, JsonObject part, JsonObject capital, boolean add) {
        JsonObject info = part.deepCopy();
        JsonObject rates = add ? info.getAsJsonObject("rates") : p.getAsJsonObject("rates");
        info.remove("rates");
        info.remove("carNatures");
        JsonObject base = info.get("baseInfo") instanceof JsonObject ? info.getAsJsonObject("baseInfo") : new JsonObject();
        base.addProperty("id", add ? Store.str(part, "id") : Store.str(p, "id"));
        base.addProperty("productName", add ? Store.str(part, "productName") : Store.str(p, "productName"));
        base.addProperty("productNumber", Store.str(p, "productNumber"));
        for (String k : new String[]{"status", "startTime", "endTime"}) {
            base.addProperty(k, Store.str(p, k));
        }
        base.addProperty("isModel", "yes");
        info.add("baseInfo", base);
        info.remove("id");
        info.remove("productName");
        info.getAsJsonObject("detailInfo").addProperty("businessType", Store.str(p, "businessType"));
        JsonArray rateList = new JsonArray();
        for (Map.Entry<String, JsonElement> e : rates.entrySet()) {
            JsonObject r = new JsonObject();
            r.addProperty("loanTerm", e.getKey());
            r.addProperty("rate", plain(settleRate(rates, capital, Integer.parseInt(e.getKey()), 0)));
            rateList.add(r);
        }
        info.add("rateList", rateList);
        if (info.get("balanceLoanData") instanceof JsonObject) {
            JsonObject methods = info.getAsJsonObject("balanceLoanData").deepCopy();
            methods.addProperty("finalPaymentCalculationLogic", "1");
            JsonObject repayment = new JsonObject();
            repayment.add("repaymentMethods", methods);
            info.add("repaymentData", repayment);
        }
        return info;
    }

    /** The settlement rate (annual %) for a term: the rate table's, plus the capital's and the cost's additions; null when the term isn't offered. */
    private static BigDecimal settleRate(JsonObject rates, JsonObject capital, int term, double addPoint) {
        BigDecimal r = rate(rates, term);
        if (r == null) {
            return null;
        }
        if (capital != null && !Store.blank(Store.str(capital, "rateAdd"))) {
            r = r.add(new BigDecimal(Store.str(capital, "rateAdd")));
        }
        return r.add(BigDecimal.valueOf(addPoint));
    }

    private static BigDecimal rate(JsonObject rates, int term) {
        String r = Store.str(rates, String.valueOf(term));
        return r == null ? null : new BigDecimal(r);
    }

    /** The suggested ceiling: the car price × the product's suggested loan share, within the product's and the capital's maximum, down to 100 yuan. */
    private static BigDecimal proposalMax(JsonObject p, JsonObject capital, BigDecimal price) {
        JsonObject detail = p.getAsJsonObject("mainProductInfo").getAsJsonObject("detailInfo");
        String share = Store.str(p, "proposalLoanRatio");
        BigDecimal ratio = share != null ? new BigDecimal(share) : HUNDRED.subtract(num(Store.str(detail, "downPayRatioMin")));
        BigDecimal max = price.multiply(ratio).divide(HUNDRED, 0, RoundingMode.DOWN);
        max = max.divide(HUNDRED, 0, RoundingMode.DOWN).multiply(HUNDRED);
        if (!Store.blank(Store.str(detail, "totalAmtMax"))) {
            max = max.min(new BigDecimal(Store.str(detail, "totalAmtMax")));
        }
        return max.min(new BigDecimal(Store.str(capital, "maxLoanAmt")));
    }

    /** The 附加贷 ceiling: the capital's, and, for a product with a total maximum, what the car loan leaves of it. */
    private static BigDecimal additionalMax(Store store, String totalAmtMax, String carLoanAmt, String code) {
        JsonObject c = Store.find(store.table("capitals"), "capitalCode", code);
        BigDecimal max = null;
        if (c != null && c.get("additional") instanceof JsonObject) {
            max = num(Store.str(c.getAsJsonObject("additional"), "additionalLoanAmtMax"));
        }
        if (!Store.blank(totalAmtMax)) {
            BigDecimal left = num(totalAmtMax).subtract(num(carLoanAmt)).max(BigDecimal.ZERO);
            max = max == null ? left : max.min(left);
        }
        return max == null ? BigDecimal.ZERO : max;
    }

    // ---------------------------------------------------------------- amounts

    /** Down payment, loan and balloon for a car price from the product's least down payment (and total maximum). */
    private static JsonObject autoFill(JsonObject body) throws Refused {
        BigDecimal price = amount(Store.str(body, "carPrice"), "车辆价格");
        BigDecimal ratio = num(Store.str(body, "downPayRatioMin"));
        BigDecimal down = price.multiply(ratio).divide(HUNDRED, 2, RoundingMode.HALF_UP);
        BigDecimal loan = price.subtract(down);
        if ("1".equals(Store.str(body, "isLimitAmount")) && !Store.blank(Store.str(body, "totalAmtMax"))
                && loan.compareTo(num(Store.str(body, "totalAmtMax"))) > 0) {
            loan = num(Store.str(body, "totalAmtMax"));
            down = price.subtract(loan);
            ratio = down.multiply(HUNDRED).divide(price, 2, RoundingMode.UP);
        }
        JsonObject out = new JsonObject();
        out.addProperty("downPayScale", plain(ratio));
        out.addProperty("downPayAmt", plain(down.setScale(2, RoundingMode.HALF_UP)));
        out.addProperty("loanAmt", plain(loan.setScale(2, RoundingMode.HALF_UP)));
        if ("1".equals(Store.str(body, "isTail"))) {
            String benchmark = Store.str(body, "finalPaymentBenchmark");
            BigDecimal base = "1".equals(benchmark) ? loan : price;
            BigDecimal tailRatio;
            BigDecimal tail;
            if ("1".equals(Store.str(body, "isCtrDownAndTail"))) {
                tailRatio = num(Store.str(body, "ratioTotal")).subtract(ratio);
                tail = base.multiply(tailRatio).divide(HUNDRED, 2, RoundingMode.HALF_UP);
            } else if ("1".equals(Store.str(body, "intervalSelectionFinalPayment"))) {
                tail = num(Store.str(body, "fromBalancePaymentInterval"));
                tailRatio = tail.multiply(HUNDRED).divide(base, 2, RoundingMode.HALF_UP);
            } else {
                tailRatio = num(Store.str(body, "fromBalancePaymentInterval"));
                tail = base.multiply(tailRatio).divide(HUNDRED, 2, RoundingMode.HALF_UP);
            }
            out.addProperty("tailPayScale", plain(tailRatio));
            out.addProperty("tailPayAmt", plain(tail));
        }
        return out;
    }

    /** The instalment of an equal-instalment loan with a balloon paid with the last month, to the cent. */
    static BigDecimal instalment(BigDecimal loan, BigDecimal balloon, BigDecimal annualPercent, int term) {
        BigDecimal r = annualPercent.divide(BigDecimal.valueOf(1200), MC);
        if (r.signum() == 0) {
            return loan.subtract(balloon).divide(BigDecimal.valueOf(term), 2, RoundingMode.HALF_UP);
        }
        BigDecimal f = BigDecimal.ONE.add(r).pow(term, MC);
        return loan.multiply(f).subtract(balloon).multiply(r).divide(f.subtract(BigDecimal.ONE), 2, RoundingMode.HALF_UP);
    }

    /** Interest over the loan: instalments and balloon less the loan. */
    static BigDecimal interest(BigDecimal loan, BigDecimal balloon, BigDecimal annualPercent, int term) {
        return instalment(loan, balloon, annualPercent, term).multiply(BigDecimal.valueOf(term)).add(balloon).subtract(loan);
    }

    /** The annual rate (%) at which the interest is the target, found by halving between 0 and the settlement rate. */
    static BigDecimal customerRate(BigDecimal loan, BigDecimal balloon, BigDecimal settle, int term, BigDecimal target) {
        if (target.compareTo(interest(loan, balloon, settle, term)) >= 0) {
            return settle;
        }
        if (target.signum() <= 0) {
            return BigDecimal.ZERO;
        }
        double lo = 0;
        double hi = settle.doubleValue();
        for (int i = 0; i < 60; i++) {
            double mid = (lo + hi) / 2;
            if (interest(loan, balloon, BigDecimal.valueOf(mid), term).compareTo(target) < 0) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        return BigDecimal.valueOf(hi);
    }

    /**
     * The subsidies of one cost, in order (the manufacturer's first), each at most what is left of the
     * interest: option "1" from the product's records, option "2" as sent (the manufacturer's at most
     * its record and the product's maximum), any other none.
     */
    private static JsonArray discounts(JsonObject info, String option, BigDecimal loan, BigDecimal interest, JsonElement sent) {
        JsonArray out = new JsonArray();
        JsonObject di = info.getAsJsonObject("discountInfo");
        List<JsonObject> records = new ArrayList<>();
        if (di != null && di.get("subsidyList") instanceof JsonArray) {
            for (JsonElement e : di.getAsJsonArray("subsidyList")) {
                records.add(e.getAsJsonObject());
            }
        }
        records.sort((x, y) -> Boolean.compare(!CS.equals(Store.str(x, "subsidySide")), !CS.equals(Store.str(y, "subsidySide"))));
        BigDecimal left = interest.max(BigDecimal.ZERO);
        for (JsonObject s : records) {
            BigDecimal cap = loan.multiply(num(Store.str(s, "subsidyRate"))).divide(HUNDRED, 2, RoundingMode.DOWN)
                    .min(num(Store.str(s, "subsidyMoney")));
            BigDecimal amt;
            if ("1".equals(option)) {
                amt = cap;
            } else if ("2".equals(option)) {
                JsonObject in = byId(sent, Store.str(s, "id"));
                if (in == null) {
                    continue;
                }
                amt = money(Store.str(in, "discountAmt"));
                if (CS.equals(Store.str(s, "subsidySide"))) {
                    amt = amt.min(cap).min(num(Store.str(di, "maxdiscountAmt")));
                }
            } else {
                continue;
            }
            amt = amt.max(BigDecimal.ZERO).min(left);
            left = left.subtract(amt);
            JsonObject d = new JsonObject();
            d.addProperty("id", Store.str(s, "id"));
            d.addProperty("discountId", Store.str(s, "subsidySide"));
            d.addProperty("discountParty", Store.str(s, "subsidyName"));
            d.addProperty("discountAmt", amt.setScale(2, RoundingMode.HALF_UP).toPlainString());
            d.addProperty("initialDiscountAmt", cap.setScale(2, RoundingMode.HALF_UP).toPlainString());
            d.addProperty("pushDiscountAmt", amt.setScale(2, RoundingMode.HALF_UP).toPlainString());
            d.addProperty("maxDiscountAmt", Store.str(s, "subsidyMoney"));
            d.addProperty("discountScale", Store.str(s, "subsidyRate"));
            d.addProperty("totalToTotal", Store.str(s, "totalToTotal"));
            d.addProperty("isSelect", true);
            out.add(d);
        }
        return out;
    }

    private static JsonObject byId(JsonElement list, String id) {
        if (list instanceof JsonArray) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.isJsonObject() && id != null && id.equals(Store.str(e.getAsJsonObject(), "id"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static BigDecimal sum(JsonArray discounts) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonElement e : discounts) {
            s = s.add(money(Store.str(e.getAsJsonObject(), "discountAmt")));
        }
        return s;
    }

    // ---------------------------------------------------------------- the plan

    /**
     * Checks each cost of the plan against the product, its add-on and the capital, and computes
     * its figures: FinanceCalculationResultBean, each cost also carrying what a save keeps
     * (settleRate, custRate, monthPayAmt, servicePackageAmt ...).
     */
    private static JsonObject calculate(Store store, JsonObject a, JsonObject body) throws Refused {
        JsonObject main = cost(body, "01");
        JsonObject p = product(store, a, Store.str(main, "productId"));
        JsonObject capital = capital(store, p, Store.str(body, "managementCode"));
        JsonObject info = p.getAsJsonObject("mainProductInfo");
        JsonObject detail = info.getAsJsonObject("detailInfo");

        int term = term(Store.str(main, "loanTerm"));
        if (!FormRoutes.strings(detail.getAsJsonArray("loanPeriodList")).contains(String.valueOf(term))) {
            throw new Refused("分期期限须为产品可选期限：" + String.join("/", FormRoutes.strings(detail.getAsJsonArray("loanPeriodList"))) + "期");
        }
        if (term > Store.intOf(capital, "maxTerm", 0)) {
            throw new Refused(Store.str(capital, "capitalName") + "最长分期" + Store.intOf(capital, "maxTerm", 0) + "期");
        }
        BigDecimal price = amount(Store.str(main, "contractAmt"), "车辆价格");
        BigDecimal loan = amount(Store.str(main, "loanAmt"), "分期金额");
        BigDecimal down = money(Store.str(main, "downPayAmt"));
        if (down.add(loan).subtract(price).abs().compareTo(new BigDecimal("0.01")) > 0) {
            throw new Refused("首付金额与分期金额之和须等于车辆价格");
        }
        checkDownRatio(down, price, Store.str(detail, "downPayRatioMin"), Store.str(detail, "downPayRatioMax"), "首付比例");
        if ("1".equals(Store.str(info.getAsJsonObject("baseInfo"), "isLimitAmount")) && !Store.blank(Store.str(detail, "totalAmtMax"))
                && loan.compareTo(num(Store.str(detail, "totalAmtMax"))) > 0) {
            throw new Refused("分期金额不能超过产品最高融资额" + Store.str(detail, "totalAmtMax") + "元");
        }
        if (loan.compareTo(num(Store.str(capital, "maxLoanAmt"))) > 0) {
            throw new Refused("分期金额超过" + Store.str(capital, "capitalName") + "最高融资额" + Store.str(capital, "maxLoanAmt") + "元");
        }
        BigDecimal balloon = BigDecimal.ZERO;
        if ("1".equals(Store.str(detail, "isTail"))) {
            balloon = money(Store.str(main, "tailPayAmt"));
            if (balloon.compareTo(loan) >= 0) {
                throw new Refused("尾款金额应小于分期金额");
            }
            JsonObject tail = info.getAsJsonObject("balanceLoanData");
            String from = Store.str(tail, "fromBalancePaymentInterval");
            String end = Store.str(tail, "endBalancePaymentRange");
            BigDecimal value = "1".equals(Store.str(tail, "intervalSelectionFinalPayment")) ? balloon : money(Store.str(main, "tailPayScale"));
            if (value.compareTo(num(from)) < 0 || value.compareTo(num(end)) > 0) {
                throw new Refused(("1".equals(Store.str(tail, "intervalSelectionFinalPayment")) ? "尾付金额" : "尾付比例")
                        + "须在" + from + "-" + end + "之间");
            }
        }
        JsonObject one = figures(info, p.getAsJsonObject("rates"), capital, main, loan, balloon, term);
        one.addProperty("contractAmt", plain(price));
        one.addProperty("downPayAmt", plain(down));
        one.addProperty("loanAmt", plain(loan));
        if ("1".equals(Store.str(detail, "isServicePackage"))) {
            servicePackage(store, p, main, one);
        }

        JsonArray costs = new JsonArray();
        costs.add(one);
        JsonObject second = null;
        if ("1".equals(Store.str(body, "isSelectAdditional"))) {
            second = additional(store, p, capital, body, term, loan);
            costs.add(second);
            if ("1".equals(Store.str(capital.getAsJsonObject("additional"), "isMerge"))) {
                // merged repayment: one instalment for the car and the add-on
                one.addProperty("firstRent", plain(money(Store.str(one, "firstRent")).add(money(Store.str(second, "firstRent")))));
            }
        }

        BigDecimal totalInterest = BigDecimal.ZERO;
        BigDecimal totalDiscount = BigDecimal.ZERO;
        BigDecimal totalRent = BigDecimal.ZERO;
        double maxRent = 0;
        for (JsonElement e : costs) {
            JsonObject c = e.getAsJsonObject();
            totalInterest = totalInterest.add(money(Store.str(c, "totalStringerest")));
            totalDiscount = totalDiscount.add(money(Store.str(c, "discountAmt")));
            totalRent = totalRent.add(money(Store.str(c, "totalRent")));
        }
        maxRent = money(Store.str(one, "firstRent")).doubleValue();
        JsonArray rentList = new JsonArray();
        for (int i = 1; i <= term; i++) {
            BigDecimal rent = money(Store.str(one, "monthRent"));
            if (second != null && "1".equals(Store.str(capital.getAsJsonObject("additional"), "isMerge"))
                    && i <= Store.intOf(second, "loanTerm", 0)) {
                rent = rent.add(money(Store.str(second, "monthRent")));
            }
            if (i == term) {
                rent = rent.add(balloon);
            }
            JsonObject r = new JsonObject();
            r.addProperty("period", i);
            r.addProperty("rent", rent.doubleValue());
            rentList.add(r);
        }
        JsonObject out = new JsonObject();
        out.addProperty("maxRent", maxRent);
        out.addProperty("totalRent", plain(totalRent));
        out.addProperty("totalInterest", plain(totalInterest));
        out.addProperty("totalDiscountAmt", plain(totalDiscount));
        out.addProperty("annualInterestRate", Store.str(one, "annualInterestRate"));
        out.addProperty("customerCardRate", Store.str(one, "customerCardRate"));
        out.add("rentList", rentList);
        out.add("costList", costs);
        return out;
    }

    /**
     * The application's saved plan computed again (ReviewRoutes: the approved figures of a
     * conditional approval), with the car's down payment raised to at least minDownScale % of its
     * price and the loan less by as much; each cost also carries its tailPayAmt.
     */
    static JsonObject recalculate(Store store, JsonObject a, String minDownScale) throws Refused {
        JsonObject f = a.getAsJsonObject("finance");
        JsonObject body = new JsonObject();
        body.addProperty("managementCode", Store.str(f.getAsJsonObject("managementInfo"), "managementCode"));
        body.addProperty("isSelectAdditional", Store.str(f, "isSelectAdditional"));
        body.add("costList", f.getAsJsonArray("costs").deepCopy());
        JsonObject main = cost(body, "01");
        BigDecimal price = money(Store.str(main, "contractAmt"));
        BigDecimal down = price.multiply(money(minDownScale)).divide(HUNDRED, 2, RoundingMode.UP);
        if (down.compareTo(money(Store.str(main, "downPayAmt"))) > 0) {
            main.addProperty("downPayAmt", plain(down));
            main.addProperty("loanAmt", plain(price.subtract(down)));
        }
        JsonObject out = calculate(store, a, body);
        for (JsonElement e : out.getAsJsonArray("costList")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("tailPayAmt", Store.str(cost(body, Store.str(c, "costType")), "tailPayAmt"));
        }
        return out;
    }

    /** The 附加贷 cost: checked against the add-on product and the capital's 附加贷 rules, then its figures. */
    private static JsonObject additional(Store store, JsonObject p, JsonObject capital, JsonObject body, int mainTerm, BigDecimal mainLoan) throws Refused {
        JsonObject add = p.getAsJsonObject("addProductInfo");
        if (add == null) {
            throw new Refused("该产品不支持附加贷");
        }
        JsonObject rules = capital.getAsJsonObject("additional");
        if (rules == null) {
            throw new Refused(Store.str(capital, "capitalName") + "不支持附加贷");
        }
        JsonObject c = cost(body, "02");
        BigDecimal items = BigDecimal.ZERO;
        if (c.get("itemsList") instanceof JsonArray) {
            for (JsonElement e : c.getAsJsonArray("itemsList")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("sonList") instanceof JsonArray && item.getAsJsonArray("sonList").size() > 0) {
                    for (JsonElement s : item.getAsJsonArray("sonList")) {
                        items = items.add(money(Store.str(s.getAsJsonObject(), "financeItemAmt")));
                    }
                } else {
                    items = items.add(money(Store.str(item, "financeItemAmt")));
                }
            }
        }
        BigDecimal total = amount(Store.str(c, "contractAmt"), "附加金额");
        if (items.subtract(total).abs().compareTo(new BigDecimal("0.01")) > 0) {
            throw new Refused("附加金额须等于各附加项目金额之和" + plain(items) + "元");
        }
        int term = term(Store.str(c, "loanTerm"));
        if (term < Store.intOf(rules, "loanPeriodMin", 0) || term > Store.intOf(rules, "loanPeriodMax", 0)
                || !FormRoutes.strings(add.getAsJsonObject("detailInfo").getAsJsonArray("loanPeriodList")).contains(String.valueOf(term))) {
            throw new Refused("附加贷分期期限须在" + Store.str(rules, "loanPeriodMin") + "-" + Store.str(rules, "loanPeriodMax") + "期之间");
        }
        if ("1".equals(Store.str(rules, "isEqualPeriod")) && term != mainTerm) {
            throw new Refused("附加贷分期期限须与车款一致");
        }
        BigDecimal loan = money(Store.str(c, "loanAmt"));
        BigDecimal down = money(Store.str(c, "downPayAmt"));
        if (down.add(loan).subtract(total).abs().compareTo(new BigDecimal("0.01")) > 0) {
            throw new Refused("附加贷首付金额与分期金额之和须等于附加金额");
        }
        checkDownRatio(down, total, Store.str(rules, "downPayRatioMin"), "100", "附加贷首付比例");
        BigDecimal max = additionalMax(store, Store.str(p.getAsJsonObject("mainProductInfo").getAsJsonObject("detailInfo"), "totalAmtMax"),
                plain(mainLoan), Store.str(capital, "capitalCode"));
        if (loan.compareTo(max) > 0) {
            throw new Refused("附加贷分期金额最高" + plain(max) + "元");
        }
        JsonObject out = figures(add, add.getAsJsonObject("rates"), capital, c, loan, BigDecimal.ZERO, term);
        out.addProperty("contractAmt", plain(total));
        out.addProperty("downPayAmt", plain(down));
        out.addProperty("loanAmt", plain(loan));
        return out;
    }

    private static void checkDownRatio(BigDecimal down, BigDecimal total, String min, String max, String name) throws Refused {
        if (total.signum() <= 0) {
            return;
        }
        BigDecimal ratio = down.multiply(HUNDRED).divide(total, 2, RoundingMode.HALF_UP);
        BigDecimal lo = Store.blank(min) ? BigDecimal.ZERO : new BigDecimal(min);
        BigDecimal hi = Store.blank(max) ? HUNDRED : new BigDecimal(max);
        if (ratio.compareTo(lo) < 0 || ratio.compareTo(hi) > 0) {
            throw new Refused(name + "须在" + plain(lo) + "%-" + plain(hi) + "%之间，当前为" + plain(ratio) + "%");
        }
    }

    /** The figures of one cost (CostListBean): rate, subsidies, customer rate, instalment, interest. */
    private static JsonObject figures(JsonObject info, JsonObject rates, JsonObject capital, JsonObject cost,
                                      BigDecimal loan, BigDecimal balloon, int term) throws Refused {
        double addPoint = Store.blank(Store.str(cost, "addPointValue")) ? 0 : Double.parseDouble(Store.str(cost, "addPointValue"));
        BigDecimal settle = settleRate(rates, capital, term, addPoint);
        if (settle == null) {
            throw new Refused("分期期限不在产品可选范围内");
        }
        if (!"equalrental".equals(Store.str(info, "algorithmType"))) {
            throw new Refused("不支持的还款方式：" + Store.str(info, "algorithmType"));
        }
        BigDecimal full = interest(loan, balloon, settle, term);
        JsonArray discounts = discounts(info, Store.str(info, "discountOption"), loan, full, cost.get("discountList"));
        BigDecimal discount = sum(discounts);
        BigDecimal custRate = customerRate(loan, balloon, settle, term, full.subtract(discount));
        BigDecimal rent = instalment(loan, balloon, custRate, term);
        BigDecimal interest = rent.multiply(BigDecimal.valueOf(term)).add(balloon).subtract(loan);
        BigDecimal monthly = custRate.divide(BigDecimal.valueOf(1200), MC);
        BigDecimal card = BigDecimal.ONE.add(monthly).pow(12, MC).subtract(BigDecimal.ONE).multiply(HUNDRED);

        JsonObject out = new JsonObject();
        out.addProperty("costType", Store.str(cost, "costType"));
        out.addProperty("productId", Store.str(cost, "productId"));
        out.addProperty("loanTerm", String.valueOf(term));
        out.addProperty("settleRate", plain(settle));
        out.addProperty("annualInterestRate", plain(custRate.setScale(2, RoundingMode.HALF_UP)));
        out.addProperty("customerCardRate", plain(card.setScale(2, RoundingMode.HALF_UP)));
        out.addProperty("firstRent", plain(rent));
        out.addProperty("monthRent", plain(rent));
        out.addProperty("discountAmt", plain(discount.setScale(2, RoundingMode.HALF_UP)));
        out.add("discountList", discounts);
        out.addProperty("totalRent", plain(rent.multiply(BigDecimal.valueOf(term)).add(balloon)));
        out.addProperty("totalStringerest", plain(interest));
        return out;
    }

    /** The chosen service items: each one of the product's package, at the package's price. */
    private static void servicePackage(Store store, JsonObject p, JsonObject cost, JsonObject out) throws Refused {
        JsonElement chosen = cost.get("servicePackageItemsList");
        if (!(chosen instanceof JsonArray) || chosen.getAsJsonArray().size() == 0) {
            throw new Refused("服务包不能为空");
        }
        JsonObject pkg = Store.find(store.table("servicePackages"), "productId", Store.str(p, "id"));
        BigDecimal amt = BigDecimal.ZERO;
        List<String> names = new ArrayList<>();
        for (JsonElement e : chosen.getAsJsonArray()) {
            JsonObject plan = e.getAsJsonObject();
            JsonObject seeded = pkg == null ? null : byField(pkg.getAsJsonArray("planList"), "planNo", Store.str(plan, "itemCode"));
            if (seeded == null) {
                throw new Refused("服务包方案" + Store.str(plan, "itemCode") + "不存在");
            }
            List<String> items = new ArrayList<>();
            for (JsonElement s : plan.getAsJsonArray("sonList")) {
                JsonObject item = byField(seeded.getAsJsonArray("itemList"), "itemNo", Store.str(s.getAsJsonObject(), "itemCode"));
                if (item == null) {
                    throw new Refused("服务项目" + Store.str(s.getAsJsonObject(), "itemCode") + "不存在");
                }
                amt = amt.add(num(Store.str(item, "marketTotalPrice")));
                items.add(Store.str(item, "itemName"));
            }
            names.add(Store.str(seeded, "planName") + "(" + String.join(",", items) + ")");
        }
        out.addProperty("servicePackage", String.join(",", names));
        out.addProperty("servicePackageAmt", String.valueOf(amt.doubleValue()));
    }

    private static JsonObject byField(JsonArray list, String key, String value) {
        if (list != null) {
            for (JsonElement e : list) {
                if (value != null && value.equals(Store.str(e.getAsJsonObject(), key))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Saves the plan after checking and computing it again: the figures kept are the server's. */
    private static JsonObject save(Store store, Request req, boolean update) {
        JsonObject body = req.json();
        JsonObject a = OrderRoutes.application(store, req, Store.str(body, "applyNo"));
        if (a == null) {
            return Reply.fail("申请单不存在");
        }
        return save(store, a, body, update);
    }

    /** Saves the plan of the body into the record (an application, or a copy of it for an asset change). */
    static JsonObject save(Store store, JsonObject a, JsonObject body, boolean update) {
        JsonObject old = a.get("finance") instanceof JsonObject ? a.getAsJsonObject("finance") : null;
        if (update && old == null) {
            return Reply.fail("金融方案不存在，请重新保存");
        }
        JsonObject result;
        try {
            result = calculate(store, a, body);
        } catch (Refused e) {
            return Reply.fail(e.getMessage());
        }
        String now = Store.now();
        JsonObject main = cost(body, "01");
        JsonObject p = Store.find(store.table("products"), "id", Store.str(main, "productId"));
        JsonObject capital = Store.find(store.table("capitals"), "capitalCode", Store.str(body, "managementCode"));

        JsonArray costs = new JsonArray();
        BigDecimal totalLoan = BigDecimal.ZERO;
        BigDecimal totalDown = BigDecimal.ZERO;
        BigDecimal totalContract = BigDecimal.ZERO;
        for (JsonElement e : result.getAsJsonArray("costList")) {
            JsonObject figures = e.getAsJsonObject();
            String type = Store.str(figures, "costType");
            JsonObject c = cost(body, type).deepCopy();
            c.remove("rentList");
            for (Map.Entry<String, JsonElement> f : figures.entrySet()) {
                c.add(f.getKey(), f.getValue().deepCopy());
            }
            c.addProperty("id", "FC" + Store.str(a, "applyNo") + type);
            c.addProperty("applyNo", Store.str(a, "applyNo"));
            c.addProperty("productName", "01".equals(type) ? Store.str(p, "productName")
                    : Store.str(p.getAsJsonObject("addProductInfo"), "productName"));
            c.addProperty("custRate", Store.str(figures, "annualInterestRate"));
            c.addProperty("monthPayAmt", Store.str(figures, "firstRent"));
            c.addProperty("totalInterest", Store.str(figures, "totalStringerest"));
            c.addProperty("delFlag", "0");
            JsonObject was = old == null ? null : byField(old.getAsJsonArray("costs"), "costType", type);
            c.addProperty("createTime", was == null ? now : Store.str(was, "createTime"));
            c.addProperty("updateTime", now);
            costs.add(c);
            totalLoan = totalLoan.add(money(Store.str(c, "loanAmt")));
            totalDown = totalDown.add(money(Store.str(c, "downPayAmt")));
            totalContract = totalContract.add(money(Store.str(c, "contractAmt")));
        }

        JsonObject m = new JsonObject();
        for (String k : new String[]{"managementId", "managementCode", "managementName", "signType", "needPrevApprove", "isVideoSign", "teamMode", "capitalLabel"}) {
            m.addProperty(k, Store.str(body, k));
        }
        for (String k : new String[]{"systemFunderId", "systemFunderCode", "systemFunderName"}) {
            m.addProperty(k, Store.str(capital, k));
        }

        JsonObject f = new JsonObject();
        f.addProperty("modelId", Store.str(p, "id"));
        f.addProperty("modelName", Store.str(p, "productName"));
        f.addProperty("productCategory", Store.blank(Store.str(body, "productCategory")) ? "all" : Store.str(body, "productCategory"));
        f.addProperty("isSelectAdditional", "1".equals(Store.str(body, "isSelectAdditional")) ? "1" : "0");
        f.add("managementInfo", m);
        f.add("costs", costs);
        f.addProperty("totalContractAmt", plain(totalContract));
        f.addProperty("totalLoanAmt", plain(totalLoan));
        f.addProperty("totalFirstAmt", plain(totalDown));
        f.addProperty("totalDiscountAmt", Store.str(result, "totalDiscountAmt"));
        f.addProperty("totalInterest", Store.str(result, "totalInterest"));
        f.addProperty("totalRent", Store.str(result, "totalRent"));
        f.addProperty("createTime", old == null ? now : Store.str(old, "createTime"));
        f.addProperty("updateTime", now);
        a.add("finance", f);

        a.addProperty("financialProductsState", "1");
        a.addProperty("productId", Store.str(p, "id"));
        a.addProperty("productName", Store.str(p, "productName"));
        a.addProperty("loanAmt", plain(totalLoan));
        a.addProperty("loanTerm", Store.str(main, "loanTerm"));
        a.addProperty("capitalCode", Store.str(capital, "capitalCode"));
        a.addProperty("capitalName", Store.str(capital, "capitalName"));
        a.addProperty("updateTime", now);
        return Reply.ok();
    }

    /** The saved plan as FinanceBean reads it (before a save: the car price alone). */
    private static JsonObject financeBean(Store store, JsonObject a) {
        JsonObject out = new JsonObject();
        JsonObject f = a.get("finance") instanceof JsonObject ? a.getAsJsonObject("finance") : null;
        out.addProperty("changeFlag", "0");
        out.add("rentList", new JsonArray());
        if (f == null) {
            out.addProperty("modelId", "");
            out.addProperty("modelName", "");
            out.addProperty("salePrice", Store.str(a, "salePrice"));
            return out;
        }
        JsonObject p = Store.find(store.table("products"), "id", Store.str(f, "modelId"));
        for (String k : new String[]{"modelId", "modelName", "productCategory", "totalContractAmt", "totalLoanAmt",
                "totalFirstAmt", "totalDiscountAmt", "totalInterest", "totalRent"}) {
            out.addProperty(k, Store.str(f, k));
        }
        out.addProperty("hasProductValid", p != null && valid(p) ? "yes" : "no");
        out.addProperty("isAdditional", p != null && p.get("addProductInfo") instanceof JsonObject ? "1" : "0");
        out.add("managementInfo", f.getAsJsonObject("managementInfo").deepCopy());
        for (JsonElement e : f.getAsJsonArray("costs")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject part = new JsonObject();
            JsonObject costInfo = Store.flat(c);
            part.add("costInfo", costInfo);
            part.addProperty("isSelectAdditional", Store.str(f, "isSelectAdditional"));
            part.addProperty("discountOption", Store.str(c, "discountType"));
            part.addProperty("isTail", Store.str(c, "isTail"));
            part.add("discountList", c.get("discountList") instanceof JsonArray ? c.get("discountList").deepCopy() : new JsonArray());
            part.add("itemList", c.get("itemsList") instanceof JsonArray ? c.get("itemsList").deepCopy() : new JsonArray());
            part.add("servicePackageItemsList", c.get("servicePackageItemsList") instanceof JsonArray
                    ? c.get("servicePackageItemsList").deepCopy() : new JsonArray());
            if ("01".equals(Store.str(c, "costType"))) {
                out.add("carProductInfo", part);
                out.addProperty("salePrice", Store.str(c, "contractAmt"));
            } else {
                out.add("addProductInfo", part);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    /** The cost of that type in the body's costList (an empty one when absent). */
    private static JsonObject cost(JsonObject body, String type) {
        JsonElement list = body.get("costList");
        if (list instanceof JsonArray) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.isJsonObject() && type.equals(Store.str(e.getAsJsonObject(), "costType"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return new JsonObject();
    }

    private static int term(String s) throws Refused {
        try {
            int t = Integer.parseInt(s.trim());
            if (t > 0) {
                return t;
            }
        } catch (RuntimeException ignored) {
            // no number
        }
        throw new Refused("分期期限不能为空");
    }

    /** A positive amount; refused with the field's name when blank, not a number or not above 0. */
    private static BigDecimal amount(String s, String name) throws Refused {
        BigDecimal v;
        try {
            v = new BigDecimal(s.replace(",", "").trim());
        } catch (RuntimeException e) {
            throw new Refused(name + "不能为空");
        }
        if (v.signum() <= 0) {
            throw new Refused(name + "须大于0");
        }
        return v;
    }

    /** An amount as sent ("1,234.50"); 0 when blank. */
    private static BigDecimal money(String s) {
        if (Store.blank(s) || ".".equals(s.trim())) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(s.replace(",", "").trim());
    }

    private static BigDecimal num(String s) {
        return money(s);
    }

    private static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    private static JsonObject option(String value, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("title", title);
        return o;
    }
}
