/*
 * Groups capital options for selection: one best entry and three lists (recommended, optional and
 * sort), all of the same CapitalInfoBean type. The lists are independent, so the same capital may
 * appear in several of them or in none, and best is not checked against any list. Every field is
 * null until set.
 */
package com.evtanor.car.net.response.bean;

import java.io.Serializable;
import java.util.List;

public class ManagementBean implements Serializable {

    public CapitalInfoBean best;
    public List<CapitalInfoBean> recommendCapitalList;
    public List<CapitalInfoBean> optionalCapitalList;
    /**
     * sort holds whole CapitalInfoBean entries, not keys or indexes, and this class does not order
     * any list itself.
     */
    public List<CapitalInfoBean> sort;

    public CapitalInfoBean getBest() {
        return best;
    }

    public void setBest(CapitalInfoBean best) {
        this.best = best;
    }

    public List<CapitalInfoBean> getRecommendCapitalList() {
        return recommendCapitalList;
    }

    public void setRecommendCapitalList(List<CapitalInfoBean> recommendCapitalList) {
        this.recommendCapitalList = recommendCapitalList;
    }

    public List<CapitalInfoBean> getOptionalCapitalList() {
        return optionalCapitalList;
    }

    public void setOptionalCapitalList(List<CapitalInfoBean> optionalCapitalList) {
        this.optionalCapitalList = optionalCapitalList;
    }

    public List<CapitalInfoBean> getSort() {
        return sort;
    }

    public void setSort(List<CapitalInfoBean> sort) {
        this.sort = sort;
    }

    /**
     * A static nested type, so an entry can be created without a ManagementBean instance. Each of
     * its eight fields is a String with a plain getter and setter.
     */
    public static class CapitalInfoBean implements Serializable {
        public String capitalCode;
        public String capitalId;
        public String capitalLabel;
        public String capitalName;
        /**
         * Held as a String, so compare with the literal, as in "1".equals(contractSignType). Any
         * unlisted value or null passes through unchanged.
         */
        public String contractSignType;  //1-微合同,2纸质合同
        public String needPrevApprove;  // 是否需要预审-Y预审-N不预审
        public String signType;  //签约方式
        /**
         * The Y and N flags here and in needPrevApprove are case-sensitive when compared with
         * String.equals.
         */
        public String teamMode;   // 团贷-Y-N


        public String getCapitalCode() {
            return capitalCode;
        }

        public void setCapitalCode(String capitalCode) {
            this.capitalCode = capitalCode;
        }

        public String getCapitalId() {
            return capitalId;
        }

        public void setCapitalId(String capitalId) {
            this.capitalId = capitalId;
        }

        public String getCapitalLabel() {
            return capitalLabel;
        }

        public void setCapitalLabel(String capitalLabel) {
            this.capitalLabel = capitalLabel;
        }

        public String getCapitalName() {
            return capitalName;
        }

        public void setCapitalName(String capitalName) {
            this.capitalName = capitalName;
        }

        public String getContractSignType() {
            return contractSignType;
        }

        public void setContractSignType(String contractSignType) {
            this.contractSignType = contractSignType;
        }

        public String getNeedPrevApprove() {
            return needPrevApprove;
        }

        public void setNeedPrevApprove(String needPrevApprove) {
            this.needPrevApprove = needPrevApprove;
        }

        public String getSignType() {
            return signType;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public String getTeamMode() {
            return teamMode;
        }

        public void setTeamMode(String teamMode) {
            this.teamMode = teamMode;
        }
    }
}
