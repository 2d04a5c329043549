/*
 * Holds one financing quote as a tree of plain data objects with no logic: nothing here computes,
 * validates or derives a value, and every setter just stores what it is given. The top-level bean
 * carries model, price and total figures plus a rent list. It links to two ProductInfoBean
 * instances, each owning a CostInfoBean and lists of discounts, items and service packages, and to
 * a FinanceManagementInfo. Every type is Serializable and exposes public fields alongside its
 * getters and setters, so callers can read or write state either way with the same effect. Apart
 * from addPointValue, every scalar value is kept as text, and callers do any parsing.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field or a non-private method changes that value, and bytes
 * written before the change then fail to deserialize with InvalidClassException. Serializing the
 * whole tree also needs every referenced list implementation and element type, such as
 * RentListBean, to be Serializable; otherwise writeObject throws NotSerializableException.
 */
public class FinanceBean implements Serializable {

    /**
     * The same ProductInfoBean type describes both this product and carProductInfo below. The two
     * references are independent, and either may be null, since nothing here sets a default.
     */
    public ProductInfoBean addProductInfo;
    /**
     * This field, changeFlag and the fields named is* hold strings. No set of allowed values is
     * defined in this class, so readers must compare against the exact text the producer writes,
     * and an unset field reads as null.
     */
    public String hasProductValid;
    public String totalRent;
    public String modelId;
    /**
     * Because amounts are strings, totals cannot be added or compared without parsing first.
     * Setters accept any string, even one that does not parse as a number, and nothing recomputes
     * a total when its parts change.
     */
    public String salePrice;
    public String changeFlag;
    /**
     * totalStringerest is a separate field from totalInterest further down. Writing one leaves the
     * other untouched, so code that fills or reads interest totals must use the one its data
     * source populates.
     */
    public String totalStringerest;
    public String totalFirstAmt;
    public String modelName;
    public String isAddLoanShow;
    public String isInternet;
    public String isAdditional;
    public String productCategory;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * the bean and the caller share one list and changes through either show in both. A null list
     * and an empty list are distinct states.
     */
    public List<RentListBean> rentList;
    //整车
    public ProductInfoBean carProductInfo;
    public String totalDiscountAmt;
    public String totalLoanAmt;
    public String totalInterest;
    public String totalContractAmt;

    /**
     * isSubProduct here and isSubProduct in CostInfoBean are separate copies; no code keeps them
     * equal.
     */
    public String isSubProduct;

    /**
     * Null until setManagementInfo is called, and the getter creates nothing lazily. A chained
     * read such as getManagementInfo().getSignType() therefore throws NullPointerException on an
     * unset bean.
     */
    public FinanceManagementInfo managementInfo;

    public String getIsSubProduct() {
        return isSubProduct;
    }

    public void setIsSubProduct(String isSubProduct) {
        this.isSubProduct = isSubProduct;
    }

    public FinanceManagementInfo getManagementInfo() {
        return managementInfo;
    }

    public void setManagementInfo(FinanceManagementInfo managementInfo) {
        this.managementInfo = managementInfo;
    }

    public String getTotalDiscountAmt() {
        return totalDiscountAmt;
    }

    public void setTotalDiscountAmt(String totalDiscountAmt) {
        this.totalDiscountAmt = totalDiscountAmt;
    }

    public String getTotalLoanAmt() {
        return totalLoanAmt;
    }

    public void setTotalLoanAmt(String totalLoanAmt) {
        this.totalLoanAmt = totalLoanAmt;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }

    public String getTotalContractAmt() {
        return totalContractAmt;
    }

    public void setTotalContractAmt(String totalContractAmt) {
        this.totalContractAmt = totalContractAmt;
    }

    public ProductInfoBean getCarProductInfo() {
        return carProductInfo;
    }

    public void setCarProductInfo(ProductInfoBean carProductInfo) {
        this.carProductInfo = carProductInfo;
    }

