/*
 * Lets the user pick a loan product and its options, then moves on to the next application step.
 * In "new" mode init loads the first product of type "1", and tapping the product row opens
 * ApplyProductOptionActivity for a result. In any other mode it fetches the product saved for the
 * current application number and only displays it. showData fills seven option rows from a
 * product's lists and wires each row to a single-choice DictionaryDialog. Every choice lands in
 * prdInfoBean, which the next button passes to ApplyCarInfoActivity; mProduct and prdInfoBean are
 * the state shared by the load callback, the picker result and the dialogs.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.ProductInfo;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.ApplyProjectBean;
import com.evtanor.car.net.response.bean.GetSQJItemBean;
import com.evtanor.car.utils.ActivityCollector;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.DictionaryDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：产品信息
 */
public class ApplyProductParamActivity extends BaseActivity {

    /**
     * In new mode these rows show dictionary names while prdInfoBean keeps the matching codes.
     * showApplyProductInfo instead writes the ProductInfo strings straight in.
     */
    public TextView tvPrdName;
    public TextView tvZllx;
    public TextView tvCllx;
    public TextView tvSqlx;
    public TextView tvHkpl;
    public TextView tvHkfs;
    public TextView tvKpsx;
    public TextView tvRzqx;

    public LinearLayout llPrdName;
    public LinearLayout llZllx;
    public LinearLayout llCllx;
    public LinearLayout llSqlx;
    public LinearLayout llHkpl;
    public LinearLayout llHkfs;
    public LinearLayout llKpsx;
    public LinearLayout llRzqx;

    public TextView mTvParamNext;

    public View line1;
    public View line2;
    public View line3;
    public View line4;
    public View line5;
    public View line6;
    public View line7;
    public View line8;

    /**
     * "new" starts a fresh application. Any other value, null included, shows the stored product
     * without row listeners, and the next button goes to toApplyNodeActivity.
     */
    public String mOp;

    public ApplyModel model;

    /**
     * Created empty in init and filled only by the new-mode paths: the default product, the picker
     * result, showData and its dialogs.
     */
    public ProductInfo prdInfoBean;
    public String preId;
    public GetSQJItemBean.RspBodyBean.ItemBean itemBean;

    /**
     * Ends up as either "select", which also hides the next button, or "" for any other or missing
     * extra, so toApplyNodeActivity never receives null.
     */
    public String mBusinessType;

    @Override
    public void init() {

        setTitle("产品信息");
        ActivityCollector.addActivity(this);

        mOp = getIntent().getStringExtra("op");
        preId = getIntent().getStringExtra("preId");
        itemBean = (GetSQJItemBean.RspBodyBean.ItemBean) getIntent().getSerializableExtra("itemBean");

        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        if(mBusinessType != null && "select".equals(mBusinessType)){
            mTvParamNext.setVisibility(View.GONE);
        }else{
            mBusinessType = "";
        }

        prdInfoBean = new ProductInfo();
        model = ApplyModel.getInstance();

        // The activity handles the next button itself, and in new mode also the product row. The
        // option rows get their own listeners in showData.
        mTvParamNext.setOnClickListener(this);

        if ("new".equals(mOp)) {

            llPrdName.setOnClickListener(this);
            getDefaultProduct();

        } else {
            getApplyProductInfo();
        }
    }

    /**
     * 查询产品信息
     */
    public final void getApplyProductInfo() {

        // The request carries only the application number stored in UserSaveDataGlobal, so this
        // path shows whatever product was saved for that application.
        BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());

