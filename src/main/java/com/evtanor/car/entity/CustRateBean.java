/*
 * Holds rate settings, a list of discount entries and paging values in a mutable, serializable
 * bean. Its fields are public, and the accessors only return or assign them.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

public class CustRateBean implements Serializable{

    public String custRate;
    public String delFlag;
    public List<DiscountListBean> discountList;
    public String discountRate;
    /**
     * pageNo and pageSize are strings, so values such as "1" and "10" are kept as text, with no
     * arithmetic or range checks here.
     */
    public String pageNo;
    public String pageSize;
    public String rateType;

    public String getCustRate() {
        return custRate;
    }

    public void setCustRate(String custRate) {
        this.custRate = custRate;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }


    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    /**
     * Stores the given list reference, not a copy, so later changes to that list show through
     * getDiscountList. Null is accepted.
     */
    public void setDiscountList(List<DiscountListBean> discountList) {
        this.discountList = discountList;
    }

    public List<DiscountListBean> getDiscountList() {
        return discountList;
    }


}
