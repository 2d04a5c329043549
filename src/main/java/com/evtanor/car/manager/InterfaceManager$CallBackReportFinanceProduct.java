package com.evtanor.car.manager;

import com.evtanor.car.entity.ProductSelect;

/**
 * Single-method callback delivering the chosen ProductSelect; lambda-compatible.
 */
public interface InterfaceManager$CallBackReportFinanceProduct {
    /**
     * 产品选择回调
     * @param productSelect
     */
    void getCallBackReportFinanceProduct(ProductSelect productSelect);
}
