/*
 * Holds one co-renter's form data as public String fields with plain accessors, used for both the
 * person and company cases that type selects. Values pass through unchanged: no accessor
 * validates, trims or converts, and null is stored as given. Most dictionary and area codes can
 * only be written through accessors, while their paired names can only be read. certType and
 * sexName are the exceptions and allow both. applyNo ties the record to an application number and
 * can be set but not read through accessors.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 共同承租人信息: one co-renter of an application, a person or a company (type). Codes chosen
 * from dictionaries or the area picker are kept with their display names (xxx and xxxName); the
 * server fills the names. All values are Strings, sent as they are.
 */
public class KhGtczr implements Serializable {

	public String id;//主键id
	/**
	 * There is a setter and no getter. A new instance holds null here until setApplyNo runs.
	 */
	public String applyNo;//申请编号
	/**
	 * setType only stores the value. Fields filled for the other type are left in place.
	 */
	public String type;//共同承租人类型 1:个人 2:企业
	/**
	 * Unlike KhDbrxx, which has a separate companyName, this class keeps a company's name in this
	 * field too.
	 */
	public String name;//姓名/企业名称
	public String relationship;//与承租人关系
	public String relationshipName;//与承租人关系名称
	public String certType;//证件类型
	public String certTypeName;//证件类型名称
	public String certNo;//证件号码
	public String sex;//性别
	/**
	 * Unlike the other name fields, this one has a setter, so sex and sexName can be written
	 * together and kept in step.
	 */
	public String sexName;//性别名称
	public String birthday;//出生日期
	public String phoneNo;//手机号码
	public String married;//婚姻状况
	public String marriedName;//婚姻状况名称
	public String eduBackground;//学历
	public String eduBackgroundName;//学历名称
	/**
	 * A single code with a read-only name, accAddrName, and no separate province or city field
	 * beside it.
	 */
	public String accAddr;//户口所在地
	public String accAddrName;//户口所在地名称
	/**
	 * Plain text with no area codes beside it, unlike the domicile fields of KhDbrxx, which store
	 * province and city codes.
	 */
	public String domicileAddress;//户籍地址
	public String livingAddress;//现居住地址
	public String startDate;//现居住地入住日期
	public String estateType;//住宅类型
	public String estateTypeName;//住宅类型名称
	public String homePh;//住宅电话
	public String mailAddr;//邮寄地址
	public String mailZip;//邮寄邮编
	public String unitName;//工作单位
	public String unitPhone;//单位电话
	public String unitAddress;//单位地址
	public String industry;//行业
	public String industryName;//行业名称
	/**
	 * This field has a getter and a setter but no paired name field, so the value is read back
	 * exactly as it was stored.
	 */
	public String post;//职务
	public String title;//职称
	public String titleName;//职称名称
	/**
	 * Kept as text. Nothing here checks it against birthday or startDate.
	 */
	public String wstartDate;//入职日期
	/**
	 * Kept as text: "12000" and "12000.00" stay different strings, since no parsing happens here.
	 */
	public String monthlyIncome;//月收入
	public String businessNo;//营业执照编号
	public String organizationCode;//统一社会信用代码
	public String legalName;//法定代表人
	public String legalCertNo;//法人身份证号码
	public String registeredAddress;//注册地址
	public String operatingAddress;//经营地址
	/**
	 * The three company area codes are set separately. Nothing keeps them consistent or clears the
	 * lower levels when a higher one changes.
	 */
	public String companyProvinces;//企业所在省份
	public String companyProvincesName;//企业所在省份名称
	public String companyCity;//企业所在城市
	public String companyCityName;//企业所在城市名称
	public String companyCounty;//企业所在区县
	public String companyCountyName;//企业所在区县名称
	public String enterpriseTel;//企业联系电话
	/**
	 * A person's own number goes in phoneNo, and this field holds the company contact's number.
	 * KhDbrxx uses one field for both.
	 */
	public String contactsMobile;//企业联系人手机
	public String enterpriseIncome;//企业年收入
	public String remarks;//备注

	public String getId() {
		return id;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Changes only relationship. getRelationshipName keeps returning the name stored before.
	 */
	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}

