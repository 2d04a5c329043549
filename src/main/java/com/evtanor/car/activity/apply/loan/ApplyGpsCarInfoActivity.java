/*
 * Shows read-only car details for a contract passed in by toActivity. init reads the ContractInfo
 * extra and then asks the server for the carType dictionary. showData fills the seven text views
 * only after a response with code "0000", using the dictionary to turn the order's business type
 * into display text. With any other code the callback does nothing, and the views keep whatever
 * the layout gave them.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;

import java.util.IdentityHashMap;

public class ApplyGpsCarInfoActivity extends BaseActivity {

    @BindView(R.id.tv_apply_gps_clpp)
    public TextView tvClpp;
    @BindView(R.id.tv_apply_gps_cllx)
    public TextView tvCllx;
    @BindView(R.id.tv_apply_gps_ks)
    public TextView tvKs;
    @BindView(R.id.tv_apply_gps_cx)
    public TextView tvCx;
    @BindView(R.id.tv_apply_gps_clxh)
    public TextView tvClxh;
    @BindView(R.id.tv_apply_gps_fdjh)
    public TextView tvFdjh;
    @BindView(R.id.tv_apply_gps_vin)
    public TextView tvVin;

    public DictionaryBean dictionaryBean;
    public ContractInfo bean;

    /**
     * Does nothing when activity is null. init reads the bean back with getSerializableExtra, so
     * the passed object must travel as a Serializable.
     */
    public static void toActivity(Activity activity,ContractInfo bean){
        if (activity != null) {
            Intent intent = new Intent(activity, ApplyGpsCarInfoActivity.class);
            intent.putExtra("bean",bean);
            activity.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_gps_car_info;
    }

    @Override
    public void init() {
        setTitle("车辆信息");

        // A missing extra gives null here, and that null only fails later inside showData.
        bean = (ContractInfo) getIntent().getSerializableExtra("bean");
        getByTypes();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public final void getByTypes(){
        // An IdentityHashMap compares keys by reference. new String gives this key its own
        // identity, so another "types" entry put with a different String object would sit beside
        // it rather than replace it.
        IdentityHashMap<String, Object> map = new IdentityHashMap<>();
        map.put(new String("types"), "carType");
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map,
                new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DictionaryBean> response) {
                        // The constant comes first, so a null code counts as failure instead of
                        // throwing. Only "0000" leads to showData.
                        if ("0000".equals(response.code)) {
                            // Stored on the field before showData runs, because showData reads
                            // dictionaryBean rather than a parameter.
                            ApplyGpsCarInfoActivity.this.dictionaryBean = response.getData();
                            showData();
                        }
                    }
                });
    }

    /**
     * Needs both bean and dictionaryBean to be non-null. It also needs bean to have car details
     * and order info, or it throws NullPointerException.
     */
    public final void showData(){
        ContractInfo.CarDetailsBean carDetails = bean.getCarDetails();
        ContractInfo.OrderInfoBean orderInfo = bean.getOrderInfo();
        tvClpp.setText(carDetails.getBrandName());  ///品牌
        // This row is the only one that depends on the fetched dictionary. It is why the whole
        // fill waits for the request rather than running in init.
        tvCllx.setText(ComUtil.getDicTitleByVal(dictionaryBean.getCarType(),orderInfo.getBusinessType()));  ////类型
        tvKs.setText(carDetails.getStyleName());///款式
        tvCx.setText(carDetails.getModelName()); //车型描述
        tvClxh.setText(carDetails.getFullModelNum()); //型号
        tvFdjh.setText(carDetails.getEngineNo());  //发动机号
        tvVin.setText(carDetails.getCarVin());    //VIN码
    }
}
