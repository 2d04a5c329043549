/*
 * Holds one CostInfo of car price and discount figures, all kept as Strings with no parsing.
 */
package com.evtanor.car.net.response.bean;

public class CarProductInfo {

    /**
     * Private with only a getter, so callers get the stored CostInfo or null, never a new object.
     */
    private CostInfo costInfo; //车价及融资明细

    public CostInfo getCostInfo() {
        return costInfo;
    }

    /**
     * Non-static, so instances need an enclosing CarProductInfo.
     */
    public class CostInfo{

        private String contractAmt; //车辆价格
        /**
         * Each amount and ratio are two separate strings, and nothing here derives one from the
         * other.
         */
        private String maxDiscountAmt, maxDiscountScale; //厂商最高贴息额、比例
        private String dealerDiscountScale; //经销商贴息比例

        public String getContractAmt() {
            return contractAmt;
        }

        public String getMaxDiscountAmt() {
            return maxDiscountAmt;
        }

        public String getMaxDiscountScale() {
            return maxDiscountScale;
        }

        public String getDealerDiscountScale() {
            return dealerDiscountScale;
        }
    }
}
