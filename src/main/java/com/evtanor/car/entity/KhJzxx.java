/*
 * Holds a customer's residence details as public String fields. These cover the
 * household-registration address and region, housing nature and area, and the current living
 * address, region, duration and home phone. Values are accessed through the public fields or
 * through plain getter and setter pairs that only return or assign. Every field starts null, and
 * default Java serialization writes all of them.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class KhJzxx implements Serializable{
	//	    	DOMICILE_ADDRESS	varchar	100	户籍地址
	public String domicileAddress;

	//	    	DOMICILE_CITY	varchar	2	户籍地所在城市
	public String domicileCity;

	//	    	DOMICILE_CITY_NAME	varchar	2	户籍地所在城市名称
	public String domicileCityName;

	//	    	DOMICILE_PRO_NAME	varchar	2	户籍地地区名称
	public String domicileProName;

	//	    	DOMICILE_PROVINCE	varchar	2	户籍地地区
	public String domicileProvince;

	//	HOUSE_NATURE	varchar	1	住房性质
	public String houseNature;

	//	    	HOUSE_NATURE_NAME	VARCHAR	2	住房性质名称
	public String houseNatureName;
	//	    	HOUSING_AREA	VARCHAR	10	住房面积
	public String housingArea;
	//	    	LIVING_ADDRESS	varchar	100	居住地址
	public String livingAddress;
	//	    	LIVING_CITY	varchar	2	居住地城市
	public String livingCity;
	//	    	LIVING_CITY_NAME	VARCHAR	2	居住地城市名称
	public String livingCityName;
	//	    	LIVING_LIFE	varchar	3	居住年限
	public String livingLife;
	//	    	LIVING_LIFE_NAME	VARCHAR	2	居住年限名称
	public String livingLifeName;
	//	    	LIVING_PRO_NAME	VARCHAR	2	居住地地区名称
	public String livingProName;
	//	    	LIVING_PROVINCE	VARCHAR	2	居住地省份
	public String livingProvince;
	//	    	TELEPHONE_NUMBER	VARCHAR	25	住宅电话
	public String telephoneNumber;

	public String getDomicileAddress() {
		return domicileAddress;
	}

	public String getDomicileCity() {
		return domicileCity;
	}

	public String getDomicileCityName() {
		return domicileCityName;
	}

	/**
	 * The property name is domicileProName. It pairs with domicileProvince as a name and a code,
	 * but nothing keeps the two consistent.
	 */
	public String getDomicileProName() {
		return domicileProName;
	}

	public String getDomicileProvince() {
		return domicileProvince;
	}

	public String getHouseNature() {
		return houseNature;
	}

	public String getHouseNatureName() {
		return houseNatureName;
	}

	/**
	 * Housing area is text, not a number. Callers must parse it before any arithmetic and must
	 * handle null or non-numeric values themselves.
	 */
	public String getHousingArea() {
		return housingArea;
	}

	public String getLivingAddress() {
		return livingAddress;
	}

	public String getLivingCity() {
		return livingCity;
	}

	public String getLivingCityName() {
		return livingCityName;
	}

	/**
	 * livingLife and livingLifeName are stored separately, and the name is never looked up from
	 * the code here.
	 */
	public String getLivingLife() {
		return livingLife;
	}

	public String getLivingLifeName() {
		return livingLifeName;
	}

	public String getLivingProName() {
		return livingProName;
	}

	public String getLivingProvince() {
		return livingProvince;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setDomicileAddress(String domicileAddress) {
		this.domicileAddress = domicileAddress;
	}

	public void setDomicileCity(String domicileCity) {
		this.domicileCity = domicileCity;
	}

	public void setDomicileCityName(String domicileCityName) {
		this.domicileCityName = domicileCityName;
	}

	public void setDomicileProName(String domicileProName) {
		this.domicileProName = domicileProName;
	}

	public void setDomicileProvince(String domicileProvince) {
		this.domicileProvince = domicileProvince;
	}

	public void setHouseNature(String houseNature) {
		this.houseNature = houseNature;
	}

	public void setHouseNatureName(String houseNatureName) {
		this.houseNatureName = houseNatureName;
	}

	public void setHousingArea(String housingArea) {
		this.housingArea = housingArea;
	}

	/**
	 * The living and domicile addresses are independent. Setting one never copies into the other,
	 * even when both describe the same place.
	 */
	public void setLivingAddress(String livingAddress) {
		this.livingAddress = livingAddress;
	}

	public void setLivingCity(String livingCity) {
		this.livingCity = livingCity;
	}

	public void setLivingCityName(String livingCityName) {
		this.livingCityName = livingCityName;
	}

	public void setLivingLife(String livingLife) {
		this.livingLife = livingLife;
	}

	public void setLivingLifeName(String livingLifeName) {
		this.livingLifeName = livingLifeName;
	}

	public void setLivingProName(String livingProName) {
		this.livingProName = livingProName;
	}

	public void setLivingProvince(String livingProvince) {
		this.livingProvince = livingProvince;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	/**
	 * Leaves all sixteen fields null. Callers fill them through the setters or by writing the
	 * public fields directly.
	 */
	public KhJzxx() {
		super();
	}

}
