/*
 * Shows and edits one customer's work details for the role picked by type, either editable or
 * read-only when opened with "select". init reads the arguments, picks the save-or-next label from
 * a shared state flag, then loads saved work info from the server; when that info has a jobs type,
 * a dictionary lookup runs first and the form is filled only after it returns. Dialog picks write
 * codes straight into customerBean, while typed fields are copied in by preWorkData just before
 * saveWorkInfo posts the bean. A successful save either closes the host activity or marks the
 * role's work step done and asks the host to show view 2.
 */
package com.evtanor.car.fragment.reportorder.custom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.reportorder.ReportCustomerBasicActivity;
import com.evtanor.car.activity.reportorder.ReportCustomerBorrowerGuarantorActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.CustomerBean;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields are public so the generated ReportCustomerWorkInfoFragment_ViewBinding can assign them;
 * they are null until binding and again after unbind.
 */
public class ReportCustomerWorkInfoFragment extends BaseFragment {

    public LinearLayout llDwmc;  // 单位名称布局
    public EditText etDwmc;    // 单位名称
    public LinearLayout llDwxz;  // 单位性质布局
    public TextView tvDwxz;     // 单位性质
    public LinearLayout llHylx;  // 行业类型布局
    public TextView tvHylx;     // 行业类型
    public LinearLayout llZw;    // 职务布局
    public TextView tvZw;       // 职务
    public LinearLayout llBrysr; // 本人月收入布局
    public EditText etBrysr;    // 本人月收入
    public LinearLayout llGznx;  // 工作年限布局
    public EditText etGznx;     // 工作年限

    public TextView tvWorkSave;

    /**
     * Bean sent on save: init creates an empty one, a successful load replaces it whole, and
     * dialog picks and preWorkData write into its personal info.
     */
    public CustomerBean customerBean;
    /**
     * Option lists for the three dialogs, also used by showData to map stored codes back to
     * titles; it comes from the arguments and must be non-null when a dialog opens or showData
     * runs.
     */
    public DictionaryBean dictionaryBean;

    /**
     * Raised once init has set up the views, so onCreate refetches only on an instance that
     * already ran init.
     */
    public boolean isInitFinish = false;

    /**
     * Customer role: 1, 2 or any other value (third branch); it is also sent as custRole with a
     * leading zero, e.g. 2 becomes "02".
     */
    public int type;
    /**
     * Holds "select" for read-only mode; init turns every other value, null included, into "", so
     * later checks compare only against "select".
     */
    public String mBusinessType;

    public List<Dictionary> dictionaryJobsDetail;

    /**
     * Copy of a state flag for this role: "1" makes a successful save close the host activity, any
     * other value makes it advance to the next view.
     */
    public String nextStatus = "";

    public ReportCustomerWorkInfoFragment() {

    }

    /**
     * The argument keys here must match the ones init reads; a missing type falls back to 1 there.
     */
    public static ReportCustomerWorkInfoFragment newInstance(String businessTypeStatus, int type,
                                                             DictionaryBean dictionaryBean) {
        ReportCustomerWorkInfoFragment renterBasicInfoFragment = new ReportCustomerWorkInfoFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("BusinessTypeStatus", businessTypeStatus);
        arguments.putSerializable("dictionaryBean", dictionaryBean);
        renterBasicInfoFragment.setArguments(arguments);
        return renterBasicInfoFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_report_customer_work_info;
    }

