/*
 * Collects the vehicle part of an application and saves it to the server: the car chosen on a
 * brand screen, purchase details and, depending on the product, a used-car section and an invoice
 * section. init chooses between an empty form (op "new") and loading saved data through
 * queryCarInfo, whose result flows into showData and then setItemIsShow. Saving runs checkData,
 * then preData copies the views into mCarInfo, mOldCarInfo, mInvoiceRentInfo and prdInfoBean, all
 * held by dataBean, which is posted as one request. Dictionary dialogs, the date pickers and two
 * result screens each write both the shown name and the matching code, so the views and the model
 * stay in step. With BusinessTypeStatus "select" the screen is read-only and the annotated click
 * handler returns at once.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CarBrandActivity;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.CarInfo;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.InvoiceRentInfo;
import com.evtanor.car.entity.OldCarInfo;
import com.evtanor.car.entity.ProductInfo;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.bean.ApplyDictionaryBean;
import com.evtanor.car.net.response.bean.GetCarInfoBean;
import com.evtanor.car.net.response.bean.GetSQJItemBean;
import com.evtanor.car.utils.ActivityCollector;
import com.evtanor.car.utils.AnimatorUtils;
import com.evtanor.car.utils.DateUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;
import com.evtanor.car.wedgit.EditTextInScrollView;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 车辆信息页面
 */
