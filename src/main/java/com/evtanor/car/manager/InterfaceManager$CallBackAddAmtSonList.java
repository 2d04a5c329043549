package com.evtanor.car.manager;

import com.evtanor.car.entity.FinanceItemListBean;

import java.util.List;

/**
 * Single-method callback; the list always arrives paired with its group type.
 */
public interface InterfaceManager$CallBackAddAmtSonList {
    /**1:增值服务  2：保险  3：其他*/
    void getCallBackAddAmtSonList(int type, List<FinanceItemListBean> list);
}
