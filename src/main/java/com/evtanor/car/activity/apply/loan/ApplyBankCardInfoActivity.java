/*
 * Shows and edits the repayment bank card of a loan application, and can sign a card authorization
 * online with an SMS code. On start, init gets the bank dictionary, either from the
 * AppGlobalVariable cache or from the server. getInfo then fetches the contract into bean, and
 * showData fills the views, turning the saved province and city codes into labels through two
 * chained address requests. Dialog and city-picker choices are written straight into bean's bank
 * card, while save and next run checkData, copy the typed fields in with preData and post bean.
 * sendSms asks the server to send a code and starts the countdown, and doSign sends the typed code
 * and saves the card on success.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.BankCardSigning;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.ProvinceCity;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.BankCardTextWatcher;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.utils.timing.TimeCount;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.OcrDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The field bean stays null until getInfo succeeds, and every handler that reads
 * bean.getBankCard() depends on that request having finished.
 */
public class ApplyBankCardInfoActivity extends BaseActivity {

    @BindView(R.id.tv_apply_bank_card_qyfs)
    public TextView tvQyfs;
    @BindView(R.id.tv_apply_bank_card_khr)
    public TextView tvKhr;
    @BindView(R.id.tv_apply_bank_card_hkyh)
    public TextView tvHkyh;
    @BindView(R.id.et_apply_bank_card_hkzh)
    public EditText etHkzh;
    @BindView(R.id.et_apply_bank_card_yhylsjhm)
    public EditText etYhylsjhm;
    @BindView(R.id.tv_apply_bank_card_kkss)
    public TextView tvKkss;
    @BindView(R.id.ll_apply_bank_card_dzqy)
    public LinearLayout llDzqy;
    @BindView(R.id.et_apply_bank_card_dxyzm)
    public EditText etDxyzm;
    @BindView(R.id.tv_apply_bank_card_hqyzm)
    public TextView tvHqyzm;
    @BindView(R.id.iv_apply_bank_card_hkzh_ocr)
    public ImageView ivOcrBankCard;

    /**
     * The three bf fields keep the holder name, bank title and account number exactly as showData
     * loaded them from the server.
     */
    public String bfKhr;
    public String bfHkyh;
    public String bfHkzh;
    public String applyNo;
    public ContractInfo bean;
    public DictionaryBean dictionaryBean;
    /**
     * Holds the two signing-way choices built in init; ComUtil.getDicTitleByVal maps a stored
     * authorizeWay value back to its title through this list.
     */
    public List<Dictionary> authorizeWaylList = new ArrayList<Dictionary>();
    public static String ONLINE = "online";
    public static String OFFLINE = "offline";
    public TimeCount time;

