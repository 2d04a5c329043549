/*
 * Holds one customer record as a plain serializable object graph: an outer bean with string
 * attributes, three nested bean types, a reference to an IdData value, and lists of addresses and
 * contacts. Every field is public and every accessor only reads or writes its field, so callers
 * can use either route, and no method validates, copies or derives anything. No field has an
 * initialiser, so each String, object and list starts as null and each boolean as false until a
 * setter or a direct assignment fills it. The applyNo fields on the outer bean and on each nested
 * bean are separate, and setting one never updates the others.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization of this bean also walks into personalInfo, idData, custBaseInfo and
 * the three lists, so every object reachable from them must be serializable when writeObject runs,
 * or it throws NotSerializableException.
 */
public class CustomerBean implements Serializable {

    public String frontIDCard;
    public String signState;
    public String reverseIDCard;
    public String remarks;
    /**
     * Separate from CustBaseInfoBean.custRole; nothing in this class copies a value from one to
     * the other.
     */
    public String custRole;
    /**
     * Held as a String rather than a boolean, so any check against it is a string comparison, and
     * null means it was never set.
     */
    public String delFlag;
    /**
     * Independent of PersonalInfoBean.maritalStatus; no code here keeps the two in step, so a
     * caller that reads both must fill both.
     */
    public String maritalStatus;
    /**
     * Null until set; callers must check for null before reading nested fields through
     * getPersonalInfo().
     */
    public PersonalInfoBean personalInfo;
    /**
     * IdData is declared elsewhere; this bean only stores and returns the reference it is given.
     */
    public IdData idData;

    /**
     * Null until set, like personalInfo; the nested bean's own applyNo is not filled from the
     * outer one.
     */
    public CustBaseInfoBean custBaseInfo;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * Declared after its accessors; the position has no effect because no field in this class has
     * an initialiser.
     */
    public String applyNo;
    /**
     * The setter stores the caller's list reference without copying, so later changes to that list
     * show through getAddressList and through any other holder of the same list.
     */
    public List<AddressListBean> addressList;
    /**
     * Single backing field for two accessor pairs, getContactsList/setContactsList and
     * getContactsInfoList/setContactsInfoList; a value set through either name is returned by both
     * getters, and the last setter call wins.
     */
    public List<ContactsInfoListBean> contactsList;
    /**
     * Kept apart from contactsList even though the element type is the same; setting one leaves
     * the other null or unchanged.
     */
    public List<ContactsInfoListBean> custContactsList;

    public String getFrontIDCard() {
        return frontIDCard;
    }

    public void setFrontIDCard(String frontIDCard) {
        this.frontIDCard = frontIDCard;
    }

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public String getReverseIDCard() {
        return reverseIDCard;
    }

