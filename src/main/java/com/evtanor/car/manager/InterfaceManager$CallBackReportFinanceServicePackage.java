package com.evtanor.car.manager;

import com.evtanor.car.entity.FinanceCommitServicePackageBean;

import java.util.List;

/**
 * Reports packages with name and price; price is a primitive double, never null.
 */
public interface InterfaceManager$CallBackReportFinanceServicePackage {
    /**
     * 服务包相关信息
     * @param list
     * @param servicePackageName
     */
    void getCallBackReportFinanceServicePackage(List<FinanceCommitServicePackageBean> list, String servicePackageName, double servicePrice);
}