public class ApplyCarInfoActivity extends BaseActivity {

    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.tv_zzs)
    public TextView tvZzs;
    @BindView(R.id.tv_pp)
    public TextView tvPp;
    @BindView(R.id.tv_cxi)
    public TextView tvCxi;
    @BindView(R.id.tv_cx)
    public TextView tvCx;
    @BindView(R.id.tv_xczdj)
    public TextView tvXczdj;
    @BindView(R.id.et_clxsj)//车辆销售价
    public EditText etClxsj;
    @BindView(R.id.tv_gcmd)
    public TextView tvGcmd;
    @BindView(R.id.et_clys)
    public EditText etClys;
    @BindView(R.id.tv_sphdysfcs)
    public TextView tvSphdysfcs;
    @BindView(R.id.tv_sfwc)
    public TextView tvSfwc;
    @BindView(R.id.et_remarks)
    public EditTextInScrollView mEtRemarks;
    @BindView(R.id.tv_pply_car_info_next)
    public TextView mTvNext;
    @BindView(R.id.tv_sellerType)
    public TextView tvSellerType;
    @BindView(R.id.et_sellerIDNumber)
    public EditText etSellerIDNumber;

    @BindView(R.id.et_encode)
    public EditText etEncode;
    @BindView(R.id.tv_enctype)
    public TextView tvEnctype;
    @BindView(R.id.et_sellerName)
    public EditText etSellerName;
    @BindView(R.id.et_sellerContactWay)
    public EditText etSellerContactWay;
    @BindView(R.id.et_usedCarKilometerNumber)
    public EditText etUsedCarKilometerNumber;
    @BindView(R.id.et_vinNo)
    public EditText etVinNo;
    @BindView(R.id.tv_usedCarFacoryDate)
    public TextView tvUsedCarFacoryDate;
    @BindView(R.id.tv_usedCarInitialDate)
    public TextView tvUsedCarInitialDate;
    @BindView(R.id.et_usedCarAssessmentAmount)
    public EditText etUsedCarAssessmentAmount;
    @BindView(R.id.tv_cljycs)
    public TextView tvCljycs;
    @BindView(R.id.tv_sfyhz)
    public TextView tvSfyhz;
    @BindView(R.id.et_jydd)
    public EditText etJydd;
    /**
     * Holds every used-car section; setItemIsShow makes it visible only when the product's car
     * type is "2".
     */
    @BindView(R.id.ll_old_carinfo)
    public LinearLayout llOldCarInfo;
    @BindView(R.id.line3)
    public View line3;
    @BindView(R.id.line4)
    public View line4;
    @BindView(R.id.line5)
    public View line5;
    @BindView(R.id.line6)
    public View line6;
    @BindView(R.id.line7)
    public View line7;
    @BindView(R.id.line8)
    public View line8;
    @BindView(R.id.tv_clqdmc)
    public TextView tvClqdmc;
    /**
     * Enterprise-seller block (certificate type and number), shown when the seller type code is
     * "02"; the individual block below is shown for any other code.
     */
    @BindView(R.id.ll_old_carinfo_qy)
    public LinearLayout llOldCarInfoQy;
    @BindView(R.id.ll_old_carinfo_gr)
    public LinearLayout llOldCarInfoGr;
    /**
     * Row around the sale price; its background turns to the background colour when the price
     * becomes read-only for used cars.
     */
    @BindView(R.id.ll_clxsj)
    public LinearLayout llClxsj;


    @BindView(R.id.et_akhh)
    public EditText etAkhh;
    @BindView(R.id.ll_akhh)
    public LinearLayout llAkhh;
    @BindView(R.id.et_azh)
    public EditText etAzh;
    @BindView(R.id.ll_azh)
    public LinearLayout llAzh;
    @BindView(R.id.et_afpdz)
    public EditText etAfpdz;
    @BindView(R.id.ll_afpdz)
    public LinearLayout llAfpdz;
    @BindView(R.id.et_ansrsbh)
    public EditText etAnsrsbh;
    @BindView(R.id.ll_ansrsbh)
    public LinearLayout llAnsrsbh;
    @BindView(R.id.et_ayjdz)
    public EditText etAyjdz;
    @BindView(R.id.et_adhhm)
    public EditText etAdhhm;
    @BindView(R.id.et_akpdw)
    public EditText etAkpdw;
    @BindView(R.id.tv_akplx)
    public TextView tvAkplx;
    /**
     * Each rl header row toggles the ll body after it in onClick, and the matching iv icon swaps
     * between its open and close images.
     */
    @BindView(R.id.rl_open1)
    public RelativeLayout rlOpen1;
    @BindView(R.id.ll_to_open1)
    public LinearLayout llToOpen1;
    @BindView(R.id.rl_open2)
    public RelativeLayout rlOpen2;
    @BindView(R.id.ll_to_open2)
    public LinearLayout llToOpen2;
    @BindView(R.id.rl_open_old_carinfo_clcs)
    public RelativeLayout rlOpenOldCarInfoClcs;
    @BindView(R.id.ll_to_open_old_carinfo_clcs)
    public LinearLayout llToOpenOldCarInfoClcs;
    @BindView(R.id.rl_open_old_carinfo_jyxx)
    public RelativeLayout rlOpenOldCarInfoJyxx;
    @BindView(R.id.ll_to_open_old_carinfo_jyxx)
    public LinearLayout llToOpenOldCarInfoJyxx;
    @BindView(R.id.rl_open_invoice_carinfo)
    public RelativeLayout rlOpenInvoiceInfo;
    @BindView(R.id.ll_to_open_invoice_carinfo)
    public LinearLayout llToOpenInvoiceInfo;
    /**
     * Invoice block, visible only when the product's ticketAttribute is "1".
     */
    @BindView(R.id.ll_invoice_apply_car_info)
    public LinearLayout llInvoiceInfo;
    @BindView(R.id.iv_open1)
    public ImageView ivOpen1;
    @BindView(R.id.iv_open2)
    public ImageView ivOpen2;
    @BindView(R.id.iv_open_old_carinfo_clcs)
    public ImageView ivOpenOldCarInfoClcs;
    @BindView(R.id.iv_open_old_carinfo_jyxx)
    public ImageView ivOpenOldCarInfoJyxx;
    @BindView(R.id.iv_open_invoice_carinfo)
    public ImageView ivOpenInvoiceInfo;

    //开票信息查询
    public InvoiceRentInfo mInvoiceRentInfo;
    //二手车信息
    public OldCarInfo mOldCarInfo;
    //产品信息
    public ProductInfo prdInfoBean;

    /**
     * Step-tracking item passed in by the caller; after a successful save it is marked with
     * setCarInfo(true) and forwarded to the next screen.
     */
    public GetSQJItemBean.RspBodyBean.ItemBean itemBean;
    /**
     * Starts empty, is replaced by the server copy in queryCarInfo when one exists, and is filled
     * by the pickers and by preData before saving.
     */
    public CarInfo mCarInfo;
    /**
     * "new" opens an empty form and, after saving, moves on to the financing screen; any other
     * value loads saved data and returns to the node screen.
     */
    public String opr;
    /**
     * Passed unchanged into the save request together with opr.
     */
    public String preId;
    /**
     * One dialog reused by every dictionary-backed field; each call supplies its own dictionary
     * code, title, current text and callback.
     */
    public DictionaryRequestListDialog dialog;
    public ApplyModel model;
    public AnimatorUtils animatorUtils;
    public String mBusinessType;  //非进件跳转进件的判断
    /**
     * Request payload; queryCarInfo replaces it with the server's copy, so setItemIsShow can read
     * saved used-car and invoice data from it.
     */
    public GetCarInfoBean.RspBodyBean.DataBean dataBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, which runs init().
        opr = getIntent().getStringExtra("op");
        preId = getIntent().getStringExtra("preId");
        prdInfoBean = (ProductInfo) getIntent().getSerializableExtra("prdInfoBean");
        itemBean = (GetSQJItemBean.RspBodyBean.ItemBean) getIntent().getSerializableExtra("itemBean");

        //非进件跳转此页面所携带标志
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // Called last so init sees opr, prdInfoBean, itemBean and mBusinessType; calling it
        // earlier would run init while they are still null.
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_car_info;
    }

    @Override
    public void init() {
        setTitle("车辆信息");

        // Shared model instance that performs every network call on this screen.
        model = ApplyModel.getInstance();
        // Fresh, empty payload and models, so a "new" form saves only what the user enters.
        dataBean = new GetCarInfoBean.RspBodyBean.DataBean();

        mCarInfo = new CarInfo();
        mOldCarInfo = new OldCarInfo();
        mInvoiceRentInfo = new InvoiceRentInfo();

        dialog = new DictionaryRequestListDialog(getActivity());

        // In "select" mode the inputs are locked and Next is hidden; any other value is turned
        // into "" so later code gets a non-null string.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else {
            mBusinessType = "";
        }

        // Only the "new" path skips the server; the load path calls setItemIsShow(true) from
        // showData once the response arrives.
        if ("new".equals(opr)) {
            setItemIsShow(false);
        } else {
            queryCarInfo();
        }

        animatorUtils = new AnimatorUtils();
        // These header rows are not in the @OnClick list, so their clicks go through onClick at
        // the end of the class.
        rlOpen1.setOnClickListener(this);
        rlOpen2.setOnClickListener(this);
        rlOpenOldCarInfoClcs.setOnClickListener(this);
        rlOpenOldCarInfoJyxx.setOnClickListener(this);
        rlOpenInvoiceInfo.setOnClickListener(this);
    }

    /**
     * 进件不可编辑状态
     */
    public final void setNodeOck() {
        // Blocks the remarks, sale price and colour inputs and hides Next; the click handler also
        // returns early in this mode, so no picker opens either.
        mEtRemarks.setFocusable(false);
        etClxsj.setEnabled(false);
        etClys.setEnabled(false);
        mTvNext.setVisibility(View.INVISIBLE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Single Butterknife handler for Next and for every picker row; most pickers write the display
     * name into a TextView and the code into mCarInfo or mOldCarInfo.
     */
    @OnClick({R.id.tv_pply_car_info_next,R.id.tv_car_query, R.id.ll_apply_car_info_gcmd, R.id.ll_apply_car_info_usedCarFacoryDate, R.id.ll_apply_car_info_usedCarInitialDate,
            R.id.ll_apply_car_info_sellerType, R.id.ll_apply_car_info_enctype, R.id.ll_apply_car_info_cljycs, R.id.ll_apply_car_info_sfyhz, R.id.ll_apply_car_info_sphdysfcs,
            R.id.rl_apply_car_info_sfwc, R.id.ll_apply_car_info_clqdmc, R.id.ll_invoice_apply_car_info_akplx})
    public void onViewClicked(View view) {
        // Read-only mode ignores every click listed above, including the hidden Next button.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            return;
        }
        // Drops a second tap that comes too fast, so one tap cannot open two dialogs or send two
        // save requests.
        if (DisplayUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_pply_car_info_next:  //下一步
                saveCarInfo();
                break;
            case R.id.tv_car_query:
                // Request code 10053 pairs with the first branch of onActivityResult; the product
                // code and the current acxlb value are passed to the brand screen.
                startActivityForResult(new Intent(getActivity(), CarBrandActivity.class).putExtra("prdCode", prdInfoBean.getPrdCode()).putExtra("cxlb", mCarInfo.getAcxlb()), 10053);
                break;
            case R.id.ll_apply_car_info_gcmd:
                // Loads the dictionary by code with the current text as the preselected entry; the
                // callback shows the name and stores the code as the purchase purpose.
                dialog.queryDataDic("1010044", "购车目的", tvGcmd.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary value) {
                        tvGcmd.setText(value.getDataName());
                        mCarInfo.setCarPurchase(value.getDataNo());
                    }
                });
                break;
            case R.id.ll_apply_car_info_usedCarFacoryDate:
                // Picker bounded to 1900 through 2099, opening on the date already shown; the
                // chosen string goes to both the view and mOldCarInfo.
                new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvUsedCarFacoryDate.setText(time);
                        mOldCarInfo.setUsedCarFacoryDate(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvUsedCarFacoryDate.getText().toString(), false).show();
                break;
            case R.id.ll_apply_car_info_usedCarInitialDate:
                // The initial registration date needs a factory date first, because the callback
                // below compares against it.
                if (!ViewUtils.isNullCharTV(tvUsedCarFacoryDate)) {
                    showToast("请先选择二手车出厂日期");
                    return;
                }
                new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // A result of 1 from compare_date rejects the choice, as the message says
                        // the factory date may not be later than the initial date; view and model
                        // keep their old values.
                        if (DateUtil.compare_date(mOldCarInfo.getUsedCarFacoryDate(), time) == 1) {
                            showToast("出厂日期不能大于初登日期");
                            return;
                        }
                        tvUsedCarInitialDate.setText(time);
                        mOldCarInfo.setUsedCarInitialDate(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvUsedCarInitialDate.getText().toString(), false).show();
                break;
            case R.id.ll_apply_car_info_sellerType:
                //商家类型
                dialog.queryDataDic("1000080", "类型", tvSellerType.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary value) {
                        tvSellerType.setText(value.getDataName());
                        mOldCarInfo.setCustomerType(value.getDataNo());
                        // The code "02" shows the enterprise block with certificate fields, any
                        // other code shows the individual ID block; checkData and preData branch
                        // on the same code.
                        if (value.getDataNo().equals("02")) {
                            //商户类型（个人，企业）
                            llOldCarInfoQy.setVisibility(View.VISIBLE);
                            llOldCarInfoGr.setVisibility(View.GONE);
                        } else {
                            llOldCarInfoQy.setVisibility(View.GONE);
                            llOldCarInfoGr.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.ll_apply_car_info_enctype:
                //证件代码
                dialog.queryDataDic("1000081", "证件类型", tvEnctype.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary value) {
                        tvEnctype.setText(value.getDataName());
                        mOldCarInfo.setEnctype(value.getDataNo());
                    }
                });
                break;
            case R.id.ll_apply_car_info_cljycs:
                //车辆交易次数
                dialog.queryDataDic("2019091101", "车辆交易次数", tvCljycs.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary value) {
                        tvCljycs.setText(value.getDataName());
                        mOldCarInfo.setVehicleTransactionTimes(value.getDataNo());
                    }
                });
                break;
            case R.id.ll_apply_car_info_sfyhz:
                //是否有换证
                dialog.queryDataDic("2019091102", "是否有换证", tvSfyhz.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary value) {
                        tvSfyhz.setText(value.getDataName());
                        mOldCarInfo.setRenewal(value.getDataNo());

                    }
                });
                break;
            case R.id.ll_apply_car_info_sphdysfcs:
                // Request code 11045 pairs with the province/city branch of onActivityResult.
                CityAreaActivity.toCityAreaActivity(getActivity(), 11045, 1);
                break;
            case R.id.rl_apply_car_info_sfwc:
                //是否外采
                dialog.queryDataDic("1000005", "是否外采", tvSfwc.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary value) {
                        tvSfwc.setText(value.getDataName());
                        mCarInfo.setIsOutside(value.getDataNo());
                        // Code "0" fills the channel with the user's own branch name and code; any
                        // other code clears the supplier so it must be picked from the channel
                        // list.
                        if ("0".equals(value.getDataNo())) {
                            //自己
                            tvClqdmc.setText(UserSaveDataGlobal.getBrname());
                            mCarInfo.setCarSupplier(UserSaveDataGlobal.getBrcode());
                        } else {
                            mCarInfo.setCarSupplier("");
                            tvClqdmc.setText("");
                        }
                    }
                });
                break;
            case R.id.ll_apply_car_info_clqdmc:
                // The channel list is filtered by the outside-purchase code, so that choice has to
                // be made first.
                if (!ViewUtils.isNullCharTV(tvSfwc)) {
                    showToast("请先选择是否外采");
                    return;
                }
                getChannel();
                break;
            case R.id.ll_invoice_apply_car_info_akplx://开票类型
                getInvoiceTypeInfo();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves the current values untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10053:
                    // The brand screen returns four Dictionary extras; carInfo's temp, temp2 and
                    // temp3 carry the guide price, displacement and seat count, as the comments
                    // below record.
                    Dictionary carBrand = (Dictionary) data.getSerializableExtra("carBrand");
                    Dictionary carSeries = (Dictionary) data.getSerializableExtra("carSeries");
                    Dictionary carYear = (Dictionary) data.getSerializableExtra("carYear");
                    Dictionary carInfo = (Dictionary) data.getSerializableExtra("carInfo");
                    tvZzs.setText(carBrand.getDataName());
                    tvPp.setText(carSeries.getDataName());
                    // The series entry's temp value is what is shown as the series name.
                    tvCxi.setText(carSeries.getTemp());
                    tvCx.setText(carInfo.getDataName());
                    tvXczdj.setText(StringUtil.addComma(carInfo.getTemp()));//新车指导价

                    mCarInfo.setBrand(carBrand.getCode());//品牌
                    mCarInfo.setManufacturer(carBrand.getDataName());//制造商
                    mCarInfo.setCarSeries(carSeries.getCode());//车系
                    mCarInfo.setCarModel(carInfo.getCode());//车型
                    mCarInfo.setCarModelName(carInfo.getDataName());//车型名称
                    // Guide price is stored without commas; checkData multiplies this raw value to
                    // cap the sale price.
                    mCarInfo.setGuidancePrice(carInfo.getTemp());//新车指导价
                    mCarInfo.setEngineSize(carInfo.getTemp2());//排量
                    mCarInfo.setSeatCapacity(carInfo.getTemp3());//额定乘载量
                    break;
                case 11045:  //上牌或抵押省份城市
                    Dictionary tempProvince = (Dictionary) data.getSerializableExtra("province");
                    Dictionary tempCity = (Dictionary) data.getSerializableExtra("city");
                    // Shown as "province/city", while only the two codes go into the model;
                    // showData rebuilds the same format from the saved names.
                    tvSphdysfcs.setText(tempProvince.getDataName() + "/" + tempCity.getDataName());
                    mCarInfo.setMortgageProvince(tempProvince.getDataNo());
                    mCarInfo.setMortgageCity(tempCity.getDataNo());
                    break;
            }
        }
    }

    /**
     * 保存车辆信息
     */
    public final void saveCarInfo() {
        // Validation runs before preData, so a rejected form changes nothing in the models.
        if (!checkData()) {
            return;
        }
        preData();
        //接口请求
        SaveBeanRequest<GetCarInfoBean.RspBodyBean.DataBean> bean =
                new SaveBeanRequest<>(opr, preId, dataBean);
        // Logs the whole request, including everything preData copied from the form.
        LogUtil.d("requestParam=" + bean.toString());

        // On success the callback receives the application number as a String.
        model.saveCarInfoData(this, "apply/car/saveCarInfo", bean,
                new InterfaceManager.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object data) {
                        // A null or empty number leaves the user on this screen with no
                        // navigation.
                        if (data == null) return;
                        String sqbh = (String) data;
                        if (TextUtil.isEmpty(sqbh)) return;
                        // Stored globally; queryCarInfo reads this same number the next time the
                        // screen loads saved data.
                        UserSaveDataGlobal.setSqbh(sqbh);

                        // Finishes every activity the collector holds before the next screen
                        // starts; this activity is finished at the end of the callback.
                        if (ActivityCollector.activitysSize() > 0) {
                            ActivityCollector.finishAll();
                        }

                        // New applications always set the node to 2 and go to the financing
                        // screen.
                        if ("new".equals(opr)) {
                            itemBean.setCarInfo(true);
                            UserSaveDataGlobal.setApplyNode(2);

                            startActivity(new Intent(getActivity(), ApplyFinancingInfoActivity.class)
                                    .putExtra("op", opr).putExtra("itemBean", itemBean));

                        } else {

                            // Only moves the node from 1 to 2; a later node such as 3 is left as
                            // it is.
                            if (UserSaveDataGlobal.getApplyNode() == 1) {
                                UserSaveDataGlobal.setApplyNode(2);
                            }
                            itemBean.setCarInfo(true);
                            // Hands the step item and the business-type flag to the base class for
                            // navigation.
                            toApplyNodeActivity(itemBean, mBusinessType);
                        }
                        finish();
                    }
                });
    }

    /**
     * 数据校验
     */
    public final boolean checkData() {
        // Checks run in screen order and stop at the first failure with a toast; each one rejects
        // when ViewUtils.isNullCharTV returns false for its field.
        if (!ViewUtils.isNullCharTV(tvZzs)) {
            showToast("请选择车辆");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvGcmd)) {
            showToast("购车目的不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvSphdysfcs)) {
            showToast("上牌或抵押省份城市不能为空");
            return false;
        }
        /*
         * 二手车校验 二手车公里数不能等于 0
         * 不能大于20
         */
        if (!TextUtil.isEmpty(prdInfoBean.getCarType())) {
            // Car type "2" runs the used-car checks and any other non-empty type runs the new-car
            // checks; an empty type skips both and goes straight to the outside-purchase checks.
            if (prdInfoBean.getCarType().equals("2")) {
                if (!ViewUtils.isNullCharTV(etUsedCarKilometerNumber)) {
                    showToast("二手车公里数不能为空");
                    return false;
                }

                // The three mileage comparisons share one message, which asks for more than 0 and
                // at most 20.
                if (ExactComputationByLong.compareEqual("0", etUsedCarKilometerNumber.getText().toString().trim())) {
                    showToast("二手车公里数必须大于0小于等于20万公里！");
                    return false;
                }

                if (ExactComputationByLong.compareGreaterThan("0", etUsedCarKilometerNumber.getText().toString().trim())) {
                    showToast("二手车公里数必须大于0小于等于20万公里！");
                    return false;
                }
                // Per the message the value is in units of ten thousand kilometres, so the limit
                // "20" means 200,000 km.
                if (ExactComputationByLong.compareLessThan("20", etUsedCarKilometerNumber.getText().toString().trim())) {
                    showToast("二手车公里数必须大于0小于等于20万公里！");
                    return false;
                }

                if (!ViewUtils.isNullCharTV(etVinNo)) {
                    showToast("车架号(VIN码)不能为空");
                    return false;
                }
                if (!ViewUtils.isNullCharTV(tvUsedCarFacoryDate)) {
                    showToast("二手车出厂日期不能为空");
                    return false;
                }
                if (!ViewUtils.isNullCharTV(tvUsedCarInitialDate)) {
                    showToast("二手车初登日期不能为空");
                    return false;
                }
                if (!ViewUtils.isNullCharTV(etUsedCarAssessmentAmount)) {
                    showToast("二手车评估金额不能为空");
                    return false;
                }

                // The assessment amount may not equal zero.
                if (ExactComputationByLong.compareEqual("0", etUsedCarAssessmentAmount.getText().toString().trim())) {
                    showToast("二手车评估报告金额必须大于0！");
                    return false;
                }
                //商户类型为企业(02)时，证件类型和证件号码为必输项
                if (!TextUtil.isEmpty(mOldCarInfo.getCustomerType()) && mOldCarInfo.getCustomerType().equals("02")) {
                    // Certificate type and number are required only for enterprise sellers (code
                    // "02"); with no seller type chosen they are not checked.
                    if (!ViewUtils.isNullCharTV(tvEnctype)) {
                        showToast("证件类型不能为空");
                        return false;
                    }
                    if (!ViewUtils.isNullCharTV(etEncode)) {
                        showToast("证件号码不能为空");
                        return false;
                    }
                }

                // Seller name, contact, trade count, licence change and trade place are required
                // for every used car, whatever the seller type.
                if (!ViewUtils.isNullCharTV(etSellerName)) {
                    showToast("卖方名称不能为空");
                    return false;
                }
                if (!ViewUtils.isNullCharTV(etSellerContactWay)) {
                    showToast("卖方联系方式不能为空");
                    return false;
                }
                if (!ViewUtils.isNullCharTV(tvCljycs)) {
                    showToast("车辆交易次数不能为空");
                    return false;
                }
                if (!ViewUtils.isNullCharTV(tvSfyhz)) {
                    showToast("是否有换证不能为空");
                    return false;
                }
                if (!ViewUtils.isNullCharTV(etJydd)) {
                    showToast("交易地点不能为空");
                    return false;
                }
            } else {
                //新车

                if (!ViewUtils.isNullCharTV(etClxsj)) {
                    // New-car branch: the sale price must be filled, non-zero after removing
                    // commas, and within the guide-price cap below.
                    showToast("车辆销售价不能为空");
                    return false;
                }
                // The price is shown with thousands separators, so they are dropped before comparing.
                if (ExactComputationByLong.compareEqual("0", StringUtil.removeComma(etClxsj.getText().toString().trim()))) {
                    showToast("车辆销售价必须大于0！");
                    return false;
                }
                if (ViewUtils.isNullCharTV(etClxsj)) {
                    String rate = "1.05";
                    // Cap is guide price times 1.05; a guide price of 200000 gives 210000, and the
                    // price with commas removed is compared against it.
                    String amount = ExactComputationByLong.multiply(mCarInfo.getGuidancePrice(), rate);
                    if (ExactComputationByLong.compareGreaterThan(StringUtil.removeComma(etClxsj.getText().toString().trim()), amount)) {
                        showToast("车辆销售价不能大于新车指导价的" + rate + "倍");
                        return false;
                    }
                }
            }
        }

        // These two checks apply to every car type, including an empty one.
        if (!ViewUtils.isNullCharTV(tvSfwc)) {
            showToast("是否外采不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvClqdmc)) {
            showToast("车辆渠道名称(供应商)不能为空");
            return false;
        }

        return true;
    }

    /**
     * 封装保存的数据
     */
    public final void preData() {
        // Commas added for display are removed, so "123,456" is saved as "123456".
        mCarInfo.setSalesPrice(StringUtil.removeComma(etClxsj.getText().toString().trim()));
        mCarInfo.setCarColor(etClys.getText().toString().trim());
        // The car info is attached before the optional sections, so it is always in the payload.
        dataBean.setCarInfo(mCarInfo);

        // Used-car data is copied only for car type "2"; for other types dataBean keeps whatever
        // OldCarInfo it already held.
        if (!TextUtil.isEmpty(prdInfoBean.getCarType()) && prdInfoBean.getCarType().equals("2")) {
            mOldCarInfo.setUsedCarKilometerNumber(etUsedCarKilometerNumber.getText().toString().trim());
            mOldCarInfo.setUsedCarAssessmentAmount(etUsedCarAssessmentAmount.getText().toString().trim());
            mOldCarInfo.setVinNo(etVinNo.getText().toString().trim());
            mOldCarInfo.setUsedCarFacoryDate(tvUsedCarFacoryDate.getText().toString().trim());
            mOldCarInfo.setUsedCarInitialDate(tvUsedCarInitialDate.getText().toString().trim());

            // Enterprise sellers ("02") send the certificate number and others send the ID number;
            // when no seller type is chosen neither field is written.
            if (!TextUtil.isEmpty(mOldCarInfo.getCustomerType())) {
                //商户类型（个人，企业）
                if (mOldCarInfo.getCustomerType().equals("02")) {
                    mOldCarInfo.setEncode(etEncode.getText().toString().trim());
                } else {
                    mOldCarInfo.setSellerIDNumber(etSellerIDNumber.getText().toString().trim());
                }
            }

            mOldCarInfo.setSellerName(etSellerName.getText().toString().trim());
            mOldCarInfo.setSellerContactMode(etSellerContactWay.getText().toString().trim());
            // The trade place field fills the Ioco property.
            mOldCarInfo.setIoco(etJydd.getText().toString().trim());
            dataBean.setOldCarInfo(mOldCarInfo);
        }

        // Invoice data is sent only when ticketAttribute is "1", which is also the only case in
        // which the invoice block is visible.
        if (!TextUtil.isEmpty(prdInfoBean.getTicketAttribute()) && prdInfoBean.getTicketAttribute().equals("1")) { //该字段值为1的时候 显示
            mInvoiceRentInfo.setUnit(etAkpdw.getText().toString().trim());//开票单位名称

            mInvoiceRentInfo.setTel(etAdhhm.getText().toString().trim());//电话号码

            mInvoiceRentInfo.setMailAddr(etAyjdz.getText().toString().trim());//邮件地址

            //申请类型为1时只传开票单位名称 电话号码 邮件地址三个字段
            if (!TextUtil.isEmpty(prdInfoBean.getApplyType()) && !prdInfoBean.getApplyType().equals("1")) {

                // These four fields go out only when applyType is non-empty and not "1"; with an
                // empty applyType only the first three are sent.
                mInvoiceRentInfo.setIdentificationNum(etAnsrsbh.getText().toString().trim());//纳税人识别号

                mInvoiceRentInfo.setAddress(etAfpdz.getText().toString().trim());//分配地址

                mInvoiceRentInfo.setOpenBank(etAkhh.getText().toString().trim());//开户银行

                mInvoiceRentInfo.setAccountNum(etAzh.getText().toString().trim());//账号

            }

            dataBean.setInvoiceRentInfoVo(mInvoiceRentInfo);

        }

        // Remarks travel on the product info, which is attached to the payload last.
        prdInfoBean.setRemarks(mEtRemarks.getText().toString().trim());
        dataBean.setPrdInfo(prdInfoBean);
    }

    /**
     * 查询车辆信息
     */
    public final void queryCarInfo() {
        // Uses the application number saved by a previous save.
        String sqbh = UserSaveDataGlobal.getSqbh();

        BaseRequest request = new BaseRequest(sqbh);
        model.getCarInfoData(this, "apply/car/getCarInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data == null) return;
                GetCarInfoBean.RspBodyBean.DataBean bean = (GetCarInfoBean.RspBodyBean.DataBean) data;
                if (bean == null) return;

                // The response replaces the whole payload; car info and product info are kept from
                // before when the server omits them.
                dataBean = bean;
                if (bean.getCarInfo() != null) {
                    mCarInfo = bean.getCarInfo();
                }
                if (bean.getPrdInfo() != null) {
                    prdInfoBean = bean.getPrdInfo();
                }
                // Fills the common fields and then calls setItemIsShow(true), which reads used-car
                // and invoice data from the new dataBean.
                showData(mCarInfo, prdInfoBean);

            }
        });
    }

    /**
     * 展示本地或更新后的数据
     */
    public final void showData(CarInfo carInfo, ProductInfo prdInfo) {
        tvZzs.setText(carInfo.getManufacturer());
        tvPp.setText(carInfo.getBrandName());
        tvCxi.setText(carInfo.getCarSeriesName());
        tvCx.setText(carInfo.getCarModelName());
        tvXczdj.setText(StringUtil.addComma(carInfo.getGuidancePrice()));
        // Sale price is shown with commas; checkData and preData remove them again.
        etClxsj.setText(StringUtil.addComma(carInfo.getSalesPrice()));

        // Sets up the optional sections between the car fields and the purchase fields, loading
        // saved used-car and invoice data as it goes.
        setItemIsShow(true);

        tvGcmd.setText(carInfo.getCarPurchaseName());
        etClys.setText(carInfo.getCarColor());

        String province;
        // Without a province name the row stays empty; otherwise it reads "A/B" with the province
        // before the city.
        if (TextUtil.isEmpty(carInfo.getMortgageProvinceName())) {
            province = "";
        } else {
            province = carInfo.getMortgageProvinceName() + "/" + carInfo.getMortgageCityName();
        }
        tvSphdysfcs.setText(province);

        tvSfwc.setText(carInfo.getIsOutsideName());
        tvClqdmc.setText(carInfo.getCarSupplierName());

        if (!StringUtil.isBlank(prdInfo.getRemarks())) {
            // Saved remarks use "^p" for a line break, which is turned back into a newline for
            // editing.
            mEtRemarks.setText(prdInfo.getRemarks().replace("^p", "\n"));
        }
    }


    /**
     * 二手车信息/租赁信息 是否显示
     *
     * @param isShowData 是否需要显示数据  true是 false否
     */
    public final void setItemIsShow(boolean isShowData) {

        // Defaults first: used-car block hidden, white price row, price editable unless in
        // "select" mode; the used-car branch below overrides them.
        llOldCarInfo.setVisibility(View.GONE);
        llClxsj.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
        etClxsj.setEnabled(!"select".equals(mBusinessType));
        // For used cars the sale price is read-only and is filled from the assessment amount by
        // the watcher below.
        if (!TextUtil.isEmpty(prdInfoBean.getCarType()) && prdInfoBean.getCarType().equals("2")) {

            llClxsj.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackground));
            etClxsj.setEnabled(false);
            etClxsj.setHint("");
            llOldCarInfo.setVisibility(View.VISIBLE);
            // Saved used-car data is shown only on the load path and only when the server returned
            // it.
            if (isShowData && dataBean.getOldCarInfo() != null) {
                mOldCarInfo = dataBean.getOldCarInfo();
                showOldCarInfo(mOldCarInfo);
            }
            // Registered after showOldCarInfo, so filling the saved assessment amount does not
            // overwrite the saved sale price; later edits by the user do copy across.
            etUsedCarAssessmentAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Copies only while the assessment has text; typing 85000 shows the sale price
                    // as "85,000".
                    if (ViewUtils.isNullCharTV(etUsedCarAssessmentAmount)) {
                        etClxsj.setText(StringUtil.addComma(etUsedCarAssessmentAmount.getText().toString().trim()));
                    }

                }
            });
        }

        // Hidden by default and shown only for ticketAttribute "1".
        llInvoiceInfo.setVisibility(View.GONE);

        if (!TextUtil.isEmpty(prdInfoBean.getTicketAttribute()) && prdInfoBean.getTicketAttribute().equals("1")) {

            llInvoiceInfo.setVisibility(View.VISIBLE);

            if (!TextUtil.isEmpty(prdInfoBean.getApplyType())) {
                // applyType "1" greys out and disables the tax number, address, bank and account
                // fields, matching preData, which then sends only three fields; other non-empty
                // values enable them; an empty applyType leaves them as the layout has them.
                if (prdInfoBean.getApplyType().equals("1")) {
                    llAnsrsbh.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackground));
                    etAnsrsbh.setEnabled(false);
                    etAnsrsbh.setHint("");
                    llAfpdz.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackground));
                    etAfpdz.setEnabled(false);
                    etAfpdz.setHint("");
                    llAkhh.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackground));
                    etAkhh.setEnabled(false);
                    etAkhh.setHint("");
                    llAzh.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackground));
                    etAzh.setEnabled(false);
                    etAzh.setHint("");

                } else {
                    llAnsrsbh.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
                    etAnsrsbh.setEnabled(true);
                    etAnsrsbh.setHint("请输入");
                    llAfpdz.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
                    etAfpdz.setEnabled(true);
                    etAfpdz.setHint("请输入");
                    llAkhh.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
                    etAkhh.setEnabled(true);
                    etAkhh.setHint("请输入");
                    llAzh.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
                    etAzh.setEnabled(true);
                    etAzh.setHint("请输入");
                }
            }

            // Saved invoice data is shown only on the load path and only when present.
            if (isShowData && dataBean.getInvoiceRentInfoVo() != null) {
                mInvoiceRentInfo = dataBean.getInvoiceRentInfoVo();
                showInvoiceRentInfo(mInvoiceRentInfo);
            }
        }
    }

    /**
     * 展示本地或更新后的数据
     */
    public final void showOldCarInfo(OldCarInfo oldCarInfo) {
        // A null argument leaves every used-car view unchanged.
        if (oldCarInfo != null) {
            etUsedCarKilometerNumber.setText(oldCarInfo.getUsedCarKilometerNumber());//二手车公里数

            etVinNo.setText(oldCarInfo.getVinNo());//二手车VIN

            tvUsedCarFacoryDate.setText(oldCarInfo.getUsedCarFacoryDate());//二手车出厂日期

            tvUsedCarInitialDate.setText(oldCarInfo.getUsedCarInitialDate());//二手车初登日期

            etUsedCarAssessmentAmount.setText(oldCarInfo.getUsedCarAssessmentAmount());//二手车评估金额

            // The seller type and its block are set only when a type code is saved; otherwise the
            // blocks keep their layout visibility.
            if (!TextUtil.isEmpty(oldCarInfo.getCustomerType())) {
                tvSellerType.setText(oldCarInfo.getCustomerTypeName());
                //商户类型（个人，企业）
                if (oldCarInfo.getCustomerType().equals("02")) {
                    llOldCarInfoQy.setVisibility(View.VISIBLE);

                    tvEnctype.setText(oldCarInfo.getEnctypeName());
                    etEncode.setText(oldCarInfo.getEncode());

                    llOldCarInfoGr.setVisibility(View.GONE);

                } else {
                    llOldCarInfoGr.setVisibility(View.VISIBLE);
                    etSellerIDNumber.setText(oldCarInfo.getSellerIDNumber());

                    llOldCarInfoQy.setVisibility(View.GONE);
                }
            }

            etSellerName.setText(oldCarInfo.getSellerName());//卖方名字

            etSellerContactWay.setText(oldCarInfo.getSellerContactMode());//卖方联系方式

            tvCljycs.setText(oldCarInfo.getVehicleTransactionTimesName());//车辆交易次数名称

            tvSfyhz.setText(oldCarInfo.getRenewalName());//是否有换证

            etJydd.setText(oldCarInfo.getIoco());//交易地点

        }
    }

    /**
     * 展示本地或更新后的数据
     */
    public final void showInvoiceRentInfo(InvoiceRentInfo invoiceRentInfo) {
        if (invoiceRentInfo != null) {

            // Invoice type shows its name, while the code itself is kept on the model object.
            tvAkplx.setText(invoiceRentInfo.getTypeName());//开票类型
            etAkpdw.setText(invoiceRentInfo.getUnit());//开票单位名称

            etAdhhm.setText(invoiceRentInfo.getTel());//电话号码

            etAyjdz.setText(invoiceRentInfo.getMailAddr());//邮件地址


            // The four extra invoice fields are filled only when applyType is "2".
            if (!TextUtil.isEmpty(prdInfoBean.getApplyType()) && prdInfoBean.getApplyType().equals("2")) {
                etAnsrsbh.setText(invoiceRentInfo.getIdentificationNum());//纳税人识别号

                etAfpdz.setText(invoiceRentInfo.getAddress());//分配地址

                etAkhh.setText(invoiceRentInfo.getOpenBank());//开户银行

                etAzh.setText(invoiceRentInfo.getAccountNum());//账号
            }

        }
    }

    /**
     * 二手车展厅渠道名称
     */
    public final void getChannel() {

        // The filter is the outside-purchase code chosen earlier, so the list depends on that
        // answer.
        Map param = new HashMap();
        param.put("externalMiningFlag", mCarInfo.getIsOutside());

        BaseRequest<Map> bean = new BaseRequest<>(param, true);
        LogUtil.d("requestParam=" + bean.toString());

        // The response is a list of beans; each channel code and name becomes one Dictionary
        // entry.
        model.getCarChannelList(this, "getChannelInfo", bean, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data == null) return;
                List<ApplyDictionaryBean.RspBodyBean.Datas> dialoglist = (List<ApplyDictionaryBean.RspBodyBean.Datas>) data;
                List<Dictionary> dictionaryList = new ArrayList<>();
                for (ApplyDictionaryBean.RspBodyBean.Datas datas : dialoglist) {
                    Dictionary dictionary = new Dictionary(datas.getChannel(), datas.getChannelName());
                    dictionaryList.add(dictionary);
                }
                new DictionaryDialog(getActivity(), "车辆渠道名称", tvClqdmc.getText().toString(), 2, dictionaryList,
                        new InterfaceManager.ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary value) {
                                tvClqdmc.setText(value.getDataName());

                                // The channel code becomes the car supplier, which checkData
                                // requires through the channel name view.
                                mCarInfo.setCarSupplier(value.getDataNo());

                            }
                        }).show();
            }
        });
    }

    /**
     * 开票类型
     */
    public final void getInvoiceTypeInfo() {

        Map param = new HashMap();
        // Invoice types are filtered by the product's rent type.
        param.put("rentType", prdInfoBean.getRentType());

        BaseRequest<Map> bean = new BaseRequest<>(param, true);
        LogUtil.d("requestParam=" + bean.toString());

        // Reuses the channel-list call with another endpoint; the same bean type carries the
        // invoice-type code and name fields.
        model.getCarChannelList(this, "getInvoiceTypeInfo", bean, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data == null) return;
                List<ApplyDictionaryBean.RspBodyBean.Datas> dialoglist = (List<ApplyDictionaryBean.RspBodyBean.Datas>) data;
                List<Dictionary> dictionaryList = new ArrayList<>();
                for (ApplyDictionaryBean.RspBodyBean.Datas datas : dialoglist) {
                    Dictionary dictionary = new Dictionary(datas.getAkplx(), datas.getAkplxName());
                    dictionaryList.add(dictionary);
                }
                new DictionaryDialog(getActivity(), "开票类型名称", tvAkplx.getText().toString(), 2, dictionaryList,
                        new InterfaceManager.ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary value) {
                                tvAkplx.setText(value.getDataName());

                                // The type code is stored on mInvoiceRentInfo and goes out only
                                // when preData attaches the invoice section.
                                mInvoiceRentInfo.setType(value.getDataNo());

                            }
                        }).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first; the switch then handles only the five
        // collapsible headers registered in init.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_open1:
                // A visible body is animated closed and its icon set to "open"; a hidden one is
                // made visible before the open animation so there is a view to expand.
                if (llToOpen1.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(llToOpen1);
                    ivOpen1.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    llToOpen1.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(llToOpen1);
                    ivOpen1.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            // Same toggle for the second section.
            case R.id.rl_open2:
                if (llToOpen2.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(llToOpen2);
                    ivOpen2.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    llToOpen2.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(llToOpen2);
                    ivOpen2.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            // Same toggle for the used-car vehicle-details section.
            case R.id.rl_open_old_carinfo_clcs:
                if (llToOpenOldCarInfoClcs.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(llToOpenOldCarInfoClcs);
                    ivOpenOldCarInfoClcs.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    llToOpenOldCarInfoClcs.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(llToOpenOldCarInfoClcs);
                    ivOpenOldCarInfoClcs.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            // Same toggle for the used-car trade-details section.
            case R.id.rl_open_old_carinfo_jyxx:
                if (llToOpenOldCarInfoJyxx.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(llToOpenOldCarInfoJyxx);
                    ivOpenOldCarInfoJyxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    llToOpenOldCarInfoJyxx.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(llToOpenOldCarInfoJyxx);
                    ivOpenOldCarInfoJyxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            // Same toggle for the invoice section.
            case R.id.rl_open_invoice_carinfo:
                if (llToOpenInvoiceInfo.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(llToOpenInvoiceInfo);
                    ivOpenInvoiceInfo.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    llToOpenInvoiceInfo.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(llToOpenInvoiceInfo);
                    ivOpenInvoiceInfo.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            default:
                break;
        }
    }
}
