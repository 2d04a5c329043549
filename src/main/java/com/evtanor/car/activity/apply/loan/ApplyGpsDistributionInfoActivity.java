/*
 * Shows one loan application's GPS installation order and lets the user resubmit it as a second
 * dispatch. On start it loads the dictionary options, then the application's GPS record, and only
 * then fills the form, so both dictionaryBean and bean are set before any click is acted on.
 * Picker dialogs and the city screen write the chosen codes straight into bean's GPS info, while
 * free-text fields are copied in only at submit. Stored province/city codes are turned back into
 * names by a two-step address lookup. A successful submit closes the page, and in "select" mode
 * the page is read-only.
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

public class ApplyGpsDistributionInfoActivity extends BaseActivity {


    public TextView tvGpsgys;
    public TextView tvSfdqx;
    public TextView tvGpsxh;
    public EditText etDknx;
    public EditText etXclxr;
    public EditText etLxdh;
    public TextView tvAzsj;
    public TextView tvAzss;
    public EditText etAzdz;
    public LinearLayout llHj;
    public TextView tvHjss;
    public EditText etHjdz;
    public EditTextInScrollView etBz;
    public LinearLayout llHint;
    /**
     * Application record loaded by getInfo. Its GPS info is the object edited and submitted. Most
     * handlers dereference it without a null check, so they rely on getInfo having succeeded
     * first.
     */
    public ContractInfo bean;
    /**
     * Option lists for supplier, robbery cover and GPS type, loaded by getByTypes. showData and
     * the picker dialogs read their titles from it.
     */
    public DictionaryBean dictionaryBean;
    public boolean isDistribute = true;//是否能重复派单一次

    public static void toActivity(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, ApplyGpsDistributionInfoActivity.class));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_gps_distribution_info;
    }

    @Override
    public void init() {
        // In "select" mode the inputs are locked up front. The dictionary request goes first
        // because its success triggers getInfo. The channel request runs alongside it and only
        // shows the server message on a non-success code.
        if ("select".equals(getBusinessType())) {
            setNodeOck();
        }
        setTitle("GPS二次派单");
        getByTypes();
        getChannelBaseInfo(UserSaveDataGlobal.getChannelId());
    }


    /**
     * Disables every text input, including the loan term. Picker rows are blocked separately by
     * onViewClicked, which ignores clicks in "select" mode or once isDistribute is false.
     */
    public final void setNodeOck() {
        etXclxr.setEnabled(false);
        etLxdh.setEnabled(false);
        etAzdz.setEnabled(false);
        etHjdz.setEnabled(false);
        etBz.setEnabled(false);
        etDknx.setEnabled(false);
    }

    public void onViewClicked(View view) {
        // Clicks are ignored in view-only mode, after a successful submit, inside the double-click
        // window, or until both the dictionary and application data have arrived.
        if ("select".equals(getBusinessType()) || !isDistribute) {
            return;
        }
        if (DisplayUtil.isFastDoubleClick()) return;
        if (bean == null || dictionaryBean == null) return;
        switch (view.getId()) {
            case R.id.tv_apply_gps_save:
                if (isDistribute) {
                    distribute();
                }
                break;
            case R.id.ll_apply_gps_gpsgys:
                // Choosing a supplier stores its code, not its display name, in the GPS info. It
                // then refreshes the GPS model name for that supplier.
                new DictionaryDialog(getActivity(), "GPS供应商", tvGpsgys.getText().toString(), 2
                        , dictionaryBean.getGpsSupplier(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvGpsgys.setText(dictionary.getDataName());
                        bean.getGpsInfo().setGpsSupplier(dictionary.getDataNo());
                        getGpsFullName(dictionary.getDataNo());
                    }
                }).show();
                break;
            case R.id.ll_apply_gps_sfdqx:
                new DictionaryDialog(getActivity(), "是否盗抢险", tvSfdqx.getText().toString(), 2
                        , dictionaryBean.getIsDefault(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvSfdqx.setText(dictionary.getDataName());
                        bean.getGpsInfo().setIsRobberyBag(dictionary.getDataNo());
                        // "0" hides the household section and any other code shows it. For
                        // example, picking "1" reveals the household province and address fields.
                        if ("0".equals(dictionary.getDataNo())){
                            llHj.setVisibility(View.GONE);
                        }else {
                            llHj.setVisibility(View.VISIBLE);
                        }
                    }
                }).show();
                break;
            case R.id.ll_apply_gps_azsj:
                // The picked time goes to both the label and the GPS info. preData copies the
                // label again at submit, so the two agree.
                TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvAzsj.setText(time);
                        bean.getGpsInfo().setPreInstallTime(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvAzsj.getText().toString(), false);
                timeSelector.show();
                break;
            case R.id.ll_apply_gps_azss:
                // Request code 11115 comes back to onActivityResult as the install province/city;
                // 11045 comes back as the household one.
                CityAreaActivity.toCityAreaActivity(getActivity(), 11115, 1);
                break;
            case R.id.ll_apply_gps_hjss:
                CityAreaActivity.toCityAreaActivity(getActivity(), 11045, 1);
                break;
            case R.id.ll_apply_gps_clxx:
                ApplyGpsCarInfoActivity.toActivity(getActivity(), bean);
                break;
            case R.id.ll_apply_gps_gpls:
                ApplyGpsDispatchRecordActivity.toActivity(getActivity(), bean, dictionaryBean);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing on the form or in bean.
        if (data == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 11115:
                Dictionary province4 = (Dictionary) data.getSerializableExtra("province");
                Dictionary city4 = (Dictionary) data.getSerializableExtra("city");
                tvAzss.setText(province4.getDataName() + "/" + city4.getDataName());
                // The GPS info keeps the pair as [provinceCode, cityCode]. getProvinceList later
                // reads index 0 and 1 of this list to rebuild the label text.
                List<String> ap = new ArrayList<>();
                ap.add(province4.getDataNo());
                ap.add(city4.getDataNo());
                bean.getGpsInfo().setInstallAddressTemp(ap);
                break;
            case 11045:
                Dictionary province5 = (Dictionary) data.getSerializableExtra("province");
                Dictionary city5 = (Dictionary) data.getSerializableExtra("city");
                tvHjss.setText(province5.getDataName() + "/" + city5.getDataName());
                List<String> hp = new ArrayList<>();
                hp.add(province5.getDataNo());
                hp.add(city5.getDataNo());
                bean.getGpsInfo().setHouseAddressTemp(hp);
                break;
        }
    }

    public final void getByTypes() {
        // An IdentityHashMap compares keys by reference, so the three distinct new String("types")
        // objects become three entries. An ordinary map would keep only the last value.
        IdentityHashMap maps = new IdentityHashMap();
        maps.put(new String("types"), "isDefault");
        maps.put(new String("types"), "gpsType");
        maps.put(new String("types"), "gpsSupplier");
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", maps, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {

            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                // Only "0000" counts as success. The application data is requested from here so
                // that showData always finds the dictionary options loaded.
                if ("0000".equals(response.code)) {
                    dictionaryBean = response.getData();
                    getInfo();
                }
            }

        });
    }

    /**
     * 获取渠道基础信息
     */
    public final void getChannelBaseInfo(String channelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("channelId", channelId);
        BaseRequest request = new BaseRequest((Object) map);

        CommModel.getDataByJson(this, "apply/contract/getChannelBaseInfo", request, new RetrofitClient.ResponseCallBack<BaseResponse<ChannelBaseInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ChannelBaseInfo> response) {
                if ("0000".equals(response.code)) {
                    response.data.getChannelBaseInfo().getGpsVendorAuthor();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    public final void getInfo() {
        Map<String, Object> mapParams = new HashMap<>();
        // The application number comes from saved user data, not from the launching intent.
        mapParams.put("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataByFrom(getActivity(), "apply/gps/page/info", mapParams, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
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

    public final void showData() {
        ContractInfo.GpsInfoBean gpsInfo = bean.getGpsInfo();
        List<ContractInfo.CostDetailsBean> costDetails = bean.getCostDetails();

        // The supplier code is shown as its dictionary title, while the code itself stays in the
        // GPS info.
        tvGpsgys.setText(ComUtil.getDicTitleByVal(dictionaryBean.getGpsSupplier(), gpsInfo.getGpsSupplier()));
        getGpsFullName(gpsInfo.getGpsSupplier());
        etXclxr.setText(gpsInfo.getSiteContact());
        etLxdh.setText(gpsInfo.getContactPhone());
        tvAzsj.setText(gpsInfo.getPreInstallTime());
        etAzdz.setText(gpsInfo.getInstallAddress());
        etHjdz.setText(gpsInfo.getHouseAddress());
        etBz.setText(gpsInfo.getRemarks());
        // A blank value leaves the robbery-cover label and the household section as laid out.
        if (!StringUtil.isBlank(gpsInfo.getIsRobberyBag())) {
            tvSfdqx.setText(ComUtil.getDicTitleByVal(dictionaryBean.getIsDefault(), gpsInfo.getIsRobberyBag()));
            llHj.setVisibility("0".equals(gpsInfo.getIsRobberyBag()) ? View.GONE : View.VISIBLE);
        }

        List<String> installAddressTemp = gpsInfo.getInstallAddressTemp();
        List<String> houseAddressTemp = gpsInfo.getHouseAddressTemp();

        // The address lookup runs only when there is a stored install pair, or a household pair
        // with robbery cover "1". Otherwise the province/city labels stay blank.
        if ((installAddressTemp != null && installAddressTemp.size() > 0)
                || ("1".equals(gpsInfo.getIsRobberyBag()) && (houseAddressTemp != null && houseAddressTemp.size() > 0))) {
            getProvinceList();
        }
        // Expects at least one cost detail. The first entry's loan term fills the field, which is
        // then locked so the term cannot be edited.
        etDknx.setText(costDetails.get(0).getLoanTerm());
        etDknx.setEnabled(false);
    }

    /**
     * 校验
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
        }
        if (!StringUtil.isMobileNumber(etLxdh.getText().toString())) {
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
        return true;
    }

    /**
     * 派单
     */
    public final void distribute() {
        // Order matters: validate, copy the text fields into the GPS info, stamp the application
        // number, then post the whole record.
        if (!checkData()) return;

        preData();

        bean.setApplyNo(UserSaveDataGlobal.getSqbh());
        final BaseRequest request = new BaseRequest(bean);
        LogUtil.d("req=" + request.toString());
        CommModel.postDataByJson(getActivity(), "apply/loan/gpsInfoSubmitInfo", request, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                // On success the page is finished and isDistribute is cleared so onViewClicked
                // ignores later clicks. The inputs are locked as well.
                if ("0000".equals(response.code)) {
                    showToast(response.getMsg());
                    finish();
                    isDistribute = false;
                    setNodeOck();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Copies every free-text field into the GPS info; empty fields are sent as empty strings.
     * Picker-chosen values such as the supplier, robbery cover and address code pairs are already
     * there from their callbacks.
     */
    public final void preData() {
        ContractInfo.GpsInfoBean bean1 = bean.getGpsInfo();

        bean1.setApplyNo(UserSaveDataGlobal.getSqbh());
        bean1.setLoanTerm(etDknx.getText().toString());
        bean1.setSiteContact(etXclxr.getText().toString());
        bean1.setContactPhone(etLxdh.getText().toString());
        bean1.setPreInstallTime(tvAzsj.getText().toString());
        bean1.setInstallAddress(etAzdz.getText().toString());
        bean1.setHouseAddress(etHjdz.getText().toString());
        bean1.setRemarks(etBz.getText().toString());

        bean.setGpsInfo(bean1);
    }

    /**
     * Looks up the GPS model name from the supplier code, the first cost detail's loan term (empty
     * if there are none) and the stored GPS type, then shows it in tvGpsxh. A blank supplier skips
     * the request and leaves the previous name.
     */
    public final void getGpsFullName(final String gpsFirm) {
        if (StringUtil.isBlank(gpsFirm)) return;

        String downTerm = "";
        List<ContractInfo.CostDetailsBean> costDetails = bean.getCostDetails();
        if (costDetails != null && costDetails.size() > 0) {
            downTerm = costDetails.get(0).getLoanTerm();
        }

        String gpsType = bean.getGpsInfo().getGpsType();

        BaseRequest params = new BaseRequest();
        params.putStr("downTerm", downTerm);
        params.putStr("gpsFirm", gpsFirm);
        params.putStr("gpsType", gpsType);
        CommModel.getDataByJson(this, "apply/contract/getGpsFullName", params, new RetrofitClient.ResponseCallBack<BaseResponse<GpsFull>>() {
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
     * 获取安装地址省市列表
     */
    public final void getProvinceList() {

        Map<String, Object> mapParams = new HashMap<>();
        // Level 1 under upper code "1" yields the province list. Each province whose value matches
        // a stored code triggers a level-2 lookup for the matching label.
        mapParams.put("level", "1");
        mapParams.put("upperCode", "1");

        BaseRequest request = new BaseRequest((Object) mapParams);
        LogUtil.d("requestParam=" + request.toString());

        CommModel.getDataByJson(this, "config/address/getAddressList", request, new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {

            @Override
            public void onSuccess(BaseListResponse<ProvinceCity> response) {
                List<ProvinceCity> addressList = response.data;
                List<String> installAddressTemp = bean.getGpsInfo().getInstallAddressTemp();
                List<String> houseAddressTemp = bean.getGpsInfo().getHouseAddressTemp();

                // The install and household pairs are matched independently, so both labels can be
                // filled from one province list. Each stored pair needs both entries, since index
                // 1 is read as the city code.
                for (ProvinceCity item : addressList) {
                    if (installAddressTemp != null && installAddressTemp.size() > 0 && installAddressTemp.get(0).equals(item.getValue())) {
                        getCityList(tvAzss, item.getLabel(), installAddressTemp.get(0), installAddressTemp.get(1));
                    }
                    if (houseAddressTemp != null && houseAddressTemp.size() > 0 && houseAddressTemp.get(0).equals(item.getValue())) {
                        getCityList(tvHjss, item.getLabel(), houseAddressTemp.get(0), houseAddressTemp.get(1));
                    }
                }
            }
        });
    }

    /**
     * Queries level 2 under the given province code. The first city whose value equals the stored
     * code sets the label (install or household) to "province/city"; with no match it is left unchanged.
     */
    public final void getCityList(final TextView label, final String province, String upperCode, final String city) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("level", "2");
        mapParams.put("upperCode", upperCode);
        CommModel.getDataByJson(this, "config/address/getAddressList", new BaseRequest((Object) mapParams), new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {

            @Override
            public void onSuccess(BaseListResponse<ProvinceCity> response) {
                for (ProvinceCity item : response.data) {
                    if (city.equals(item.getValue())) {
                        label.setText(province + "/" + item.getLabel());
                        return;
                    }
                }
            }
        });
    }
}