    /**
     * The extra keys written here must match the ones read back: init reads "sqbh" into applyNo,
     * and init and the next button read "LoanStateBean". Nothing is started if activity is null.
     */
    public static void toActivity(Activity activity, String applyNo, String type, LoanStateBean bean) {
        if (activity != null) {
            Intent intent = new Intent(activity, ApplyBankCardInfoActivity.class);
            intent.putExtra("sqbh", applyNo);
            intent.putExtra("BusinessTypeStatus", type);
            intent.putExtra("LoanStateBean", bean);
            activity.startActivity(intent);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_bank_card_info;
    }

    /**
     * Locks the account field and hides the bottom button bar; together with the early return in
     * onViewClicked this makes the screen read-only.
     */
    public final void setNodeOck() {
        etHkzh.setEnabled(false);
        findViewById(R.id.ll_bottom_btn).setVisibility(View.GONE);
    }


    @Override
    public void init() {
        if ("select".equals(getBusinessType())) {//查询单进入不展示
            setNodeOck();
        }
        setTitle("银行卡信息");
        applyNo = getIntent().getStringExtra("sqbh");
        // The signing-way dialog offers online and paper signing; the online section (llDzqy) is
        // shown only when the saved or chosen authorizeWay equals ONLINE.
        authorizeWaylList.add(new Dictionary(ONLINE, "电子签约"));
        authorizeWaylList.add(new Dictionary(OFFLINE, "纸质签署"));
        // TimeCount is bound to the get-code button by init and is started only from sendSms,
        // after the server accepts the request.
        time = new TimeCount(60000L, 100L);
        time.init(getActivity(), tvHqyzm);
        // Starts the load chain getByTypes, then getInfo, then showData; the views stay empty
        // until all of these requests succeed.
        getByTypes();
        BankCardTextWatcher.bind(etHkzh);

        // The insurance state chooses the finishing button: for "0" only next is shown, which
        // saves and then opens the insurance step; for any other value only save is shown, which
        // just saves and closes.
        String businessStatusCode = ((LoanStateBean) getSerializableExtra("LoanStateBean")).getInsuranceState();

        if ("0".equals(businessStatusCode)) {
            findViewById(R.id.tv_apply_bank_card_save).setVisibility(View.GONE);
            findViewById(R.id.tv_apply_bank_card_next).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_apply_bank_card_save).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_apply_bank_card_next).setVisibility(View.GONE);
        }
    }


    public final void showData() {
        // This reads the dictionary as well as bean, so it must run only after both have loaded,
        // which the getByTypes then getInfo order ensures.
        ContractInfo.BankCardBean bank = bean.getBankCard();
        tvQyfs.setText(ComUtil.getDicTitleByVal(authorizeWaylList, bank.getAuthorizeWay()));
        bfKhr = bank.getAccountName();
        tvKhr.setText(bfKhr);
        bfHkyh = ComUtil.getDicTitleByVal(dictionaryBean.getBank(), bank.getBankCode());
        tvHkyh.setText(bfHkyh);
        bfHkzh = bank.getAccountNo();
        etHkzh.setText(bfHkzh);
        List<String> temp = bank.getOpenAddressTemp();
        // A non-empty openAddressTemp needs at least two items, in the same [province code, city
        // code] layout that onActivityResult writes; a single item would make get(1) throw.
        if (temp != null && temp.size() > 0) {
            String cityArea = temp.get(0) + temp.get(1);
            // The first code is matched against the level 1 list and the second against the level
            // 2 list under it, so tvKkss is filled only after both lookups have run.
            getProvinceList(temp.get(0), temp.get(1));
        }
        if (ONLINE.equals(bank.getAuthorizeWay())) {
            llDzqy.setVisibility(View.VISIBLE);
        } else {
            llDzqy.setVisibility(View.GONE);
        }
        etYhylsjhm.setText(bank.getBankPhone());

    }


    @OnClick({R.id.ll_apply_bank_card_qyfs, R.id.ll_apply_bank_card_khr, R.id.ll_apply_bank_card_hkyh, R.id.iv_apply_bank_card_hkzh_ocr,
            R.id.ll_apply_bank_card_kkss, R.id.tv_apply_bank_card_hqyzm, R.id.tv_apply_bank_card_qr, R.id.tv_apply_bank_card_save,
            R.id.tv_apply_bank_card_next})
    public void onViewClicked(View view) {
        // The check runs before the double-click guard, so in the "select" type no click reaches
        // any handler.
        if ("select".equals(getBusinessType())) {//查询单进入不展示
            return;
        }
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_apply_bank_card_hkzh_ocr:
                OcrDialog ocrDialog = new OcrDialog(getActivity(), new InterfaceManager.OnOcrClickListener() {
                    @Override
                    public void onClickOpenOcr() {
                    }

                    @Override
                    public void onClickChooseFile() {
                        importBankCardPicture();
                    }
                });
                ocrDialog.show();
                break;
            case R.id.ll_apply_bank_card_qyfs:
                // Picking a way writes its dataNo into the bank card at once, and that value later
                // decides whether checkData asks for the reserved phone.
                DictionaryDialog dialog1 = new DictionaryDialog(getActivity(), "签约方式", tvQyfs.getText().toString(), 2, authorizeWaylList, new InterfaceManager.ReturnDictionaryListener() {

                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvQyfs.setText(dictionary.getDataName());
                        bean.getBankCard().setAuthorizeWay(dictionary.getDataNo());
                        if (ONLINE.equals(dictionary.getDataNo())) {
                            llDzqy.setVisibility(View.VISIBLE);
                        } else {
                            llDzqy.setVisibility(View.GONE);
                        }
                    }

                });
                dialog1.show();
                break;
            case R.id.ll_apply_bank_card_khr:
                break;


            case R.id.ll_apply_bank_card_hkyh://银行信息从字典选择
                // Until the dictionary has loaded, tapping the bank row does nothing, because
                // there is no list to offer.
                if (dictionaryBean == null) {
                    break;
                }
                DictionaryDialog dialog3 = new DictionaryDialog(getActivity(), "还款银行", tvHkyh.getText().toString(), 2, dictionaryBean.getBank(), new InterfaceManager.ReturnDictionaryListener() {

                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvHkyh.setText(dictionary.getDataName());
                        bean.getBankCard().setBankCode(dictionary.getDataNo());
                    }

                });
                dialog3.show();
                break;

            case R.id.ll_apply_bank_card_kkss://开卡省市
                // 11115 is the request code that onActivityResult matches to read the province and
                // city picked here.
                CityAreaActivity.toCityAreaActivity(getActivity(), 11115, 1);
                break;

            case R.id.tv_apply_bank_card_hqyzm://获取验证码
                sendSms();
                break;
            case R.id.tv_apply_bank_card_qr://签约
                doSign();
                break;
            case R.id.tv_apply_bank_card_save:
                // Both save and next share the same sequence: validate, copy the typed fields into
                // bean, then post. When checkChange returns false, a confirm dialog shows first
                // and only its confirm button saves.
                if (!checkData()) {
                    return;
                }
                preData();
                if (!checkChange()) {
                    View.OnClickListener listener = v -> saveInfo();
                    CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                    dialog.setTitle("提示");
                    dialog.setContent("修改还款银行、开户人、还款账户、开卡城市，会触发《划款授权书》文件重新签署");
                    dialog.setButton("再想想", "确认", listener);
                    dialog.build();
                    dialog.show();

                } else {
                    saveInfo();
                }
                break;
            case R.id.tv_apply_bank_card_next:
                if (!checkData()) {
                    return;
                }
                preData();
                if (!checkChange()) {
                    // The next path passes the intent's LoanStateBean, so after a successful save
                    // saveInfo opens the insurance step before this screen finishes.
                    View.OnClickListener listener = v -> {
                        LoanStateBean loanStateBean = (LoanStateBean) getSerializableExtra("LoanStateBean");
                        saveInfo(loanStateBean);
                    };
                    CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                    dialog.setTitle("提示");
                    dialog.setContent("修改还款银行、开户人、还款账户、开卡城市，会触发《划款授权书》文件重新签署");
                    dialog.setButton("再想想", "确认", listener);
                    dialog.build();
                    dialog.show();

                } else {
                    LoanStateBean loanStateBean = (LoanStateBean) getSerializableExtra("LoanStateBean");
                    saveInfo(loanStateBean);
                }
                break;
        }
    }

    /**
     * The account number is stored after StringUtil.remove4blank, not as the text shown in the
     * field that BankCardTextWatcher is bound to. The card's applyNo comes from
     * UserSaveDataGlobal, while saveInfo sets the outer applyNo from the intent extra.
     */
    public final void preData() {
        ContractInfo.BankCardBean cardBean = bean.getBankCard();
        cardBean.setApplyNo(UserSaveDataGlobal.getSqbh());
        cardBean.setAccountNo(StringUtil.remove4blank(etHkzh.getText().toString()));
        cardBean.setBankPhone(etYhylsjhm.getText().toString());
        bean.setBankCard(cardBean);
    }

    /**
     * 保存银行卡信息
     */
    public final void saveInfo() {
        saveInfo(null);
    }

    /**
     * A null loanStateBean only saves and finishes; a non-null one also opens
     * ApplyInsuranceInfoActivity. The body is sent with flag "temp" and linkType "bankCard".
     */
    public final void saveInfo(LoanStateBean loanStateBean) {
        bean.setApplyNo(applyNo);
        bean.setFlag("temp");
        BaseRequest requestParam = new BaseRequest(bean);
        requestParam.putStr("linkType","bankCard");
        requestParam.toString();
        LogUtil.d("req=" + requestParam.toString());
        CommModel.postDataByJson(getActivity(), "apply/contract/save", requestParam, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    if (loanStateBean != null) {
                        ApplyInsuranceInfoActivity.toActivity(getActivity(), UserSaveDataGlobal.getSqbh(), getBusinessType(), loanStateBean);
                    }
                    finish();
                }
                // The server message is shown whether or not the code is "0000", so a failed save
                // stays on this screen with only the toast.
                showToast(response.getMsg());
            }
        });
    }


    public final boolean checkChange() {
        return true;
    }

    /**
     * 数据不为空校验
     */
    public final boolean checkData() {
        // Checks run in field order and stop at the first failure, showing one toast and returning
        // false; each fires when ViewUtils.isNullCharTV reports false for that view.
        if (!ViewUtils.isNullCharTV(tvQyfs)) {
            showToast("签约方式不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvKhr)) {
            showToast("开户人不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvHkyh)) {
            showToast("还款银行不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etHkzh)) {
            showToast("还款帐号不能为空！");
            return false;
        }
        // Digits are checked on the remove4blank form of the field, the same form preData stores.
        if (!StringUtil.checkNum(StringUtil.remove4blank(etHkzh.getText().toString()))) {
            showToast("还款帐号只能是数字！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvKkss)) {
            showToast("开卡省市不能为空！");
            return false;
        }
        // The reserved phone is required only for online signing; for paper signing an empty phone
        // passes.
        if (ONLINE.equals(bean.getBankCard().getAuthorizeWay())) {
            if (!ViewUtils.isNullCharTV(etYhylsjhm)) {
                showToast("预留手机号码不能为空！");
                return false;
            }
        }
        return true;
    }

    public final void doSign() {
        if (!checkData()) {
            return;
        }
        // The code must be present and at least 4 characters, so "123" is rejected and "1234"
        // passes, on top of every check in checkData.
        if (!ViewUtils.isNullCharTV(etDxyzm)) {
            showToast("短信验证码不能为空！");
            return;
        }
        if (etDxyzm.getText().toString().length() < 4) {
            showToast("短信验证码不能少于4位！");
            return;
        }
        BankCardSigning reqbean = getBankCardSigning();
        BaseRequest requestParam = new BaseRequest(reqbean);
        CommModel.postDataByJson(getActivity(), "apply/Signing/doSign", requestParam, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {

            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    showToast("签约成功！");
                    // After a successful sign the typed fields are copied in and saved with no
                    // LoanStateBean, so the screen saves and finishes without opening the next
                    // step.
                    preData();
                    saveInfo();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    public final BankCardSigning getBankCardSigning() {
        // The local variable shadows the field, which is why the contract data is read through
        // this.bean. chlCd takes the selected bank code and cardNo takes the card's certNo.
        BankCardSigning bean = new BankCardSigning();
        bean.setApplyNo(UserSaveDataGlobal.getSqbh());
        bean.setContractNo(this.bean.getContractInfo().getContractNo());
        bean.setChlCd(this.bean.getBankCard().getBankCode());
        bean.setPayAcctNm(tvKhr.getText().toString());
        bean.setPayAcctNo(StringUtil.remove4blank(etHkzh.getText().toString()));
        bean.setCardNo(this.bean.getBankCard().getCertNo());
        bean.setTel(etYhylsjhm.getText().toString());
        bean.setVc(etDxyzm.getText().toString());
        return bean;
    }

    public final void sendSms() {
        // The code request uses the same field checks and the same request body as doSign, so the
        // SMS code is requested for the details shown at that moment.
        if (!checkData()) {
            return;
        }
        BankCardSigning reqbean = getBankCardSigning();
        BaseRequest requestParam = new BaseRequest(reqbean);
        CommModel.postDataByJson(getActivity(), "apply/Signing/doVerify", requestParam, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {

            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    // The countdown starts only after a "0000" reply; on any other reply the
                    // server message is shown and the button stays as it was.
                    time.start();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * 字典项
     */

    public final void getByTypes() {
        // A cached dictionary skips the network call, and getInfo is called in both branches, so
        // the contract always loads after the dictionary.
        if (AppGlobalVariable.loanDictionaryBean != null) {
            dictionaryBean = AppGlobalVariable.loanDictionaryBean;
            getInfo();
            return;
        }
        // IdentityHashMap compares keys by reference, so each new String("types") would be a
        // separate entry even with equal text; only one is added here.
        IdentityHashMap<String, String> map = new IdentityHashMap<String, String>();
        map.put(new String("types"), "bank");
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                if ("0000".equals(response.code)) {
                    dictionaryBean = response.getData();
                    getInfo();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }


    /**
     * 查询获取合同信息
     */
    public final void getInfo() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("applyNo", applyNo);
        CommModel.postDataByFrom(getActivity(), "apply/contract/entry/info", map, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    // Replacing bean drops any edits already made to the previous object.
                    bean = response.getData();
                    showData();
                } else {
                    showToast(response.msg);
                }
            }

        });
    }

    /**
     * 获取省
     */
    public final void getProvinceList(String cityCode, String countyCode) {
        Map<String, String> param = new HashMap<>();
        param.put("level", "1");
        param.put("upperCode", "1");
        BaseRequest requestParam = new BaseRequest((Object) param);
        LogUtil.d("requestParam=" + requestParam.toString());
        CommModel.getDataByJson(this, "config/address/getAddressList", requestParam, new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {
            @Override
            public void onSuccess(BaseListResponse<ProvinceCity> response) {
                // Only the first region whose value equals the first saved code is used; if none
                // match, getCityList is never called and the open-city label stays empty.
                for (ProvinceCity region : response.data) {
                    if (cityCode.equals(region.getValue())) {
                        getCityList(region.getLabel(), cityCode, countyCode);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 获取市级联地址信息
     */

    public final void getCityList(String provinces, String cityCode, String countyCode) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("level", "2");
        // The level 2 list is requested under the province code passed down from getProvinceList,
        // so only cities of that province are searched.
        map.put("upperCode", cityCode);
        BaseRequest requestParam = new BaseRequest((Object) map);
        CommModel.getDataByJson(this, "config/address/getAddressList", requestParam, new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {
            @Override
            public void onSuccess(BaseListResponse<ProvinceCity> response) {
                for (ProvinceCity region : response.data) {
                    if (countyCode.equals(region.getValue())) {
                        // Uses the same "province/city" label format as the city picker result in
                        // onActivityResult.
                        tvKkss.setText(provinces + "/" + region.getLabel());
                        break;
                    }
                }

            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A missing intent or any result other than RESULT_OK leaves the screen unchanged.
        if (intent == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 11115://选择开卡城市
                Dictionary provinceDic = (Dictionary) intent.getSerializableExtra("province");
                Dictionary cityDic = (Dictionary) intent.getSerializableExtra("city");
                tvKkss.setText(provinceDic.getDataName() + "/" + cityDic.getDataName());

                // The two codes are stored in the [province, city] order that showData reads back
                // when the contract is next loaded, and they are also copied into openProvince and
                // openCity.
                List<String> cityList = new ArrayList<>();
                cityList.add(provinceDic.getDataNo());
                cityList.add(cityDic.getDataNo());
                bean.getBankCard().setOpenAddressTemp(cityList);
                bean.getBankCard().setOpenProvince(provinceDic.getDataNo());
                bean.getBankCard().setOpenCity(cityDic.getDataNo());
                break;
            //本地识别银行卡返回结果回调
            case 10005:
                if (intent != null) {
                    ArrayList<String> list = intent.getStringArrayListExtra("listResult");
                    // Only the first recognized string is put into the account field; an empty
                    // list leaves the field unchanged.
                    if (list.size() > 0) {
                        etHkzh.setText(list.get(0));
                    }
                } else {
                    showToast("识别失败");
                }
                break;

        }
    }
}
