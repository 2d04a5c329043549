/*
 * Holds one guarantor's form data as public String fields with plain accessors, shared by the
 * person and company cases that type selects. Values pass through unchanged: no accessor checks,
 * trims or converts anything, and null or empty text is stored as given. For each dictionary or
 * area code, the accessors allow writing the code and reading the paired name. certType is the one
 * code that can be both read and written. Because the class is Serializable, a whole instance can
 * go into an Intent or Bundle extra.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 担保人信息: one guarantor of an application, a person (type "1") or a company (type "2").
 * Codes chosen from dictionaries or the area picker are kept with their display names (xxx and
 * xxxName); the server fills the names. All values are Strings, sent as they are.
 */
public class KhDbrxx implements Serializable {

	public String id;//主键id
	/**
	 * setType only stores the new value. Fields filled for the other type stay as they were and go
	 * along with the object.
	 */
	public String type;//担保人类型 1:个人 2:企业
	public String relations;//与申请人关系
	public String relationsName;//与申请人关系名称
	public String name;//姓名
	public String certType;//证件类型
	public String certTypeName;//证件类型名称
	/**
	 * Stored exactly as typed. No length, format or check digit is tested in this class.
	 */
	public String certNo;//证件号码
	/**
	 * This code can only be written through its accessor. The text to show comes from
	 * selfCreditName, which has a getter and no setter.
	 */
	public String selfCredit;//本次用信
	public String selfCreditName;//本次用信名称
	public String sex;//性别
	public String sexName;//性别名称
	/**
	 * Kept as text, so this class does no date parsing or range check. Whatever format the caller
	 * writes is what is stored.
	 */
	public String birthday;//出生日期
	public String signOffice;//签发机关
	/**
	 * Start and end are separate strings, and nothing here keeps the start before the end.
	 */
	public String periodStart;//证件有效期起
	public String periodEnd;//证件有效期至
	public String married;//婚姻状况
	public String marriedName;//婚姻状况名称
	public String mailAddr;//邮寄地址
	public String mailCode;//邮寄邮编
	public String industry;//行业
	public String industryName;//行业名称
	public String unitName;//单位名称
	public String post;//职务
	public String postName;//职务名称
	public String unitProvince;//单位省份
	public String unitProvinceName;//单位省份名称
	public String unitCity;//单位城市
	public String unitCityName;//单位城市名称
	public String unitTel;//单位电话
	public String unitAddress;//单位详细地址
	public String livingProvince;//现居住省份
	public String livingProvinceName;//现居住省份名称
	public String livingCity;//现居住城市
	public String livingCityName;//现居住城市名称
	public String livingAddress;//现居住详细地址
	/**
	 * The one field serves both cases: the guarantor's own mobile for a person, or the contact's
	 * mobile for a company, next to contactsName.
	 */
	public String contactsMobile;//手机号码/企业联系人手机
	public String homeTel;//住宅电话
	public String startDate;//现居住地入住日期
	public String domicileProvince;//户籍省份
	public String domicileProvinceName;//户籍省份名称
	public String domicileCity;//户籍城市
	public String domicileCityName;//户籍城市名称
	public String domicileAddress;//户籍详细地址
	public String domicileCode;//户籍邮编
	public String domicileTel;//户籍固定电话
	public String houseType;//房屋属性
	public String houseTypeName;//房屋属性名称
	/**
	 * An amount kept as text. No arithmetic or rounding happens in this class.
	 */
	public String annualSalaryAftax;//税后月薪
	public String annualSalaryOther;//其他税后月薪
	public String companyName;//企业名称
	public String businessNo;//营业执照编号
	public String legalName;//法定代表人
	public String legalCertNo;//法人身份证号码
	/**
	 * The company-case counterpart of selfCredit, with the same pattern: the code is set and the
	 * name is read.
	 */
	public String legalselfCredit;//企业法人本次用信
	public String legalselfCreditName;//企业法人本次用信名称
	public String organizationCode;//统一社会信用代码
	/**
	 * Province, city and county are set one by one. Nothing here checks that the city lies in the
	 * province or the county in the city.
	 */
	public String companyProvinces;//企业所在省份
	public String companyProvincesName;//企业所在省份名称
	public String companyCity;//企业所在城市
	public String companyCityName;//企业所在城市名称
	/**
	 * The company address is the only address here that goes down to county level. The unit,
	 * living and domicile addresses stop at city.
	 */
	public String companyCounty;//企业所在区县
	public String companyCountyName;//企业所在区县名称
	public String operatingAddress;//经营地址
	public String enterpriseTel;//企业联系电话
	public String contactsName;//企业联系人
	public String enterpriseIncome;//企业年收入
	public String remarks;//备注

	/**
	 * There is only a getter, so through the accessors the id is read and never set. A new
	 * instance holds null until the field is assigned.
	 */
	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Changes only relations. getRelationsName keeps returning the name stored before.
	 */
	public void setRelations(String relations) {
		this.relations = relations;
	}

