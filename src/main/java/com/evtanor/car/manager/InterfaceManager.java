/*
 * Holds the app's callback contracts as static nested interfaces of one class with no fields or
 * methods, so each is named as InterfaceManager.Name. The side that needs a result holds an
 * implementation. The other side calls it to pass back what was chosen or computed, such as a fee
 * list, a dictionary entry, a product choice, an area or a button press. What happens with that
 * value is decided entirely by the implementing class.
 */
package com.evtanor.car.manager;

import android.view.View;

import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.FinanceCommitServicePackageBean;
import com.evtanor.car.entity.FinanceItemListBean;
import com.evtanor.car.entity.ProductSelect;
import com.evtanor.car.net.response.bean.ManagementBean;
import com.evtanor.car.net.response.bean.ProductDetailBean;

import java.util.List;

/**
 * 接口管理：各页面、弹框和列表共用的回调接口
 */
public class InterfaceManager {

    public interface CallBackAddAmtList {
        /**
         * 获取订单额外费用列表
         */
        void getCallBackAddAmtList(List<FinanceItemListBean> list);
    }

    /**
     * type lets one receiver file each list under the right group, so the three kinds of extra fee
     * never share a list.
     */
    public interface CallBackAddAmtSonList {
        /**1:增值服务  2：保险  3：其他*/
        void getCallBackAddAmtSonList(int type, List<FinanceItemListBean> list);
    }

    public interface CallBackApplyFetchBack {
        /**
         * 备案成功回调
         * @param code
         */
        void getCallBackApplyFetchBack(String code);
    }

    public interface CallBackCarOption {
        /**
         * 获取车辆配置回调信息
         * @param configCode
         * @param code
         * @param postionStr
         */
        void getCallCarOption(String configCode, String code, String postionStr);
    }

    /**
     * Shared callback taking Object, so receivers must cast to the expected type. The type
     * argument T lets a receiver name the type instead; raw uses keep Object.
     */
    public interface CallBackCommon<T> {
        /**
         * 共用的回调
         *
         */
        void getCallBackCommon(T object);
    }

    public interface CallBackDeleteAmtSonList {
        /**
         * 删除第几组的值
         */
        void callBackDeleteAmtSonList(int position);
    }

    public interface CallBackFeedManagerMoreActions {
        /**
         * 更多被点击
         * @param position
         */
        void getCallBackMoreActions(int position);
    }

    /**
     * Same signature as CallBackFeedManagerMoreActions, so a class implementing both gets a single
     * getCallBackMoreActions body for either source and cannot tell them apart from the call
     * alone.
     */
    public interface CallBackLoadManagerMoreActions {
        /**
         * 更多被点击
         * @param position
         */
        void getCallBackMoreActions(int position);
    }

    public interface CallBackReportAdditionalAmount {
        /**
         * 处理过得额外列表
         */
        void getCallBackReportFinanceAdditionalAmount(List<FinanceItemListBean> list);
    }

    public interface CallBackReportFinanceCarDiscount {
        /**
         * 计算后的优惠列表
         */
        void getCallBackReportFinanceCarDiscount(List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> list);
    }

    public interface CallBackReportFinanceManagement {
        /**
         * 金融运营方案
         */
        void getCallBackReportFinanceManagement(ManagementBean.CapitalInfoBean capitalInfoBean);
    }

    public interface CallBackReportFinanceProduct {
        /**
         * 产品选择回调
         * @param productSelect
         */
        void getCallBackReportFinanceProduct(ProductSelect productSelect);
    }

    /**
     * The package list, its name and its price come in one call, so a receiver can update all
     * three together.
     */
    public interface CallBackReportFinanceServicePackage {
        /**
         * 服务包相关信息
         * @param list
         * @param servicePackageName
         */
        void getCallBackReportFinanceServicePackage(List<FinanceCommitServicePackageBean> list, String servicePackageName, double servicePrice);
    }

    public interface CallBackVerCode {
        /**
         * 获取验证码回调
         */
        void getCallBackVerCode(String verifyCode);
    }

    public interface OnBtnClickListener {
        /**
         * 左边或者取消按钮按钮被点击
         */
        void onClickOne(int flag);

        /**
         * 右边或者确定按钮按钮被点击
         */
        void onClickTwo(int flag);
    }

    /**
     * onClickOne and onClickTwo match OnBtnClickListener by signature, but here onClickTwo is the
     * middle button while there it is the right one; a class implementing both would receive both
     * under one method.
     */
    public interface OnBtnThreeClickListener {
        /**
         * 左边或者取消按钮按钮被点击
         */
        void onClickOne(int flag);

        /**
         * 中间按钮
         *
         * @param flag
         */
        void onClickTwo(int flag);

        /**
         * 右边或者确定按钮按钮被点击
         */
        void onClickThree(int flag);
    }

    public interface OnOcrClickListener {

        /**
         * 打开Ocr
         */
        void onClickOpenOcr();

        /**
         * 打开相册
         */
        void onClickChooseFile();
    }

    /**
     * onClickChangeSeekBar sends max along with progress so the receiver can turn the bar position
     * into a share, for example progress 30 with max 60 gives half.
     */
    public interface OnRepaymentPlanClickListener {

        /**
         * 增加余额尾款
         */
        void onClickAdd(int identification);

        /**
         * 减少余额尾款
         */
        void onClickSubtract(int identification);

        /**
         * 改变余额尾款
         *
         * @param progress
         * @param max
         */
        void onClickChangeSeekBar(int progress, int max);
    }

    /**
     * All four levels arrive in one call, ordered province, city, district, street, so a receiver
     * gets the whole area together rather than level by level.
     */
    public interface ReturnAreaListener {
        void returnAreaData(Dictionary province, Dictionary city, Dictionary district, Dictionary street);
    }

    public interface ReturnDictionaryListener {
        /**
         * 回调返回数据字典中的东西
         * @param dictionary
         */
        void returnDictionaryData(Dictionary dictionary);
    }

    /**
     * type comes along with the view so one listener can serve several clickable views and branch
     * on the value.
     */
    public interface TvClickListener {
        /**
         * 点击
         * @param view
         * @param type
         */
        void clickListener(View view, int type);
    }
}
