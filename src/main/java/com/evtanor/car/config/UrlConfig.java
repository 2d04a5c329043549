package com.evtanor.car.config;

public class UrlConfig {
    public static String sAppServer = sitServer();

    public static String getBlob_URL = sAppServer + "apply/upload/getBlob";

    /** The SIT server: the system property app.server when it is set (runs and tests on this machine), else the fixed address. */
    public static String sitServer() {
        return System.getProperty("app.server", "http://203.0.113.10:1001/api/");
    }
}