	/**
	 * With no setter, this returns only what was assigned to the public field or restored from
	 * serialized data, and otherwise null.
	 */
	public String getRelationsName() {
		return relationsName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCertType() {
		return certType;
	}

	/**
	 * Unlike the other code fields, certType can also be read back through getCertType.
	 */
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

	public void setSelfCredit(String selfCredit) {
		this.selfCredit = selfCredit;
	}

	public String getSelfCreditName() {
		return selfCreditName;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getSexName() {
		return sexName;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getSignOffice() {
		return signOffice;
	}

	public void setSignOffice(String signOffice) {
		this.signOffice = signOffice;
	}

	public String getPeriodStart() {
		return periodStart;
	}

	public void setPeriodStart(String periodStart) {
		this.periodStart = periodStart;
	}

	public String getPeriodEnd() {
		return periodEnd;
	}

	public void setPeriodEnd(String periodEnd) {
		this.periodEnd = periodEnd;
	}

	public void setMarried(String married) {
		this.married = married;
	}

	public String getMarriedName() {
		return marriedName;
	}

	public String getMailAddr() {
		return mailAddr;
	}

	public void setMailAddr(String mailAddr) {
		this.mailAddr = mailAddr;
	}

	public String getMailCode() {
		return mailCode;
	}

	public void setMailCode(String mailCode) {
		this.mailCode = mailCode;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public String getIndustryName() {
		return industryName;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public void setPost(String post) {
		this.post = post;
	}

	public String getPostName() {
		return postName;
	}

	public void setUnitProvince(String unitProvince) {
		this.unitProvince = unitProvince;
	}

	public String getUnitProvinceName() {
		return unitProvinceName;
	}

	public void setUnitCity(String unitCity) {
		this.unitCity = unitCity;
	}

	public String getUnitCityName() {
		return unitCityName;
	}

	public String getUnitTel() {
		return unitTel;
	}

	public void setUnitTel(String unitTel) {
		this.unitTel = unitTel;
	}

	public String getUnitAddress() {
		return unitAddress;
	}

	public void setUnitAddress(String unitAddress) {
		this.unitAddress = unitAddress;
	}

	public void setLivingProvince(String livingProvince) {
		this.livingProvince = livingProvince;
	}

	public String getLivingProvinceName() {
		return livingProvinceName;
	}

	public void setLivingCity(String livingCity) {
		this.livingCity = livingCity;
	}

	public String getLivingCityName() {
		return livingCityName;
	}

	public String getLivingAddress() {
		return livingAddress;
	}

	public void setLivingAddress(String livingAddress) {
		this.livingAddress = livingAddress;
	}

	public String getContactsMobile() {
		return contactsMobile;
	}

	public void setContactsMobile(String contactsMobile) {
		this.contactsMobile = contactsMobile;
	}

	public String getHomeTel() {
		return homeTel;
	}

	public void setHomeTel(String homeTel) {
		this.homeTel = homeTel;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * A new province leaves domicileCity and domicileCityName as they were. The class does not
	 * clear a city chosen under an earlier province.
	 */
	public void setDomicileProvince(String domicileProvince) {
		this.domicileProvince = domicileProvince;
	}

	public String getDomicileProvinceName() {
		return domicileProvinceName;
	}

	public void setDomicileCity(String domicileCity) {
		this.domicileCity = domicileCity;
	}

	public String getDomicileCityName() {
		return domicileCityName;
	}

	public String getDomicileAddress() {
		return domicileAddress;
	}

	public void setDomicileAddress(String domicileAddress) {
		this.domicileAddress = domicileAddress;
	}

	public String getDomicileCode() {
		return domicileCode;
	}

	public void setDomicileCode(String domicileCode) {
		this.domicileCode = domicileCode;
	}

	public String getDomicileTel() {
		return domicileTel;
	}

	public void setDomicileTel(String domicileTel) {
		this.domicileTel = domicileTel;
	}

	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}

	public String getHouseTypeName() {
		return houseTypeName;
	}

	public String getAnnualSalaryAftax() {
		return annualSalaryAftax;
	}

	/**
	 * Stores the text unparsed. A value such as "8000.5" stays exactly that string and is not
	 * padded to "8000.50".
	 */
	public void setAnnualSalaryAftax(String annualSalaryAftax) {
		this.annualSalaryAftax = annualSalaryAftax;
	}

	public String getAnnualSalaryOther() {
		return annualSalaryOther;
	}

	public void setAnnualSalaryOther(String annualSalaryOther) {
		this.annualSalaryOther = annualSalaryOther;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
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

	public void setLegalselfCredit(String legalselfCredit) {
		this.legalselfCredit = legalselfCredit;
	}

	public String getLegalselfCreditName() {
		return legalselfCreditName;
	}

	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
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

	public String getOperatingAddress() {
		return operatingAddress;
	}

	public void setOperatingAddress(String operatingAddress) {
		this.operatingAddress = operatingAddress;
	}

	public String getEnterpriseTel() {
		return enterpriseTel;
	}

	public void setEnterpriseTel(String enterpriseTel) {
		this.enterpriseTel = enterpriseTel;
	}

	public String getContactsName() {
		return contactsName;
	}

	public void setContactsName(String contactsName) {
		this.contactsName = contactsName;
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
