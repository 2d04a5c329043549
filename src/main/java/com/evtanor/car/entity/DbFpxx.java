/*
 * Holds six string values with public fields and pass-through accessors; no value is parsed or
 * validated, and each is null until set. Unlike DbBdxx and DbDhxx, it has no applyNo field.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class DbFpxx implements Serializable {
    /**
     * Stored as a String rather than a numeric type, so the caller's formatting is kept, and any
     * sum or comparison must parse it first and allow for null.
     */
    public String invoiceValue;
    public String salesUnitName;
    public String taxpayerNo;
    public String ticketOpeningDate;
    /**
     * vehicleInvoiceCode and vehicleInvoiceNo are separate fields; nothing here combines or checks
     * them against each other.
     */
    public String vehicleInvoiceCode;
    public String vehicleInvoiceNo;

    public String getInvoiceValue() {
        return invoiceValue;
    }

    public void setInvoiceValue(String invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public String getSalesUnitName() {
        return salesUnitName;
    }

    public void setSalesUnitName(String salesUnitName) {
        this.salesUnitName = salesUnitName;
    }

    public String getTaxpayerNo() {
        return taxpayerNo;
    }

    public void setTaxpayerNo(String taxpayerNo) {
        this.taxpayerNo = taxpayerNo;
    }

    public String getTicketOpeningDate() {
        return ticketOpeningDate;
    }

    public void setTicketOpeningDate(String ticketOpeningDate) {
        this.ticketOpeningDate = ticketOpeningDate;
    }

    public String getVehicleInvoiceCode() {
        return vehicleInvoiceCode;
    }

    public void setVehicleInvoiceCode(String vehicleInvoiceCode) {
        this.vehicleInvoiceCode = vehicleInvoiceCode;
    }

    public String getVehicleInvoiceNo() {
        return vehicleInvoiceNo;
    }

    public void setVehicleInvoiceNo(String vehicleInvoiceNo) {
        this.vehicleInvoiceNo = vehicleInvoiceNo;
    }
}
