/*
 * Holds one customer's basic record as flat public String fields: personal details, certificates,
 * phone numbers, credit flags, a lease period, and employer and business location. Many values
 * come in pairs of a code and a display name. Code reads and writes the values either through the
 * public fields or through matching getters and setters. Those methods only return or assign, with
 * no conversion, validation or cross-field update. A new instance has every field null, and
 * default Java serialization writes all of them.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or renaming a field changes that value, and instances serialized before the change then
 * fail default deserialization.
 */
public class KhJbxx implements Serializable{
	//	    SIGN_OFFICE	varchar	20	签约机构
	public String signOffice;	
	//	    TYPE	varchar	1	数据类型
	public String type;	
	//	    APPLY_NAME	varchar	100	申请人姓名
	public String applyName;	
	//	    CUST_TYPE	varchar	2	客户类型
	public String custType;	
	//	    CUST_TYPE_NAME	varchar	2	客户类型名称
	public String custTypeName;	
	//	    SEX	varchar	1	性别
	public String sex;	
	//	    SEX_NAME	varchar	2	性别名称
	public String sexName;	
	//	    BIRTHDAY	varchar	30	出生日期
	public String birthday;	
	//	    AGE	varchar	30	年龄
	public String age;	
	//	    CERT_TYPE	varchar	10	证件类型
	public String certType;	
	//	    CERT_TYPE_NAME	varchar	2	证件类型名称
	public String certTypeName;	
	//	    CERT_NO	varchar	100	证件号码
	public String certNo;	
	//	    ETHNIC_GROUP	varchar	2	民族
	public String ethnicGroup;	
	//	    ETHNIC_GROUP_NAME	varchar	2	民族名称
	public String ethnicGroupName;	
	//	    MARRIED	varchar	10	婚姻
	public String married;	
	//	    MARRIED_NAME	varchar	2	婚姻名
	public String marriedName;	
	//	    PHONE_NO	varchar	100	手机
	public String phoneNo;	
	//	    PHONE_NUMBER	varchar	100	固定电话
	public String phoneNUmber;	
	//	    其他电话
	public String otherPhoneNo;	
	//	    EDU_BACKGROUND	varchar	10	学历
	public String eduBackground;	
	//	    EDU_BACKGROUND_NAME	varchar	2	学历名称
	public String eduBackgroundName;	
	//	    BUSINESS_LICENSE	varchar	20	营业执照
	public String businessLicense;	
	//	    BUSINESS_LICENSE_NAME	varchar	2	营业执照名称
	public String businessLicenseName;	
	//	    ORGANIZATION_CODE_CERTIFICATE	varchar	10	组织机构代码证
	public String organizationCodeCertificate;	
	//	    营业执照号码
	public String businessLicenseNumber;	
	//	    驾驶证号码
	public String driverLicenseNumber;	

