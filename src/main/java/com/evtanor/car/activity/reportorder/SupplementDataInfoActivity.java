/*
 * Loads the extra fields set up for one capital channel of the current application, shows them as
 * input rows and posts the edited values back. init reads the intent extras and calls getDicList,
 * which makes sure a dictionary is available before getSupplementCapitalData fetches the field
 * list. showData then inflates one row per visible field and wires it to a text watcher,
 * dictionary dialog, date picker or the issuing-authority screen. Every editor writes into
 * submitList by the field's index, so childList, submitList and childViewList must keep the same
 * order. Saving runs checkSubmitData first and closes the screen on a "0000" reply.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.activity.SignOrganizationActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.SignOrganizationInfo;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.SupplementBean;
import com.evtanor.car.net.response.bean.SupplementItemView;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 报单申请补充资料信息
 */

public class SupplementDataInfoActivity extends BaseActivity {

    @BindView(R.id.ll_supplement_data_qfjg)
    public LinearLayout llQfjg;
    @BindView(R.id.ll_parent_qfjg)
    public LinearLayout llparentQfjg;
    @BindView(R.id.tv_supplement_data_qfjg)
    public TextView tvQfjg;
    @BindView(R.id.tv_supplement_data_save)
    public TextView tvSave;
    @BindView(R.id.ll_two_btn_layout)
    public LinearLayout llBtn;

    /**
     * Bound by SupplementDataInfoActivity_ViewBinding; llparent is the container that receives one
     * inflated row per visible field.
     */
    @BindView(R.id.ll_supplement_parent)
    public LinearLayout llparent;

    /**
     * Holds the BusinessTypeStatus extra; in showData the value "select" makes every row
     * read-only, and in init any value other than the empty string hides the save buttons.
     */
    public String mBusinessType;//判断从审批状态查询来的
    public String capitalcode;
    public String capitalName;
    public String updateTime;
    /**
     * Used to turn houseType and employeeType values into display names; it is either copied from
     * AppGlobalVariable or filled by the getByTypes request.
     */
    public DictionaryBean dictionaryBean;

