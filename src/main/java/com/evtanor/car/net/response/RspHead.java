/*
 * Holds response header fields as strings. getRetCode and getReturnCode convert their text to int
 * with Integer.parseInt.
 */
package com.evtanor.car.net.response;

import java.io.Serializable;

public class RspHead implements Serializable{

    public String retCode;
    public String retMsg;
    public String returnCode;
    public String message;
    public String transCode;

    public String getMessage() {
        return message;
    }

    /**
     * Integer.parseInt throws NumberFormatException when retCode is null, not a whole number, or
     * outside int range; for example "0000" gives 0 and "OK" throws.
     */
    public int getRetCode() {
        return Integer.parseInt(retCode);
    }

    public String getRetMsg() {
        return retMsg;
    }

    public int getReturnCode() {
        return Integer.parseInt(returnCode);
    }

    public String getTransCode() {
        return transCode;
    }
}
