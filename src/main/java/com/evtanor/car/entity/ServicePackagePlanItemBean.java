/*
 * Describes one item of a service plan: a checked state, limit fields, market and purchase prices,
 * descriptive strings and a list of sub-items held in a static nested class. Fields are public and
 * also exposed through getters and setters that add no logic. Nothing here sums sub-item prices
 * into marketTotalPrice or checks limitNum.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

public class ServicePackagePlanItemBean implements Serializable {

    //业务方案列表接口返回

    public boolean checked;

    /**
     * isIncludeSubitem and isLimitNum are String flags, and no code here ties isIncludeSubitem to
     * whether subItemList is null or empty.
     */
    public String isIncludeSubitem;
    public String id;

    public String isLimitNum;
    /**
     * limitNum is an Integer, so it can be null, and unboxing it to int without a check throws
     * NullPointerException.
     */
    public Integer limitNum;
    public double marketTotalPrice;//市场总价
    public String planStatus;
    public String provider;
    /**
     * Prices are doubles that default to 0.0, so an unset price reads as zero.
     */
    public double purchaseTotalPrice;

    public String serviceCode;
    public String itemName;
    public String itemNo;
    public String itemContent;
    /**
     * subItemInfo and subitemDetail are plain Strings kept alongside the structured subItemList,
     * and none of the three is derived from the others.
     */
    public String subItemInfo;
    public String subitemDetail;
    public List<SubItemListBean> subItemList;
    public String unit;

    /**
     * This getter uses the get prefix rather than is for a boolean. checked is false until it is
     * set.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getIsIncludeSubitem() {
        return isIncludeSubitem;
    }

    public void setIsIncludeSubitem(String isIncludeSubitem) {
        this.isIncludeSubitem = isIncludeSubitem;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsLimitNum() {
        return isLimitNum;
    }

    public void setIsLimitNum(String isLimitNum) {
        this.isLimitNum = isLimitNum;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public double getMarketTotalPrice() {
        return marketTotalPrice;
    }

    public void setMarketTotalPrice(double marketTotalPrice) {
        this.marketTotalPrice = marketTotalPrice;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public double getPurchaseTotalPrice() {
        return purchaseTotalPrice;
    }

    public void setPurchaseTotalPrice(double purchaseTotalPrice) {
        this.purchaseTotalPrice = purchaseTotalPrice;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public String getSubItemInfo() {
        return subItemInfo;
    }

    public void setSubItemInfo(String subItemInfo) {
        this.subItemInfo = subItemInfo;
    }

    public String getSubitemDetail() {
        return subitemDetail;
    }

    public void setSubitemDetail(String subitemDetail) {
        this.subitemDetail = subitemDetail;
    }

    public List<SubItemListBean> getSubItemList() {
        return subItemList;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through the
     * getter.
     */
    public void setSubItemList(List<SubItemListBean> subItemList) {
        this.subItemList = subItemList;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    /**
     * A static nested class, so an instance holds no reference to an enclosing item and can be
     * created and serialized on its own. Each sub-item carries a name, a market total price that
     * defaults to 0.0, a code and a unit.
     */
    public static class SubItemListBean implements Serializable {

        public String itemName;
        public double marketTotalPrice;
        public String subItemCode;
        public String unit;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public double getMarketTotalPrice() {
            return marketTotalPrice;
        }

        public void setMarketTotalPrice(double marketTotalPrice) {
            this.marketTotalPrice = marketTotalPrice;
        }

        public String getSubItemCode() {
            return subItemCode;
        }

        public void setSubItemCode(String subItemCode) {
            this.subItemCode = subItemCode;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
