package com.evtanor.car.entity;

/**
 * One region of config/address/getAddressList: value is the region code, label its name. isParent
 * tells whether the region has sub-regions.
 */
public class ProvinceCity {

    public String value;//地区编码
    public String label;//地区名称
    public String postCode;//邮编
    public boolean isParent;//是否有下级

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getPostCode() {
        return postCode;
    }

    public boolean isIsParent() {
        return isParent;
    }
}
