/*
 * Holds one person's identity, phone, credit flag, period, income, domicile, employer and
 * account-region details as public Strings. It also carries signOffice, type and applyNo. Several
 * field names match KhJbxx fields, but the two classes are unrelated types, so moving data between
 * them means copying each field. Getters and setters only return or assign. Every field starts
 * null, and default serialization writes all of them.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * Does not override equals or hashCode, so instances compare by identity even when applyNo and
 * every other field match.
 */
public class KhPoxx implements Serializable {
	//	    	NAME	varchar	100	姓名
	public String name;
	//	    	CERT_TYPE	varchar	10	证件类型
	public String certType;
	//	    	CERT_TYPE_NAME	varchar	2	证件类型名称
	public String certTypeName;
	//	    	CERT_NO	varchar	100	证件号码
	public String certNo;
	//	    	PHONE_NO	varchar	100	手机号
	public String phoneNo;
	//	    	SELF_CREDIT	varchar	1	本次用信
	public String selfCredit;
	//	    	SELF_CREDIT_NAME	varchar	2	本次用信名称
	public String selfCreditName;
	//	    	PERIOD_START	varchar	10	抵押物租赁期限开始
	public String periodStart;
	//	    	PERIOD_END	varchar	10	抵押物租赁结束期限
	public String periodEnd;
	//	    	ANNUAL_SALARY_AFTAX	varchar	11	年薪（税后）
	public String annualSalaryAftax;
	//	    	MONTHLY_INCOME	varchar	4	月税后收入
	public String monthlyIncome;
	//	    	MONTHLY_INCOME_NAME	varchar	2	月税后收入名称
	public String monthlyIncomeName;
	//	    	DOMICILE_ADDRESS	varchar	100	户籍地址
	public String domicileAddress;
	//	    	UNIT_NAME	varchar	100	单位名称
	public String unitName;
	//	    	UNIT_TEL	varchar	25	单位电话
	public String unitTel;
	//	    	UNIT_ADDRESS	varchar	100	单位详址
	public String unitAddress;
	//	    	UNIT_PROVINCE	varchar	2	单位省份
	public String unitProvince;
	//	    	UNIT_PROVINCE_NAME	varchar	2	单位省份名称
	public String unitProvinceName;
	//	    	UNIT_CITY	varchar	2	单位城市
	public String unitCity;
	//	    	UNIT_CITY_NAME	varchar	2	单位城市名称
	public String unitCityName;
	//	    	acc_addr	varchar	2	账户所属地区
	public String accAddr;
	//	    	acc_addr_name	varchar	2	账户所属地区名称
	public String accAddrName;
	//	    SIGN_OFFICE	varchar	20	签约机构
	public String signOffice;
	//	    TYPE	varchar	1	数据类型
	public String type;
	//	    APPLY_NO	varchar	20	申请编号
	public String applyNo;

	public String getAccAddr() {
		return accAddr;
	}

	public String getAccAddrName() {
		return accAddrName;
	}

	/**
	 * Annual salary is text and is not linked to monthlyIncome. Neither value is derived from the
	 * other, so they can disagree.
	 */
	public String getAnnualSalaryAftax() {
		return annualSalaryAftax;
	}

	/**
	 * This class does not use applyNo for equality, hashing or ordering; it is just a stored
	 * value.
	 */
	public String getApplyNo() {
		return applyNo;
	}

	public String getCertNo() {
		return certNo;
	}

	public String getCertType() {
		return certType;
	}

	public String getCertTypeName() {
		return certTypeName;
	}

	public String getDomicileAddress() {
		return domicileAddress;
	}

	/**
	 * monthlyIncome and monthlyIncomeName are set independently, and the name is never derived
	 * from the income value.
	 */
	public String getMonthlyIncome() {
		return monthlyIncome;
	}

	public String getMonthlyIncomeName() {
		return monthlyIncomeName;
	}

	public String getName() {
		return name;
	}

	public String getPeriodEnd() {
		return periodEnd;
	}

	public String getPeriodStart() {
		return periodStart;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getSelfCredit() {
		return selfCredit;
	}

	public String getSelfCreditName() {
		return selfCreditName;
	}

	public String getSignOffice() {
		return signOffice;
	}

	public String getType() {
		return type;
	}

	public String getUnitAddress() {
		return unitAddress;
	}

	public String getUnitCity() {
		return unitCity;
	}

	public String getUnitCityName() {
		return unitCityName;
	}

	public String getUnitName() {
		return unitName;
	}

	public String getUnitProvince() {
		return unitProvince;
	}

	public String getUnitProvinceName() {
		return unitProvinceName;
	}

	public String getUnitTel() {
		return unitTel;
	}

	/**
	 * accAddr and accAddrName are set separately. Changing the region leaves the stored name as it
	 * was.
	 */
	public void setAccAddr(String accAddr) {
		this.accAddr = accAddr;
	}

	public void setAccAddrName(String accAddrName) {
		this.accAddrName = accAddrName;
	}

	public void setAnnualSalaryAftax(String annualSalaryAftax) {
		this.annualSalaryAftax = annualSalaryAftax;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public void setCertTypeName(String certTypeName) {
		this.certTypeName = certTypeName;
	}

	public void setDomicileAddress(String domicileAddress) {
		this.domicileAddress = domicileAddress;
	}

	public void setMonthlyIncome(String monthlyIncome) {
		this.monthlyIncome = monthlyIncome;
	}

	public void setMonthlyIncomeName(String monthlyIncomeName) {
		this.monthlyIncomeName = monthlyIncomeName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPeriodEnd(String periodEnd) {
		this.periodEnd = periodEnd;
	}

	public void setPeriodStart(String periodStart) {
		this.periodStart = periodStart;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setSelfCredit(String selfCredit) {
		this.selfCredit = selfCredit;
	}

	public void setSelfCreditName(String selfCreditName) {
		this.selfCreditName = selfCreditName;
	}

	public void setSignOffice(String signOffice) {
		this.signOffice = signOffice;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUnitAddress(String unitAddress) {
		this.unitAddress = unitAddress;
	}

	public void setUnitCity(String unitCity) {
		this.unitCity = unitCity;
	}

	public void setUnitCityName(String unitCityName) {
		this.unitCityName = unitCityName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	/**
	 * The unit's province and city are stored with no check that the city lies in the province.
	 */
	public void setUnitProvince(String unitProvince) {
		this.unitProvince = unitProvince;
	}

	public void setUnitProvinceName(String unitProvinceName) {
		this.unitProvinceName = unitProvinceName;
	}

	public void setUnitTel(String unitTel) {
		this.unitTel = unitTel;
	}

	/**
	 * An explicit no-argument constructor that only calls Object's constructor, leaving every
	 * field null.
	 */
	public KhPoxx() {
		super();
	}

}
