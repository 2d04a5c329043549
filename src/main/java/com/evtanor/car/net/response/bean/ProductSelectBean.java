/*
 * A reply that holds ProductSelect records at the top level rather than inside rspBody; the list
 * is null until filled.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.ProductSelect;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

public class ProductSelectBean extends BaseResponse {

    public List<ProductSelect> records;

    public List<ProductSelect> getRecords() {
        return records;
    }

}
