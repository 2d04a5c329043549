/*
 * Drives the business-type step of an order application: it loads dictionary code lists, can fetch
 * an existing order, lets the user edit business type, car nature, incoming channel, sub-store,
 * sales method and plate type, then saves the order and can open the asset-info step. All edits
 * land in the shared ApplyOrderInfo field bean, whose codes are turned into display titles through
 * the dictionary lists. init reads the intent extras and picks one of three paths: a read-only
 * mode, a new order with defaults, or an existing order loaded asynchronously through getDicList,
 * getData and showData. Picker rows open DictionaryDialogs fed by server queries or cached
 * dictionaries, and saveData validates with checkData, copies text inputs with preData and posts
 * the bean.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ApplyOrderInfo;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.ProductSaveBean;
import com.evtanor.car.entity.SecondnetWorkBean;
import com.evtanor.car.manager.InterfaceManager.ReturnDictionaryListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to the business-type RadioGroup itself. The listener is attached only in editable flows,
 * so radio checks made in code before it is attached do not reset dependent fields.
 */
public class ReportBusinessTypeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_business_type;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Starts the screen with the given extras. op is later compared against "new" and "upd", and
     * BusinessTypeStatus equal to "select" makes the screen read-only. Nothing happens when
     * activity is null.
     */
    public static void toActivity(Activity activity, boolean isAssetChange, String flag, boolean isPre, String preId, String businessType, String businessTypeStatus) {
        if (activity != null) {
            Intent preNew = new Intent(activity, ReportBusinessTypeActivity.class);
            preNew.putExtra("isAssetChange", isAssetChange);
            preNew.putExtra("op", flag);
            preNew.putExtra("isPre", isPre);
            preNew.putExtra("preId", preId);
            preNew.putExtra("businessType", businessType);
            preNew.putExtra("BusinessTypeStatus", businessTypeStatus);
            activity.startActivity(preNew);
        }
    }

    public TextView tvNext;
    public TextView tvSave;
    public LinearLayout llXzcs;
    public TextView tvAsqbh,  tvEmpowerChannelName;
    public EditText etLxdh, etXsgw;
    public LinearLayout llClsx;
    public LinearLayout llJxslx;
    public LinearLayout llChannelName;
    public LinearLayout llSaleType;
    public LinearLayout llLicensePlateType;
    public LinearLayout llChannelContent;
    public RadioGroup rgYwlx;
    public RadioButton rgYwlx1;
    public RadioButton rgYwlx2;
    public TextView tvXzcs;
    public TextView tvClsx;
    public TextView tvJxslx;
    public TextView tvChannelName;
    public TextView tvSaleType;
    public TextView tvLicensePlateType;
    public LinearLayout llLayout1;
    public LinearLayout llBtnLayout;

    /**
     * Order being edited. getData replaces it wholesale with the server copy, and saveData posts
     * it as the request body.
     */
    public ApplyOrderInfo bean;
    public String flag;
    public String preId; // 预申请编号
    public String businessType;//上一页选择的业务类型
    public DictionaryBean dictionaryBean;
    public boolean isPre;
    /**
     * Incoming-channel codes that need a sub-store name. When bean's incoming channel equals any
     * of these three, the sub-store row is shown and checkData requires it to be filled.
     */
    public String INCOMINGCHANNEL_SECONDNETWORKK = "secondNetwork";
    public String INCOMINGCHANNEL_DIRECTHOLD = "directHold";
    public String INCOMINGCHANNEL_DIRECT = "direct";

    public boolean isAssetChange;
    public String reportCarType; // 1新车，2老车，其他新老车皆可
    /**
     * A value of "select" makes the screen read-only, like isAssetChange. In other flows init
     * resets it to "", which is the value showData checks before attaching the radio listener. It
     * is also forwarded to the next step.
     */
    public String mBusinessType;

    @Override
    public void init() {
        setTitle("业务类型");

        // Missing extras fall back to false for booleans and null for strings. A null op is
        // neither "new" nor "upd", so such a screen loads no order and follows the existing-order
        // button logic.
        isAssetChange = getIntent().getBooleanExtra("isAssetChange", false);

        isPre = getIntent().getBooleanExtra("isPre", false);
        flag = getIntent().getStringExtra("op");
        preId = getIntent().getStringExtra("preId");
        businessType = getIntent().getStringExtra("businessType");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        bean = new ApplyOrderInfo();
        // Only update mode fetches the saved order. getDicList may answer from the cached global
        // dictionary or from the network; in the network case the order is requested only after
        // the dictionary arrives.
        if ("upd".equals(flag)) {
            getDicList(true);
        } else {
            getDicList(false);
        }

        // Asset-change and "select" modes lock all inputs and hide the buttons. onViewClicked also
        // ignores every click in these modes.
        if (isAssetChange) {
            setNodeOck();
        } else {
            if (mBusinessType != null && "select".equals(mBusinessType)) {
                setNodeOck();
            } else {
                mBusinessType = "";
                if ("new".equals(flag)) {
                    // A pre-application carries its business type in the intent, so the radio
                    // buttons are checked from it and then disabled, and no listener is attached.
                    if (isPre) {
                        bean.setPreId(preId);
                        setShowCarType(businessType);
                        rgYwlx1.setEnabled(false);
                        rgYwlx2.setEnabled(false);
                    } else {
                        // The listener is attached before setShowCarType, so the initial
                        // setChecked can fire onCheckedChanged, which clears dealer and car
                        // nature. The defaults below are written afterwards, so car nature still
                        // ends as 01.
                        rgYwlx.setOnCheckedChangeListener(this);
                        setShowCarType("");
                    }
                    tvSave.setVisibility(View.GONE);
                    tvNext.setVisibility(View.VISIBLE);
                    // Defaults for a new order: car nature 01, the user's own channel name,
                    // incoming channel oneNetwork, retail sales and plate type 01. Each is shown
                    // through its dictionary title.
                    tvClsx.setText("新车");
                    bean.setCarNature("01");
                    tvEmpowerChannelName.setText(UserSaveDataGlobal.getChannelFullName());
                    bean.setChannelName(UserSaveDataGlobal.getChannelFullName());
                    bean.setIncomingChannel("oneNetwork");
                    tvJxslx.setText(ComUtil.getDicTitleByVal(dictionaryBean.getIncomingChannel(), bean.getIncomingChannel()));
                    bean.setSalesMethod("retail");
                    tvSaleType.setText(ComUtil.getDicTitleByVal(dictionaryBean.getSalesMethod(), bean.getSalesMethod()));
                    bean.setPlatType("01");
                    tvLicensePlateType.setText(ComUtil.getDicTitleByVal(dictionaryBean.getPlatType(), bean.getPlatType()));
                } else {
                    tvSave.setVisibility(View.GONE);
                    tvNext.setVisibility(View.VISIBLE);

                    // Here bean is still the fresh object created above. Its affiliated-way code
                    // decides which global step flag is consulted, and a flag of "1" shows Save
                    // instead of Next.
                    if ("0".equals(bean.getAffiliatedWay())) {
                        if ("1".equals(AppGlobalVariable.applyStateBean.getZcxxFlag())) {
                            tvSave.setVisibility(View.VISIBLE);
                            tvNext.setVisibility(View.GONE);
                        }
                    } else {
                        if ("1".equals(AppGlobalVariable.applyStateBean.getGkxxFlag())) {
                            tvSave.setVisibility(View.VISIBLE);
                            tvNext.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the screen in view-only form: the text inputs and both radio buttons are disabled, the
     * picker rows get the disabled background colour, and the Save/Next bar is hidden.
     */
    public final void setNodeOck() {
        etXsgw.setEnabled(false);
        etLxdh.setEnabled(false);
        rgYwlx1.setEnabled(false);
        rgYwlx2.setEnabled(false);
        llClsx.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llJxslx.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llChannelName.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llSaleType.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llLicensePlateType.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llBtnLayout.setVisibility(View.GONE);
    }

    /**
     * 设置业务类型
     *
     * @param businessType
     */
    public final void setShowCarType(String businessType) {
        // reportCarType from saved user data limits the choice. "1" shows only the new-car button
        // and "2" only the old-car button. Any other value shows both and checks the button
        // matching businessType, defaulting to new car when businessType is empty. Example:
        // businessType "oldCar" with reportCarType null checks the second button and sets bean to
        // oldCar.
        reportCarType = UserSaveDataGlobal.getReportCarType();
        if ("1".equals(reportCarType)) {
            rgYwlx1.setVisibility(View.VISIBLE);
            rgYwlx2.setVisibility(View.GONE);
            rgYwlx1.setChecked(true);
            bean.setBusinessType("newCar");
        } else if ("2".equals(reportCarType)) {
            rgYwlx1.setVisibility(View.GONE);
            rgYwlx2.setVisibility(View.VISIBLE);
            rgYwlx2.setChecked(true);
            bean.setBusinessType("oldCar");
        } else {
            rgYwlx1.setVisibility(View.VISIBLE);
            rgYwlx2.setVisibility(View.VISIBLE);
            // A non-empty value other than newCar or oldCar leaves both buttons and the bean's
            // business type unchanged.
            if (!TextUtil.isEmpty(businessType)) {
                if ("newCar".equals(businessType)) {
                    rgYwlx1.setChecked(true);
                    bean.setBusinessType("newCar");
                } else if ("oldCar".equals(businessType)) {
                    rgYwlx2.setChecked(true);
                    bean.setBusinessType("oldCar");
                }
            } else {
                rgYwlx1.setChecked(true);
                bean.setBusinessType("newCar");
            }
        }
        // setShowView reads the business type just written, so it must run after the choice above.
        setShowView();
    }

    /**
     * Decides whether llLayout1, which holds dealer, adviser and phone, is visible. It is always
     * shown for channel-belong 01, hidden for old-car business, and otherwise shown only when the
     * dealer-choice switch is "1".
     */
    public final void setShowView() {
        if ("01".equals(UserSaveDataGlobal.getChannelBelong())) {
            llLayout1.setVisibility(View.VISIBLE);
        } else if ("oldCar".equals(bean.getBusinessType())) {
            llLayout1.setVisibility(View.GONE);
            rgYwlx2.setChecked(true);
        } else {
            if ("1".equals(UserSaveDataGlobal.getChoiceCardealerSwitch())) {
                llLayout1.setVisibility(View.VISIBLE);
            } else {
                llLayout1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the views from bean after getData, using dicBean to map stored codes to titles. The
     * business type comes from the intent for pre-applications and from the loaded order
     * otherwise.
     */
    public final void showData(DictionaryBean dicBean) {
        tvAsqbh.setText(bean.getApplyNo());
        if (isPre) {
            rgYwlx1.setEnabled(false);
            rgYwlx2.setEnabled(false);
            setShowCarType(businessType);
        } else {
            setShowCarType(bean.getBusinessType());
            // Apply status 05 or 13 freezes the business type. Otherwise the radio listener is
            // attached only after setShowCarType, so loading an order does not wipe its dealer and
            // car nature.
            if ("05".equals(AppGlobalVariable.applyStateBean.getApplyStatus())
                    || "13".equals(AppGlobalVariable.applyStateBean.getApplyStatus())) {
                rgYwlx1.setEnabled(false);
                rgYwlx2.setEnabled(false);
            } else {
                if ("".equals(mBusinessType)) {
                    rgYwlx.setOnCheckedChangeListener(this);
                }
            }
        }
        // setShowCarType has just set this visibility through setShowView, so the dealer fields
        // are filled only when that block is shown.
        if (llLayout1.getVisibility() == View.VISIBLE) {
            tvXzcs.setText(bean.getDealerName());
            etXsgw.setText(bean.getSaleAdvisor());
            etLxdh.setText(bean.getSalePhone());
        }

        tvClsx.setText(ComUtil.getDicTitleByVal(dicBean.getCarNature(), bean.getCarNature()));
        tvEmpowerChannelName.setText(bean.getChannelName());
        tvJxslx.setText(ComUtil.getDicTitleByVal(dicBean.getIncomingChannel(), bean.getIncomingChannel()));
        tvSaleType.setText(ComUtil.getDicTitleByVal(dicBean.getSalesMethod(), bean.getSalesMethod()));
        tvLicensePlateType.setText(ComUtil.getDicTitleByVal(dicBean.getPlatType(), bean.getPlatType()));

        // 渠道名称显示
        if (INCOMINGCHANNEL_SECONDNETWORKK.equals(bean.getIncomingChannel()) || INCOMINGCHANNEL_DIRECTHOLD.equals(bean.getIncomingChannel()) || INCOMINGCHANNEL_DIRECT.equals(bean.getIncomingChannel())) {
            llChannelContent.setVisibility(View.VISIBLE);
            tvChannelName.setText(bean.getSecondNetworkNameName());
        } else {
            llChannelContent.setVisibility(View.GONE);
        }
    }

    /**
     * 获取订单信息
     *
     * @param dicBean
     */
    public final void getData(DictionaryBean dicBean) {
        // The order number comes from saved user data, the same value saveData stores after
        // creating a new order.
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());

        CommModel.postDataToMap(this, "apply/order/getOrderInfo", map, new RetrofitClient.ResponseCallBack<BaseResponse<ApplyOrderInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ApplyOrderInfo> response) {
                // Any code other than 0000 is ignored without a message, leaving the fresh bean
                // and the views untouched.
                if ("0000".equals(response.code)) {
                    bean = response.data;
                    showData(dicBean);
                }
            }
        });
    }

    /**
     * 获取业务参数规则
     *
     * @param map
     */
    public final void getBusinessParam(Map<String, String> map, String title, String content, int type) {
        // Adds the chosen dealer to the query when one is set, so the returned options can depend
        // on it. The caller-built map is changed in place.
        if (!StringUtil.isBlank(bean.getDealerId())) {
            map.put("dealerId", bean.getDealerId());
        }

        CommModel.postDataToMap(getActivity(), "apply/order/getBusinessParamRule", map, new RetrofitClient.ResponseCallBack<BaseListResponse<Dictionary>>() {
            @Override
            public void onSuccess(BaseListResponse<Dictionary> response) {
                if ("0000".equals(response.code)) {
                    // A null or empty list shows a no-data toast instead of an empty dialog.
                    if (response.data != null && response.data.size() > 0) {
                        DictionaryDialog dialog = new DictionaryDialog(getActivity(), title, content, 2, response.data, new ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary dictionary) {
                                // type 1 sets car nature and type 2 sets incoming channel. For
                                // type 2 the previous sub-store is cleared, so checkData demands a
                                // new pick when the new channel needs one. The sub-store row is
                                // shown only for the three codes that need it.
                                if (type == 1) {
                                    tvClsx.setText(dictionary.getDataName());
                                    bean.setCarNature(dictionary.getDataNo());
                                } else if (type == 2) {
                                    tvJxslx.setText(dictionary.getDataName());
                                    bean.setIncomingChannel(dictionary.getDataNo());
                                    bean.setSecondNetworkName("");
                                    tvChannelName.setText("");
                                    if (INCOMINGCHANNEL_SECONDNETWORKK.equals(bean.getIncomingChannel()) || INCOMINGCHANNEL_DIRECTHOLD.equals(bean.getIncomingChannel()) || INCOMINGCHANNEL_DIRECT.equals(bean.getIncomingChannel()))
                                        llChannelContent.setVisibility(View.VISIBLE);
                                    else llChannelContent.setVisibility(View.GONE);
                                }
                            }
                        });
                        dialog.show();
                    } else showToast("暂无数据");
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * 车商查询
     */
    public final void getCarDealList(String businessType) {
        // businessType is the current radio choice, newCar or oldCar, so the dealer list follows
        // the business type.
        Map<String, String> map = new HashMap<>();
        map.put("businessType", businessType);

        CommModel.postDataToMap(getActivity(), "apply/channel/getCarDealList", map, new RetrofitClient.ResponseCallBack<BaseListResponse<ApplyOrderInfo>>() {
            @Override
            public void onSuccess(BaseListResponse<ApplyOrderInfo> response) {
                if ("0000".equals(response.code)) {
                    if (response.data != null && response.data.size() > 0) {
                        DictionaryDialog dialog = new DictionaryDialog(getActivity(), "选择车商", tvXzcs.getText().toString().trim(), 2, CarDeal2DictionaryList(response.data), new ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary dictionary) {
                                if (ViewUtils.isNullCharTV(tvXzcs)) {
                                }
                                // Picking a dealer also sets incoming channel to direct and shows
                                // the sub-store row, so checkData will then require a sub-store
                                // name.
                                tvXzcs.setText(dictionary.getDataName());
                                bean.setDealerId(dictionary.getDataNo());
                                bean.setDealerName(dictionary.getDataName());
                                // 选择车商后默认为直营
                                tvJxslx.setText("直营");
                                bean.setIncomingChannel("direct");
                                // 直营须选子店
                                llChannelContent.setVisibility(View.VISIBLE);
                            }
                        });
                        dialog.show();
                    } else showToast("暂无数据");
                } else {
                    showToast(response.msg);
                }
            }
        });
    }


    /**
     * 车商列表转字典格式
     *
     * @param list
     * @return
     */
    public final List<Dictionary> CarDeal2DictionaryList(List<ApplyOrderInfo> list) {
        // Builds one Dictionary per dealer, passing dealer id, full name, credit code, province
        // and city in that order. An empty input gives an empty list.
        List<Dictionary> dicList = new ArrayList<>();
        for (ApplyOrderInfo applyOrderInfo : list) {
            dicList.add(new Dictionary(applyOrderInfo.getCarDealerId(), applyOrderInfo.getChannelFullName(), applyOrderInfo.getSocUniCrtCode(), applyOrderInfo.getChannelProvince(), applyOrderInfo.getChannelCity()));
        }

        return dicList;
    }

    /**
     * Reuses the process-wide dictionary when present; otherwise it fetches one and keeps it only
     * in this activity's field. In update mode the order is loaded only once a dictionary exists,
     * because showData needs it to turn codes into titles.
     */
    public final void getDicList(boolean isUpdate) {
        if (AppGlobalVariable.dictionaryBean != null) {
            dictionaryBean = AppGlobalVariable.dictionaryBean;
            if (isUpdate) {
                getData(dictionaryBean);
            }
        } else {
            // An IdentityHashMap with a new String for each key keeps seven distinct "types"
            // entries. A HashMap would collapse them into the last one, so only this map can carry
            // all seven values under the same name.
            IdentityHashMap<String, String> params = new IdentityHashMap<>();
            params.put(new String("types"), "carType");
            params.put(new String("types"), "carNature");
            params.put(new String("types"), "operateWay");
            params.put(new String("types"), "affiliatedWay");
            params.put(new String("types"), "carPurpose");
            params.put(new String("types"), "incomingChannel");
            params.put(new String("types"), "platType");

            CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", params, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
                @Override
                public void onSuccess(BaseResponse<DictionaryBean> response) {
                    // On failure dictionaryBean stays null and, in update mode, no order is
                    // loaded.
                    if ("0000".equals(response.code)) {
                        dictionaryBean = response.data;
                        if (isUpdate) {
                            getData(dictionaryBean);
                        }
                    }
                }
            });
        }
    }

    /**
     * Click dispatcher for the layout's clickable views. Read-only modes and fast double clicks
     * are dropped before the view id is examined.
     */
    public void onViewClicked(View v) {
        if (isAssetChange) return;
        if ("select".equals(mBusinessType)) return;
        if (DisplayUtil.isFastDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.tv_report_save) {
            saveData(false);
        } else if (id == R.id.tv_report_next) {
            saveData(true);
        } else if (id == R.id.ll_report_business_type_xzcs) {
            // The current radio choice decides whether new-car or old-car dealers are listed.
            getCarDealList(rgYwlx1.isChecked() ? "newCar" : "oldCar");
        } else if (id == R.id.ll_report_business_type_clsx) {
            // Car nature cannot be changed when the apply status is 05 or 13, matching the frozen
            // business type in showData.
            if ("05".equals(AppGlobalVariable.applyStateBean.getApplyStatus())
                    || "13".equals(AppGlobalVariable.applyStateBean.getApplyStatus()))
                return;
            // 01渠道需先选择车商
            if ("01".equals(UserSaveDataGlobal.getChannelBelong()) && !ViewUtils.isNullCharTV(tvXzcs)) {
                showToast("选择车商不能为空");
                return;
            }

            // The rule query sends the current order attributes with carNature blank, as that is
            // the field being asked for. fieldName names the column whose allowed values come
            // back.
            Map<String, String> map = new HashMap<>();
            // 非必填的先传空
            map.put("businessType", rgYwlx1.isChecked() ? "newCar" : "oldCar");
            map.put("carType", bean.getCarType());
            map.put("carNature", "");
            map.put("operateWay", bean.getOperateWay());
            map.put("affiliatedWay", bean.getAffiliatedWay());
            map.put("carPurpose", bean.getCarPurpose());
            map.put("incomingChannel", bean.getIncomingChannel());

            map.put("fieldName", "car_nature");
            getBusinessParam(map, "车辆属性", tvClsx.getText().toString().trim(), 1);
        } else if (id == R.id.ll_report_business_type_jxslx) {
            // 01渠道需先选择车商
            if ("01".equals(UserSaveDataGlobal.getChannelBelong()) && !ViewUtils.isNullCharTV(tvXzcs)) {
                showToast("选择车商不能为空");
                return;
            }

            // Same query shape for the incoming channel, with carPurpose blanked instead and no
            // incomingChannel key.
            Map<String, String> map2 = new HashMap<>();
            // 非必填的先传空
            map2.put("businessType", rgYwlx1.isChecked() ? "newCar" : "oldCar");
            map2.put("carType", bean.getCarType());
            map2.put("carNature", bean.getCarNature());
            map2.put("operateWay", bean.getOperateWay());
            map2.put("affiliatedWay", bean.getAffiliatedWay());
            map2.put("carPurpose", "");

            map2.put("fieldName", "incoming_channel");
            getBusinessParam(map2, "经销商类型", tvJxslx.getText().toString().trim(), 2);
        } else if (id == R.id.ll_report_business_type_channel_name) {
            // Lists the sub-stores under the user's channel for the current incoming channel.
            getSecondnetworkByOneNetwor();
        } else if (id == R.id.ll_report_business_sale_type) {
            // Sales method and plate type are picked from the cached dictionary lists without a
            // server call, so dictionaryBean must already be loaded.
            DictionaryDialog dsl = new DictionaryDialog(getActivity(), "销售方式", tvSaleType.getText().toString(), 2, dictionaryBean.getSalesMethod(), new ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvSaleType.setText(dictionary.getDataName());
                    bean.setSalesMethod(dictionary.getDataNo());
                }
            });
            dsl.show();
        } else if (id == R.id.ll_report_license_plate_type) {
            DictionaryDialog dlp = new DictionaryDialog(getActivity(), "牌照类型", tvLicensePlateType.getText().toString(), 2, dictionaryBean.getPlatType(), new ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvLicensePlateType.setText(dictionary.getDataName());
                    bean.setPlatType(dictionary.getDataNo());
                }
            });
            dlp.show();
        }
    }

    /**
     * Converts sub-store records, passing code, name and address in that order. The pick callback
     * stores getDataNo as the sub-store code and getTemp as the channel address.
     */
    public final List<Dictionary> secondnetWorkList2DictionaryList(List<SecondnetWorkBean> secondnetworkList) {
        List<Dictionary> dicList = new ArrayList<>();
        for (SecondnetWorkBean secondnetWorkBean : secondnetworkList) {
            dicList.add(new Dictionary(secondnetWorkBean.getSecondChannelCode(), secondnetWorkBean.getChannelName(), secondnetWorkBean.getAddress()));
        }
        return dicList;
    }


    //获取一级网络下的二级网络名称
    public final void getSecondnetworkByOneNetwor() {
        // Unlike the other queries, this one is sent as a JSON body wrapped in BaseRequest.
        Map<String, Object> maps = new HashMap<>();
        maps.put("oneNetworkUserId", UserSaveDataGlobal.getChannelId());
        maps.put("incomingChannel", bean.getIncomingChannel());

        BaseRequest request = new BaseRequest((Object) maps);

        CommModel.postDataByJson(getActivity(), "apply/secondNetwork/getSecondnetworkByOneNetwork", request, new RetrofitClient.ResponseCallBack<BaseListResponse<SecondnetWorkBean>>() {
            @Override
            public void onSuccess(BaseListResponse<SecondnetWorkBean> response) {
                if ("0000".equals(response.code)) {

                    if (response.data != null && response.data.size() > 0) {
                        DictionaryDialog dialog = new DictionaryDialog(getActivity(), "子店名称", tvXzcs.getText().toString().trim(), 2, secondnetWorkList2DictionaryList(response.data), new ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary dictionary) {
                                // bean keeps the sub-store code while tvChannelName shows its
                                // name. checkData tests the text view, not the code.
                                String secondNetworkNameCode = dictionary.getDataNo();

                                tvChannelName.setText(dictionary.getDataName());
                                bean.setSecondNetworkName(secondNetworkNameCode);
                                bean.setChannelAddress(dictionary.getTemp());
                            }
                        });
                        dialog.show();
                    } else showToast("暂无数据");
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Copies the free-text inputs and radio state into bean just before saving. Adviser and phone
     * are copied only while their block is visible, so hidden values keep what the order already
     * had.
     */
    public final void preData() {
        if (llLayout1.getVisibility() == View.VISIBLE) {
            bean.setSaleAdvisor(etXsgw.getText().toString());
            bean.setSalePhone(etLxdh.getText().toString());
        }
        if (rgYwlx1.isChecked()) {
            bean.setBusinessType("newCar");
        } else if (rgYwlx2.isChecked()) {
            bean.setBusinessType("oldCar");
        }
    }

    /**
     * Validation runs first and preData second, so the request body reflects the latest inputs. A
     * new order is posted to saveOrderInfo and any other op to updateOrderInfo.
     */
    public final void saveData(boolean isNext) {
        if (!checkData()) return;

        preData();

        BaseRequest request = new BaseRequest(bean);
        LogUtil.d("requestParam=" + request.toString());

        String url = "apply/order/updateOrderInfo";
        if ("new".equals(flag)) {
            url = "apply/order/saveOrderInfo";
        }
        CommModel.getDataByJson(getActivity(), url, request, new RetrofitClient.ResponseCallBack<BaseResponse<ProductSaveBean>>() {
            @Override
            public void onSuccess(BaseResponse<ProductSaveBean> response) {
                if ("0000".equals(response.code)) {
                    showToast(getString(R.string.ruimin_save_success));
                    // For a new order, the server-assigned apply number is stored in saved user
                    // data, bean takes the returned id and audit fields, and flag becomes upd so a
                    // repeat save would update rather than create.
                    if ("new".equals(flag)) {
                        UserSaveDataGlobal.setSqbh(response.data.getApplyOrderInfo().getApplyNo());
                        tvAsqbh.setText(response.data.getApplyOrderInfo().getApplyNo());
                        bean.setApplyNo(response.data.getApplyOrderInfo().getApplyNo());
                        bean.setDeptId(response.data.getApplyOrderInfo().getDeptId());
                        bean.setId(response.data.getApplyOrderInfo().getId());
                        bean.setCreateBy(response.data.getApplyOrderInfo().getCreateBy());
                        bean.setCreateTime(response.data.getApplyOrderInfo().getCreateTime());
                        bean.setDelFlag(response.data.getApplyOrderInfo().getDelFlag());
                        flag = "upd";
                    }
                    // Marks this step done in the global apply state and copies in the values that
                    // later steps read.
                    AppGlobalVariable.applyStateBean.setYwlxFlag("1");
                    AppGlobalVariable.applyStateBean.setCarNature(bean.getCarNature());
                    AppGlobalVariable.applyStateBean.setBusinessType(bean.getBusinessType());
                    AppGlobalVariable.applyStateBean.setAffiliatedWay(bean.getAffiliatedWay());
                    AppGlobalVariable.applyStateBean.setCarType(bean.getCarType());

                    // Next opens the asset-info step with the chosen codes; in either case this
                    // screen closes.
                    if (isNext) {
                        ReportAssetInfoActivity.toActivity(getActivity(), isAssetChange, bean.getAffiliatedWay(), bean.getCarNature(), bean.getBusinessType(), bean.getCarType(), mBusinessType, "");
                    }
                    finish();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Checks in screen order and stops at the first failure with a toast. Dealer and phone are
     * checked only when their block is visible, then business type, car nature, incoming channel,
     * sub-store for the three channel codes, and sales method. Plate type is not checked.
     */
    public final boolean checkData() {
        if (llLayout1.getVisibility() == View.VISIBLE) {
            if (!ViewUtils.isNullCharTV(tvXzcs)) {
                showToast("选择车商不能为空");
                return false;
            }
            // An empty phone passes; a non-empty one must satisfy StringUtil.isPhone2.
            if (ViewUtils.isNullCharTV(etLxdh) && (!StringUtil.isPhone2(etLxdh.getText().toString().trim()))) {
                showToast("联系电话不正确");
                return false;
            }
        }

        if (!rgYwlx1.isChecked() && !rgYwlx2.isChecked()) {
            showToast("请选择业务类型");
            return false;
        }

        if (!ViewUtils.isNullCharTV(tvClsx)) {
            showToast("车辆属性不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvJxslx)) {
            showToast("经销商类型不能为空");
            return false;
        }
        if (INCOMINGCHANNEL_SECONDNETWORKK.equals(bean.getIncomingChannel()) || INCOMINGCHANNEL_DIRECTHOLD.equals(bean.getIncomingChannel()) || INCOMINGCHANNEL_DIRECT.equals(bean.getIncomingChannel())) {
            if (!ViewUtils.isNullCharTV(tvChannelName)) {
                showToast("子店名称不能为空");
                return false;
            }
        }
        if (!ViewUtils.isNullCharTV(tvSaleType)) {
            showToast("销售方式不能为空");
            return false;
        }
        return true;
    }

    /**
     * Switching business type sets bean's code, recomputes the dealer block visibility, and clears
     * dealer and car nature, because both the dealer list and the car-nature rule query take the
     * business type. The incoming channel is kept.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == R.id.rg_report_business_type_ywlx) {
            if (R.id.rb_report_business_type_ywlx_1 == group.getCheckedRadioButtonId()) {
                bean.setBusinessType("newCar");
            } else if (R.id.rb_report_business_type_ywlx_2 == group.getCheckedRadioButtonId()) {
                bean.setBusinessType("oldCar");
            }
            setShowView();
            bean.setDealerId("");
            bean.setDealerName("");
            tvXzcs.setText("");
            tvClsx.setText("");
            bean.setCarNature("");
        }
    }
}