    public ProductInfoBean getAddProductInfo() {
        return addProductInfo;
    }

    public void setAddProductInfo(ProductInfoBean addProductInfo) {
        this.addProductInfo = addProductInfo;
    }

    public String getHasProductValid() {
        return hasProductValid;
    }

    public void setHasProductValid(String hasProductValid) {
        this.hasProductValid = hasProductValid;
    }

    public String getTotalRent() {
        return totalRent;
    }

    public void setTotalRent(String totalRent) {
        this.totalRent = totalRent;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getChangeFlag() {
        return changeFlag;
    }

    public void setChangeFlag(String changeFlag) {
        this.changeFlag = changeFlag;
    }

    /**
     * Following JavaBeans naming, these accessors expose a property called totalStringerest,
     * distinct from the totalInterest property.
     */
    public String getTotalStringerest() {
        return totalStringerest;
    }

    public void setTotalStringerest(String totalStringerest) {
        this.totalStringerest = totalStringerest;
    }

    public String getTotalFirstAmt() {
        return totalFirstAmt;
    }

    public void setTotalFirstAmt(String totalFirstAmt) {
        this.totalFirstAmt = totalFirstAmt;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getIsAddLoanShow() {
        return isAddLoanShow;
    }

    public void setIsAddLoanShow(String isAddLoanShow) {
        this.isAddLoanShow = isAddLoanShow;
    }

    public String getIsInternet() {
        return isInternet;
    }

    public void setIsInternet(String isInternet) {
        this.isInternet = isInternet;
    }

    public String getIsAdditional() {
        return isAdditional;
    }

    public void setIsAdditional(String isAdditional) {
        this.isAdditional = isAdditional;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public List<RentListBean> getRentList() {
        return rentList;
    }

    public void setRentList(List<RentListBean> rentList) {
        this.rentList = rentList;
    }

    /**
     * Static nested, so it can be built on its own as new FinanceBean.ProductInfoBean() without an
     * enclosing FinanceBean. Its cost info and its three lists are all null until set.
     */
    public static class ProductInfoBean implements Serializable {

        public CostInfoBean costInfo;
        public String isSelectAdditional;
        public String discountOption;
        /**
         * isTail appears here and again inside costInfo. The two are not linked, so a caller that
         * changes one must update the other itself if both are read.
         */
        public String isTail;
        public List<DiscountListBean> discountList;

        public List<FinanceItemListBean> itemList;

        /**
         * Like the other lists, this one is stored and returned by reference, and an unset list
         * reads as null rather than empty, so iterate only after a null check.
         */
        public List<FinanceCommitServicePackageBean> servicePackageItemsList;

        public List<FinanceCommitServicePackageBean> getServicePackageItemsList() {
            return servicePackageItemsList;
        }

        public void setServicePackageItemsList(List<FinanceCommitServicePackageBean> servicePackageItemsList) {
            this.servicePackageItemsList = servicePackageItemsList;
        }

        public CostInfoBean getCostInfo() {
            return costInfo;
        }

        public void setCostInfo(CostInfoBean costInfo) {
            this.costInfo = costInfo;
        }

        public String getIsSelectAdditional() {
            return isSelectAdditional;
        }

        public void setIsSelectAdditional(String isSelectAdditional) {
            this.isSelectAdditional = isSelectAdditional;
        }

        public String getDiscountOption() {
            return discountOption;
        }

        public void setDiscountOption(String discountOption) {
            this.discountOption = discountOption;
        }

        public String getIsTail() {
            return isTail;
        }

        public void setIsTail(String isTail) {
            this.isTail = isTail;
        }

        public List<DiscountListBean> getDiscountList() {
            return discountList;
        }

        public void setDiscountList(List<DiscountListBean> discountList) {
            this.discountList = discountList;
        }

        public List<FinanceItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<FinanceItemListBean> itemList) {
            this.itemList = itemList;
        }
    }

    /**
     * Cost terms of one product: rates, amounts, term, down-payment and tail values, plus record
     * fields such as id, createTime and delFlag. Every field except addPointValue is a string, so
     * values such as loanTerm or annualInterestRate arrive as text. The class never checks that
     * they are numeric or that related amounts agree.
     */
    public static class CostInfoBean implements Serializable {

        /**
         * The only numeric field in this file. As a primitive double it starts at 0.0, so an unset
         * value cannot be told apart from an explicit zero.
         */
        public double addPointValue;
        public String algorithmType;
        public String annualInterestRate;
        public String applyNo;
        public String contractAmt;
        public String costType;
        public String createBy;
        public String createTime;
        public String custRate;
        public String customerCardRate;
        public String delFlag;
        public String discountAmt;
        public String discountType;
        public String downPayAmt;
        public String downPayScale;
        public String id;
        public String isServicePackage;
        public String isSubProduct;
        public String isTail;
        public String loanAmt;
        public String loanTerm;
        /**
         * 月租
         */
        public String monthPayAmt;
        public String productId;
        public String productName;
        public String servicePackage;
        public String servicePackageAmt;
        /**
         * totalRent and totalStringerest reuse names from FinanceBean. These per-product values
         * and the top-level ones are stored separately, and nothing here sums them or copies one
         * into the other.
         */
        public String totalRent;
        public String totalStringerest;
        public String updateTime;

        /**
         * settleRate, tailPayScale and tailPayAmt sit beside the isTail flag with no code tying
         * them together. A scale and its matching amount are kept as two independent strings.
         */
        public String settleRate;
        public String tailPayScale;
        public String tailPayAmt;

        public double getAddPointValue() {
            return addPointValue;
        }

        public void setAddPointValue(double addPointValue) {
            this.addPointValue = addPointValue;
        }

        public String getAlgorithmType() {
            return algorithmType;
        }

        public void setAlgorithmType(String algorithmType) {
            this.algorithmType = algorithmType;
        }

        public String getAnnualInterestRate() {
            return annualInterestRate;
        }

        public void setAnnualInterestRate(String annualInterestRate) {
            this.annualInterestRate = annualInterestRate;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getContractAmt() {
            return contractAmt;
        }

        public void setContractAmt(String contractAmt) {
            this.contractAmt = contractAmt;
        }

        public String getCostType() {
            return costType;
        }

        public void setCostType(String costType) {
            this.costType = costType;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustRate() {
            return custRate;
        }

        public void setCustRate(String custRate) {
            this.custRate = custRate;
        }

        public String getCustomerCardRate() {
            return customerCardRate;
        }

        public void setCustomerCardRate(String customerCardRate) {
            this.customerCardRate = customerCardRate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getDiscountAmt() {
            return discountAmt;
        }

        public void setDiscountAmt(String discountAmt) {
            this.discountAmt = discountAmt;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getDownPayAmt() {
            return downPayAmt;
        }

        public void setDownPayAmt(String downPayAmt) {
            this.downPayAmt = downPayAmt;
        }

        public String getDownPayScale() {
            return downPayScale;
        }

        public void setDownPayScale(String downPayScale) {
            this.downPayScale = downPayScale;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsServicePackage() {
            return isServicePackage;
        }

        public void setIsServicePackage(String isServicePackage) {
            this.isServicePackage = isServicePackage;
        }

        public String getIsSubProduct() {
            return isSubProduct;
        }

        public void setIsSubProduct(String isSubProduct) {
            this.isSubProduct = isSubProduct;
        }

        public String getIsTail() {
            return isTail;
        }

        public void setIsTail(String isTail) {
            this.isTail = isTail;
        }

        public String getLoanAmt() {
            return loanAmt;
        }

        public void setLoanAmt(String loanAmt) {
            this.loanAmt = loanAmt;
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        public void setLoanTerm(String loanTerm) {
            this.loanTerm = loanTerm;
        }

        public String getMonthPayAmt() {
            return monthPayAmt;
        }

        public void setMonthPayAmt(String monthPayAmt) {
            this.monthPayAmt = monthPayAmt;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getServicePackage() {
            return servicePackage;
        }

        public void setServicePackage(String servicePackage) {
            this.servicePackage = servicePackage;
        }

        public String getServicePackageAmt() {
            return servicePackageAmt;
        }

        public void setServicePackageAmt(String servicePackageAmt) {
            this.servicePackageAmt = servicePackageAmt;
        }

        public String getTotalRent() {
            return totalRent;
        }

        public void setTotalRent(String totalRent) {
            this.totalRent = totalRent;
        }

        public String getTotalStringerest() {
            return totalStringerest;
        }

        public void setTotalStringerest(String totalStringerest) {
            this.totalStringerest = totalStringerest;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getSettleRate() {
            return settleRate;
        }

        public void setSettleRate(String settleRate) {
            this.settleRate = settleRate;
        }

        public String getTailPayScale() {
            return tailPayScale;
        }

        public void setTailPayScale(String tailPayScale) {
            this.tailPayScale = tailPayScale;
        }

        public String getTailPayAmt() {
            return tailPayAmt;
        }

        public void setTailPayAmt(String tailPayAmt) {
            this.tailPayAmt = tailPayAmt;
        }

        /**
         * Overload of the double setter. An int argument selects this version and is widened to
         * double, which is exact for every int value: setAddPointValue(5) stores 5.0, and
         * getAddPointValue() returns 5.0. A long, float or double argument such as 5.5 goes to the
         * other setter instead.
         */
        public void setAddPointValue(int addPointValue) {
            this.addPointValue = addPointValue;
        }
    }

    /**
     * Management and funder settings of the quote, held apart from the products; every field is a
     * string, and none is validated or given a default.
     */
    public static class FinanceManagementInfo implements Serializable{

        public String capitalLabel;
        public String isVideoSign;
        public String managementCode;
        public String managementId;
        public String managementName;
        public String needPrevApprove;
        public String signType;
        /**
         * The funder's code, id and name are three independent strings, as are managementCode,
         * managementId and managementName. Setting one does not update the others, so a caller
         * that changes the funder must set all three to keep them consistent.
         */
        public String systemFunderCode;
        public String systemFunderId;
        public String systemFunderName;
        public String teamMode;

        public String getCapitalLabel() {
            return capitalLabel;
        }

        public void setCapitalLabel(String capitalLabel) {
            this.capitalLabel = capitalLabel;
        }

        public String getIsVideoSign() {
            return isVideoSign;
        }

        public void setIsVideoSign(String isVideoSign) {
            this.isVideoSign = isVideoSign;
        }

        public String getManagementCode() {
            return managementCode;
        }

        public void setManagementCode(String managementCode) {
            this.managementCode = managementCode;
        }

        public String getManagementId() {
            return managementId;
        }

        public void setManagementId(String managementId) {
            this.managementId = managementId;
        }

        public String getManagementName() {
            return managementName;
        }

        public void setManagementName(String managementName) {
            this.managementName = managementName;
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

        public String getSystemFunderCode() {
            return systemFunderCode;
        }

        public void setSystemFunderCode(String systemFunderCode) {
            this.systemFunderCode = systemFunderCode;
        }

        public String getSystemFunderId() {
            return systemFunderId;
        }

        public void setSystemFunderId(String systemFunderId) {
            this.systemFunderId = systemFunderId;
        }

        public String getSystemFunderName() {
            return systemFunderName;
        }

        public void setSystemFunderName(String systemFunderName) {
            this.systemFunderName = systemFunderName;
        }

        public String getTeamMode() {
            return teamMode;
        }

        public void setTeamMode(String teamMode) {
            this.teamMode = teamMode;
        }
    }
}
