/*
 * Holds one vehicle's descriptive details and its mortgage location as plain strings, each field
 * public with a matching getter and setter. Codes and display names are kept side by side, such as
 * brand and brandName, carModel and carModelName, and the mortgage city and province pairs.
 * Nothing here derives one from the other, so whoever fills the object must set both. No field has
 * an initializer, so a new instance holds sixteen nulls. Because the class implements Serializable
 * without declaring serialVersionUID, the runtime derives the version from the class shape, so
 * adding, removing or renaming a field changes it.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 车辆信息
 */
public class BacklogCarInfo implements Serializable {

    /**
     * The fields are public, so callers can read or change them directly without the accessors
     * below. A getter and a direct read always see the same value, because the accessors neither
     * copy nor validate.
     */
    public String brand; // 品牌
    public String brandName; // 品牌名称
    public String carColor; // 车身颜色
    public String carModel; // 车型
    public String carModelName; // 车型名称
    public String carPlateNo; // 车牌号
    public String carSeries; // 车系
    public String carSeriesName; // 车系名称
    public String carType; // 车辆类型
    public String carVin; // 车架号
    public String engineNum; // 发动机型号
    public String manufacturer; // 生产厂家
    /**
     * The mortgage location is split into province and city, each with a code and a name. Nothing
     * checks that the city lies in the province or that a name matches its code.
     */
    public String mortgageCity; // 抵押城市
    public String mortgageCityName; // 抵押城市名称
    public String mortgageProvince; // 抵押省份
    public String mortgageProvinceName; // 抵押省份名称

    /**
     * Each getter returns its field unchanged, including null when the value was never set.
     */
    public String getBrand() {
        return brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarVin() {
        return carVin;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public String getManufacturer() {
        return manufacturer;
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
     * Each setter stores its argument as given, with no trimming, format check or null check. An
     * empty or malformed plate, VIN or engine number is therefore accepted.
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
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
}
