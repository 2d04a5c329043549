/*
 * Holds three String values, each public and reachable through a getter and setter that read or
 * write it directly, with no validation and no default beyond null.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class Yqxx implements Serializable{
    public String akhxm;
    public String asqbh;
    public String ifpyqts;

    public String getAkhxm() {
        return akhxm;
    }

    public String getAsqbh() {
        return asqbh;
    }

    public String getIfpyqts() {
        return ifpyqts;
    }

    public void setAkhxm(String akhxm) {
        this.akhxm = akhxm;
    }

    public void setAsqbh(String asqbh) {
        this.asqbh = asqbh;
    }

    public void setIfpyqts(String ifpyqts) {
        this.ifpyqts = ifpyqts;
    }
}
