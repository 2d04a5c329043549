package com.evtanor.car.manager;

import com.evtanor.car.entity.FinanceItemListBean;

import java.util.List;

/**
 * Receives the extra fee list after processing; single method, lambda-compatible.
 */
public interface InterfaceManager$CallBackReportAdditionalAmount {
    /**
     * 处理过得额外列表
     */
    void getCallBackReportFinanceAdditionalAmount(List<FinanceItemListBean> list);
}
