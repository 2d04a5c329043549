package com.evtanor.car.entity;

/**
 * 资方签约页面地址: the url that getCapitalSignPageUrl returns, opened in the H5 signing screen.
 */
public class CapitalSignPageUrl {

    public String url;//签约页面地址

    public String getUrl() {
        return url;
    }
}
