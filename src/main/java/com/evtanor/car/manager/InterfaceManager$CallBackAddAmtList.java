package com.evtanor.car.manager;

import com.evtanor.car.entity.FinanceItemListBean;

import java.util.List;

/**
 * Receives the order's extra fee list; single method, so lambda-compatible.
 */
public interface InterfaceManager$CallBackAddAmtList {
    /**
     * 获取订单额外费用列表
     */
    void getCallBackAddAmtList(List<FinanceItemListBean> list);
}
