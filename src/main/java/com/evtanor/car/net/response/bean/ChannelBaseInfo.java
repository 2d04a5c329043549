/*
 * Serializable channel record holding one ChannelBaseInfoBean plus five lists typed only as
 * List<Object>. Each field has a getter and setter that pass the same reference in and out.
 */
package com.evtanor.car.net.response.bean;

import java.io.Serializable;
import java.util.List;

public class ChannelBaseInfo implements Serializable{

    public ChannelBaseInfoBean channelBaseInfo;//简要渠道信息
    /**
     * List<Object> leaves element types unchecked, so callers must cast or inspect each element
     * before use.
     */
    public List<Object> region;//网络弹性
    public List<Object> vehicle;//车型
    public List<Object> acount;//开户
    public List<Object> quota;//额度
    public List<Object> risk;//资金

    public ChannelBaseInfoBean getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public List<Object> getAcount() {
        return acount;
    }

    public List<Object> getQuota() {
        return quota;
    }

    public List<Object> getRegion() {
        return region;
    }

    public List<Object> getRisk() {
        return risk;
    }

    public List<Object> getVehicle() {
        return vehicle;
    }

    /**
     * Stores the reference as given, including null.
     */
    public void setChannelBaseInfo(ChannelBaseInfoBean channelBaseInfo) {
        this.channelBaseInfo = channelBaseInfo;
    }

    public void setAcount(List<Object> acount) {
        this.acount = acount;
    }

    public void setQuota(List<Object> quota) {
        this.quota = quota;
    }

    public void setRegion(List<Object> region) {
        this.region = region;
    }

    public void setRisk(List<Object> risk) {
        this.risk = risk;
    }

    public void setVehicle(List<Object> vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Its one field, gpsVendorAuthor, is private with only a getter, so it is read-only here.
     */
    public static class ChannelBaseInfoBean {

        private String gpsVendorAuthor;

        public String getGpsVendorAuthor() {
            return gpsVendorAuthor;
        }
    }
}
