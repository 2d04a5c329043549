/*
 * Describes one discount line tied to an application and a cost item, plus two boolean flags. All
 * amounts and the scale are Strings, so no arithmetic happens here; callers must parse them and
 * decide how to treat null or empty text. Apart from isSelect, which starts true, every field
 * starts null or false and changes only through its setter or a direct field write.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class DiscountListBean implements Serializable{

	public String applyNo;
	public String costId;
	public String costType;
	public String createBy;
	public String createTime;
	public String delFlag;
	/**
	 * The five amount fields (discountAmt, initialDiscountAmt, maxDiscountAmt,
	 * previousDiscountAmt, pushDiscountAmt) are independent; no setter compares them, so a
	 * discountAmt above maxDiscountAmt is stored as given.
	 */
	public String discountAmt;
	public String discountId;
	public String discountParty;
	public String discountScale;
	public String id;
	public String initialDiscountAmt;
	public String maxDiscountAmt;
	public String previousDiscountAmt;
	public String pushDiscountAmt;
	public String totalToTotal;

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public String getCostId() {
		return costId;
	}

	public void setCostId(String costId) {
		this.costId = costId;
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

	public String getDiscountId() {
		return discountId;
	}

	public void setDiscountId(String discountId) {
		this.discountId = discountId;
	}

	public String getDiscountParty() {
		return discountParty;
	}

	public void setDiscountParty(String discountParty) {
		this.discountParty = discountParty;
	}

	public String getDiscountScale() {
		return discountScale;
	}

	public void setDiscountScale(String discountScale) {
		this.discountScale = discountScale;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInitialDiscountAmt() {
		return initialDiscountAmt;
	}

	public void setInitialDiscountAmt(String initialDiscountAmt) {
		this.initialDiscountAmt = initialDiscountAmt;
	}

	public String getMaxDiscountAmt() {
		return maxDiscountAmt;
	}

	public void setMaxDiscountAmt(String maxDiscountAmt) {
		this.maxDiscountAmt = maxDiscountAmt;
	}

	public String getPreviousDiscountAmt() {
		return previousDiscountAmt;
	}

	public void setPreviousDiscountAmt(String previousDiscountAmt) {
		this.previousDiscountAmt = previousDiscountAmt;
	}

	public String getPushDiscountAmt() {
		return pushDiscountAmt;
	}

	public void setPushDiscountAmt(String pushDiscountAmt) {
		this.pushDiscountAmt = pushDiscountAmt;
	}

	public String getTotalToTotal() {
		return totalToTotal;
	}

	public void setTotalToTotal(String totalToTotal) {
		this.totalToTotal = totalToTotal;
	}

	/**
	 * Starts true, so a newly constructed bean counts as selected until setSelect(false) is
	 * called.
	 */
	public boolean isSelect = true;

	/**
	 * Unlike isSelect this has no initializer, so it starts false.
	 */
	public boolean enable;

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	/**
	 * The field and this method share the name isSelect, which Java allows; with setSelect they
	 * form the bean property select.
	 */
	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}
}
