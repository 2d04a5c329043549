/*
 * Carries one row of seven text fields with public getters and setters and no logic. azllx and azt
 * each sit beside a Name field, and nothing fills one from the other, so code and label must be
 * set separately to stay in step.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class DbHksfzlmx implements Serializable{

	public String asl;
	public String asqbh;
	public String azllx;
	public String azllxName;
	public String azt;
	public String aztName;
	public String id;

	public String getAsl() {
		return asl;
	}

	public void setAsl(String asl) {
		this.asl = asl;
	}

	public String getAsqbh() {
		return asqbh;
	}

	public void setAsqbh(String asqbh) {
		this.asqbh = asqbh;
	}

	public String getAzllx() {
		return azllx;
	}

	public void setAzllx(String azllx) {
		this.azllx = azllx;
	}

	public String getAzllxName() {
		return azllxName;
	}

	public void setAzllxName(String azllxName) {
		this.azllxName = azllxName;
	}

	public String getAzt() {
		return azt;
	}

	public void setAzt(String azt) {
		this.azt = azt;
	}

	public String getAztName() {
		return aztName;
	}

	public void setAztName(String aztName) {
		this.aztName = aztName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
