/*
 * Holds one contact person's details as public Strings: name, relationship, province, city,
 * address, postcode and phones. It also holds an int result code. Getters and setters only return
 * or assign. With no constructor declared, Java supplies a public no-argument one, so a new
 * instance has null Strings and a result code of 0.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * Does not override equals or hashCode. Two instances with the same id therefore compare unequal
 * and act as distinct keys in hash-based collections.
 */
public class KhLxrxx implements Serializable{
	//	    ID		10	客户标识
	public String id;	
	//	    CONTACT_NAME	varchar	100	联系人姓名
	public String contactName;	
	//	    	RELATIONS	varchar	2	与申请人关系
	public String relations;	
	//	    	RELATIONS_NAME	varchar	5	与申请人关系名称
	public String relationsName;	
	//	    	LXR_PRIVINCE	varchar	2	联系人省份
	public String lxrPrivince;	
	//	    	LXR_PRIVINCE_NAME	varchar	2	联系人省份名称
	public String lxrPrivinceName;	
	//	    	LXR_CITY	varchar	2	联系人城市
	public String lxrCity;	
	//	    	LXR_CITY_NAME	varchar	2	联系人城市名称
	public String lxrCityName;	
	//	    	LXR_ADD	varchar	100	联系人地址
	public String lxrAdd;	
	//	    	lxr_add_postCode	varchar	100	联系人地址邮编
	public String lxrAddPostcode;	
	//	    	mobile	varchar	100	联系人电话
	public String mobile;	
	//	    	lxr_family_phone	varchar	100	联系人住宅电话
	public String lxrFamilyPhone;	
	//	    	address_result_code	number		保存返回code
	public int addressResultCode;
	public String getContactName() {
		return contactName;
	}
	/**
	 * id is text, so any numeric comparison or ordering requires the caller to parse it.
	 */
	public String getId() {
		return id;
	}
	public String getLxrAdd() {
		return lxrAdd;
	}
	public String getLxrAddPostcode() {
		return lxrAddPostcode;
	}
	public String getLxrCity() {
		return lxrCity;
	}
	public String getLxrCityName() {
		return lxrCityName;
	}
	public String getLxrFamilyPhone() {
		return lxrFamilyPhone;
	}
	/**
	 * The bean property name is lxrPrivince, spelled as it stands here, and anything that matches
	 * by name must use that spelling.
	 */
	public String getLxrPrivince() {
		return lxrPrivince;
	}
	public String getLxrPrivinceName() {
		return lxrPrivinceName;
	}
	public String getMobile() {
		return mobile;
	}
	public String getRelations() {
		return relations;
	}
	public String getRelationsName() {
		return relationsName;
	}
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLxrAdd(String lxrAdd) {
		this.lxrAdd = lxrAdd;
	}
	public void setLxrAddPostcode(String lxrAddPostcode) {
		this.lxrAddPostcode = lxrAddPostcode;
	}
	public void setLxrCity(String lxrCity) {
		this.lxrCity = lxrCity;
	}
	public void setLxrCityName(String lxrCityName) {
		this.lxrCityName = lxrCityName;
	}
	public void setLxrFamilyPhone(String lxrFamilyPhone) {
		this.lxrFamilyPhone = lxrFamilyPhone;
	}
	public void setLxrPrivince(String lxrPrivince) {
		this.lxrPrivince = lxrPrivince;
	}
	public void setLxrPrivinceName(String lxrPrivinceName) {
		this.lxrPrivinceName = lxrPrivinceName;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setRelations(String relations) {
		this.relations = relations;
	}
	public void setRelationsName(String relationsName) {
		this.relationsName = relationsName;
	}
	/**
	 * Returns a primitive int, so an unset code reads as 0 and cannot be told apart from an
	 * explicitly stored 0.
	 */
	public int getAddressResultCode() {
		return addressResultCode;
	}
	public void setAddressResultCode(int addressResultCode) {
		this.addressResultCode = addressResultCode;
	}
	
}
