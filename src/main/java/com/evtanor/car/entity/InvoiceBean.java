/*
 * Carries the data read from one invoice as thirty-five public strings with plain getters and
 * setters. Identification, buyer and seller details, amounts and tax, vehicle identifiers and
 * tax-authority details are all stored as text exactly as supplied. The class parses, formats and
 * checks nothing, and unset fields read null. requestId sits beside the invoice data and is not
 * derived from any of it.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class InvoiceBean implements Serializable {
    /**
     * Code, number, date and check code are text, so each keeps whatever format and leading zeros
     * it arrived with; comparing dates as strings works only if every value uses one fixed-width
     * format.
     */
    public String invoiceCode;//发票代码
    public String invoiceNumber;//发票号码
    public String invoiceDate;//开票日期
    public String taxCode;//校验码
    public String machineCode;//机打发票编码
    /**
     * Buyer and seller each have a name and a tax number stored side by side, and nothing checks
     * that the number belongs to the name.
     */
    public String purchaserName;//购买方名称
    public String purchaserTaxNumber;//购买方纳税人识别号
    public String sellerName;//销售方名称
    public String sellerTaxNumber;//销售方纳税人识别号
    /**
     * invoiceAmount, preTaxAmount, taxRate and tax are independent strings, and nothing enforces
     * invoiceAmount = preTaxAmount + tax (as in 100.00 + 13.00 = 113.00), so a caller checking
     * that must parse all three; new BigDecimal keeps the cents exact, while double arithmetic may
     * not.
     */
    public String invoiceAmount;//发票金额(合计)
    public String preTaxAmount;//不含税金额(金开)或不含税价(百旺)
    public String taxRate;//税率
    public String tax;//合计税额
    /**
     * Certificate, import and inspection numbers are each optional at this level: a null value is
     * allowed and nothing requires any of them.
     */
    public String certificateNumber;//合格证编号
    public String importCertificateNumber;//进口关单字号
    public String commodityInspectionNumber;//商检单字号
    public String issuer;//开票人
    /**
     * Vehicle identifiers and capacity values are kept as text, so passengerLimitNumber and
     * tonnage need parsing before any numeric comparison, and a non-numeric value makes that parse
     * throw.
     */
    public String vinCode;    //车辆识别代码
    public String engineNumber;//发动机号码
    public String origin;    //厂牌型号/产地
    public String passengerLimitNumber;//最大允许乘坐人数
    public String tonnage;// 吨
    public String vehicleType;// 车辆购销发票用

    /**
     * invoiceAmountCn is a separate text copy of the total, not generated from invoiceAmount, so
     * updating one leaves the other stale.
     */
    public String invoiceAmountCn;// 大写-发票金额(合计)
    public String taxPaymentNumber;//增值税完税证明号
    /**
     * The tax authority has code, name and info fields, each set on its own; setting the code does
     * not fill the name.
     */
    public String taxAuthoritiesCode;// 主管税务机关代码
    public String taxAuthoritiesName;// 主管税务机关名称
    public String taxAuthoritiesInfo;// 主管税务机关信息
    public String brandMode;// 品牌型号
    public String purchaseCode;// 购买人证件号码类型代码
    public String sellerAddress;// 销售方经营地址
    /**
     * The three seller contact and banking fields have no format rules here and default to null
     * like every other field.
     */
    public String sellerContact;
    public String sellerBankAccount;
    public String sellerDepositaryBank;

    /**
     * requestId is stored apart from the invoice fields, and nothing in the class generates it; it
     * holds whatever the caller sets.
     */
    public String requestId;

    /**
     * Accessors run alphabetically, not in field order; every getter returns its field unchanged,
     * and every setter overwrites it, null included.
     */
    public String getBrandMode() {
        return brandMode;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getCommodityInspectionNumber() {
        return commodityInspectionNumber;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getImportCertificateNumber() {
        return importCertificateNumber;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceAmountCn() {
        return invoiceAmountCn;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPassengerLimitNumber() {
        return passengerLimitNumber;
    }

    public String getPreTaxAmount() {
        return preTaxAmount;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getPurchaserTaxNumber() {
        return purchaserTaxNumber;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSellerAddress() {
        return sellerAddress;
    }

    public String getSellerBankAccount() {
        return sellerBankAccount;
    }

    public String getSellerContact() {
        return sellerContact;
    }

    public String getSellerDepositaryBank() {
        return sellerDepositaryBank;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerTaxNumber() {
        return sellerTaxNumber;
    }

    public String getTax() {
        return tax;
    }

    public String getTaxAuthoritiesCode() {
        return taxAuthoritiesCode;
    }

    public String getTaxAuthoritiesInfo() {
        return taxAuthoritiesInfo;
    }

    public String getTaxAuthoritiesName() {
        return taxAuthoritiesName;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getTaxPaymentNumber() {
        return taxPaymentNumber;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTonnage() {
        return tonnage;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setBrandMode(String brandMode) {
        this.brandMode = brandMode;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setCommodityInspectionNumber(String commodityInspectionNumber) {
        this.commodityInspectionNumber = commodityInspectionNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setImportCertificateNumber(String importCertificateNumber) {
        this.importCertificateNumber = importCertificateNumber;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceAmountCn(String invoiceAmountCn) {
        this.invoiceAmountCn = invoiceAmountCn;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPassengerLimitNumber(String passengerLimitNumber) {
        this.passengerLimitNumber = passengerLimitNumber;
    }

    public void setPreTaxAmount(String preTaxAmount) {
        this.preTaxAmount = preTaxAmount;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setPurchaserTaxNumber(String purchaserTaxNumber) {
        this.purchaserTaxNumber = purchaserTaxNumber;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSellerAddress(String sellerAddress) {
        this.sellerAddress = sellerAddress;
    }

    public void setSellerBankAccount(String sellerBankAccount) {
        this.sellerBankAccount = sellerBankAccount;
    }

    public void setSellerContact(String sellerContact) {
        this.sellerContact = sellerContact;
    }

    public void setSellerDepositaryBank(String sellerDepositaryBank) {
        this.sellerDepositaryBank = sellerDepositaryBank;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSellerTaxNumber(String sellerTaxNumber) {
        this.sellerTaxNumber = sellerTaxNumber;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTaxAuthoritiesCode(String taxAuthoritiesCode) {
        this.taxAuthoritiesCode = taxAuthoritiesCode;
    }

    public void setTaxAuthoritiesInfo(String taxAuthoritiesInfo) {
        this.taxAuthoritiesInfo = taxAuthoritiesInfo;
    }

    public void setTaxAuthoritiesName(String taxAuthoritiesName) {
        this.taxAuthoritiesName = taxAuthoritiesName;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setTaxPaymentNumber(String taxPaymentNumber) {
        this.taxPaymentNumber = taxPaymentNumber;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * The VIN is stored as given, with no length or character check applied.
     */
    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }
}
