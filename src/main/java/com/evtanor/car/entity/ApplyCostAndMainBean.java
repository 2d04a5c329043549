/*
 * Carries the cost and main terms of one financing application, including vehicle prices, financed
 * amount, down payment, tail payment, bail, fee, rate, term and GPS product, as public String
 * fields with a plain getter and setter for each. No value is computed, checked or converted
 * inside the class, so amounts and their rates can disagree unless the caller keeps them in line.
 * Many code fields have a matching Name field holding display text, and the two are set
 * independently. Only the implicit no-argument constructor exists, leaving every field null until
 * assigned.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 经销商app
 * 业务受理--融资预审批提交bean
 */
public class ApplyCostAndMainBean  implements Serializable {


    /**
     * Identifier fields, like every other field, are plain Strings; applyNo has the same name and
     * type as AgreementSigning.applyNo, but nothing here ties the two objects together.
     */
    public String acxId;
    public String applyNo;
    /**
     * Prices and amounts are decimal text; parse them, for example with BigDecimal, before any
     * arithmetic, since a null or empty value is stored without complaint.
     */
    public String carGuidePrice;
    public String carMoney;
    public String financingAmount;
    public String bailcd;
    public String bailcdqs;
    /**
     * Rate and amount are kept side by side with no link: setting tailPayRate to "20" with
     * carMoney "100000" does not fill tailPayAmount, so the caller must set both.
     */
    public String tailPayRate;
    public String tailPayAmount;
    /**
     * The same holds for this down payment pair, and for feeRate with feeAmount and bailRate with
     * bailAmount below.
     */
    public String downPayRate;
    public String downPayAmount;
    public String loanPeriod;
    /**
     * Holds the code only; its display text sits in frequencyName, which must be set separately.
     */
    public String frequency;
    public String interestRate;
    public String feeType;
    public String feeRate;
    public String feeAmount;
    public String qskzr;
    public String yjfkr;
    public String whetherInvoice;
    public String repaymentMethod;
    public String opType;
    /**
     * Not summed from any other field here; whatever the caller stores is returned as is.
     */
    public String totalAmount;
    public String userId; //用户ID
    public String tailPrice;
    public String istail;
    public String finCommis;
    public String bailRate;
    public String bailAmount;
    public String carType;  //车辆类型(1-全新车，2-二手车)
    public String rentType;
    public String monthlyRent;


    /**
     * Display names for the code fields above; each pairs with one code field by name, such as
     * interestRate with interestRateName or bailcd with bailcdName, but is set independently.
     */
    public String interestRateName;   //利率名称
    public String loanPeriodName;   //借款期限名称
    public String frequencyName;   //租金支付频率(1-月付，2-季付)
    public String feeTypeName;   //手续费名称
    public String bailRateName;   //保证金名称
    public String bailcdName;   //保障金名称(押金)
    public String whetherInvoiceName;   //外部收款模式名称
    public String opTypeName;   //作业类型名称
    public String repaymentMethodName;   //还款方式名称

    /**
     * The GPS selection is held as id and name for the product and for the policy, plus price,
     * count and installed flag, all as text.
     */
    public String gpsProductId;   //GPS产品id
    public String gpsProductName;   //GPS产品名称
    public String gpsPolicy;   //gps政策id
    public String gpsPolicName;   //gps政策名称
    /**
     * No total is derived: with a price of "500" and a count of "2", any total of "1000" is still
     * left to the caller.
     */
    public String gpsPrice;   //gps金额
    public String gpsNum;   //gps数量
    public String gpsIsInstalled;   //gps是否安装
    public String prdName;
    public String prdCode;
    /**
     * tailPriceRatio sits beside tailPrice just as tailPayRate sits beside tailPayAmount; neither
     * pair is linked or cross-checked inside this class.
     */
    public String tailPriceRatio;
    /**
     * Two further financing amounts besides financingAmount; the class keeps all three independent
     * and never reconciles them.
     */
    public String purchaseFinancingAmount;
    public String riskFinancingAmount;




