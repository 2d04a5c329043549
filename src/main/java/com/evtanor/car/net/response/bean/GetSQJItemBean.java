/*
 * Holds a response whose rspBody wraps one ItemBean of thirteen boolean flags and six text fields,
 * with field names matching the keys in the sample payload of the class comment. Callers read
 * getRspBody().getData() and test the flags through the is-getters. Only carInfo, custInfo,
 * loanInfo and templateInfo have setters; the other fields change only by direct field assignment.
 * ItemBean is static and Serializable, so it can be passed on without its enclosing body.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;

/**
 * description ：授权级 模块
 */
public class GetSQJItemBean extends BaseResponse {


    /**
     * rspBody : {"data":{"baseInfo":true,"occupationInfo":true,"addressInfo":true,"contactInfo":true,"carInfo":true,"invoiceInfo":true,"guarantorInfo":true,"relativesInfo":true,"productInfo":true,"loanInfo":true,"templateInfo":true,"partnerRentInfo":true,"custInfo":true}}
     */

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {
        /**
         * data : {"baseInfo":true,"occupationInfo":true,"addressInfo":true,"contactInfo":true,"carInfo":true,"invoiceInfo":true,"guarantorInfo":true,"relativesInfo":true,"productInfo":true,"loanInfo":true,"templateInfo":true,"partnerRentInfo":true,"custInfo":true}
         */

        private ItemBean data;

        /**
         * The only way to reach the item, since data is private and has no setter. Returns null
         * until something fills the field.
         */
        public ItemBean getData() {
            return data;
        }


        /**
         * Static, so an ItemBean holds no reference to a RspBodyBean. This lets ItemBean implement
         * Serializable on its own even though RspBodyBean does not.
         */
        public static class ItemBean implements Serializable{
            /**
             * baseInfo : true
             * occupationInfo : true
             * addressInfo : true
             * contactInfo : true
             * carInfo : true
             * invoiceInfo : true
             * guarantorInfo : true
             * relativesInfo : true
             * productInfo : true
             * loanInfo : true
             * templateInfo : true
             * partnerRentInfo : true
             * custInfo : true
             */

            public boolean baseInfo;
            /**
             * A flag that is never set stays at Java's default of false. A caller therefore cannot
             * tell an absent key from an explicit false, and the all-true sample is the case where
             * every flag was sent as true.
             */
            public boolean occupationInfo;
            public boolean addressInfo;
            public boolean contactInfo;
            public boolean carInfo;
            public boolean invoiceInfo;
            public boolean guarantorInfo;
            public boolean relativesInfo;
            public boolean productInfo;
            public boolean loanInfo;
            public boolean templateInfo;
            public boolean partnerRentInfo;
            public boolean custInfo;
            /**
             * Each code field is paired with a Name field beside it, but only the code side has a
             * getter: getChannelCoopera, getCustType and getMarried. The three Name values are
             * read from their public fields, and all six stay null when absent.
             */
            public String channelCoopera; //合作渠道
            public String channelCooperaName; //合作渠道名字
            public String custType;  //客户类型
            public String custTypeName;  //客户类型名字
            public String married;  //是否结婚
            public String marriedName;  //是否结婚 string

            public String getChannelCoopera() {
                return channelCoopera;
            }

            public String getCustType() {
                return custType;
            }

            public String getMarried() {
                return married;
            }

            public boolean isBaseInfo() {
                return baseInfo;
            }

            public boolean isOccupationInfo() {
                return occupationInfo;
            }

            public boolean isAddressInfo() {
                return addressInfo;
            }

            public boolean isContactInfo() {
                return contactInfo;
            }

            public boolean isCarInfo() {
                return carInfo;
            }

            public boolean isInvoiceInfo() {
                return invoiceInfo;
            }

            public boolean isGuarantorInfo() {
                return guarantorInfo;
            }

            public boolean isRelativesInfo() {
                return relativesInfo;
            }

            public boolean isProductInfo() {
                return productInfo;
            }

            public boolean isLoanInfo() {
                return loanInfo;
            }

            public boolean isTemplateInfo() {
                return templateInfo;
            }

            public boolean isPartnerRentInfo() {
                return partnerRentInfo;
            }

            public boolean isCustInfo() {
                return custInfo;
            }

            /**
             * One of only four setters in ItemBean. The other nine flags have no setter and change
             * only by assigning the field.
             */
            public void setCarInfo(boolean carInfo) {
                this.carInfo = carInfo;
            }

            public void setCustInfo(boolean custInfo) {
                this.custInfo = custInfo;
            }

            public void setLoanInfo(boolean loanInfo) {
                this.loanInfo = loanInfo;
            }

            public void setTemplateInfo(boolean templateInfo) {
                this.templateInfo = templateInfo;
            }
        }
    }
}
