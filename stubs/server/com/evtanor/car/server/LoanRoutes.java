/*
 * Part of the stand-in for the app's back end: the loan application hub (ApplyLoanMainActivity) of
 * a loan contract (store.contracts), reached by the application number the Loan tab row carries.
 *
 * Invoice OCR (apply/contract/carInvoice) is an outside service in the real back end. This
 * stand-in does not read images: it answers from a seeded table of known invoice images
 * (invoiceOcr.json: {md5, vinCode, sellerName, invoiceCode, invoiceNumber, ...}) keyed by the MD5
 * of the uploaded file's bytes, and says that any other image can't be read. The known images are
 * stubs/server/data/invoices/*.png (pictures a user can pick on the phone).
 *
 * The withholding SMS (apply/Signing/doVerify) is not sent anywhere: the code it makes is kept in
 * the store ("smsCodes" table: {contractNo, tel, payAcctNo, code, used, createTime}) and printed on
 * the server's standard output as the message the phone would receive; doSign checks against it.
 *
 * Each contract's loan forms live in the contract record under "entry" (ContractInfo's shape:
 * contractInfo, orderInfo, carInvoice, carDetails, bankCard, insuranceInfos, financingItems,
 * financingItemsApply, custBaseInfos, invoiceAmt, salesMethod), made on first use from
 * loanEntries.json (by contractNo; a date written "today+N" / "today-N" is that many days from
 * the day the server starts) or, without a seed, from the contract's own fields.
 *   J apply/loanAppFormState/getLoanAppFormState {applyNo} -> LoanStateBean: each form's flag
 *       computed from what is saved (invoiceState, bankCardState, insuranceState, isAttachedInfoState,
 *       attachedInfoState, isIdCardState, certificateMainState / certificateBorrowedState: 00 expired,
 *       01 expiring within 30 days, 02 valid; loanInfoState, imageAttachmentsState, signContractState
 *       1 once every signer's contract files are signed (LoanSignRoutes) ...)
 *   F apply/contract/entry/info {applyNo} -> the entry
 *   J apply/contract/save {ContractInfo, linkType, flag}: linkType contractInfo (invoice: VIN of 17
 *       characters without I, O, Q), bankCard, insuranceInfo; without a linkType the add-on items'
 *       amounts and changed certificate dates (end date not before today)
 *   U apply/contract/carInvoice (part "file") -> InvoiceBean, see above
 *   J apply/Signing/doVerify / doSign {applyNo, contractNo, chlCd, payAcctNm, payAcctNo, cardNo, tel, vc}
 *   J apply/contract/uploadFile {frontIDCard, reverseIDCard, custRole, id: contractNo, uploadScene}
 *       the customer's ID-card images ("attachments" table, busiNo = contractNo)
 *   J apply/loan/loanApplySubmitInfo {LoanStateBean, userRelName, phone, submitFlag, pcOrApp}
 *       a direct-submit role's submission: the contract moves to 已提交 (02)
 */
