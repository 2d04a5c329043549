package com.evtanor.car.fragment.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.home.FeedManagerAssetChangesActivity;
import com.evtanor.car.activity.reportorder.ReportFinanceAdditionalAmountActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.DiscountListBean;
import com.evtanor.car.entity.FinanceBean;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.RentListBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.net.response.bean.ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.AnimatorUtils;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportFinanceFragment extends BaseFragment {
    //退佣方案 组合
    public String DISCOUNT_OPTION_2 = "2";
    //成交价格
    public TextView tvFwbjg;
    //按揭(租赁)车主首付比例
    public EditText etSfbl;
    //合计金额展开
    public ImageView ivHjje;
    //按揭(租赁)车主首付金额
    public EditText etSfje;
    //放款金额
    public EditText etDkje;
    //合计金额view
    public RelativeLayout rlHjjeTitle;
    //储存合计金额的一些view
    public LinearLayout llHjjeMore;
    //产品选择和租赁合计列表
    public List<RentListBean> rentList;
    //产品费用详情
    public ProductDetailBean bean;
    //字典表对象
    public DictionaryBean dictionaryBean;
    //尾付比例
    public EditText etWfbl;
    //尾付金额
    public EditText etWfje;
    //储存动态创建的退佣完成，退佣金额，退佣比例
    public List<EditText> etCstxList;
    //储存动态创建的退佣完成，退佣金额，退佣比例的view
    public List<View> viewCstxList;
    //储存单选退佣的List
    public List<DiscountListBean> cstxBeanList;
    //接收弹窗的分期详情及退佣bean
    public FinanceCommitBean fjjjeBean;
    //接收弹窗分期详情及退佣传到服务器用的
    public List<DiscountListBean> fjjetxList;
    //附加佣退佣合计金额
    public EditText tvFjjetxCountSum;
    //附加佣退佣编辑按钮
    public ImageView ivFjjetxEdit;
    //附加佣退佣情况点击layout
    public RelativeLayout rlFjjetxEdit;
    //长期机构
    public LinearLayout llCljg;
    //长期机构编辑
    public EditText etCljg;
    //holdCar传递的车辆对象集合
    public FinanceBean getDataBean;
    //整车退佣金额list
    public List<DiscountListBean> fjdCstxBeanList;
    //动态创建整车退佣金额list
    public List<EditText> etFjdCstxList;
    //动态创建整车退佣金额list layout
    public List<View> viewFjdCstxList;
    //确认退佣时候是否保存
    public boolean fjdIsSave = false;
    //控制本次资料修改不能编辑
    public boolean isFybczl = false;

    public TextView tvSave, tvNext;
    public boolean isPageEdit, isAssetChange;
    public ImageView ivCktxEdit;
    public LinearLayout llSameCstxAddItemLayout,llSameFjdCstxAddItemLayout;
    /**
     * Subsidy side codes: "1" marks the dealer group and "0" the manufacturer group. Row building
     * branches on them.
     */
    public String SUBSIDY_SIDE_TYPE_JXS = "1";//经销商 一组
    public String SUBSIDY_SIDE_TYPE_CS = "0";//厂商 一组

    public String mBusinessType;
    public boolean isSave;
    public TextView tvFjdCkzgtx;
    public AnimatorUtils animatorUtils;

    /**
     * "0" by default. onActivityResult refreshes the page only when this is "1".
     */
    public String isSelectAdditional = "0";//默认是0
    /**
     * Holds the tail ratio and tail amount passed to the additional-amount screen.
     */
    public Map<String, String> focusData=new HashMap<>();
    @Override
    public void init() {
        LogUtil.d("fragment----->init");
        Bundle b = getArguments();
        // Arguments decide the mode: asset change or report order, and whether the page is
        // view-only ("select").
        isAssetChange = b.getBoolean("isAssetChange", false);
        mBusinessType = b.getString("BusinessTypeStatus");
        dictionaryBean = new DictionaryBean();

        ViewTools vt = new ViewTools(getActivity());
        etCstxList = new ArrayList<>();
        viewCstxList = new ArrayList<>();
        cstxBeanList = new ArrayList<>();
        etFjdCstxList=new ArrayList<>();
        viewFjdCstxList=new ArrayList<>();
        fjdCstxBeanList=new ArrayList<>();
        initFjdBean();
        rentList = new ArrayList<>();
        tvSave.setText(getResources().getString(R.string.ruimin_calculate));
        tvNext.setText(getResources().getString(R.string.ruimin_next_step));
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In "select" mode Next only moves on. The host activity is cast by isAssetChange,
                // so this fragment must sit in the matching activity. In edit mode Next runs the
                // calculation instead.
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    if (isAssetChange) {
                        ((FeedManagerAssetChangesActivity) getActivity()).getItemBean(2);
                    } else {
                        ((ReportOrderMainActivity) getActivity()).getItemBean(3, AppGlobalVariable.applyStateBean);
                    }
                } else {
                    calculation(false);

                }
            }
        });


        rlFjjetxEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // addId stays empty when there is no add-on product.
                String addId = "";
                if (getDataBean.getAddProductInfo() != null) {
                    addId = getDataBean.getAddProductInfo().getCostInfo().getId();
                }
                //尾付回填参数
                if (bean.getMainProductInfo() != null && bean.getMainProductInfo().getDetailInfo() != null && "1".equals(bean.getMainProductInfo().getDetailInfo().getIsTail())) {
                    focusData.put("wfbl",etWfbl.getText().toString());
                    focusData.put("wfje",StringUtil.removeComma(etWfje.getText().toString()));
                }
                //附加金额提示参数
                HashMap activityHashmap = getAdditionAmtHintBody();
                // When the page is limited to rejection edits, the additional-amount screen is
                // opened in "select" mode, whatever mBusinessType holds.
                if (isFybczl) {
                    ReportFinanceAdditionalAmountActivity.toActivityForResult(ReportFinanceFragment.this,fjdIsSave, dictionaryBean, addId, fjjjeBean, fjjetxList, bean, activityHashmap, "select");
                } else {
                    ReportFinanceAdditionalAmountActivity.toActivityForResult(ReportFinanceFragment.this,fjdIsSave, dictionaryBean, addId, fjjjeBean, fjjetxList, bean, activityHashmap, mBusinessType);
                }

            }
        });
        if ("select".equals(mBusinessType)) {//查看模式 编辑按钮不可用
            isPageEdit = false;
            setCanEnabled(false);
            ivCktxEdit.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            ivFjjetxEdit.setImageResource(R.mipmap.ruimin_jiantou_right_yellow);
        } else {
            isPageEdit = true;
            // After this, mBusinessType is either "select" or empty, never null. Later checks for
            // "select" rely on that.
            mBusinessType = "";
            ivFjjetxEdit.setImageResource(R.mipmap.ruimin_ic_finance_info_edit);
            addEditChangeListener();
            addFjdEditChangeListener();
            if (isAssetChange) {
                etCljg.setEnabled(false);
                llCljg.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
            }
            // Status "12", or a locked main applicant outside asset change, disables everything
            // except down-payment ratio, down-payment amount and loan amount. The three must be
            // re-enabled after setCanEnabled(false), or they stay disabled.
            if ("12".equals(AppGlobalVariable.applyStateBean.getApplyStatus()) || (!isAssetChange && "1".equals(AppGlobalVariable.applyStateBean.getMainManIsLock()))) {//驳回修改--列表
                isFybczl = true;
                ivCktxEdit.setVisibility(View.GONE);
                ivFjjetxEdit.setImageResource(R.mipmap.ruimin_jiantou_right_yellow);
                //驳回修改---除首付和放款金额外都不可修改
                setCanEnabled(false);
                etSfbl.setEnabled(true);
                etSfje.setEnabled(true);
                etDkje.setEnabled(true);
            }
        }
        animatorUtils = new AnimatorUtils();
        rlHjjeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llHjjeMore.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(llHjjeMore);//收起动画
                    ivHjje.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    animatorUtils.openHiddenView(llHjjeMore);//展开动画
                    ivHjje.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
            }
        });
        setSoftKeyBoardListener();
        tvFwbjg.setPaintFlags(tvFwbjg.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //edit 资产变更时候 车辆数据信息
        if (mBusinessType != null && !"select".equals(mBusinessType) && isAssetChange) {
            getCarData();
        }

    }
    /**
     * 退佣合计金额bean初始化
     */
    public final void initFjdBean() {
        // Empty lists are set up front so later code can add to or read them without null checks.
        fjjjeBean = new FinanceCommitBean();
        fjjjeBean.setRentList(new ArrayList<RentListBean>());
        fjjjeBean.setItemsList(new ArrayList<>());
        fjjjeBean.setDiscountList(new ArrayList<>());
        fjjetxList = new ArrayList<>();
    }
    /**
     * 动态创建详情 界面显示使用 附加产品
     */
    public final void initFjdLhtx() {
        // The beans, edit texts and row views are cleared together with the layout. A rebuild
        // therefore never duplicates rows, and the three lists stay index-aligned.
        fjdCstxBeanList.clear();
        llSameFjdCstxAddItemLayout.removeAllViews();
        etFjdCstxList.clear();
        viewFjdCstxList.clear();
        List<SubsidyListBean> subsidyList = bean.getAddProductInfo().getDiscountInfo().getSubsidyList();
        subsidyList = sortSubsidyList(subsidyList);
        for (int i = 0; i < subsidyList.size(); i++) {
            boolean isEnable = false;
            // In "select" mode every row is read-only. In edit mode the manufacturer side "0" row
            // is disabled and other sides are editable.
            if (mBusinessType == null || !"select".equals(mBusinessType)) {
                isEnable = SUBSIDY_SIDE_TYPE_CS.equals(subsidyList.get(i).getSubsidySide()) ? false : true;
            }
            DiscountListBean bean = new DiscountListBean();
            //退佣方(dic)
            bean.setDiscountId(subsidyList.get(i).getSubsidySide());
            //退佣方
            bean.setDiscountParty(subsidyList.get(i).getSubsidyName());
            bean.setId(subsidyList.get(i).getId());
            String str = ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), bean.getDiscountId());
            str = StringUtil.sub2DecimalPlaceNoRoundOff(str);
            //退佣金额
            String tyje;
            String tybl;
            // Only the manufacturer side builds a row. Any other side leaves the method at that
            // entry, before the listener is registered.
            if (SUBSIDY_SIDE_TYPE_CS.equals(bean.getDiscountId())) {
                tyje = str + "\u5b9e\u9645\u8d34\u606f\u989d(\u5143)";
                tybl = str + "\u6700\u9ad8\u8d34\u606f\u6bd4\u4f8b(%)";
                // The add-on manufacturer amount is prefilled from the text currently shown in
                // tvFjdCkzgtx.
                bean.setDiscountAmt(SUBSIDY_SIDE_TYPE_CS.equals(subsidyList.get(i).getSubsidySide())?tvFjdCkzgtx.getText().toString():"");
                bean.setSelect(true);
                fjdCstxBeanList.add(bean);
                Map<String, View> map = setEdittextItem(llSameFjdCstxAddItemLayout, isEnable, tyje, bean.getDiscountAmt(), 0, true, tybl, bean.getDiscountScale());
                EditText et = (EditText) map.get("et");
                // Tags hold the discount side id so listeners can tell rows apart.
                et.setTag(bean.getDiscountId());
                etFjdCstxList.add(et);
                View view = map.get("view");
                view.setTag(bean.getDiscountId());
                viewFjdCstxList.add(view);

            } else if (SUBSIDY_SIDE_TYPE_JXS.equals(bean.getDiscountId())) {
                tyje = str + "\u8d34\u606f\u989d(\u5143)";
                tybl = str + "\u8d34\u606f\u6bd4\u4f8b(%)";
                return;
            } else {
                tybl = str + "\u8d34\u606f\u6bd4\u4f8b";
                return;
            }
        }
        addEtFjdCstxListChangeListener();
    }

    /**
     * 附加产品退佣 界面展示 不计算
     */
    public final void initFjdZctx(List<DiscountListBean> data) {
        fjdCstxBeanList.clear();
        llSameFjdCstxAddItemLayout.removeAllViews();

        etFjdCstxList.clear();
        viewFjdCstxList.clear();
        // This is display only: rows are never editable, and the passed items themselves are
        // marked selected and kept.
        boolean isEnable = false;
        for (int i = 0; i < data.size(); i++) {
            DiscountListBean item = data.get(i);
            String tyje;
            String tybl;
            String strItemBl = ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), item.getDiscountId());
            strItemBl = StringUtil.sub2DecimalPlaceNoRoundOff(strItemBl);
            if (SUBSIDY_SIDE_TYPE_CS.equals(item.getDiscountId())) {
                tyje = strItemBl + "\u5b9e\u9645\u8d34\u606f\u989d(\u5143)";
                tybl = strItemBl + "\u6700\u9ad8\u8d34\u606f\u6bd4\u4f8b(%)";
                item.setSelect(true);
                fjdCstxBeanList.add(item);
                Map<String, View> map = setEdittextItem(llSameFjdCstxAddItemLayout, isEnable, tyje, item.getDiscountAmt(), 0, true, tybl, item.getDiscountScale());
                EditText et = (EditText) map.get("et");
                et.setTag(item.getDiscountId());
                etFjdCstxList.add(et);
                View view = map.get("view");
                view.setTag(item.getDiscountId());
                viewFjdCstxList.add(view);
            } else if (SUBSIDY_SIDE_TYPE_JXS.equals(item.getDiscountId())) {
                tyje = strItemBl + "\u8d34\u606f\u989d(\u5143)";
                tybl = strItemBl + "\u8d34\u606f\u6bd4\u4f8b(%)";
                return;
            } else {
                tybl = strItemBl + "\u8d34\u606f\u6bd4\u4f8b";
                break;
            }

        }
    }
    /**
     * 动态创建详情 界面显示使用 主产品
     */
    public final void initLhtx() {
        cstxBeanList.clear();
        llSameCstxAddItemLayout.removeAllViews();
        etCstxList.clear();
        viewCstxList.clear();
        List<SubsidyListBean> subsidyList = bean.getMainProductInfo().getDiscountInfo().getSubsidyList();
        subsidyList  = sortSubsidyList(subsidyList);
        for (int i = 0; i < subsidyList.size(); i++) {
            boolean isEnable = false;
            // Same enable rule as the add-on rows: read-only in "select" mode, otherwise only
            // non-manufacturer sides are editable.
            if (mBusinessType == null || !"select".equals(mBusinessType)) {
                isEnable = SUBSIDY_SIDE_TYPE_CS.equals(subsidyList.get(i).getSubsidySide()) ? false : true;
            }
            DiscountListBean bean = new DiscountListBean();
            //退佣方(dic)
            bean.setDiscountId(subsidyList.get(i).getSubsidySide());
            //退佣方
            bean.setDiscountParty(subsidyList.get(i).getSubsidyName());
            bean.setId(subsidyList.get(i).getId());
            String str = ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), bean.getDiscountId());
            str = StringUtil.sub2DecimalPlaceNoRoundOff(str);
            //退佣金额
            String tyje;
            String tybl;
            if (SUBSIDY_SIDE_TYPE_CS.equals(bean.getDiscountId())) {
                tyje = str + "\u5b9e\u9645\u8d34\u606f\u989d(\u5143)";
                tybl = str + "\u6700\u9ad8\u8d34\u606f\u6bd4\u4f8b(%)";
                // Main-product manufacturer rows start with an empty amount, unlike add-on rows.
                bean.setDiscountAmt("");
                bean.setSelect(true);
                cstxBeanList.add(bean);
                Map<String, View> map = setEdittextItem(llSameCstxAddItemLayout, isEnable, tyje, bean.getDiscountAmt(), 0, true, tybl, bean.getDiscountScale());
                EditText et = (EditText) map.get("et");
                et.setTag(bean.getDiscountId());
                etCstxList.add(et);
                View view = map.get("view");
                view.setTag(bean.getDiscountId());
                viewCstxList.add(view);
            } else if (SUBSIDY_SIDE_TYPE_JXS.equals(bean.getDiscountId())) {
                tyje = str + "\u8d34\u606f\u989d(\u5143)";
                tybl = str + "\u8d34\u606f\u6bd4\u4f8b(%)";
                return;
            } else {
                tybl = str + "\u8d34\u606f\u6bd4\u4f8b";
                return;
            }
        }
        addEtCstxListChangeListener();
    }

    /**
     * 主产品退佣 界面展示 不计算
     */
    public final void initZctx(List<DiscountListBean> data) {
        cstxBeanList.clear();
        llSameCstxAddItemLayout.removeAllViews();
        etCstxList.clear();
        viewCstxList.clear();
        // This is display only: rows are never editable, and the caller's items are reused and
        // marked selected.
        boolean isEnable = false;
        for (int i = 0; i < data.size(); i++) {
            DiscountListBean item = data.get(i);
            String tyje;
            String tybl;
            String strItemBl = ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), item.getDiscountId());
            strItemBl = StringUtil.sub2DecimalPlaceNoRoundOff(strItemBl);
            if (SUBSIDY_SIDE_TYPE_CS.equals(item.getDiscountId())) {
                tyje = strItemBl + "\u5b9e\u9645\u8d34\u606f\u989d(\u5143)";
                tybl = strItemBl + "\u6700\u9ad8\u8d34\u606f\u6bd4\u4f8b(%)";
                item.setSelect(true);
                cstxBeanList.add(item);
                Map<String, View> map = setEdittextItem(llSameCstxAddItemLayout, isEnable, tyje, item.getDiscountAmt(), 0, true, tybl, item.getDiscountScale());
                EditText et = (EditText) map.get("et");
                et.setTag(item.getDiscountId());
                etCstxList.add(et);
                View view = map.get("view");
                view.setTag(item.getDiscountId());
                viewCstxList.add(view);
            } else if (SUBSIDY_SIDE_TYPE_JXS.equals(item.getDiscountId())) {
                tyje = strItemBl + "\u8d34\u606f\u989d(\u5143)";
                tybl = strItemBl + "\u8d34\u606f\u6bd4\u4f8b(%)";
                return;
            } else {
                tybl = strItemBl + "\u8d34\u606f\u6bd4\u4f8b";
                break;
            }

        }
    }

    //查询产品信息
    public final void loadProductInformation(final boolean canClose) {
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        BaseRequest req = new BaseRequest((Object) map);
        CommModel.postDataByJson(getActivity(), "apply/contract/loadProductInformation", req, new RetrofitClient.ResponseCallBack<BaseListResponse<Object>>() {
            @Override
            public void onSuccess(BaseListResponse<Object> response) {
                // "0000" is the success code. Any other code only shows the server message, and
                // the list is not queried.
                if ("0000".equals(response.code)) {
                    List<Object> datas = response.data;
                    queryProductSelectList(canClose, datas);
                } else {
                    CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                    dialog.setContent(response.msg);
                    dialog.setTitle("\u63d0\u793a");
                    dialog.setButton("\u786e\u5b9a", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    dialog.build();
                    dialog.show();
                }
            }
        });
    }
    /**
     * 判断num是否相同
     *
     * @param oldNum
     * @param newNum
     * @return
     */
    public final boolean numStringEqual(String oldNum, String newNum) {
        // A blank old value counts as equal to any new value. "." and blank are read as zero.
        // compareTo ignores scale, so "1.0" and "1.00" are equal, and "." equals "0". A new value
        // that is not numeric throws NumberFormatException.
        if (StringUtil.isBlank(oldNum)) {
            return true;
        }
        if (".".equals(oldNum) || StringUtil.isBlank(oldNum)) {
            oldNum = "0";
        }
        if (".".equals(newNum) || StringUtil.isBlank(newNum)) {
            newNum = "0";
        }
        BigDecimal oldNumBigDecimal = new BigDecimal(oldNum);
        BigDecimal newNumBigDecimal = new BigDecimal(newNum);
        return oldNumBigDecimal.compareTo(newNumBigDecimal) == 0 ? true : false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Save state comes from the apply state flag "1". The add-on save flag starts with the
        // same value and is handed to the additional-amount screen.
        isSave = "1".equals(AppGlobalVariable.applyStateBean.getJrcpFlag());
        fjdIsSave = isSave;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dictionary is requested before the view is built, because the subsidy row labels are
        // looked up from dictionaryBean.
        getDicList();
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    //回填退佣信息
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data leave the current values untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 12100:
                //退佣方案
                FinanceCommitBean tem = (FinanceCommitBean) data.getSerializableExtra("bean");
                // Only the items list and contract amount are taken from the result. The rent and
                // discount lists keep their previous content.
                fjjjeBean.setItemsList(tem.getItemsList());
                fjjjeBean.setContractAmt(tem.getContractAmt());
       // Only "1" refreshes the page. With the default "0" the returned values are stored but not
       // shown.
       if ("1".equals(isSelectAdditional)) {
                    tvFjjetxCountSum.setText(fjjjeBean.getContractAmt());
                    // Combined option "2" needs the main-product rows rebuilt.
                    if (DISCOUNT_OPTION_2.equals(bean.getMainProductInfo().getDiscountOption())) {
                        initLhtx();
                    }
           //切换价格需要清除计算结果
           cleanCalculationResult();
                countFjdValue(0);//切换fjd退佣
        }
            break;
        }
    }
}
