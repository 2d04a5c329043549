/*
 * Holds one record of tracking-device installation details as plain text: install place, date and
 * contacts, two parallel device groups (fields prefixed line and wifi), and the install region.
 * Every field is a public String with a matching getter and setter, so code may read or write
 * either way and both touch the same value. Nothing is parsed or checked; null, empty or malformed
 * text is stored and returned unchanged. Because every field is a String, the whole record can
 * pass through Java object serialization.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class DbGpsxx implements Serializable{

	public String contactPhone;
	public String installAddr;
	/**
	 * Stored as text rather than a date type, so its format is whatever the producer supplied, and
	 * any ordering or date arithmetic must parse it first.
	 */
	public String installDate;
	/**
	 * The line group (device, supplier, supplier name, SIM, status, status name) mirrors the wifi
	 * group field for field, so a change to one group's shape usually needs the same change in the
	 * other.
	 */
	public String lineDevice;
	/**
	 * Supplier and status are each kept as a code plus a separate Name field. The setters never
	 * derive one from the other, so updating a code leaves its Name stale until that is set too.
	 */
	public String lineGpsSuppier;
	public String lineGpsSuppierName;
	public String lineSim;
	public String lineStatus;
	public String lineStatusName;
	public String storeContact;
	public String wifiDevice;
	public String wifiGpsSuppier;
	public String wifiGpsSuppierName;
	public String wifiSim;
	public String wifiStatus;
	public String wifiStatusName;
	/**
	 * Region is held as code and name pairs for province and city, but the district has only a
	 * code here.
	 */
	public String cityCode;
	public String cityName;
	public String districtCode;
	public String provinceCode;
	public String provinceName;

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getInstallAddr() {
		return installAddr;
	}

	public void setInstallAddr(String installAddr) {
		this.installAddr = installAddr;
	}

	public String getInstallDate() {
		return installDate;
	}

	public void setInstallDate(String installDate) {
		this.installDate = installDate;
	}

	public String getLineDevice() {
		return lineDevice;
	}

	public void setLineDevice(String lineDevice) {
		this.lineDevice = lineDevice;
	}

	/**
	 * Accessor names keep the field's spelling, so the bean property is lineGpsSuppier exactly as
	 * written.
	 */
	public String getLineGpsSuppier() {
		return lineGpsSuppier;
	}

	public void setLineGpsSuppier(String lineGpsSuppier) {
		this.lineGpsSuppier = lineGpsSuppier;
	}

	public String getLineGpsSuppierName() {
		return lineGpsSuppierName;
	}

	public void setLineGpsSuppierName(String lineGpsSuppierName) {
		this.lineGpsSuppierName = lineGpsSuppierName;
	}

	public String getLineSim() {
		return lineSim;
	}

	public void setLineSim(String lineSim) {
		this.lineSim = lineSim;
	}

	public String getLineStatus() {
		return lineStatus;
	}

	public void setLineStatus(String lineStatus) {
		this.lineStatus = lineStatus;
	}

	public String getLineStatusName() {
		return lineStatusName;
	}

	public void setLineStatusName(String lineStatusName) {
		this.lineStatusName = lineStatusName;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getStoreContact() {
		return storeContact;
	}

	public void setStoreContact(String storeContact) {
		this.storeContact = storeContact;
	}

	public String getWifiDevice() {
		return wifiDevice;
	}

	public void setWifiDevice(String wifiDevice) {
		this.wifiDevice = wifiDevice;
	}

	public String getWifiGpsSuppier() {
		return wifiGpsSuppier;
	}

	public void setWifiGpsSuppier(String wifiGpsSuppier) {
		this.wifiGpsSuppier = wifiGpsSuppier;
	}

	public String getWifiGpsSuppierName() {
		return wifiGpsSuppierName;
	}

	public void setWifiGpsSuppierName(String wifiGpsSuppierName) {
		this.wifiGpsSuppierName = wifiGpsSuppierName;
	}

	public String getWifiSim() {
		return wifiSim;
	}

	public void setWifiSim(String wifiSim) {
		this.wifiSim = wifiSim;
	}

	public String getWifiStatus() {
		return wifiStatus;
	}

	public void setWifiStatus(String wifiStatus) {
		this.wifiStatus = wifiStatus;
	}

	public String getWifiStatusName() {
		return wifiStatusName;
	}

	public void setWifiStatusName(String wifiStatusName) {
		this.wifiStatusName = wifiStatusName;
	}
}
