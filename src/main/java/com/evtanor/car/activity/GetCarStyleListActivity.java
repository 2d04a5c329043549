/*
 * Lets the user pick a car configuration and returns it to the caller as a "carStyle" Dictionary
 * with RESULT_OK. The int extra "type" picks the mode: 1 shows one flat list from
 * "apply/vehicle/getStyleList" in rvStyleOld, and any other value shows a common-sale list and an
 * all-styles list from "apply/car/getStyleListRule" inside nsvCarStyleNew. The search text goes
 * out as styleName and is reloaded on Enter or when the clear icon is pressed. In the two-list
 * mode the tag buttons call updateCommonStyle, whose reply replaces both lists just as a fresh
 * load does.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.CarStyleAdapter;
import com.evtanor.car.adapter.CarStyleAdapterNew;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.CarBrand;
import com.evtanor.car.entity.CarStyleList;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.ViewTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆配置列表
 */
public class GetCarStyleListActivity extends BaseActivity {

  public RecyclerView rvStyleOld;
  public NestedScrollView nsvCarStyleNew;
  public RecyclerView rvRegularSale;
  public RecyclerView rvAllStyle;
  public TextView tvNone;
  public EditText mEtSearch;
  public ImageView mIvDelete;

  /**
   * Filters passed on to every request; any extra the caller left out is null.
   */
  public String modelId;
  public String modelYear;
  public String businessType;
  public String carType;
  public String carNature;
  public String operateWay;
  public String affiliatedWay;
  public String carPurpose;

  /**
   * Shared by oldAdapter and adapter and replaced by whichever request returns last; the click
   * handlers read it by position.
   */
  public List<CarBrand> list;
  public List<CarBrand> regularSaleList;
  public CarStyleAdapterNew adapter;
  public CarStyleAdapter oldAdapter;
  public CarStyleAdapterNew regularSaleAdapter;
  /**
   * 1 selects the single-list mode; any other value selects the two-list mode.
   */
  public int type;

  @Override
  public int setContentViewId() {
    return R.layout.ruimin_activity_car_style_list_layout;
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void init() {
    // The value read here is discarded; every request sends brandId "0105" instead.
    getIntent().getStringExtra("brandId");
    modelId = getIntent().getStringExtra("modelId");
    businessType = getIntent().getStringExtra("businessType");
    carType = getIntent().getStringExtra("carType");
    carNature = getIntent().getStringExtra("carNature");
    operateWay = getIntent().getStringExtra("operateWay");
    affiliatedWay = getIntent().getStringExtra("affiliatedWay");
    carPurpose = getIntent().getStringExtra("carPurpose");
    type = getIntent().getIntExtra("type", 1);
    modelYear = getIntent().getStringExtra("modelYear");
    setTitle("车辆配置");
    mEtSearch.setHint("请搜索您要的配置");
    mIvDelete.setOnClickListener(this);

    // The listener clears the search text and reloads the list for the current mode, so the next
    // request has an empty styleName.
    ViewTools.setEdittext(mEtSearch, mIvDelete, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mEtSearch.setText("");
        if (type == 1) {
          getCarStyleList();
        } else {
          getCarStyleListNew();
        }
      }
    });

