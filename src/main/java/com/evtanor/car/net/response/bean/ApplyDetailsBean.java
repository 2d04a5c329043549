/*
 * Maps a nested response in which the outer bean exposes rspBody. Its RspBodyBean hands out a
 * DataBean of one application's fields and an ArrayList of ApproveRecord entries. Every DataBean
 * value, money and ratios included, is kept as a String, so any formatting or arithmetic is left
 * to the caller. The getters return the stored objects themselves, so a caller that changes a
 * returned list changes the bean.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.ApproveRecord;
import com.evtanor.car.net.response.BaseResponse;

import java.util.ArrayList;

/**
 * Response carrying one application's details under rspBody.data, and its approval records
 * under rspBody.datas.
 */
public class ApplyDetailsBean extends BaseResponse{

    /**
     * Public and also settable, so callers may replace the whole body. Until it is assigned it is
     * null, and getRspBody returns null.
     */
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    /**
     * data and datas are private with no setter; only the getters are exposed.
     */
    public static class RspBodyBean {

        private DataBean data;
        private ArrayList<ApproveRecord> datas;//审批记录

        /**
         * Returns null when no DataBean has been assigned, so callers reading fields off it must
         * check first.
         */
        public DataBean getData() {
            return data;
        }

        /**
         * Returns the ArrayList field itself, not a copy, so removing entries from the result
         * removes them from the bean.
         */
        public ArrayList<ApproveRecord> getDatas() {
            return datas;
        }

        /**
         * Flat holder of one application's figures. The fields are public, so the getters below
         * only read them, and any field never assigned stays null.
         */
        public static class DataBean {

            public String applyNo;//申请编号
            /**
             * Each amount and its ratio are separate strings: bailAmount with bailRate, and
             * likewise the down payment, tail payment and fee pairs. Nothing in this class checks
             * that one matches the other.
             */
            public String bailAmount;//保证金金额
            public String bailRate;//保证金比例
            public String carTypeName;//车型
            public String customerName;//客户姓名
            /**
             * The term is kept as text, and no unit or number check is applied here.
             */
            public String deadLine;//期限
            public String dealerAbbName;//经销商简称
            public String discountOpTypeName;//优惠赠送
            public String downPayAmount;//首付租金金额
            public String downPayRate;//首付租金比例
            public String feeAmount;//金额
            public String feeRate;//定金比例
            public String gpsUplevelName;//GPS升级
            public String monthlyRent;//月租
            public String opTypeName;//操作类型
            public String prdProgramName;//定制产品
            public String rentTypeName;//租赁方式
            public String reportShopName;//上报专营店
            public String storeTypeName;//保险
            public String tailPayAmount;//尾款金额
            public String tailPayRate;//尾款比例
            public String unionLoanChanName;//联合贷款

            public String getApplyNo() {
                return applyNo;
            }

            public String getBailAmount() {
                return bailAmount;
            }

            public String getBailRate() {
                return bailRate;
            }

            public String getCarTypeName() {
                return carTypeName;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getDeadLine() {
                return deadLine;
            }

            public String getDealerAbbName() {
                return dealerAbbName;
            }

            public String getDiscountOpTypeName() {
                return discountOpTypeName;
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

            public String getGpsUplevelName() {
                return gpsUplevelName;
            }

            public String getMonthlyRent() {
                return monthlyRent;
            }

            public String getOpTypeName() {
                return opTypeName;
            }

            public String getPrdProgramName() {
                return prdProgramName;
            }

            public String getRentTypeName() {
                return rentTypeName;
            }

            public String getReportShopName() {
                return reportShopName;
            }

            public String getStoreTypeName() {
                return storeTypeName;
            }

            public String getTailPayAmount() {
                return tailPayAmount;
            }

            public String getTailPayRate() {
                return tailPayRate;
            }

            public String getUnionLoanChanName() {
                return unionLoanChanName;
            }
        }
    }



}
