package com.evtanor.car.manager;

import com.evtanor.car.net.response.bean.ManagementBean;

/**
 * Delivers one CapitalInfoBean from ManagementBean, not the whole bean.
 */
public interface InterfaceManager$CallBackReportFinanceManagement {
    /**
     * 金融运营方案
     */
    void getCallBackReportFinanceManagement(ManagementBean.CapitalInfoBean capitalInfoBean);
}
