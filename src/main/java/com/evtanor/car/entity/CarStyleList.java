/*
 * Pairs two lists of CarBrand entries, one of common styles and one of all styles, with plain
 * accessors.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

public class CarStyleList implements Serializable {
    /**
     * Nothing keeps commonStyleList a subset of allStyleList, and both start null. The getters
     * hand back the stored list itself, so a caller that modifies it changes this object.
     */
    public List<CarBrand> commonStyleList;
    public List<CarBrand> allStyleList;

    public List<CarBrand> getAllStyleList() {
        return allStyleList;
    }

    public List<CarBrand> getCommonStyleList() {
        return commonStyleList;
    }

    public void setAllStyleList(List<CarBrand> allStyleList) {
        this.allStyleList = allStyleList;
    }

    public void setCommonStyleList(List<CarBrand> commonStyleList) {
        this.commonStyleList = commonStyleList;
    }
}