    mEtSearch.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int code, KeyEvent event) {
        // Acts only on the key-up of Enter, so one press reloads once; the keyboard is hidden
        // before the request.
        if (code == KeyEvent.KEYCODE_ENTER
          && event.getAction() == KeyEvent.ACTION_UP) {
          ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
            .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
              InputMethodManager.HIDE_NOT_ALWAYS);
          if (type == 1) {
            getCarStyleList();
          } else {
            getCarStyleListNew();
          }
        }
        // Returning false leaves the key event for the EditText to handle as well.
        return false;
      }
    });

    rvStyleOld.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvAllStyle.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvRegularSale.setLayoutManager(new LinearLayoutManager(getActivity()));
    // oldAdapter and adapter start with this same empty list; each request's callback swaps in
    // fresh lists through updateAllData.
    list = new ArrayList<>();
    regularSaleList = new ArrayList<>();
    oldAdapter = new CarStyleAdapter(getActivity(), list);
    adapter = new CarStyleAdapterNew(getActivity(), list);
    regularSaleAdapter = new CarStyleAdapterNew(getActivity(), regularSaleList);
    rvStyleOld.setAdapter(oldAdapter);
    rvAllStyle.setAdapter(adapter);
    rvRegularSale.setAdapter(regularSaleAdapter);
    // Loads the list for the chosen mode and shows only that mode's container.
    if (type == 1) {
      getCarStyleList();
      rvStyleOld.setVisibility(View.VISIBLE);
      nsvCarStyleNew.setVisibility(View.GONE);
    } else {
      getCarStyleListNew();
      rvStyleOld.setVisibility(View.GONE);
      nsvCarStyleNew.setVisibility(View.VISIBLE);
    }

    //老版的点击效果
    oldAdapter.setItemClickListener(new ItemClickListener() {
      @Override
      public void onItemClickListener(View view, int pos) {
        // The Dictionary carries style id, name, guide price, power type and vehicle id back to
        // the caller, which then closes this screen.
        Intent intent = new Intent();
        CarBrand carBrand = list.get(pos);
        intent.putExtra(
          "carStyle",
          new Dictionary(carBrand.getStyleId(), carBrand.getStyleName(), carBrand.getGuidePrice(), carBrand.getPowerType(), carBrand.getVehicleId()));
        setResult(Activity.RESULT_OK, intent);
        finish();
      }
    });

    //所有车型的点击效果
    adapter.setItemClickListener(new ItemClickListener() {
      @Override
      public void onItemClickListener(View view, int pos) {
        Intent intent = new Intent();
        CarBrand carBrand = list.get(pos);
        intent.putExtra(
          "carStyle",
          new Dictionary(carBrand.getStyleId(), carBrand.getStyleName(), carBrand.getGuidePrice(), carBrand.getPowerType(), carBrand.getVehicleId()));
        setResult(Activity.RESULT_OK, intent);
        finish();
      }
    });

    // Sends "0" (make common) only when the style is not already marked "0"; for example, a style
    // whose commonStyle is "1" sends "0". onClickTwo does nothing.
    adapter.setBtnClickListener(new InterfaceManager.OnBtnClickListener() {
      @Override
      public void onClickOne(int pos) {
        //点击常售标签 --> 置为常用车型
        if (!"0".equals(list.get(pos).getCommonStyle())) {
          updateCommonStyle(list.get(pos).getStyleId(), "0");
        }
      }

      @Override
      public void onClickTwo(int pos) {}
    });

    //常售车型的点击效果
    regularSaleAdapter.setItemClickListener(new ItemClickListener() {
      @Override
      public void onItemClickListener(View view, int pos) {
        Intent intent = new Intent();
        CarBrand carBrand = regularSaleList.get(pos);
        intent.putExtra(
          "carStyle",
          new Dictionary(carBrand.getStyleId(), carBrand.getStyleName(), carBrand.getGuidePrice(), carBrand.getPowerType(), carBrand.getVehicleId()));
        setResult(Activity.RESULT_OK, intent);
        finish();
      }
    });

    // Always sends "1", moving the style out of the common-sale list without checking its current
    // value.
    regularSaleAdapter.setBtnClickListener(new InterfaceManager.OnBtnClickListener() {
      @Override
      public void onClickOne(int pos) {
        //点击常售标签 --> 置为全部车型
        updateCommonStyle(regularSaleList.get(pos).getStyleId(), "1");
      }

      @Override
      public void onClickTwo(int pos) {}
    });
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    v.getId();
  }

  /**
   * Sends level "3", the fixed brand, modelId, modelYear and the search text. A null data list
   * keeps the old rows on screen.
   */
  public final void getCarStyleList() {
    String ss = mEtSearch.getText().toString();
    Map<String, String> map = new HashMap<>();
    map.put("level", "3");
    map.put("brandId", "0105");
    map.put("modelId", modelId);
    map.put("styleName", ss);
    map.put("modelYear", modelYear);
    CommModel.postDataToMap(
      getActivity(),
      "apply/vehicle/getStyleList",
      map,
      new RetrofitClient.ResponseCallBack<BaseListResponse<CarBrand>>() {
        @Override
        public void onSuccess(BaseListResponse<CarBrand> response) {
          List<CarBrand> lists = response.data;
          if (lists != null) {
            list = lists;
            oldAdapter.updateAllData(list);
          }
        }
      });
  }

  /**
   * Sends the same filters as getCarStyleList plus the six business fields. The reply holds both
   * lists; updateAllData gets false for the all-styles list and true for the common-sale list.
   */
  public final void getCarStyleListNew() {
    String ss = mEtSearch.getText().toString();
    Map<String, String> map = new HashMap<>();
    map.put("level", "3");
    map.put("brandId", "0105");
    map.put("modelId", modelId);
    map.put("styleName", ss);
    map.put("businessType", businessType);
    map.put("carType", carType);
    map.put("carNature", carNature);
    map.put("operateWay", operateWay);
    map.put("affiliatedWay", affiliatedWay);
    map.put("carPurpose", carPurpose);
    map.put("modelYear", modelYear);
    CommModel.postDataToMap(
      getActivity(),
      "apply/car/getStyleListRule",
      map,
      new RetrofitClient.ResponseCallBack<BaseResponse<CarStyleList>>() {
        @Override
        public void onSuccess(BaseResponse<CarStyleList> response) {
          if (response.data != null) {
            list = response.data.getAllStyleList();
            adapter.updateAllData(list,false);
            regularSaleList = response.data.getCommonStyleList();
            regularSaleAdapter.updateAllData(regularSaleList,true);
            // The empty-state text shows when the common-sale list is null or has no rows.
            if(regularSaleList != null && regularSaleList.size() > 0) {
              tvNone.setVisibility(View.GONE);
            }else {
              tvNone.setVisibility(View.VISIBLE);
            }
          }
        }
      });
  }


  /**
   * @param commonStyle 1： 改为 不常用车型
   *                    0： 改为 常用车型
   */
  public final void updateCommonStyle(String styleId, String commonStyle) {
    String ss = mEtSearch.getText().toString();
    BaseRequest req = new BaseRequest();
    req.putStr("level", "3");
    req.putStr("brandId", "0105");
    req.putStr("modelId", modelId);
    req.putStr("modelYear", modelYear);
    req.putStr("styleName", ss);
    req.putStr("businessType", businessType);
    req.putStr("carType", carType);
    req.putStr("carNature", carNature);
    req.putStr("operateWay", operateWay);
    req.putStr("affiliatedWay", affiliatedWay);
    req.putStr("carPurpose", carPurpose);
    req.putStr("styleId", styleId);
    req.putStr("commonStyle", commonStyle);
    CommModel.postDataByJson(
            getActivity(),
            "apply/car/updateCommonStyle",
            req,
            new RetrofitClient.ResponseCallBack<BaseResponse<CarStyleList>>() {
              @Override
              public void onSuccess(BaseResponse<CarStyleList> response) {
                if ("0000".equals(response.code)) {
                  if(response.data != null) {
                    list = response.data.getAllStyleList();
                    adapter.updateAllData(list,false);
                    regularSaleList = response.data.getCommonStyleList();
                    regularSaleAdapter.updateAllData(regularSaleList,true);
                    if(regularSaleList != null && regularSaleList.size() > 0) {
                      tvNone.setVisibility(View.GONE);
                    }else {
                      tvNone.setVisibility(View.VISIBLE);
                    }
                  }
                } else {
                  ToastUtils.showImgLeft(response.msg, R.mipmap.ruimin_warning);
                }
              }
            });
  }

  /**
   * Does not put the "brandId" extra, so init always reads null for it.
   */
  public static void toActivityForResult(
      Activity activity,
      String modelId,
      String modelYear,
      String businessType,
      String carType,
      String carNature,
      String operateWay,
      String affiliatedWay,
      String carPurpose,
      int type) {
    Intent intent = new Intent(activity, GetCarStyleListActivity.class);
    intent.putExtra("modelId", modelId);
    intent.putExtra("modelYear", modelYear);
    intent.putExtra("businessType", businessType);
    intent.putExtra("carType", carType);
    intent.putExtra("carNature", carNature);
    intent.putExtra("operateWay", operateWay);
    intent.putExtra("affiliatedWay", affiliatedWay);
    intent.putExtra("carPurpose", carPurpose);
    intent.putExtra("type", type);

    // The caller matches this request code in onActivityResult to read the "carStyle" extra.
    activity.startActivityForResult(intent, 10054);
  }
}
