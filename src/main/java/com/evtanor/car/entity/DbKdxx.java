/*
 * Holds shipment details for one dispatch as five independent text fields with getters and
 * setters. No value is parsed or validated; sendOutDate in particular is free text, so sorting or
 * comparing dates needs parsing by the caller.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class DbKdxx implements Serializable{

	public String description;
	/**
	 * expressCompany and expressNo are stored separately, and nothing here ties a number to its
	 * company.
	 */
	public String expressCompany;
	public String expressNo;
	public String remarks;
	public String sendOutDate;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getExpressCompany() {
		return expressCompany;
	}

	public void setExpressCompany(String expressCompany) {
		this.expressCompany = expressCompany;
	}

	public String getExpressNo() {
		return expressNo;
	}

	public void setExpressNo(String expressNo) {
		this.expressNo = expressNo;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getSendOutDate() {
		return sendOutDate;
	}

	public void setSendOutDate(String sendOutDate) {
		this.sendOutDate = sendOutDate;
	}
}
