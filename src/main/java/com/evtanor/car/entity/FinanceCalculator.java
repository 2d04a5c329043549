/*
 * Holds one set of car-finance calculator values as plain text, built on BaseResponse so the same
 * object also carries whatever that base type adds. Every field is a public String. Its getter and
 * setter only read or write that field: nothing here parses, validates or derives one value from
 * another. Because the fields are public, code can bypass the accessors, so a rule later added to
 * a setter would not cover direct writes. Java serialization writes the inherited part only if
 * BaseResponse is itself Serializable.
 */
package com.evtanor.car.entity;

import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;

/**
 * @title 金融计算器数据
 */
public class FinanceCalculator extends BaseResponse implements Serializable {
    /**
     * Amounts and rates are kept as text, so "12000" and "12000.00" are different values here and
     * any arithmetic must parse them first. A field never set stays null, not "0", so a parse
     * needs a null check.
     */
    public String bailAmount;
    public String bailRate;
    /**
     * bailcd, bailcdName and bailcdqs are three independent fields, and this class draws no link
     * between them. Setting bailcd does not change bailcdName, so a caller that changes one must
     * set the others itself.
     */
    public String bailcd;
    public String bailcdName;
    public String bailcdqs;
    /**
     * carMoney is not reconciled with downPayAmount, financingAmount, feeAmount or tailPayAmount.
     * If the car price changes, whoever fills the object must recompute those figures and set them
     * too.
     */
    public String carMoney;
    /**
     * custRate is stored exactly as given, with no check on its range or format, and nothing here
     * reads it to derive monthlyRent.
     */
    public String custRate;
    /**
     * Each code and "Name" pair, such as deadLine and deadLineName or frequency and frequencyName,
     * is two unrelated strings. The class never looks one up from the other, so both must be set
     * together or they can disagree.
     */
    public String deadLine;
    public String deadLineName;
    /**
     * Amount and rate pairs such as downPayAmount and downPayRate, feeAmount and feeRate, or
     * tailPayAmount and tailPayRate are never cross-checked. Setting one leaves its partner as it
     * was.
     */
    public String downPayAmount;
    public String downPayRate;
    public String feeAmount;
    public String feeRate;
    /**
     * feeType and feeTypeName follow the same rule as the other code and name pairs: each is
     * filled on its own.
     */
    public String feeType;
    public String feeTypeName;
    public String finCommis;
    public String financingAmount;
    public String frequency;
    public String frequencyName;
    /**
     * The GPS fields (policy, policy name, product id, product name, price and gpsSfaz) are held
     * as given. Changing gpsProductId does not refresh gpsProductName or gpsPrice.
     */
    public String gpsPolicName;
    public String gpsPolicy;
    public String gpsPrice;
    public String gpsProductId;
    public String gpsProductName;
    public String gpsSfaz;
    public String interestRateName;
    /**
     * istail is free text that this class never reads. Its value does not clear or fill
     * tailPayAmount, tailPayRate, tailPrice or tailPriceRatio; callers that branch on it must
     * compare the exact string.
     */
    public String istail;
    public String loanPeriod;
    public String loanPeriodName;
    /**
     * monthlyRent is stored, not computed from financingAmount, custRate or loanPeriod. A changed
     * loan term therefore leaves the old monthly figure in place until it is set again.
     */
    public String monthlyRent;
    public String opType;
    public String opTypeName;
    public String payType;
    public String payTypeName;
    /**
     * prdCode and prdName are separate strings, so a product switch needs both setters called.
     */
    public String prdCode;
    public String prdName;
    public String rateLevel;
    public String rateLevelName;
    public String repaymentMethod;
    public String repaymentMethodName;
    /**
     * storeDiscount is kept as text and is not applied to carMoney or any other amount here.
     */
    public String storeDiscount;
    public String tailPayAmount;
    public String tailPayRate;
    /**
     * tailPrice and tailPriceRatio sit beside tailPayAmount and tailPayRate, but no code here
     * relates the two groups. Each value must be set on purpose.
     */
    public String tailPrice;
    public String tailPriceRatio;

    /**
     * Each getter returns its field as it is, with no default or formatting. A value the source
     * never filled comes back as null, and callers must handle that.
     */
    public String getBailAmount() {
        return bailAmount;
    }

    public String getBailRate() {
        return bailRate;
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

    public String getCarMoney() {
        return carMoney;
    }

    public String getCustRate() {
        return custRate;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public String getDeadLineName() {
        return deadLineName;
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

    public String getGpsSfaz() {
        return gpsSfaz;
    }

    public String getInterestRateName() {
        return interestRateName;
    }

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

    public String getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getPrdCode() {
        return prdCode;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getRateLevel() {
        return rateLevel;
    }

    public String getRateLevelName() {
        return rateLevelName;
    }

    public String getRepaymentMethod() {
        return repaymentMethod;
    }

    public String getRepaymentMethodName() {
        return repaymentMethodName;
    }

    public String getStoreDiscount() {
        return storeDiscount;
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

    /**
     * Each setter assigns its argument unchanged. Null, empty and non-numeric text are all
     * accepted, and a later call overwrites the earlier value with no trace.
     */
    public void setBailAmount(String bailAmount) {
        this.bailAmount = bailAmount;
    }

    public void setBailRate(String bailRate) {
        this.bailRate = bailRate;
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

    public void setCarMoney(String carMoney) {
        this.carMoney = carMoney;
    }

    public void setCustRate(String custRate) {
        this.custRate = custRate;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public void setDeadLineName(String deadLineName) {
        this.deadLineName = deadLineName;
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

    public void setGpsSfaz(String gpsSfaz) {
        this.gpsSfaz = gpsSfaz;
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

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPrdCode(String prdCode) {
        this.prdCode = prdCode;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public void setRateLevel(String rateLevel) {
        this.rateLevel = rateLevel;
    }

    public void setRateLevelName(String rateLevelName) {
        this.rateLevelName = rateLevelName;
    }

    public void setRepaymentMethod(String repaymentMethod) {
        this.repaymentMethod = repaymentMethod;
    }

    public void setRepaymentMethodName(String repaymentMethodName) {
        this.repaymentMethodName = repaymentMethodName;
    }

    public void setStoreDiscount(String storeDiscount) {
        this.storeDiscount = storeDiscount;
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
}
