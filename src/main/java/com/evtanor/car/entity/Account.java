/*
 * Serializable holder for an account's username and channel full name, reachable through public
 * fields or through getters and setters; both start null.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class Account implements Serializable {
    public String channelFullName;//	归属KA商
    public String username;//	配送账号

    public String getChannelFullName() {
        return channelFullName;
    }

    public void setChannelFullName(String channelFullName) {
        this.channelFullName = channelFullName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
