package com.evtanor.car.config;

public class UrlConfig {
    public static String sAppServer = System.getProperty("app.server", "http://203.0.113.10:1001/api/");

    public static String getBlob_URL = sAppServer + "apply/upload/getBlob";
}
