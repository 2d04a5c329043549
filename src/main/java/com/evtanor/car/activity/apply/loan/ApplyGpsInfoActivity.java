/*
 * Shows and edits the GPS installation details of a loan application's contract, then either
 * dispatches a GPS install order or saves the contract and moves on to the bank card step. init
 * starts two independent requests: a dictionary fetch, whose success triggers the contract fetch
 * and then showData, and a channel lookup. showData fills the form, asks the server for the GPS
 * model name, and rebuilds the province/city labels from saved codes through two address lookups.
 * Province and city picks come back from CityAreaActivity through onActivityResult, and preData
 * copies the edit texts into the shared ContractInfo before either request is sent. The
 * isDistribute flag is cleared once dispatch succeeds or the data shows it already happened; after
 * that the form is locked and the next button navigates without saving.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.GpsFull;
import com.evtanor.car.entity.ProvinceCity;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ChannelBaseInfo;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.EditTextInScrollView;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ApplyGpsInfoActivity extends BaseActivity {
    /**
     * Holds the dictionary lists for supplier, default flags and GPS types. It stays null until
     * getByTypes succeeds, and onViewClicked ignores every row click while it is null, because
     * both the dialogs and showData read from it.
     */
    public DictionaryBean dictionaryBean;
    /**
     * Holds the contract loaded by getInfo, and is null until that request succeeds. The form
     * writes into its gpsInfo in place, and distribute and saveInfo send it.
     */
    public ContractInfo bean;
    /**
     * Holds the application number from the "sqbh" intent extra read in init. It is sent with the
     * contract fetch and copied into the request bodies by preData and saveInfo.
     */
    public String applyNo;
    /**
     * True while the GPS order has not been dispatched. It is cleared when distribute succeeds,
     * when init sees gpsApplyStatus "sendTask", or when showData sees the contract's gpsStatus
     * "sendTask". Once it is false, row clicks are ignored and the next button navigates without
     * saving.
     */
    public boolean isDistribute=true;

    /**
     * Handles the picker rows. The guards drop clicks in "select" mode, after dispatch, on a fast
     * double click, or before the dictionaries arrive. setNodeOck only disables the edit texts, so
     * these guards are what keep the picker rows read-only.
     */
    public void onViewClicked(View view) {
        if ("select".equals(getBusinessType())){
            return;
        }
        if (!isDistribute){
            return;
        }
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        if (dictionaryBean == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_apply_gps_gpsgys) {//GPS供应商
            new DictionaryDialog(getActivity(), "GPS供应商",
                    tvGpsgys.getText().toString(),
                    2, dictionaryBean.getGpsSupplier(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    // Keeps the label and the contract in step: the name is shown, the data number
                    // is stored, and the GPS model name is fetched again for the new supplier.
                    tvGpsgys.setText(dictionary.getDataName());
                    bean.getGpsInfo().setGpsSupplier(dictionary.getDataNo());
                    getGpsFullName(dictionary.getDataNo());
                }
            }).show();
        } else if (id == R.id.ll_apply_gps_azsj) {//安装时间
            // The chosen time string goes into both the label and gpsInfo. preData later copies
            // the label text back, so the two must match. The picker starts from the current label
            // text and is bounded between 1900 and 2099.
            TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    tvAzsj.setText(time);
                    bean.getGpsInfo().setPreInstallTime(time);
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvAzsj.getText().toString(), false);
            timeSelector.show();
        } else if (id == R.id.ll_apply_gps_azss) {//安装省市
            // Request code 11115 is matched in onActivityResult as the install province/city, and
            // 11045 below as the household one. Changing either code means changing both places.
            CityAreaActivity.toCityAreaActivity(getActivity(), 11115, 1);
        } else if (id == R.id.ll_apply_gps_hjss) {//户籍省市
            CityAreaActivity.toCityAreaActivity(getActivity(), 11045, 1);
        }
    }

    /**
     * Handles the bottom buttons. The dispatch button only works while isDistribute is true.
     * Before dispatch, the next button saves through saveInfo. After dispatch, it skips saving and
     * either goes to the bank card step when bankCardState is "0" or just closes the screen.
     */
    public void onViewClicked2(View view) {
        if ("select".equals(getBusinessType())){
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_apply_gps_save) {//派单
            if (isDistribute) {
                distribute();
            }else{
                showToast("GPS已派单，不能重复派单");
            }
        } else if (id == R.id.tv_apply_gps_next) {//下一步
            if (isDistribute){
                saveInfo();
            }else{
                // Reads the LoanStateBean extra again instead of keeping the one from init. Inside
                // this branch the local shadows the contract field bean.
                LoanStateBean bean = (LoanStateBean) ApplyGpsInfoActivity.this.getSerializableExtra("LoanStateBean");
                if ("0".equals(bean.getBankCardState())) {//银行卡信息
                    ApplyBankCardInfoActivity.toActivity(getActivity(), applyNo, getBusinessType(), bean);
                    finish();
                }else{
                    finish();
                }
            }
        }
    }

    /**
     * Validates and copies the form, then posts only gpsInfo to the dispatch endpoint. On a "0000"
     * response it clears isDistribute and disables the edit texts, so onViewClicked2 refuses a
     * second dispatch. Any other code only shows the server message.
     */
    public final void distribute() {
        if (!checkData()) {
            return;
        }
        preData();
        // The car VIN is carried over from carDetails only when it is not blank, so a blank VIN
        // never overwrites one already in gpsInfo.
        if (!StringUtil.isBlank(this.bean.getCarDetails().getCarVin())) {
            bean.getGpsInfo().setCarVin(this.bean.getCarDetails().getCarVin());
        }
        BaseRequest req = new BaseRequest(bean.getGpsInfo());
        LogUtil.d("req=" + req.toString());
        CommModel.postDataByJson(getActivity(), "apply/contract/distribute", req, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {

            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    showToast(response.getMsg());
                    isDistribute=false;

                    setNodeOck();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    public final void getByTypes() {
        // An IdentityHashMap compares keys by reference, so three separate String objects with the
        // same text "types" become three entries and the request carries the key three times.
        // String literals would be one shared object and would collapse into a single entry.
        IdentityHashMap<String, String> params = new IdentityHashMap<String, String>();
        String s1 = new String("types");
        String s2 = new String("types");
        String s3 = new String("types");
        params.put(s1, "isDefault");
        params.put(s2, "gpsType");
        params.put(s3, "gpsSupplier");

        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", params, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                if ("0000".equals(response.code)) {
                    // The dictionaries must be stored before getInfo runs, because showData maps
                    // the saved supplier and flag values through them; this callback chains the
                    // two requests in that order.
                    ApplyGpsInfoActivity.this.dictionaryBean = response.getData();
                    getInfo();
                }
            }
        });
    }

    /**
     * Uses the channel id stored in UserSaveDataGlobal when it is not blank, and otherwise asks
     * the server for it. Either way it ends in getChannelBaseInfo, and it runs alongside the
     * dictionary and contract requests with no ordering between them.
     */
    public final void getChannelId() {
        String channelId = UserSaveDataGlobal.getChannelId();
        if (!StringUtil.isBlank(channelId)){
            getChannelBaseInfo(channelId);
            return;
        }
        CommModel.getDataByJson(this, "apply/applyUserChannel/getChannelId", new BaseRequest(), new RetrofitClient.ResponseCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {

                if ("0000".equals(response.code)) {
                    String channelId = response.getData();
                    getChannelBaseInfo(channelId);
                }
            }
        });
    }

    /**
     * Requests the base info of the channel given by channelId.
     */
    public final void getChannelBaseInfo(String channelId) {
        BaseRequest request = new BaseRequest();
        request.putStr("channelId",channelId);
        CommModel.getDataByJson(this, "apply/contract/getChannelBaseInfo", request, new RetrofitClient.ResponseCallBack<BaseResponse<ChannelBaseInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ChannelBaseInfo> response) {

                if ("0000".equals(response.code)) {
                    String gpsVendorAuthor = response.getData().getChannelBaseInfo().getGpsVendorAuthor();
                }
            }
        });
    }

    /**
     * Validates and copies the form, then posts the whole contract with applyNo and flag "temp" to
     * the save endpoint. On a "0000" response it opens the bank card step when bankCardState is
     * "0" and closes this screen in both cases. Otherwise it shows the server message and stays.
     */
    public final void saveInfo() {
        if (!checkData()) {
            return;
        }
        preData();
        bean.setApplyNo(applyNo);//申请单编号
        bean.setFlag("temp");
        BaseRequest req = new BaseRequest(bean);
        LogUtil.d("req=" + req.toString());
        CommModel.postDataByJson(getActivity(), "apply/contract/save", req, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {

            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    LoanStateBean bean = (LoanStateBean) ApplyGpsInfoActivity.this.getSerializableExtra("LoanStateBean");
                    if ("0".equals(bean.getBankCardState())) {//银行卡信息
                        ApplyBankCardInfoActivity.toActivity(getActivity(), applyNo, getBusinessType(), bean);
                    }
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Copies each edit text and the install time label into the contract's gpsInfo, along with
     * applyNo and the contract number. Both send paths call it after checkData, so the request
     * reflects what is on screen. Province and city codes are not touched here, because
     * onActivityResult writes them straight into gpsInfo.
     */
    public final void preData() {
        ContractInfo.GpsInfoBean data = bean.getGpsInfo();
        data.setApplyNo(applyNo);
        data.setContractNo(bean.getContractInfo().getContractNo());
        // etDknx is stored as the loan term; showData fills it from the first cost detail.
        data.setLoanTerm(etDknx.getText().toString());
        data.setSiteContact(etXclxr.getText().toString());
        data.setContactPhone(etLxdh.getText().toString());
        data.setPreInstallTime(tvAzsj.getText().toString());
        data.setInstallAddress(etAzdz.getText().toString());
        data.setHouseAddress(etHjdz.getText().toString());
        data.setRemarks(etBz.getText().toString());
        bean.setGpsInfo(data);
    }

    /**
     * Fetches the contract for applyNo as form data. On success it replaces bean and fills the
     * form; otherwise it shows the server message. It is only called after the dictionaries
     * arrive.
     */
    public final void getInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", applyNo);
        CommModel.postDataByFrom(getActivity(), "apply/contract/entry/info", map, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {

            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    bean = response.getData();
                    showData();

                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Checks the fields in screen order and stops at the first problem with a toast. isNullCharTV
     * returning false is handled as an empty field. The phone must also pass
     * StringUtil.isMobileNumber. The household province/city and address are required only when
     * gpsInfo's isRobberyBag is "1", the same case in which showData makes llHj visible.
     */
    public final boolean checkData() {
        if (!ViewUtils.isNullCharTV(tvGpsgys)) {
            showToast("GPS供应商不能为空！");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etXclxr)) {
            showToast("现场联系人不能为空！");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etLxdh)) {
            showToast("联系电话不能为空！");
            return false;
        } else if (!StringUtil.isMobileNumber(etLxdh.getText().toString())) {
            showToast("联系电话格式不正确！");
            return false;
        }

        if (!ViewUtils.isNullCharTV(tvAzsj)) {
            showToast("安装时间不能为空！");
            return false;
        }

        if (!ViewUtils.isNullCharTV(tvAzss)) {
            showToast("安装省市不能为空！");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etAzdz)) {
            showToast("安装地址不能为空！");
            return false;
        }

        if ("1".equals(bean.getGpsInfo().getIsRobberyBag())) {//是打劫保
            if (!ViewUtils.isNullCharTV(tvHjss)) {
                showToast("户籍省市不能为空！");
                return false;
            }
            if (!ViewUtils.isNullCharTV(etHjdz)) {
                showToast("户籍地址不能为空！");
                return false;
            }
        }

        return true;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Fills the form from the loaded contract. It also stores the car id into gpsInfo. When the
     * contract reports gpsStatus "sendTask", it locks the form just as a successful dispatch does.
     */
    public final void showData() {
        ContractInfo.GpsInfoBean data = bean.getGpsInfo();
        ContractInfo.CarDetailsBean carInfo = bean.getCarDetails();
        bean.getGpsInfo().setCarId(carInfo.getId());
        ContractInfo.ContractInfoBean contractInfo = bean.getContractInfo();
        List<ContractInfo.CostDetailsBean> costDetail = bean.getCostDetails();

        if ("sendTask".equals(contractInfo.getGpsStatus())){//已经是派单
            isDistribute=false;
            setNodeOck();
        }

        // Stored values are codes, so the supplier and flag labels are looked up in the
        // dictionaries; this is why dictionaryBean must be loaded first.
        tvGpsgys.setText(ComUtil.getDicTitleByVal(dictionaryBean.getGpsSupplier(), data.getGpsSupplier()));
        // Starts the model name request for the saved supplier; getGpsFullName returns at once
        // when the supplier is blank.
        getGpsFullName(data.getGpsSupplier());
        tvSfdqx.setText(ComUtil.getDicTitleByVal(dictionaryBean.getIsDefault(), data.getIsRobberyBag()));
        llHj.setVisibility("1".equals(data.getIsRobberyBag()) ? View.VISIBLE : View.GONE);

        // A contract-level GPS type, when present, wins over the one in gpsInfo; getGpsFullName
        // applies the same preference.
        if (!StringUtil.isBlank(bean.getGpsType()))//如果传了GPS型号
            bean.getGpsInfo().setGpsType(bean.getGpsType());
        etXclxr.setText(data.getSiteContact());
        etLxdh.setText(data.getContactPhone());
        tvAzsj.setText(data.getPreInstallTime());
        etAzdz.setText(data.getInstallAddress());
        etHjdz.setText(data.getHouseAddress());
        etBz.setText(data.getRemarks());

        List<String> infoInstallAddressTemp = data.getInstallAddressTemp();
        List<String> infoHouseAddressTemp = data.getHouseAddressTemp();
        // Saved province and city come back only as codes, so the install and household labels are
        // rebuilt through address lookups.
        if ((infoInstallAddressTemp != null && infoInstallAddressTemp.size() > 0) || ("1".equals(data.getIsRobberyBag()) && infoHouseAddressTemp != null && infoHouseAddressTemp.size() > 0)) {
            getProvinceList();
        }

        if (costDetail != null && costDetail.size() > 0) {
            // The loan term field shows the first cost detail's term, and getGpsFullName sends the
            // same value as downTerm.
            etDknx.setText(costDetail.get(0).getLoanTerm());
        }
    }

    /**
     * Loads the province list (level 1 under code "1") and loads the cities of each province whose
     * value equals the first code of a saved list. Each saved list is expected to hold the
     * province code and then the city code, as onActivityResult builds it. Example: an install
     * list of province code P and city code C calls getCityList(tvAzss, the label of P, P, C).
     */
    public final void getProvinceList() {//获取省份
        Map<String, String> map = new HashMap<>();
        map.put("level", "1");
        map.put("upperCode", "1");
        BaseRequest request = new BaseRequest((Object) map);
        LogUtil.d("requestParam=" + request.toString());
        CommModel.getDataByJson(this, "config/address/getAddressList", request, new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {
            @Override
            public void onSuccess(BaseListResponse<ProvinceCity> response) {

                if ("0000".equals(response.code)) {
                    List<String> infoInstallAddressTemp = bean.getGpsInfo().getInstallAddressTemp();
                    List<String> infoHouseAddressTemp = bean.getGpsInfo().getHouseAddressTemp();

                    for (ProvinceCity item : response.data) {
                        if (infoInstallAddressTemp != null && infoInstallAddressTemp.size() > 0) {
                            if (infoInstallAddressTemp.get(0).equals(item.getValue())) {
                                getCityList(tvAzss, item.getLabel(), infoInstallAddressTemp.get(0), infoInstallAddressTemp.get(1));
                            }
                        }
                        if (infoHouseAddressTemp != null && infoHouseAddressTemp.size() > 0) {
                            if (infoHouseAddressTemp.get(0).equals(item.getValue())) {
                                getCityList(tvHjss, item.getLabel(), infoHouseAddressTemp.get(0), infoHouseAddressTemp.get(1));
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * The label (the install or the household one) uses the same "province/city" form as
     * onActivityResult. If no city code matches, it keeps its current text.
     */
    public final void getCityList(TextView label, String pName, String pCode, String cCode) {
        // Level 2 with upperCode set to the province code asks for that province's cities. The
        // first city whose value equals cCode sets the label and ends the loop.
        Map<String, String> map = new HashMap<>();
        map.put("level", "2");
        map.put("upperCode", pCode);
        CommModel.getDataByJson(this, "config/address/getAddressList", new BaseRequest((Object) map), new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {
            @Override
            public void onSuccess(BaseListResponse<ProvinceCity> response) {
                for (ProvinceCity item : response.data) {
                    if (cCode.equals(item.getValue())) {
                        label.setText(pName + "/" + item.getLabel());
                        break;
                    }
                }
            }
        });
    }

    /**
     * Asks the server for the GPS model's full name from supplier, loan term and GPS type, and
     * shows it in tvGpsxh on a "0000" response. downTerm is the first cost detail's loan term, or
     * an empty string when there are none. The type prefers bean's own GPS type over gpsInfo's. It
     * is called from showData and after each supplier pick.
     */
    public final void getGpsFullName(String gpsFirm) {
        if (StringUtil.isBlank(gpsFirm)) {
            return;
        }
        List<ContractInfo.CostDetailsBean> costDetail = bean.getCostDetails();
        String downTerm = "";
        if (costDetail != null && costDetail.size() > 0) {
            downTerm = costDetail.get(0).getLoanTerm();
        }
        String gpsType = !StringUtil.isBlank(bean.getGpsType()) ? bean.getGpsType() : bean.getGpsInfo().getGpsType();

        BaseRequest request = new BaseRequest();
        request.putStr("downTerm", downTerm);
        request.putStr("gpsFirm", gpsFirm);
        request.putStr("gpsType", gpsType);
        CommModel.getDataByJson(this, "apply/contract/getGpsFullName", request, new RetrofitClient.ResponseCallBack<BaseResponse<GpsFull>>() {
            @Override
            public void onSuccess(BaseResponse<GpsFull> response) {

                if ("0000".equals(response.code)) {
                    GpsFull data = response.data;
                    tvGpsxh.setText(data.getGpsFullName());

                }
            }
        });
    }

    /**
     * Disables the six edit texts. The supplier, time and province/city rows are TextViews handled
     * by onViewClicked, and its "select" and isDistribute guards keep those rows from changing
     * instead.
     */
    public final void setNodeOck() {
        etXclxr.setEnabled(false);
        etLxdh.setEnabled(false);
        etAzdz.setEnabled(false);
        etHjdz.setEnabled(false);
        etBz.setEnabled(false);
        etDknx.setEnabled(false);
    }

    /**
     * In "select" mode the form is locked and the bottom buttons are hidden. Next it reads
     * applyNo, starts the dictionary and channel requests, and chooses the buttons from the
     * LoanStateBean extra.
     */
    @Override
    public void init() {
        if ("select".equals(getBusinessType())){
            setNodeOck();
            findViewById(R.id.ll_bottom_btn).setVisibility(View.GONE);
        }
        setTitle("GPS信息");
        applyNo = getIntent().getStringExtra("sqbh");
        getByTypes();
        getChannelId();
        LoanStateBean bean = (LoanStateBean) ApplyGpsInfoActivity.this.getSerializableExtra("LoanStateBean");
        // Already dispatched: the dispatch button is hidden. The next button remains only when the
        // bank card step is pending (bankCardState "0"); otherwise the whole bottom bar goes.
        if ("sendTask".equals(bean.getGpsApplyStatus())){//gps派单
            isDistribute=false;
            tvDistribute.setVisibility(View.GONE);
            if ("0".equals(bean.getBankCardState())){//银行卡
                tvNext.setText(getResources().getString(R.string.ruimin_next_step));
                tvNext.setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.ll_bottom_btn).setVisibility(View.GONE);
            }
        }else{
            // Not yet dispatched: the next button reads as next step when the bank card step
            // follows and as save otherwise. Either way, onViewClicked2 sends it through saveInfo.
            tvDistribute.setVisibility(View.VISIBLE);
            if ("0".equals(bean.getBankCardState())){//银行卡
                tvNext.setText(getResources().getString(R.string.ruimin_next_step));
                tvNext.setVisibility(View.VISIBLE);
            }else{
                tvNext.setText(getResources().getString(R.string.ruimin_save));
                tvNext.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_gps_info;
    }

    /**
     * Handles results from CityAreaActivity, using only RESULT_OK with non-null data and ignoring
     * other request codes. Each result sets the label to the "province/city" names. It stores the
     * province and city data numbers both as a two-item list, the form getProvinceList reads back,
     * and as separate province and city fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        switch (resultCode) {
            case Activity.RESULT_OK://回调成功
                switch (requestCode) {
                    case 11045://户籍
                        Dictionary pbean = (Dictionary) data.getSerializableExtra("province");
                        Dictionary cbean = (Dictionary) data.getSerializableExtra("city");

                        tvHjss.setText(pbean.getDataName() + "/" + cbean.getDataName());

                        // Order matters: index 0 is the province code and index 1 the city code,
                        // matching what getProvinceList and getCityList read.
                        List<String> list = new ArrayList<>();
                        list.add(pbean.getDataNo());
                        list.add(cbean.getDataNo());
                        bean.getGpsInfo().setHouseAddressTemp(list);
                        bean.getGpsInfo().setHouseProvince(pbean.getDataNo());
                        bean.getGpsInfo().setHouseCity(cbean.getDataNo());
                        break;
                    case 11115://安装

                        Dictionary pbean2 = (Dictionary) data.getSerializableExtra("province");
                        Dictionary cbean2 = (Dictionary) data.getSerializableExtra("city");
                        tvAzss.setText(pbean2.getDataName() + "/" + cbean2.getDataName());

                        List<String> list2 = new ArrayList<>();
                        list2.add(pbean2.getDataNo());
                        list2.add(cbean2.getDataNo());
                        bean.getGpsInfo().setInstallAddressTemp(list2);
                        bean.getGpsInfo().setInstallProvince(pbean2.getDataNo());
                        bean.getGpsInfo().setInstallCity(cbean2.getDataNo());
                        break;
                }
                break;
        }
    }

    /**
     * tvDistribute and tvNext are shown, hidden and relabelled by init according to the loan
     * state.
     */
    public TextView tvDistribute;
    public TextView tvNext;
    /**
     * tvGpsxh shows the name returned by getGpsFullName; tvSfdqx shows the dictionary label for
     * isRobberyBag.
     */
    public TextView tvGpsxh;
    public TextView tvSfdqx;
    public TextView tvGpsgys;
    public EditText etXclxr;
    public EditText etDknx;
    public EditText etLxdh;
    public TextView tvAzss;
    public TextView tvAzsj;
    public EditText etAzdz;
    /**
     * llHj is visible only when isRobberyBag is "1", matching the extra household checks in
     * checkData.
     */
    public LinearLayout llHj;
    public TextView tvHjss;
    public EditText etHjdz;
    public EditTextInScrollView etBz;//用于多行文本的scrollview
    public LinearLayout llHint;

}
