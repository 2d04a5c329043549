/*
 * Collects the affiliation details of a report order in one of four modes, chosen by the
 * affiliatedWay extra: 03 online ride-hailing, 01 company, 1 individual business and 2 registered
 * company. init reads the intent extras and decides whether the page is locked. It then calls
 * getData, and for 03 only after the platform dictionary has loaded; the reply fills the shared
 * bean and drives showData to reveal the matching layout. Picker dialogs, the city picker and the
 * date selector write into both the views and bean, while typed fields reach bean through preData
 * only at save time. saveData validates with checkData, posts bean, marks the step as filled and
 * may open the asset info screen before finishing.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AffiliatedUnits;
import com.evtanor.car.entity.AffiliatedWay;
import com.evtanor.car.entity.AffiliatedWayAssetInfoBean;
import com.evtanor.car.entity.CooperPlat;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.GetAppAddressTitleBean;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.UpperCaseTransform;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 挂靠信息
 */
public class ReportAnchorInfoActivity extends BaseActivity {

    //运营公司
    public LinearLayout llYygs;
    public TextView tvYygs;
    //网约车平台
    public LinearLayout llWycpt;
    public TextView tvWycpt;
    public TextView tvSave;
    public TextView tvNext;
    public LinearLayout llGkxxType1;
    public LinearLayout llGkxxType2;
    public LinearLayout llGkxxType3;
    public LinearLayout llGkxxType4;
    //公司名称
    public TextView tvGsmc;
    //统一社会信用代码
    public TextView tvTyshxydm;
    //法人姓名
    public TextView tvFrxm;
    //联系电话
    public TextView tvLxdh;
    //运输许可证有效期
    public TextView tvYsxkzyxq;
    //注册省份城市
    public TextView tvZcsfcs;
    //注册地址
    public EditText etZcdz;
    //个体工商户名称
    public EditText etGtgshmc;
    //公司名称--注册公司
    public TextView etGsmc4;
    //统一社会信用代码--注册公司
    public TextView etTyshxydm4;
    //法人姓名--注册公司
    public TextView etFrxm4;
    //联系电话--注册公司
    public TextView etLxdh4;
    //注册地址--注册公司
    public EditText etZcdz4;
    //注册日期--注册公司
    public TextView tvZcrq4;
    //注册省份城市--注册公司
    public TextView tvZcsfcs4;
    public String affiliatedWay;//挂靠方式

    public LinearLayout llBtnLayout;
    /**
     * Set from the isLoan extra; when true, a successful "next" save only finishes this screen and
     * does not open the asset info screen.
     */
    public boolean isLoan;
    /**
     * Set from the isAssetChange extra; when true, the page is locked at start, every click is
     * ignored, and the value is passed on to the asset info screen.
     */
    public boolean isAssetChange;

    public String carNature;//车辆性质
    public String businessType;//业务类型
    public String carType;//车型

    /**
     * init sets this to "" unless it is "select", and it is forwarded unchanged to the asset info
     * screen after a save.
     */
    public String mBusinessType;//前一界面传递的业务状态，为select时页面锁定

