/*
 * Holds a second-level channel's address, name and code as Strings, with public fields and plain
 * getters and setters. All three start as null.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 二级渠道信息
 */
public class SecondnetWorkBean implements Serializable {

    public String address;
    public String channelName;
    /**
     * Nothing ties the code to the name, and each is set on its own.
     */
    public String secondChannelCode;

    public String getAddress() {
        return address;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getSecondChannelCode() {
        return secondChannelCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setSecondChannelCode(String secondChannelCode) {
        this.secondChannelCode = secondChannelCode;
    }
}
