/*
 * Shows and edits the financing terms of the application whose number UserSaveDataGlobal.getSqbh()
 * returns. init fetches the record through ApplyModel, and only after it arrives are the row click
 * listeners attached, the per-item amount rows built into mToOpen1 and every field filled. From
 * then on mResponse is the shared state: each picker writes the chosen code into it. Saving copies
 * the typed amounts into mResponse, validates them with checkData and normalises them with
 * preData. It then posts the whole record and, on success, fetches and redraws again. When the
 * intent's BusinessTypeStatus is "select" the page is read-only: the inputs are disabled, both
 * buttons are hidden and onClick returns at once.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ApplyCostAndMainBean;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.FinancingDataBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.bean.GetApplyFinancingBean;
import com.evtanor.car.net.response.bean.GetApplyFinancingDictionaryBean;
import com.evtanor.car.net.response.bean.GetSQJItemBean;
import com.evtanor.car.utils.AnimatorUtils;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 融资信息
 */
public class ApplyFinancingInfoActivity extends BaseActivity {
    //更多view
    public LinearLayout mToOpen1;
    public LinearLayout mToOpen2;
    /**
     * mRlOpen1 and mRlOpen2 are the header rows whose clicks expand or collapse mToOpen1 and
     * mToOpen2; mIvOpen1 and mIvOpen2 switch between the open and close icons to match.
     */
    public RelativeLayout mRlOpen1;
    public RelativeLayout mRlOpen2;
    public ImageView mIvOpen1;
    public ImageView mIvOpen2;
    /**
     * The record loaded by getApplyCostAndMainBean. Pickers and preData write into its data
     * object, and SaveApplyFinancing sends the whole object back. It stays null until the first
     * fetch succeeds.
     */
    public GetApplyFinancingBean.RspBodyBean mResponse;
    public AnimatorUtils animatorUtils;
    public ApplyModel model;
    /**
     * Row containers. setEnabled pairs each editable input with its row, so the row background
     * (white or the grey background colour) always tracks whether the input can be edited.
     */
    public LinearLayout llHkfs, llSfkp, llRzqx, llGpsgs, llGpsjg, llGpscp, llLlfs, llCzlx, llSfbl, llSfje, llWfbl, llWfje, llRze, llBzjbl, llBzjje, llBzjsfcd;
    public TextView tvHkfs, tvSfkp, tvRzqx, tvGpsgs, tvGpsjg, tvGpscp, tvLlfs, tvCzlx, tvSxfl, tvSxf, tvHjje, tvBzjbl, tvBzjje, tvBzjsfcd, tvBzjcdqs, tvFxrze, tvHgrze, tvHkpl, tvYgzj;
    /**
     * The five inputs whose editability setBlje decides from the operation type and repayment
     * method.
     */
    public EditText etSfbl, etSfje, etWfbl, etWfje, etRze;
    public TextView tvNext, tvClose;
    public DictionaryRequestListDialog dialog;
    public ViewTools viewTools;
    /**
     * One EditText per entry of mResponse.getDatas(), in the same order. SaveApplyFinancing reads
     * amounts back by index, so this list must be rebuilt whenever that list changes.
     */
    public List<EditText> etList;
    public View line1, line2, line3, line4, line5, line6, line7, line8;
    //跳转状态
    public boolean submitFlag;
    /**
     * Passed on to toApplyNodeActivity when the page is closed, after its loan-info flag is set.
     */
    public GetSQJItemBean.RspBodyBean.ItemBean itemBean;
    /**
     * The value "select" locks the page: setNodeOck, onClick, setFinancingProduct and setBlje all
     * test for it.
     */
    public String mBusinessType;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_financing_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three extras are read after super.onCreate. A missing submitFlag counts as false,
        // and a missing itemBean or type leaves the field null.
        submitFlag = getIntent().getBooleanExtra("submitFlag", false);
        itemBean = (GetSQJItemBean.RspBodyBean.ItemBean) getIntent().getSerializableExtra("itemBean");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // Read-only mode is applied here, before any data arrives; setBlje applies it again to the
        // input rows once the data is shown.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        }
    }

    @Override
    public void init() {
        setTitle(getString(R.string.ruimin_financing_info));
        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());
        viewTools = new ViewTools(getActivity());
        etList = new ArrayList<>();
        //更多
        animatorUtils = new AnimatorUtils();
        // Each header toggles its section. Opening sets the section VISIBLE before running the
        // expand animation, and the icon is swapped to match the new state.
        mRlOpen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mToOpen1.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(mToOpen1);
                    mIvOpen1.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    mToOpen1.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(mToOpen1);
                    mIvOpen1.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
            }
        });
        mRlOpen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mToOpen2.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(mToOpen2);
                    mIvOpen2.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    mToOpen2.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(mToOpen2);
                    mIvOpen2.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
            }
        });
        // The close button starts hidden unless the caller passed submitFlag.
        tvClose.setVisibility(submitFlag ? View.VISIBLE : View.GONE);
        // Starts the first load; the rest of the page is wired only in the callback.
        getApplyCostAndMainBean();
    }

    public final void getApplyCostAndMainBean() {
        // The fetch request carries only the application number.
        BaseRequest requestParam = new BaseRequest(UserSaveDataGlobal.getSqbh());
        LogUtil.d("requestParam=" + requestParam.toString());
        model.getOrSaveApplyFinancing(getActivity(), "getFinancingInfo", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                // A null result leaves mResponse unset. The row listeners are then never attached
                // and the fields stay empty, so no handler can reach a null mResponse.
                if (object != null) {
                    mResponse = (GetApplyFinancingBean.RspBodyBean) object;
                    // The listeners are attached only after mResponse is assigned, because the
                    // pickers, save and validation all read it. Each later reload attaches the
                    // same listeners again.
                    setClick();
                    setFinancingProduct();
                }
            }
        });
    }

    /**
     * Hides save and close and disables the five inputs for read-only mode. The picker rows remain
     * clickable, but onClick ignores them in this mode.
     */
    public final void setNodeOck() {
        tvNext.setVisibility(View.GONE);
        tvClose.setVisibility(View.GONE);
        etSfbl.setEnabled(false);
        etSfje.setEnabled(false);
        etWfbl.setEnabled(false);
        etWfje.setEnabled(false);
        etRze.setEnabled(false);
    }

    /**
     * Only the picker rows and the two buttons get listeners. The repayment frequency, repayment
     * method and invoice rows get none, so they are display-only on this page.
     */
    public final void setClick() {
        llRzqx.setOnClickListener(this);
        llGpsjg.setOnClickListener(this);
        llGpscp.setOnClickListener(this);
        llLlfs.setOnClickListener(this);
        llCzlx.setOnClickListener(this);
        llBzjbl.setOnClickListener(this);
        llBzjsfcd.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // In read-only mode every click is swallowed, even though super.onClick has already run.
        if ("select".equals(mBusinessType)) {
            return;//已锁定状态，不可操作
        }
        // Drops a click that follows too closely on the previous one, so a double tap cannot fire
        // two saves or open two dialogs.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_apply_financing_info_next) {
            //保存
            SaveApplyFinancing();
        } else if (id == R.id.tv_apply_financing_info_close) {
            //返回
            if (UserSaveDataGlobal.getApplyNode() == 1 || UserSaveDataGlobal.getApplyNode() == 2) {
                UserSaveDataGlobal.setApplyNode(3);
            }
            // Marks the loan info as done on the shared item before returning to the step list,
            // then finishes this page.
            itemBean.setLoanInfo(true);
            toApplyNodeActivity(itemBean, mBusinessType);
            finish();
        } else if (id == R.id.ll_apply_financing_info_rzqx) {//融资期限
            // Each picker call passes the dialog title, the current text as the preselected value,
            // the parameter type and dictionary number for the request, and a type code that
            // selects which field the result updates.
            getApplyFinancingDictionary("分期期限", tvRzqx.getText().toString(), "08", "1010004", 10016);
        } else if (id == R.id.ll_apply_financing_info_gpsjg) {//GPS价格
            // GPS price and product can be picked only when gpsIsInstalled is non-empty and not
            // "0", and only after a term is chosen, because both lists are requested by term.
            if (!TextUtil.isEmpty(mResponse.getData().getGpsIsInstalled()) && !mResponse.getData().getGpsIsInstalled().equals("0")) {
                if (!ViewUtils.isNullCharTV(tvRzqx)) {
                    showToast("请先选择分期期限");
                    return;
                }
                // The GPS count shown in tvGpsgs is sent as the count, and the term is the code
                // held in mResponse, not the label.
                getGPSPriceList(tvGpsgs.getText().toString().trim(), mResponse.getData().getLoanPeriod());
            }
        } else if (id == R.id.ll_apply_financing_info_gpscp) {//GPS产品
            if (!TextUtil.isEmpty(mResponse.getData().getGpsIsInstalled()) && !mResponse.getData().getGpsIsInstalled().equals("0")) {
                if (!ViewUtils.isNullCharTV(tvRzqx)) {
                    showToast("请先选择分期期限");
                    return;
                }
                getGpsProductList(mResponse.getData().getLoanPeriod());
            }
        } else if (id == R.id.ll_apply_financing_info_llfs) {//利率方式
            getApplyFinancingDictionary("利率方式", tvLlfs.getText().toString(), "5", "1010012", 12055);
        } else if (id == R.id.ll_apply_financing_info_czlx) {//操作类型
            // The operation type can be chosen only once a repayment method is shown, because
            // setBlje needs both values to decide which inputs to unlock.
            if (!ViewUtils.isNullCharTV(tvHkfs)) {
                showToast("请先选择还款方式");
                return;
            }
            dialog.queryDataDic("1010067", "操作类型", tvCzlx.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary bean) {
                    tvCzlx.setText(bean.getDataName());
                    // The code is stored before setBlje runs, so the input rows switch at once to
                    // match the new operation type.
                    mResponse.getData().setOpType(bean.getDataNo());
                    setBlje(mResponse.getData().getOpType(), mResponse.getData().getRepaymentMethod());
                }
            });
        } else if (id == R.id.ll_apply_financing_info_bzjbl) {//保证金比例
            getApplyFinancingDictionary("保证金比例", tvBzjbl.getText().toString(), "16", "1010063", 12056);
        } else if (id == R.id.ll_apply_financing_info_bzjsfcd) {//保证金是否冲抵
            getApplyFinancingDictionary("保证金是否冲抵", tvBzjsfcd.getText().toString(), "19", "1010082", 10033);
        }
    }

    /**
     * 获取字典类信息
     */
    public final void getApplyFinancingDictionary(String title, String content, String paramType, String dicNo, int type) {
        //请求参数
        String prdCode = mResponse.getData().getPrdCode();
        // The query combines the product code from the loaded record with this picker's parameter
        // type and dictionary number, under the application number.
        String requestnum = UserSaveDataGlobal.getSqbh();
        Map<String, String> map = new HashMap<>();
        map.put("prdCode", prdCode);
        map.put("paramType", paramType);
        map.put("dicNo", dicNo);
        BaseRequest requestParam = new BaseRequest(map, requestnum);
        LogUtil.d("requestParam=" + requestParam.toString());
        model.getApplyFinancingDictionary(getActivity(), "getFinancingPrdInfo", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                // A null result shows a "no data" toast instead of a dialog. A non-null list, even
                // an empty one, is turned into Dictionary entries and shown.
                if (object != null) {
                    List<GetApplyFinancingDictionaryBean.RspBodyBean.DataBean.PrdInfo> list = (List<GetApplyFinancingDictionaryBean.RspBodyBean.DataBean.PrdInfo>) object;
                    new DictionaryDialog(getActivity(), title, content, 2, prdInfoList2DictionaryList(list), new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary bean) {
                            // The type code decides which label and which code field of mResponse
                            // get the choice. An unknown code updates nothing.
                            switch (type) {
                                case 10016://分期期限
                                    tvRzqx.setText(bean.getDataName());
                                    mResponse.getData().setLoanPeriod(bean.getDataNo());
                                    // A new term makes the earlier GPS choices stale, because
                                    // their lists depend on the term. Both labels and both codes
                                    // are cleared so that checkData requires them to be picked
                                    // again.
                                    if (!TextUtil.isEmpty(mResponse.getData().getGpsIsInstalled()) && !mResponse.getData().getGpsIsInstalled().equals("0")) {
                                        tvGpsjg.setText("");
                                        mResponse.getData().setGpsPrice("");
                                        tvGpscp.setText("");
                                        mResponse.getData().setGpsProductId("");
                                    }
                                    break;
                                case 10033://保证金是否冲抵
                                    tvBzjsfcd.setText(bean.getDataName());
                                    mResponse.getData().setBailcd(bean.getDataNo());
                                    break;
                                case 12055://利率方式
                                    tvLlfs.setText(bean.getDataName());
                                    mResponse.getData().setInterestRate(bean.getDataNo());
                                    break;
                                case 12056://保证金比例
                                    tvBzjbl.setText(bean.getDataName());
                                    mResponse.getData().setBailRate(bean.getDataNo());
                                    break;
                            }
                        }
                    }).show();
                } else {
                    showToast("暂无数据");
                }
            }
        });
    }

    /**
     * Maps each entry to a Dictionary of its code and display name, keeping the server's order.
     */
    public final List<Dictionary> prdInfoList2DictionaryList(List<GetApplyFinancingDictionaryBean.RspBodyBean.DataBean.PrdInfo> list) {
        List<Dictionary> dictionaryList = new ArrayList<>();
        for (GetApplyFinancingDictionaryBean.RspBodyBean.DataBean.PrdInfo b : list) {
            Dictionary bean = new Dictionary(b.getDicNo(), b.getDicName());
            dictionaryList.add(bean);
        }
        return dictionaryList;
    }

    /**
     * 获取GPS价格
     */
    public final void getGPSPriceList(String gpsNum, String financeTerm) {
        // The price list is keyed by GPS count and term. The chosen price string is stored as both
        // the shown text and the value saved.
        String requestnum = UserSaveDataGlobal.getSqbh();
        Map<String, String> map = new HashMap<>();
        map.put("gpsNum", gpsNum);
        map.put("financeTerm", financeTerm);
        BaseRequest requestParam = new BaseRequest(map, requestnum);
        LogUtil.d("requestParam=" + requestParam.toString());
        model.getGpsProductList(getActivity(), "getGPSPriceInfo", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                if (object != null) {
                    List<GetApplyFinancingDictionaryBean.RspBodyBean.GpsPrd> list = (List<GetApplyFinancingDictionaryBean.RspBodyBean.GpsPrd>) object;
                    new DictionaryDialog(getActivity(), "GPS价格", tvGpsjg.getText().toString().trim(), 2, gpsPrice2DictionaryList(list), new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary bean) {
                            tvGpsjg.setText(bean.getDataName());
                            mResponse.getData().setGpsPrice(bean.getDataNo());
                        }
                    }).show();
                } else {
                    showToast("暂无数据");
                }
            }
        });
    }

    /**
     * A price entry has no separate code, so the price string serves as both the key and the
     * label.
     */
    public final List<Dictionary> gpsPrice2DictionaryList(List<GetApplyFinancingDictionaryBean.RspBodyBean.GpsPrd> list) {
        List<Dictionary> dictionaryList = new ArrayList<>();
        for (GetApplyFinancingDictionaryBean.RspBodyBean.GpsPrd b : list) {
            Dictionary bean = new Dictionary(b.getGpsPrice(), b.getGpsPrice());
            dictionaryList.add(bean);
        }
        return dictionaryList;
    }

    /**
     * 获取GPS产品
     */
    public final void getGpsProductList(String financeTerm) {
        String requestnum = UserSaveDataGlobal.getSqbh();
        Map<String, String> map = new HashMap<>();
        map.put("financeTerm", financeTerm);
        BaseRequest requestParam = new BaseRequest(map, requestnum);
        LogUtil.d("requestParam=" + requestParam.toString());
        // The product list is keyed only by term. The product code is stored, and the product name
        // is shown.
        model.getGpsProductList(getActivity(), "getGPSProductInfo", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                if (object != null) {
                    List<GetApplyFinancingDictionaryBean.RspBodyBean.GpsPrd> list = (List<GetApplyFinancingDictionaryBean.RspBodyBean.GpsPrd>) object;
                    new DictionaryDialog(getActivity(), "GPS产品", tvGpscp.getText().toString().trim(), 2, gpsPrd2DictionaryList(list), new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary bean) {
                            tvGpscp.setText(bean.getDataName());
                            mResponse.getData().setGpsProductId(bean.getDataNo());
                        }
                    }).show();
                } else {
                    showToast("暂无数据");
                }
            }
        });
    }

    /**
     * Maps each GPS product to a Dictionary of its product code and name.
     */
    public final List<Dictionary> gpsPrd2DictionaryList(List<GetApplyFinancingDictionaryBean.RspBodyBean.GpsPrd> list) {
        List<Dictionary> dictionaryList = new ArrayList<>();
        for (GetApplyFinancingDictionaryBean.RspBodyBean.GpsPrd b : list) {
            Dictionary bean = new Dictionary(b.getGpsPrdCode(), b.getGpsPrdName());
            dictionaryList.add(bean);
        }
        return dictionaryList;
    }

    /**
     * Rebuilds the item rows from scratch. Views and etList are cleared together so their indices
     * keep matching getDatas(). Then it shows the total and the rest of the fields.
     */
    public final void setFinancingProduct() {
        List<FinancingDataBean> data = mResponse.getDatas();
        mToOpen1.removeAllViews();
        etList.clear();
        for (FinancingDataBean bean : data) {
            // Each item gets one input row, prefilled with its amount grouped by
            // StringUtil.addComma and editable unless the page is in "select" mode.
            etList.add(viewTools.setEdittextItem(mToOpen1, mBusinessType != null && "select".equals(mBusinessType) ? false : true, true, bean.getFinName(), StringUtil.addComma(bean.getFinAmt()), 0, true));
        }
        countSum(data);
        showApplyCostAndMainBeanData(mResponse.getData());
    }

    /**
     * Adds the amounts with ExactComputationByLong, starting from "0". For example, "1000" and
     * "2500" give "3500", which is shown after the 总额 prefix. An empty list shows 0.
     */
    public final void countSum(List<FinancingDataBean> data) {
        String sum = "0";
        for (int i = 0; i < data.size(); i++) {
            sum = ExactComputationByLong.add(sum, data.get(i).getFinAmt());
        }
        tvHjje.setText("总额：" + StringUtil.addComma(sum));
    }

    /**
     * Copies every display name and amount from the record into the views. Amounts pass through
     * addComma, and rates are shown as they are. At the end, setBlje sets which inputs are
     * editable.
     */
    public final void showApplyCostAndMainBeanData(ApplyCostAndMainBean data) {
        tvHkpl.setText(data.getFrequencyName());//还款频率
        tvHkfs.setText(data.getRepaymentMethodName());//还款方式
        tvSfkp.setText(data.getWhetherInvoiceName());//是否开票
        tvRzqx.setText(data.getLoanPeriodName());//融资期限
        // The GPS count shows the record's own count when it is non-empty and not "0". Otherwise
        // it shows "0" when GPS is not installed and "2" in every other case. For example, count
        // "0" with installed "1" shows "2", and an empty count with installed "0" shows "0".
        String gpsIsInstalled = "2";
        if (!TextUtil.isEmpty(data.getGpsIsInstalled()) && data.getGpsIsInstalled().equals("0")) {
            gpsIsInstalled = "0";
        }
        tvGpsgs.setText(!TextUtil.isEmpty(data.getGpsNum()) && !data.getGpsNum().equals("0") ? data.getGpsNum() : gpsIsInstalled);//GPS个数
        // Both GPS rows start greyed with no hint and turn white with a select hint only when GPS
        // is installed, matching the gate that onClick uses.
        llGpsjg.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackground));
        tvGpsjg.setHint("");
        llGpscp.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackground));
        tvGpscp.setHint("");
        if (!TextUtil.isEmpty(mResponse.getData().getGpsIsInstalled()) && !mResponse.getData().getGpsIsInstalled().equals("0")) {
            llGpsjg.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
            tvGpsjg.setHint("请选择");
            llGpscp.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
            tvGpscp.setHint("请选择");
        }
        tvGpsjg.setText(data.getGpsPrice());//GPS价格方案
        tvGpscp.setText(data.getGpsProductName());//GPS产品方案
        tvLlfs.setText(data.getInterestRateName());//利率方式
        tvCzlx.setText(data.getOpTypeName());//操作类型
        etSfbl.setText(data.getDownPayRate());//首付比例
        etSfje.setText(StringUtil.addComma(data.getDownPayAmount()));//首付金额
        etWfbl.setText(data.getTailPayRate());//尾付比例
        etWfje.setText(StringUtil.addComma(data.getTailPayAmount()));//尾付金额
        tvSxfl.setText(data.getFeeRate());//手续费率
        tvSxf.setText(StringUtil.addComma(data.getFeeAmount()));//手续费
        tvBzjbl.setText(data.getBailRateName());//保证金比例
        tvBzjje.setText(StringUtil.addComma(data.getBailAmount()));//保证金金额
        tvBzjsfcd.setText(data.getBailcdName());//保证金是否冲抵
        tvBzjcdqs.setText(data.getBailcdqs());//保证金冲抵期数
        tvFxrze.setText(StringUtil.addComma(data.getRiskFinancingAmount()));//风险融资额
        etRze.setText(StringUtil.addComma(data.getFinancingAmount()));//融资额
        tvYgzj.setText(StringUtil.addComma(data.getMonthlyRent()));//月供租金
        tvHgrze.setText(StringUtil.addComma(data.getPurchaseFinancingAmount()));//回购融资额
        // The record's operation type and repayment method decide which inputs are unlocked.
        setBlje(data.getOpType(), data.getRepaymentMethod());
    }

    /**
     * Decides which of the five inputs are editable. In "select" mode, or with an empty operation
     * type, all are locked. Type "1" unlocks the down-payment rate, type "2" the down-payment
     * amount, and any other non-empty type unlocks only the financing amount.
     */
    public final void setBlje(String opType, String repaymentMethod) {
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setEnabled(false, llSfbl, etSfbl);
            setEnabled(false, llSfje, etSfje);
            setEnabled(false, llWfbl, etWfbl);
            setEnabled(false, llWfje, etWfje);
            setEnabled(false, llRze, etRze);
        } else {
            if (!TextUtil.isEmpty(opType)) {
                if (opType.equals("1")) {
                    setEnabled(false, llSfje, etSfje);
                    setEnabled(false, llWfje, etWfje);
                    setEnabled(true, llSfbl, etSfbl);
                    // The tail-payment input follows the same choice of rate or amount, but it is
                    // unlocked only when the repayment method is "2" (尾付款).
                    if (!TextUtil.isEmpty(repaymentMethod) && repaymentMethod.equals("2")) {//尾付款
                        setEnabled(true, llWfbl, etWfbl);//尾付比例
                    } else {
                        setEnabled(false, llWfbl, etWfbl);
                    }
                    setEnabled(false, llRze, etRze);
                } else if (opType.equals("2")) {
                    setEnabled(false, llSfbl, etSfbl);
                    setEnabled(false, llWfbl, etWfbl);
                    setEnabled(true, llSfje, etSfje);
                    if (!TextUtil.isEmpty(repaymentMethod) && repaymentMethod.equals("2")) {//尾付款
                        setEnabled(true, llWfje, etWfje);//尾付金额
                    } else {
                        setEnabled(false, llWfje, etWfje);
                    }
                    setEnabled(false, llRze, etRze);
                } else {
                    setEnabled(false, llSfbl, etSfbl);
                    setEnabled(false, llSfje, etSfje);
                    setEnabled(false, llWfbl, etWfbl);
                    setEnabled(false, llWfje, etWfje);
                    setEnabled(true, llRze, etRze);
                }
            } else {
                // With no operation type chosen yet, nothing can be typed. onClick then requires
                // the repayment method before it offers the operation type.
                setEnabled(false, llSfbl, etSfbl);
                setEnabled(false, llSfje, etSfje);
                setEnabled(false, llWfbl, etWfbl);
                setEnabled(false, llWfje, etWfje);
                setEnabled(false, llRze, etRze);
            }
        }
    }

    /**
     * Sets editability and row background together: a white row is editable, and a row in the grey
     * background colour is not.
     */
    public final void setEnabled(boolean flag, LinearLayout linearLayout, EditText editText) {
        if (flag) {
            linearLayout.setBackgroundResource(R.color.ruimin_cWhite);
            editText.setEnabled(true);
        } else {
            linearLayout.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackground));
            editText.setEnabled(false);
        }
    }

    /**
     * Copies each item's typed amount into mResponse, without commas, stopping at the first empty
     * one. These copies are already written when checkData rejects the form. If it passes, preData
     * fills the remaining amounts and the record is posted.
     */
    public final void SaveApplyFinancing() {
        List<FinancingDataBean> data = mResponse.getDatas();
        for (int i = 0; i < data.size(); i++) {
            FinancingDataBean bean = data.get(i);
            // etList index i matches getDatas() index i, because setFinancingProduct builds both
            // in one loop.
            if (TextUtil.isEmpty(etList.get(i).getText().toString().trim())) {
                showToast(bean.getFinName() + "不能为空！");
                return;
            }
            bean.setFinAmt(StringUtil.removeComma(etList.get(i).getText().toString().trim()));
            mResponse.getDatas().set(i, bean);
        }
        //校验数据
        if (!checkData()) {
            return;
        }
        // preData runs only after validation passes, so blank fields become "0" only in a record
        // that is about to be sent.
        preData();
        // The whole loaded record, now carrying the user's choices, is sent with the
        // "productTrialRent" action.
        SaveBeanRequest requestParam = new SaveBeanRequest("0", mResponse);
        model.getOrSaveApplyFinancing(getActivity(), "productTrialRent", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                // On success the close button appears and the record is fetched again. mResponse
                // is replaced, the item rows are rebuilt and every field shows what that fetch
                // returns.
                if (object != null) {
                    tvClose.setVisibility(View.VISIBLE);
                    getApplyCostAndMainBean();
                }
            }
        });
    }

    /**
     * Moves the typed values into mResponse. An empty field becomes "0"; amounts have their
     * grouping commas removed, while rates and the GPS count are taken as typed.
     */
    public final void preData() {
        //GPS个数
        String gpsNum = TextUtil.isEmpty(tvGpsgs.getText().toString().trim()) ? "0" : tvGpsgs.getText().toString().trim();
        mResponse.getData().setGpsNum(gpsNum);

        String downPayRate = TextUtil.isEmpty(etSfbl.getText().toString().trim()) ? "0" : etSfbl.getText().toString().trim();
        mResponse.getData().setDownPayRate(downPayRate);

        String downPayAmount = TextUtil.isEmpty(etSfje.getText().toString().trim()) ? "0" : StringUtil.removeComma(etSfje.getText().toString().trim());
        mResponse.getData().setDownPayAmount(downPayAmount);

        String tailPayRate = TextUtil.isEmpty(etWfbl.getText().toString().trim()) ? "0" : etWfbl.getText().toString().trim();
        mResponse.getData().setTailPayRate(tailPayRate);

        String tailPayAmount = TextUtil.isEmpty(etWfje.getText().toString().trim()) ? "0" : StringUtil.removeComma(etWfje.getText().toString().trim());
        mResponse.getData().setTailPayAmount(tailPayAmount);

        String financingAmount = TextUtil.isEmpty(etRze.getText().toString().trim()) ? "0" : StringUtil.removeComma(etRze.getText().toString().trim());
        mResponse.getData().setFinancingAmount(financingAmount);
    }

    /**
     * Checks the fields in a fixed order and stops at the first gap with a toast naming it. A
     * field counts as filled when ViewUtils.isNullCharTV returns true for it.
     */
    public final boolean checkData() {
        //分期期限
        if (!ViewUtils.isNullCharTV(tvRzqx)) {
            showToast("请选择分期期限");
            return false;
        }
        //GPS
        if (!TextUtil.isEmpty(mResponse.getData().getGpsIsInstalled()) && !mResponse.getData().getGpsIsInstalled().equals("0")) {
            if (!ViewUtils.isNullCharTV(tvGpsjg)) {
                showToast("请选择GPS价格");
                return false;
            }
            if (!ViewUtils.isNullCharTV(tvGpscp)) {
                showToast("请选择GPS产品");
                return false;
            }
        }
        //利率方式
        if (!ViewUtils.isNullCharTV(tvLlfs)) {
            showToast("请选择利率方式");
            return false;
        }
        //操作类型
        if (!ViewUtils.isNullCharTV(tvCzlx)) {
            showToast("请选择操作类型");
            return false;
        }
        //是否按比例调整首付
        if (mResponse.getData().getOpType().equals("1")) {//是
            //首付比例
            if (!ViewUtils.isNullCharTV(etSfbl)) {
                // Operation type "1" requires the down-payment rate, and the tail rate too when
                // the repayment method is "2".
                showToast("请输入首付比例");
                return false;
            }
            // With "0" and "100" as the first arguments, these two comparisons reject a rate below
            // 0% or above 100%, as their toasts say.
            if (ExactComputationByLong.compareGreaterThan("0", etSfbl.getText().toString().trim())) {
                showToast("首付比例不能小于0%");
                return false;
            }
            if (ExactComputationByLong.compareLessThan("100", etSfbl.getText().toString().trim())) {
                showToast("首付比例不能大于100%");
                return false;
            }
            //还款方式
            if (mResponse.getData().getRepaymentMethod().equals("2")) {//尾付款
                //尾付款比例
                if (!ViewUtils.isNullCharTV(etWfbl)) {
                    showToast("请输入尾付比例");
                    return false;
                }
                if (ExactComputationByLong.compareGreaterThan("0", etWfbl.getText().toString().trim())) {
                    showToast("尾付比例不能小于0%");
                    return false;
                }
                if (ExactComputationByLong.compareLessThan("100", etWfbl.getText().toString().trim())) {
                    showToast("尾付比例不能大于100%");
                    return false;
                }
            }
        } else if (mResponse.getData().getOpType().equals("2")) {//否
            //首付金额
            if (!ViewUtils.isNullCharTV(etSfje)) {
                // Operation type "2" requires the amounts instead of the rates, and no range is
                // checked for them.
                showToast("请输入首付金额");
                return false;
            }
            //还款方式
            if (mResponse.getData().getRepaymentMethod().equals("2")) {//尾付款
                //尾付款金额
                if (!ViewUtils.isNullCharTV(etWfje)) {
                    showToast("请输入尾付金额");
                    return false;
                }
            }
        } else {
            //融资额
            if (!ViewUtils.isNullCharTV(etRze)) {
                // Any other operation type requires only the financing amount, the one input that
                // setBlje unlocks in that case.
                showToast("请输入分期总额");
                return false;
            }
        }
        //保证金比例
        if (!ViewUtils.isNullCharTV(tvBzjbl)) {
            // The deposit rate and deposit offset are checked last, whatever the operation type.
            showToast("请选择保证金比例");
            return false;
        }
        //保证金是否冲抵
        if (!ViewUtils.isNullCharTV(tvBzjsfcd)) {
            showToast("请选择保证金是否冲抵");
            return false;
        }
        return true;
    }
}
