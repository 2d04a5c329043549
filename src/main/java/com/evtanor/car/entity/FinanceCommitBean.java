/*
 * Carries one quote's finance terms: scalar amounts, rates and flags, the quote's identifiers, and
 * four nested lists for rent rows, discount entries, non-package items and package items. Fields
 * are public and accessors only pass values and references through. No totals, ratios or monthly
 * amounts are computed here, even where a field comment gives a formula. Each list is returned as
 * the same reference it was set with, so changes made through a returned list show up in this
 * object.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @title 报价信息实体类
 */
public class FinanceCommitBean implements Serializable {
    /**
     * Every term except addPointValue is a String, so numeric terms must be parsed by the caller.
     * An unset one is null.
     */
    public String loanTerm;//贷款期数
    public String delFlag;//是否有效 Y有效  N无效
    public String discountType;//优惠类型   加息 1   贴息2
    public String isSubProduct;//是否套餐金融 Y是 N不是
    public String algorithmType;//还款方式
    public String servicePackage;//是否包含增值服务包 Y是 N否
    public String maxDiscountAmt;//最大优惠额度
    public String addAmt;//加息额度
    /**
     * addPointValue is the one primitive numeric field. It defaults to 0.0 rather than null, so an
     * unset value cannot be told apart from an explicit zero.
     */
    public double addPointValue;//加息面值
    public String discountAmt;//贴息额度
    public String productName;//产品品名
    public String servicePackageAmt;//增值服务包总价
    public String productId;//产品品名代码
    public String isTail;//全险是否有尾款vehicle.isTail    尾款融资：1 不融资：0
    /**
     * The formula in the field comment is not applied by this class. downPayAmt keeps whatever was
     * last set, even if contractAmt or downPayScale change afterwards.
     */
    public String downPayAmt;//首付款金额 contractAmt  * downPayScale downPayScale 首付比例
    public String isServicePackage;//是否有服务包
    public String costType;//保险类型 insuranceClass
    public String custRate;//客户利率 custRate
    /**
     * monthPayAmt, contractAmt, loanAmt, totalRent and totalInterest are likewise stored, not
     * derived. A caller that changes an input has to recompute and set each dependent field
     * itself.
     */
    public String monthPayAmt;//月供 totalRent/loanTerm
    public String contractAmt;//合同金额 totalPrice-discountAmt
    public String settleRate;//结算利率 参照利率表
    public String totalInterest;//总利息
    public String totalRent;//总租金
    public String applyNo;//报价单号
    public String tailPayAmt;//尾款 contractAmt * tailPriceScale  tailPriceScale  尾款比例
    public String id;//报价单Id
    public String loanAmt;//报价金额 contractAmt-downPayAmt
    /**
     * rentList, itemsList, servicePackageItemsList and discountList all start as null, not as
     * empty lists. Loops over them need a null check, and Java serialization writes their elements
     * only when those element types are Serializable.
     */
    public List<RentListBean> rentList;
    public String tailPayScale;//尾款比例
    public String createBy;//创建人
    public String createTime;//创建日期
    public String downPayScale;//首付款比例
    /**
     * itemsList holds FinanceItemListBean entries, each of which can nest its own sonList. A walk
     * over all items must therefore recurse.
     */
    public List<FinanceItemListBean> itemsList;//非套餐项目集合
    /**
     * Each servicePackageItemsList entry groups ItemBean children under one item code.
     */
    public List<FinanceCommitServicePackageBean> servicePackageItemsList;//套餐项目集合

    public String getAddAmt() {
        return addAmt;
    }

    public double getAddPointValue() {
        return addPointValue;
    }