    public void setReverseIDCard(String reverseIDCard) {
        this.reverseIDCard = reverseIDCard;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCustRole() {
        return custRole;
    }

    public void setCustRole(String custRole) {
        this.custRole = custRole;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public PersonalInfoBean getPersonalInfo() {
        return personalInfo;
    }

    public void setPersonalInfo(PersonalInfoBean personalInfo) {
        this.personalInfo = personalInfo;
    }

    public IdData getIdData() {
        return idData;
    }

    public void setIdData(IdData idData) {
        this.idData = idData;
    }

    public CustBaseInfoBean getCustBaseInfo() {
        return custBaseInfo;
    }

    public void setCustBaseInfo(CustBaseInfoBean custBaseInfo) {
        this.custBaseInfo = custBaseInfo;
    }

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    /**
     * Null is accepted and simply clears the list, so getAddressList can return null at any time.
     */
    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    // Alias accessors backed by contactsList
    public List<ContactsInfoListBean> getContactsInfoList() {
        return contactsList;
    }

    /**
     * Replaces contactsList outright, which also changes what getContactsList returns; for example
     * setContactsInfoList(a) followed by setContactsList(b) leaves both getters returning b.
     */
    public void setContactsInfoList(List<ContactsInfoListBean> contactsList) {
        this.contactsList = contactsList;
    }

    public List<ContactsInfoListBean> getCustContactsList() {
        return custContactsList;
    }

    public void setCustContactsList(List<ContactsInfoListBean> custContactsList) {
        this.custContactsList = custContactsList;
    }

    /**
     * Returns the same reference as getContactsInfoList, and is null until one of the two setters
     * or a direct assignment runs.
     */
    public List<ContactsInfoListBean> getContactsList() {
        return contactsList;
    }

    public void setContactsList(List<ContactsInfoListBean> contactsList) {
        this.contactsList = contactsList;
    }

    /**
     * Flat holder of string attributes plus two boolean flags, stored in the outer bean's
     * custBaseInfo field. The date and time strings such as certStartDate, certEndDate, createTime
     * and updateTime are not parsed or checked, so their format is whatever the caller supplies.
     */
    public static class CustBaseInfoBean implements Serializable {

        /**
         * Independent of CustomerBean.applyNo; a caller that needs the two to match must set both.
         */
        public String applyNo;
        public String certEndDate;
        public String certNo;
        public String certStartDate;
        public String certType;
        public String createBy;
        public String createTime;
        public String custLastname;
        public String custName;
        public String custRelation;

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String custRole;
        /**
         * Like the outer delFlag, a String, so null and empty text are both possible and nothing
         * here maps them to a boolean.
         */
        public String delFlag;
        public String frontSignResult;
        public String id;
        public String issuingAuthorityCode;
        public String issuingAuthorityName;
        public String spellLastname;
        public String spellName;
        public String telPhone;
        public String updateTime;
        /**
         * Read and written by two accessor pairs, isLongTerm/setLongTerm and
         * isIsLongTerm/setIsLongTerm; under JavaBeans naming these expose the properties longTerm
         * and isLongTerm, yet both map to this one field, so a value written under either name is
         * read back under both.
         */
        public boolean isLongTerm;
        /**
         * Starts false for every new instance, since no constructor or initialiser sets it.
         */
        public boolean riskQueriedFlag;

        public String getCertEndDate() {
            return certEndDate;
        }

        public void setCertEndDate(String certEndDate) {
            this.certEndDate = certEndDate;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getCertStartDate() {
            return certStartDate;
        }

        public void setCertStartDate(String certStartDate) {
            this.certStartDate = certStartDate;
        }

        public String getCertType() {
            return certType;
        }

        public void setCertType(String certType) {
            this.certType = certType;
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

        public String getCustLastname() {
            return custLastname;
        }

        public void setCustLastname(String custLastname) {
            this.custLastname = custLastname;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getCustRelation() {
            return custRelation;
        }

        public void setCustRelation(String custRelation) {
            this.custRelation = custRelation;
        }

        public String getCustRole() {
            return custRole;
        }

        public void setCustRole(String custRole) {
            this.custRole = custRole;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getFrontSignResult() {
            return frontSignResult;
        }

        public void setFrontSignResult(String frontSignResult) {
            this.frontSignResult = frontSignResult;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIssuingAuthorityCode() {
            return issuingAuthorityCode;
        }

        public void setIssuingAuthorityCode(String issuingAuthorityCode) {
            this.issuingAuthorityCode = issuingAuthorityCode;
        }

        public String getIssuingAuthorityName() {
            return issuingAuthorityName;
        }

        public void setIssuingAuthorityName(String issuingAuthorityName) {
            this.issuingAuthorityName = issuingAuthorityName;
        }

        public String getSpellLastname() {
            return spellLastname;
        }

        public void setSpellLastname(String spellLastname) {
            this.spellLastname = spellLastname;
        }

        public String getSpellName() {
            return spellName;
        }

        public void setSpellName(String spellName) {
            this.spellName = spellName;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isLongTerm() {
            return isLongTerm;
        }

        /**
         * The assignment works without this. only because the parameter name differs from the
         * field; renaming the parameter to isLongTerm would make the line assign the parameter to
         * itself and leave the field untouched.
         */
        public void setLongTerm(boolean longTerm) {
            isLongTerm = longTerm;
        }

        public boolean isRiskQueriedFlag() {
            return riskQueriedFlag;
        }

        public void setRiskQueriedFlag(boolean riskQueriedFlag) {
            this.riskQueriedFlag = riskQueriedFlag;
        }

        /**
         * Reads the same field as isLongTerm(); this extra pair is what exposes isLongTerm as a
         * bean property alongside longTerm.
         */
        public boolean isIsLongTerm() {
            return isLongTerm;
        }

        public void setIsLongTerm(boolean isLongTerm) {
            this.isLongTerm = isLongTerm;
        }
    }

    /**
     * Element type of CustomerBean.addressList; the four constructors differ only in which of
     * addressType and isDefault they set, and every other field starts null. For example new
     * AddressListBean("x") leaves isDefault false, and new AddressListBean(true) leaves
     * addressType null.
     */
    public static class AddressListBean implements Serializable {

        /**
         * Declaring the other constructors removes Java's implicit no-argument constructor, so
         * this explicit one is what keeps new AddressListBean() and reflective no-argument
         * instantiation possible.
         */
        public AddressListBean() {
        }

        public AddressListBean(boolean isDefault) {
            this.isDefault = isDefault;
        }

        /**
         * A null argument resolves here, because the boolean overload cannot take null and this is
         * the only one-argument constructor with a reference parameter.
         */
        public AddressListBean(String addressType) {
            this.addressType = addressType;
        }

        public AddressListBean(String addressType, boolean isDefault) {
            this.addressType = addressType;
            this.isDefault = isDefault;
        }

        public String id;
        public String applyNo;
        public String custId;

        public String houseStartDate;
        public String houseType;
        public String province;
        public String city;
        public String county;
        public String street;
        public String postalCode;
        public String createBy;
        public String createTime;
        public String updateTime;
        public String delFlag;
        /**
         * Exposed through two accessor pairs, getIsDefault/setIsDefault and isDefault/setDefault,
         * all on this one field; it stays false unless a constructor that takes it or one of the
         * setters makes it true.
         */
        public boolean isDefault;
        /**
         * Unlike isDefault, this is a String, so it can be null and its type does not limit it to
         * two values.
         */
        public String isMain;
        /**
         * These three address strings are independent; nothing here derives any of them from
         * province, city, county or street, so the caller keeps them consistent.
         */
        public String detailAddress;
        public String detailAddressName;
        public String detailAddressNameFour;

        public String getDetailAddressNameFour() {
            return detailAddressNameFour;
        }

        public void setDetailAddressNameFour(String detailAddressNameFour) {
            this.detailAddressNameFour = detailAddressNameFour;
        }

        public String getDetailAddressName() {
            return detailAddressName;
        }

        public void setDetailAddressName(String detailAddressName) {
            this.detailAddressName = detailAddressName;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        /**
         * Declared among the accessors but initialised like the rest: null unless a constructor
         * taking addressType or setAddressType sets it.
         */
        public String addressType;

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getHouseStartDate() {
            return houseStartDate;
        }

        public void setHouseStartDate(String houseStartDate) {
            this.houseStartDate = houseStartDate;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getIsMain() {
            return isMain;
        }

        public void setIsMain(String isMain) {
            this.isMain = isMain;
        }

        public String getAddressType() {
            return addressType;
        }

        public void setAddressType(String addressType) {
            this.addressType = addressType;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isDefault() {
            return isDefault;
        }

        /**
         * The parameter is named aDefault so that the bare isDefault below refers to the field;
         * the effect is the same as setIsDefault.
         */
        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

    }

    /**
     * Holds a wide set of customer attributes, all stored as Strings even where the values look
     * numeric, such as age, workAge, totalIncome, monthlyIncome, outstandingLoan and
     * familyNumbers. Nothing is parsed or range-checked here, so consumers must handle null, empty
     * or non-numeric text themselves.
     */
    public static class PersonalInfoBean implements Serializable {

        public String postCode;
        public String workAge;
        public String totalIncome;
        public String monthlyIncome;
        public String outstandingLoan;
        public String registeredResidence;
        /**
         * A String, not a boolean, so it has no isX accessor; under JavaBeans naming getIsDriver
         * exposes it as the property isDriver.
         */
        public String isDriver;
        public String driverCertNo;
        public String driverName;
        public String driverPhone;
        public String driverRela;

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        /**
         * Separate from the applyNo fields on the outer bean, CustBaseInfoBean and
         * AddressListBean.
         */
        public String applyNo;
        public String birthday;
        public String createBy;
        public String createTime;
        /**
         * No code links this to CustBaseInfoBean.id or AddressListBean.custId; any matching is up
         * to the caller.
         */
        public String custId;
        public String delFlag;
        /**
         * Stored as plain text; this class never looks it up among the entries of
         * CustomerBean.addressList.
         */
        public String personalAddressId;
        public String updateTime;
        /**
         * The spelling is used consistently in the field and its accessors, so renaming any one of
         * them changes the bean property name that getPermanentAdreess exposes. The list is kept
         * by reference.
         */
        public List<String> permanentAdreess;
        public String id;
        public String age;
        public String sex;
        public String nation;
        /**
         * Independent of the detailAddress fields on AddressListBean entries.
         */
        public String detailAddress;
        public String detailAddressName;
        public String companyPhone;
        public String email;
        public String maritalStatus;
        public String highestEducation;
        public String familyNumbers;
        public String nationality;
        public String industryType;
        public String unitName;
        public String employeeRelations;
        public String employeeJobNum;
        public String jobsType;
        public String jobsDetail;
        public String position;
        public String unitNature;
        /**
         * drivingLicenceNo and driverLicenceNo are two distinct fields with their own accessors; a
         * value set on one is not visible through the other.
         */
        public String drivingLicenceNo;
        public String driverLicenceNo;
        public String drivingType;
        public String spellName;
        public String preferentialIdentity;

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getWorkAge() {
            return workAge;
        }

        public void setWorkAge(String workAge) {
            this.workAge = workAge;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getMonthlyIncome() {
            return monthlyIncome;
        }

        public void setMonthlyIncome(String monthlyIncome) {
            this.monthlyIncome = monthlyIncome;
        }

        public String getOutstandingLoan() {
            return outstandingLoan;
        }

        public void setOutstandingLoan(String outstandingLoan) {
            this.outstandingLoan = outstandingLoan;
        }

        public String getRegisteredResidence() {
            return registeredResidence;
        }

        public void setRegisteredResidence(String registeredResidence) {
            this.registeredResidence = registeredResidence;
        }

        public String getIsDriver() {
            return isDriver;
        }

        public void setIsDriver(String isDriver) {
            this.isDriver = isDriver;
        }

        public String getDriverCertNo() {
            return driverCertNo;
        }

        public void setDriverCertNo(String driverCertNo) {
            this.driverCertNo = driverCertNo;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getDriverRela() {
            return driverRela;
        }

        public void setDriverRela(String driverRela) {
            this.driverRela = driverRela;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getDetailAddressName() {
            return detailAddressName;
        }

        public void setDetailAddressName(String detailAddressName) {
            this.detailAddressName = detailAddressName;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getHighestEducation() {
            return highestEducation;
        }

        public void setHighestEducation(String highestEducation) {
            this.highestEducation = highestEducation;
        }

        public String getFamilyNumbers() {
            return familyNumbers;
        }

        public void setFamilyNumbers(String familyNumbers) {
            this.familyNumbers = familyNumbers;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getIndustryType() {
            return industryType;
        }

        public void setIndustryType(String industryType) {
            this.industryType = industryType;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getEmployeeRelations() {
            return employeeRelations;
        }

        public void setEmployeeRelations(String employeeRelations) {
            this.employeeRelations = employeeRelations;
        }

        public String getEmployeeJobNum() {
            return employeeJobNum;
        }

        public void setEmployeeJobNum(String employeeJobNum) {
            this.employeeJobNum = employeeJobNum;
        }

        public String getJobsType() {
            return jobsType;
        }

        public void setJobsType(String jobsType) {
            this.jobsType = jobsType;
        }

        public String getJobsDetail() {
            return jobsDetail;
        }

        public void setJobsDetail(String jobsDetail) {
            this.jobsDetail = jobsDetail;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getUnitNature() {
            return unitNature;
        }

        public void setUnitNature(String unitNature) {
            this.unitNature = unitNature;
        }

        public String getDrivingLicenceNo() {
            return drivingLicenceNo;
        }

        public void setDrivingLicenceNo(String drivingLicenceNo) {
            this.drivingLicenceNo = drivingLicenceNo;
        }

        public String getDriverLicenceNo() {
            return driverLicenceNo;
        }

        public void setDriverLicenceNo(String driverLicenceNo) {
            this.driverLicenceNo = driverLicenceNo;
        }

        public String getDrivingType() {
            return drivingType;
        }

        public void setDrivingType(String drivingType) {
            this.drivingType = drivingType;
        }

        public String getSpellName() {
            return spellName;
        }

        public void setSpellName(String spellName) {
            this.spellName = spellName;
        }

        public String getPreferentialIdentity() {
            return preferentialIdentity;
        }

        public void setPreferentialIdentity(String preferentialIdentity) {
            this.preferentialIdentity = preferentialIdentity;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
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

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getPersonalAddressId() {
            return personalAddressId;
        }

        public void setPersonalAddressId(String personalAddressId) {
            this.personalAddressId = personalAddressId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<String> getPermanentAdreess() {
            return permanentAdreess;
        }

        /**
         * Stores the given list as is, so null clears it, and later changes to the caller's list
         * show through getPermanentAdreess.
         */
        public void setPermanentAdreess(List<String> permanentAdreess) {
            this.permanentAdreess = permanentAdreess;
        }
    }
}
