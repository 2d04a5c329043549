/*
 * Carries one address record as ten public string fields, each reachable directly or through a
 * matching getter and setter. Nothing is validated or derived. Province and city are set at
 * construction; every other field stays null until something assigns it. A direct write such as
 * bean.city = x is exactly what getCity() returns afterwards, since both paths touch the same
 * field.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class GetAppAddressTitleBean implements Serializable {
	 public String id;
	 public String province;
	 public String city;
	 public String addressType;
	 public String cityTitle;
	 public String detailAddress;
	 public String officeCity;
	 public String officeAddress;
	 public String officeProvince;
	 public String provinceTitle;
	/**
	 * Declaring this constructor removes Java's implicit no-argument one, so every instance must
	 * be created with a province and a city, either of which may be null.
	 */
	public GetAppAddressTitleBean(String province, String city) {
		super();
		this.province = province;
		this.city = city;
	}
	public String getAddressType() {
		return addressType;
	}
	public String getCity() {
		return city;
	}
	public String getCityTitle() {
		return cityTitle;
	}
	public String getDetailAddress() {
		return detailAddress;
	}
	public String getId() {
		return id;
	}
	public String getOfficeAddress() {
		return officeAddress;
	}
	public String getOfficeCity() {
		return officeCity;
	}
	public String getOfficeProvince() {
		return officeProvince;
	}
	public String getProvince() {
		return province;
	}
	public String getProvinceTitle() {
		return provinceTitle;
	}
	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCityTitle(String cityTitle) {
		this.cityTitle = cityTitle;
	}
	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setOfficeAddress(String officeAddress) {
		this.officeAddress = officeAddress;
	}
	public void setOfficeCity(String officeCity) {
		this.officeCity = officeCity;
	}
	public void setOfficeProvince(String officeProvince) {
		this.officeProvince = officeProvince;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setProvinceTitle(String provinceTitle) {
		this.provinceTitle = provinceTitle;
	}
	 
}
