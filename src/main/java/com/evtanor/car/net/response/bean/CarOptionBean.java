/*
 * Extends BaseResponse with a public list of CarOption records, which getRecords returns as the
 * same list.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.CarOption;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

public class CarOptionBean extends BaseResponse{

    public List<CarOption> records;

    public List<CarOption> getRecords() {
        return records;
    }
}
