/*
 * Shows the client-information hub of an application, where each row opens a sub-form and shows
 * whether that section is filled in. On every start it requests the item states for the saved
 * application number, keeps the reply in bean, and relabels or hides rows by customer type: "1" is
 * a personal customer and anything else is a company. Clicks on rows go through toNextActivity,
 * which blocks entry until basic information exists unless the screen is in "select" (view) mode.
 * The next button checks the required sections for the customer type, may advance the saved apply
 * node, then opens the node page and closes.
 */
package com.evtanor.car.activity.apply;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.DownloadZipActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.GetSQJItemBean;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;

/**
 * 客户信息
 *
 */
public class ApplyClientInfoActivity extends BaseActivity {

    public View line1;
    public View line2;
    public View line3;
    public View line4;
    public View line5;
    public View line6;
    public View line7;
    public View line8;

    /**
     * 基本信息 / 企业信息 标题
     */
    public TextView tvRenterInfo;
    /**
     * 基本信息 状态
     */
    public TextView tvRenterInfoSub;
    public RelativeLayout rlRenterInfo;

    /**
     * 职业信息 状态
     */
    public TextView tvProfessionInfoSub;
    public RelativeLayout rlProfessionInfo;
    public View lineProfessionInfo;

    /**
     * 居住信息
     */
    public TextView tvLiveInfoSub;
    public RelativeLayout rlLiveInfo;
    public View lineLiveInfo;

    /**
     * 配偶信息
     */
    public TextView tvPartnerInfoTip;
    public TextView tvPartnerInfoSub;
    public RelativeLayout rlPartnerInfo;
    public View linePartnerInfo;

    /**
     * 共租人信息
     */
    public TextView tvCommonRenterSub;
    public RelativeLayout rlCommonRenterInfo;

    /**
     * 担保人信息
     */
    public TextView tvCautionerInfoSub;
    public RelativeLayout rlCautionerInfo;

    /**
     * 联系人信息
     */
    public TextView tvContactsInfoTip;
    public TextView tvContactsInfoSub;
    public RelativeLayout rlContactsInfo;

    /**
     * 下一步按钮
     */
    public TextView tvNext;

    /**
     * 客户类型
     * 1:个人客户；其他:企业客户
     */
    public String custType;
    /**
     * Either "select", which hides the next button, or "" for every other value; it is forwarded
     * to each sub-page as BusinessTypeStatus.
     */
    public String mBusinessType;

