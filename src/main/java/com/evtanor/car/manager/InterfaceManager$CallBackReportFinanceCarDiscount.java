package com.evtanor.car.manager;

import com.evtanor.car.net.response.bean.ProductDetailBean;

import java.util.List;

/**
 * Delivers the subsidy list nested in ProductDetailBean after discount calculation.
 */
public interface InterfaceManager$CallBackReportFinanceCarDiscount {
    /**
     * 计算后的优惠列表
     */
    void getCallBackReportFinanceCarDiscount(List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> list);
}
