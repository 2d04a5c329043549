/*
 * Part of the stand-in for the app's back end: the repayment schedule of a loan.
 *   J apply/product/getArbitraryRepaymentPlan {algorithmType, loanAmt, loanTerm (months), custRate (annual %)}
 *       -> {repaymentList: [{no, yueGong, benJin, liXi, yuE}], totalRent, totalInterest}
 * Monthly rate r = custRate / 100 / 12, on the balance left after each month.
 *   equalrental    (等额本息) the same instalment each month: P·r·(1+r)^n / ((1+r)^n − 1) (P / n when r = 0);
 *   equalprincipal (等额本金) the same principal each month, P / n, plus the month's interest.
 *   arbitraryloan  (自由调整租金, the editable schedule) {..., rentList: [{period, rent}]}: each listed month pays its
 *                  rent (interest first); a month not listed pays the equal instalment.
 * Amounts are rounded to the cent each month; the last month takes what is left of the principal.
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

final class RepaymentRoutes {

    private RepaymentRoutes() {
    }

    static void register(StubServer server) {
        server.route("apply/product/getArbitraryRepaymentPlan", req -> {
            JsonObject body = req.json();
            String type = Store.str(body, "algorithmType");
            BigDecimal amount;
            BigDecimal rate;
            int term;
            try {
                amount = new BigDecimal(Store.str(body, "loanAmt").replace(",", "").trim());
                rate = new BigDecimal(Store.str(body, "custRate").trim());
                term = Integer.parseInt(Store.str(body, "loanTerm").trim());
            } catch (RuntimeException e) {
                return Reply.fail("分期金额、利率、期限须为数字");
            }
            if (amount.signum() <= 0) {
                return Reply.fail("分期金额须大于0");
            }
            if (term <= 0) {
                return Reply.fail("分期期限须大于0");
            }
            if (rate.signum() < 0) {
                return Reply.fail("利率不能为负数");
            }
            if (!"equalrental".equals(type) && !"equalprincipal".equals(type) && !"arbitraryloan".equals(type)) {
                return Reply.fail("不支持的还款方式：" + type);
            }
            JsonObject out = plan(type, amount, rate, term, body.getAsJsonArray("rentList"));
            if ("arbitraryloan".equals(type)) {
                out.add("rentList", body.getAsJsonArray("rentList"));
            }
            return Reply.ok(out);
        });
    }

    static JsonObject plan(String type, BigDecimal amount, BigDecimal annualPercent, int term) {
        return plan(type, amount, annualPercent, term, null);
    }

    private static JsonObject plan(String type, BigDecimal amount, BigDecimal annualPercent, int term, JsonArray rents) {
        java.util.Map<Integer, BigDecimal> fixed = new java.util.HashMap<>();
        if ("arbitraryloan".equals(type) && rents != null) {
            for (com.google.gson.JsonElement e : rents) {
                fixed.put(e.getAsJsonObject().get("period").getAsInt(), e.getAsJsonObject().get("rent").getAsBigDecimal());
            }
        }
        MathContext mc = MathContext.DECIMAL64;
        BigDecimal r = annualPercent.divide(BigDecimal.valueOf(1200), mc);
        BigDecimal n = BigDecimal.valueOf(term);
        BigDecimal instalment;
        if (r.signum() == 0) {
            instalment = amount.divide(n, 2, RoundingMode.HALF_UP);
        } else {
            BigDecimal pow = BigDecimal.ONE.add(r).pow(term, mc);
            instalment = amount.multiply(r).multiply(pow).divide(pow.subtract(BigDecimal.ONE), 2, RoundingMode.HALF_UP);
        }
        BigDecimal principalEach = amount.divide(n, 2, RoundingMode.HALF_UP);

        JsonArray list = new JsonArray();
        BigDecimal balance = amount;
        BigDecimal total = BigDecimal.ZERO;
        for (int no = 1; no <= term; no++) {
            BigDecimal interest = balance.multiply(r).setScale(2, RoundingMode.HALF_UP);
            BigDecimal principal = !"equalprincipal".equals(type) ? instalment.subtract(interest) : principalEach;
            if (fixed.containsKey(no)) {
                principal = fixed.get(no).setScale(2, RoundingMode.HALF_UP).subtract(interest);
            }
            if (no == term) {
                principal = balance;
            }
            BigDecimal pay = principal.add(interest);
            balance = balance.subtract(principal);
            total = total.add(pay);

            JsonObject row = new JsonObject();
            row.addProperty("no", no);
            row.addProperty("yueGong", pay);
            row.addProperty("benJin", principal);
            row.addProperty("liXi", interest);
            row.addProperty("yuE", balance);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("repaymentList", list);
        out.addProperty("totalRent", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        out.addProperty("totalInterest", total.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return out;
    }
}
