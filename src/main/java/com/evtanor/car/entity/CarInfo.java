/*
 * Holds one vehicle record as a flat, serializable set of public fields, with JavaBean getters and
 * setters alongside them. Nothing here computes, validates or converts. Setters store their
 * argument as given and getters return the stored value, so callers can just as well read or write
 * the public fields directly and skip the accessors. Apart from optionalPrice, which is a double,
 * the fields are Strings, so numbers, dates and yes/no flags travel as text in whatever format the
 * caller supplies. Several fields hold what look like overlapping facts, and no code here keeps
 * them in step.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves the String fields null and
 * optionalPrice at 0.0 until they are set. No serialVersionUID is declared, so Java serialization
 * derives one from the class shape. Adding, removing or retyping a field changes that value, and
 * bytes written before the change then fail to read back. equals, hashCode and toString are not
 * overridden, so two records with identical field values still compare unequal and cannot be
 * matched by content in a HashSet.
 */
public class CarInfo  implements Serializable {

    /**
     * 主键
     */
    public String id;
    /**
     * Plain text with no check here that it is present or unique, so a freshly built record
     * carries null until a caller sets it.
     */
    public String applyNo;
    /**
     * This is the only primitive field. It can never be null, so an unset value reads as 0.0 and
     * cannot be told apart from a real zero. As a double, a decimal amount such as 0.1 is held in
     * binary floating point and may not come back exact after arithmetic.
     */
    public double optionalPrice;
    /**
     * Stored apart from brandId and brandName. Setting any one of the three leaves the other two
     * as they were.
     */
    public String brand;
    /**
     * Kept separately from carModelName, model and carModel. A value set through one of these is
     * not visible through the others.
     */
    public String modelName;
    /**
     * Held as text, so nothing stops non-numeric input. Comparing two values as Strings orders
     * them by character, not by size: "9" sorts after "10". apparentMileage is a separate field.
     */
    public String mileage;//里程数

    /**
     * manufacturer is a separate field. Setting maker does not fill it, and setting manufacturer
     * does not fill this one.
     */
    public String maker; //生产厂商

    /**
     * carDisplacement and engineSize are independent fields. A reader must use the same one the
     * writer filled.
     */
    public String displacement;//排量

    /**
     * Text rather than a number, so unlike optionalPrice it can be null, and any numeric use needs
     * parsing by the caller.
     */
    public String enginePrice;

    /**
     * enctype holds a separate value, and nothing here derives this name from it or checks that
     * the two agree.
     */
    public String enctypeName;//驱动方式

    /**
     * seatNumber, seatNum and seatCapacity are three independent fields. A caller reading one sees
     * nothing written through the other two.
     */
    public String seatNumber;//座位数

    /**
     * color is a separate field with its own accessors.
     */
    public String carColor;//车辆颜色

    /**
     * A flag kept as a String. It can be null, empty or any text, and no set of allowed values is
     * enforced here.
     */
    public String isMortgage;//是否有抵押

    /**
     * vin, vinNumber and carVin are stored independently, so they can hold different values or be
     * partly null.
     */
    public String vin;//车辆VIN码

    /**
     * totalTransferTimes and yearTransNum are separate fields; none is computed from another.
     */
    public String transNums;//过户次数

    public String vinNumber;

    public String yspId;

    public  String partnerId;

    /**
     * Text, not numeric. Any parsing or rounding is left to the caller.
     */
    public String secondSalePrice;