	//	    SELF_CREDIT	varchar	1	本次用信
	public String selfCredit;	
	//	    SELF_CREDIT_NAME	varchar	2	本次用信名称
	public String selfCreditName;	
	//	    PERIOD_START	varchar	10	抵押物租赁期限开始
	public String periodStart;	
	//	    	PERIOD_END	varchar	10	抵押物租赁结束期限
	public String periodEnd;	
	//	    	FIRM_NAME	varchar	100	单位名称
	public String firmName;	
	//	    	FIRM_NATURE	varchar	1	单位性质
	public String firmNature;	
	//	    	FIRM_NATURE_NAME	varchar	2	单位性质名称
	public String firmNatureName;	
	//	    	FIRM_AREA	varchar	2	单位所在地地区
	public String firmArea;	
	//	    	FIRM_AREA_NAME	varchar	2	单位所在地地区名称
	public String firmAreaName;	
	//	    	FIRM_PROPERTY	varchar	1	单位属性
	public String firmProperty;	
	//	    	FIRM_PROPERTY_NAME	varchar	2	单位属性名称
	public String firmPropertyName;	
	//	    	FIRM_CITY	varchar	2	单位所在地城市
	public String firmCity;	
	//	    	FIRM_CITY_NAME	varchar	2	单位所在地城市名称
	public String firmCityName;	
	//	    	FIRM_PROVINCE	varchar	2	单位所在地省份
	public String firmProvince;	
	//	    	FIRM_PROVINCE_NAME	varchar	2	单位所在地省份名称
	public String firmProvinceName;	
	//	    	FIRM_ADDRESS	varchar	100	单位所在地详址
	public String firmAddress;	
	//	    	FIRM_PHONE	varchar	25	单位电话
	public String firmPhone;	
	//	    FIRM_INDUSTRY	varchar	1	单位行业
	public String firmIndustry;	
	//	    FIRM_INDUSTRY_NAME	varchar	2	单位行业名称
	public String firmIndustryName;	
	//	    	FIRM_OPERATING_CITY	varchar	2	经营地城市
	public String firmOperatingCity;	
	//	    	FIRM_OPERATING_CITY_NAME	varchar	2	经营地城市名称
	public String firmOprCityName;	
	//	    	FIRM_OPERATING_AREA	varchar	2	经营地地区
	public String firmOperatingArea;	
	//	    	FIRM_OPERATING_AREA_NAME	varchar	2	经营地地区名称
	public String firmOprAreaName;	
	//	    	FIRM_OPERATING_PROVINCE	varchar	2	经营地省份
	public String firmOperatingProvince;	
	//	    	FIRM_OPERATING_PROVINCE_NAME	varchar	2	经营地省份名称
	public String firmOprProvinceName;	
	//	    	FIRM_OPERATING_ADDRESS	varchar	100	经营地详址
	public String firmOperatingAddress;	
	//	    	LEGAL_PERSON_NAME	varchar	100	法人名称
	public String legalPersonName;	
	//	    	LEAGAL_CARD_NUMBER	varchar	100	法人卡号
	public String leagalCardNumber;

	/**
	 * Returns the stored age text exactly as set. It is never computed from birthday, so the two
	 * can disagree unless whoever sets them keeps them in step.
	 */
	public String getAge() {
		return age;
	}

	public String getApplyName() {
		return applyName;
	}

	/**
	 * Birthday is kept as text and never parsed, so whatever format the caller supplied comes back
	 * unchanged, including null or an empty string.
	 */
	public String getBirthday() {
		return birthday;
	}

	public String getBusinessLicense() {
		return businessLicense;
	}

	public String getBusinessLicenseName() {
		return businessLicenseName;
	}

	public String getBusinessLicenseNumber() {
		return businessLicenseNumber;
	}

	public String getCertNo() {
		return certNo;
	}

	public String getCertType() {
		return certType;
	}

	/**
	 * Code and name fields such as certType and certTypeName are independent. Setting the code
	 * never fills or clears the name, so a caller that changes one must set the other itself.
	 */
	public String getCertTypeName() {
		return certTypeName;
	}

	/**
	 * custType is plain text, and nothing in this class reads it. No personal or firm field is
	 * cleared or required based on its value.
	 */
	public String getCustType() {
		return custType;
	}

	public String getCustTypeName() {
		return custTypeName;
	}

	public String getDriverLicenseNumber() {
		return driverLicenseNumber;
	}

	public String getEduBackground() {
		return eduBackground;
	}

	public String getEduBackgroundName() {
		return eduBackgroundName;
	}

	public String getEthnicGroup() {
		return ethnicGroup;
	}

	public String getEthnicGroupName() {
		return ethnicGroupName;
	}

	/**
	 * The firm address is separate from firmOperatingAddress. When both places are the same, each
	 * field must still be set.
	 */
	public String getFirmAddress() {
		return firmAddress;
	}

	public String getFirmArea() {
		return firmArea;
	}

	public String getFirmAreaName() {
		return firmAreaName;
	}

	public String getFirmCity() {
		return firmCity;
	}

	public String getFirmCityName() {
		return firmCityName;
	}

	public String getFirmIndustry() {
		return firmIndustry;
	}

	public String getFirmIndustryName() {
		return firmIndustryName;
	}

	public String getFirmName() {
		return firmName;
	}

	public String getFirmNature() {
		return firmNature;
	}

	public String getFirmNatureName() {
		return firmNatureName;
	}

	public String getFirmOperatingAddress() {
		return firmOperatingAddress;
	}

	public String getFirmOperatingArea() {
		return firmOperatingArea;
	}

	public String getFirmOperatingCity() {
		return firmOperatingCity;
	}

