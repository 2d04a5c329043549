/*
 * Carries the data for binding a bank card to an application through a channel: account name and
 * numbers, phone, verification code and agreement number. All eight fields are public Strings with
 * pass-through accessors and no checks.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 银行卡签约
 */
public class BankCardSigning implements Serializable {

    public String applyNo; // 进件编码
    /**
     * cardNo and payAcctNo are separate fields and nothing here keeps them equal, so a caller that
     * needs both must set both.
     */
    public String cardNo; // 绑定卡号
    public String chlCd; // 渠道代码
    public String contractNo; // 协议号
    public String payAcctNm; // 户名
    public String payAcctNo; // 绑定银行卡号
    public String tel; // 手机号
    /**
     * The verification code is stored as plain text in a Serializable object, so it is carried
     * along in any serialized copy.
     */
    public String vc; // 验证码

    public String getApplyNo() {
        return applyNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getChlCd() {
        return chlCd;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getPayAcctNm() {
        return payAcctNm;
    }

    public String getPayAcctNo() {
        return payAcctNo;
    }

    public String getTel() {
        return tel;
    }

    public String getVc() {
        return vc;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setChlCd(String chlCd) {
        this.chlCd = chlCd;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setPayAcctNm(String payAcctNm) {
        this.payAcctNm = payAcctNm;
    }

    public void setPayAcctNo(String payAcctNo) {
        this.payAcctNo = payAcctNo;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setVc(String vc) {
        this.vc = vc;
    }
}