    /**
     * sellerName, sellerContactWay and sellerType are set one by one. Nothing requires them to be
     * filled together.
     */
    public String sellerName;//卖方名称
    public String sellerContactWay;//卖方联系方式
    /**
     * sellerTypeName is a separate field and is not derived from this value.
     */
    public String sellerType;//卖方类型
    /**
     品牌id
     */
    public String brandId;
    /**
     * 型号id
     */
    public String modelId;
    /**
     * yearStyle is a separate field. Setting one does not change the other.
     */
    public String modelYear;
    /**
     * 款型id
     */
    public String styleId;
    /**
     * 款型
     */
    public String styleName;
    public String yearStyle;
    /**
     * A status kept as free text, with no allowed values enforced.
     */
    public String shiftCarStatus;
    /**
     *  驱动方式
     */
    public String enctype;
    /**
     * 车身等级
     */
    public String carBodyClass;
    /**
     * 车款级别
     */
    public String carLevel;
    /**
     * guidancePrice is a different field. Writing guidePrice and then reading guidancePrice
     * returns whatever that field already held.
     */
    public String guidePrice;
    /**
     * 指导价
     */
    public String guidancePrice;
    /**
     * 售价
     */
    public String salesPrice;
    /**
     * evaluationPrice is a separate field, so the two may disagree.
     */
    public String evaluatingPrice;
    /**
     * 销售价格
     */
    public String salePrice;
    /**
     * 评估价格
     */
    public String evaluationPrice;
    /**
     *过户次数
     */
    public String totalTransferTimes;
    /**
     * A time held as text. String comparison gives time order only when every value uses the same
     * zero-padded layout.
     */
    public String carDealTime;
    /**
     * vehicleType is a separate field and is not looked up from this id here.
     */
    public String vehicleTypeId;
    /**
     * 品牌名称
     */
    public String brandName;
    /**
     * 车系id
     */
    public String carSeries;
    /**
     * 车系名称
     */
    public String carSeriesName;
    /**
     * Because the getter is named getIsGreen rather than isGreen, JavaBeans introspection reports
     * the property as "isGreen", not "green". The same holds for the other is-prefixed fields.
     */
    public String isGreen;
    /**
     * isChangeCerName is stored apart from this flag, and nothing here keeps the two consistent.
     */
    public String isChangeCer;
    public String isInternet;
    /**
     * cardProvince and cardCity are separate from licenseProvince, licenseCity and registProvince.
     */
    public String cardProvince;
    public String cardCity;
    public String carSupplier;
    /**
     * Free text. No transitions between values are checked here.
     */
    public String status;
    public String style;
    public String carModel;
    /**
     *配置
     */
    public String configure;
    /**
     * Separate from carColor.
     */
    public String color;
    /**
     *经销商联系方式
     */
    public String dealerPhone;
    /**
     * Stored as given, with no link checked against vehicleTypeId or id.
     */
    public String vehicleId;
    public String modelPrice;

    /**
     * Text like createTime. Neither is stamped automatically, so both stay null unless a caller
     * sets them.
     */
    public String updateTime;

    public String driver;

    /**
     * carConfig and configure are distinct fields with their own accessors.
     */
    public String carConfig;
    /**
     * 车牌号
     */
    public String licensePlateNumber;
    public String modelLiter;