	public String getFirmOperatingProvince() {
		return firmOperatingProvince;
	}

	public String getFirmOprAreaName() {
		return firmOprAreaName;
	}

	/**
	 * The JavaBeans property exposed here is firmOprCityName, not firmOperatingCityName, so
	 * anything that binds by property name must use this shortened spelling. The area and province
	 * name getters that follow work the same way.
	 */
	public String getFirmOprCityName() {
		return firmOprCityName;
	}

	public String getFirmOprProvinceName() {
		return firmOprProvinceName;
	}

	public String getFirmPhone() {
		return firmPhone;
	}

	public String getFirmProperty() {
		return firmProperty;
	}

	public String getFirmPropertyName() {
		return firmPropertyName;
	}

	public String getFirmProvince() {
		return firmProvince;
	}

	public String getFirmProvinceName() {
		return firmProvinceName;
	}

	/**
	 * The bean property name is leagalCardNumber, spelled exactly as the field.
	 */
	public String getLeagalCardNumber() {
		return leagalCardNumber;
	}

	public String getLegalPersonName() {
		return legalPersonName;
	}

	public String getMarried() {
		return married;
	}

	public String getMarriedName() {
		return marriedName;
	}

	public String getOrganizationCodeCertificate() {
		return organizationCodeCertificate;
	}

	public String getOtherPhoneNo() {
		return otherPhoneNo;
	}

	public String getPeriodEnd() {
		return periodEnd;
	}

	/**
	 * periodStart and periodEnd are unrelated strings. Nothing checks that either is present or
	 * that the start comes before the end.
	 */
	public String getPeriodStart() {
		return periodStart;
	}

