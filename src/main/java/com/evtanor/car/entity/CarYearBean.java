/*
 * Links a model year to a series code and name, as three public Strings with plain accessors.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 车辆年份
 */
public class CarYearBean implements Serializable {

    /**
     * modelYear is text, so comparisons are lexical, not numeric, and nothing checks that it is a
     * valid year.
     */
    public String modelYear;
    public String seriesCode;
    public String seriesName;

    public String getModelYear() {
        return modelYear;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
