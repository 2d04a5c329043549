/*
 * Holds one contract-related record as plain mutable objects. The top-level class holds references
 * to single nested beans, lists of nested beans and String values. Its public static nested bean
 * classes hold flat String, numeric or boolean fields. The fields are public and also have plain
 * getters and setters that read or write that same field, so direct access and accessor access are
 * interchangeable. No method validates, copies, converts or derives anything: values stay exactly
 * as set, unset references stay null, and unset primitives stay zero or false. The classes
 * implement Serializable, so an instance and the graph it reaches can go through Java object
 * serialization together.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.RecordDetails;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the graph: each single-valued field points to one nested bean, and each list field holds
 * zero or more of them. Because the nested classes are static, they keep no hidden reference back
 * to a ContractInfo, so new ContractInfo.CarDetailsBean() works on its own. No serialVersionUID is
 * declared, so the serialization runtime computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and data serialized before such a change then fails to read
 * back with InvalidClassException.
 */
public class ContractInfo implements Serializable {

    /**
     * Because this field is public, code can assign contractInfo directly or call setContractInfo.
     * Both write the same slot, and no accessor in this class adds logic that direct assignment
     * would skip. The same holds for the other fields in this class and in the nested beans.
     */
    public ContractInfoBean contractInfo;
    public CarInvoiceBean carInvoice;
    /**
     * This is a single CustAddressDetailsBean, while custBaseInfos below is a list. The address
     * bean's custId is only a String, and nothing in this class resolves it against any
     * CustBaseInfosBean entry.
     */
    public CustAddressDetailsBean custAddressDetails;
    public OrderInfoBean orderInfo;
    public BankCardBean bankCard;
    public CarDetailsBean carDetails;
    public AffiliatedUnitBean affiliatedUnit;
    public GpsInfoBean gpsInfo;
    /**
     * black and front are separate lists with the same element type, FileBean. This class never
     * merges, sorts or compares them. An empty list and a null field are different states that
     * readers must check separately, because calling size() on a null list throws
     * NullPointerException.
     */
    public List<FileBean> black;
    /**
     * Stored as text exactly as set. Nothing here decodes it or checks its characters or length,
     * so a bad value only shows up where something decodes it. For example, the decoders from
     * java.util.Base64 throw IllegalArgumentException on characters outside their alphabet.
     */
    public String carInvoiceBase64;
    public List<FileBean> front;
    /**
     * financingItems and financingItemsApply have the same element type but are independent
     * fields, and setting one leaves the other untouched. If the same list object is passed to
     * both setters, both fields alias that one list. A later add made through either getter then
     * shows up in both.
     */
    public List<FinancingItemsBean> financingItems;
    public List<FinancingItemsBean> financingItemsApply;
    /**
     * The list order is whatever order the caller's list had. Nothing here sorts entries by
     * insuranceStartTime or insuranceEndTime, or removes entries that repeat.
     */
    public List<InsuranceInfosBean> insuranceInfos;
    /**
     * Held as a String rather than a boolean or enum, so it can carry null, empty text or any
     * other value. A switch statement on it throws NullPointerException when the field is null, so
     * branching code needs a null check first.
     */
    public String invoiceWhetherHighLow;
    /**
     * flag is free-form text with no interpretation here. Tests should be written as
     * "literal".equals(flag) so that an unset field gives false instead of throwing. Comparing
     * with == checks object identity, not content, and can be false for equal text built at
     * runtime.
     */
    public String flag;
    /**
     * This top-level invoiceAmt is a field of its own, separate from CarInvoiceBean.invoiceAmt.
     * Nothing copies one into the other, so the two can disagree. It also has no numeric check:
     * new BigDecimal(value) throws NumberFormatException on "" or "1,000" and NullPointerException
     * when the field is unset.
     */
    public String invoiceAmt;
    public List<CustBaseInfosBean> custBaseInfos;
    /**
     * Each nested bean class also declares its own applyNo. Each one is a separate String slot,
     * and nothing in this class keeps them equal. Code that relies on them matching must compare
     * or set them itself.
     */
    public String applyNo;
    public List<CostDetailsBean> costDetails;
    public String salesMethod;
    /**
     * The element type is Object, so the compiler accepts any element and readers must test with
     * instanceof before casting. Casting an element that is really a String to Map, for example,
     * throws ClassCastException at the cast. custHistory and applyOprRecords below behave the same
     * way.
     */
    public List<Object> addPriceItems;
    /**
     * telPhone here and CustBaseInfosBean.telPhone are different fields. The class neither fills
     * one from the other nor normalises spaces or prefixes, so the two strings can differ for the
     * same number.
     */
    public String telPhone;
    /**
     * Elements are RecordDetails objects from the entity package, not a nested bean of this class.
     * Serializing this object writes each element of the list. An empty list therefore serializes
     * whatever RecordDetails is, but a single element whose class is not serializable makes
     * writeObject throw NotSerializableException.
     */
    public List<RecordDetails> recordDetails;
    public List<ReturnRecordsBean> returnRecords;
    public List<Object> custHistory;
    public List<Object> applyOprRecords;
    /**
     * This list of GpsOrderHistorysBean is independent of the single gpsInfo bean. Nothing here
     * links a history entry to gpsInfo by orderNo, contractNo or any other field, and nothing
     * removes entries that repeat.
     */
    public List<GpsOrderHistorysBean> gpsOrderHistorys;
    public String capitalNo;
    /**
     * The top-level gpsType is distinct from GpsInfoBean.gpsType and GpsOrderHistorysBean.gpsType.
     * The three are stored independently, and none is derived from the others.
     */
    public String gpsType;

    /**
     * Returns the stored reference itself rather than a copy, and null if the field was never set.
     * The getters below follow the same pattern, so mutating a returned list or bean mutates this
     * object too.
     */
    public List<Object> getAddPriceItems() {
        return addPriceItems;
    }

