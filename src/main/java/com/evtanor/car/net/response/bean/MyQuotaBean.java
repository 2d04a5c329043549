/*
 * Holds two quota lists, one for before the loan and one for after it, each made of
 * per-business-type QuotaBean entries; either list stays null until set.
 */
package com.evtanor.car.net.response.bean;

import java.io.Serializable;
import java.util.List;

public class MyQuotaBean implements Serializable {
    public List<QuotaBean> quotaBeforeList;

    public List<QuotaBean> getQuotaBeforeList() {
        return quotaBeforeList;
    }

    public void setQuotaBeforeList(List<QuotaBean> quotaBeforeList) {
        this.quotaBeforeList = quotaBeforeList;
    }

    public List<QuotaBean> getQuotaPutList() {
        return quotaPutList;
    }

    public void setQuotaPutList(List<QuotaBean> quotaPutList) {
        this.quotaPutList = quotaPutList;
    }

    public List<QuotaBean> quotaPutList;//放款后额度

    /**
     * Exposes only getters. The two quota amounts are primitive doubles, so a missing value reads
     * as 0.0 rather than null and cannot be told apart from a true zero.
     */
    public static class QuotaBean implements Serializable {

        public String getBusinessType() {
            return businessType;
        }

        public double getSurplusQuota() {
            return surplusQuota;
        }

        public double getOccupiedQuota() {
            return occupiedQuota;
        }

        public String businessType;  //业务类型
        public double occupiedQuota; //占用额度
        public double surplusQuota; //剩余额度

    }
}