	public String getRelationshipName() {
		return relationshipName;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public String getCertTypeName() {
		return certTypeName;
	}

	public String getCertNo() {
		return certNo;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getSexName() {
		return sexName;
	}

	/**
	 * Stores the label as given. It is not derived from sex, so the caller must pass a matching
	 * pair.
	 */
	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setMarried(String married) {
		this.married = married;
	}

	public String getMarriedName() {
		return marriedName;
	}

	public void setEduBackground(String eduBackground) {
		this.eduBackground = eduBackground;
	}

	public String getEduBackgroundName() {
		return eduBackgroundName;
	}

	public void setAccAddr(String accAddr) {
		this.accAddr = accAddr;
	}

	public String getAccAddrName() {
		return accAddrName;
	}

	public String getDomicileAddress() {
		return domicileAddress;
	}

	public void setDomicileAddress(String domicileAddress) {
		this.domicileAddress = domicileAddress;
	}

	public String getLivingAddress() {
		return livingAddress;
	}

	public void setLivingAddress(String livingAddress) {
		this.livingAddress = livingAddress;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEstateType(String estateType) {
		this.estateType = estateType;
	}

	public String getEstateTypeName() {
		return estateTypeName;
	}

	public String getHomePh() {
		return homePh;
	}

	public void setHomePh(String homePh) {
		this.homePh = homePh;
	}

	public String getMailAddr() {
		return mailAddr;
	}

	public void setMailAddr(String mailAddr) {
		this.mailAddr = mailAddr;
	}

	public String getMailZip() {
		return mailZip;
	}

	public void setMailZip(String mailZip) {
		this.mailZip = mailZip;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getUnitPhone() {
		return unitPhone;
	}

	public void setUnitPhone(String unitPhone) {
		this.unitPhone = unitPhone;
	}

	public String getUnitAddress() {
		return unitAddress;
	}

	public void setUnitAddress(String unitAddress) {
		this.unitAddress = unitAddress;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public String getIndustryName() {
		return industryName;
	}

	public String getPost() {
		return post;
	}

	public void setPost(String post) {
		this.post = post;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitleName() {
		return titleName;
	}

	public String getWstartDate() {
		return wstartDate;
	}

	public void setWstartDate(String wstartDate) {
		this.wstartDate = wstartDate;
	}

	public String getMonthlyIncome() {
		return monthlyIncome;
	}

	public void setMonthlyIncome(String monthlyIncome) {
		this.monthlyIncome = monthlyIncome;
	}

	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public String getLegalName() {
		return legalName;
	}

	public void setLegalName(String legalName) {
		this.legalName = legalName;
	}

	public String getLegalCertNo() {
		return legalCertNo;
	}

	public void setLegalCertNo(String legalCertNo) {
		this.legalCertNo = legalCertNo;
	}

	public String getRegisteredAddress() {
		return registeredAddress;
	}

	public void setRegisteredAddress(String registeredAddress) {
		this.registeredAddress = registeredAddress;
	}

	public String getOperatingAddress() {
		return operatingAddress;
	}

	public void setOperatingAddress(String operatingAddress) {
		this.operatingAddress = operatingAddress;
	}

	public void setCompanyProvinces(String companyProvinces) {
		this.companyProvinces = companyProvinces;
	}

	public String getCompanyProvincesName() {
		return companyProvincesName;
	}

	public void setCompanyCity(String companyCity) {
		this.companyCity = companyCity;
	}

	public String getCompanyCityName() {
		return companyCityName;
	}

	public void setCompanyCounty(String companyCounty) {
		this.companyCounty = companyCounty;
	}

	public String getCompanyCountyName() {
		return companyCountyName;
	}

	public String getEnterpriseTel() {
		return enterpriseTel;
	}

	public void setEnterpriseTel(String enterpriseTel) {
		this.enterpriseTel = enterpriseTel;
	}

	public String getContactsMobile() {
		return contactsMobile;
	}

	public void setContactsMobile(String contactsMobile) {
		this.contactsMobile = contactsMobile;
	}

	public String getEnterpriseIncome() {
		return enterpriseIncome;
	}

	public void setEnterpriseIncome(String enterpriseIncome) {
		this.enterpriseIncome = enterpriseIncome;
	}

	public String getRemarks() {
		return remarks;
	}

	/**
	 * Free text. No length limit is enforced here.
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
