/*
 * Holds a response whose rspBody wraps a single BacklogFlagItem, reached as
 * getRspBody().getData(). The item carries nine boolean flags and three text fields. All fields
 * are public. The item class has getters but no setters, so code that builds one assigns its
 * fields directly. All three classes declared here implement Serializable.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;

/**
 * description ：待办任务明细的标识flag
 */
public class GetBacklogFlagItemResponse extends BaseResponse implements Serializable {
    /**
     * Stays null until assigned, so code reading getRspBody().getData() must check each level for
     * null before using the item.
     */
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean implements Serializable {
        /**
         * There is no setter for data, so outside code fills it by assigning this public field.
         */
        public BacklogFlagItem data;

        public BacklogFlagItem getData() {
            return data;
        }

        /**
         * Declared without static, so each BacklogFlagItem belongs to an enclosing RspBodyBean.
         * Outside code creates one with rspBody.new BacklogFlagItem(), and serializing an item
         * also serializes the body that encloses it.
         */
        public class BacklogFlagItem implements Serializable{
            /**
             * additionalDocument : string
             * additionalDocumentName : string
             * carInfo : true
             * carRegisterInfo : true
             * commercialInsuranceInfo : true
             * compulsoryInsuranceInfo : true
             * enclosureInfo : true
             * expressInfo : true
             * gpsInfo : true
             * invoiceCarInfo : true
             * paymentCardInfo : true
             * rentType : string
             */

            public String additionalDocument;  //是否需要补件
            public String additionalDocumentName;  //补件名称
            /**
             * rentType and the two document fields are plain text and stay null, not empty, when
             * nothing fills them. additionalDocument is a String, so any yes or no check on it
             * compares text.
             */
            public String rentType;
            /**
             * A flag that is never set keeps Java's default of false, so a false value cannot be
             * told apart from a key that was left out.
             */
            public boolean carInfo;
            public boolean carRegisterInfo;
            public boolean commercialInsuranceInfo;
            public boolean compulsoryInsuranceInfo;
            public boolean enclosureInfo;
            public boolean expressInfo;
            public boolean gpsInfo;
            public boolean invoiceCarInfo;
            public boolean paymentCardInfo;

            public String getAdditionalDocument() {
                return additionalDocument;
            }

            public String getAdditionalDocumentName() {
                return additionalDocumentName;
            }

            public String getRentType() {
                return rentType;
            }

            public boolean isCarInfo() {
                return carInfo;
            }

            public boolean isCarRegisterInfo() {
                return carRegisterInfo;
            }

            public boolean isCommercialInsuranceInfo() {
                return commercialInsuranceInfo;
            }

            public boolean isCompulsoryInsuranceInfo() {
                return compulsoryInsuranceInfo;
            }

            public boolean isEnclosureInfo() {
                return enclosureInfo;
            }

            public boolean isExpressInfo() {
                return expressInfo;
            }

            public boolean isGpsInfo() {
                return gpsInfo;
            }

            public boolean isInvoiceCarInfo() {
                return invoiceCarInfo;
            }

            public boolean isPaymentCardInfo() {
                return paymentCardInfo;
            }
        }
    }

}