package com.evtanor.car.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LoanRoutes {

    /** Contract states whose forms may still be changed: 待提交, 已退回, 资方退回. */
    private static final List<String> EDITABLE = Arrays.asList("01", "05", "08");
    /** A certificate ending within this many days counts as expiring. */
    private static final int EXPIRING_DAYS = 30;
    private static final Pattern RELATIVE_DATE = Pattern.compile("today([+-]\\d+)");
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoanRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.route("apply/loanAppFormState/getLoanAppFormState", req -> {
            JsonObject c = OrderRoutes.contract(store, req, "applyNo", Store.str(req.json(), "applyNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            return Reply.ok(state(store, c));
        });

        server.route("apply/contract/entry/info", req -> {
            JsonObject c = OrderRoutes.contract(store, req, "applyNo", req.formField("applyNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            return Reply.ok(entry(store, c).deepCopy());
        });

        server.route("apply/contract/save", req -> {
            JsonObject body = req.json();
            JsonObject c = OrderRoutes.contract(store, req, "applyNo", Store.str(body, "applyNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            if (!EDITABLE.contains(Store.str(c, "contractApplyStatus"))) {
                return Reply.fail("当前合同状态不可修改");
            }
            JsonObject e = entry(store, c);
            String linkType = Store.str(body, "linkType");
            String refused;
            if ("contractInfo".equals(linkType)) {
                refused = saveInvoice(store, c, e, body);
            } else if ("bankCard".equals(linkType)) {
                refused = saveBankCard(store, e, body);
            } else if ("insuranceInfo".equals(linkType)) {
                refused = saveInsurance(store, e, body);
            } else {
                refused = saveItemsAndCertificates(e, body);
                if (refused == null) {
                    GpsRoutes.saveOlderForms(e, body);
                }
            }
            if (refused != null) {
                return Reply.fail(refused);
            }
            e.addProperty("updateTime", Store.now());
            c.addProperty("updateTime", Store.now());
            return Reply.envelope(Reply.OK, "保存成功", e.deepCopy());
        });

        server.route("apply/contract/carInvoice", req -> {
            Multipart.Part file = Multipart.part(req, "file");
            if (file == null || file.bytes.length == 0) {
                return Reply.fail("请选择发票图片");
            }
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(file.bytes)));
            JsonObject known = Store.find(store.table("invoiceOcr"), "md5", md5);
            if (known == null) {
                return Reply.fail("发票识别失败，请上传清晰的发票照片");
            }
            JsonObject data = known.deepCopy();
            data.remove("md5");
            data.addProperty("requestId", md5);
            return Reply.ok(data);
        });

        server.route("apply/Signing/doVerify", req -> {
            JsonObject body = req.json();
            JsonObject c = OrderRoutes.contract(store, req, "contractNo", Store.str(body, "contractNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            String refused = checkSigning(store, body);
            if (refused != null) {
                return Reply.fail(refused);
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject sms = new JsonObject();
            sms.addProperty("contractNo", Store.str(c, "contractNo"));
            sms.addProperty("tel", Store.str(body, "tel"));
            sms.addProperty("payAcctNo", Store.str(body, "payAcctNo"));
            sms.addProperty("code", code);
            sms.addProperty("used", "0");
            sms.addProperty("createTime", Store.now());
            store.table("smsCodes").add(sms);
            System.out.println("(SMS to " + Store.str(body, "tel") + ": 【代扣签约】您的验证码为" + code
                    + "，用于合同" + Store.str(c, "contractNo") + "的还款账户代扣签约)");
            return Reply.ok();
        });

        server.route("apply/Signing/doSign", req -> {
            JsonObject body = req.json();
            JsonObject c = OrderRoutes.contract(store, req, "contractNo", Store.str(body, "contractNo"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            String refused = checkSigning(store, body);
            if (refused != null) {
                return Reply.fail(refused);
            }
            JsonObject sms = null;
            for (JsonObject s : store.table("smsCodes")) {
                if (Store.str(c, "contractNo").equals(Store.str(s, "contractNo")) && "0".equals(Store.str(s, "used"))
                        && Store.str(body, "tel").equals(Store.str(s, "tel"))
                        && Store.str(body, "payAcctNo").equals(Store.str(s, "payAcctNo"))) {
                    sms = s;
                }
            }
            if (sms == null) {
                return Reply.fail("请先获取短信验证码");
            }
            if (!Store.str(sms, "code").equals(Store.str(body, "vc"))) {
                return Reply.fail("短信验证码错误");
            }
            sms.addProperty("used", "1");
            JsonObject card = obj(entry(store, c), "bankCard");
            card.addProperty("authorizeWay", "online");
            card.addProperty("verStatus", "1");
            card.addProperty("verCode", Store.str(body, "vc"));
            card.addProperty("signedAccountNo", Store.str(body, "payAcctNo"));
            card.addProperty("signedTel", Store.str(body, "tel"));
            card.addProperty("updateTime", Store.now());
            return Reply.ok();
        });

        server.route("apply/contract/uploadFile", req -> {
            JsonObject body = req.json();
            JsonObject c = OrderRoutes.contract(store, req, "contractNo", Store.str(body, "id"));
            if (c == null) {
                return Reply.fail("合同不存在");
            }
            String role = Store.str(body, "custRole");
            String prefix = "01".equals(role) ? "mainBorrower" : "02".equals(role) ? "comBorrower" : null;
            if (prefix == null) {
                return Reply.fail("不支持当前客户类型");
            }
            String refused = idCardSide(store, req, c, prefix + "IdCardFront", Store.str(body, "frontIDCard"), "请先上传身份证人像面！");
            if (refused == null) {
                refused = idCardSide(store, req, c, prefix + "IdCardBack", Store.str(body, "reverseIDCard"), "请先上传身份证国徽面！");
            }
            return refused == null ? Reply.ok() : Reply.fail(refused);
        });

        server.route("apply/loan/loanApplySubmitInfo", req -> {
            JsonObject body = req.json();
            JsonObject c = OrderRoutes.contract(store, req, "contractNo", Store.str(body, "contractNo"));
            if (c == null || !Store.str(c, "applyNo").equals(Store.str(body, "applyNo"))) {
                return Reply.fail("合同不存在");
            }
            String status = Store.str(c, "contractApplyStatus");
            if (!EDITABLE.contains(status) || !status.equals(Store.str(body, "submitFlag"))) {
                return Reply.fail("合同状态已变更，请刷新后重试");
            }
            Set<String> roles = store.roleCodes(req.user());
            String carKind = Store.str(c, "businessType");
            if (!(roles.contains("ROLE_XCPAYMENT") && "newCar".equals(carKind))
                    && !(roles.contains("ROLE_PAYMENT") && "oldCar".equals(carKind))) {
                return Reply.fail("您没有直接提交放款申请的权限");
            }
            JsonObject s = state(store, c);
            if (!"1".equals(Store.str(s, "invoiceState"))) {
                return Reply.fail("请先录入发票信息");
            }
            if (!"1".equals(Store.str(s, "loanInfoState"))) {
                return Reply.fail("请先完成信息录入");
            }
            List<String> missing = UploadRoutes.missing(store, "loanApply", Store.str(c, "contractNo"));
            if (!missing.isEmpty()) {
                return Reply.fail("请上传：" + String.join("、", missing));
            }
            c.addProperty("contractApplyStatus", "02");
            c.addProperty("loanReporter", Store.str(req.user(), "username"));
            if (Store.blank(Store.str(c, "lendingFirstDate"))) {
                c.addProperty("lendingFirstDate", Store.now().substring(0, 10));
            }
            c.addProperty("updateTime", Store.now());
            obj(entry(store, c), "contractInfo").addProperty("contractStatus", "02");
            JsonObject a = Store.find(store.applications, "applyNo", Store.str(c, "applyNo"));
            if (a != null) {
                OrderRoutes.record(a, "放款申请提交", req.user());
            }
            return Reply.ok(state(store, c));
        });
    }

    // ---- the contract's forms ----

    /** The contract's loan forms, made on first use from loanEntries.json or the contract's fields. */
    static JsonObject entry(Store store, JsonObject c) {
        JsonElement held = c.get("entry");
        if (held != null && held.isJsonObject()) {
            return held.getAsJsonObject();
        }
        String contractNo = Store.str(c, "contractNo");
        JsonObject seed = Store.find(store.table("loanEntries"), "contractNo", contractNo);
        JsonObject e = seed == null ? new JsonObject() : (JsonObject) dates(seed.deepCopy());
        e.remove("contractNo");
        String applyNo = Store.str(c, "applyNo");
        String custName = Store.str(c, "custName");
        e.addProperty("applyNo", applyNo);

        JsonObject contractInfo = obj(e, "contractInfo");
        contractInfo.addProperty("contractNo", contractNo);
        contractInfo.addProperty("applyNo", applyNo);
        contractInfo.addProperty("custName", custName);
        contractInfo.addProperty("contractStatus", Store.str(c, "contractApplyStatus"));
        contractInfo.addProperty("createBy", Store.str(c, "createBy"));
        contractInfo.addProperty("loanReporter", Store.str(c, "loanReporter"));
        contractInfo.addProperty("createTime", Store.str(c, "createTime"));

        JsonObject orderInfo = obj(e, "orderInfo");
        orderInfo.addProperty("applyNo", applyNo);
        orderInfo.addProperty("custName", custName);
        if (!orderInfo.has("businessType")) {
            orderInfo.addProperty("businessType", "01");
        }
        orderInfo.addProperty("carType", Store.str(c, "carType"));
        orderInfo.addProperty("carNature", Store.str(c, "carNature"));
        orderInfo.addProperty("productName", Store.str(c, "productName"));
        JsonObject channel = store.channel(Store.str(c, "channelId"));
        orderInfo.addProperty("channelName", Store.str(channel, "channelFullName"));

        JsonObject car = obj(e, "carDetails");
        car.addProperty("applyNo", applyNo);
        car.addProperty("contractNo", contractNo);
        if (!car.has("carVin")) {
            car.addProperty("carVin", Store.str(c, "carVin"));
        }
        JsonObject invoice = obj(e, "carInvoice");
        invoice.addProperty("applyNo", applyNo);
        if (!invoice.has("invoiceNature")) {
            invoice.addProperty("invoiceNature", "personal");
        }
        JsonObject card = obj(e, "bankCard");
        card.addProperty("contractNo", contractNo);
        card.addProperty("applyNo", applyNo);
        card.addProperty("custName", custName);
        if (!card.has("accountName")) {
            card.addProperty("accountName", custName);
        }
        for (String list : new String[]{"insuranceInfos", "financingItems", "financingItemsApply", "custBaseInfos"}) {
            if (!e.has(list) || !e.get(list).isJsonArray()) {
                e.add(list, new JsonArray());
            }
        }
        JsonArray custs = e.getAsJsonArray("custBaseInfos");
        if (custs.size() == 0) {
            JsonObject main = new JsonObject();
            main.addProperty("id", contractNo + "-01");
            main.addProperty("custRole", "01");
            main.addProperty("custName", custName);
            main.addProperty("fullName", custName);
            main.addProperty("certType", "00001");
            main.addProperty("isLongTerm", false);
            custs.add(main);
        }
        for (JsonElement x : custs) {
            x.getAsJsonObject().addProperty("applyNo", applyNo);
            if (!card.has("certNo") && "01".equals(Store.str(x.getAsJsonObject(), "custRole"))) {
                card.addProperty("certNo", Store.str(x.getAsJsonObject(), "certNo"));
            }
        }
        if (!e.has("invoiceAmt")) {
            JsonObject a = Store.find(store.applications, "applyNo", applyNo);
            String price = Store.str(a, "salePrice");
            e.addProperty("invoiceAmt", price == null ? "0" : price);
        }
        GpsRoutes.complete(store, c, e);
        c.add("entry", e);
        return e;
    }

    /** The form flags of the hub (LoanStateBean), computed from the contract's saved forms. */
    static JsonObject state(Store store, JsonObject c) {
        JsonObject e = entry(store, c);
        JsonObject s = new JsonObject();
        s.addProperty("applyNo", Store.str(c, "applyNo"));
        s.addProperty("contractNo", Store.str(c, "contractNo"));
        s.addProperty("contractStatus", Store.str(c, "contractApplyStatus"));
        s.addProperty("businessType", Store.str(obj(e, "orderInfo"), "businessType"));
        s.addProperty("carNature", Store.str(c, "carNature"));
        String control = Store.str(c, "modificationFieldControl");
        s.addProperty("modificationFieldControl", control == null ? "" : control);
        s.addProperty("isLoanContract", "1");
        s.addProperty("isNeedSign", "0");
        for (String k : new String[]{"signContractState", "signMainManState", "signWereBorrowedState", "signGuarantorState",
                "signWitnessesState", "signCarDealerState", "isGpsState", "gpsState"}) {
            s.addProperty(k, "0");
        }
        s.addProperty("signContractState", LoanSignRoutes.signed(store, c) ? "1" : "0");

        boolean invoice = invoiceDone(e);
        boolean needCard = "1".equals(Store.str(c, "needBankCard"));
        boolean card = !needCard || bankCardDone(e);
        boolean insurance = insuranceDone(e);
        boolean attached = false;
        boolean attachedDone = true;
        for (JsonElement x : e.getAsJsonArray("financingItems")) {
            JsonObject item = x.getAsJsonObject();
            if (item.has("isView") && item.get("isView").getAsBoolean()) {
                attached = true;
                attachedDone &= isAmount(Store.str(item, "financeItemAmt"));
            }
        }
        String main = certificateState(e, "01");
        String borrowed = certificateState(e, "02");
        boolean renewed = "1".equals(Store.str(e, "certificateUpdateState"));
        boolean certBlocked = "00".equals(main) || "01".equals(main) || "00".equals(borrowed) || "01".equals(borrowed);
        String carType = Store.str(c, "carType");
        boolean other = !("02".equals(carType) || "03".equals(carType)) || e.has("otherInfo");

        s.addProperty("invoiceState", invoice ? "1" : "0");
        s.addProperty("bankCardState", card ? "1" : "0");
        s.addProperty("insuranceState", insurance ? "1" : "0");
        s.addProperty("isAttachedInfoState", attached ? "1" : "0");
        s.addProperty("attachedInfoState", attached && attachedDone ? "1" : "0");
        s.addProperty("certificateMainState", main);
        s.addProperty("certificateBorrowedState", borrowed);
        s.addProperty("certificateUpdateState", renewed ? "1" : "0");
        s.addProperty("isIdCardState", certBlocked || renewed ? "1" : "0");
        s.addProperty("otherState", other ? "1" : "0");
        s.addProperty("loanInfoState", invoice && card && insurance && (!attached || attachedDone) && !certBlocked && other ? "1" : "0");
        s.addProperty("imageAttachmentsState", UploadRoutes.missing(store, "loanApply", Store.str(c, "contractNo")).isEmpty() ? "1" : "0");
        return s;
    }

    private static boolean invoiceDone(JsonObject e) {
        return !Store.blank(Store.str(e, "salesMethod")) && vinRefusal(Store.str(obj(e, "carDetails"), "carVin")) == null
                && !Store.blank(Store.str(obj(e, "carInvoice"), "invoiceUnit"));
    }

    private static boolean bankCardDone(JsonObject e) {
        JsonObject card = obj(e, "bankCard");
        for (String k : new String[]{"authorizeWay", "bankCode", "accountNo", "openProvince", "openCity"}) {
            if (Store.blank(Store.str(card, k))) {
                return false;
            }
        }
        return !"online".equals(Store.str(card, "authorizeWay")) || "1".equals(Store.str(card, "verStatus"));
    }

    private static boolean insuranceDone(JsonObject e) {
        for (JsonElement x : e.getAsJsonArray("insuranceInfos")) {
            JsonObject i = x.getAsJsonObject();
            if ("business".equals(Store.str(i, "insuranceType")) && insuranceRefusal(i) == null) {
                return true;
            }
        }
        return false;
    }

    /** The worst certificate state of the customers in that role: 00 expired, 01 expiring, 02 valid; "" when none. */
    private static String certificateState(JsonObject e, String role) {
        String worst = "";
        for (JsonElement x : e.getAsJsonArray("custBaseInfos")) {
            JsonObject cust = x.getAsJsonObject();
            if (!role.equals(Store.str(cust, "custRole"))) {
                continue;
            }
            String st;
            Date end = longTerm(cust) ? null : day(Store.str(cust, "certEndDate"));
            if (longTerm(cust) || Store.blank(Store.str(cust, "certEndDate"))) {
                // long-term, or no certificate dates recorded for this customer
                st = "02";
            } else if (end == null || end.before(today(0))) {
                st = "00";
            } else if (!end.after(today(EXPIRING_DAYS))) {
                st = "01";
            } else {
                st = "02";
            }
            if (worst.isEmpty() || st.compareTo(worst) < 0) {
                worst = st;
            }
        }
        return worst;
    }

    // ---- saving the forms ----

    /** 发票信息: sales method, invoicing unit, VIN, lending mode. */
    private static String saveInvoice(Store store, JsonObject c, JsonObject e, JsonObject body) {
        JsonObject sentInvoice = obj(body, "carInvoice");
        String salesMethod = Store.str(body, "salesMethod");
        if (Store.blank(salesMethod) || !inDictionary(store, "salesMethod", salesMethod)) {
            return "销售方式不能为空！";
        }
        String vin = Store.str(obj(body, "carDetails"), "carVin");
        vin = vin == null ? "" : vin.trim().toUpperCase();
        String refused = vinRefusal(vin);
        if (refused != null) {
            return refused;
        }
        String unit = Store.str(sentInvoice, "invoiceUnit");
        if (Store.blank(unit)) {
            return "开票单位不能为空！";
        }
        e.addProperty("salesMethod", salesMethod);
        JsonObject invoice = obj(e, "carInvoice");
        invoice.addProperty("invoiceUnit", unit.trim());
        String amt = Store.str(sentInvoice, "invoiceAmt");
        if (isAmount(amt)) {
            invoice.addProperty("invoiceAmt", amt);
        }
        invoice.addProperty("updateTime", Store.now());
        obj(e, "carDetails").addProperty("carVin", vin);
        String lendingMode = Store.str(obj(body, "contractInfo"), "lendingMode");
        if (!Store.blank(lendingMode)) {
            obj(e, "contractInfo").addProperty("lendingMode", lendingMode);
        }
        c.addProperty("carVin", vin);
        return null;
    }

    /** A VIN is 17 characters and holds no I, O or Q; the refusal, or null. */
    static String vinRefusal(String vin) {
        if (Store.blank(vin)) {
            return "VIN号不能为空！";
        }
        if (vin.length() != 17) {
            return "VIN号长度必需为17位！";
        }
        if (vin.contains("I") || vin.contains("O") || vin.contains("Q")) {
            return "VIN号不能输入I、O、Q";
        }
        return null;
    }

    /** 银行卡信息: a changed account or phone needs the withholding signed again. */
    private static String saveBankCard(Store store, JsonObject e, JsonObject body) {
        JsonObject sent = obj(body, "bankCard");
        String way = Store.str(sent, "authorizeWay");
        if (!"online".equals(way) && !"offline".equals(way)) {
            return "签约方式不能为空！";
        }
        String bankCode = Store.str(sent, "bankCode");
        if (Store.blank(bankCode) || !inDictionary(store, "bank", bankCode)) {
            return "还款银行不能为空！";
        }
        String accountNo = Store.str(sent, "accountNo");
        if (Store.blank(accountNo) || !accountNo.matches("\\d{8,30}")) {
            return "还款帐号只能是数字！";
        }
        if (Store.blank(Store.str(sent, "openProvince")) || Store.blank(Store.str(sent, "openCity"))) {
            return "开卡省市不能为空！";
        }
        String phone = Store.str(sent, "bankPhone");
        if ("online".equals(way) && (phone == null || !phone.matches("1\\d{10}"))) {
            return "预留手机号码不能为空！";
        }
        JsonObject card = obj(e, "bankCard");
        card.addProperty("authorizeWay", way);
        card.addProperty("bankCode", bankCode);
        card.addProperty("accountNo", accountNo);
        card.addProperty("bankPhone", phone == null ? "" : phone);
        card.addProperty("openProvince", Store.str(sent, "openProvince"));
        card.addProperty("openCity", Store.str(sent, "openCity"));
        JsonArray temp = new JsonArray();
        temp.add(Store.str(sent, "openProvince"));
        temp.add(Store.str(sent, "openCity"));
        card.add("openAddressTemp", temp);
        boolean signed = accountNo.equals(Store.str(card, "signedAccountNo")) && phone != null && phone.equals(Store.str(card, "signedTel"));
        card.addProperty("verStatus", "online".equals(way) && signed ? "1" : "0");
        card.addProperty("updateTime", Store.now());
        return null;
    }

    /** 保险信息: the commercial policy replaces the stored list. */
    private static String saveInsurance(Store store, JsonObject e, JsonObject body) {
        JsonElement sent = body.get("insuranceInfos");
        JsonArray kept = new JsonArray();
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement x : sent.getAsJsonArray()) {
                JsonObject i = Store.flat(x.getAsJsonObject());
                String refused = insuranceRefusal(i);
                if (refused != null) {
                    return refused;
                }
                String company = Store.str(i, "insuranceCompany");
                if (!"paper".equals(Store.str(i, "insuranceMode")) && !inDictionary(store, "insurance", company)) {
                    return "商业险-保险公司不能为空！";
                }
                i.addProperty("updateTime", Store.now());
                kept.add(i);
            }
        }
        if (kept.size() == 0) {
            return "投保方式不能为空！";
        }
        e.add("insuranceInfos", kept);
        return null;
    }

    private static String insuranceRefusal(JsonObject i) {
        String mode = Store.str(i, "insuranceMode");
        if (Store.blank(mode)) {
            return "投保方式不能为空！";
        }
        if ("paper".equals(mode)) {
            Date start = day(Store.str(i, "insuranceStartTime"));
            Date end = day(Store.str(i, "insuranceEndTime"));
            if (start == null) {
                return "商业险开始日期不能为空！";
            }
            if (end == null) {
                return "商业险结束日期不能为空！";
            }
            if (!end.after(start)) {
                return "商业险结束日期须晚于开始日期";
            }
            return null;
        }
        if (Store.blank(Store.str(i, "insuranceCompany"))) {
            return "商业险-保险公司不能为空！";
        }
        if (Store.blank(Store.str(i, "insuranceNo"))) {
            return "商业险-保单号不能为空！";
        }
        return null;
    }

    /**
     * A save without a link type sends the whole contract: the add-on items' amounts (附加贷) and
     * any customer whose certificate dates changed (证件变更) are taken.
     */
    private static String saveItemsAndCertificates(JsonObject e, JsonObject body) {
        JsonElement items = body.get("financingItems");
        JsonElement custs = body.get("custBaseInfos");
        // check everything first, so a refused save changes nothing
        if (items != null && items.isJsonArray()) {
            for (JsonElement x : items.getAsJsonArray()) {
                JsonObject sent = x.getAsJsonObject();
                JsonObject held = Store.find(objects(e, "financingItems"), "id", Store.str(sent, "id"));
                String amt = Store.str(sent, "financeItemAmt");
                if (held != null && !same(amt, Store.str(held, "financeItemAmt")) && !isAmount(amt)) {
                    return Store.str(held, "financeItemName") + "不能为空！";
                }
            }
        }
        if (custs != null && custs.isJsonArray()) {
            for (JsonElement x : custs.getAsJsonArray()) {
                JsonObject sent = x.getAsJsonObject();
                JsonObject held = Store.find(objects(e, "custBaseInfos"), "id", Store.str(sent, "id"));
                if (held == null || !certificateChanged(held, sent)) {
                    continue;
                }
                if (day(Store.str(sent, "certStartDate")) == null) {
                    return "证件开始日期不能为空！";
                }
                Date end = day(Store.str(sent, "certEndDate"));
                if (!longTerm(sent) && (end == null || end.before(today(0)))) {
                    return "证件到期日期请选择当前日期之后的时间";
                }
            }
        }
        if (items != null && items.isJsonArray()) {
            for (JsonElement x : items.getAsJsonArray()) {
                JsonObject sent = x.getAsJsonObject();
                JsonObject held = Store.find(objects(e, "financingItems"), "id", Store.str(sent, "id"));
                if (held != null) {
                    held.addProperty("financeItemAmt", Store.str(sent, "financeItemAmt"));
                }
            }
        }
        if (custs != null && custs.isJsonArray()) {
            for (JsonElement x : custs.getAsJsonArray()) {
                JsonObject sent = x.getAsJsonObject();
                JsonObject held = Store.find(objects(e, "custBaseInfos"), "id", Store.str(sent, "id"));
                if (held == null || !certificateChanged(held, sent)) {
                    continue;
                }
                held.addProperty("certStartDate", Store.str(sent, "certStartDate"));
                held.addProperty("certEndDate", longTerm(sent) ? "9999-12-31" : Store.str(sent, "certEndDate"));
                held.addProperty("isLongTerm", longTerm(sent));
                held.addProperty("isExpire", false);
                held.addProperty("updateTime", Store.now());
                e.addProperty("certificateUpdateState", "1");
            }
        }
        return null;
    }

    private static boolean certificateChanged(JsonObject held, JsonObject sent) {
        return !same(Store.str(held, "certStartDate"), Store.str(sent, "certStartDate"))
                || !same(Store.str(held, "certEndDate"), Store.str(sent, "certEndDate"))
                || longTerm(held) != longTerm(sent);
    }

    // ---- signing and certificate images ----

    private static String checkSigning(Store store, JsonObject body) {
        if (Store.blank(Store.str(body, "chlCd")) || !inDictionary(store, "bank", Store.str(body, "chlCd"))) {
            return "还款银行不能为空！";
        }
        String account = Store.str(body, "payAcctNo");
        if (account == null || !account.matches("\\d{8,30}")) {
            return "还款帐号只能是数字！";
        }
        String tel = Store.str(body, "tel");
        if (tel == null || !tel.matches("1\\d{10}")) {
            return "请输入正确的预留手机号码";
        }
        return null;
    }

    /** One side of a customer's ID card: a newly stored file replaces the kept one; else one must be kept. */
    private static String idCardSide(Store store, Request req, JsonObject c, String code, String fileId, String missing) {
        String busiNo = Store.str(c, "contractNo");
        List<JsonObject> rows = store.table("attachments");
        if (Store.blank(fileId)) {
            for (JsonObject r : rows) {
                if (busiNo.equals(Store.str(r, "busiNo")) && code.equals(Store.str(r, "attachmentCode")) && HomeRoutes.live(r)) {
                    return null;
                }
            }
            return missing;
        }
        JsonObject file = Store.find(store.table("files"), "fileId", fileId);
        if (file == null) {
            return missing;
        }
        rows.removeIf(r -> busiNo.equals(Store.str(r, "busiNo")) && code.equals(Store.str(r, "attachmentCode")));
        JsonObject r = new JsonObject();
        r.addProperty("busiNo", busiNo);
        r.addProperty("belongNo", busiNo);
        r.addProperty("attachmentCode", code);
        r.addProperty("fileId", fileId);
        r.addProperty("fileType", Store.str(file, "fileType"));
        r.addProperty("fileName", Store.str(file, "fileName"));
        r.addProperty("createBy", Store.str(req.user(), "username"));
        r.addProperty("createTime", Store.now());
        r.addProperty("delFlag", "0");
        rows.add(r);
        return null;
    }

    // ---- helpers ----

    /** A member object, made when absent. */
    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) {
            JsonObject made = new JsonObject();
            o.add(key, made);
            return made;
        }
        return e.getAsJsonObject();
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement x : o.getAsJsonArray(key)) {
            out.add(x.getAsJsonObject());
        }
        return out;
    }

    private static boolean inDictionary(Store store, String type, String value) {
        JsonElement list = store.dictionaries.get(type);
        if (list == null || !list.isJsonArray() || value == null) {
            return false;
        }
        for (JsonElement x : list.getAsJsonArray()) {
            if (value.equals(Store.str(x.getAsJsonObject(), "value"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAmount(String s) {
        if (Store.blank(s)) {
            return false;
        }
        try {
            return new BigDecimal(s.trim().replace(",", "")).signum() >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean same(String a, String b) {
        return (a == null ? "" : a).equals(b == null ? "" : b);
    }

    private static boolean longTerm(JsonObject cust) {
        JsonElement e = cust.get("isLongTerm");
        return (e != null && e.isJsonPrimitive() && e.getAsBoolean()) || "9999-12-31".equals(Store.str(cust, "certEndDate"));
    }

    /** A yyyy-MM-dd day (a longer text's first ten characters), or null. */
    private static Date day(String s) {
        if (s == null || s.trim().length() < 10) {
            return null;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return f.parse(s.trim().substring(0, 10));
        } catch (ParseException e) {
            return null;
        }
    }

    /** Today at 00:00 plus that many days. */
    private static Date today(int days) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTime();
    }

    /** Seed dates written relative to today ("today+15") become yyyy-MM-dd days. */
    private static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(dates(m.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, dates(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_DATE.matcher(e.getAsString());
            if (m.matches()) {
                return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(today(Integer.parseInt(m.group(1)))));
            }
        }
        return e;
    }
}
