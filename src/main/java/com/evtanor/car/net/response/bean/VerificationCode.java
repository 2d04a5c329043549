/*
 * Holds three public strings, pubkey, key and data, each readable through a getter.
 */
package com.evtanor.car.net.response.bean;

import java.io.Serializable;

public class VerificationCode implements Serializable {
    /**
     * Stored exactly as given; this class does not parse or check the key text.
     */
    public String pubkey;
    public String key;

    public void setData(String data) {

    }

    public String data;

    public String getPubkey() {
        return pubkey;
    }

    public void setPubkey(String pubkey) {
        this.pubkey = pubkey;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public String getData() {
        return data;
    }


}
