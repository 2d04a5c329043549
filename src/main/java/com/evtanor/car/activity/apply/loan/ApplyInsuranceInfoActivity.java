/*
 * Shows and edits the insurance part of a loan contract for the application number passed in the
 * "sqbh" extra. init seeds the insurance-mode list, then getByTypes obtains the insurance
 * dictionary, either cached in AppGlobalVariable.loanDictionaryBean or fetched, and only then
 * calls getInfo. getInfo's response fills bean and triggers showData, so the dictionary is always
 * present when showData reads it. Clicks arrive in onViewClicked, whose dialogs write into
 * businessInsurance or compulsoryInsurance. Saving runs checkData, then preData to copy screen
 * values into bean, then posts bean and may open the next step.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The view fields are filled from outside by the binding class before the screen's methods use
 * them; setNodeOck and showData would fail on null fields without that.
 */
public class ApplyInsuranceInfoActivity extends BaseActivity {

    public TextView tvTbfs;//投保方式
    public LinearLayout llTbfs;
    public TextView tvSyxbxgs;//商业险保险公司
    public EditText etSyxbdh;//商业险保单号
    public LinearLayout llSyxxx;//商业险信息
    public TextView tvSyxkssj;//商业险开始时间
    public LinearLayout llSyxkssj;//商业险开始时间
    public TextView tvSyxjssj;//商业险结束时间
    public LinearLayout llSyxjssj;//商业险结束时间
    public LinearLayout llSyxsj;//商业险时间
    public TextView tvJqxbxgs;//交强险保险公司
    public EditText etJqxbdh;//交强险保单号
    public LinearLayout llJqx;//交强险
    public LinearLayout llbtnBottom;//按钮
    /**
     * These three strings are compared with an entry's insuranceMode (paper) or insuranceType
     * (business, compulsory) to pick entries and layouts.
     */
    public String paper = "paper";
    public String business = "business";
    public String compulsory = "compulsory";
    public String applyNo;
    /**
     * Holds only the paper entry added in init, so the mode dialog offers one choice and showData
     * can only translate the paper value into a title.
     */
    public List<Dictionary> insuranceModeList = new ArrayList<>();
    /**
     * Stays null until showData runs, which either takes the matching entry from the response or
     * creates a blank one in paper mode; from then on it is never null.
     */
    public ContractInfo.InsuranceInfosBean businessInsurance = null;
    /**
     * Stays null unless the response has a compulsory entry or the user picks a compulsory
     * company, which creates it lazily.
     */
    public ContractInfo.InsuranceInfosBean compulsoryInsurance = null;
    /**
     * The contract returned by getInfo; saveInfo changes this same object and sends it back, so
     * saving before getInfo succeeds has no contract to send.
     */
    public ContractInfo bean;
    public DictionaryBean dictionaryBean;

