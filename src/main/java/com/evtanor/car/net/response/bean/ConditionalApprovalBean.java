package com.evtanor.car.net.response.bean;

public class ConditionalApprovalBean {

    public CarCostDetails carCostDetails;
    public CarProductInfo carProductInfo;
    /**
     * isAdditional is held as text, not a boolean; compare its string value.
     */
    public String isAdditional;
    public TotalInfo totalInfo;

    public CarCostDetails getCarCostDetails() {
        return carCostDetails;
    }

    public CarProductInfo getCarProductInfo() {
        return carProductInfo;
    }

    public String getIsAdditional() {
        return isAdditional;
    }

    public TotalInfo getTotalInfo() {
        return totalInfo;
    }

    public static class CarCostDetails {

        private CarValue oldCarValue;

        public CarValue getOldCarValue() {
            return oldCarValue;
        }

    }

    /**
     * CarValue and TotalInfoBean declare no fields, so they carry no values.
     */
    public static class CarValue{

    }

    public static class TotalInfo {

        private TotalInfoBean oldTotalInfo;

        public TotalInfoBean getOldTotalInfo() {
            return oldTotalInfo;
        }

    }

    public static class TotalInfoBean {
    }
}