    /**
     * The single record shared by loading, the pickers, preData and saveData; getData replaces it
     * with the server copy, and saveData posts it whole.
     */
    public AffiliatedWay bean;
    /**
     * Holds the netCarCooperPlat dictionary that turns platform values into display titles; it
     * starts empty and is filled, from AppGlobalVariable or the server, only in mode 03.
     */
    public DictionaryBean dictionaryBean;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_anchor_info;
    }

    @Override
    public void init() {
        isLoan = getIntent().getBooleanExtra("isLoan", false);

        isAssetChange = getIntent().getBooleanExtra("isAssetChange", false);
        affiliatedWay = getIntent().getStringExtra("affiliatedWay");
        carNature = getIntent().getStringExtra("carNature");
        businessType = getIntent().getStringExtra("businessType");
        carType = getIntent().getStringExtra("carType");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");

        // Locking is decided first: asset change or "select" calls setNodeOck, which hides the
        // button bar, so the zcxxFlag save/next choice below only matters on editable pages.
        if (isAssetChange) {//资产变更时为锁定状态
            setNodeOck();
        } else {
            if (mBusinessType != null && "select".equals(mBusinessType)) {//重新选择车型时锁定
                setNodeOck();
            } else {
                // With the value cleared, the "select" check in onViewClicked never blocks an
                // editable page, and "" is what gets forwarded to the asset info screen.
                mBusinessType = "";
                if ("1".equals(AppGlobalVariable.applyStateBean.getZcxxFlag())) {//zcxxFlag为1时显示保存，否则显示下一步
                    tvSave.setVisibility(View.VISIBLE);
                    tvNext.setVisibility(View.GONE);
                } else {
                    tvSave.setVisibility(View.GONE);
                    tvNext.setVisibility(View.VISIBLE);
                }
            }
        }

        setTitle("挂靠信息");
        bean = new AffiliatedWay();
        dictionaryBean = new DictionaryBean();
        // A TransformationMethod only changes how text is drawn, so the stored text keeps the
        // user's case; that is why checkData and preData call toUpperCase on it.
        etTyshxydm4.setTransformationMethod(new UpperCaseTransform());

        // The platform dictionary must be present before getData and before any platform picker,
        // because cooperPlat2DictionaryList looks up titles in dictionaryBean.
        if ("03".equals(affiliatedWay)) {//如果是网约车挂靠，还需获取字典表数据
            getDicList();
        } else {
            getData();
        }
    }


    /**
     * 获取已保存的挂靠信息并显示
     */
    public final void getData() {
        // The request is keyed by car nature, business type and the current application number
        // from UserSaveDataGlobal.
        Map<String, String> map = new HashMap<>();
        map.put("carNature", carNature);
        map.put("businessType", businessType);
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataToMap(getActivity(), "apply/car/getCarAffiliatedUnit", map, new RetrofitClient.ResponseCallBack<BaseResponse<AffiliatedWayAssetInfoBean>>() {

            @Override
            public void onSuccess(BaseResponse<AffiliatedWayAssetInfoBean> response) {
                // Only a 0000 reply updates the screen; on any other code showData is not called
                // here, so none of the four layouts is made visible.
                if ("0000".equals(response.code)) {
                    // When the reply carries no saved record, bean stays the empty instance
                    // created in init and showData renders blank fields.
                    if (response.data != null && response.data.getAffiliatedUnitVO() != null) {
                        bean = response.data.getAffiliatedUnitVO();
                    }
                    showData();
                }
            }
        });
    }

    public final void getDicList() {
        // A dictionary already cached in AppGlobalVariable is reused without a request; otherwise
        // getData waits until the dictionary request succeeds.
        if (AppGlobalVariable.dictionaryBean != null) {
            dictionaryBean = AppGlobalVariable.dictionaryBean;
            getData();
        } else {
            // An IdentityHashMap compares keys by reference, and new String gives this key its own
            // object instead of the interned literal.
            IdentityHashMap<String, String> map = new IdentityHashMap<>();
            map.put(new String("types"), "netCarCooperPlat");
            CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {

                @Override
                public void onSuccess(BaseResponse<DictionaryBean> response) {
                    // On a non-0000 dictionary reply getData is never called, so the page stays
                    // unfilled.
                    if ("0000".equals(response.code)) {
                        dictionaryBean = response.data;
                        getData();
                    }
                }
            });
        }
    }

    /**
     * 获取挂靠单位列表，弹框选择运营公司或公司名称
     * 公司挂靠时，relStatus（挂靠状态）为05（已绑定）或 monthlySurplusNum（当月可挂靠剩余数量）、totalSurplusNum（可挂靠总剩余数量）为零的单位置灰不可点
     *
     * @param type_tilte   弹框标题
     * @param type_content 当前已选内容
     */
    public final void getAffiliatedUnitsList(final String type_tilte, final String type_content) {
        Map<String, String> map = new HashMap<>();
        // Units are filtered by the current affiliation mode and car type; the name filter is sent
        // empty.
        map.put("affiliatedType", affiliatedWay);//挂靠方式
        map.put("affUnitsName", "");//运营商名称  非必填
        map.put("carType", carType);//非必填
        CommModel.postDataToMap(getActivity(), "apply/channel/getAffiliatedUnitsList", map, new RetrofitClient.ResponseCallBack<BaseListResponse<AffiliatedUnits>>() {

            @Override
            public void onSuccess(BaseListResponse<AffiliatedUnits> response) {
                if ("0000".equals(response.code)) {
                    // An empty or missing list opens no dialog and shows no message.
                    if (response.data != null && response.data.size() > 0) {
                        new DictionaryDialog(getActivity(), type_tilte, type_content, 2, company2DictionaryList(response.data),
                                new InterfaceManager.ReturnDictionaryListener() {
                                    @Override
                                    public void returnDictionaryData(Dictionary data) {
                                        // In company mode the picked unit fills each read-only
                                        // field and the matching bean field; the listener reads
                                        // temp through temp8 as credit code, legal name, phone,
                                        // licence end date, province code, city code, address and
                                        // nominal flag.
                                        if ("01".equals(affiliatedWay)) {//公司挂靠
                                            tvGsmc.setText(data.getDataName());
                                            bean.setAffiliatedId(data.getDataNo());
                                            bean.setAffiliatedName(data.getDataName());

                                            tvTyshxydm.setText(data.getTemp());
                                            bean.setSocUniCrtCode(data.getTemp());

                                            tvFrxm.setText(data.getTemp2());
                                            bean.setLegalName(data.getTemp2());

                                            tvLxdh.setText(data.getTemp3());
                                            bean.setLegalPhone(data.getTemp3());

                                            tvYsxkzyxq.setText(data.getTemp4());
                                            bean.setLicenceEndDate(data.getTemp4());

                                            // The unit carries only province and city codes, so
                                            // their names are fetched asynchronously and shown
                                            // later by getAppAddressListTitle, while the codes go
                                            // into bean at once.
                                            getAppAddressListTitle(data.getTemp5(), data.getTemp6());
                                            bean.setRegistProvince(data.getTemp5());
                                            bean.setRegistCity(data.getTemp6());

                                            // The address goes only to the EditText here; preData
                                            // copies it into bean at save time, so edits made
                                            // after picking are kept.
                                            etZcdz.setText(data.getTemp7());
                                            bean.setIsNominal(data.getTemp8());
                                        } else if ("03".equals(affiliatedWay)) {//网约车挂靠
                                            tvYygs.setText(data.getDataName());
                                            bean.setAffiliatedId(data.getDataNo());
                                            bean.setAffiliatedName(data.getDataName());

                                            bean.setSocUniCrtCode(data.getTemp());
                                            bean.setRegistProvince(data.getTemp5());
                                            bean.setRegistCity(data.getTemp6());
                                            bean.setIsNominal(data.getTemp8());
                                        }
                                    }
                                }).show();
                    }
                }
            }
        });
    }


    /**
     * @param provinceCode 省级行政区划代码
     * @param cityCode     城市行政区划代码
     * @description 根据省市行政区划代码获取省市名称并显示
     */
    public final void getAppAddressListTitle(String provinceCode, String cityCode) {
        // Sends a single province/city pair and reads only the first entry of the reply.
        List<GetAppAddressTitleBean> data = new ArrayList<>();
        data.add(new GetAppAddressTitleBean(provinceCode, cityCode));
        BaseRequest request = new BaseRequest(data);
        CommModel.postDataByJson(getActivity(), "config/address/getAppAddressListTitle", request, new RetrofitClient.ResponseCallBack<BaseListResponse<GetAppAddressTitleBean>>() {

            @Override
            public void onSuccess(BaseListResponse<GetAppAddressTitleBean> response) {
                if ("0000".equals(response.code)) {
                    if (response.data != null && response.data.size() > 0) {
                        // A blank province title clears the field; otherwise province and city are
                        // joined by a slash, e.g. titles A and B give "A/B".
                        tvZcsfcs.setText(TextUtil.isEmpty(response.data.get(0).getProvinceTitle()) ? "" : response.data.get(0).getProvinceTitle() + "/" + response.data.get(0).getCityTitle());
                    }
                }
            }
        });
    }


    /**
     * 根据社会信用代码，获取合作平台，运营公司选择后才可获取
     */
    public final void getCooperPlatList(String socUniCrtCode) {
        Map<String, String> map = new HashMap<>();
        map.put("socUniCrtCode", socUniCrtCode);//（社会统一信用代码） 必填
        CommModel.postDataToMap(getActivity(), "apply/channel/getCooperPlatList", map, new RetrofitClient.ResponseCallBack<BaseResponse<CooperPlat>>() {

            @Override
            public void onSuccess(BaseResponse<CooperPlat> response) {
                if ("0000".equals(response.code)) {
                    // A missing or empty platform list shows a no-data toast instead of a dialog,
                    // and a non-0000 code shows the server message.
                    if (response.data != null && response.data.getCooperPlat() != null && response.data.getCooperPlat().size() > 0) {
                        // The current text of tvWycpt is passed as the preselected entry.
                        new DictionaryDialog(getActivity(), "网约车平台", tvWycpt.getText().toString().trim(), 2, cooperPlat2DictionaryList(response.data.getCooperPlat()),
                                new InterfaceManager.ReturnDictionaryListener() {
                                    @Override
                                    public void returnDictionaryData(Dictionary data) {
                                        tvWycpt.setText(data.getDataName());
                                        // Stores the raw platform value as the id and its
                                        // dictionary title as the platform name.
                                        bean.setPlatformId(data.getDataNo());
                                        bean.setCooperPlatform(data.getDataName());
                                    }
                                }).show();
                    } else {
                        showToast("暂无数据");
                    }
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    public final List<Dictionary> company2DictionaryList(List<AffiliatedUnits> list) {
        List<Dictionary> dataList = new ArrayList<>();
        for (AffiliatedUnits units : list) {
            // Packs nine fields of the unit into the entry; the pick listener in
            // getAffiliatedUnitsList reads them back through the Dictionary getters.
            Dictionary dictionary = new Dictionary(units.getId(), units.getAffiliatedName(),
                    units.getSocUniCrtCode(), units.getLegalPersonName(), units.getLegalPersonTel(),
                    units.getTransPermitValidity(), units.getRegisteredProvince(),
                    units.getRegisteredCity(), units.getRegisteredAddress());
            // Disabling applies only in company mode: a unit is greyed out when its status is 05
            // or either remaining quota is zero, e.g. monthly 3 and total 0 disables it, while in
            // mode 03 every unit stays selectable.
            if ("01".equals(affiliatedWay) && ("05".equals(units.getRelStatus())
                    || units.getMonthlySurplusNum() == 0 || units.getTotalSurplusNum() == 0)) {//只有公司挂靠时，才需判断挂靠状态
                dictionary.setDisableState(true);
            }
            dataList.add(dictionary);
        }
        return dataList;
    }

    public final List<Dictionary> cooperPlat2DictionaryList(List<String> list) {
        List<Dictionary> dataList = new ArrayList<>();
        for (String s : list) {
            // Each platform value becomes an entry whose id is the value itself and whose name is
            // its title from the netCarCooperPlat dictionary, so dictionaryBean must already be
            // loaded.
            dataList.add(new Dictionary(s, ComUtil.getDicTitleByVal(dictionaryBean.getNetCarCooperPlat(), s)));
        }
        return dataList;
    }

    public void onViewClicked(View view) {
        // Guards run in order: asset change, the select lock, then the fast double click filter,
        // so a locked page ignores every click, pickers included.
        if (isAssetChange) {
            return;
        }
        //业务控制
        if ("select".equals(mBusinessType)) {
            return;
        }
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.tv_report_save) {
            saveData(false);

        } else if (i == R.id.tv_report_next) {
            saveData(true);

        } else if (i == R.id.ll_report_anchor_info_yygs) {
            getAffiliatedUnitsList("运营公司", tvYygs.getText().toString().trim());

        } else if (i == R.id.ll_report_anchor_info_wycpt) {
            // The platform list is keyed by the chosen company's credit code, so the toast is
            // shown when ViewUtils.isNullCharTV returns false for tvYygs.
            if (!ViewUtils.isNullCharTV(tvYygs)) {
                showToast("请先选择运营公司");
                return;
            }
            getCooperPlatList(bean.getSocUniCrtCode());

        } else if (i == R.id.ll_report_anchor_info_gsmc) {
            getAffiliatedUnitsList("公司名称", tvGsmc.getText().toString().trim());

        } else if (i == R.id.ll_report_anchor_info_zcsfcs) {
            // Request codes 11115 and 11118 decide which province/city view onActivityResult
            // updates; in both cases the same bean fields receive the codes.
            CityAreaActivity.toCityAreaActivity(getActivity(), 11115, 1);

        } else if (i == R.id.ll_report_anchor_info_zcsfcs4) {
            CityAreaActivity.toCityAreaActivity(getActivity(), 11118, 1);

        } else if (i == R.id.ll_report_anchor_info_zcrq4) {
            // The date picker is limited to 1900-01-01 through 2099-12-31, opens at the date
            // currently shown, and writes the result to both the view and bean.
            new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    tvZcrq4.setText(time);
                    bean.setRegisterDate(time);
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZcrq4.getText().toString(), false).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the view and bean untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 11115: {//注册省份城市
                // Province and city arrive as Dictionary extras: the names are shown and the codes
                // are stored.
                Dictionary province = (Dictionary) data.getSerializableExtra("province");
                Dictionary city = (Dictionary) data.getSerializableExtra("city");
                tvZcsfcs.setText(province.getDataName() + "/" + city.getDataName());
                bean.setRegistProvince(province.getDataNo());
                bean.setRegistCity(city.getDataNo());
                break;
            }
            case 11118: {//注册省份城市--注册公司
                Dictionary province = (Dictionary) data.getSerializableExtra("province");
                Dictionary city = (Dictionary) data.getSerializableExtra("city");
                tvZcsfcs4.setText(province.getDataName() + "/" + city.getDataName());
                bean.setRegistProvince(province.getDataNo());
                bean.setRegistCity(city.getDataNo());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Copies the typed fields of the current mode into bean. Mode 03 has none, because the pickers
     * store its values, and mode 01 copies only the address, because the rest comes from the
     * picked unit.
     */
    public final void preData() {
        if ("01".equals(affiliatedWay)) {
            bean.setRegistAddress(etZcdz.getText().toString());
        } else if ("1".equals(affiliatedWay)) {
            bean.setAffiliatedName(etGtgshmc.getText().toString());
            // applyType uses 1 for individual and 2 for registered company, matching the mode
            // values.
            bean.setApplyType("1");
        } else if ("2".equals(affiliatedWay)) {
            bean.setApplyType("2");//1个体   2注册公司
            bean.setAffiliatedName(etGsmc4.getText().toString());
            // Uppercased here because the transformation only affects display; otherwise letters
            // typed in lowercase would be saved in lowercase.
            bean.setSocUniCrtCode(etTyshxydm4.getText().toString().toUpperCase());
            bean.setLegalName(etFrxm4.getText().toString());
            bean.setLegalPhone(etLxdh4.getText().toString());
            bean.setRegistAddress(etZcdz4.getText().toString());
            bean.setRegisterDate(tvZcrq4.getText().toString());
        }
    }

    /**
     * Returns false at the first failing rule after showing its toast; each empty-field message
     * appears when ViewUtils.isNullCharTV returns false for that view, and an unknown mode always
     * passes.
     */
    public final boolean checkData() {
        if ("03".equals(affiliatedWay)) {//网约车挂靠
            if (!ViewUtils.isNullCharTV(tvYygs)) {
                showToast("运营公司不能为空");
                return false;
            } else if (!ViewUtils.isNullCharTV(tvWycpt)) {
                showToast("网约车平台不能为空");
                return false;
            }
        } else if ("01".equals(affiliatedWay)) {//公司挂靠
            if (!ViewUtils.isNullCharTV(tvGsmc)) {
                showToast("公司名称不能为空");
                return false;
            } else if (!ViewUtils.isNullCharTV(tvZcsfcs)) {
                showToast("注册省份城市不能为空");
                return false;
            } else if (!ViewUtils.isNullCharTV(etZcdz)) {
                showToast("注册地址不能为空");
                return false;
            }

        } else if ("1".equals(affiliatedWay)) {//个人挂靠
            if (!ViewUtils.isNullCharTV(etGtgshmc)) {
                showToast("个体工商户名称不能为空");
                return false;
            } else {
                String comp = etGtgshmc.getText().toString().trim();
                // A name holding any of the three limited-company phrases is rejected, e.g. a name
                // ending in 有限公司 fails even though it is not empty.
                if (comp.contains("有限公司") || comp.contains("有限责任公司") || comp.contains("股份有限公司")) {
                    showLongToast("个体工商挂靠名称包含“有限公司、有限责任公司、股份有限公司“文字时不符合挂靠要求”");
                    return false;
                }
            }

        } else if ("2".equals(affiliatedWay)) {//注册公司挂靠
            //公司名称
            if (!ViewUtils.isNullCharTV(etGsmc4)) {
                showToast("公司名称不能为空");
                return false;
                //统一社会信用代码
            } else if (!ViewUtils.isNullCharTV(etTyshxydm4)) {
                showToast("统一社会信用代码不能为空");
                return false;
            } else if (!StringUtil.isSocialCode(etTyshxydm4.getText().toString().toUpperCase())) {
                showToast("组织机构代码格式为18位数字或18位大写字母");
                return false;
            } else if (!ViewUtils.isNullCharTV(tvZcsfcs4)) {
                showToast("注册省份城市不能为空");
                return false;
            } else if (!ViewUtils.isNullCharTV(etZcdz4)) {
                showToast("注册地址不能为空");
                return false;
            } else if (!ViewUtils.isNullCharTV(tvZcrq4)) {
                showToast("注册日期不能为空");
                return false;
            }
        }
        return true;
    }

    /**
     * 提交保存挂靠信息
     */
    public final void saveData(final boolean isnext) {
        // Validation runs before preData, so a failed check leaves bean unchanged.
        if (!checkData()) {
            return;
        }
        preData();
        bean.setApplyNo(UserSaveDataGlobal.getSqbh());
        bean.setAffiliatedType(affiliatedWay);
        BaseRequest request = new BaseRequest(bean);
        // isSave is "0" when bean has no id yet and "1" when it was loaded with an id.
        request.putStr("isSave", StringUtil.isBlank(bean.getId()) ? "0" : "1");
        CommModel.getDataByJson(getActivity(), "apply/Affiliated/saveAffiliated", request, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {

            @Override
            public void onSuccess(BaseResponse<NoneBean> response) {
                if ("0000".equals(response.code)) {
                    showToast(getString(R.string.ruimin_save_success));
                    // Marks the affiliation step as filled in the global apply state before
                    // leaving.
                    AppGlobalVariable.applyStateBean.setGkxxFlag("1");
                    // "Next" opens the asset info screen with the car values from the global apply
                    // state rather than the extras; any successful save finishes this screen,
                    // while a failed save keeps it open and shows the server message.
                    if (isnext && !isLoan) {
                        ReportAssetInfoActivity.toActivity(getActivity(), isAssetChange, affiliatedWay, AppGlobalVariable.applyStateBean.getCarNature(),
                                AppGlobalVariable.applyStateBean.getBusinessType(), AppGlobalVariable.applyStateBean.getCarType(), mBusinessType, "");
                    }
                    finish();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * 设置节点锁定
     */
    public final void setNodeOck() {
        // Disables the text inputs and hides the button bar; picker rows stay enabled, but
        // onViewClicked ignores them while the page is locked.
        etGtgshmc.setEnabled(false); //个体工商户名称
        etZcdz.setEnabled(false);    //注册地址
        //注册公司
        etGsmc4.setEnabled(false);
        etTyshxydm4.setEnabled(false);
        etFrxm4.setEnabled(false);
        etLxdh4.setEnabled(false);
        etZcdz4.setEnabled(false);
        llBtnLayout.setVisibility(View.GONE);
    }

    /**
     * 显示挂靠方式
     */
    public final void showGkgsType(int type) {
        // Exactly one layout is visible for type 1 to 4; any other value hides all four.
        llGkxxType1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);//网约车挂靠
        llGkxxType2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);//公司挂靠
        llGkxxType3.setVisibility(type == 3 ? View.VISIBLE : View.GONE);//个人挂靠
        llGkxxType4.setVisibility(type == 4 ? View.VISIBLE : View.GONE);//注册公司挂靠
    }

    /**
     * Renders bean into the layout of the current mode; the province/city names are shown only
     * when bean holds a non-blank province name, otherwise the field keeps its current text.
     */
    public final void showData() {
        if ("03".equals(affiliatedWay)) {
            showGkgsType(1);
            // When bean is null, a fresh AffiliatedWay replaces it so that the pickers and
            // saveData have a record to write into.
            if (bean != null) {
                tvYygs.setText(bean.getAffiliatedName());
                tvWycpt.setText(bean.getCooperPlatform());
            } else {
                bean = new AffiliatedWay();
            }
        } else if ("01".equals(affiliatedWay)) {
            showGkgsType(2);
            if (bean != null) {
                tvGsmc.setText(bean.getAffiliatedName());
                tvTyshxydm.setText(bean.getSocUniCrtCode());
                tvFrxm.setText(bean.getLegalName());
                tvLxdh.setText(bean.getLegalPhone());
                tvYsxkzyxq.setText(bean.getLicenceEndDate());
                if (!StringUtil.isBlank(bean.getRegistProvinceName())) {
                    tvZcsfcs.setText(bean.getRegistProvinceName() + "/" + bean.getRegistCityName());
                }
                etZcdz.setText(bean.getRegistAddress());
            } else {
                bean = new AffiliatedWay();
            }
        } else if ("1".equals(affiliatedWay)) {
            showGkgsType(3);
            if (bean != null) {
                etGtgshmc.setText(bean.getAffiliatedName());
            } else {
                bean = new AffiliatedWay();
            }
        } else if ("2".equals(affiliatedWay)) {
            showGkgsType(4);
            if (bean != null) {
                etGsmc4.setText(bean.getAffiliatedName());
                etTyshxydm4.setText(bean.getSocUniCrtCode());
                etFrxm4.setText(bean.getLegalName());
                etLxdh4.setText(bean.getLegalPhone());
                if (!StringUtil.isBlank(bean.getRegistProvinceName())) {
                    tvZcsfcs4.setText(bean.getRegistProvinceName() + "/" + bean.getRegistCityName());
                }
                etZcdz4.setText(bean.getRegistAddress());
                tvZcrq4.setText(bean.getRegisterDate());
            } else {
                bean = new AffiliatedWay();
            }
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
