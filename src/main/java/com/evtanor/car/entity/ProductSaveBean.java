/*
 * Bundles an application order and its car details into one object. Serializing it succeeds only
 * if the referenced ApplyOrderInfo and CarInfo objects, when non-null, are themselves
 * Serializable.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class ProductSaveBean implements Serializable{

    public ApplyOrderInfo applyOrderInfo;
    public CarInfo applyCarDetails;

    public CarInfo getApplyCarDetails() {
        return applyCarDetails;
    }

    public ApplyOrderInfo getApplyOrderInfo() {
        return applyOrderInfo;
    }

    public void setApplyCarDetails(CarInfo applyCarDetails) {
        this.applyCarDetails = applyCarDetails;
    }

    public void setApplyOrderInfo(ApplyOrderInfo applyOrderInfo) {
        this.applyOrderInfo = applyOrderInfo;
    }
}
