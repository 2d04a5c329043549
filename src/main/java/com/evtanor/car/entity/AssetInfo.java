/*
 * Pairs an applyNo with three independent CarInfo references. There are no setters, so the fields
 * are filled by direct assignment, and each may be null.
 */
package com.evtanor.car.entity;

public class AssetInfo {

    public String applyNo;
    public CarInfo licenseCarInfo;
    public CarInfo newCarInfo;
    public CarInfo oldCarInfo;

    public String getApplyNo() {
        return applyNo;
    }


    public CarInfo getLicenseCarInfo() {
        return licenseCarInfo;
    }


    public CarInfo getNewCarInfo() {
        return newCarInfo;
    }


    public CarInfo getOldCarInfo() {
        return oldCarInfo;
    }

}
