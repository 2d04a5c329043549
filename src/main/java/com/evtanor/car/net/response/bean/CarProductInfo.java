package com.evtanor.car.net.response.bean;

public class CarProductInfo {

    private CostInfo costInfo; //车价及融资明细

    public CostInfo getCostInfo() {
        return costInfo;
    }

    /**
     * Declares no fields; non-static, so instances need an enclosing CarProductInfo.
     */
    public class CostInfo{

    }
}
