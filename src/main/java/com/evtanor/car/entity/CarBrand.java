/*
 * One catalogue entry type carries make, brand, series, model, style and vehicle identifiers,
 * together with pricing, engine, seating and year text, as public Strings with plain accessors.
 * Two constructors are offered. The no-argument one leaves everything null, and the three-argument
 * one fills only the make code, make name and sort letters, so which other fields hold data
 * depends on the code that fills the object.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class CarBrand implements Serializable {

    /**
     * makeCode, makeName and sortLetters are the only fields the three-argument constructor sets.
     */
    public String makeCode; // 品牌代码
    public String makeName; // 品牌名称
    public String sortLetters; // 排序字母
    /**
     * brandId and brandName are separate from makeCode and makeName, and nothing here links the
     * two pairs.
     */
    public String brandId; // 品牌id
    public String seriesCode; // 车系代码
    public String seriesName; // 车系名称
    public String modelId; // 车型id
    public String modelCode; // 车型代码
    public String modelName; // 车型名称
    public String styleId; // 车型样式id
    public String vehicleId; // 车辆id
    public String styleName; //样式名
    public String brandName; //车辆厂商
    /**
     * commonStyle and indeterminate are yes-or-no markers kept as Strings, so an unset marker
     * reads as null and any text is accepted.
     */
    public String commonStyle;  //是否是常用车型
    public String enginePrice; //排量和变速箱
    public String engineSize; //排量
    public String firstChar; //拼音首字母
    /**
     * Prices, engine size, seat count and year are Strings, so sorting or comparing them compares
     * text. For example, "9".compareTo("10") is positive because '9' is greater than '1', so "9"
     * sorts after "10".
     */
    public String guidePrice; //指导价
    public String indeterminate; //不确定车型
    public String newPrice; //最新价格
    public String powerType; //动力类型
    public String seatCapacity; //座位数
    public String year; //年款
    /**
     * This explicit no-argument constructor is required because declaring the three-argument one
     * removes Java's implicit default. It keeps new CarBrand() compiling and leaves every field
     * null.
     */
    public CarBrand() {
    }


    /**
     * Getters return fields unchanged. Their order differs from the field order, so match by name
     * when adding or removing one.
     */
    public String getMakeName() {
        return makeName;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public String getMakeCode() {
        return makeCode;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelId() {
        return modelId;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCommonStyle() {
        return commonStyle;
    }

    public String getEnginePrice() {
        return enginePrice;
    }

    public String getEngineSize() {
        return engineSize;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public String getIndeterminate() {
        return indeterminate;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public String getPowerType() {
        return powerType;
    }

    public String getSeatCapacity() {
        return seatCapacity;
    }

    public String getYear() {
        return year;
    }

    /**
     * Setters store arguments as given, with no null or format checks.
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCommonStyle(String commonStyle) {
        this.commonStyle = commonStyle;
    }

    public void setEnginePrice(String enginePrice) {
        this.enginePrice = enginePrice;
    }

    public void setEngineSize(String engineSize) {
        this.engineSize = engineSize;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public void setIndeterminate(String indeterminate) {
        this.indeterminate = indeterminate;
    }

    public void setMakeCode(String makeCode) {
        this.makeCode = makeCode;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public void setSeatCapacity(String seatCapacity) {
        this.seatCapacity = seatCapacity;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Sets only the make code, make name and sort letters; the other twenty fields stay null.
     */
    public CarBrand(String makeCode, String makeName, String sortLetters){
        this.makeCode = makeCode;
        this.makeName = makeName;
        this.sortLetters = sortLetters;
    }
}
