/*
 * Edits or displays the base personal information of one renter customer in an application. init
 * reads the customer type and node mode from the launching intent and locks the inputs in query
 * mode. It then fetches the stored record, and when the record arrives its base-info section
 * replaces the working bean and is shown by showData. Dictionary and date pickers write display
 * names into the views and codes into the bean, while a watcher on the certificate number derives
 * birthday, sex and age for type "1". The next button runs checkData, copies the typed fields into
 * the bean with preData, and saves the whole record.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.KhJbxx;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.bean.GetCustInfoBean;
import com.evtanor.car.utils.DateUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.IdCard;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;
import com.evtanor.car.wedgit.OcrDialog;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//申请客户承租人基本信息
public class ApplyClientRenterBasicInfoActivity extends BaseActivity {

    /**
     * Returns this screen itself; the dialogs, pickers and color lookups below all take their
     * context from here.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Shared instance from ApplyModel.getInstance, used for both the fetch and the save call.
     */
    public ApplyModel model;
    /**
     * Customer type from the intent extra "custType". It is sent as the "asqlx" parameter when
     * fetching and again with the save request, so both calls address the same customer record.
     */
    public String custType;
    /**
     * One dictionary dialog reused by every code picker; each call passes its own dictionary code,
     * title and the currently shown name.
     */
    public DictionaryRequestListDialog dialog;
    /**
     * Working copy of the base info. Dictionary pickers store codes here as they are chosen, and
     * preData fills the typed fields just before saving. It starts blank and is replaced by the
     * fetched base info.
     */
    public KhJbxx bean;

    /**
     * Full record from getCustomerInfo. It stays null until the fetch callback receives data, and
     * saveCustInfoJbxx refuses to save while it is null.
     */
    public GetCustInfoBean.RspBodyBean.DataBean result;

    public TextView tvNext;


    public EditText etSqrxm;

    public TextView tvZjlx;

    public EditText etZjhm;

    public LinearLayout llXb;
    public TextView tvXb;

    public LinearLayout llCsrq;
    public TextView tvCsrq;

    public LinearLayout llNl;
    public EditText etNl;

    public EditText etQfjg;

    public TextView tvZjyxqq;

    public LinearLayout llZjyxqz;
    public TextView tvZjyxqz;
    /**
     * When checked, the validity end is set to a fixed far-future literal, its row is greyed and
     * its picker is blocked; unchecking clears the end date.
     */
    public CheckBox cbZjyxqz;

    public TextView tvHyzk;

    public EditText etSjhm;

    public EditText etQtsjhm;

    public TextView tvMz;

    public TextView tvXl;

    public TextView tvZczx;

    public EditText etJszdah;

    public ImageView ivScan;

    public TextView tvSfyyhzz;

    public TextView tvKhlx;

    /**
     * Holds "select" in query mode; init replaces any other incoming value, including null, with
     * an empty string, so later code compares only against "select".
     */
    public String mBusinessType; //节点状态

    /**
     * In query mode the text inputs are locked before anything is loaded. The model, dialog and a
     * blank bean are set up next, then the fetch is started. Until its callback runs, the pickers
     * and the watcher write to this blank bean.
     */
    @Override
    public void init() {
        setTitle(getString(R.string.ruimin_apply_client_renter_basic_info));
        custType = getIntent().getStringExtra("custType");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus"); //节点状态
        //节点状态判断（编辑状态、查询状态）
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            //查询
            setNodeOck();
        } else {
            mBusinessType = "";
        }
        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());
        bean = new KhJbxx();

        getCustInfoJbxx();
        setClick();

        etZjhm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Query mode only displays stored values, so nothing is derived from the number
                // there; showData fills sex, birthday and age from the bean instead.
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    //查询
                    return;
                }
                // Derivation runs only for certificate type "1" and only once the text passes
                // StringUtil.isIdCardNumber, so partial input leaves the labels untouched. The
                // bean takes getSexByIdCard while the label shows getSexMxByIdCard, matching how
                // the sex picker stores a code and shows a name.
                if (!TextUtil.isEmpty(bean.getCertType())) {
                    if (bean.getCertType().equals("1")) {
                        if (StringUtil.isIdCardNumber(etZjhm.getText().toString())) {
                            String idCardNo = etZjhm.getText().toString().trim();
                            tvCsrq.setText(IdCard.getBirthday(idCardNo));
                            bean.setBirthday(IdCard.getBirthday(idCardNo));

                            tvXb.setText(IdCard.getSexMxByIdCard(idCardNo));
                            bean.setSex(IdCard.getSexByIdCard(idCardNo));

                            etNl.setText(IdCard.getAge(idCardNo));
                            bean.setAge(IdCard.getAge(idCardNo));
                        }
                    }
                }

            }
        });
        cbZjyxqz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The end label is written directly without touching the bean. preData later
                // copies this label into periodEnd, and showData compares against the same literal
                // to restore the checkbox.
                if (b) {
                    llZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                    tvZjyxqz.setText("2099-12-31 00:00:00");
                } else {
                    llZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                    tvZjyxqz.setText("");
                }
            }
        });

    }

    /**
     * 获取客户基本信息
     */
    public final void getCustInfoJbxx() {
        // The request carries the customer type under "asqlx" and the application number from
        // UserSaveDataGlobal.getSqbh.
        Map<String, String> map = new HashMap<>();
        map.put("asqlx", custType);
        String SQBH = UserSaveDataGlobal.getSqbh();
        BaseRequest requestParam = new BaseRequest(map, SQBH);
        LogUtil.d("requestParam=" + requestParam.toString());
        model.getCustInfoData(this, "getCustomerInfo", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object callBackResult) {

                // A null callback result leaves result null, which later blocks saving. A record
                // without base info gets a blank bean. showData runs only when the applicant name
                // is not blank, so an empty record leaves the form in its initial state.
                if (callBackResult != null) {
                    result = (GetCustInfoBean.RspBodyBean.DataBean) callBackResult;
                    bean = result.getBaseInfo();
                    if (bean == null) {
                        bean = new KhJbxx();
                    }

                    if (!StringUtil.isBlank(bean.getApplyName())) {
                        showData(); //展示基本信息
                    }
                }
            }
        });
    }

    /**
     * Copies only the typed fields and the two validity date labels into the bean. Dictionary
     * codes, birthday and sex are already in the bean from their callbacks or the watcher. It then
     * writes the bean back into result, so result must be non-null when this runs.
     */
    public final void preData() {
        bean.setApplyName(etSqrxm.getText().toString());
        bean.setCertNo(etZjhm.getText().toString());
        bean.setAge(etNl.getText().toString());
        bean.setSignOffice(etQfjg.getText().toString());
        bean.setPeriodStart(tvZjyxqq.getText().toString());
        bean.setPeriodEnd(tvZjyxqz.getText().toString());
        bean.setPhoneNo(etSjhm.getText().toString());
        bean.setOtherPhoneNo(etQtsjhm.getText().toString());
        bean.setDriverLicenseNumber(etJszdah.getText().toString());

        result.setBaseInfo(bean);
    }

    /**
     * 请求接口
     */
    public final void saveCustInfoJbxx() {
        // Validation comes first, so no request is built for an incomplete form. The null check on
        // result follows because preData writes into it.
        if (!checkData()) {
            return;
        }
        if (result == null) {
            showToast("客户信息获取失败");
            return;
        }
        preData();

        SaveBeanRequest saveBeanRequest = new SaveBeanRequest(custType, result);
        LogUtil.d("requestParam=" + saveBeanRequest.toString());
        model.saveCustInfoData(this, "apply/cust/saveCustomerInfo", saveBeanRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object callBackResult) {

                if (callBackResult != null) {
                    // The save callback's result is cast to boolean. Only true closes the screen;
                    // false or a null result leaves the user on the form.
                    boolean isEffect = (boolean) callBackResult;
                    if (isEffect) {
                        finish();
                    }
                }
            }
        });
    }


    /**
     * Fields are checked in on-screen order, and the first failure shows its toast and returns
     * false. As used here, a false return from ViewUtils.isNullCharET or isNullCharTV means the
     * field is empty. The certificate number gets a format check only for type "1", and the other
     * phone number is format-checked only when filled. The business-license field is not among the
     * checks.
     */
    public final boolean checkData() {
        if (!ViewUtils.isNullCharET(etSqrxm)) {
            showToast("申请人姓名不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvZjlx)) {
            showToast("证件类型不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharET(etZjhm)) {
            showToast("证件号码不能为空");
            return false;
        }

        if (bean.getCertType().equals("1")) {
            //证件类型为1，为身份证
            if (!StringUtil.isIdCardNumber(etZjhm.getText().toString())) {
                showToast("证件号码不正确");
                return false;
            }
        }
        if (!ViewUtils.isNullCharTV(tvXb)) {
            showToast("性别不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvCsrq)) {
            showToast("出生日期不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etNl)) {
            showToast("年龄不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etQfjg)) {
            showToast("签发机关不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvZjyxqq)) {
            showToast("证件有效期(起)不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvZjyxqz)) {
            showToast("证件有效期(止)不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvHyzk)) {
            showToast("婚姻状况不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etSjhm)) {
            showToast("手机号码不能为空");
            return false;
        }
        if (!StringUtil.isPhone2(etSjhm.getText().toString().trim())) {
            showToast("手机号码不正确");
            return false;
        }
        if (ViewUtils.isNullCharTV(etQtsjhm)) {
            //其他手机号码已填写时校验格式
            if (!StringUtil.isPhone2(etQtsjhm.getText().toString().trim())) {
                showToast("其他手机号码不正确");
                return false;
            }
        }
        if (!ViewUtils.isNullCharTV(tvMz)) {
            showToast("民族不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(tvXl)) {
            showToast("学历不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvZczx)) {
            showToast("自查征信不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etJszdah)) {
            showToast("驾驶证档案号不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(tvKhlx)) {
            showToast("客户类型不能为空");
            return false;
        }
        return true;
    }


    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_client_renter_basic_info;
    }

    /**
     * Only the next button is registered with this screen's onClick here.
     */
    public final void setClick() {
        tvNext.setOnClickListener(this);
    }

    /**
     * The base class handles the click first. DisplayUtil.isFastDoubleClick then drops rapid
     * repeats, so a quick double tap does not start two save requests.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.tv_apply_client_renter_basic_info_next) {
            //下一步
            saveCustInfoJbxx(); //保存基本信息
        }
    }


    /**
     * Query mode returns before anything opens, so the picker rows and the scan icon do nothing
     * there; setNodeOck locks only the text inputs and the checkbox. Most branches open a
     * dictionary dialog or a TimeSelector whose callback updates both the label and the bean.
     */
    public void onViewClicked(View view) {
        if ("select".equals(mBusinessType)) {
            return;//查询状态为不可编辑
        }

        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_renter_basic_info_scan) {
            //扫描识别
            OcrDialog ocrDialog = new OcrDialog(ApplyClientRenterBasicInfoActivity.this, new InterfaceManager.OnOcrClickListener() {
                @Override
                public void onClickOpenOcr() {
                }

                @Override
                public void onClickChooseFile() {
                    //导入证件图片
                    importIdCardPicture();
                }
            });
            ocrDialog.show();

        } else if (id == R.id.ll_renter_basic_info_zjlx) {
            //证件类型
            dialog.queryDataDic("9902", "证件类型", tvZjlx.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvZjlx.setText(dictionary.getDataName()); //显示name
                    bean.setCertType(dictionary.getDataNo()); //存储的是no


                    // Choosing type "1" greys and clears the sex, birthday and age rows and
                    // disables the age input, because these are then derived from the number. If
                    // the current number already validates, they are filled at once instead of
                    // waiting for the next edit. Any other type restores white rows with prompts
                    // and enables age for manual entry.
                    if (dictionary.getDataNo().equals("1")){
                        //1,身份证
                        llXb.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                        tvXb.setText("");
                        tvXb.setHint("");

                        llCsrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                        tvCsrq.setText("");
                        tvCsrq.setHint("");

                        llNl.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                        etNl.setText("");
                        etNl.setHint("");
                        etNl.setEnabled(false);


                        //检测当前证件号码可识别出性别、生日
                        if (StringUtil.isIdCardNumber(etZjhm.getText().toString())) {
                            String idCardNo = etZjhm.getText().toString().trim();
                            tvCsrq.setText(IdCard.getBirthday(idCardNo));
                            bean.setBirthday(IdCard.getBirthday(idCardNo));

                            tvXb.setText(IdCard.getSexMxByIdCard(idCardNo));
                            bean.setSex(IdCard.getSexByIdCard(idCardNo));

                            etNl.setText(IdCard.getAge(idCardNo));
                            bean.setAge(IdCard.getAge(idCardNo));
                        }
                    }else {

                        llXb.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                        tvXb.setText("");
                        tvXb.setHint("请选择");

                        llCsrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                        tvCsrq.setText("");
                        tvCsrq.setHint("请选择");

                        llNl.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                        etNl.setText("");
                        etNl.setHint("请输入");
                        etNl.setEnabled(true);
                    }
                }
            });
        } else if (id == R.id.ll_renter_basic_info_xb) {
            //性别

            if (!TextUtil.isEmpty(bean.getCertType())) {
                // The sex picker opens only when a certificate type has been chosen and it is not
                // "1"; with no type chosen, tapping the row does nothing.
                if (!bean.getCertType().equals("1")) {
                    dialog.queryDataDic("1000004", "性别", tvXb.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {
                            tvXb.setText(dictionary.getDataName()); //显示name
                            bean.setSex(dictionary.getDataNo()); //存储的是no
                        }
                    });
                }

            }

        } else if (id == R.id.ll_renter_basic_info_csrq) {
            //出生日期
            if (!TextUtil.isEmpty(bean.getCertType())) {
                if (!bean.getCertType().equals("1")) {

                    // The selector is bounded by fixed limits and starts at the current label
                    // text. A time after now is rejected and clears both the label and the bean
                    // birthday. For example, picking tomorrow shows the toast and leaves the
                    // birthday empty, which checkData then reports.
                    TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            if (DateUtil.isOutnumberNow(time)) {
                                //出生日期晚于当前时间，则不可选择
                                showToast("请选择当前日期之前的时间");
                                tvCsrq.setText("");
                                bean.setBirthday("");
                            } else {
                                tvCsrq.setText(time);
                                bean.setBirthday(time);
                            }

                        }
                    }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvCsrq.getText().toString(), false);
                    timeSelector.show();
                }

            }

        } else if (id == R.id.ll_renter_basic_info_zjyxqq) {
            //证件有效期起
            TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    tvZjyxqq.setText(time);
                    bean.setPeriodStart(time);
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZjyxqq.getText().toString(), false);
            timeSelector.show();
        } else if (id == R.id.ll_renter_basic_info_zjyxqz) {
            //证件有效期止
            if (cbZjyxqz.isChecked()) {
                // While the checkbox holds the fixed end date, the picker stays closed, so that
                // date cannot be changed by hand.
                return;
            }

            TimeSelector timeSelector2 = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    tvZjyxqz.setText(time);
                    bean.setPeriodEnd(time);
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZjyxqz.getText().toString(), false);
            timeSelector2.show();
        } else if (id == R.id.ll_renter_basic_info_hyzk) {
            //婚姻状况
            dialog.queryDataDic("1010043", "婚姻状况", tvHyzk.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvHyzk.setText(dictionary.getDataName()); //显示name
                    bean.setMarried(dictionary.getDataNo()); //存储的是no
                }
            });
        } else if (id == R.id.ll_renter_basic_info_mz) {
            //民族
            dialog.queryDataDic("1010151", "民族", tvMz.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvMz.setText(dictionary.getDataName()); //显示name
                    bean.setEthnicGroup(dictionary.getDataNo()); //存储的是no
                }
            });
        } else if (id == R.id.ll_renter_basic_info_xl) {
            //学历
            dialog.queryDataDic("1010045", "学历", tvXl.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvXl.setText(dictionary.getDataName()); //显示name
                    bean.setEduBackground(dictionary.getDataNo()); //存储的是no
                }
            });
        } else if (id == R.id.ll_renter_basic_info_zczx) {
            //自查征信
            dialog.queryDataDic("1000005", "自查征信", tvZczx.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvZczx.setText(dictionary.getDataName()); //显示name
                    bean.setSelfCredit(dictionary.getDataNo()); //存储的是no
                }
            });

        } else if (id == R.id.ll_renter_basic_info_sfyyhzz) {
            //是否有营业执照
            dialog.queryDataDic("1000005", "是否有营业执照", tvSfyyhzz.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    // The business-license choice uses the same dictionary code as the self-check
                    // credit row, so both rows pick from one list.
                    tvSfyyhzz.setText(dictionary.getDataName()); //显示name
                    bean.setBusinessLicense(dictionary.getDataNo()); //存储的是no
                }
            });
        } else if (id == R.id.ll_renter_basic_info_khlx) {
            //客户类型
            dialog.queryDataDic("1027", "客户类型", tvKhlx.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvKhlx.setText(dictionary.getDataName()); //显示name
                    bean.setCustType(dictionary.getDataNo()); //存储的是no
                }
            });
        }
    }

    /**
     * Only successful results that carry data are handled. For code 10014 the picked image's URI
     * goes to getOcrResult. For 10004 each entry of the "listResult" extra is joined with the
     * title at the same index into one text block.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            /**
             * 证件识别
             */
            case 10004:
                String[] cardTitles = {"姓名：", "民族：", "性别：", "出生日期：", "身份证号：", "地址："};
                String content = "";
                ArrayList<String> listResult = data.getStringArrayListExtra("listResult");
                for (int j = 0; j < listResult.size(); j++) {
                    content += cardTitles[j] + listResult.get(j) + "\r\n";
                }
                break;

            /**
             * 证件导入
             */
            case 10014:
                //获取图片相册的地址
                Uri uri = data.getData();
                //通过图片的地址，得到地址的路径
                getOcrResult(uri);
                break;
        }
    }

    /**
     * Resolves the image URI to a file path. It asks the content resolver for the MediaStore DATA
     * column and reads the first row; when the query returns no cursor, the URI's own path is used
     * instead.
     */
    public final void getOcrResult(Uri uri) {
        String path = "";
        ArrayList<String> strings = new ArrayList<>();
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(proj[0]);
            path = cursor.getString(columnIndex);
            cursor.close();
        } else {
            path = uri.getPath(); // 相册地址

        }
    }


    /**
     * 展示信息
     */
    public final void showData() {

        // Fills every view from the bean. In query mode these texts only display; in edit mode
        // they become the starting values that preData later reads back.
        etSqrxm.setText(bean.getApplyName());
        tvZjlx.setText(bean.getCertTypeName());
        etZjhm.setText(bean.getCertNo());


        // bean.getCertType() must not be null here. For type "1" the sex, birthday and age labels
        // are set here only in query mode: in edit mode, setting the number above fires the
        // watcher, which derives them.
        if (bean.getCertType().equals("1")){
            //1,身份证
            llXb.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));

            llCsrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));

            llNl.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
            etNl.setEnabled(false);

            if ("select".equals(mBusinessType)) {
                //查询
                tvXb.setText(bean.getSexName());
                tvCsrq.setText(bean.getBirthday());
                etNl.setText(bean.getAge());
            }
        }else {

            llXb.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));

            llCsrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));

            llNl.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
            etNl.setEnabled(true);

            tvXb.setText(bean.getSexName());
            tvCsrq.setText(bean.getBirthday());
            etNl.setText(bean.getAge());
        }

        etQfjg.setText(bean.getSignOffice());
        tvZjyxqq.setText(bean.getPeriodStart());
        tvZjyxqz.setText(bean.getPeriodEnd());
        // The checkbox state is restored from the end date, and only the exact literal written by
        // the checkbox counts. Checking it fires its listener when the state changes, which
        // rewrites the same literal into the label.
        if (!TextUtil.isEmpty(bean.getPeriodEnd()) && bean.getPeriodEnd().equals("2099-12-31 00:00:00")) {
            cbZjyxqz.setChecked(true);
            llZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
        } else {
            cbZjyxqz.setChecked(false);
            llZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
        }


        tvHyzk.setText(bean.getMarriedName());
        etSjhm.setText(bean.getPhoneNo());
        etQtsjhm.setText(bean.getOtherPhoneNo());
        tvMz.setText(bean.getEthnicGroupName());
        tvXl.setText(bean.getEduBackgroundName());
        tvZczx.setText(bean.getSelfCreditName());
        etJszdah.setText(bean.getDriverLicenseNumber());
        tvSfyyhzz.setText(bean.getBusinessLicenseName());
        tvKhlx.setText(bean.getCustTypeName());

    }


    /**
     * 节点状态为“查询”时，设置不能编辑输入框
     */
    public final void setNodeOck() {
        // Locks the typed inputs and the checkbox and hides the scan icon and the next button, so
        // the save cannot be started. The picker rows are guarded by the "select" check in
        // onViewClicked instead.
        etSqrxm.setEnabled(false);
        etZjhm.setEnabled(false);
        etNl.setEnabled(false);
        etQfjg.setEnabled(false);
        etSjhm.setEnabled(false);
        etQtsjhm.setEnabled(false);
        etJszdah.setEnabled(false);
        cbZjyxqz.setEnabled(false);
        ivScan.setVisibility(View.GONE);
        tvNext.setVisibility(View.GONE);

    }

}