    /**
     * Accessors follow JavaBean naming, so introspection-based tools see one property per field;
     * they add no logic over the public fields.
     */
    public String getAcxId() {
        return acxId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getBailAmount() {
        return bailAmount;
    }

    public String getBailRate() {
        return bailRate;
    }

    public String getBailRateName() {
        return bailRateName;
    }

    public String getBailcd() {
        return bailcd;
    }

    public String getBailcdName() {
        return bailcdName;
    }

    public String getBailcdqs() {
        return bailcdqs;
    }

    public String getCarGuidePrice() {
        return carGuidePrice;
    }

    public String getCarMoney() {
        return carMoney;
    }

    public String getCarType() {
        return carType;
    }

    public String getDownPayAmount() {
        return downPayAmount;
    }

    public String getDownPayRate() {
        return downPayRate;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public String getFinCommis() {
        return finCommis;
    }

    public String getFinancingAmount() {
        return financingAmount;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public String getGpsIsInstalled() {
        return gpsIsInstalled;
    }

    public String getGpsNum() {
        return gpsNum;
    }

    /**
     * The property name follows the field spelling gpsPolicName exactly, so any name-based mapping
     * must use that spelling rather than gpsPolicy plus Name.
     */
    public String getGpsPolicName() {
        return gpsPolicName;
    }

    public String getGpsPolicy() {
        return gpsPolicy;
    }

    public String getGpsPrice() {
        return gpsPrice;
    }

    public String getGpsProductId() {
        return gpsProductId;
    }

    public String getGpsProductName() {
        return gpsProductName;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getInterestRateName() {
        return interestRateName;
    }

    /**
     * Introspection turns getIstail into the property istail, matching the field name, so lookups
     * by either name agree.
     */
    public String getIstail() {
        return istail;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public String getLoanPeriodName() {
        return loanPeriodName;
    }

    public String getMonthlyRent() {
        return monthlyRent;
    }

    public String getOpType() {
        return opType;
    }

    public String getOpTypeName() {
        return opTypeName;
    }

    public String getPrdCode() {
        return prdCode;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getPurchaseFinancingAmount() {
        return purchaseFinancingAmount;
    }

    public String getQskzr() {
        return qskzr;
    }

    public String getRentType() {
        return rentType;
    }

    public String getRepaymentMethod() {
        return repaymentMethod;
    }

    public String getRepaymentMethodName() {
        return repaymentMethodName;
    }

    public String getRiskFinancingAmount() {
        return riskFinancingAmount;
    }

    public String getTailPayAmount() {
        return tailPayAmount;
    }

    public String getTailPayRate() {
        return tailPayRate;
    }

    public String getTailPrice() {
        return tailPrice;
    }

    public String getTailPriceRatio() {
        return tailPriceRatio;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public String getWhetherInvoice() {
        return whetherInvoice;
    }

    public String getWhetherInvoiceName() {
        return whetherInvoiceName;
    }

    public String getYjfkr() {
        return yjfkr;
    }

    /**
     * Setters assign the argument directly, so null or empty text is kept and later getters return
     * it unchanged.
     */
    public void setAcxId(String acxId) {
        this.acxId = acxId;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setBailAmount(String bailAmount) {
        this.bailAmount = bailAmount;
    }

    public void setBailRate(String bailRate) {
        this.bailRate = bailRate;
    }

    public void setBailRateName(String bailRateName) {
        this.bailRateName = bailRateName;
    }

    public void setBailcd(String bailcd) {
        this.bailcd = bailcd;
    }

    public void setBailcdName(String bailcdName) {
        this.bailcdName = bailcdName;
    }

    public void setBailcdqs(String bailcdqs) {
        this.bailcdqs = bailcdqs;
    }

    public void setCarGuidePrice(String carGuidePrice) {
        this.carGuidePrice = carGuidePrice;
    }

    public void setCarMoney(String carMoney) {
        this.carMoney = carMoney;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setDownPayAmount(String downPayAmount) {
        this.downPayAmount = downPayAmount;
    }

    public void setDownPayRate(String downPayRate) {
        this.downPayRate = downPayRate;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setFeeTypeName(String feeTypeName) {
        this.feeTypeName = feeTypeName;
    }

    public void setFinCommis(String finCommis) {
        this.finCommis = finCommis;
    }

    public void setFinancingAmount(String financingAmount) {
        this.financingAmount = financingAmount;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public void setGpsIsInstalled(String gpsIsInstalled) {
        this.gpsIsInstalled = gpsIsInstalled;
    }

    public void setGpsNum(String gpsNum) {
        this.gpsNum = gpsNum;
    }

    public void setGpsPolicName(String gpsPolicName) {
        this.gpsPolicName = gpsPolicName;
    }

    public void setGpsPolicy(String gpsPolicy) {
        this.gpsPolicy = gpsPolicy;
    }

    public void setGpsPrice(String gpsPrice) {
        this.gpsPrice = gpsPrice;
    }

    public void setGpsProductId(String gpsProductId) {
        this.gpsProductId = gpsProductId;
    }

    public void setGpsProductName(String gpsProductName) {
        this.gpsProductName = gpsProductName;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setInterestRateName(String interestRateName) {
        this.interestRateName = interestRateName;
    }

    public void setIstail(String istail) {
        this.istail = istail;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public void setLoanPeriodName(String loanPeriodName) {
        this.loanPeriodName = loanPeriodName;
    }

    public void setMonthlyRent(String monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setOpTypeName(String opTypeName) {
        this.opTypeName = opTypeName;
    }

    public void setPrdCode(String prdCode) {
        this.prdCode = prdCode;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public void setPurchaseFinancingAmount(String purchaseFinancingAmount) {
        this.purchaseFinancingAmount = purchaseFinancingAmount;
    }

    public void setQskzr(String qskzr) {
        this.qskzr = qskzr;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public void setRepaymentMethod(String repaymentMethod) {
        this.repaymentMethod = repaymentMethod;
    }

    public void setRepaymentMethodName(String repaymentMethodName) {
        this.repaymentMethodName = repaymentMethodName;
    }

    public void setRiskFinancingAmount(String riskFinancingAmount) {
        this.riskFinancingAmount = riskFinancingAmount;
    }

    public void setTailPayAmount(String tailPayAmount) {
        this.tailPayAmount = tailPayAmount;
    }

    public void setTailPayRate(String tailPayRate) {
        this.tailPayRate = tailPayRate;
    }

    public void setTailPrice(String tailPrice) {
        this.tailPrice = tailPrice;
    }

    public void setTailPriceRatio(String tailPriceRatio) {
        this.tailPriceRatio = tailPriceRatio;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWhetherInvoice(String whetherInvoice) {
        this.whetherInvoice = whetherInvoice;
    }

    public void setWhetherInvoiceName(String whetherInvoiceName) {
        this.whetherInvoiceName = whetherInvoiceName;
    }

    /**
     * Like every setter here, this one performs no validation, so a caller may set yjfkr without
     * qskzr or any other related field.
     */
    public void setYjfkr(String yjfkr) {
        this.yjfkr = yjfkr;
    }
}