    /**
     * A null context does nothing. The "sqbh" and "LoanStateBean" extras are read again in init
     * and on the next-button click.
     */
    public static void toActivity(Activity context, String sqbh, String businessType, LoanStateBean loanStateBean) {
        if (context != null) {
            Intent intent = new Intent(context, ApplyInsuranceInfoActivity.class);
            intent.putExtra("sqbh", sqbh);
            intent.putExtra("BusinessTypeStatus", businessType);
            intent.putExtra("LoanStateBean", loanStateBean);
            context.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_insurance_info;
    }

    @Override
    public void init() {
        // In "select" mode the screen is made read-only: setNodeOck greys the rows, and
        // onViewClicked also returns early for this mode.
        if ("select".equals(getBusinessType())) {
            setNodeOck();
        }
        setTitle("保险信息");
        applyNo = getIntent().getStringExtra("sqbh");
        insuranceModeList.add(new Dictionary(paper, "纸质保单"));
        getByTypes();
        // Only when IsAttachedInfoState is "1" does AttachedInfoState choose the buttons;
        // otherwise "1" is passed, which shows save and hides next.
        LoanStateBean loanStateBean = (LoanStateBean) getSerializableExtra(
                "LoanStateBean");
        if ("1".equals(loanStateBean.getIsAttachedInfoState())) {
            setBtnVisibility(loanStateBean.getAttachedInfoState());
        } else {
            setBtnVisibility("1");
        }
    }

    public final void setNodeOck() {
        llTbfs.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
        llSyxkssj.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
        llSyxjssj.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
        etSyxbdh.setEnabled(false);
        llbtnBottom.setVisibility(View.GONE);

    }

    /**
     * The dictionary is fetched at most once per cached value; after a cache hit, getInfo runs
     * straight away with no request.
     */
    public final void getByTypes() {
        if (AppGlobalVariable.loanDictionaryBean != null) {
            dictionaryBean = AppGlobalVariable.loanDictionaryBean;
            getInfo();
        } else {
            // IdentityHashMap compares keys by reference, so wrapping "types" in new String makes
            // the key an object distinct from any other "types" literal.
            IdentityHashMap<String, String> bodyMap = new IdentityHashMap<>();
            bodyMap.put(new String("types"), "insurance");
            CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", bodyMap,
                    new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DictionaryBean> bean) {
                            // On any other code nothing follows: getInfo is not called and
                            // dictionaryBean stays null, so onViewClicked ignores every click.
                            if ("0000".equals(bean.code)) {
                                dictionaryBean = bean.getData();
                                getInfo();
                            }
                        }
                    });
        }
    }

    public final void getInfo() {
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("applyNo", applyNo);
        CommModel.postDataByFrom(getActivity(), "apply/contract/entry/info", bodyMap,
                new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ContractInfo> bean) {
                        if ("0000".equals(bean.code)) {
                            ApplyInsuranceInfoActivity.this.bean = bean.getData();
                            showData();
                        } else {
                            showToast(bean.msg);
                        }
                    }
                });
    }

    /**
     * When the list has several entries of one type, the last one wins because each match
     * overwrites the field.
     */
    public final void showData() {
        List<ContractInfo.InsuranceInfosBean> insuranceInfos = bean.getInsuranceInfos();
        for (int i = 0; i < insuranceInfos.size(); i++) {
            if (business.equals(insuranceInfos.get(i).getInsuranceType())) {
                businessInsurance = insuranceInfos.get(i);
            }
            if (compulsory.equals(insuranceInfos.get(i).getInsuranceType())) {
                compulsoryInsurance = insuranceInfos.get(i);
            }
        }

        // With a business entry the fields are filled from it; without one a blank entry in paper
        // mode is created so later clicks and preData can write into it.
        if (businessInsurance != null) {
            tvTbfs.setText(ComUtil.getDicTitleByVal(insuranceModeList, businessInsurance.getInsuranceMode()));
            tvSyxbxgs.setText(ComUtil.getDicTitleByVal(dictionaryBean.getInsurance(), businessInsurance.getInsuranceCompany()));
            etSyxbdh.setText(businessInsurance.getInsuranceNo());
            tvSyxkssj.setText(businessInsurance.getInsuranceStartTime());
            tvSyxjssj.setText(businessInsurance.getInsuranceEndTime());
            // Paper mode shows only the date section llSyxsj; any other mode hides it and shows
            // the policy section llSyxxx and llJqx instead, the same toggle the mode dialog
            // applies.
            if (paper.equals(businessInsurance.getInsuranceMode())) {
                llSyxxx.setVisibility(View.GONE);
                llJqx.setVisibility(View.GONE);
                llSyxsj.setVisibility(View.VISIBLE);
            } else {
                llSyxxx.setVisibility(View.VISIBLE);
                llJqx.setVisibility(View.VISIBLE);
                llSyxsj.setVisibility(View.GONE);
            }
        } else {
            businessInsurance = new ContractInfo.InsuranceInfosBean();
            llSyxxx.setVisibility(View.GONE);
            llJqx.setVisibility(View.GONE);
            llSyxsj.setVisibility(View.VISIBLE);
            tvTbfs.setText(ComUtil.getDicTitleByVal(insuranceModeList, paper));
            businessInsurance.setInsuranceMode(paper);
        }
    }

    /**
     * Three guards come first: read-only mode, a second tap within DisplayUtil's fast-click
     * window, and a dictionary that has not loaded yet.
     */
    public void onViewClicked(View view) {
        if ("select".equals(getBusinessType())) {
            return;
        }
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        if (dictionaryBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_apply_insurance_tbfs:
                //投保方式
                DictionaryDialog dictionaryDialog = new DictionaryDialog(getActivity(), "投保方式", tvTbfs.getText().toString(), 2, insuranceModeList,
                        new InterfaceManager.ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary bean) {
                                tvTbfs.setText(bean.getDataName());
                                businessInsurance.setInsuranceMode(bean.getDataNo());
                                // Mirrors the layout toggle in showData so the sections match the
                                // mode chosen just now.
                                if (paper.equals(bean.getDataNo())) {
                                    llSyxxx.setVisibility(View.GONE);
                                    llJqx.setVisibility(View.GONE);
                                    llSyxsj.setVisibility(View.VISIBLE);
                                } else {
                                    llSyxxx.setVisibility(View.VISIBLE);
                                    llJqx.setVisibility(View.VISIBLE);
                                    llSyxsj.setVisibility(View.GONE);
                                }
                            }
                        });
                dictionaryDialog.show();
                break;
            case R.id.ll_apply_insurance_syxbxgs:
                //商业险保险公司
                DictionaryDialog syxbxgsdialog = new DictionaryDialog(getActivity(), "商业险-保险公司", tvSyxbxgs.getText().toString(), 2,
                        dictionaryBean.getInsurance(),
                        new InterfaceManager.ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary bean) {
                                tvSyxbxgs.setText(bean.getDataName());
                                businessInsurance.setInsuranceCompany(bean.getDataNo());
                            }
                        });
                syxbxgsdialog.show();
                break;
            case R.id.ll_apply_insurance_syxkssj:
                //商业险开始时间
                TimeSelector syxkssjTimeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvSyxkssj.setText(time);
                        businessInsurance.setInsuranceStartTime(time);
                        Date date = null;
                        // The chosen time is parsed with only the date pattern, so the end date is
                        // written as date-only text.
                        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            date = simple.parse(time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);//设置日历时间
                        calendar.add(Calendar.DAY_OF_YEAR, -1);    // 往前推一天
                        calendar.add(Calendar.YEAR, 1);
                        String after = simple.format(calendar.getTime());
                        tvSyxjssj.setText(after);
                        businessInsurance.setInsuranceEndTime(after);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvSyxkssj.getText().toString(), false);
                syxkssjTimeSelector.show();
                break;
            case R.id.ll_apply_insurance_syxjssj:
                //商业险结束时间
                TimeSelector syxjssjTimeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // Setting the end date by hand overrides the value derived from the start
                        // date, with no check against it.
                        tvSyxjssj.setText(time);
                        businessInsurance.setInsuranceEndTime(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvSyxjssj.getText().toString(), false);
                syxjssjTimeSelector.show();
                break;
            case R.id.ll_apply_insurance_jqxbxgs:
                //交强险保险公司
                DictionaryDialog jqxbxgsdialog = new DictionaryDialog(getActivity(), "交强险--保险公司", tvJqxbxgs.getText().toString(), 2,
                        dictionaryBean.getInsurance(),
                        new InterfaceManager.ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary bean) {
                                tvJqxbxgs.setText(bean.getDataName());
                                // compulsoryInsurance is created on first choice so a screen with
                                // no compulsory entry can still record a company.
                                if (compulsoryInsurance == null) {
                                    compulsoryInsurance = new ContractInfo.InsuranceInfosBean();
                                }
                                compulsoryInsurance.setInsuranceCompany(bean.getDataNo());
                            }
                        });
                jqxbxgsdialog.show();
                break;
            case R.id.tv_apply_insurance_save:
                saveInfo();
                break;
            case R.id.tv_apply_insurance_next:
                // The next button passes the LoanStateBean so saveInfo opens the following screen;
                // the save button passes null and the screen only finishes.
                LoanStateBean loanStateBean = (LoanStateBean) getSerializableExtra(
                        "LoanStateBean");
                saveInfo(loanStateBean);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    public final void saveInfo() {
        saveInfo(null);
    }

    /**
     * A failed checkData shows its own toast and sends nothing; otherwise bean carries applyNo,
     * flag "temp" and, through preData, the insurance list.
     */
    public final void saveInfo(final LoanStateBean loanStateBean) {
        if (!checkData()) {
            return;
        }
        preData();
        bean.setApplyNo(applyNo);
        bean.setFlag("temp");

        BaseRequest baseRequest = new BaseRequest(bean);
        baseRequest.putStr("linkType", "insuranceInfo");
        LogUtil.d("req=" + baseRequest.toString());
        CommModel.postDataByJson(getActivity(), "apply/contract/save", baseRequest,
                new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ContractInfo> bean) {
                        if ("0000".equals(bean.code)) {
                            // With a LoanStateBean, IsAttachedInfoState "1" opens
                            // FinancingItemsActivity and anything else opens
                            // ApplyCertificateRenewalActivity, both keyed by
                            // UserSaveDataGlobal.getSqbh() rather than applyNo.
                            if (loanStateBean != null) {
                                if ("1".equals(loanStateBean.getIsAttachedInfoState())) {
                                    FinancingItemsActivity.toActivity(getActivity(), UserSaveDataGlobal.getSqbh(), getBusinessType(), loanStateBean);
                                } else {
                                    ApplyCertificateRenewalActivity.toActivity(getActivity(), UserSaveDataGlobal.getSqbh(), getBusinessType(), loanStateBean);
                                }
                            }
                            finish();
                        }
                        // The server message is toasted on success and on failure alike; only
                        // success finishes the screen.
                        showToast(bean.getMsg());
                    }

                });
    }

    /**
     * In paper mode the dates are taken from the text views; in other modes only the policy number
     * is read from etSyxbdh, while the company was already stored by its dialog.
     */
    public final void preData() {
        if (paper.equals(businessInsurance.getInsuranceMode())) {
            businessInsurance.setInsuranceStartTime(tvSyxkssj.getText().toString());
            businessInsurance.setInsuranceEndTime(tvSyxjssj.getText().toString());

        } else {
            businessInsurance.setInsuranceNo(etSyxbdh.getText().toString());
        }

        businessInsurance.setApplyNo(applyNo);
        businessInsurance.setInsuranceType(business);

        // Both branches add the same object, so the insurance list sent always holds exactly one
        // entry, businessInsurance.
        List<ContractInfo.InsuranceInfosBean> list = new ArrayList<>();
        if (paper.equals(businessInsurance.getInsuranceMode())) {
            list.add(businessInsurance);
        } else {
            list.add(businessInsurance);
        }
        bean.setInsuranceInfos(list);
    }

    /**
     * A false result from ViewUtils.isNullCharTV counts as missing here. The mode is checked
     * first, then paper mode needs both dates, and every other case, including a null
     * businessInsurance, needs company and policy number.
     */
    public final boolean checkData() {
        if (!ViewUtils.isNullCharTV(tvTbfs)) {
            showToast("投保方式不能为空！");
            return false;
        }
        if (businessInsurance != null && paper.equals(businessInsurance.getInsuranceMode())) {
            if (!ViewUtils.isNullCharTV(tvSyxkssj)) {
                showToast("商业险开始日期不能为空！");
                return false;
            }
            if (!ViewUtils.isNullCharTV(tvSyxjssj)) {
                showToast("商业险结束日期不能为空！");
                return false;
            }
        } else {
            if (!ViewUtils.isNullCharTV(tvSyxbxgs)) {
                showToast("商业险-保险公司不能为空！");
                return false;
            }
            if (!ViewUtils.isNullCharTV(etSyxbdh)) {
                showToast("商业险-保单号不能为空！");
                return false;
            }
        }

        return true;
    }


    /**
     * "0" shows only next; any other value, null included, shows only save.
     */
    public final void setBtnVisibility(String isAttachedInfoState) {
        if ("0".equals(isAttachedInfoState)) {
            findViewById(R.id.tv_apply_insurance_save).setVisibility(View.GONE);
            findViewById(R.id.tv_apply_insurance_next).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_apply_insurance_save).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_apply_insurance_next).setVisibility(View.GONE);
        }
    }
}
