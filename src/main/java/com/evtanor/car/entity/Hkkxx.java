/*
 * Holds repayment card details as nine public string fields with plain getters and setters: the
 * withholding account data, the card account type and the repayment bank. Two of the code fields
 * each have a matching name field.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class Hkkxx implements Serializable {
    public String debitCardName;
    public String networkName;
    /**
     * Identifier and card numbers are kept as strings, which preserves leading zeros and digit
     * counts that an int or long could lose.
     */
    public String certNo;//代扣证件编号
    public String bankNo;//代扣储蓄卡号
    public String repaymentNo;//	信用卡号
    /**
     * cardAccountTypeName is stored on its own, so setting cardAccountType does not update it; the
     * pair stays consistent only if both are written.
     */
    public String cardAccountType;//	账户类型（01：借记卡 02贷记卡）
    public String cardAccountTypeName;
    public String repaymentBank;//还款银行
    /**
     * repaymentBankName follows the same rule and is never derived from repaymentBank.
     */
    public String repaymentBankName;
    public String getBankNo() {
        return bankNo;
    }

    public String getCardAccountType() {
        return cardAccountType;
    }

    public String getCardAccountTypeName() {
        return cardAccountTypeName;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getDebitCardName() {
        return debitCardName;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getRepaymentBank() {
        return repaymentBank;
    }

    public String getRepaymentBankName() {
        return repaymentBankName;
    }

    public String getRepaymentNo() {
        return repaymentNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCardAccountType(String cardAccountType) {
        this.cardAccountType = cardAccountType;
    }

    public void setCardAccountTypeName(String cardAccountTypeName) {
        this.cardAccountTypeName = cardAccountTypeName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setDebitCardName(String debitCardName) {
        this.debitCardName = debitCardName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setRepaymentBank(String repaymentBank) {
        this.repaymentBank = repaymentBank;
    }

    public void setRepaymentBankName(String repaymentBankName) {
        this.repaymentBankName = repaymentBankName;
    }

    public void setRepaymentNo(String repaymentNo) {
        this.repaymentNo = repaymentNo;
    }
}