    /**
     * licenseProvinceName is declared near the end of the class and is filled independently of
     * this value.
     */
    public String licenseProvince;
    public String owner;
    /**
     * 初次上牌日期
     */
    public String firstRegistrationDate;
    /**
     * Separate from transNums and totalTransferTimes.
     */
    public String yearTransNum;
    /**
     * registCity is declared near the end of the class. The two are set separately.
     */
    public String registProvince;
    public String carRegister;
    public String isCirTrans;
    public String carNature;
    public String carPurchase;
    /**
     * 交易地点
     */
    public String tradingPlaces;
    /**
     * 车辆主类型
     */
    public String carTypeMain;
    /**
     * 车型明细
     */
    public String carTypeDetail;
    /**
     * One String. Any structure inside it is up to whoever sets it, and nothing here parses it.
     */
    public String listedProvincesCities;
    public String businessType;
    public String applicationTime;
    /**
     * maker is a separate field, so reading this one returns null when only maker was set.
     */
    public String manufacturer;//生产厂商
    public String model;
    public String fullModelNum;
    /**
     * vehicleTypeId, carTypeMain and carTypeDetail are each stored independently of this field.
     */
    public String vehicleType;//车型
    /**
     * 座位数
     */
    public String seatNum;
    /**
     * powerType is a separate field, and nothing here keeps the two aligned.
     */
    public String fuelType;//燃料类型
    public String izws;
    public String carSupplierName;
    /**
     *  经销商名称
     */
    public String dealerName;
    /**
     * belongsAddress and dealerAddress are independent. dealerCity and dealerProvince are declared
     * further down.
     */
    public String belongsAddress;
    public String dealerAddress;
    public String belongsCertNo;
    public String fescpgjebg;
    public String descccrq;
    public String desccdrq;
    public String sphdysf;
    public String sphdycs;
    public String vehicleDeliveryDate;
    public String createBy;
    public String createTime;
    public String updateBy;
    /**
     * A String, not a boolean. No code in this class reads it, so setting it changes nothing else
     * here.
     */
    public String delFlag;
    /**
     * 座位数量
     */
    public String seatCapacity;
    /**
     *  动力类型
     */
    public String powerType;
    /**
     * This field and the short-named fields after it follow the same plain pattern: a String each,
     * with its own getter and setter. None depends on another.
     */
    public String acpid;
    public String acpmc;
    public String acxlb;
    public String acphm;
    public String azllx;
    public String afdjh;
    public String aclxszmc;
    public String aclpl;
    public String acllx;
    public String carFunction;
    public String carBelongs;
    /**
     * Independent of vin and vinNumber.
     */
    public String carVin;
    public String sellerTypeName;
    /**
     * mortgageProvince is a separate field, and nothing fills the name from it.
     */
    public String mortgageProvinceName;
    public String mortgageCityName;
    public String fescgls;
    public String acjh;
    /**
     * purchaseProvince and purchaseProvinceName are stored separately, as are purchaseCity and
     * purchaseCityName.
     */
    public String purchaseProvince;
    public String purchaseCity;
    public String aywlx;
    public String ahkfs;
    /**
     * Not computed from the other fields here. It holds only what a caller sets.
     */
    public String dataIntegrity;
    public String blowoff;
    /**
     * Separate from mileage, so the two can differ.
     */
    public String apparentMileage;
    public String purchaseProvinceName;
    public String purchaseCityName;
    /**
     * Held as one String, as is vehicleOptionNameList. Any separator inside is up to whoever sets
     * it, and nothing here parses either field or compares them.
     */
    public String vehicleOptionList;
    public String vehicleOptionNameList;
    public String cxnk;
    public String fzdj;
    /**
     * firstLicenseCity and firstLicenseAddress are independent fields.
     */
    public String firstLicenseProvince;
    public String firstLicenseCity;
    /**
     * isOutsideName is a separate field and is not derived from this flag.
     */
    public String isOutside;
    /**
     * isHireDriverName is a separate field and is not derived from this flag.
     */
    public String isHireDriver;
    public String isFirstLicense;
    public String mortgageProvince;
    public String mortgageCity;
    /**
     * A date held as text, with no format enforced.
     */
    public String vehicleMadeDate;
    public String carAppraiser;
    /**
     * engineNo is declared near the end of the class and is a separate field.
     */
    public String engineNumber;
    public String engineSize;

    /**
     * Getters from here on return the stored field unchanged, so anything never set reads as null.
     * Because String is immutable, handing out the reference cannot let a caller alter the stored
     * text.
     */
    public String getAcjh() {
        return acjh;
    }

    public String getAcllx() {
        return acllx;
    }

    public String getAclpl() {
        return aclpl;
    }

    public String getAclxszmc() {
        return aclxszmc;
    }

    public String getAcphm() {
        return acphm;
    }

    public String getAcpid() {
        return acpid;
    }

    public String getAcpmc() {
        return acpmc;
    }

    public String getAcxlb() {
        return acxlb;
    }

    public String getAfdjh() {
        return afdjh;
    }

    public String getAhkfs() {
        return ahkfs;
    }

    /**
     * ahkpl is declared near the end of the class. Java methods may refer to fields declared
     * further down, so the order of declarations does not affect this getter.
     */
    public String getAhkpl() {
        return ahkpl;
    }

    public String getAkpsx() {
        return akpsx;
    }