    public String getAlgorithmType() {
        return algorithmType;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getContractAmt() {
        return contractAmt;
    }

    public String getCostType() {
        return costType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustRate() {
        return custRate;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public List<DiscountListBean> getDiscountList() {
        return discountList;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDownPayAmt() {
        return downPayAmt;
    }

    public String getDownPayScale() {
        return downPayScale;
    }

    public String getId() {
        return id;
    }

    public String getIsServicePackage() {
        return isServicePackage;
    }

    public String getIsSubProduct() {
        return isSubProduct;
    }

    public String getIsTail() {
        return isTail;
    }

    public List<FinanceItemListBean> getItemsList() {
        return itemsList;
    }

    public String getLoanAmt() {
        return loanAmt;
    }

    public String getLoanTerm() {
        return loanTerm;
    }

    public String getMaxdiscountAmt() {
        return maxDiscountAmt;
    }

    public String getMonthPayAmt() {
        return monthPayAmt;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this quote's rent rows.
     */
    public List<RentListBean> getRentList() {
        return rentList;
    }

    public String getServicePackage() {
        return servicePackage;
    }

    public String getServicePackageAmt() {
        return servicePackageAmt;
    }

    public List<FinanceCommitServicePackageBean> getServicePackageItemsList() {
        return servicePackageItemsList;
    }

    public String getSettleRate() {
        return settleRate;
    }

    public String getTailPayAmt() {
        return tailPayAmt;
    }

    public String getTailPayScale() {
        return tailPayScale;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public String getTotalRent() {
        return totalRent;
    }

    /**
     * Setters assign their argument unchanged. List setters keep the caller's list instance, so
     * later edits by the caller also change this object.
     */
    public void setAddAmt(String addAmt) {
        this.addAmt = addAmt;
    }

    public void setAddPointValue(double addPointValue) {
        this.addPointValue = addPointValue;
    }

    public void setAlgorithmType(String algorithmType) {
        this.algorithmType = algorithmType;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setContractAmt(String contractAmt) {
        this.contractAmt = contractAmt;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustRate(String custRate) {
        this.custRate = custRate;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public void setDiscountList(List<DiscountListBean> discountList) {
        this.discountList = discountList;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDownPayAmt(String downPayAmt) {
        this.downPayAmt = downPayAmt;
    }

    public void setDownPayScale(String downPayScale) {
        this.downPayScale = downPayScale;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsServicePackage(String isServicePackage) {
        this.isServicePackage = isServicePackage;
    }

    public void setIsSubProduct(String isSubProduct) {
        this.isSubProduct = isSubProduct;
    }

    public void setIsTail(String isTail) {
        this.isTail = isTail;
    }

    public void setItemsList(List<FinanceItemListBean> itemsList) {
        this.itemsList = itemsList;
    }

    public void setLoanAmt(String loanAmt) {
        this.loanAmt = loanAmt;
    }

    public void setLoanTerm(String loanTerm) {
        this.loanTerm = loanTerm;
    }

    public void setMaxdiscountAmt(String maxDiscountAmt) {
        this.maxDiscountAmt = maxDiscountAmt;
    }

    public void setMonthPayAmt(String monthPayAmt) {
        this.monthPayAmt = monthPayAmt;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRentList(List<RentListBean> rentList) {
        this.rentList = rentList;
    }

    public void setServicePackage(String servicePackage) {
        this.servicePackage = servicePackage;
    }

    public void setServicePackageAmt(String servicePackageAmt) {
        this.servicePackageAmt = servicePackageAmt;
    }

    public void setServicePackageItemsList(List<FinanceCommitServicePackageBean> servicePackageItemsList) {
        this.servicePackageItemsList = servicePackageItemsList;
    }

    public void setSettleRate(String settleRate) {
        this.settleRate = settleRate;
    }

    public void setTailPayAmt(String tailPayAmt) {
        this.tailPayAmt = tailPayAmt;
    }

    public void setTailPayScale(String tailPayScale) {
        this.tailPayScale = tailPayScale;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }

    public void setTotalRent(String totalRent) {
        this.totalRent = totalRent;
    }

    /**
     * discountList is declared after the accessors but is an ordinary instance field. Its position
     * does not affect its getter, its setter or its null default.
     */
    public List<DiscountListBean> discountList;//贴息加息

}
