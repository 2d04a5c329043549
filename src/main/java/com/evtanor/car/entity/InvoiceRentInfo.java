/*
 * Holds ten public String fields for one record, each reachable directly or through a getter and
 * setter that only return or assign that field, with no defaults, checks or derived values.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * Serializable with only non-transient String fields, so default Java serialization writes all
 * ten, and any field never set goes out as null.
 */
public class InvoiceRentInfo implements Serializable{

	public String accountNum;        
	public String address;           
	public String id;                
	public String identificationNum; 
	public String mailAddr;          
	public String openBank;           
	public String tel;               
	public String type;              
	public String typeName;          
	public String unit; 
	public String getAccountNum() {
		return accountNum;
	}
	public String getAddress() {
		return address;
	}
	public String getId() {
		return id;
	}
	public String getIdentificationNum() {
		return identificationNum;
	}
	public String getMailAddr() {
		return mailAddr;
	}
	public String getOpenBank() {
		return openBank;
	}
	public String getTel() {
		return tel;
	}
	public String getType() {
		return type;
	}
	public String getTypeName() {
		return typeName;
	}
	public String getUnit() {
		return unit;
	}
	/**
	 * Each setter stores its argument exactly as given, with no check for null, blank or format,
	 * so callers must validate values such as accountNum, tel or mailAddr themselves.
	 */
	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIdentificationNum(String identificationNum) {
		this.identificationNum = identificationNum;
	}
	public void setMailAddr(String mailAddr) {
		this.mailAddr = mailAddr;
	}
	public void setOpenBank(String openBank) {
		this.openBank = openBank;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	} 
	
}