    public String getApparentMileage() {
        return apparentMileage;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getArzqx() {
        return arzqx;
    }

    public String getAsqlx() {
        return asqlx;
    }

    public String getAywlx() {
        return aywlx;
    }

    public String getAzllx() {
        return azllx;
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

    public String getBrand() {
        return brand;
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

    public String getCarConfig() {
        return carConfig;
    }

    public String getCarDealTime() {
        return carDealTime;
    }

    /**
     * Returns carDisplacement, not displacement. The two getters read different fields.
     */
    public String getCarDisplacement() {
        return carDisplacement;
    }

    public String getCarFunction() {
        return carFunction;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public String getCarModel() {
        return carModel;
    }

    /**
     * Reads carModelName, which is separate from modelName.
     */
    public String getCarModelName() {
        return carModelName;
    }

    public String getCarNature() {
        return carNature;
    }

    public String getCarPurchase() {
        return carPurchase;
    }

    public String getCarPurchaseName() {
        return carPurchaseName;
    }

    public String getCarRegister() {
        return carRegister;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getCarSupplier() {
        return carSupplier;
    }

    public String getCarSupplierName() {
        return carSupplierName;
    }

    /**
     * carTransmission is declared after the accessors. Access works regardless of where the field
     * sits.
     */
    public String getCarTransmission() {
        return carTransmission;
    }

    public String getCarTypeDetail() {
        return carTypeDetail;
    }

    public String getCarTypeMain() {
        return carTypeMain;
    }

    public String getCarVin() {
        return carVin;
    }

    /**
     * Accessors are arranged by name with uppercase letters sorting before lowercase. That is why
     * getCardCity follows getCarVin. Keeping that order makes a getter without a matching setter
     * easier to spot.
     */
    public String getCardCity() {
        return cardCity;
    }

    public String getCardProvince() {
        return cardProvince;
    }

    public String getColor() {
        return color;
    }

    public String getConfigure() {
        return configure;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCxnk() {
        return cxnk;
    }

    public String getDataIntegrity() {
        return dataIntegrity;
    }

    public String getDealerAddress() {
        return dealerAddress;
    }

    public String getDealerCity() {
        return dealerCity;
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

    public String getDelFlag() {
        return delFlag;
    }

    public String getDescccrq() {
        return descccrq;
    }

    public String getDesccdrq() {
        return desccdrq;
    }

    public String getDisplacement() {
        return displacement;
    }

    public String getDriver() {
        return driver;
    }

    /**
     * encode is declared after the accessors.
     */
    public String getEncode() {
        return encode;
    }

    public String getEnctype() {
        return enctype;
    }

    public String getEnctypeName() {
        return enctypeName;
    }

    /**
     * Reads engineNo. getEngineNumber reads a different field.
     */
    public String getEngineNo() {
        return engineNo;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getEnginePrice() {
        return enginePrice;
    }

    public String getEngineSize() {
        return engineSize;
    }

    public String getEvaluatingPrice() {
        return evaluatingPrice;
    }

    public String getEvaluationPrice() {
        return evaluationPrice;
    }

    public String getFescgls() {
        return fescgls;
    }

    public String getFescpgjebg() {
        return fescpgjebg;
    }

    /**
     * firstLandingDate is distinct from firstRegistrationDate.
     */
    public String getFirstLandingDate() {
        return firstLandingDate;
    }

    public String getFirstLicenseAddress() {
        return firstLicenseAddress;
    }

    public String getFirstLicenseCity() {
        return firstLicenseCity;
    }

    public String getFirstLicenseProvince() {
        return firstLicenseProvince;
    }

    public String getFirstRegistrationDate() {
        return firstRegistrationDate;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getFullModelNum() {
        return fullModelNum;
    }

    public String getFzdj() {
        return fzdj;
    }

    public String getGuidancePrice() {
        return guidancePrice;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    /**
     * id is also a public field, so it can be changed without passing through setId.
     */
    public String getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIsChangeCer() {
        return isChangeCer;
    }

    public String getIsChangeCerName() {
        return isChangeCerName;
    }

    public String getIsCirTrans() {
        return isCirTrans;
    }

    public String getIsFirstLicense() {
        return isFirstLicense;
    }

    public String getIsGreen() {
        return isGreen;
    }

    public String getIsHireDriver() {
        return isHireDriver;
    }

    public String getIsHireDriverName() {
        return isHireDriverName;
    }

    public String getIsInternet() {
        return isInternet;
    }

    public String getIsMortgage() {
        return isMortgage;
    }

    public String getIsOutside() {
        return isOutside;
    }

    public String getIsOutsideName() {
        return isOutsideName;
    }

    public String getIzws() {
        return izws;
    }

    public String getLicenseCity() {
        return licenseCity;
    }

    public String getLicenseCityName() {
        return licenseCityName;
    }

    /**
     * Reads licensePlate, which is separate from licensePlateNumber.
     */
    public String getLicensePlate() {
        return licensePlate;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getLicenseProvince() {
        return licenseProvince;
    }

    public String getLicenseProvinceName() {
        return licenseProvinceName;
    }

    public String getListedProvincesCities() {
        return listedProvincesCities;
    }

    public String getMaker() {
        return maker;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMileage() {
        return mileage;
    }

    public String getModel() {
        return model;
    }

    public String getModelGear() {
        return modelGear;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelLiter() {
        return modelLiter;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelPrice() {
        return modelPrice;
    }

    public String getModelYear() {
        return modelYear;
    }

    public String getMortgageCity() {
        return mortgageCity;
    }

    public String getMortgageCityName() {
        return mortgageCityName;
    }

    public String getMortgageProvince() {
        return mortgageProvince;
    }

    public String getMortgageProvinceName() {
        return mortgageProvinceName;
    }

    /**
     * Returns a primitive that is never null. Placing it in an Object-typed context autoboxes it
     * to a Double.
     */
    public double getOptionalPrice() {
        return optionalPrice;
    }

    public String getOriginalUseNature() {
        return originalUseNature;
    }

    public String getOwner() {
        return owner;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPowerType() {
        return powerType;
    }

    public String getPurchaseCity() {
        return purchaseCity;
    }

    public String getPurchaseCityName() {
        return purchaseCityName;
    }

    public String getPurchaseProvince() {
        return purchaseProvince;
    }

    public String getPurchaseProvinceName() {
        return purchaseProvinceName;
    }

    public String getRegistCity() {
        return registCity;
    }

    public String getRegistProvince() {
        return registProvince;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getSeatCapacity() {
        return seatCapacity;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getSecondSalePrice() {
        return secondSalePrice;
    }

    public String getSellerContactWay() {
        return sellerContactWay;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerType() {
        return sellerType;
    }

    public String getSellerTypeName() {
        return sellerTypeName;
    }

    public String getShiftCarStatus() {
        return shiftCarStatus;
    }

    public String getSpecialBusiness() {
        return specialBusiness;
    }

    public String getSphdycs() {
        return sphdycs;
    }

    public String getSphdysf() {
        return sphdysf;
    }

    public String getStatus() {
        return status;
    }

    public String getStyle() {
        return style;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    /**
     * totalPassenger is independent of the three seat-count fields.
     */
    public String getTotalPassenger() {
        return totalPassenger;
    }

    public String getTotalTransferTimes() {
        return totalTransferTimes;
    }

    public String getTradingPlaces() {
        return tradingPlaces;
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

    public String getUseCarNumber() {
        return useCarNumber;
    }

    public String getUseType() {
        return useType;
    }

    public String getVehicleDeliveryDate() {
        return vehicleDeliveryDate;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleMadeDate() {
        return vehicleMadeDate;
    }

    public String getVehicleOptionList() {
        return vehicleOptionList;
    }

    public String getVehicleOptionNameList() {
        return vehicleOptionNameList;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getVin() {
        return vin;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public String getYearStyle() {
        return yearStyle;
    }

    public String getYearTransNum() {
        return yearTransNum;
    }

    /**
     * Last getter. The setters that follow use the same name order.
     */
    public String getYspId() {
        return yspId;
    }

    /**
     * Setters from here on store their argument as given, with no null check, trimming or format
     * check. A later call simply overwrites the earlier value.
     */
    public void setAcjh(String acjh) {
        this.acjh = acjh;
    }

    public void setAcllx(String acllx) {
        this.acllx = acllx;
    }

    public void setAclpl(String aclpl) {
        this.aclpl = aclpl;
    }

    public void setAclxszmc(String aclxszmc) {
        this.aclxszmc = aclxszmc;
    }

    public void setAcphm(String acphm) {
        this.acphm = acphm;
    }

    public void setAcpid(String acpid) {
        this.acpid = acpid;
    }

    public void setAcpmc(String acpmc) {
        this.acpmc = acpmc;
    }

    public void setAcxlb(String acxlb) {
        this.acxlb = acxlb;
    }

    public void setAfdjh(String afdjh) {
        this.afdjh = afdjh;
    }

    public void setAhkfs(String ahkfs) {
        this.ahkfs = ahkfs;
    }

    public void setAhkpl(String ahkpl) {
        this.ahkpl = ahkpl;
    }

    public void setAkpsx(String akpsx) {
        this.akpsx = akpsx;
    }

    public void setApparentMileage(String apparentMileage) {
        this.apparentMileage = apparentMileage;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setArzqx(String arzqx) {
        this.arzqx = arzqx;
    }

    public void setAsqlx(String asqlx) {
        this.asqlx = asqlx;
    }

    public void setAywlx(String aywlx) {
        this.aywlx = aywlx;
    }

    public void setAzllx(String azllx) {
        this.azllx = azllx;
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

    public void setBrand(String brand) {
        this.brand = brand;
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

    public void setCarConfig(String carConfig) {
        this.carConfig = carConfig;
    }

    public void setCarDealTime(String carDealTime) {
        this.carDealTime = carDealTime;
    }

    /**
     * Writes carDisplacement. A reader using getDisplacement will not see this value.
     */
    public void setCarDisplacement(String carDisplacement) {
        this.carDisplacement = carDisplacement;
    }

    public void setCarFunction(String carFunction) {
        this.carFunction = carFunction;
    }

    public void setCarLevel(String carLevel) {
        this.carLevel = carLevel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public void setCarPurchase(String carPurchase) {
        this.carPurchase = carPurchase;
    }

    public void setCarPurchaseName(String carPurchaseName) {
        this.carPurchaseName = carPurchaseName;
    }

    public void setCarRegister(String carRegister) {
        this.carRegister = carRegister;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public void setCarSupplier(String carSupplier) {
        this.carSupplier = carSupplier;
    }

    public void setCarSupplierName(String carSupplierName) {
        this.carSupplierName = carSupplierName;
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

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setCardCity(String cardCity) {
        this.cardCity = cardCity;
    }

    public void setCardProvince(String cardProvince) {
        this.cardProvince = cardProvince;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setConfigure(String configure) {
        this.configure = configure;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCxnk(String cxnk) {
        this.cxnk = cxnk;
    }

    public void setDataIntegrity(String dataIntegrity) {
        this.dataIntegrity = dataIntegrity;
    }

    public void setDealerAddress(String dealerAddress) {
        this.dealerAddress = dealerAddress;
    }

    public void setDealerCity(String dealerCity) {
        this.dealerCity = dealerCity;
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

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDescccrq(String descccrq) {
        this.descccrq = descccrq;
    }

    public void setDesccdrq(String desccdrq) {
        this.desccdrq = desccdrq;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public void setEnctype(String enctype) {
        this.enctype = enctype;
    }

    public void setEnctypeName(String enctypeName) {
        this.enctypeName = enctypeName;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setEnginePrice(String enginePrice) {
        this.enginePrice = enginePrice;
    }

    public void setEngineSize(String engineSize) {
        this.engineSize = engineSize;
    }

    public void setEvaluatingPrice(String evaluatingPrice) {
        this.evaluatingPrice = evaluatingPrice;
    }

    public void setEvaluationPrice(String evaluationPrice) {
        this.evaluationPrice = evaluationPrice;
    }

    public void setFescgls(String fescgls) {
        this.fescgls = fescgls;
    }

    public void setFescpgjebg(String fescpgjebg) {
        this.fescpgjebg = fescpgjebg;
    }

    public void setFirstLandingDate(String firstLandingDate) {
        this.firstLandingDate = firstLandingDate;
    }

    public void setFirstLicenseAddress(String firstLicenseAddress) {
        this.firstLicenseAddress = firstLicenseAddress;
    }

    public void setFirstLicenseCity(String firstLicenseCity) {
        this.firstLicenseCity = firstLicenseCity;
    }

    public void setFirstLicenseProvince(String firstLicenseProvince) {
        this.firstLicenseProvince = firstLicenseProvince;
    }

    public void setFirstRegistrationDate(String firstRegistrationDate) {
        this.firstRegistrationDate = firstRegistrationDate;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setFullModelNum(String fullModelNum) {
        this.fullModelNum = fullModelNum;
    }

    public void setFzdj(String fzdj) {
        this.fzdj = fzdj;
    }

    public void setGuidancePrice(String guidancePrice) {
        this.guidancePrice = guidancePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIsChangeCer(String isChangeCer) {
        this.isChangeCer = isChangeCer;
    }

    public void setIsChangeCerName(String isChangeCerName) {
        this.isChangeCerName = isChangeCerName;
    }

    public void setIsCirTrans(String isCirTrans) {
        this.isCirTrans = isCirTrans;
    }

    public void setIsFirstLicense(String isFirstLicense) {
        this.isFirstLicense = isFirstLicense;
    }

    public void setIsGreen(String isGreen) {
        this.isGreen = isGreen;
    }

    public void setIsHireDriver(String isHireDriver) {
        this.isHireDriver = isHireDriver;
    }

    public void setIsHireDriverName(String isHireDriverName) {
        this.isHireDriverName = isHireDriverName;
    }

    public void setIsInternet(String isInternet) {
        this.isInternet = isInternet;
    }

    public void setIsMortgage(String isMortgage) {
        this.isMortgage = isMortgage;
    }

    public void setIsOutside(String isOutside) {
        this.isOutside = isOutside;
    }

    public void setIsOutsideName(String isOutsideName) {
        this.isOutsideName = isOutsideName;
    }

    public void setIzws(String izws) {
        this.izws = izws;
    }

    public void setLicenseCity(String licenseCity) {
        this.licenseCity = licenseCity;
    }

    public void setLicenseCityName(String licenseCityName) {
        this.licenseCityName = licenseCityName;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setLicenseProvince(String licenseProvince) {
        this.licenseProvince = licenseProvince;
    }

    public void setLicenseProvinceName(String licenseProvinceName) {
        this.licenseProvinceName = licenseProvinceName;
    }

    public void setListedProvincesCities(String listedProvincesCities) {
        this.listedProvincesCities = listedProvincesCities;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelGear(String modelGear) {
        this.modelGear = modelGear;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelLiter(String modelLiter) {
        this.modelLiter = modelLiter;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelPrice(String modelPrice) {
        this.modelPrice = modelPrice;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public void setMortgageCity(String mortgageCity) {
        this.mortgageCity = mortgageCity;
    }

    public void setMortgageCityName(String mortgageCityName) {
        this.mortgageCityName = mortgageCityName;
    }

    public void setMortgageProvince(String mortgageProvince) {
        this.mortgageProvince = mortgageProvince;
    }

    public void setMortgageProvinceName(String mortgageProvinceName) {
        this.mortgageProvinceName = mortgageProvinceName;
    }

    /**
     * Takes a primitive double, so passing a null Double unboxes and throws NullPointerException.
     * NaN and negative amounts are accepted unchanged.
     */
    public void setOptionalPrice(double optionalPrice) {
        this.optionalPrice = optionalPrice;
    }

    public void setOriginalUseNature(String originalUseNature) {
        this.originalUseNature = originalUseNature;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public void setPurchaseCity(String purchaseCity) {
        this.purchaseCity = purchaseCity;
    }

    public void setPurchaseCityName(String purchaseCityName) {
        this.purchaseCityName = purchaseCityName;
    }

    public void setPurchaseProvince(String purchaseProvince) {
        this.purchaseProvince = purchaseProvince;
    }

    public void setPurchaseProvinceName(String purchaseProvinceName) {
        this.purchaseProvinceName = purchaseProvinceName;
    }

    public void setRegistCity(String registCity) {
        this.registCity = registCity;
    }

    public void setRegistProvince(String registProvince) {
        this.registProvince = registProvince;
    }

    /**
     * Writes salePrice. setSalesPrice writes a different field, so a reader of salesPrice still
     * gets its old value.
     */
    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSeatCapacity(String seatCapacity) {
        this.seatCapacity = seatCapacity;
    }

    /**
     * Writes seatNum only. seatNumber and seatCapacity stay as they were.
     */
    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setSecondSalePrice(String secondSalePrice) {
        this.secondSalePrice = secondSalePrice;
    }

    public void setSellerContactWay(String sellerContactWay) {
        this.sellerContactWay = sellerContactWay;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    public void setSellerTypeName(String sellerTypeName) {
        this.sellerTypeName = sellerTypeName;
    }

    public void setShiftCarStatus(String shiftCarStatus) {
        this.shiftCarStatus = shiftCarStatus;
    }

    public void setSpecialBusiness(String specialBusiness) {
        this.specialBusiness = specialBusiness;
    }

    public void setSphdycs(String sphdycs) {
        this.sphdycs = sphdycs;
    }

    public void setSphdysf(String sphdysf) {
        this.sphdysf = sphdysf;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStyle(String style) {
        this.style = style;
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

    public void setTotalTransferTimes(String totalTransferTimes) {
        this.totalTransferTimes = totalTransferTimes;
    }

    public void setTradingPlaces(String tradingPlaces) {
        this.tradingPlaces = tradingPlaces;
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

    public void setUseCarNumber(String useCarNumber) {
        this.useCarNumber = useCarNumber;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setVehicleDeliveryDate(String vehicleDeliveryDate) {
        this.vehicleDeliveryDate = vehicleDeliveryDate;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleMadeDate(String vehicleMadeDate) {
        this.vehicleMadeDate = vehicleMadeDate;
    }

    public void setVehicleOptionList(String vehicleOptionList) {
        this.vehicleOptionList = vehicleOptionList;
    }

    public void setVehicleOptionNameList(String vehicleOptionNameList) {
        this.vehicleOptionNameList = vehicleOptionNameList;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    /**
     * Writes vin only. vinNumber and carVin are unaffected.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public void setYearStyle(String yearStyle) {
        this.yearStyle = yearStyle;
    }

    public void setYearTransNum(String yearTransNum) {
        this.yearTransNum = yearTransNum;
    }

    /**
     * Last setter. The fields below are declared after the accessors and are used the same way.
     */
    public void setYspId(String yspId) {
        this.yspId = yspId;
    }

    /**
     * 车牌号码
     */
    public String licensePlate;

    /**
     * 发动机号
     */
    public String engineNo;
    /**
     * This and the following fields sit after the methods. Java resolves field access regardless
     * of position, so placement here has no effect on behaviour.
     */
    public String originalUseNature;
    /**
     * Read and written through getEncode and setEncode above.
     */
    public String encode;
    //经销商所在城市
    public String dealerCity;
    /**
     * Paired with dealerCity above. Both are set independently.
     */
    public String dealerProvince;
    /**
     * Stored apart from isHireDriver. No code here derives one from the other.
     */
    public String isHireDriverName;
    /**
     * Stored apart from licenseProvince.
     */
    public String licenseProvinceName;
    /**
     * Stored apart from isOutside.
     */
    public String isOutsideName;
    /**
     * Stored apart from licenseCity, declared a few lines below.
     */
    public String licenseCityName;
    //变速箱
    public String carTransmission;
    /**
     * Plain text with its own getter and setter.
     */
    public String specialBusiness;

    /**
     * Separate from firstRegistrationDate, so they can differ.
     */
    public String firstLandingDate;
    public String arzqx;
    public String asqlx;

    public String ahkpl;
    public String akpsx;
    /**
     * Separate from displacement and engineSize.
     */
    public String carDisplacement;
    public String carModelName;
    public String carPurchaseName;
    public String firstLicenseAddress;
    /**
     * Held as text, with no format checked here.
     */
    public String idNo;
    public String isChangeCerName;
    public String licenseCity;
    public String modelGear;
    public String partnerName;
    public String registCity;
    /**
     * Independent of seatNumber, seatNum and seatCapacity.
     */
    public String totalPassenger;
    public String useCarNumber;
    /**
     * None of the fields is transient, so default serialization writes all of them, including
     * those declared after the methods.
     */
    public String useType;

}