        model.getApplyProjectParamData(this, "getPrdInfo", request, new InterfaceManager.CallBackCommon() {

            @Override
            public void getCallBackCommon(Object result) {

                if (result != null) {
                    // This local shadows the field, so the saved values are displayed but
                    // prdInfoBean stays empty in this mode.
                    ProductInfo prdInfoBean = (ProductInfo) result;
                    if (prdInfoBean != null)
                        showApplyProductInfo(prdInfoBean);
                }
            }
        });
    }

    /**
     * 新增产品
     */
    public final void getDefaultProduct() {

        // Asks for products of prdType "1" and takes the first one returned as the default. A null
        // or empty list leaves the screen as it was.
        Map<String, String> map = new HashMap();
        map.put("prdType", "1");

        BaseRequest request = new BaseRequest(map, 1);
        model.getApplyProjectListData(getActivity(), true, "getProductList", request, new InterfaceManager.CallBackCommon() {

            @Override
            public void getCallBackCommon(Object result) {

                if (result != null) {
                    List<ApplyProjectBean.RspBodyBean.ProductListBean> list = (List<ApplyProjectBean.RspBodyBean.ProductListBean>) result;

                    if (list != null && list.size() > 0) {

                        // mProduct keeps the chosen product so that the picker can later be opened
                        // with its code marked.
                        mProduct = list.get(0);
                        tvPrdName.setText(mProduct.getPrdName());

                        prdInfoBean.setPrdCode(mProduct.getPrdCode());
                        prdInfoBean.setPrdName(mProduct.getPrdName());

                        List<ApplyProjectBean.RspBodyBean.ProductListBean.TypeBean> deadLineList = mProduct.getDeadLine();
                        if (deadLineList != null && deadLineList.size() > 0) {
                            prdInfoBean.setDeadLine(mProduct.getDeadLine().get(0).getDicNo());
                        }
                        // Fills every option row with the first entry of its list, or clears it when
                        // the list is empty, and overwrites whatever the previous product had set.
                        showData(mProduct);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The base handling runs first for every result, even one with no data.
        super.onActivityResult(requestCode, resultCode, data);

        // A picker that closes without returning an Intent changes nothing here.
        if (data == null) {
            return;
        }

        switch (resultCode) {

            // ApplyProductOptionFragment answers the picker (source 0) with result code 10019.
            case 10019:

                switch (requestCode) {

                    case 10019:

                        // The chosen product arrives as a Parcelable under "product". If it is
                        // missing, a toast is shown and the previous product and options stay.
                        ApplyProjectBean.RspBodyBean.ProductListBean productListBean = data.getParcelableExtra("product");
                        if (productListBean != null){

                            this.mProduct = productListBean;

                            tvPrdName.setText(mProduct.getPrdName());
                            prdInfoBean.setPrdCode(mProduct.getPrdCode());
                            prdInfoBean.setPrdName(mProduct.getPrdName());

                            List<ApplyProjectBean.RspBodyBean.ProductListBean.TypeBean> deadLineList = mProduct.getDeadLine();

                            if (deadLineList != null && deadLineList.size() > 0) {
                                prdInfoBean.setDeadLine(mProduct.getDeadLine().get(0).getDicNo());
                            }

                            showData(mProduct);

                        } else  showToast("产品获取失败");

                        break;
                }
                break;
        }
    }

    public ApplyProjectBean.RspBodyBean.ProductListBean mProduct;

    @Override
    public void onClick(View v) {

        super.onClick(v);
        // When DisplayUtil.isFastDoubleClick reports a repeat tap, the tap is ignored, so one
        // double tap cannot open two pickers or two next screens.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }

        int vid = v.getId();

        if (vid == R.id.ll_apply_param_prdName) {
            // Sends the current product code, or "" before any product exists, and no "source"
            // extra, so the picker reads source 0. Request code 10019 is the one onActivityResult
            // checks.
            startActivityForResult(new Intent(getActivity(), ApplyProductOptionActivity.class).putExtra("mSelectProductId",(mProduct == null ? "" : mProduct.getPrdCode())), 10019);

        } else if (vid == R.id.apply_param_tv_next) {

            if (!ViewUtils.isNullCharTV(tvPrdName)) {             //判断产品名称是否有选择
                showToast("请先选择产品");
                return;
            }

            if ("new".equals(mOp)) {

                Intent intent = new Intent();
                // The stored application number is cleared and the apply node set to 1 before the
                // car-info step opens. Unlike the other branch, this screen is not finished and
                // stays on the back stack.
                UserSaveDataGlobal.setSqbh("");
                UserSaveDataGlobal.setApplyNode(1);
                intent.setClass(getActivity(), ApplyCarInfoActivity.class);
                intent.putExtra("prdInfoBean", prdInfoBean);
                intent.putExtra("itemBean", itemBean);
                intent.putExtra("preId", preId);
                intent.putExtra("op", "new");
                startActivity(intent);

            } else {
                // Edit mode passes itemBean and mBusinessType to toApplyNodeActivity and then
                // closes this screen instead of opening the car-info step.
                toApplyNodeActivity(itemBean, mBusinessType);
                finish();
            }
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_product_param_layout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 展示申请的产品信息
     */
    public final void showApplyProductInfo(ProductInfo bean) {

        // Values are shown as stored, with no dictionary lookup, and no row gets a click listener
        // on this path.
        tvPrdName.setText(bean.getPrdName());
        tvZllx.setText(bean.getRentType());
        tvCllx.setText(bean.getCarType());
        tvSqlx.setText(bean.getApplyType());
        tvHkpl.setText(bean.getFrequency());
        tvHkfs.setText(bean.getRepaymentMethod());
        tvKpsx.setText(bean.getTicketAttribute());
        tvRzqx.setText(bean.getDeadLine());
    }


    /**
     * 赋值（单选）
     */
    public final void showData(ApplyProjectBean.RspBodyBean.ProductListBean bean) {

        //租赁类型
        final List<ApplyProjectBean.RspBodyBean.ProductListBean.TypeBean> zllxList = bean.getRentType();
        // Each block keeps the code (dicNo) in prdInfoBean and the name (dicName) on screen. For
        // example, a rent-type list [A, B] stores A's code, shows A's name, and a tap offers A and
        // B.
        if (zllxList != null && zllxList.size() > 0) {
            prdInfoBean.setRentType(zllxList.get(0).getDicNo());
            tvZllx.setText(zllxList.get(0).getDicName());
            // The listener captures this product's list. The next showData call replaces or
            // removes it, so a row never offers a previous product's options.
            llZllx.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The row's text is read at tap time, so the last choice is passed as the
                    // current value. The picked Dictionary's name goes to the row and its number
                    // to prdInfoBean, keeping the two in step.
                    DictionaryDialog dialog = new DictionaryDialog(getActivity(), "租赁类型", tvZllx.getText().toString().trim(), 2,
                            productParamList2DictionaryList(zllxList), new InterfaceManager.ReturnDictionaryListener() {

                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {

                            tvZllx.setText(dictionary.getDataName());
                            prdInfoBean.setRentType(dictionary.getDataNo());
                        }
                    });

                    dialog.show();
                }
            });
        } else {
            prdInfoBean.setRentType(null);
            tvZllx.setText("");
            // Removing the listener stops a tap on an empty row from opening a dialog over an
            // earlier product's list, and the null code clears any earlier choice.
            llZllx.setOnClickListener(null);
        }

        //车辆类型（单选）
        final List<ApplyProjectBean.RspBodyBean.ProductListBean.TypeBean> cllxList = bean.getCarType();
        if (cllxList != null && cllxList.size() > 0) {

            // Same pattern as rent type: entry 0 is preselected until the dialog returns another
            // one.
            prdInfoBean.setCarType(cllxList.get(0).getDicNo());
            tvCllx.setText(cllxList.get(0).getDicName());

            llCllx.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    DictionaryDialog dialog = new DictionaryDialog(getActivity(), "车辆类型", tvCllx.getText().toString().trim(), 2,
                            productParamList2DictionaryList(cllxList), new InterfaceManager.ReturnDictionaryListener() {

                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {

                            tvCllx.setText(dictionary.getDataName());
                            prdInfoBean.setCarType(dictionary.getDataNo());
                        }
                    });

                    dialog.show();
                }
            });
        } else {
            prdInfoBean.setCarType(null);
            tvCllx.setText("");
            llCllx.setOnClickListener(null);
        }

        //申请类型
        final List<ApplyProjectBean.RspBodyBean.ProductListBean.TypeBean> sqlxList = bean.getApplyType();
        // When the product offers no apply types, the field is set to null rather than kept from
        // the previous product.
        if (sqlxList != null && sqlxList.size() > 0) {
            prdInfoBean.setApplyType(sqlxList.get(0).getDicNo());
            tvSqlx.setText(sqlxList.get(0).getDicName());
            llSqlx.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    //申请类型
                    DictionaryDialog dialog = new DictionaryDialog(getActivity(), "申请类型", tvSqlx.getText().toString().trim(), 2,
                            productParamList2DictionaryList(sqlxList), new InterfaceManager.ReturnDictionaryListener() {

                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {
                            tvSqlx.setText(dictionary.getDataName());
                            prdInfoBean.setApplyType(dictionary.getDataNo());
                        }
                    });

                    dialog.show();
                }
            });
        } else {
            prdInfoBean.setApplyType(null);
            tvSqlx.setText("");
            llSqlx.setOnClickListener(null);
        }

        //还款频率
        final List<ApplyProjectBean.RspBodyBean.ProductListBean.TypeBean> hkplList = bean.getFrequency();
        // The frequency list is taken as delivered. Its order decides the default, because only
        // index 0 is preselected.
        if (hkplList != null && hkplList.size() > 0) {
            prdInfoBean.setFrequency(hkplList.get(0).getDicNo());
            tvHkpl.setText(hkplList.get(0).getDicName());
            llHkpl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    DictionaryDialog dialog = new DictionaryDialog(getActivity(), "还款频率", tvHkpl.getText().toString().trim(), 2,
                            productParamList2DictionaryList(hkplList), new InterfaceManager.ReturnDictionaryListener() {

                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {
                            tvHkpl.setText(dictionary.getDataName());
                            prdInfoBean.setFrequency(dictionary.getDataNo());
                        }
                    });

                    dialog.show();
                }
            });
        } else {
            prdInfoBean.setFrequency(null);
            tvHkpl.setText("");
            llHkpl.setOnClickListener(null);
        }

        //还款方式
        final List<ApplyProjectBean.RspBodyBean.ProductListBean.TypeBean> hkfsList = bean.getPayment();
        // The repayment-method row is fed from getPayment and stored through setRepaymentMethod;
        // the two sides use different names for the same value.
        if (hkfsList != null && hkfsList.size() > 0) {

            prdInfoBean.setRepaymentMethod(hkfsList.get(0).getDicNo());
            tvHkfs.setText(hkfsList.get(0).getDicName());
            llHkfs.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    DictionaryDialog dialog = new DictionaryDialog(getActivity(), "还款方式", tvHkfs.getText().toString().trim(), 2,
                            productParamList2DictionaryList(hkfsList), new InterfaceManager.ReturnDictionaryListener() {

                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {
                            tvHkfs.setText(dictionary.getDataName());
                            prdInfoBean.setRepaymentMethod(dictionary.getDataNo());
                        }
                    });

                    dialog.show();
                }
            });
        } else {
            prdInfoBean.setRepaymentMethod(null);
            tvHkfs.setText("");
            llHkfs.setOnClickListener(null);
        }

        //开票属性
        final List<ApplyProjectBean.RspBodyBean.ProductListBean.TypeBean> kpsxList = bean.getInvoiceType();
        // The invoice row reads getInvoiceType and stores the code through setTicketAttribute.
        if (kpsxList != null && kpsxList.size() > 0) {
            prdInfoBean.setTicketAttribute(kpsxList.get(0).getDicNo());
            tvKpsx.setText(kpsxList.get(0).getDicName());
            llKpsx.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    DictionaryDialog dialog = new DictionaryDialog(getActivity(), "开票属性", tvKpsx.getText().toString().trim(), 2,
                            productParamList2DictionaryList(kpsxList), new InterfaceManager.ReturnDictionaryListener() {

                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {
                            tvKpsx.setText(dictionary.getDataName());
                            prdInfoBean.setTicketAttribute(dictionary.getDataNo());
                        }
                    });

                    dialog.show();
                }
            });
        } else {
            prdInfoBean.setTicketAttribute(null);
            tvKpsx.setText("");
            llKpsx.setOnClickListener(null);
        }

        //分期期限
        final List<ApplyProjectBean.RspBodyBean.ProductListBean.TypeBean> rzqxList = bean.getDeadLine();
        // This block also sets deadLine, so after showData the field always matches the deadline
        // row: the first code, or null for an empty list.
        if (rzqxList != null && rzqxList.size() > 0) {
            prdInfoBean.setDeadLine(rzqxList.get(0).getDicNo());
            tvRzqx.setText(rzqxList.get(0).getDicName());
            llRzqx.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    //分期期限
                    DictionaryDialog dialog = new DictionaryDialog(getActivity(), "分期期限", tvRzqx.getText().toString().trim(), 2,
                            productParamList2DictionaryList(rzqxList), new InterfaceManager.ReturnDictionaryListener() {

                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {
                            tvRzqx.setText(dictionary.getDataName());
                            prdInfoBean.setDeadLine(dictionary.getDataNo());
                        }
                    });

                    dialog.show();
                }
            });
        } else {
            prdInfoBean.setDeadLine(null);
            tvRzqx.setText("");
            llRzqx.setOnClickListener(null);
        }
    }

    /**
     * 将申请产品参数列表转化为字典列表
     */
    public final List<Dictionary> productParamList2DictionaryList(List<ApplyProjectBean.RspBodyBean.ProductListBean.TypeBean> dbl){

        // The output keeps the input's order and length, mapping each dicNo to the Dictionary
        // number and each dicName to its name. The list must be non-null; showData only passes
        // lists it has already checked to be non-empty.
        List<Dictionary> dictionarys = new ArrayList<>();
        for(ApplyProjectBean.RspBodyBean.ProductListBean.TypeBean tb : dbl){
            dictionarys.add( new Dictionary(tb.getDicNo(),tb.getDicName()));
        }
        return dictionarys;
    }
}
