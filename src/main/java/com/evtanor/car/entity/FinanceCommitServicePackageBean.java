/*
 * Groups value-added service items under one item code. The outer object holds the code, a name
 * and a list of ItemBean children, and each ItemBean describes one item with its price, unit,
 * sub-item flag and sub-item text. Both levels are plain holders with public fields and
 * pass-through accessors, and both are Serializable so a package can be passed as one unit.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @title 增值服务包实体类
 */
public class FinanceCommitServicePackageBean implements Serializable {
    public String itemCode;//item_code--首保:W03_SERVICE_ITEM_SB
    public String itemName;
    /**
     * sonList stays null until set and is kept by reference, so callers should check for null
     * before iterating.
     */
    public List<ItemBean> sonList;

    public FinanceCommitServicePackageBean() {
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public List<ItemBean> getSonList() {
        return sonList;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSonList(List<ItemBean> sonList) {
        this.sonList = sonList;
    }

    /**
     * Sets only the code and the children; itemName stays null. The given list is stored as it is,
     * not copied.
     */
    public FinanceCommitServicePackageBean(String itemCode, List<ItemBean> sonList) {
        this.itemCode = itemCode;
        this.sonList = sonList;
    }

    /**
     * Static nested class, so instances are made without an outer object, as new
     * FinanceCommitServicePackageBean.ItemBean(code).
     */
    public static class ItemBean implements Serializable {
        public String itemCode;// item_code--首保:W03_SERVICE_ITEM_SB
        public String itemName;// [1年/2万公里](连续提车1年)（内含:延保2,合金钢制动片,机油滤清器,部件不可分割）
        /**
         * marketPrice is a primitive double. An item whose price was never set reads as 0.0, not
         * null.
         */
        public double marketPrice;// 市场价格 4800.00,
        /**
         * subItemInfo is held as one raw string. Nothing here parses it, so reading its sub-items
         * means decoding the text elsewhere.
         */
        public String subItemInfo;//[{"item_code":"W03_SERVICE_ITEM_SB_01","item_name":"延保","unit":"年"},
                                   // {"item_code":"W03_SERVICE_ITEM_SB_02","item_name":"合金钢制动片","unit":"个"},
                                   // {"item_code":"W03_SERVICE_ITEM_SB_03","item_name":"机油滤清器","unit":"个"}]
        public String isIncludeSubitem;//是否有子项目 Y是 N否
        public String unit;//单位

        public ItemBean() {
        }

        public String getIsIncludeSubitem() {
            return isIncludeSubitem;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public String getSubItemInfo() {
            return subItemInfo;
        }

        public String getUnit() {
            return unit;
        }

        public void setIsIncludeSubitem(String isIncludeSubitem) {
            this.isIncludeSubitem = isIncludeSubitem;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setSubItemInfo(String subItemInfo) {
            this.subItemInfo = subItemInfo;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Sets only itemCode. marketPrice stays 0.0 and every String field stays null.
         */
        public ItemBean(String itemCode) {
            this.itemCode = itemCode;
        }
    }
}