    @Override
    public void init() {

        Bundle arguments = getArguments();
        type = arguments.getInt("type", 1);
        mBusinessType = arguments.getString("BusinessTypeStatus");
        dictionaryBean = (DictionaryBean)arguments.getSerializable("dictionaryBean");

        //只读操作
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else {
            mBusinessType = "";
        }

        customerBean = new CustomerBean();
        customerBean.setPersonalInfo(new CustomerBean.PersonalInfoBean());

        // Picks the flag for this role from the shared application state; every type other than 1
        // and 2 uses the third getter.
        if (type == 1) {
            nextStatus = AppGlobalVariable.applyStateBean.getMainManAddressState();
        } else if (type == 2) {
            nextStatus = AppGlobalVariable.applyStateBean.getWereBorrowedAddressState();
        } else {
            nextStatus = AppGlobalVariable.applyStateBean.getGuarantorAddressState();
        }

        if ("1".equals(this.nextStatus)) {
            tvWorkSave.setText(getResources().getString(R.string.ruimin_save));
        } else {
            tvWorkSave.setText(getResources().getString(R.string.ruimin_next_step));
        }

        LogUtil.d("init----------------");
        isInitFinish = true;
        getCustInfoJbxx();

        // Strips leading zeros as the user types: "007" becomes 7 through parseInt and is written
        // back as "7". That setText fires this watcher again, but a one-character text ends the
        // loop, and a lone "0" is kept.
        etGznx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 去掉工作年限的前导零
                if (s.toString().trim().length() > 1 && s.toString().startsWith("0")) {
                    etGznx.setText(Integer.parseInt(s.toString()) + "");
                    // Puts the cursor back at the end after the rewrite so typing continues from
                    // there.
                    etGznx.setSelection(etGznx.getText().length());
                }
            }
        });

    }

    /**
     * Reloads work info only when init has already run on this instance; otherwise nothing is
     * fetched here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("onCreate----------------");
        if (isInitFinish) {
            getCustInfoJbxx();
        }
    }

    /**
     * Single handler for the three dialog rows and the save button, wired by the view binding
     * class. It does nothing in read-only mode or on a fast double tap. A dialog pick shows the
     * entry's name and stores its code in personal info, so the shown text and the saved value
     * change together.
     */
    public void onViewClicked(View view) {
        if ("select".equals(mBusinessType)) { // 只查看
            return;
        }

        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.tv_renter_work_info_save) {
            saveWorkInfo();
        } else if (id == R.id.ll_renter_basic_info_dwxz) {
            DictionaryDialog dictionaryDialog = new DictionaryDialog(getActivity(), "单位性质", tvDwxz.getText().toString(), 2, dictionaryBean.getUnitNature(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvDwxz.setText(dictionary.getDataName());
                    customerBean.getPersonalInfo().setUnitNature(dictionary.getDataNo());
                }
            });
            dictionaryDialog.show();
        } else if (id == R.id.ll_renter_basic_info_hylx) {
            DictionaryDialog dictionaryDialog2 = new DictionaryDialog(getActivity(), "行业类型", tvHylx.getText().toString(), 2, dictionaryBean.getIndustryType(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvHylx.setText(dictionary.getDataName());
                    customerBean.getPersonalInfo().setIndustryType(dictionary.getDataNo());
                }
            });
            dictionaryDialog2.show();
        } else if (id == R.id.ll_renter_basic_info_zw) {
            DictionaryDialog dictionaryDialog3 = new DictionaryDialog(getActivity(), "职务", tvZw.getText().toString(), 2, dictionaryBean.getPosition(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvZw.setText(dictionary.getDataName());
                    customerBean.getPersonalInfo().setPosition(dictionary.getDataNo());
                }
            });
            dictionaryDialog3.show();
        }
    }

    /**
     * Copies the typed fields into customerBean and stamps the application number and role. Work
     * age passes through parseInt, so "05" is stored as "5"; saveWorkInfo calls this only after
     * checkData passes, because parseInt would throw on an empty work-age field.
     */
    public final void preWorkData() {
        customerBean.getPersonalInfo().setUnitName(etDwmc.getText().toString()); // 单位名称
        customerBean.getPersonalInfo().setMonthlyIncome(etBrysr.getText().toString());  // 本人月收入
        customerBean.getPersonalInfo().setWorkAge(Integer.parseInt(etGznx.getText().toString()) + ""); // 工作年限

        customerBean.setApplyNo(UserSaveDataGlobal.getSqbh());  // 获取申请编号
        customerBean.setCustRole("0" + type + "");   // 客户角色
    }

    /**
     * Validates, fills the bean, then posts it; nothing is sent if a check fails.
     */
    public final void saveWorkInfo() {
        if (!checkData()) {
            return;
        }

        preWorkData();
        SaveBeanRequest saveBeanRequest = new SaveBeanRequest(customerBean);
        CommModel.getDataByJson(getActivity(), "apply/cust/saveCustomerWorkInfo", saveBeanRequest, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {

            @Override
            public void onSuccess(BaseResponse<NoneBean> response) {
                // "0000" is the success code; any other code shows the server's message and leaves
                // the form as it is.
                if ("0000".equals(response.code)) {
                    showToast(getString(R.string.ruimin_save_success));
                    if ("1".equals(nextStatus)) {
                        getActivity().finish();
                    } else {
                        // The host cast depends on type: type 1 expects
                        // ReportCustomerBasicActivity, every other type
                        // ReportCustomerBorrowerGuarantorActivity. Each branch marks its own
                        // role's work state "1" before switching the host to view 2.
                        if (type == 1) {
                            AppGlobalVariable.applyStateBean.setMainManWorkState("1");
                            ((ReportCustomerBasicActivity) getActivity()).showInfoView(2);
                        } else if (type == 2) {
                            AppGlobalVariable.applyStateBean.setWereBorrowedWorkState("1");
                            ((ReportCustomerBorrowerGuarantorActivity) getActivity()).showInfoView(2);
                        } else {
                            AppGlobalVariable.applyStateBean.setGuarantorWorkState("1");
                            ((ReportCustomerBorrowerGuarantorActivity) getActivity()).showInfoView(2);
                        }
                    }
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * 校验数据
     */
    public final boolean checkData() {
        // Checks run in form order and stop at the first field that fails ViewUtils.isNullCharTV,
        // so only one message shows at a time.
        if (!ViewUtils.isNullCharTV(etDwmc)) {
            showToast("单位名称不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvDwxz)) {
            showToast("单位性质不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvHylx)) {
            showToast("行业类型不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvZw)) {
            showToast("职务不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etBrysr)) {
            showToast("本人月收入不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etGznx)) {
            showToast("工作年限不能为空");
            return false;
        }
        return true;
    }


    // 获取工作信息
    public final void getCustInfoJbxx() {
        // Loads saved work info for this application and role; the key "bussinessType" is sent
        // spelled as written.
        BaseRequest getCustInfoJbxxRequest = new BaseRequest();

        getCustInfoJbxxRequest.putStr("applyNo", UserSaveDataGlobal.getSqbh());
        getCustInfoJbxxRequest.putStr("custRole", "0" + String.valueOf(type));
        getCustInfoJbxxRequest.putStr("bussinessType", AppGlobalVariable.applyStateBean.getBusinessType());

        CommModel.postDataByJson(getActivity(), "apply/cust/getCustomerWorkInfo", getCustInfoJbxxRequest, new RetrofitClient.ResponseCallBack<BaseResponse<CustomerBean>>() {

            @Override
            public void onSuccess(BaseResponse<CustomerBean> response) {
                if ("0000".equals(response.code)) {
                    if (response.data != null) {
                        // The reply replaces the whole bean; personal info is created if missing
                        // so the later setters and showData have an object to work on.
                        customerBean = response.data;
                        if (customerBean.getPersonalInfo() == null) {
                            customerBean.setPersonalInfo(new CustomerBean.PersonalInfoBean());
                        }
                        // A non-blank jobs type delays showData until the dictionary call returns;
                        // otherwise the form is filled at once.
                        if (customerBean.getPersonalInfo() != null && !StringUtil.isBlank(customerBean.getPersonalInfo().getJobsType())) {
                            getDicList(customerBean.getPersonalInfo().getJobsType(), true);
                        } else {
                            showData();
                        }
                    } else {
                        // With no data the current bean gets fresh empty parts and the form is not
                        // filled.
                        customerBean.setPersonalInfo(new CustomerBean.PersonalInfoBean());
                        customerBean.setCustBaseInfo(new CustomerBean.CustBaseInfoBean());
                    }
                } else {
                    showToast(response.msg);
                }

            }
        });
    }


    /**
     * 获取字典列表
     */
    public final void getDicList(final String types, final boolean isFy) {
        // IdentityHashMap compares keys by reference, and the key is a new String instance, so it
        // counts as its own entry even beside another "types" key.
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put(new String("types"), types);

        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if ("0000".equals(response.code)) {
                    Object data = response.data;
                    JSONObject jsonObject = null;
                    try {
                        // Any parse failure, a null data object included, lands in the catch
                        // below; the list then keeps its earlier value or stays part filled.
                        jsonObject = new JSONObject(data.toString());
                        JSONArray jsonarray;
                        // A reply without the requested type yields an empty list rather than an
                        // error.
                        if (jsonObject.has(types)) {
                            jsonarray = jsonObject.getJSONArray(types);
                        } else {
                            jsonarray = new JSONArray();
                        }
                        dictionaryJobsDetail = new ArrayList<>();

                        int jsonarrayLen = jsonarray.length();
                        for (int i = 0; i < jsonarrayLen; i++) {
                            // Each element becomes a Dictionary built from its "value" then its
                            // "title"; optString gives "" for a missing key.
                            dictionaryJobsDetail.add(new Dictionary(jsonarray.getJSONObject(i).optString("value"), jsonarray.getJSONObject(i).optString("title")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // isFy decides whether the form is filled once the reply is handled, even if the
                // list could not be built.
                if (isFy) {
                    showData();
                }
            }
        });
    }

    /**
     * Locks the form: the three edit fields are disabled, save is hidden and all six rows get the
     * disabled background.
     */
    public final void setNodeOck() {
        etDwmc.setEnabled(false);  // 单位名称
        etGznx.setEnabled(false);  // 工作年限
        etBrysr.setEnabled(false);
        tvWorkSave.setVisibility(View.GONE);
        llDwmc.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llDwxz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llHylx.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llZw.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llBrysr.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llGznx.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
    }

    /**
     * 初始化显示工作信息数据
     */
    public final void showData() {
        // Fills the form only when both personal and base info exist; the load path creates
        // personal info but not base info, so a reply without base info leaves the form blank.
        // Stored codes are turned back into titles through dictionaryBean's lists, and the base
        // info id is saved globally for later steps.
        if (customerBean.getCustBaseInfo() != null && customerBean.getPersonalInfo() != null) {
            etDwmc.setText(customerBean.getPersonalInfo().getUnitName());
            tvDwxz.setText(ComUtil.getDicTitleByVal(dictionaryBean.getUnitNature(), customerBean.getPersonalInfo().getUnitNature()));
            tvHylx.setText(ComUtil.getDicTitleByVal(dictionaryBean.getIndustryType(), customerBean.getPersonalInfo().getIndustryType()));
            tvZw.setText(ComUtil.getDicTitleByVal(dictionaryBean.getPosition(), customerBean.getPersonalInfo().getPosition()));
            etBrysr.setText(customerBean.getPersonalInfo().getMonthlyIncome());
            etGznx.setText(customerBean.getPersonalInfo().getWorkAge());
            UserSaveDataGlobal.setCustBaseId(customerBean.getCustBaseInfo().getId());
        }
    }



}
