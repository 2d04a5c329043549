/*
 * Shows and edits one customer's basic profile for the current application, where type picks the
 * role (1, 2 or other) and becomes custRole "0"+type. newInstance packs the arguments and init
 * reads them, creates an empty customerBean and wires the field listeners; the view fields must
 * already be bound, because init uses them directly. Once init has finished, onViewCreated calls
 * getCustInfoJbxx, which fetches the customer and hands it to showData to fill and lock the views.
 * Clicks go through onViewClicked: pickers write into customerBean right away, while the save path
 * runs checkData, then checkChange, then saveBasicInfo, and preBasicData copies the view text into
 * the bean just before posting. customerBean, the cert-type snapshot zjlx and the base64 ID images
 * are the shared state that these steps read and replace.
 */
package com.evtanor.car.fragment.reportorder.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evtanor.car.R;
import com.evtanor.car.activity.apply.ApplySignListActivity;
import com.evtanor.car.activity.reportorder.ReportCustomerBasicActivity;
import com.evtanor.car.activity.reportorder.ReportCustomerBorrowerGuarantorActivity;
import com.evtanor.car.base.BaseApplication;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.CustomerBean;
import com.evtanor.car.entity.CustomerInfoSaveBean;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.IDCardOcrBean;
import com.evtanor.car.listener.BaseTextWatcher;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.BitmapLoader;
import com.evtanor.car.utils.BitmapUtil;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DateUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.FileUtil;
import com.evtanor.car.utils.IdCard;
import com.evtanor.car.utils.PinyinUtils;
import com.evtanor.car.utils.TakePictureUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.AreaPickDialog;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.OcrDialog;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportCustomerBasicInfoFragment extends BaseFragment {
    public EditText etKhx;
    public EditText etKhm;
    public EditText etKhxPy;
    public EditText etKhmPy;
    public EditText etSjhm;
    public TextView tvZjlx;
    public EditText etZjhm;
    public TextView tvCsrq;
    public EditText etEmail;
    public CheckBox cbZjyxqz;
    public TextView tvZjyxqz;
    public TextView tvHjdz;
    public TextView tvHjdzyb;
    public TextView etHjxxdz;
    public TextView tvHyzk;
    public TextView tvXl;
    public TextView tvXb;
    public TextView tvZjksr;
    public TextView tvXlTip;
    public TextView tvdzsq;
    public RelativeLayout rlZjyxqz;
    public RelativeLayout rlZjksr;
    public TextView tvBasicSave;
    public TextView tvBasicNext;
    public LinearLayout llKhx;
    public LinearLayout llKhm;
    public LinearLayout llKhxPy;
    public LinearLayout llKhmPy;
    public LinearLayout llSjhm;
    public LinearLayout llZjlx;
    public LinearLayout llZjhm;
    public LinearLayout llCsrq;
    public LinearLayout llEmail;
    public LinearLayout llXb;
    public LinearLayout llHjdz;
    public LinearLayout llHjxxdz;
    public LinearLayout llHjdzyb;
    public LinearLayout llHyzk;
    public LinearLayout llXl;
    public LinearLayout lldzsq;
    public LinearLayout llMore;
    /**
     * Chooses which ID side a camera result belongs to: 1 sends it to the front image and starts
     * OCR, and any other value sends it to the back image only. Each camera button in
     * onViewClicked sets it before the camera opens.
     */
    public int ocrType = 1;
    /**
     * Base64 of the last chosen front ID image. checkData requires it for the two cert types whose
     * numbers are parsed as ID numbers, unless the customer already has stored idData.
     */
    public String frontIDCard;
    /**
     * Base64 of the last chosen back ID image. checkData applies the same requirement to it as to
     * the front image.
     */
    public String reverseIDCard;
    /**
     * Customer role from the arguments, defaulting to 1. It chooses the nextStatus source, the
     * idData image fields and the host activity cast after a save, and it becomes custRole, so 3
     * is sent as "03".
     */
    public int type;
    /**
     * Compared with "13" and "05" (and also "12" in showData). Together with the risk-queried flag
     * it locks the identity fields.
     */
    public String applyStatus;
    /**
     * When true for role 1, the cert type picker and both ID image buttons are ignored, and
     * showData greys out the name, cert type and cert number rows.
     */
    public boolean mPreFlag;
    /**
     * Set at the end of init, so that onViewCreated loads data only after the listeners and the
     * empty bean exist.
     */
    public boolean isInitFinish = false;
    public DictionaryBean dictionaryBean;
    /**
     * Cert type captured by showData after any defaulting. checkChange and the save branch compare
     * the bean's current cert type against it to see whether the type was changed since loading.
     */
    public String zjlx;
    /**
     * The bean edited by the whole screen. init creates it with both sub-beans, and
     * getCustInfoJbxx replaces it on every successful load.
     */
    public CustomerBean customerBean;
    /**
     * Role-specific work state read from the global apply state. A value of "1" makes a successful
     * save either finish the activity or reload, instead of marking the basic state and switching
     * views.
     */
    public String nextStatus ="";
    /**
     * Holds "select" for read-only viewing. init turns every other value, including null, into "",
     * so the equals calls in showData always have a non-null receiver.
     */
    public String mBusinessType;
    /**
     * The values "1" and "4" make showData lock the identity and validity fields and the ID image
     * buttons.
     */
    public String capitalRetDataApprove = "";
    /**
     * Set only when the sign authorization button is clicked, so onResume reloads the customer
     * when the user comes back from the signing screen. Any other click clears it.
     */
    public boolean isUpdate = false;
    /**
     * Recomputed on each save click: true when the customer is already front-signed and the cert
     * type still equals zjlx. When false, checkData skips everything after the cert number checks.
     */
    public boolean isSign = false;

    public ImageView ivIdcardFrond;
    public ImageView ivIdcardBack;

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_report_customer_basic_info;
    }

    /**
     * Short form for callers without a pre-flag. It passes false and "" so that
     * capitalRetDataApprove stays non-null for showData's equals calls.
     */
    public static ReportCustomerBasicInfoFragment newInstance(String mBusinessType, String applyStatus, int type, DictionaryBean dictionaryBean) {
        return newInstance(mBusinessType,applyStatus,type,dictionaryBean,false,"");
    }

    /**
     * Stores every argument in a Bundle under the keys that init reads back. The business type is
     * stored under "BusinessTypeStatus", so a renamed key must be changed in both places.
     */
    public static ReportCustomerBasicInfoFragment newInstance(String mBusinessType,String applyStatus, int type, DictionaryBean dictionaryBean, boolean preFlag, String capitalRetDataApprove) {

        ReportCustomerBasicInfoFragment fragment = new ReportCustomerBasicInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("applyStatus", applyStatus);
        bundle.putString("BusinessTypeStatus", mBusinessType);
        bundle.putSerializable("dictionaryBean", dictionaryBean);
        bundle.putBoolean("preFlag", preFlag);
        bundle.putString("capitalRetDataApprove", capitalRetDataApprove);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        // Reads the role with a default of 1, so a missing "type" behaves like the first role in
        // every role switch below.
        this.type = bundle.getInt("type",1);
        this.applyStatus = bundle.getString("applyStatus");
        this.mPreFlag = bundle.getBoolean("preFlag", false);
        this.mBusinessType = bundle.getString("BusinessTypeStatus");
        this.dictionaryBean = (DictionaryBean) bundle.getSerializable("dictionaryBean");
        capitalRetDataApprove = bundle.getString("capitalRetDataApprove");
        // In "select" mode the screen is locked at once. Otherwise the business type is normalized
        // to "", so later equals("select") checks cannot hit null.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else {
            mBusinessType = "";
        }
        String json = "init: zjlx===" + new Gson().toJson(dictionaryBean);

        // Starts with an empty bean that has both sub-beans, so the text watchers and pickers can
        // write into it before the network load returns.
        customerBean = new CustomerBean();
        customerBean.setPersonalInfo(new CustomerBean.PersonalInfoBean());
        customerBean.setCustBaseInfo(new CustomerBean.CustBaseInfoBean());
        // Copies the role's work state from the shared applyStateBean. saveBasicInfo later checks
        // this value for "1".
        if (type == 1) {
            nextStatus =AppGlobalVariable.applyStateBean.getMainManWorkState();
        } else if (type == 2) {
            nextStatus =AppGlobalVariable.applyStateBean.getWereBorrowedWorkState();
        } else {
            nextStatus =AppGlobalVariable.applyStateBean.getGuarantorWorkState();
        }


        // Rebuilds the surname pinyin field on every edit, first turning both middle-dot variants
        // into "." so the pinyin converter sees a single separator.
        etKhx.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String khxName = etKhx.getText().toString().trim().replace("·", ".").replace("•", ".");
                etKhxPy.setText(PinyinUtils.ToPinyin(khxName));


                // Only for an already signed customer (signState "1"): a surname that differs from
                // the saved value turns the save button label to save, and it returns to next step
                // only when surname, given name, cert number and phone all match the saved values
                // again.
                if (customerBean.getCustBaseInfo().getCustLastname() != null&&customerBean.getSignState()!=null && customerBean.getSignState().equals("1")) {
                    if (!khxName.trim().equals(customerBean.getCustBaseInfo().getCustLastname())) {
                        tvBasicSave.setText(getResources().getString(R.string.ruimin_save));
                    } else if (customerBean.getCustBaseInfo().getCustName().equals(etKhm.getText().toString()) && customerBean.getCustBaseInfo().getCertNo().equals(etZjhm.getText().toString())
                            && customerBean.getCustBaseInfo().getTelPhone().equals(etSjhm.getText().toString())) {
                        tvBasicSave.setText(getResources().getString(R.string.ruimin_next_step));
                    }
                }
            }

        });
        // Mirror of the surname watcher for the given-name field: it refreshes the given-name
        // pinyin and toggles the save label against the same four saved values.
        etKhm.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String khName = s.toString().trim().replace("·", ".").replace("•", ".");
                etKhmPy.setText(PinyinUtils.ToPinyin(khName));

                if (customerBean.getCustBaseInfo().getCustName() != null&&customerBean.getSignState()!=null && customerBean.getSignState().equals("1")) {
                    if (!khName.trim().equals(customerBean.getCustBaseInfo().getCustName())) {
                        tvBasicSave.setText(getResources().getString(R.string.ruimin_save));
                    } else if (customerBean.getCustBaseInfo().getCustLastname().equals(etKhx.getText().toString()) && customerBean.getCustBaseInfo().getCertNo().equals(etZjhm.getText().toString())
                            && customerBean.getCustBaseInfo().getTelPhone().equals(etSjhm.getText().toString())) {
                        tvBasicSave.setText(getResources().getString(R.string.ruimin_next_step));
                    }
                }
            }
        });

        // Auto-fills birthday and sex from the cert number. In "select" mode it returns early, and
        // it acts only for cert types "00001" and "00002" and only when StringUtil accepts the
        // text as an ID number.
        etZjhm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!TextUtil.isEmpty(customerBean.getCustBaseInfo().getCertType()) && ("00001".equals(customerBean.getCustBaseInfo().getCertType()) || "00002".equals(customerBean.getCustBaseInfo().getCertType()))) {
                    if (StringUtil.isIdCardNumber(etZjhm.getText().toString())) {
                        String idCode = etZjhm.getText().toString().trim();
                        // Writes the derived birthday and sex into both the views and
                        // personalInfo, so that the picker rows locked for these cert types still
                        // hold values checkData can require.
                        tvCsrq.setText(IdCard.getBirthday(idCode));
                        customerBean.getPersonalInfo().setBirthday(IdCard.getBirthday(idCode));
                        tvXb.setText(IdCard.getSexMxByIdCard(idCode));
                        customerBean.getPersonalInfo().setSex(IdCard.getSexByIdCard(idCode));
                        // Same signed-customer label toggle as the name watchers, but keyed on the
                        // cert number.
                        if (customerBean.getCustBaseInfo().getCertNo() != null&&customerBean.getSignState()!=null && customerBean.getSignState().equals("1")) {
                            if (!idCode.trim().equals(customerBean.getCustBaseInfo().getCertNo())) {
                                tvBasicSave.setText(getResources().getString(R.string.ruimin_save));
                            } else if (customerBean.getCustBaseInfo().getCustLastname().equals(etKhx.getText().toString()) && customerBean.getCustBaseInfo().getCustName().equals(etKhm.getText().toString())
                                    && customerBean.getCustBaseInfo().getTelPhone().equals(etSjhm.getText().toString())) {
                                tvBasicSave.setText(getResources().getString(R.string.ruimin_next_step));
                            }
                        }
                    }

                }

            }
        });

        // Phone watcher: it only toggles the save label for a signed customer, comparing the
        // trimmed text to the saved phone and the other three key fields to their saved values.
        etSjhm.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String old = s.toString();
                if (customerBean.getCustBaseInfo().getTelPhone() != null&&customerBean.getSignState()!=null && customerBean.getSignState().equals("1")) {
                    if (!old.trim().equals(customerBean.getCustBaseInfo().getTelPhone())) {
                        tvBasicSave.setText(getResources().getString(R.string.ruimin_save));
                    } else if (customerBean.getCustBaseInfo().getCustLastname().equals(etKhx.getText().toString()) && customerBean.getCustBaseInfo().getCustName().equals(etKhm.getText().toString())
                            && customerBean.getCustBaseInfo().getCertNo().equals(etZjhm.getText().toString())) {
                        tvBasicSave.setText(getResources().getString(R.string.ruimin_next_step));
                    }
                }
            }
        });

        // Checking the long-term box greys the end-date row and writes the fixed end date
        // "9999-12-31", which preBasicData also stores. Unchecking restores white and clears the
        // text, leaving the user to pick a date.
        cbZjyxqz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //false，可以选时间，否则反之
                if (isChecked) {
                    rlZjyxqz.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cBackgroundDisable));
                    tvZjyxqz.setText("9999-12-31");

                } else {
                    rlZjyxqz.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cWhite));
                    tvZjyxqz.setText("");
                }
            }
        });
        // From this point onViewCreated is allowed to start the customer load.
        isInitFinish = true;
    }

    /**
     * Returns the first nation entry whose name contains the OCR text, scanning in dictionary
     * order. With no match it returns a fresh Dictionary, and that empty entry's data number is
     * what gets stored as the nation.
     */
    public final Dictionary mateNationName(String nationStr) {
        List<Dictionary> nation = dictionaryBean.getNation();
        for (int i = 0; i < nation.size(); i++) {
            if (nation.get(i).getDataName().contains(nationStr)) {
                return nation.get(i);
            }
        }
        return new Dictionary();
    }

    /**
     * Uploads the image to the readIdCard endpoint and fills the form from the result when the
     * response code is "0000"; any other code only shows the server message.
     */
    public final void ocrIDCard(String filePath) {
        File upFile = new File(filePath);
        HashMap<String, String> paramsMap = new HashMap<>();
        CommModel.uploadFile(getActivity(), "apply/contract/readIdCard", upFile, paramsMap, new RetrofitClient.ResponseCallBack<BaseResponse<IDCardOcrBean>>() {
            @Override
            public void onSuccess(BaseResponse<IDCardOcrBean> response) {
                if ("0000".equals(response.code)) {
                    IDCardOcrBean data = response.data;
                    // Splits the recognized name into surname and given name: the first character
                    // goes to etKhx and the rest to etKhm. A three-character name therefore
                    // becomes 1 + 2. Setting the text also fires the pinyin and cert-number
                    // watchers.
                    etKhx.setText(data.getName().substring(0,1));
                    etKhm.setText(data.getName().substring(1));
                    etZjhm.setText(data.getNum());
                    tvCsrq.setText(data.getBirthDate());
                    tvHjdz.setText(data.getDetailAddressName());
                    // Keeps province, city and county in that order as the permanent address list,
                    // which is the same shape the address picker writes.
                    List<String> paList = new ArrayList<>();
                    paList.add(data.getProvince());
                    paList.add(data.getCity());
                    paList.add(data.getCounty());
                    customerBean.getPersonalInfo().setPermanentAdreess(paList);
                    etHjxxdz.setText(data.getAddress());
                    tvHjdzyb.setText(data.getPostCode());

                    Dictionary dictionary = mateNationName(data.getNationality());
                    customerBean.getPersonalInfo().setNation(dictionary.getDataNo());
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Shows the picked image and keeps it as base64 for the save. Only the front side (ocrTyte 1)
     * is also sent for OCR; the back side is just shown and stored.
     */
    public final void getOcrResult(String filePath, int ocrTyte) {
        if (ocrTyte == 1) {
            BitmapLoader.ins().loadLocalCircleImage(filePath, R.mipmap.ruimin_take_photo_bg, ivIdcardFrond);
            frontIDCard = BitmapUtil.getImgBase64(filePath);
            ocrIDCard(filePath);
        } else {
            BitmapLoader.ins().loadLocalCircleImage(filePath, R.mipmap.ruimin_take_photo_bg, ivIdcardBack);
            reverseIDCard = BitmapUtil.getImgBase64(filePath);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored before any request code is checked.
        if (resultCode != Activity.RESULT_OK){
            return;
        }
        // Request 1 is the camera. It is handled before the data null check because it reads only
        // the stored file path, which is compressed first, while ocrType picks the side.
        if (requestCode == 1) {
            //调用相机
           String carImageFilePath = TakePictureUtil.compressImage(filePath).getPath();
            getOcrResult(carImageFilePath,ocrType);
        }
        if (data ==null){
            return;
        }

        // Gallery results always carry the side in the request code (10014 is the front, 10016 is
        // the back) instead of using ocrType. Codes 10003 and 10004 are accepted but do nothing.
        switch (requestCode) {
            case 10003:
            case 10004:

                break;
            case 10014: // 调用相册
                getOcrResult(FileUtil.getFileAbsolutePath(getActivity(), data.getData()),1);
                break;
            case 10016://身份证反面
                getOcrResult(FileUtil.getFileAbsolutePath(getActivity(), data.getData()),2);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads after the user returns from the signing screen, so the sign state and labels
        // reflect what happened there.
        if (isUpdate) getCustInfoJbxx();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load once the view exists. This relies on init having finished, because
        // the load's showData writes into the listeners' fields.
        if (isInitFinish) getCustInfoJbxx();
    }

    public void onViewClicked(View view) {
        // In read-only mode, unless signState is "2", the only active control is the sign button,
        // which opens the signing list in "select" mode; every other click is swallowed. Editable
        // mode instead drops fast double clicks.
        if ("select".equals(mBusinessType) && !"2".equals(customerBean.getSignState())){
            if (view.getId() == R.id.tv_dzsq){
                ApplySignListActivity.toApplySignActivity(getActivity(),"select",customerBean.getCustBaseInfo().getId());
            }
            return;
        } else {
            if (DisplayUtil.isFastDoubleClick()) {
                return;
            }
        }
        // Cleared on every handled click, so only a visit to the signing screen triggers the
        // reload in onResume.
        isUpdate = false;
        switch (view.getId()) {
            case R.id.tv_renter_basic_info_next:
                break;
            case R.id.tv_dzsq:
                isUpdate = true;
                // A signed customer (signState "1") goes to signing only when checkChange finds
                // the five key fields unchanged; otherwise the user is told to save first.
                if (customerBean!=null&&customerBean.getSignState()!=null && customerBean.getSignState().equals("1")){
                    if (checkChange()){//信息没有修改直接授权
                        ApplySignListActivity.toApplySignActivity(getActivity(),mBusinessType,customerBean.getCustBaseInfo().getId());
                    } else {
                        showToast("请先保存，再做电子授权");
                    }
                } else {
                    //客户未创建，点击先进行保存
                    if (customerBean== null || customerBean.getCustBaseInfo() == null || customerBean.getCustBaseInfo().getCertNo() == null) {
                        showToast("请先保存，再做电子授权");
                    } else {
                        if (checkChange()) {//信息没有修改直接授权
                            ApplySignListActivity.toApplySignActivity(getActivity(), mBusinessType, customerBean.getCustBaseInfo().getId());
                        } else {
                            showToast("请先保存，再做电子授权");
                        }
                    }
                }
                break;
            case R.id.tv_renter_basic_info_save:
                // isSign is true only when the customer is front-signed ("1") and the cert type
                // still equals the loaded zjlx. It is computed before checkData because it decides
                // how many fields checkData requires.
                String frontSignResult = customerBean.getCustBaseInfo().getFrontSignResult();
                if (customerBean != null && frontSignResult != null && frontSignResult.equals("1") && zjlx.equals(customerBean.getCustBaseInfo().getCertType())) {//已授权且证件类型未变
                    isSign = true;
                } else {
                    isSign = false;
                }
                if (!checkData())return;

                // A non-null cert number marks a customer that was saved before. For a signed
                // customer whose key fields changed, a confirmation dialog runs first, and its
                // confirm button saves with signState reset.
                if (customerBean!=null&&customerBean.getCustBaseInfo()!=null&&customerBean.getPersonalInfo()!=null && customerBean.getCustBaseInfo().getCertNo() != null) {
                    if (!checkChange() && "1".equals(customerBean.getSignState())) {//证件信息、手机号信息已修改，且已授权，展示弹窗，修改则取消授权
                        View.OnClickListener confirmListener = v -> saveBasicInfo(true);
                        CommonSimpleDialog banKDialog = new CommonSimpleDialog(getActivity());
                        banKDialog.setTitle("提示");
                        banKDialog.setContent("修改姓名、证件类型、身份证号、手机号会触发相关文件重新签");
                        banKDialog.setButton("再想想", "确认",confirmListener);
                        banKDialog.build();
                        banKDialog.show();
                    } else {
                        // When nothing blocks it, an already authorized record with the same cert
                        // type is saved without resetting the sign state; every other case asks
                        // for signing again.
                        if (isSign) {//数据检查后，已授权、且信息检测没有修改重点，不需要修改授权
                            saveBasicInfo(false);
                        } else {
                            saveBasicInfo(true);
                        }
                    }
                } else {
                    // A first-time save always sends signState "0".
                    saveBasicInfo(true);
                }

                break;
            case R.id.ll_renter_basic_info_zjlx:
                // The cert type cannot change under the pre-flag for role 1, or for status "13" or
                // "05" once risk was queried.
                if (type == 1 && mPreFlag) {
                    return;
                }
                if (("13".equals(applyStatus) || "05".equals(applyStatus)) && customerBean.getCustBaseInfo().isRiskQueriedFlag()) {//禁用之前查询结果
                    return;
                }
                DictionaryDialog dialog = new DictionaryDialog(getActivity(), "证件类型",
                        tvZjlx.getText().toString(), 2,
                        dictionaryBean.getCertType(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvZjlx.setText(dictionary.getDataName());
                        // A new cert type clears both validity dates, because they belong to the
                        // previous document.
                        customerBean.getCustBaseInfo().setCertType(dictionary.getDataNo());
                        tvZjksr.setText("");
                        tvZjyxqz.setText("");
                        // For the two ID-number cert types, sex and birthday become read-only and
                        // are re-derived from the current number, if it is valid, instead of being
                        // picked.
                        if ("00001".equals(dictionary.getDataNo()) || "00002".equals(dictionary.getDataNo())) {
                            llXb.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cBackgroundDisable));
                            tvXb.setText("");
                            tvXb.setHint("");
                            llCsrq.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cBackgroundDisable));
                            tvCsrq.setText("");
                            tvCsrq.setHint("");
                            if (StringUtil.isIdCardNumber(etZjhm.getText().toString())) {
                                String idCode = etZjhm.getText().toString().trim();
                                tvCsrq.setText(IdCard.getBirthday(idCode));
                                customerBean.getPersonalInfo().setBirthday(IdCard.getBirthday(idCode));
                                tvXb.setText(IdCard.getSexMxByIdCard(idCode));
                                customerBean.getPersonalInfo().setSex(IdCard.getSexByIdCard(idCode));
                            }
                            cbZjyxqz.setEnabled(true);
                            cbZjyxqz.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
                            // Cert type "00002" hides and unchecks the long-term box and forces
                            // the save label, so an earlier long-term choice cannot carry over to
                            // it.
                            if ("00002".equals(dictionary.getDataNo())) {
                                cbZjyxqz.setVisibility(View.GONE);
                                cbZjyxqz.setChecked(false);
                                cbZjyxqz.setEnabled(false);
                                cbZjyxqz.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                                tvBasicSave.setText(getResources().getString(R.string.ruimin_save));
                            } else {
                                cbZjyxqz.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // Any other cert type makes sex and birthday pickable again, with
                            // empty values and a "please choose" hint, and shows the long-term
                            // box.
                            llXb.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cWhite));
                            tvXb.setText("");
                            tvXb.setHint("请选择");
                            llCsrq.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cWhite));
                            tvCsrq.setText("");
                            tvCsrq.setHint("请选择");
                            cbZjyxqz.setEnabled(true);
                            cbZjyxqz.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
                            cbZjyxqz.setVisibility(View.VISIBLE);
                        }
                    }

                });
                dialog.show();
                break;
            case R.id.ll_renter_basic_info_csrq:
                // The birthday picker opens only for a chosen cert type other than the two whose
                // birthday comes from the ID number.
                if (TextUtil.isEmpty(customerBean.getCustBaseInfo().getCertType())
                        || "00001".equals(customerBean.getCustBaseInfo().getCertType()) || "00002".equals(customerBean.getCustBaseInfo().getCertType())) {
                    break;
                }
                TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // Dates that DateUtil.isOutnumberNow flags as after now are rejected: the
                        // view and the bean are both cleared, so no stale birthday remains.
                        if (DateUtil.isOutnumberNow(time)) {
                            showToast("请选择当前日期之前的时间");
                            tvCsrq.setText("");
                            customerBean.getPersonalInfo().setBirthday("");
                        } else {
                            tvCsrq.setText(time);
                            customerBean.getPersonalInfo().setBirthday(time);
                        }
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvCsrq.getText().toString(), false);
                timeSelector.show();
                break;
            case R.id.ll_renter_basic_info_xb:
                // Same gate as the birthday picker: for the ID-number cert types the sex comes
                // from the number.
                if (TextUtil.isEmpty(customerBean.getCustBaseInfo().getCertType())
                        || "00001".equals(customerBean.getCustBaseInfo().getCertType()) || "00002".equals(customerBean.getCustBaseInfo().getCertType())) {
                    break;
                }
                DictionaryDialog xbDialog = new DictionaryDialog(getActivity(), "性别",
                        tvXb.getText().toString(), 2,
                        dictionaryBean.getSex(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvXb.setText(dictionary.getDataName());
                        customerBean.getPersonalInfo().setSex(dictionary.getDataNo());
                    }

                });
                xbDialog.show();
                break;
            case R.id.rl_renter_basic_info_zjksr:
                TimeSelector timeSelector1 = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // A start date that isOutnumberNow flags clears both the view and
                        // certStartDate. Otherwise the date goes into both.
                        if (DateUtil.isOutnumberNow(time)) {
                            showToast("请选择当前日期或之前的时间");
                            tvZjksr.setText("");
                            customerBean.getCustBaseInfo().setCertStartDate("");
                        } else {
                            tvZjksr.setText(time);
                            customerBean.getCustBaseInfo().setCertStartDate(time);
                        }
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZjksr.getText().toString(), false);
                timeSelector1.show();
                break;
            case R.id.rl_renter_basic_info_zjyxqz:
                // With the long-term box checked the end date is fixed, so the picker does not
                // open.
                if (cbZjyxqz.isChecked()) {
                    return;
                }
                TimeSelector timeSelector2 = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // The end date is accepted only when isOutnumberNow2 returns true;
                        // anything else is cleared with a toast asking for a later date.
                        if (DateUtil.isOutnumberNow2(time)) {
                            tvZjyxqz.setText(time);
                            customerBean.getCustBaseInfo().setCertEndDate(time);
                        } else {
                            showToast("请选择当前日期之后的时间");
                            tvZjyxqz.setText("");
                            customerBean.getCustBaseInfo().setCertEndDate("");
                        }
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZjyxqz.getText().toString(), false);
                timeSelector2.show();
                break;
            case R.id.ll_renter_basic_info_hjdz:
                // Builds the current selection as codes joined with "/" plus a trailing "/", for
                // example "p/c/d/", and passes it to the dialog as its starting value.
                StringBuilder sb = new StringBuilder();
                if (customerBean.getPersonalInfo().getPermanentAdreess() != null) {
                    for (String permanentAdreess : customerBean.getPersonalInfo().getPermanentAdreess()) {
                        sb.append(permanentAdreess);
                        sb.append("/");
                    }
                }

                AreaPickDialog areaPickHjdzDialog = new AreaPickDialog(getActivity(), "选择地址", sb.toString(), 2, new InterfaceManager.ReturnAreaListener() {
                    @Override
                    public void returnAreaData(Dictionary provinceDict, Dictionary cityDict, Dictionary countyDict, Dictionary pcsDict) {

                        // Province and city are always used, while county and the fourth level are
                        // optional. The displayed path and the code list grow with each level
                        // present, and the postcode comes from the deepest level's temp. For
                        // example, province, city and county give "P/C/D", the county's postcode
                        // and three codes.
                        String hjdz;
                        String hjdzYb;
                        List<String> paList = new ArrayList<>();
                        paList.add(provinceDict.getDataNo());
                        paList.add(cityDict.getDataNo());
                        hjdz = provinceDict.getDataName() + "/" + cityDict.getDataName();
                        hjdzYb = cityDict.getTemp();
                        if (countyDict != null) {
                            hjdz = hjdz + "/" + countyDict.getDataName();
                            hjdzYb = countyDict.getTemp();
                            paList.add(countyDict.getDataNo());
                        }
                        if (pcsDict != null) {
                            hjdz = hjdz + "/" + pcsDict.getDataName();
                            hjdzYb = pcsDict.getTemp();
                            paList.add(pcsDict.getDataNo());
                        }
                        tvHjdz.setText(hjdz);
                        tvHjdzyb.setText(hjdzYb);
                        customerBean.getPersonalInfo().setPermanentAdreess(paList);

                    }
                });
                areaPickHjdzDialog.show();
                break;
            case R.id.ll_renter_basic_info_hyzk:

                // Shows the chosen name and stores the dictionary code, which showData later maps
                // back to a title.
                DictionaryDialog hyzkDialog = new DictionaryDialog(getActivity(), "婚姻状况",
                        tvHyzk.getText().toString(), 2,
                        dictionaryBean.getMaritalStatus(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvHyzk.setText(dictionary.getDataName());
                        customerBean.getPersonalInfo().setMaritalStatus(dictionary.getDataNo());
                    }

                });
                hyzkDialog.show();

                break;
            case R.id.ll_renter_basic_info_xl:

                // Same pattern as the marital status picker, for the education field.
                DictionaryDialog xlDialog = new DictionaryDialog(getActivity(), "学历",
                        tvXl.getText().toString(), 2,
                        dictionaryBean.getHighestEducation(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvXl.setText(dictionary.getDataName());
                        customerBean.getPersonalInfo().setHighestEducation(dictionary.getDataNo());
                    }

                });
                xlDialog.show();

                break;
            case R.id.iv_renter_basic_info_jbxx_idcard_front:  // 身份证正面
                // The front image follows the same locks as the cert type picker, because its OCR
                // rewrites the name and cert number.
                if (type == 1 && mPreFlag) {
                    return;
                }
                if (("13".equals(applyStatus) || "05".equals(applyStatus)) && customerBean.getCustBaseInfo().isRiskQueriedFlag()) {//禁用之前查询结果
                    return;
                }
                OcrDialog ocrIDCardFrontDialog = new OcrDialog(getActivity(), new InterfaceManager.OnOcrClickListener() {
                    @Override
                    public void onClickChooseFile() {
                        importIdCardPicture();//从相册选取
                    }

                    @Override
                    public void onClickOpenOcr() {
                        // Marks the upcoming camera result as the front side, which is the only
                        // side that runs OCR.
                        ocrType = 1;
                        openCamera();
                    }

                });
                ocrIDCardFrontDialog.show();
                break;
            case R.id.iv_renter_basic_info_jbxx_idcard_back:  // 身份证反面
                // The back image has the same locks as the front.
                if (type == 1 && mPreFlag) {
                    return;
                }
                if (("13".equals(applyStatus) || "05".equals(applyStatus)) && customerBean.getCustBaseInfo().isRiskQueriedFlag()) {//禁用之前查询结果
                    return;
                }
                OcrDialog ocrIDCardBackDialog = new OcrDialog(getActivity(), new InterfaceManager.OnOcrClickListener() {
                    @Override
                    public void onClickChooseFile() {
                        importIdCardBackPicture();//从相册选取
                    }

                    @Override
                    public void onClickOpenOcr() {
                        // Marks the upcoming camera result as the back side, so it is only shown
                        // and stored.
                        ocrType = 2;
                        openCamera();
                    }

                });
                ocrIDCardBackDialog.show();
                break;
        }

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its toast and
     * returning false. Both ID images are needed for the ID-number cert types only when no stored
     * idData exists.
     */
    public final boolean checkData() {
        if ("00001".equals(customerBean.getCustBaseInfo().getCertType()) || "00002".equals(customerBean.getCustBaseInfo().getCertType())) {
            if (customerBean.getIdData() == null){
                if (TextUtil.isEmpty(frontIDCard)){
                    showToast("身份证人像面不能为空");
                    return false;
                }
                if (TextUtil.isEmpty(reverseIDCard)){
                    showToast("身份证国徽面不能为空");
                    return false;
                }
            }
        }
        if (!ViewUtils.isNullCharET(etKhx)) {
            showToast("客户姓不能为空");
            return false;
        }
        if (!StringUtil.checkChineseName(etKhx.getText().toString())) {
            showToast("客户姓只能输入中文和·或者英文");
            return false;
        }
        if (!ViewUtils.isNullCharET(etKhxPy)) {
            showToast("客户姓拼音不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharET(etKhm)) {
            showToast("客户名不能为空");
            return false;
        }
        if (!StringUtil.checkChineseName(etKhm.getText().toString())) {
            showToast("客户名只能输入中文和·或者英文");
            return false;
        }
        if (!ViewUtils.isNullCharET(etKhmPy)) {
            showToast("客户名拼音不能为空");
            return false;
        }

        // The phone must be non-empty and pass StringUtil.isPhone2 on the trimmed text.
        if (!ViewUtils.isNullCharTV(etSjhm)) {
            showToast("手机号码不能为空");
            return false;
        }
        if (!StringUtil.isPhone2(etSjhm.getText().toString().trim())) {
            showToast("手机号码不正确");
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

        // Only the two ID-number cert types check the number format; other cert types need only a
        // non-empty number.
        if ("00001".equals(customerBean.getCustBaseInfo().getCertType()) || "00002".equals(customerBean.getCustBaseInfo().getCertType())) {
            if (!StringUtil.isIdCardNumber(etZjhm.getText().toString())) {
                showToast("证件号码不正确");
                return false;
            }
        }
        // Without a kept authorization, saving needs only the identity block above. The remaining
        // profile fields are checked only when isSign is true.
        if (!isSign) {
            return true;
        }

        if (!ViewUtils.isNullCharTV(tvXb)) {
            showToast("性别不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvCsrq)) {
            showToast("出生日期不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etEmail)) {
            showToast("邮箱不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(tvHyzk)) {
            showToast("婚姻状况不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(tvXl)) {
            showToast("学历不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvHjdz)) {
            showToast("户籍地址不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etHjxxdz)) {
            showToast("户籍详细地址不能为空");
            return false;
        }

        // The detailed address needs at least 6 characters, counted untrimmed: 5 characters fail
        // and 6 pass.
        if (6 > etHjxxdz.getText().toString().length()) {
            showToast("户籍详细地址至少6位");
            return false;
        }

        return true;

    }

    /**
     * Copies the current view text into customerBean right before a save, so anything typed but
     * not yet written into the bean is included.
     */
    public final void preBasicData() {
        customerBean.getCustBaseInfo().setCustLastname(etKhx.getText().toString());
        customerBean.getCustBaseInfo().setSpellLastname(etKhxPy.getText().toString());
        customerBean.getCustBaseInfo().setCustName(etKhm.getText().toString());
        customerBean.getCustBaseInfo().setSpellName(etKhmPy.getText().toString());
        customerBean.getCustBaseInfo().setTelPhone(etSjhm.getText().toString());
        // The cert number is trimmed and upper-cased before storing, so a trailing lowercase x is
        // saved as X.
        customerBean.getCustBaseInfo().setCertNo(etZjhm.getText().toString().trim().toUpperCase());
        customerBean.getCustBaseInfo().setCertStartDate(tvZjksr.getText().toString());
        // A checked long-term box always stores the fixed end date with isLongTerm true, whatever
        // the end-date text shows.
        if (cbZjyxqz.isChecked()) {
            customerBean.getCustBaseInfo().setIsLongTerm(true);
            customerBean.getCustBaseInfo().setCertEndDate("9999-12-31");
        } else {
            customerBean.getCustBaseInfo().setIsLongTerm(false);
            customerBean.getCustBaseInfo().setCertEndDate(tvZjyxqz.getText().toString());
        }
        // Age is computed from the displayed birthday text at save time, not from the bean's
        // stored birthday.
        int age = IdCard.countAge(tvCsrq.getText().toString().trim());
        customerBean.getPersonalInfo().setAge(String.valueOf(age));
        customerBean.getPersonalInfo().setDetailAddress(etHjxxdz.getText().toString());
        customerBean.getPersonalInfo().setPostCode(tvHjdzyb.getText().toString());
        customerBean.getPersonalInfo().setEmail(etEmail.getText().toString());
        // Images are copied only when newly picked, so an empty field does not replace images the
        // bean already holds.
        if (!TextUtil.isEmpty(frontIDCard)) {
            customerBean.setFrontIDCard(frontIDCard);//身份证正面
        }
        if (!TextUtil.isEmpty(reverseIDCard)) {
            customerBean.setReverseIDCard(reverseIDCard);
        }
        // The application number from the shared data is stamped on the bean and on both
        // sub-beans, and custRole on the bean and the base info.
        customerBean.setApplyNo(UserSaveDataGlobal.getSqbh());
        customerBean.getCustBaseInfo().setApplyNo(UserSaveDataGlobal.getSqbh());
        customerBean.getPersonalInfo().setApplyNo(UserSaveDataGlobal.getSqbh());
        customerBean.getCustBaseInfo().setCustRole("0" + type);
        customerBean.setCustRole("0" + type);
    }


    /**
     * Always calls preBasicData before building the request. isNeedSign adds signState "0", which
     * asks for the customer to be signed again.
     */
    public final void saveBasicInfo(boolean isNeedSign) {
        preBasicData();
        BaseRequest baseRequest = new SaveBeanRequest(customerBean);
        if (isNeedSign) baseRequest.putStr("signState", "0");
        CommModel.getDataByJson(getActivity(), "apply/cust/saveCustomerBaseInfo", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<CustomerInfoSaveBean>>() {
            @Override
            public void onSuccess(BaseResponse<CustomerInfoSaveBean> response) {
                if ("0000".equals(response.code)) {
                    // Keeps the server's update time on the local bean, so a save without a reload
                    // still holds the latest value.
                    customerBean.getCustBaseInfo().setUpdateTime(response.data.getUpdateTime());
                    showToast(getString(R.string.ruimin_save_success));
                    // With work state "1", a save that keeps the authorization closes the
                    // activity, and one that needs signing reloads so the sign button state is
                    // refreshed.
                    if ("1".equals(nextStatus)) {
                        if (!isNeedSign) {
                            getActivity().finish();
                        } else {
                            getCustInfoJbxx();
                        }
                    } else if (type == 1) { //主借人
                        AppGlobalVariable.applyStateBean.setMainManBasicState("1");
                        if (isNeedSign){
                            getCustInfoJbxx();
                        } else {
                            ((ReportCustomerBasicActivity) getActivity()).showInfoView(1);
                        }
                    } else if (type == 2) { //共同借款人
                        // Role 2 and the remaining role mark their own basic state and assume a
                        // ReportCustomerBorrowerGuarantorActivity host for the view switch.
                        AppGlobalVariable.applyStateBean.setWereBorrowedBasicState("1");
                        if (isNeedSign){
                            getCustInfoJbxx();
                        } else {
                            ((ReportCustomerBorrowerGuarantorActivity) getActivity()).showInfoView(1);
                        }
                    } else {
                        AppGlobalVariable.applyStateBean.setGuarantorBasicState("1");
                        if (isNeedSign){
                            getCustInfoJbxx();
                        } else {
                            ((ReportCustomerBorrowerGuarantorActivity) getActivity()).showInfoView(1);
                        }
                    }
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**获取客户信息**/
    public final void getCustInfoJbxx() {
        // Asks for the customer by application number, role code and global business type. Only a
        // success response with non-null data replaces customerBean, so a null result keeps the
        // current edits.
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", UserSaveDataGlobal.getSqbh());
        request.putStr("custRole", "0" + type);
        request.putStr("bussinessType", AppGlobalVariable.applyStateBean.getBusinessType());
        CommModel.postDataByJson(getActivity(), "apply/cust/getCustomerByCustRole", request, new RetrofitClient.ResponseCallBack<BaseResponse<CustomerBean>>() {
            @Override
            public void onSuccess(BaseResponse<CustomerBean> response) {
                if ("0000".equals(response.code)) {
                    CustomerBean data = response.data;
                    if (data != null) {
                        customerBean = data;
                        if (customerBean == null) {
                            customerBean = new CustomerBean();
                            customerBean.setPersonalInfo(new CustomerBean.PersonalInfoBean());
                            customerBean.setCustBaseInfo(new CustomerBean.CustBaseInfoBean());
                        } else {
                            // Fills in missing sub-beans so that showData and the pickers can
                            // dereference both without checks.
                            if (customerBean.getPersonalInfo() == null) {
                                customerBean.setPersonalInfo(new CustomerBean.PersonalInfoBean());
                            }
                            if (customerBean.getCustBaseInfo() == null) {
                                customerBean.setCustBaseInfo(new CustomerBean.CustBaseInfoBean());
                            }
                        }
                        // Publishes the loaded base-info id globally before the views are filled.
                        UserSaveDataGlobal.setCustBaseId(customerBean.getCustBaseInfo().getId());
                        showData();
                    }
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Puts the screen into read-only mode: the editable fields are disabled, save and next are
     * hidden, and each row is greyed. showData later rewrites tvdzsq's text from the sign result.
     */
    public final void setNodeOck() {
        etKhx.setEnabled(false);
        etKhm.setEnabled(false);
        etKhxPy.setEnabled(false);
        etKhmPy.setEnabled(false);
        etSjhm.setEnabled(false);
        etEmail.setEnabled(false);
        etZjhm.setEnabled(false);
        cbZjyxqz.setEnabled(false);
        etHjxxdz.setEnabled(false);
        tvBasicSave.setVisibility(View.GONE);
        tvBasicNext.setVisibility(View.GONE);
        llKhx.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llKhxPy.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llKhm.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llKhmPy.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llSjhm.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llZjlx.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llZjhm.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llCsrq.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llEmail.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llXb.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        rlZjksr.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        rlZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llHjdz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llHjxxdz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llHjdzyb.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llHyzk.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llXl.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        tvdzsq.setText("查看合同");
    }

    /**
     * Fills the views from customerBean and then applies the locks in turn: pre-flag, risk-queried
     * status and capital approval. Setting the text fires the watchers, so the cert type must be
     * in the bean before the cert number is set.
     */
    public final void showData() {

        // 电子授权
        if (customerBean.getCustBaseInfo().getFrontSignResult() != null && customerBean.getCustBaseInfo().getFrontSignResult().equals("1")) {
            tvdzsq.setText("已授权");
            tvdzsq.setEnabled(false);
            llMore.setVisibility(View.VISIBLE);
            tvBasicSave.setText(getResources().getString(R.string.ruimin_next_step));//这个时候展示下一步
        } else {
            tvdzsq.setText("签约授权");
            if (mBusinessType.equals("select")) {//直接禁用点击
                tvdzsq.setEnabled(false);
            } else {
                tvdzsq.setEnabled(true);
            }
            llMore.setVisibility(View.GONE);
            tvBasicSave.setText(getResources().getString(R.string.ruimin_save));//这个时候展示保存
        }


        // Stored ID images are loaded from the blob URL plus the role's file type and file name,
        // joined by the file separator.
        if (customerBean.getIdData() != null) {
            String frontUrl = "";
            String reverseUrl = "";
            if (type == 1) {
                frontUrl = UrlConfig.getBlob_URL+File.separator+customerBean.getIdData().getMainBorrowerFrontFileType()+File.separator+customerBean.getIdData().getMainBorrowerIdCardFront();
                reverseUrl = UrlConfig.getBlob_URL+File.separator+customerBean.getIdData().getMainBorrowerBackFileType()+File.separator+customerBean.getIdData().getMainBorrowerIdCardBack();
            } else if (type == 2) {
                frontUrl = UrlConfig.getBlob_URL+File.separator+customerBean.getIdData().getComBorrowerFrontFileType()+File.separator+customerBean.getIdData().getComBorrowerIdCardFront();
                reverseUrl = UrlConfig.getBlob_URL+File.separator+customerBean.getIdData().getComBorrowerBackFileType()+File.separator+customerBean.getIdData().getComBorrowerIdCardBack();
            } else {
                frontUrl = UrlConfig.getBlob_URL+File.separator+customerBean.getIdData().getGuarantorBorrowerFrontFileType()+File.separator+customerBean.getIdData().getGuarantorBorrowerIdCardFront();
                reverseUrl = UrlConfig.getBlob_URL+File.separator+customerBean.getIdData().getGuarantorBorrowerBackFileType()+File.separator+customerBean.getIdData().getGuarantorBorrowerIdCardBack();
            }
            BitmapLoader.ins().loadCircleImage(frontUrl, R.mipmap.ruimin_take_photo_bg, ivIdcardFrond);
            BitmapLoader.ins().loadCircleImage(reverseUrl, R.mipmap.ruimin_take_photo_bg, ivIdcardBack);
        }



        if (customerBean.getCustBaseInfo() != null) {

            CustomerBean.PersonalInfoBean personalInfo = customerBean.getPersonalInfo();
            if (personalInfo == null) {
                personalInfo = new CustomerBean.PersonalInfoBean();
                customerBean.setPersonalInfo(personalInfo);
            }

            etKhx.setText(customerBean.getCustBaseInfo().getCustLastname());
            etKhm.setText(customerBean.getCustBaseInfo().getCustName());
            etKhxPy.setText(customerBean.getCustBaseInfo().getSpellLastname());
            etKhmPy.setText(customerBean.getCustBaseInfo().getSpellName());
            etSjhm.setText(customerBean.getCustBaseInfo().getTelPhone());

            String zjtx = "showData:zjlx ====" + ComUtil.getDicTitleByVal(dictionaryBean.getCertType(), customerBean.getCustBaseInfo().getCertType());
            // A cert type with no matching dictionary title falls back to "00001" with a fixed
            // label, so every later cert-type branch sees a known value.
            if (ComUtil.getDicTitleByVal(dictionaryBean.getCertType(), customerBean.getCustBaseInfo().getCertType()).isEmpty()) {
                tvZjlx.setText("身份证");
                if (customerBean.getCustBaseInfo() == null) {
                    customerBean.setCustBaseInfo(new CustomerBean.CustBaseInfoBean());
                }
                customerBean.getCustBaseInfo().setCertType("00001");
            } else {
                tvZjlx.setText(ComUtil.getDicTitleByVal(dictionaryBean.getCertType(), customerBean.getCustBaseInfo().getCertType()));
            }

            // Snapshot of the cert type as loaded or defaulted, which checkChange and the
            // save-time isSign test compare against.
            zjlx = customerBean.getCustBaseInfo().getCertType();
            etZjhm.setText(customerBean.getCustBaseInfo().getCertNo());
            // Greys sex and birthday for the two ID-number cert types and hides the long-term box
            // only for "00002", matching what the cert type picker does.
            if ("00001".equals(customerBean.getCustBaseInfo().getCertType())) {

                llXb.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cBackgroundDisable));
                llCsrq.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cBackgroundDisable));
                cbZjyxqz.setVisibility(View.VISIBLE);
            } else if ("00002".equals(customerBean.getCustBaseInfo().getCertType())) {

                llXb.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cBackgroundDisable));
                llCsrq.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cBackgroundDisable));
                cbZjyxqz.setVisibility(View.GONE);
            } else {
                llXb.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cWhite));
                llCsrq.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cWhite));
                cbZjyxqz.setVisibility(View.VISIBLE);
            }
            // These values are set after the cert number, so the stored birthday and sex replace
            // whatever the cert-number watcher derived.
            tvXb.setText(ComUtil.getDicTitleByVal(dictionaryBean.getSex(), personalInfo.getSex()));

            tvCsrq.setText(personalInfo.getBirthday());
            tvZjksr.setText(customerBean.getCustBaseInfo().getCertStartDate());
            // Either the long-term flag or the fixed end date counts as long term. setChecked also
            // runs the checkbox listener, which writes the same date.
            if (customerBean.getCustBaseInfo().isIsLongTerm() || "9999-12-31".equals(customerBean.getCustBaseInfo().getCertEndDate())) {
                cbZjyxqz.setChecked(true);
                rlZjyxqz.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cBackgroundDisable));
                tvZjyxqz.setText("9999-12-31");
            } else {
                cbZjyxqz.setChecked(false);
                // In "select" mode the end-date row stays grey even when it is not long term.
                if (mBusinessType.equals("select")) {
                    rlZjyxqz.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cBackgroundDisable));
                } else {
                    rlZjyxqz.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.ruimin_cWhite));
                }
                tvZjyxqz.setText(customerBean.getCustBaseInfo().getCertEndDate());
            }

            tvHjdz.setText(customerBean.getPersonalInfo().getDetailAddressName());
            etHjxxdz.setText(personalInfo.getDetailAddress());
            tvHjdzyb.setText(personalInfo.getPostCode());
            etEmail.setText(personalInfo.getEmail());

            tvHyzk.setText(ComUtil.getDicTitleByVal(dictionaryBean.getMaritalStatus(), personalInfo.getMaritalStatus()));

            tvXl.setText(ComUtil.getDicTitleByVal(dictionaryBean.getHighestEducation(), personalInfo.getHighestEducation()));

            if (type == 1 && mPreFlag) {
                llKhx.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                etKhx.setEnabled(false);
                llKhm.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                etKhm.setEnabled(false);
                llZjlx.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                llZjhm.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                etZjhm.setEnabled(false);
            }
            // Once risk was queried under status "13", "05" or "12", the name, pinyin, cert and
            // phone fields are locked; this list also includes "12", unlike the click guards.
            if (("13".equals(applyStatus) || "05".equals(applyStatus) || "12".equals(applyStatus)) && customerBean.getCustBaseInfo().isRiskQueriedFlag()) {
                llKhx.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                etKhx.setEnabled(false);
                llKhxPy.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                etKhxPy.setEnabled(false);
                llKhm.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                etKhm.setEnabled(false);
                llKhmPy.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                etKhmPy.setEnabled(false);
                llZjlx.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                llZjhm.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                etZjhm.setEnabled(false);

                llSjhm.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                etSjhm.setEnabled(false);
            }
        }

        // Capital approval "1" or "4" locks identity, dates and the long-term box, and makes both
        // ID images unclickable. It runs outside the base-info check, so it applies on every load.
        if (capitalRetDataApprove.equals("1") || capitalRetDataApprove.equals("4")) {
            etKhx.setEnabled(false);
            llKhx.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));//客户姓
            etKhxPy.setEnabled(false);
            llKhxPy.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));//客户姓拼音
            etKhm.setEnabled(false);
            llKhm.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));//客户名
            etKhmPy.setEnabled(false);
            llKhmPy.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));//客户名拼音
            llZjhm.setEnabled(false);
            etZjhm.setEnabled(false);
            llZjhm.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));//证件号码
            llZjlx.setEnabled(false);
            llZjlx.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));//证件类型
            llCsrq.setEnabled(false);
            llCsrq.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));//出生日期
            llXb.setEnabled(false);
            llXb.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));//性别
            rlZjksr.setEnabled(false);
            rlZjksr.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));//证件有效期开始日
            rlZjyxqz.setEnabled(false);
            rlZjyxqz.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));//证件有效期至
            cbZjyxqz.setEnabled(false);
            cbZjyxqz.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));//证件有效期至
            ivIdcardFrond.setClickable(false); //不可点击
            ivIdcardBack.setClickable(false); //不可点击

        }


    }

    /**
     * Returns true only when surname, given name, cert type (against zjlx), cert number and phone
     * all equal the saved values, after trimming the text. Any difference returns false, which the
     * sign and save flows treat as needing a save before signing.
     */
    public final boolean checkChange() {
        String khx = etKhx.getText().toString().trim();
        if (!khx.equals(customerBean.getCustBaseInfo().getCustLastname())) {
            return false;
        }

        String khm = etKhm.getText().toString().trim();
        if (!khm.equals(customerBean.getCustBaseInfo().getCustName())) {
            return false;
        }

        if (zjlx == null || !zjlx.equals(customerBean.getCustBaseInfo().getCertType())) {
            return false;
        }

        String zjhm = etZjhm.getText().toString().trim();
        if (!zjhm.equals(customerBean.getCustBaseInfo().getCertNo())) {
            return false;
        }


        String sjhm = etSjhm.getText().toString().trim();
        if (!sjhm.equals(customerBean.getCustBaseInfo().getTelPhone())) {
            return false;
        }

        return true;
    }

    /**
     * Returns the current bean. getCustInfoJbxx replaces it on each load, so a reference kept from
     * an earlier call can go stale.
     */
    public CustomerBean getCustomerBean() {
        return customerBean;
    }
}