    public ApplyModel model;
    /**
     * Item passed in by the caller under "itemBean"; it is only handed on to toApplyNodeActivity
     * and is never refreshed from the server.
     */
    public GetSQJItemBean.RspBodyBean.ItemBean itemBean;
    /**
     * Latest server reply from getCustInfoItem; it stays null until the first response arrives,
     * and the click handlers check for that.
     */
    public GetSQJItemBean.RspBodyBean.ItemBean bean;


    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_client_info;
    }

    @Override
    public void init() {
        itemBean = (GetSQJItemBean.RspBodyBean.ItemBean) getIntent().getSerializableExtra("itemBean");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            tvNext.setVisibility(View.GONE);
        } else {
            // Normalising null or any other value to "" means the extras sent to sub-pages never
            // carry null and the "select" checks stay simple.
            mBusinessType = "";
        }
        setTitle(getString(R.string.ruimin_client_info));

        model = ApplyModel.getInstance();
        rlRenterInfo.setOnClickListener(this);
        rlLiveInfo.setOnClickListener(this);
        rlPartnerInfo.setOnClickListener(this);
        rlProfessionInfo.setOnClickListener(this);
        rlCommonRenterInfo.setOnClickListener(this);
        rlCautionerInfo.setOnClickListener(this);
        rlContactsInfo.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-requesting in onStart rather than init refreshes every row's state each time the user
        // comes back from a sub-form.
        getCustInfoItem();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 获取客户信息项目状态
     */
    public final void getCustInfoItem() {

        // The request carries only the application number kept in UserSaveDataGlobal, so it must
        // be set before this screen opens.
        BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());
        LogUtil.d("requestParam=" + request.toString());
        model.getSQJItem(this, "getApplicationItem", request,
                new InterfaceManager.CallBackCommon() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void getCallBackCommon(Object msg) {
                        // A null reply leaves bean, custType and every label as they were.
                        if (msg != null) {
                            boolean isMarriage = false;
                            bean = (GetSQJItemBean.RspBodyBean.ItemBean) msg;
                            custType = bean.getCustType();

                            //获取到了客户类型后，根据类型的不同，将view做不同处理
                            if ("1".equals(custType)) {
                                tvRenterInfo.setText("基本信息");
                                // 基本信息  必填
                                boolean isBaseInfo = bean.isBaseInfo();
                                HomeModel.getInstance().setIsSubmit(getActivity(), isBaseInfo, tvRenterInfoSub);

                                // 配偶信息
                                if (!TextUtil.isEmpty(bean.getMarried()) && bean.getMarried().equals("1")) {
                                    isMarriage = true;
                                    tvPartnerInfoTip.setText("配偶信息");
                                    // 有配偶 联系人 至少2人
                                    tvContactsInfoTip.setText("联系人信息(至少2人)");
                                } else {
                                    isMarriage = false;
                                    tvPartnerInfoTip.setText("直系亲属信息");
                                    // 无配偶 联系人 至少3人
                                    tvContactsInfoTip.setText("联系人信息(至少3人)");
                                }
                                boolean isRelativesInfo = bean.isRelativesInfo();
                                HomeModel.getInstance().setIsSubmit(getActivity(), isRelativesInfo, tvPartnerInfoSub, isMarriage);

                            } else {  //企业客户
                                // Company customers keep only basic, shared-renter, guarantor and
                                // contact rows; the profession, residence and partner rows and
                                // their dividers are hidden.
                                tvRenterInfo.setText("企业信息");
                                rlProfessionInfo.setVisibility(View.GONE);
                                lineProfessionInfo.setVisibility(View.GONE);
                                rlLiveInfo.setVisibility(View.GONE);
                                lineLiveInfo.setVisibility(View.GONE);
                                rlPartnerInfo.setVisibility(View.GONE);
                                linePartnerInfo.setVisibility(View.GONE);
                                // 基本信息  必填
                                boolean isCompanyAccount = bean.isBaseInfo();
                                HomeModel.getInstance().setIsSubmit(getActivity(), isCompanyAccount, tvRenterInfoSub);


                                // 联系人 至少2人
                                tvContactsInfoTip.setText("联系人信息(至少2人)");
                            }

                            // 职业信息   必填
                            boolean ProfessionInfo = bean.isOccupationInfo();
                            HomeModel.getInstance().setIsSubmit(getActivity(), ProfessionInfo, tvProfessionInfoSub);

                            // 居住信息  必填
                            boolean isAddressInfo = bean.isAddressInfo();
                            HomeModel.getInstance().setIsSubmit(getActivity(), isAddressInfo, tvLiveInfoSub);

                            //共租人信息   选填
                            boolean isPartnerRentInfo = bean.isPartnerRentInfo();
                            // The shared-renter row always passes false as the last argument,
                            // matching its optional status.
                            HomeModel.getInstance().setIsSubmit(getActivity(), isPartnerRentInfo, tvCommonRenterSub, false);

                            //担保人信息  企业客户必填
                            boolean isGuarantorInfo = bean.isGuarantorInfo();
                            // The last argument is true only for company customers, since the
                            // guarantor is required for them alone.
                            HomeModel.getInstance().setIsSubmit(getActivity(), isGuarantorInfo, tvCautionerInfoSub, !"1".equals(custType));

                            //联系人信息
                            boolean isContactInfo = bean.isContactInfo();
                            HomeModel.getInstance().setIsSubmit(getActivity(), isContactInfo, tvContactsInfoSub);

                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();

        if (id == R.id.tv_action) {// 填写帮助
            DownloadZipActivity.toBacklogContractDownloadPDFActivity(ApplyClientInfoActivity.this, "kh");
        /*-------------------------------------------基本信息--------------------------------*/
        } else if (id == R.id.rl_apply_client_renter_info) {
            // custType is empty until the first reply arrives, so a tap before then does nothing.
            if (TextUtil.isEmpty(custType))
                return;
            // 根据客户类型 可以分为 个人信息界面 和 公司信息界面
            if (custType.equals("1")) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ApplyClientRenterBasicInfoActivity.class);
                intent.putExtra("custType", custType);
                intent.putExtra("BusinessTypeStatus", mBusinessType);
                startActivity(intent);
            } else { // 公司 企业 信息
                Intent intent = new Intent();
                intent.setClass(getActivity(), ApplyClientRenterCompanyBasicInfoActivity.class);
                intent.putExtra("custType", custType);
                intent.putExtra("BusinessTypeStatus", mBusinessType);
                startActivity(intent);
            }
        /* ---------------------------------------职业信息-------------------------------*/
        } else if (id == R.id.rl_apply_client_profession_info) {
            toNextActivity(ApplyClientProfessionInfoActivity.class, custType);
        /* ---------------------------------------居住信息 -------------------------------*/
        } else if (id == R.id.rl_apply_client_live_info) {
            toNextActivity(ApplyClientLiveInfoActivity.class, custType);
        /* ---------------------------------------配偶信息-------------------------------*/
        } else if (id == R.id.rl_apply_client_partner_info) {
            // With no reply yet or an empty married value the tap is ignored; "1" opens the spouse
            // form, any other value opens the direct-relatives form.
            if (bean != null && !TextUtil.isEmpty(bean.getMarried())) {
                if (bean.getMarried().equals("1")) { // 有配偶
                    toNextActivity(ApplyClientPartnerInfoActivity.class, custType);
                } else { // 无配偶 直系亲属
                    toNextActivity(ApplyClientZxqsInfoActivity.class, custType);
                }
            }

        /*---------------------------------------共租人信息 --------------------------------*/
        } else if (id == R.id.rl_apply_client_common_renter_info) {
            toNextActivity(ApplyCommonRenterInfoActivity.class, custType);
        /*---------------------------------------担保人信息 -------------------------------*/
        } else if (id == R.id.rl_apply_client_cautioner_info) {
            toNextActivity(ApplySuretyInfoActivity.class, custType);
        /*---------------------------------------联系人信息 ---------------------------------*/
        } else if (id == R.id.rl_apply_client_contacts_info) {
            toNextActivity(ApplyContactsInfoActivity.class, custType);

        // 下一步按钮处理 填写状态是否正常，状态正常跳转申办节点 否则toast提示
        } else if (id == R.id.tv_apply_clien_info_next) {
            // A tap before any reply only fires a new request; the user has to tap again once bean
            // is filled.
            if (bean == null) {
                getCustInfoItem();
                return;
            }
            //客户类型是 1    个人

            if("1".equals(custType)) {
                if (!bean.isBaseInfo()) { //基本信息
                    showToast("请录入基本信息");
                    return;
                }
                //配偶信息
                if (!TextUtil.isEmpty(bean.getMarried())) {
                    if (bean.getMarried().equals("1")) { //1有配偶
                        if (!bean.isRelativesInfo()) {
                            showToast("请录入配偶信息");
                            return;
                        }
                    }

                }
                //职业信息
                if (!bean.isOccupationInfo()) {
                    showToast("请录入职业信息");
                    return;
                }
                //居住信息
                if (!bean.isAddressInfo()) {
                    showToast("请录入居住信息");
                    return;
                }
            }else {
                //客户不是 1    企业用户 担保人
                if ((!bean.isGuarantorInfo())) {
                    showToast("请录入担保人信息");
                    return;
                }
            }
            //联系人信息
            if (!bean.isContactInfo()) {
                showToast("请录入联系人信息");
                return;
            }
            // Only nodes 2 and 3 are moved forward to 4; a node already at 4 or beyond, or any
            // other value, stays unchanged.
            if (UserSaveDataGlobal.getApplyNode() == 2 || UserSaveDataGlobal.getApplyNode() == 3) {
                UserSaveDataGlobal.setApplyNode(4);
            }
            toApplyNodeActivity(itemBean, mBusinessType);
            // Finishing removes this hub from the back stack once the node page is opened.
            finish();
        }
    }


    /**
     * 跳转到对应信息页面，非查看模式下需先录入基本信息
     *
     * @param classA 目标页面
     */

    public final void toNextActivity(Class classA, String custType) {
        // View mode lets any section open without data; otherwise a reply must exist and report
        // basic information, so a tap before the first reply shows the toast.
        if ("select".equals(mBusinessType) || (bean != null && bean.isBaseInfo())) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), classA);
            // custType is attached only when non-empty, so target pages can get no "custType"
            // extra before the first reply arrives.
            if (!TextUtil.isEmpty(custType))
                intent.putExtra("custType", custType);
            intent.putExtra("BusinessTypeStatus", mBusinessType);
            startActivity(intent);
            return;
        }
        showToast("请先录入基本信息");
    }


}