    /**
     * Field definitions from the server that decide which rows are drawn; showData walks it by
     * index.
     */
    public List<SupplementItemView> childList=new ArrayList<>();
    /**
     * One entry per childList item, with an empty placeholder View for hidden fields, so a
     * submitList index can be used directly to find the matching row in setChildViewTvCon.
     */
    public List<View> childViewList=new ArrayList<>();
    /**
     * Values sent on save; editors write into it by the same index as childList, so both lists are
     * filled from the same field list.
     */
    public List<SupplementItemView> submitList=new ArrayList<>();


    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_supplement_data_info;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {

        //从审批状态过来的会带一个BusinessTypeStatus字段,所以需要判断当前是从哪过来的,是报单申请过来的吗
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        capitalcode=getIntent().getStringExtra("capitalCode");
        capitalName=getIntent().getStringExtra("capitalName");
        setTitle("补充信息");

        //获取数据字典列表
        getDicList(true);
        tvSave.setOnClickListener(this);
        llQfjg.setOnClickListener(this);

        // A missing extra gives null, which also differs from "", so only a caller passing an
        // empty string keeps the buttons and the clickable issuing-authority row.
        if (!"".equals(mBusinessType)) {
            llBtn.setVisibility(View.GONE);
            llQfjg.setClickable(false);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful return for request code 10055. The returned
        // SignOrganizationInfo fills two entries: "lssue" gets the authority name and its row
        // text, while "lssueCode" gets the code in submitList only.
        if (resultCode == Activity.RESULT_OK && requestCode == 10055) {
            SignOrganizationInfo signOrganizationInfo = (SignOrganizationInfo)data.getSerializableExtra("signOrganization");
            for (int i = 0; i < submitList.size(); i++) {
                SupplementItemView bean = submitList.get(i);
                if (bean.getFileId().equals("lssue")) {
                    submitList.get(i).setValue(signOrganizationInfo.getIssuingAuthorityName());
                    //设置界面显示
                    setChildViewTvCon(signOrganizationInfo.getIssuingAuthorityName(), i);
                }
                if (bean.getFileId().equals("lssueCode")) {
                    submitList.get(i).setValue(signOrganizationInfo.getIssuingAuthorityCode());
                }
            }
        }
    }

    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_supplement_data_save) {
            //资料保存接口
            updateCapitalCustomerBaseInfo();
        } else if (v.getId() == R.id.ll_supplement_data_qfjg) {
            //签发机关
            SignOrganizationActivity.toActivityForResult(this);
        }
    }

    /**
     * Uses the globally cached dictionary when present and goes straight to loading fields.
     * Otherwise it requests the dictionary first and loads fields only when update is true and the
     * reply code is "0000", so a failed dictionary request leaves the screen without rows.
     */
    public final void getDicList(boolean update) {
        if (AppGlobalVariable.dictionaryBean != null) {
            //代表已经向数据字典请求过数据了
            dictionaryBean = AppGlobalVariable.dictionaryBean;
            getSupplementCapitalData();
        } else {
            // IdentityHashMap compares keys by reference, so the two distinct new String("types")
            // objects become two separate entries and both houseType and employeeType are sent
            // under the same key name; a HashMap would keep only the second.
            IdentityHashMap<String, Object> map = new IdentityHashMap();
            map.put(new String("types"), "houseType");
            map.put(new String("types"), "employeeType");
            final boolean isUpdate = update;
            CommModel.postDataToIdentityHashMap(this, "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
                public void onSuccess(BaseResponse<DictionaryBean> data) {
                    if ("0000".equals(data.code)) {
                        SupplementDataInfoActivity.this.dictionaryBean = data.data;
                        if (isUpdate) {
                            getSupplementCapitalData();
                        }
                    }
                }
            });
        }
    }

    /*
    获取补充资料信息
     */
    public final void getSupplementCapitalData() {
        // Requests the field list for the current application number and capital code; when
        // getFieldJsonList is null nothing is drawn and updateTime stays unset.
        Map<String, String> map = new HashMap();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("capitalCode", this.capitalcode);
        BaseRequest request = new BaseRequest(map);
        CommModel.postDataByJson(this, "apply/applyChannelSpecialField/getSupplementCapitalData", request, new RetrofitClient.ResponseCallBack<BaseResponse<SupplementBean>>() {
            @Override
            public void onSuccess(BaseResponse<SupplementBean> data) {
                if (data.getData().getFieldJsonList()!=null) {
                    SupplementDataInfoActivity.this.childList = data.getData().getFieldJsonList();
                    SupplementDataInfoActivity.this.submitList = data.getData().getFieldJsonList();
                    SupplementDataInfoActivity.this.updateTime = data.data.getUpdateTime();
                    showData();
                }
            }
        });
    }
    /*
展示数据
 */
    public final void showData(){
        if(childList.size()!=0){
            for(int i=0;i<childList.size();i++){
                //共有几种模式，一种是直接输入；一种是点击文本框带出详细字段；
                int mode = 0;
                final SupplementItemView bean=childList.get(i);
                String showHide=bean.getShowHide();
                String fileType = bean.getFileType();
                if(bean.getFileId().equals("lssue")){
                    mode = 2;
                }else if (bean.getFileId().equals("houseStartDate")){
                    mode = 3;
                }else if (bean.getFileId().equals("houseType") || bean.getFileId().equals("employeeType")){
                    mode = 1;
                }
                // Only fields whose showHide is exactly "yes" get a row; the others keep their
                // submitList entry, are still sent on save and are still checked by
                // checkSubmitData.
                if("yes".equals(showHide)){
                    View child= LayoutInflater.from(getActivity()).inflate(R.layout.ruimin_layout_apply_supplement_items, null);
                    LinearLayout ll_items=child.findViewById(R.id.ll_supplement_data_items_group);
                    TextView tv_title=child.findViewById(R.id.tv_supplement_data_items_group_title);
                    final EditText et_con=child.findViewById(R.id.et_supplement_data_items_group_con);
                    final TextView tv_con=child.findViewById(R.id.tv_supplement_data_items_group_con);
                    ImageView iv_right=child.findViewById(R.id.iv_supplement_data_items_group_right);
                    tv_title.setText(bean.getFileName());
                    et_con.setText(bean.getValue());
                    tv_con.setText(bean.getValue());
                    et_con.setHint(bean.getPlaceholder());
                    tv_con.setHint(bean.getPlaceholder());
                    // maxLength arrives as a string and is parsed; a blank value leaves the
                    // EditText unlimited. Example: "18" caps input at 18 characters.
                    if(!StringUtil.isBlank(bean.getMaxLength())){
                        et_con.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(bean.getMaxLength()))});
                    }
                    if (1 == mode){
                        tv_con.setVisibility(View.VISIBLE);
                        et_con.setVisibility(View.GONE);
                        iv_right.setVisibility(View.VISIBLE);
                        final int position = i;
                        //通过字典获取传入数据，提取出名称显示在界面上
                        final List<Dictionary> dictionaries = new ArrayList<>();
                        if (bean.getFileId().equals("employeeType")){
                            dictionaries.addAll(dictionaryBean.getEmployeeType());
                            tv_con.setText(ComUtil.getDicTitleByVal(dictionaryBean.getEmployeeType(),bean.getValue()));
                        }else if (bean.getFileId().equals("houseType")){
                            dictionaries.addAll(dictionaryBean.getHouseType());
                            tv_con.setText(ComUtil.getDicTitleByVal(dictionaryBean.getHouseType(),bean.getValue()));
                        }
                        ll_items.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //弹出窗口显示
                              new DictionaryDialog(getActivity(),bean.getFileName(),tv_con.getText().toString(),2,dictionaries, new InterfaceManager.ReturnDictionaryListener() {
                                    @Override
                                    public void returnDictionaryData(Dictionary dictionary) {
                                        tv_con.setText(dictionary.getDataName());
                                        submitList.get(position).setValue(dictionary.getDataNo());
                                    }
                                }).show();
                            }
                        });
                    }else if (2 == mode){
                        tv_con.setVisibility(View.VISIBLE);
                        et_con.setVisibility(View.GONE);
                        iv_right.setVisibility(View.VISIBLE);
                        // The picked authority comes back through onActivityResult, which updates
                        // submitList and this row through childViewList.
                        ll_items.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (bean.getFileId().equals("lssue")){
                                    //发证机关
                                    SignOrganizationActivity.toActivityForResult(getActivity());
                                }
                            }
                        });
                    }else if (3 == mode){
                        tv_con.setVisibility(View.VISIBLE);
                        et_con.setVisibility(View.GONE);
                        iv_right.setVisibility(View.VISIBLE);
                        final int position = i;
                        ll_items.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Choices are limited to 1900-01-01 through 2099-12-31, and the
                                // picker opens at the row's current text; the picked string is
                                // stored unchanged as the field value.
                                TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                                    @Override
                                    public void handle(String time) {
                                        tv_con.setText(time);
                                        submitList.get(position).setValue(time);
                                    }
                                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tv_con.getText().toString(), false);
                                timeSelector.show();
                            }
                        });
                    }else {
                        et_con.setVisibility(View.VISIBLE);
                        tv_con.setVisibility(View.GONE);
                        // "onlyNumber" fields get a numeric keyboard that also allows a decimal
                        // point.
                        if("onlyNumber".equals(fileType)){
                            et_con.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        }
                        setAddTextChangedListener(et_con, i);
                    }

                    // This runs after the mode branches, so in "select" mode it removes the row
                    // listener they set and disables the EditText, making the screen view-only.
                    if("select".equals(mBusinessType)){
                        ll_items.setOnClickListener(null);
                        et_con.setEnabled(false);
                    }
                    childViewList.add(child);
                    llparent.addView(child);
                }else{
                    childViewList.add(new View(getActivity()));
                }
            }
        }
    }


    //输入框监听处理
    public final void setAddTextChangedListener(EditText et_con, final int index){
        et_con.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit overwrites the field value with the trimmed text, so submitList holds
                // the latest input without reading views at save time.
                submitList.get(index).setValue(s.toString().trim());
            }
        });

    }

    /*
    设置子节点的内容文本
     */
    public void setChildViewTvCon(String con, int position) {
        // position is a submitList index, which works because childViewList holds one view per
        // field; the null check skips views without that TextView, such as the placeholder for a
        // hidden field.
        if (childViewList != null && childViewList.size() != 0) {
            View view = childViewList.get(position);
            TextView tv_con = view.findViewById(R.id.tv_supplement_data_items_group_con);
            if (tv_con != null) {
                tv_con.setText(con);
            }
        }
    }


    /*
    补充信息保存更新
     */
    public final void updateCapitalCustomerBaseInfo() {

        // A failed check shows its own toast and stops before any request.
        if (!checkSubmitData()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("capitalCode", capitalcode);
        map.put("capitalName", capitalName);
        // submitList is sent whole, hidden fields included, together with the updateTime received
        // when the fields were loaded.
        map.put("fieldJson", submitList);
        map.put("type", "");
        map.put("updateTime",updateTime);
        BaseRequest request = new BaseRequest(map);
        CommModel.postDataByJson(this, "apply/applyChannelSpecialField/updateCapitalCustomerBaseInfo", request, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if ("0000".equals(data.code)) {
                    showToast("成功");
                    finish();
                } else {
                    showToast(data.msg);
                }
            }
        });
    }

    public final boolean checkSubmitData() {
        // An empty or missing list passes. Otherwise items are checked in order and the first
        // failure wins: a required field with a blank value shows "请输入" plus its name, and an
        // "email" field is format-checked only when not blank, so an optional empty email passes.
        if (submitList == null || submitList.size() == 0) {
            return true;
        }
        for (SupplementItemView bean : submitList) {
            if ("yes".equals(bean.getRequired()) && StringUtil.isBlank(bean.getValue())) {
                showToast("请输入" + bean.getFileName());
                return false;
            }
            if ("email".equals(bean.getFileId())) {
                if (!StringUtil.isBlank(bean.getValue()) && !StringUtil.isEmail(bean.getValue())) {
                    showToast(bean.getFileName() + "不正确");
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * signNo is passed as BusinessTypeStatus, which decides in init and showData whether the
     * screen can be edited.
     */
    public static void toActivity(Activity activity, String signNo, String planCode, String planName){
        Intent intent = new Intent(activity,SupplementDataInfoActivity.class);
        intent.putExtra("BusinessTypeStatus",signNo);
        intent.putExtra("capitalCode",planCode);
        intent.putExtra("capitalName",planName);
        activity.startActivity(intent);
    }
}