	/**
	 * Bean introspection turns getPhoneNUmber into the property name phoneNUmber, keeping the
	 * capital U. That property is distinct from phoneNo, which getPhoneNo returns.
	 */
	public String getPhoneNUmber() {
		return phoneNUmber;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	/**
	 * selfCredit and selfCreditName are independent strings. The one-character width in the field
	 * note is not enforced.
	 */
	public String getSelfCredit() {
		return selfCredit;
	}

	public String getSelfCreditName() {
		return selfCreditName;
	}

	public String getSex() {
		return sex;
	}

	public String getSexName() {
		return sexName;
	}

	public String getSignOffice() {
		return signOffice;
	}

	public String getType() {
		return type;
	}

	/**
	 * Setters store the reference as given, including null or empty strings, and return void, so
	 * calls cannot be chained. Because the fields are public, code can also write them directly
	 * and skip the setters. Any rule added to a setter would therefore not cover those direct
	 * writes.
	 */
	public void setAge(String age) {
		this.age = age;
	}

	public void setApplyName(String applyName) {
		this.applyName = applyName;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	/**
	 * businessLicense, businessLicenseName and businessLicenseNumber are three separate fields,
	 * and setting one leaves the other two unchanged.
	 */
	public void setBusinessLicense(String businessLicense) {
		this.businessLicense = businessLicense;
	}

	public void setBusinessLicenseName(String businessLicenseName) {
		this.businessLicenseName = businessLicenseName;
	}

	public void setBusinessLicenseNumber(String businessLicenseNumber) {
		this.businessLicenseNumber = businessLicenseNumber;
	}

	/**
	 * certNo is stored with no format check and is not tied to certType, so a number can be stored
	 * alongside any type.
	 */
	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public void setCertTypeName(String certTypeName) {
		this.certTypeName = certTypeName;
	}

	public void setCustType(String custType) {
		this.custType = custType;
	}

	public void setCustTypeName(String custTypeName) {
		this.custTypeName = custTypeName;
	}

	public void setDriverLicenseNumber(String driverLicenseNumber) {
		this.driverLicenseNumber = driverLicenseNumber;
	}

	public void setEduBackground(String eduBackground) {
		this.eduBackground = eduBackground;
	}

	public void setEduBackgroundName(String eduBackgroundName) {
		this.eduBackgroundName = eduBackgroundName;
	}

	public void setEthnicGroup(String ethnicGroup) {
		this.ethnicGroup = ethnicGroup;
	}

	public void setEthnicGroupName(String ethnicGroupName) {
		this.ethnicGroupName = ethnicGroupName;
	}

	public void setFirmAddress(String firmAddress) {
		this.firmAddress = firmAddress;
	}

	public void setFirmArea(String firmArea) {
		this.firmArea = firmArea;
	}

	public void setFirmAreaName(String firmAreaName) {
		this.firmAreaName = firmAreaName;
	}

	/**
	 * The firm's province, city and area values are stored separately. Nothing checks that the
	 * city lies in the province or the area in the city.
	 */
	public void setFirmCity(String firmCity) {
		this.firmCity = firmCity;
	}

	public void setFirmCityName(String firmCityName) {
		this.firmCityName = firmCityName;
	}

	public void setFirmIndustry(String firmIndustry) {
		this.firmIndustry = firmIndustry;
	}

	public void setFirmIndustryName(String firmIndustryName) {
		this.firmIndustryName = firmIndustryName;
	}

	public void setFirmName(String firmName) {
		this.firmName = firmName;
	}

	public void setFirmNature(String firmNature) {
		this.firmNature = firmNature;
	}

	public void setFirmNatureName(String firmNatureName) {
		this.firmNatureName = firmNatureName;
	}

	public void setFirmOperatingAddress(String firmOperatingAddress) {
		this.firmOperatingAddress = firmOperatingAddress;
	}

	/**
	 * The operating-location fields mirror the firm-location fields but are set independently.
	 * Copying one location into the other means setting each field in turn.
	 */
	public void setFirmOperatingArea(String firmOperatingArea) {
		this.firmOperatingArea = firmOperatingArea;
	}

	public void setFirmOperatingCity(String firmOperatingCity) {
		this.firmOperatingCity = firmOperatingCity;
	}

	public void setFirmOperatingProvince(String firmOperatingProvince) {
		this.firmOperatingProvince = firmOperatingProvince;
	}

	public void setFirmOprAreaName(String firmOprAreaName) {
		this.firmOprAreaName = firmOprAreaName;
	}

	public void setFirmOprCityName(String firmOprCityName) {
		this.firmOprCityName = firmOprCityName;
	}

	public void setFirmOprProvinceName(String firmOprProvinceName) {
		this.firmOprProvinceName = firmOprProvinceName;
	}

	public void setFirmPhone(String firmPhone) {
		this.firmPhone = firmPhone;
	}

	public void setFirmProperty(String firmProperty) {
		this.firmProperty = firmProperty;
	}

	public void setFirmPropertyName(String firmPropertyName) {
		this.firmPropertyName = firmPropertyName;
	}

	public void setFirmProvince(String firmProvince) {
		this.firmProvince = firmProvince;
	}

	public void setFirmProvinceName(String firmProvinceName) {
		this.firmProvinceName = firmProvinceName;
	}

	public void setLeagalCardNumber(String leagalCardNumber) {
		this.leagalCardNumber = leagalCardNumber;
	}

	public void setLegalPersonName(String legalPersonName) {
		this.legalPersonName = legalPersonName;
	}

	public void setMarried(String married) {
		this.married = married;
	}

	public void setMarriedName(String marriedName) {
		this.marriedName = marriedName;
	}

	public void setOrganizationCodeCertificate(String organizationCodeCertificate) {
		this.organizationCodeCertificate = organizationCodeCertificate;
	}

	public void setOtherPhoneNo(String otherPhoneNo) {
		this.otherPhoneNo = otherPhoneNo;
	}

	public void setPeriodEnd(String periodEnd) {
		this.periodEnd = periodEnd;
	}

	public void setPeriodStart(String periodStart) {
		this.periodStart = periodStart;
	}

	/**
	 * Together with getPhoneNUmber, this setter forms the read-write bean property phoneNUmber.
	 */
	public void setPhoneNUmber(String phoneNUmber) {
		this.phoneNUmber = phoneNUmber;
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

	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * sexName is never derived from sex, so a record can hold a sex value with a null name, or the
	 * reverse.
	 */
	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public void setSignOffice(String signOffice) {
		this.signOffice = signOffice;
	}

	/**
	 * type accepts any string. Nothing here limits it to the one-character width noted on the
	 * field.
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * An explicit public no-argument constructor, as the JavaBeans convention and reflective
	 * instantiation expect. It only calls Object's constructor, leaving every field null.
	 */
	public KhJbxx() {
		super();
	}

}
