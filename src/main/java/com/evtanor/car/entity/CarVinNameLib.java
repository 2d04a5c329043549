/*
 * Wraps vehicle-identification results as a list of CarInfo rows plus a total count.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 识车信息
 */
public class CarVinNameLib implements Serializable {

    public List<CarInfo> rows; // 车辆信息
    /**
     * total is not tied to rows.size(). With no setters, both values are filled by writing the
     * public fields.
     */
    public int total; // 总数

    public List<CarInfo> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

}
