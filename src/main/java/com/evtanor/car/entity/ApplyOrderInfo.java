/*
 * Carries one order's data as a flat serializable bean. It covers the application number and
 * status, customer, dealer and channel details, product and car classification, audit fields, a
 * group of used-car fields and a preId link. Every field is a public String with a matching getter
 * and setter that only store and return the value. Status codes, flags, dates and ids therefore
 * all travel as text and are checked, if at all, by whatever code reads them. The implicit
 * no-argument constructor leaves every field null.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

// 订单entity
public class ApplyOrderInfo implements Serializable {
    /**
     * Default Java serialization writes every field, since none is transient. No equals or
     * hashCode is declared, so two instances holding the same id are still different objects. The
     * setters neither keep id and applyNo in step nor require either to be non-null.
     */
    public String id;
    public String applyNo;//申请单号
    public String applyStatus;//申请单状态
    public String custName;//客户姓名
    public String channelAddress;//渠道地址
    /**
     * Held as text rather than a boolean, so a caller must compare it with the exact string the
     * writer used. Null means it was never set.
     */
    public String  hasProductValid ;//信息维护是否完善产品是否完善，客户是否完善
    /**
     * Text codes, so a check must be written as "1".equals(delFlag). Writing delFlag == "1"
     * compares references and can fail for an equal value read from elsewhere, and null matches
     * neither code.
     */
    public String  delFlag;//1、删除；0：未删除
    public String  socUniCrtCode;//社会统一信用代码
    public String  channelName;//经销商名称
    public String  dealerName;//经销商全称
    public String  channelFullName;//二级渠道商名称
    public String  childChannelId;//二级渠道商id
    public String  businessType;//业务类型
    public String  platType;//账号平台区分（后预算，先预算）
    public String  carNature;//车辆类型
    /**
     * Also compared as text: "103".equals(carType) is true only for that exact string. Any other
     * value, including null or "103 " with a space, matches neither listed case.
     */
    public String  carType;//新车：103，二手车：102
    public String  channelCity;//经销商所属城市
    public String  channelProvince;//经销商所属省
    public String  deptId;//部门id
    public String  operateWay;//操作方式
    public String  carDealerType;//工作人员角色
    public String  carDealerId;//销售平台工号
    public String  affiliatedWay;//经销商归属
    public String  saleAdvisor;//销售顾问
    public String  salePhone;//销售顾问手机号
    public String  remarks;//备注
    public String  createBy;//创建者
    /**
     * Audit times are strings with no format enforced. No setter fills createTime, updateTime,
     * createBy or updateBy automatically, so the code creating or updating an order must set them.
     */
    public String  createTime;//创建时间
    public String  updateBy;//更新者
    public String  updateTime;//更新时间
    public String  productId;//产品id

    /* 二手车 start */
    public String  carPurpose;//二手车的车辆用途
    /**
     * These used-car fields sit beside the general ones with no check tying them to carType, so an
     * instance for a new car may still carry values here.
     */
    public String  salesMethod;//二手车的销售方式
    public String  incomingChannel;//二手车渠道
    /**
     * Kept apart from childChannelId and secondNetworkNameName. Each is stored and returned on its
     * own.
     */
    public String  dealerId;//二手车经销商ID
    public	String	 productName;//二手车产品名称
    public	String	 modelCodes;//二手车 车型代码
    /* 二手车 end */
    public String  preId;//预申请单id
    public String  secondNetworkName;//二级网络商名称
    /**
     * Its accessors follow the field name exactly, as getSecondNetworkNameName and
     * setSecondNetworkNameName. Renaming either the field or them changes the bean property name
     * that property-based mapping relies on.
     */
    public String  secondNetworkNameName;//二级网络商id

    public String getHasProductValid() {
        return hasProductValid;
    }

    public void setHasProductValid(String hasProductValid) {
        this.hasProductValid = hasProductValid;
    }

    public String getSecondNetworkName() {
        return secondNetworkName;
    }

    public void setSecondNetworkName(String secondNetworkName) {
        this.secondNetworkName = secondNetworkName;
    }

    public String getSecondNetworkNameName() {
        return secondNetworkNameName;
    }

    public void setSecondNetworkNameName(String secondNetworkNameName) {
        this.secondNetworkNameName = secondNetworkNameName;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getSocUniCrtCode() {
        return socUniCrtCode;
    }

    public void setSocUniCrtCode(String socUniCrtCode) {
        this.socUniCrtCode = socUniCrtCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getChannelFullName() {
        return channelFullName;
    }

    public void setChannelFullName(String channelFullName) {
        this.channelFullName = channelFullName;
    }

    public String getChildChannelId() {
        return childChannelId;
    }

    public void setChildChannelId(String childChannelId) {
        this.childChannelId = childChannelId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getPlatType() {
        return platType;
    }

    public void setPlatType(String platType) {
        this.platType = platType;
    }

    public String getCarNature() {
        return carNature;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getChannelCity() {
        return channelCity;
    }

    public void setChannelCity(String channelCity) {
        this.channelCity = channelCity;
    }

    public String getChannelProvince() {
        return channelProvince;
    }

    public void setChannelProvince(String channelProvince) {
        this.channelProvince = channelProvince;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getOperateWay() {
        return operateWay;
    }

    public void setOperateWay(String operateWay) {
        this.operateWay = operateWay;
    }

    public String getCarDealerType() {
        return carDealerType;
    }

    public void setCarDealerType(String carDealerType) {
        this.carDealerType = carDealerType;
    }

    public String getCarDealerId() {
        return carDealerId;
    }

    public void setCarDealerId(String carDealerId) {
        this.carDealerId = carDealerId;
    }

    public String getAffiliatedWay() {
        return affiliatedWay;
    }

    public void setAffiliatedWay(String affiliatedWay) {
        this.affiliatedWay = affiliatedWay;
    }

    public String getSaleAdvisor() {
        return saleAdvisor;
    }

    public void setSaleAdvisor(String saleAdvisor) {
        this.saleAdvisor = saleAdvisor;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public void setSalePhone(String salePhone) {
        this.salePhone = salePhone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCarPurpose() {
        return carPurpose;
    }

    public void setCarPurpose(String carPurpose) {
        this.carPurpose = carPurpose;
    }

    public String getSalesMethod() {
        return salesMethod;
    }

    public void setSalesMethod(String salesMethod) {
        this.salesMethod = salesMethod;
    }

    public String getIncomingChannel() {
        return incomingChannel;
    }

    public void setIncomingChannel(String incomingChannel) {
        this.incomingChannel = incomingChannel;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getModelCodes() {
        return modelCodes;
    }

    public void setModelCodes(String modelCodes) {
        this.modelCodes = modelCodes;
    }

    /**
     * Returns the stored reference as is. Nothing in this class trims or defaults values, so an
     * empty string and null stay distinct.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getChannelAddress() {
        return channelAddress;
    }

    /**
     * Like every setter here, it overwrites without checks, so passing null clears a previously
     * stored address.
     */
    public void setChannelAddress(String channelAddress) {
        this.channelAddress = channelAddress;
    }
}