    public AffiliatedUnitBean getAffiliatedUnit() {
        return affiliatedUnit;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public List<Object> getApplyOprRecords() {
        return applyOprRecords;
    }

    public BankCardBean getBankCard() {
        return bankCard;
    }

    public List<FileBean> getBlack() {
        return black;
    }

    public String getCapitalNo() {
        return capitalNo;
    }

    public CarDetailsBean getCarDetails() {
        return carDetails;
    }

    public CarInvoiceBean getCarInvoice() {
        return carInvoice;
    }

    public String getCarInvoiceBase64() {
        return carInvoiceBase64;
    }

    public ContractInfoBean getContractInfo() {
        return contractInfo;
    }

    public List<CostDetailsBean> getCostDetails() {
        return costDetails;
    }

    public CustAddressDetailsBean getCustAddressDetails() {
        return custAddressDetails;
    }

    public List<CustBaseInfosBean> getCustBaseInfos() {
        return custBaseInfos;
    }

    public List<Object> getCustHistory() {
        return custHistory;
    }

    public List<FinancingItemsBean> getFinancingItems() {
        return financingItems;
    }

    public List<FinancingItemsBean> getFinancingItemsApply() {
        return financingItemsApply;
    }

    public String getFlag() {
        return flag;
    }

    public List<FileBean> getFront() {
        return front;
    }

    public GpsInfoBean getGpsInfo() {
        return gpsInfo;
    }

    public List<GpsOrderHistorysBean> getGpsOrderHistorys() {
        return gpsOrderHistorys;
    }

    public String getGpsType() {
        return gpsType;
    }

    public List<InsuranceInfosBean> getInsuranceInfos() {
        return insuranceInfos;
    }

    public String getInvoiceAmt() {
        return invoiceAmt;
    }

    public String getInvoiceWhetherHighLow() {
        return invoiceWhetherHighLow;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    /**
     * Typed as List<RecordDetails> and null until setRecordDetails runs or the field is assigned.
     * A for-each loop over the result throws NullPointerException in that state, so callers should
     * guard with a null check or treat null as empty.
     */
    public List<RecordDetails> getRecordDetails() {
        return recordDetails;
    }

    public List<ReturnRecordsBean> getReturnRecords() {
        return returnRecords;
    }

    public String getSalesMethod() {
        return salesMethod;
    }

    public String getTelPhone() {
        return telPhone;
    }

    /**
     * Stores the caller's list by reference, with no copy and no null check. Passing null clears
     * the field, and later changes the caller makes to its own list are visible through this
     * object. The setters that follow behave the same way for their own fields.
     */
    public void setAddPriceItems(List<Object> addPriceItems) {
        this.addPriceItems = addPriceItems;
    }

    public void setAffiliatedUnit(AffiliatedUnitBean affiliatedUnit) {
        this.affiliatedUnit = affiliatedUnit;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setApplyOprRecords(List<Object> applyOprRecords) {
        this.applyOprRecords = applyOprRecords;
    }

    public void setBankCard(BankCardBean bankCard) {
        this.bankCard = bankCard;
    }

    public void setBlack(List<FileBean> black) {
        this.black = black;
    }

    public void setCapitalNo(String capitalNo) {
        this.capitalNo = capitalNo;
    }

    public void setCarDetails(CarDetailsBean carDetails) {
        this.carDetails = carDetails;
    }

    public void setCarInvoice(CarInvoiceBean carInvoice) {
        this.carInvoice = carInvoice;
    }

    public void setCarInvoiceBase64(String carInvoiceBase64) {
        this.carInvoiceBase64 = carInvoiceBase64;
    }

    public void setContractInfo(ContractInfoBean contractInfo) {
        this.contractInfo = contractInfo;
    }

    public void setCostDetails(List<CostDetailsBean> costDetails) {
        this.costDetails = costDetails;
    }

    public void setCustAddressDetails(CustAddressDetailsBean custAddressDetails) {
        this.custAddressDetails = custAddressDetails;
    }

    public void setCustBaseInfos(List<CustBaseInfosBean> custBaseInfos) {
        this.custBaseInfos = custBaseInfos;
    }

    public void setCustHistory(List<Object> custHistory) {
        this.custHistory = custHistory;
    }

    public void setFinancingItems(List<FinancingItemsBean> financingItems) {
        this.financingItems = financingItems;
    }

    public void setFinancingItemsApply(List<FinancingItemsBean> financingItemsApply) {
        this.financingItemsApply = financingItemsApply;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFront(List<FileBean> front) {
        this.front = front;
    }

    public void setGpsInfo(GpsInfoBean gpsInfo) {
        this.gpsInfo = gpsInfo;
    }

    public void setGpsOrderHistorys(List<GpsOrderHistorysBean> gpsOrderHistorys) {
        this.gpsOrderHistorys = gpsOrderHistorys;
    }

    public void setGpsType(String gpsType) {
        this.gpsType = gpsType;
    }

    public void setInsuranceInfos(List<InsuranceInfosBean> insuranceInfos) {
        this.insuranceInfos = insuranceInfos;
    }

    public void setInvoiceAmt(String invoiceAmt) {
        this.invoiceAmt = invoiceAmt;
    }

    public void setInvoiceWhetherHighLow(String invoiceWhetherHighLow) {
        this.invoiceWhetherHighLow = invoiceWhetherHighLow;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setRecordDetails(List<RecordDetails> recordDetails) {
        this.recordDetails = recordDetails;
    }

    public void setReturnRecords(List<ReturnRecordsBean> returnRecords) {
        this.returnRecords = returnRecords;
    }

    public void setSalesMethod(String salesMethod) {
        this.salesMethod = salesMethod;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    /**
     * Flat record made only of String fields. Date-like fields such as startDate, endDate,
     * loanDate and settleDate are plain text and are never parsed here. Ordering them with
     * compareTo compares character by character, and that matches numeric order only when all
     * values share the same zero-padded layout.
     */
    public static class ContractInfoBean implements Serializable {

        /**
         * id, createBy, createTime, delFlag and, in many beans, updateBy and updateTime recur with
         * the String type. They hold whatever was set: no method here generates an id, stamps a
         * time or reacts to delFlag.
         */
        public String id;
        public String contractNo;
        public String applyNo;
        public String startDate;
        public String endDate;
        public String loanDate;
        public String lendingMode;
        public String settleDate;
        public String settleType;
        public String deptId;
        /**
         * contractStatus is a String, so any status text, empty text or null is kept as received.
         * Nothing in this bean restricts the values or moves between them, and equality checks on
         * it should start from the literal so that null is tolerated.
         */
        public String contractStatus;
        public String witnessName;
        public String witnessIdCard;
        public String mortContractNo;
        public String lendingPassDate;
        public String lendingFirstDate;
        public String loanReporter;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String delFlag;
        /**
         * custName here, OrderInfoBean.custName, BankCardBean.custName and
         * CustBaseInfosBean.custName are separate fields. A change made through one setter is not
         * copied to the others.
         */
        public String custName;
        public String purchaseMode;
        /**
         * gpsStatus is yet another independent GPS-related String, alongside the top-level gpsType
         * and the fields of GpsInfoBean. Setting it does not affect those fields.
         */
        public String gpsStatus;

        public String getApplyNo() {
            return applyNo;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public String getLendingFirstDate() {
            return lendingFirstDate;
        }

        public String getLendingMode() {
            return lendingMode;
        }

        public String getLendingPassDate() {
            return lendingPassDate;
        }

        public String getLoanDate() {
            return loanDate;
        }

        public String getLoanReporter() {
            return loanReporter;
        }

        public String getMortContractNo() {
            return mortContractNo;
        }

        public String getSettleDate() {
            return settleDate;
        }

        public String getSettleType() {
            return settleType;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getWitnessIdCard() {
            return witnessIdCard;
        }

        public String getWitnessName() {
            return witnessName;
        }

        public String getCustName() {
            return custName;
        }

        public String getPurchaseMode() {
            return purchaseMode;
        }

        public String getGpsStatus() {
            return gpsStatus;
        }

        /**
         * Like the other setters in the nested beans, this assigns without trimming or validation.
         * An empty string and null stay distinct values, so a check written as value == null does
         * not catch "" and a check on isEmpty() throws on null.
         */
        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLendingFirstDate(String lendingFirstDate) {
            this.lendingFirstDate = lendingFirstDate;
        }

        public void setLendingMode(String lendingMode) {
            this.lendingMode = lendingMode;
        }

        public void setLendingPassDate(String lendingPassDate) {
            this.lendingPassDate = lendingPassDate;
        }

        public void setLoanDate(String loanDate) {
            this.loanDate = loanDate;
        }

        public void setLoanReporter(String loanReporter) {
            this.loanReporter = loanReporter;
        }

        public void setMortContractNo(String mortContractNo) {
            this.mortContractNo = mortContractNo;
        }

        public void setSettleDate(String settleDate) {
            this.settleDate = settleDate;
        }

        public void setSettleType(String settleType) {
            this.settleType = settleType;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWitnessIdCard(String witnessIdCard) {
            this.witnessIdCard = witnessIdCard;
        }

        public void setWitnessName(String witnessName) {
            this.witnessName = witnessName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setPurchaseMode(String purchaseMode) {
            this.purchaseMode = purchaseMode;
        }

        public void setGpsStatus(String gpsStatus) {
            this.gpsStatus = gpsStatus;
        }
    }

    /**
     * Mixes String fields with two double fields, invoiceRate and invoiceMinAmt. Unlike the
     * Strings, the doubles can never be null: a fresh instance reports 0.0 for both. A zero read
     * from them therefore cannot tell an unset value from a real zero.
     */
    public static class CarInvoiceBean implements Serializable {

        public String id;
        /**
         * carId is a String, not a reference to any bean, and no code in this class resolves it.
         * The same applies to the carId fields in the insurance, financing, cost and GPS beans.
         */
        public String carId;
        /**
         * carVin also appears in CarDetailsBean, InsuranceInfosBean, GpsInfoBean and
         * GpsOrderHistorysBean. Each copy is stored separately, with no case folding or trimming,
         * so "abc" and "ABC" are different values to equals.
         */
        public String carVin;
        public String applyNo;
        public String invoiceDate;
        public String invoiceNature;
        /**
         * Held as binary floating point, so decimal fractions are only approximate. For instance,
         * 0.1 + 0.2 evaluates to 0.30000000000000004, so equality tests on values derived from
         * this field need a tolerance or a conversion through BigDecimal.valueOf.
         */
        public double invoiceRate;
        public String invoiceNo;
        public String taxpayerNo;
        public String invoiceUnit;
        /**
         * This String amount sits next to the double invoiceMinAmt, and comparing the two means
         * parsing this one first. Double.parseDouble("1500") gives 1500.0, while
         * Double.parseDouble(null) throws NullPointerException.
         */
        public String invoiceAmt;
        public String unitCertNo;
        public String saleName;
        public String salePhone;
        public String saleCertNo;
        public String saleCertEndDate;
        public double invoiceMinAmt;
        public String invoiceCode;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String delFlag;

        public String getApplyNo() {
            return applyNo;
        }

        public String getCarId() {
            return carId;
        }

        public String getCarVin() {
            return carVin;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getId() {
            return id;
        }

        public String getInvoiceAmt() {
            return invoiceAmt;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public double getInvoiceMinAmt() {
            return invoiceMinAmt;
        }

        public String getInvoiceNature() {
            return invoiceNature;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public double getInvoiceRate() {
            return invoiceRate;
        }

        public String getInvoiceUnit() {
            return invoiceUnit;
        }

        public String getSaleCertEndDate() {
            return saleCertEndDate;
        }

        public String getSaleCertNo() {
            return saleCertNo;
        }

        public String getSaleName() {
            return saleName;
        }

        public String getSalePhone() {
            return salePhone;
        }

        public String getTaxpayerNo() {
            return taxpayerNo;
        }

        public String getUnitCertNo() {
            return unitCertNo;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoiceAmt(String invoiceAmt) {
            this.invoiceAmt = invoiceAmt;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        /**
         * Accepts any double, including negative values, NaN and the infinities. NaN compares
         * unequal to itself, so after setInvoiceMinAmt(Double.NaN) the test invoiceMinAmt ==
         * invoiceMinAmt is false, and any less-than or greater-than test against it is false too.
         */
        public void setInvoiceMinAmt(double invoiceMinAmt) {
            this.invoiceMinAmt = invoiceMinAmt;
        }

        public void setInvoiceNature(String invoiceNature) {
            this.invoiceNature = invoiceNature;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public void setInvoiceRate(double invoiceRate) {
            this.invoiceRate = invoiceRate;
        }

        public void setInvoiceUnit(String invoiceUnit) {
            this.invoiceUnit = invoiceUnit;
        }

        public void setSaleCertEndDate(String saleCertEndDate) {
            this.saleCertEndDate = saleCertEndDate;
        }

        public void setSaleCertNo(String saleCertNo) {
            this.saleCertNo = saleCertNo;
        }

        public void setSaleName(String saleName) {
            this.saleName = saleName;
        }

        public void setSalePhone(String salePhone) {
            this.salePhone = salePhone;
        }

        public void setTaxpayerNo(String taxpayerNo) {
            this.taxpayerNo = taxpayerNo;
        }

        public void setUnitCertNo(String unitCertNo) {
            this.unitCertNo = unitCertNo;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Holds province and city as separate Strings alongside addressTemp, a list of Strings. The
     * class never builds one from the others, so keeping the list and the separate fields
     * consistent is up to whoever sets them.
     */
    public static class CustAddressDetailsBean implements Serializable {

        public String id;
        public String applyNo;
        public String custId;
        public String province;
        public String city;
        public String createBy;
        public String createTime;
        public String delFlag;
        /**
         * A String despite the is prefix. Because its getter is getIsMain, JavaBeans introspection
         * names the property isMain, whereas a boolean field read through isX() yields the
         * property name x. Null or any other text is stored as-is.
         */
        public String isMain;
        public String addressType;
        /**
         * The getter returns this list itself. A caller running getAddressTemp().clear() empties
         * the bean's list as well, and the same call throws NullPointerException when the field
         * was never set.
         */
        public List<String> addressTemp;

        public List<String> getAddressTemp() {
            return addressTemp;
        }

        public String getAddressType() {
            return addressType;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getCity() {
            return city;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustId() {
            return custId;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getId() {
            return id;
        }

        public String getIsMain() {
            return isMain;
        }

        public String getProvince() {
            return province;
        }

        public void setAddressTemp(List<String> addressTemp) {
            this.addressTemp = addressTemp;
        }

        public void setAddressType(String addressType) {
            this.addressType = addressType;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsMain(String isMain) {
            this.isMain = isMain;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }

    /**
     * Holds String fields only. Values that look numeric, such as latitude, longitude and
     * caseScore, are text, so any arithmetic or numeric comparison needs parsing first. No method
     * in this bean does that.
     */
    public static class OrderInfoBean implements Serializable {

        public String id;
        public String applyNo;
        public String custName;
        public String productId;
        /**
         * latitude and longitude are independent Strings. Nothing checks their range or requires
         * them together, so one can be set while the other stays null. Double.parseDouble("12.5")
         * gives 12.5, but that conversion never happens inside this class.
         */
        public String latitude;
        public String longitude;
        public String locationAddress;
        public String riskPassDate;
        public String intoFirstDate;
        public String dealerId;
        public String dealerName;
        public String deptId;
        public String applyStatus;
        public String updateTime;
        public String updateBy;
        public String createBy;
        public String createTime;
        public String delFlag;
        public String affiliatedWay;
        public String applyReporter;
        public String carType;
        public String carNature;
        public String carPurpose;
        public String custType;
        public String saleAdvisor;
        /**
         * Separate from CarInvoiceBean.salePhone. The two fields can hold different text for the
         * same order.
         */
        public String salePhone;
        public String channelName;
        public String productName;
        public String businessType;
        public String remarks;
        public String operateWay;
        /**
         * Held as a String, so ordering by raw values is lexicographic: "10".compareTo("9") is
         * negative, so "10" sorts before "9". Numeric ordering needs Integer.parseInt or a similar
         * conversion on each value first.
         */
        public String caseScore;
        /**
         * isTopping is a String flag and toppingDate is a separate String. Setting one does not
         * touch the other, so a record can store a date with no flag, or the reverse.
         */
        public String isTopping;
        public String toppingDate;

        public String getAffiliatedWay() {
            return affiliatedWay;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getApplyReporter() {
            return applyReporter;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getCarNature() {
            return carNature;
        }

        public String getCarPurpose() {
            return carPurpose;
        }

        public String getCarType() {
            return carType;
        }

        public String getCaseScore() {
            return caseScore;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustName() {
            return custName;
        }

        public String getCustType() {
            return custType;
        }

        public String getDealerId() {
            return dealerId;
        }

        public String getDealerName() {
            return dealerName;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getId() {
            return id;
        }

        public String getIntoFirstDate() {
            return intoFirstDate;
        }

        public String getIsTopping() {
            return isTopping;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLocationAddress() {
            return locationAddress;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOperateWay() {
            return operateWay;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getRiskPassDate() {
            return riskPassDate;
        }

        public String getSaleAdvisor() {
            return saleAdvisor;
        }

        public String getSalePhone() {
            return salePhone;
        }

        public String getToppingDate() {
            return toppingDate;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAffiliatedWay(String affiliatedWay) {
            this.affiliatedWay = affiliatedWay;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setApplyReporter(String applyReporter) {
            this.applyReporter = applyReporter;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCarNature(String carNature) {
            this.carNature = carNature;
        }

        public void setCarPurpose(String carPurpose) {
            this.carPurpose = carPurpose;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setCaseScore(String caseScore) {
            this.caseScore = caseScore;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public void setDealerId(String dealerId) {
            this.dealerId = dealerId;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntoFirstDate(String intoFirstDate) {
            this.intoFirstDate = intoFirstDate;
        }

        public void setIsTopping(String isTopping) {
            this.isTopping = isTopping;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLocationAddress(String locationAddress) {
            this.locationAddress = locationAddress;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setOperateWay(String operateWay) {
            this.operateWay = operateWay;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setRiskPassDate(String riskPassDate) {
            this.riskPassDate = riskPassDate;
        }

        public void setSaleAdvisor(String saleAdvisor) {
            this.saleAdvisor = saleAdvisor;
        }

        public void setSalePhone(String salePhone) {
            this.salePhone = salePhone;
        }

        public void setToppingDate(String toppingDate) {
            this.toppingDate = toppingDate;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * A String-only bean whose openProvince, openCity and openAddress sit next to openAddressTemp,
     * a list of Strings. Like the other lists with Temp in their names, that list is stored and
     * returned by reference and is never derived from the separate fields.
     */
    public static class BankCardBean implements Serializable {

        public String id;
        public String contractNo;
        public String applyNo;
        public String custName;
        /**
         * certNo also exists in CustBaseInfosBean. Both hold plain text, so differences in spacing
         * or letter case survive, and equals between the two fields is an exact, case-sensitive
         * match.
         */
        public String certNo;
        public String bankCode;
        public String bankPhone;
        public String authorizeWay;
        /**
         * verStatus and verCode are two unrelated Strings as far as this code goes. setVerCode
         * leaves verStatus unchanged, and the reverse is also true.
         */
        public String verStatus;
        public String verCode;
        public String accountName;
        /**
         * Stored as a String, which keeps leading zeros that a numeric type would drop. "0012"
         * stays four characters, while Long.parseLong("0012") gives 12, so the value should not be
         * round-tripped through a number.
         */
        public String accountNo;
        public String bankBranch;
        public String openProvince;
        public String openCity;
        public String openAddress;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String delFlag;
        public List<String> openAddressTemp;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getAuthorizeWay() {
            return authorizeWay;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankPhone() {
            return bankPhone;
        }

        public String getCertNo() {
            return certNo;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustName() {
            return custName;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getId() {
            return id;
        }

        public String getOpenAddress() {
            return openAddress;
        }

        public String getOpenCity() {
            return openCity;
        }

        public String getOpenProvince() {
            return openProvince;
        }

        public List<String> getOpenAddressTemp() {
            return openAddressTemp;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVerCode() {
            return verCode;
        }

        public String getVerStatus() {
            return verStatus;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setAuthorizeWay(String authorizeWay) {
            this.authorizeWay = authorizeWay;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankPhone(String bankPhone) {
            this.bankPhone = bankPhone;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOpenAddress(String openAddress) {
            this.openAddress = openAddress;
        }

        public void setOpenAddressTemp(List<String> openAddressTemp) {
            this.openAddressTemp = openAddressTemp;
        }

        public void setOpenCity(String openCity) {
            this.openCity = openCity;
        }

        public void setOpenProvince(String openProvince) {
            this.openProvince = openProvince;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVerCode(String verCode) {
            this.verCode = verCode;
        }

        public void setVerStatus(String verStatus) {
            this.verStatus = verStatus;
        }
    }

    /**
     * The largest bean here, with String fields only. These include the price-like salePrice,
     * guidePrice, evaluatingPrice and secondSalePrice, and the count-like seatNum, transNums,
     * yearTransNum and totalPassenger. None is parsed or checked, so each may be null, empty or
     * non-numeric.
     */
    public static class CarDetailsBean implements Serializable {

        public String id;
        public String carVin;
        /**
         * Also present in AffiliatedUnitBean. Nothing checks that carDetails.affiliatedId equals
         * affiliatedUnit.affiliatedId, so the two can point at different values.
         */
        public String affiliatedId;
        /**
         * dealerId and dealerName repeat field names of OrderInfoBean. The dealer location here is
         * split over dealerProvince, dealerCity, dealerCounty, dealerStreet and dealerAddress, and
         * all of them are independent Strings.
         */
        public String dealerId;
        public String dealerName;
        public String dealerPhone;
        public String licensePlate;
        public String licenseProvince;
        public String licenseCity;
        public String engineNo;
        public String registProvince;
        public String registCity;
        public String carTypeMain;
        public String vehicleMadeDate;
        public String firstLandingDate;
        public String blowoff;
        public String carBodyClass;
        public String modelId;
        public String brandId;
        public String brandName;
        public String modelName;
        public String carMortDate;
        public String releaseMortDate;
        public String driver;
        /**
         * Prices are text, and comparing them as Strings is lexicographic. "900".compareTo("1000")
         * is positive, so 900 would rank above 1000 unless both are parsed, for example with new
         * BigDecimal, before comparing.
         */
        public String salePrice;
        public String belongsAddress;
        public String belongsCertNo;
        public String guidePrice;
        public String evaluatingPrice;
        public String secondSalePrice;
        /**
         * Text, so units and separators are whatever was set. new BigDecimal("12000") parses, but
         * new BigDecimal("12,000") throws NumberFormatException.
         */
        public String mileage;
        public String carAppraiser;
        public String applyNo;
        public String businessType;
        public String contractNo;
        public String fullModelNum;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String delFlag;
        public String carManufacturer;
        public String styleId;
        public String styleName;
        public String firstLicenseAddress;
        public String carBelongs;
        public String yearStyle;
        public String carTransmission;
        public String transNums;
        public String fuelType;
        public String carDisplacement;
        public String carColor;
        public String seatNum;
        public String carKind;
        public String carUse;
        public String carFunction;
        public String carTypeDetail;
        public String totalPassenger;
        /**
         * isMortgage, isCirTrans, isInternet and isGreen are String flags, so they can hold null
         * and any text. Unlike the boolean flags in CustBaseInfosBean and FinancingItemsBean, they
         * have no default of false.
         */
        public String isMortgage;
        public String isCirTrans;
        public String isInternet;
        public String carSettleDate;
        public String yearTransNum;
        public String isGreen;
        public String configure;
        public String dealerProvince;
        public String dealerCity;
        public String dealerCounty;
        public String dealerStreet;
        public String dealerAddress;
        public String purchaseProvince;
        public String purchaseCity;

        public String getAffiliatedId() {
            return affiliatedId;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getBelongsAddress() {
            return belongsAddress;
        }

        public String getBelongsCertNo() {
            return belongsCertNo;
        }

        public String getBlowoff() {
            return blowoff;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getCarAppraiser() {
            return carAppraiser;
        }

        public String getCarBelongs() {
            return carBelongs;
        }

        public String getCarBodyClass() {
            return carBodyClass;
        }

        public String getCarColor() {
            return carColor;
        }

        public String getCarDisplacement() {
            return carDisplacement;
        }

        public String getCarFunction() {
            return carFunction;
        }

        public String getCarKind() {
            return carKind;
        }

        public String getCarManufacturer() {
            return carManufacturer;
        }

        public String getCarMortDate() {
            return carMortDate;
        }

        public String getCarSettleDate() {
            return carSettleDate;
        }

        public String getCarTransmission() {
            return carTransmission;
        }

        public String getCarTypeDetail() {
            return carTypeDetail;
        }

        public String getCarTypeMain() {
            return carTypeMain;
        }

        public String getCarUse() {
            return carUse;
        }

        public String getCarVin() {
            return carVin;
        }

        public String getConfigure() {
            return configure;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDealerAddress() {
            return dealerAddress;
        }

        public String getDealerCity() {
            return dealerCity;
        }

        public String getDealerCounty() {
            return dealerCounty;
        }

        public String getDealerId() {
            return dealerId;
        }

        public String getDealerName() {
            return dealerName;
        }

        public String getDealerPhone() {
            return dealerPhone;
        }

        public String getDealerProvince() {
            return dealerProvince;
        }

        public String getDealerStreet() {
            return dealerStreet;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDriver() {
            return driver;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public String getEvaluatingPrice() {
            return evaluatingPrice;
        }

        public String getFirstLandingDate() {
            return firstLandingDate;
        }

        public String getFirstLicenseAddress() {
            return firstLicenseAddress;
        }

        public String getFuelType() {
            return fuelType;
        }

        public String getFullModelNum() {
            return fullModelNum;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public String getId() {
            return id;
        }

        public String getIsCirTrans() {
            return isCirTrans;
        }

        public String getIsGreen() {
            return isGreen;
        }

        public String getIsInternet() {
            return isInternet;
        }

        public String getIsMortgage() {
            return isMortgage;
        }

        public String getLicenseCity() {
            return licenseCity;
        }

        public String getLicensePlate() {
            return licensePlate;
        }

        public String getLicenseProvince() {
            return licenseProvince;
        }

        public String getMileage() {
            return mileage;
        }

        public String getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public String getPurchaseCity() {
            return purchaseCity;
        }

        public String getPurchaseProvince() {
            return purchaseProvince;
        }

        public String getRegistCity() {
            return registCity;
        }

        public String getRegistProvince() {
            return registProvince;
        }

        public String getReleaseMortDate() {
            return releaseMortDate;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getSeatNum() {
            return seatNum;
        }

        public String getSecondSalePrice() {
            return secondSalePrice;
        }

        public String getStyleId() {
            return styleId;
        }

        public String getStyleName() {
            return styleName;
        }

        public String getTotalPassenger() {
            return totalPassenger;
        }

        public String getTransNums() {
            return transNums;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVehicleMadeDate() {
            return vehicleMadeDate;
        }

        public String getYearStyle() {
            return yearStyle;
        }

        public String getYearTransNum() {
            return yearTransNum;
        }

        public void setAffiliatedId(String affiliatedId) {
            this.affiliatedId = affiliatedId;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setBelongsAddress(String belongsAddress) {
            this.belongsAddress = belongsAddress;
        }

        public void setBelongsCertNo(String belongsCertNo) {
            this.belongsCertNo = belongsCertNo;
        }

        public void setBlowoff(String blowoff) {
            this.blowoff = blowoff;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCarAppraiser(String carAppraiser) {
            this.carAppraiser = carAppraiser;
        }

        public void setCarBelongs(String carBelongs) {
            this.carBelongs = carBelongs;
        }

        public void setCarBodyClass(String carBodyClass) {
            this.carBodyClass = carBodyClass;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public void setCarDisplacement(String carDisplacement) {
            this.carDisplacement = carDisplacement;
        }

        public void setCarFunction(String carFunction) {
            this.carFunction = carFunction;
        }

        public void setCarKind(String carKind) {
            this.carKind = carKind;
        }

        public void setCarManufacturer(String carManufacturer) {
            this.carManufacturer = carManufacturer;
        }

        public void setCarMortDate(String carMortDate) {
            this.carMortDate = carMortDate;
        }

        public void setCarSettleDate(String carSettleDate) {
            this.carSettleDate = carSettleDate;
        }

        public void setCarTransmission(String carTransmission) {
            this.carTransmission = carTransmission;
        }

        public void setCarTypeDetail(String carTypeDetail) {
            this.carTypeDetail = carTypeDetail;
        }

        public void setCarTypeMain(String carTypeMain) {
            this.carTypeMain = carTypeMain;
        }

        public void setCarUse(String carUse) {
            this.carUse = carUse;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public void setConfigure(String configure) {
            this.configure = configure;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDealerAddress(String dealerAddress) {
            this.dealerAddress = dealerAddress;
        }

        public void setDealerCity(String dealerCity) {
            this.dealerCity = dealerCity;
        }

        public void setDealerCounty(String dealerCounty) {
            this.dealerCounty = dealerCounty;
        }

        public void setDealerId(String dealerId) {
            this.dealerId = dealerId;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public void setDealerPhone(String dealerPhone) {
            this.dealerPhone = dealerPhone;
        }

        public void setDealerProvince(String dealerProvince) {
            this.dealerProvince = dealerProvince;
        }

        public void setDealerStreet(String dealerStreet) {
            this.dealerStreet = dealerStreet;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDriver(String driver) {
            this.driver = driver;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public void setEvaluatingPrice(String evaluatingPrice) {
            this.evaluatingPrice = evaluatingPrice;
        }

        public void setFirstLandingDate(String firstLandingDate) {
            this.firstLandingDate = firstLandingDate;
        }

        public void setFirstLicenseAddress(String firstLicenseAddress) {
            this.firstLicenseAddress = firstLicenseAddress;
        }

        public void setFuelType(String fuelType) {
            this.fuelType = fuelType;
        }

        public void setFullModelNum(String fullModelNum) {
            this.fullModelNum = fullModelNum;
        }

        public void setGuidePrice(String guidePrice) {
            this.guidePrice = guidePrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCirTrans(String isCirTrans) {
            this.isCirTrans = isCirTrans;
        }

        public void setIsGreen(String isGreen) {
            this.isGreen = isGreen;
        }

        public void setIsInternet(String isInternet) {
            this.isInternet = isInternet;
        }

        public void setIsMortgage(String isMortgage) {
            this.isMortgage = isMortgage;
        }

        public void setLicenseCity(String licenseCity) {
            this.licenseCity = licenseCity;
        }

        public void setLicensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
        }

        public void setLicenseProvince(String licenseProvince) {
            this.licenseProvince = licenseProvince;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setPurchaseCity(String purchaseCity) {
            this.purchaseCity = purchaseCity;
        }

        public void setPurchaseProvince(String purchaseProvince) {
            this.purchaseProvince = purchaseProvince;
        }

        public void setRegistCity(String registCity) {
            this.registCity = registCity;
        }

        public void setRegistProvince(String registProvince) {
            this.registProvince = registProvince;
        }

        public void setReleaseMortDate(String releaseMortDate) {
            this.releaseMortDate = releaseMortDate;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setSeatNum(String seatNum) {
            this.seatNum = seatNum;
        }

        public void setSecondSalePrice(String secondSalePrice) {
            this.secondSalePrice = secondSalePrice;
        }

        public void setStyleId(String styleId) {
            this.styleId = styleId;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public void setTotalPassenger(String totalPassenger) {
            this.totalPassenger = totalPassenger;
        }

        public void setTransNums(String transNums) {
            this.transNums = transNums;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVehicleMadeDate(String vehicleMadeDate) {
            this.vehicleMadeDate = vehicleMadeDate;
        }

        public void setYearStyle(String yearStyle) {
            this.yearStyle = yearStyle;
        }

        public void setYearTransNum(String yearTransNum) {
            this.yearTransNum = yearTransNum;
        }
    }

    /**
     * String fields plus registAddressTemp. registProvince and registCity here are separate from
     * CarDetailsBean's registProvince and registCity even though the names match.
     */
    public static class AffiliatedUnitBean implements Serializable {

        public String id;
        public String carId;
        public String applyNo;
        public String affiliatedId;
        public String affiliatedName;
        public String affiliatedType;
        /**
         * socUniCrtCode is stored as text with no length, format or checksum check. Whatever
         * string the setter or a direct assignment gives is returned unchanged.
         */
        public String socUniCrtCode;
        public String legalName;
        public String legalPhone;
        public String registProvince;
        public String registCity;
        public String registAddress;
        /**
         * An end date kept as text. Nothing here compares it with the current time, so whether it
         * has passed can only be worked out by parsing it outside this bean.
         */
        public String licenceEndDate;
        public String cooperPlatform;
        public String platformId;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String delFlag;
        public List<String> registAddressTemp;

        public String getAffiliatedId() {
            return affiliatedId;
        }

        public String getAffiliatedName() {
            return affiliatedName;
        }

        public String getAffiliatedType() {
            return affiliatedType;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getCarId() {
            return carId;
        }

        public String getCooperPlatform() {
            return cooperPlatform;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getId() {
            return id;
        }

        public String getLegalName() {
            return legalName;
        }

        public String getLegalPhone() {
            return legalPhone;
        }

        public String getLicenceEndDate() {
            return licenceEndDate;
        }

        public String getPlatformId() {
            return platformId;
        }

        public String getRegistAddress() {
            return registAddress;
        }

        public String getRegistCity() {
            return registCity;
        }

        public String getRegistProvince() {
            return registProvince;
        }

        public List<String> getRegistAddressTemp() {
            return registAddressTemp;
        }

        public String getSocUniCrtCode() {
            return socUniCrtCode;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAffiliatedId(String affiliatedId) {
            this.affiliatedId = affiliatedId;
        }

        public void setAffiliatedName(String affiliatedName) {
            this.affiliatedName = affiliatedName;
        }

        public void setAffiliatedType(String affiliatedType) {
            this.affiliatedType = affiliatedType;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCooperPlatform(String cooperPlatform) {
            this.cooperPlatform = cooperPlatform;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public void setLicenceEndDate(String licenceEndDate) {
            this.licenceEndDate = licenceEndDate;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public void setRegistAddress(String registAddress) {
            this.registAddress = registAddress;
        }

        public void setRegistAddressTemp(List<String> registAddressTemp) {
            this.registAddressTemp = registAddressTemp;
        }

        public void setRegistCity(String registCity) {
            this.registCity = registCity;
        }

        public void setRegistProvince(String registProvince) {
            this.registProvince = registProvince;
        }

        public void setSocUniCrtCode(String socUniCrtCode) {
            this.socUniCrtCode = socUniCrtCode;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Mostly Strings, plus two primitive booleans, isExpire and isLongTerm, each reachable through
     * two accessor pairs. isExpire() with setExpire and isIsExpire() with setIsExpire read and
     * write one field, as do isLongTerm() with setLongTerm and isIsLongTerm() with setIsLongTerm.
     * Under JavaBeans naming, the first pair forms the property expire and the second the property
     * isExpire, so bean-based tooling can report both names for one value.
     */
    public static class CustBaseInfosBean implements Serializable {

        public String id;
        public String applyNo;
        public String custType;
        public String custName;
        public String telPhone;
        public String certType;
        public String certNo;
        public String certStartDate;
        /**
         * certEndDate is a String and is independent of isExpire and isLongTerm. Nothing here sets
         * isExpire from certEndDate or clears certEndDate when isLongTerm becomes true, so the
         * three can hold combinations that disagree.
         */
        public String certEndDate;
        public String custRole;
        public String custRelation;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String delFlag;
        /**
         * fullName and custName are separate Strings with no derivation between them. Setting one
         * leaves the other as it was.
         */
        public String fullName;
        /**
         * A primitive boolean, so it is false on a fresh instance and cannot be null. A missing
         * value and an explicit false therefore look the same to readers.
         */
        public boolean isExpire;
        public boolean isLongTerm;

        public String getApplyNo() {
            return applyNo;
        }

        public String getCertEndDate() {
            return certEndDate;
        }

        public String getCertNo() {
            return certNo;
        }

        public String getCertStartDate() {
            return certStartDate;
        }

        public String getCertType() {
            return certType;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustName() {
            return custName;
        }

        public String getCustRelation() {
            return custRelation;
        }

        public String getCustRole() {
            return custRole;
        }

        public String getCustType() {
            return custType;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getFullName() {
            return fullName;
        }

        public String getId() {
            return id;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Reads the same field as isIsExpire() below, so the two accessors always return identical
         * results.
         */
        public boolean isExpire() {
            return isExpire;
        }

        public boolean isLongTerm() {
            return isLongTerm;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setCertEndDate(String certEndDate) {
            this.certEndDate = certEndDate;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setCertStartDate(String certStartDate) {
            this.certStartDate = certStartDate;
        }

        public void setCertType(String certType) {
            this.certType = certType;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setCustRelation(String custRelation) {
            this.custRelation = custRelation;
        }

        public void setCustRole(String custRole) {
            this.custRole = custRole;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * Assigns isExpire without this., which works because the parameter is named expire and
         * does not shadow the field. If the parameter were renamed to isExpire without adding
         * this., the assignment would write only the parameter and the field would stay unchanged.
         */
        public void setExpire(boolean expire) {
            isExpire = expire;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Same pattern as setExpire. The parameter name longTerm leaves the field isLongTerm
         * unshadowed, so the bare assignment reaches the field.
         */
        public void setLongTerm(boolean longTerm) {
            isLongTerm = longTerm;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * A second reader for isExpire that yields the JavaBeans property isExpire. Removing it or
         * isExpire() changes which property names introspection finds, even though the stored
         * value is the same.
         */
        public boolean isIsExpire() {
            return isExpire;
        }

        /**
         * Has the same effect as setExpire, and the last write wins. For example,
         * setIsExpire(true) followed by setExpire(false) leaves isExpire false.
         */
        public void setIsExpire(boolean isExpire) {
            this.isExpire = isExpire;
        }

        /**
         * Mirrors isIsExpire for isLongTerm. After setLongTerm(true), isIsLongTerm() also returns
         * true because both touch one field.
         */
        public boolean isIsLongTerm() {
            return isLongTerm;
        }

        public void setIsLongTerm(boolean isLongTerm) {
            this.isLongTerm = isLongTerm;
        }
    }

    /**
     * Amounts, scales, rates and the term are all Strings, so the bean holds figures exactly as
     * set and computes nothing. downPayAmt, loanAmt and contractAmt are not checked to add up, and
     * monthPayAmt is not derived from loanAmt or loanTerm.
     */
    public static class CostDetailsBean implements Serializable {

        public String id;
        public String applyNo;
        public String carId;
        public String algorithmType;
        public String costType;
        public String productId;
        public String productName;
        /**
         * downPayScale and tailPayScale are text whose number format this class does not fix. Code
         * reading them must already know the form it gets and must handle null, empty and
         * non-numeric values.
         */
        public String downPayScale;
        public String downPayAmt;
        public String contractAmt;
        public String loanAmt;
        /**
         * A String here, while GpsOrderHistorysBean.loanTerm is an int and GpsInfoBean.loanTerm is
         * a String. Copying between them needs Integer.parseInt, which throws
         * NumberFormatException on "" or null. In the other direction, String.valueOf turns 0 into
         * "0".
         */
        public String loanTerm;
        public String addAmt;
        public String basicPoint;
        /**
         * custRate, basicPoint and settleRate are Strings. Double.parseDouble gives binary
         * approximations of them, so exact arithmetic on rates calls for new BigDecimal(text)
         * applied to the original string.
         */
        public String custRate;
        public String totalRent;
        public String totalInterest;
        public String monthPayAmt;
        public String tailPayScale;
        public String tailPayAmt;
        public String discountType;
        public String discountAmt;
        public String maxDiscountAmt;
        /**
         * isTail and isSubProduct are String flags. isTail sits beside tailPayScale and
         * tailPayAmt, but setting it neither clears nor fills those amounts.
         */
        public String isTail;
        public String isSubProduct;
        public String settleRate;
        public String createBy;
        public String createTime;
        public String delFlag;
        public String adjustType;

        public String getAddAmt() {
            return addAmt;
        }

        public String getAdjustType() {
            return adjustType;
        }

        public String getAlgorithmType() {
            return algorithmType;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getBasicPoint() {
            return basicPoint;
        }

        public String getCarId() {
            return carId;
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

        public String getIsSubProduct() {
            return isSubProduct;
        }

        public String getIsTail() {
            return isTail;
        }

        public String getLoanAmt() {
            return loanAmt;
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        public String getMaxDiscountAmt() {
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

        public void setAddAmt(String addAmt) {
            this.addAmt = addAmt;
        }

        public void setAdjustType(String adjustType) {
            this.adjustType = adjustType;
        }

        public void setAlgorithmType(String algorithmType) {
            this.algorithmType = algorithmType;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setBasicPoint(String basicPoint) {
            this.basicPoint = basicPoint;
        }

        public void setCarId(String carId) {
            this.carId = carId;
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

        public void setIsSubProduct(String isSubProduct) {
            this.isSubProduct = isSubProduct;
        }

        public void setIsTail(String isTail) {
            this.isTail = isTail;
        }

        public void setLoanAmt(String loanAmt) {
            this.loanAmt = loanAmt;
        }

        public void setLoanTerm(String loanTerm) {
            this.loanTerm = loanTerm;
        }

        public void setMaxDiscountAmt(String maxDiscountAmt) {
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
    }

    /**
     * A String-only record and the element type of the top-level insuranceInfos list.
     * insuranceStartTime and insuranceEndTime are never compared, so an end time earlier than the
     * start time is stored like any other value.
     */
    public static class InsuranceInfosBean implements Serializable {

        public String id;
        public String carId;
        public String carVin;
        public String applyNo;
        public String insuranceStartTime;
        public String insuranceEndTime;
        public String insuranceType;
        public String insuranceMode;
        public String insuranceCompany;
        public String insuranceNo;
        /**
         * A text amount, so summing several entries means parsing each one. new
         * BigDecimal("100.10").add(new BigDecimal("200.20")) gives exactly 300.30, while adding
         * the same values as doubles can leave a rounding remainder.
         */
        public String insuranceAmt;
        public String createBy;
        public String createTime;
        public String updateTime;
        public String delFlag;

        public String getApplyNo() {
            return applyNo;
        }

        public String getCarId() {
            return carId;
        }

        public String getCarVin() {
            return carVin;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getId() {
            return id;
        }

        public String getInsuranceAmt() {
            return insuranceAmt;
        }

        public String getInsuranceCompany() {
            return insuranceCompany;
        }

        public String getInsuranceEndTime() {
            return insuranceEndTime;
        }

        public String getInsuranceMode() {
            return insuranceMode;
        }

        public String getInsuranceNo() {
            return insuranceNo;
        }

        public String getInsuranceStartTime() {
            return insuranceStartTime;
        }

        public String getInsuranceType() {
            return insuranceType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsuranceAmt(String insuranceAmt) {
            this.insuranceAmt = insuranceAmt;
        }

        public void setInsuranceCompany(String insuranceCompany) {
            this.insuranceCompany = insuranceCompany;
        }

        public void setInsuranceEndTime(String insuranceEndTime) {
            this.insuranceEndTime = insuranceEndTime;
        }

        public void setInsuranceMode(String insuranceMode) {
            this.insuranceMode = insuranceMode;
        }

        public void setInsuranceNo(String insuranceNo) {
            this.insuranceNo = insuranceNo;
        }

        public void setInsuranceStartTime(String insuranceStartTime) {
            this.insuranceStartTime = insuranceStartTime;
        }

        public void setInsuranceType(String insuranceType) {
            this.insuranceType = insuranceType;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Mixes Strings with int and boolean fields, and has two readers and two writers for each of
     * isParent and isView, like the flags in CustBaseInfosBean. financeItemAmt, a String, and
     * financingItemsAmt, a double, are separate storage. setFinanceItemAmt("500") on a fresh bean
     * leaves financingItemsAmt at 0.0.
     */
    public static class FinancingItemsBean implements Serializable {

        public String id;
        public String applyNo;
        public String carId;
        public String financeItemCode;
        public String financeItemName;
        public String financeItemAmt;
        public String isCalLoanAmt;
        public boolean isView;
        public String createBy;
        public String createTime;
        public String delFlag;
        /**
         * upperId is a String and isParent is a boolean. Nothing in this class links one
         * FinancingItemsBean to another, so any hierarchy built from these values is assembled
         * outside it.
         */
        public String upperId;
        /**
         * int fields default to 0 and wrap silently on overflow. Integer.MAX_VALUE + 1 becomes
         * -2147483648, so values stored here must fit within int's range.
         */
        public int financeItemTotal;
        /**
         * A plain int with no bounds check. It is not compared with any list size, so -1 or a
         * value past the end of a list is stored as given.
         */
        public int index;
        public boolean isParent;
        /**
         * A double with a default of 0.0. Converting it to text with String.valueOf gives forms
         * such as "500.0", or "1.0E7" for ten million, which need not match the text held in
         * financeItemAmt.
         */
        public double financingItemsAmt;

        public String getApplyNo() {
            return applyNo;
        }

        public String getCarId() {
            return carId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getFinanceItemAmt() {
            return financeItemAmt;
        }

        public String getFinanceItemCode() {
            return financeItemCode;
        }

        public String getFinanceItemName() {
            return financeItemName;
        }

        public int getFinanceItemTotal() {
            return financeItemTotal;
        }

        public double getFinancingItemsAmt() {
            return financingItemsAmt;
        }

        public String getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public String getIsCalLoanAmt() {
            return isCalLoanAmt;
        }

        public String getUpperId() {
            return upperId;
        }

        /**
         * isIsParent() and isParent() both return the isParent field. Under JavaBeans naming they
         * surface as the properties isParent and parent respectively.
         */
        public boolean isIsParent() {
            return isParent;
        }

        public boolean isIsView() {
            return isView;
        }

        public boolean isParent() {
            return isParent;
        }

        public boolean isView() {
            return isView;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setFinanceItemAmt(String financeItemAmt) {
            this.financeItemAmt = financeItemAmt;
        }

        public void setFinanceItemCode(String financeItemCode) {
            this.financeItemCode = financeItemCode;
        }

        public void setFinanceItemName(String financeItemName) {
            this.financeItemName = financeItemName;
        }

        public void setFinanceItemTotal(int financeItemTotal) {
            this.financeItemTotal = financeItemTotal;
        }

        public void setFinancingItemsAmt(double financingItemsAmt) {
            this.financingItemsAmt = financingItemsAmt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIsCalLoanAmt(String isCalLoanAmt) {
            this.isCalLoanAmt = isCalLoanAmt;
        }

        public void setIsParent(boolean isParent) {
            this.isParent = isParent;
        }

        public void setIsView(boolean isView) {
            this.isView = isView;
        }

        /**
         * Assigns isParent without this., which is valid because the parameter name differs from
         * the field. This setter and setIsParent are interchangeable.
         */
        public void setParent(boolean parent) {
            isParent = parent;
        }

        public void setUpperId(String upperId) {
            this.upperId = upperId;
        }

        /**
         * Same arrangement as setParent, for isView. After setView(true), both isView() and
         * isIsView() return true.
         */
        public void setView(boolean view) {
            isView = view;
        }
    }

    /**
     * Holds two parallel address sets, install and house. Each set has province, city, county,
     * street and address Strings plus a List<String> (installAddressTemp or houseAddressTemp). The
     * two sets never copy into each other, and each list is independent of the separate fields
     * beside it.
     */
    public static class GpsInfoBean implements Serializable {

        public String id;
        public String orderNo;
        public String applyNo;
        public String carId;
        public String carVin;
        public String contractNo;
        public String gpsProductNo;
        public String gpsSupplier;
        public String gpsType;
        /**
         * A String flag also present in GpsOrderHistorysBean. The two copies are stored separately
         * and are not kept in step.
         */
        public String isRobberyBag;
        public String loanTerm;
        public String siteContact;
        public String contactPhone;
        public String applyStatus;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String delFlag;
        /**
         * gbCode and appCode are opaque Strings to this class. They are stored and returned
         * unchanged, with no format check.
         */
        public String gbCode;
        public String appCode;
        public String installProvince;
        public String installCity;
        public String installCounty;
        public String installStreet;
        public String installAddress;
        public String houseProvince;
        public String houseCity;
        public String houseCounty;
        public String houseStreet;
        public String houseAddress;
        public String remarks;
        /**
         * A time value kept as text. Nothing parses it or checks it against createTime or
         * updateTime.
         */
        public String preInstallTime;
        /**
         * Written as List<String > with a space before the closing bracket, which Java treats
         * exactly like List<String>. The getters and setters use the plain form, and both refer to
         * the same type.
         */
        public List<String > installAddressTemp;
        public List<String > houseAddressTemp;

        public String getApplyNo() {
            return applyNo;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getAppCode() {
            return appCode;
        }

        public String getCarId() {
            return carId;
        }

        public String getCarVin() {
            return carVin;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getGbCode() {
            return gbCode;
        }

        public String getGpsProductNo() {
            return gpsProductNo;
        }

        public String getGpsSupplier() {
            return gpsSupplier;
        }

        public String getGpsType() {
            return gpsType;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public String getHouseCity() {
            return houseCity;
        }

        public String getHouseCounty() {
            return houseCounty;
        }

        public String getHouseProvince() {
            return houseProvince;
        }

        public String getHouseStreet() {
            return houseStreet;
        }

        public String getId() {
            return id;
        }

        public String getInstallAddress() {
            return installAddress;
        }

        public String getInstallCity() {
            return installCity;
        }

        public String getInstallCounty() {
            return installCounty;
        }

        public String getInstallProvince() {
            return installProvince;
        }

        public String getInstallStreet() {
            return installStreet;
        }

        public String getIsRobberyBag() {
            return isRobberyBag;
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getPreInstallTime() {
            return preInstallTime;
        }

        public String getSiteContact() {
            return siteContact;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public List<String> getHouseAddressTemp() {
            return houseAddressTemp;
        }

        public List<String> getInstallAddressTemp() {
            return installAddressTemp;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setGbCode(String gbCode) {
            this.gbCode = gbCode;
        }

        public void setGpsProductNo(String gpsProductNo) {
            this.gpsProductNo = gpsProductNo;
        }

        public void setGpsSupplier(String gpsSupplier) {
            this.gpsSupplier = gpsSupplier;
        }

        public void setGpsType(String gpsType) {
            this.gpsType = gpsType;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public void setHouseCity(String houseCity) {
            this.houseCity = houseCity;
        }

        public void setHouseCounty(String houseCounty) {
            this.houseCounty = houseCounty;
        }

        public void setHouseProvince(String houseProvince) {
            this.houseProvince = houseProvince;
        }

        public void setHouseStreet(String houseStreet) {
            this.houseStreet = houseStreet;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInstallAddress(String installAddress) {
            this.installAddress = installAddress;
        }

        public void setInstallCity(String installCity) {
            this.installCity = installCity;
        }

        public void setInstallCounty(String installCounty) {
            this.installCounty = installCounty;
        }

        public void setInstallProvince(String installProvince) {
            this.installProvince = installProvince;
        }

        public void setInstallStreet(String installStreet) {
            this.installStreet = installStreet;
        }

        public void setIsRobberyBag(String isRobberyBag) {
            this.isRobberyBag = isRobberyBag;
        }

        public void setLoanTerm(String loanTerm) {
            this.loanTerm = loanTerm;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setPreInstallTime(String preInstallTime) {
            this.preInstallTime = preInstallTime;
        }

        public void setSiteContact(String siteContact) {
            this.siteContact = siteContact;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setHouseAddressTemp(List<String> houseAddressTemp) {
            this.houseAddressTemp = houseAddressTemp;
        }

        public void setInstallAddressTemp(List<String> installAddressTemp) {
            this.installAddressTemp = installAddressTemp;
        }
    }

    /**
     * A String-only record and the element type of the top-level returnRecords list. Besides its
     * own id it carries recordId. applyNo and contractNo repeat identifiers held elsewhere, with
     * no check that they match.
     */
    public static class ReturnRecordsBean implements Serializable {

        public String id;
        public String applyNo;
        public String contractNo;
        /**
         * backWords and problemDesc are free text stored verbatim. Length and line breaks are
         * kept, and nothing here trims or escapes the text before returning it.
         */
        public String backWords;
        public String returnType;
        public String businessNode;
        public String problemDesc;
        public String delFlag;
        public String createBy;
        public String createTime;
        public String recordId;


        public String getApplyNo() {
            return applyNo;
        }

        public String getBackWords() {
            return backWords;
        }

        public String getBusinessNode() {
            return businessNode;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getId() {
            return id;
        }

        public String getProblemDesc() {
            return problemDesc;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getReturnType() {
            return returnType;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setBackWords(String backWords) {
            this.backWords = backWords;
        }

        public void setBusinessNode(String businessNode) {
            this.businessNode = businessNode;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProblemDesc(String problemDesc) {
            this.problemDesc = problemDesc;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setReturnType(String returnType) {
            this.returnType = returnType;
        }
    }

    /**
     * The element type of gpsOrderHistorys. It shares many field names with GpsInfoBean but is a
     * separate class, so turning one into the other means copying field by field. This class's int
     * loanTerm must be converted to or from GpsInfoBean's String loanTerm during that copy.
     */
    public static class GpsOrderHistorysBean implements Serializable {

        public String id;
        public String orderNo;
        public String applyNo;
        public String carId;
        public String carVin;
        public String contractNo;
        public String gpsProductNo;
        public String gpsSupplier;
        public String gpsType;
        /**
         * installTime is text that is never parsed. This class does not relate it to
         * GpsInfoBean.preInstallTime in any way.
         */
        public String installTime;
        /**
         * A primitive int, so a history entry without a term reads as 0, not null. Because
         * getLoanTerm returns int, readers cannot tell an absent term from a real 0.
         */
        public int loanTerm;
        public String installProvince;
        public String installCity;
        public String siteContact;
        public String contactPhone;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String delFlag;
        public String isRobberyBag;

        public String getApplyNo() {
            return applyNo;
        }

        public String getCarId() {
            return carId;
        }

        public String getCarVin() {
            return carVin;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getGpsProductNo() {
            return gpsProductNo;
        }

        public String getGpsSupplier() {
            return gpsSupplier;
        }

        public String getGpsType() {
            return gpsType;
        }

        public String getId() {
            return id;
        }

        public String getInstallCity() {
            return installCity;
        }

        public String getInstallProvince() {
            return installProvince;
        }

        public String getInstallTime() {
            return installTime;
        }

        public String getIsRobberyBag() {
            return isRobberyBag;
        }

        public int getLoanTerm() {
            return loanTerm;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSiteContact() {
            return siteContact;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setGpsProductNo(String gpsProductNo) {
            this.gpsProductNo = gpsProductNo;
        }

        public void setGpsSupplier(String gpsSupplier) {
            this.gpsSupplier = gpsSupplier;
        }

        public void setGpsType(String gpsType) {
            this.gpsType = gpsType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInstallCity(String installCity) {
            this.installCity = installCity;
        }

        public void setInstallProvince(String installProvince) {
            this.installProvince = installProvince;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public void setIsRobberyBag(String isRobberyBag) {
            this.isRobberyBag = isRobberyBag;
        }

        /**
         * Takes any int, including 0 and negative values, with no range check. setLoanTerm(-12)
         * stores -12, and getLoanTerm then returns -12.
         */
        public void setLoanTerm(int loanTerm) {
            this.loanTerm = loanTerm;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setSiteContact(String siteContact) {
            this.siteContact = siteContact;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
