/*
 * Lets the user pick a car model and then one of its model years, or find a model through a name
 * search, and hands the choice back to the caller. init reads the launch extras, wires the search
 * box and both lists, and loads the model list sorted by first letter. Tapping a model loads its
 * years into a second list. Tapping a year, or an entry in the search dialog, opens
 * GetCarStyleListActivity. The fields modelId, modelName and modelYear are filled along the way
 * and read in onActivityResult, which packs them with the returned style into this screen's
 * result. The type extra (2 versus anything else) decides which endpoint and which filter
 * parameters the model requests use.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.CarModelSortAdapter;
import com.evtanor.car.adapter.CarYearAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.CarBrand;
import com.evtanor.car.entity.CarYearBean;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.PinyinComparator;
import com.evtanor.car.utils.PinyinUtils;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车型选择第一级，车型和年款选择
 */
public class CarYearlListActivity extends BaseActivity {

    public RecyclerView rvModels;
    public CardView cvYear;
    public RecyclerView rvYears;

    public SideBar mSideBar;
    public TextView mTvDialog;
    public EditText mEtSearch;
    public ImageView mIvDelete;
    public TextView mTvSearch;
    public LinearLayout llQuery;

    /**车型是字母排序的，根据字母进行匹配*/
    public List<CarBrand> mCarModels = new ArrayList<>();
    //方便获取详情信息 车型id， 车型名称
    public String brandId, brandName, modelId, modelName, modelYear, indeterminate;
    public String businessType, carType, carPurpose, carNature, operateWay, affiliatedWay, dealerId;
    public int type;//1,二手车；2，新车

    /**当前选择状态，1选择车型 2选择年款*/
    public int mSelectState;
    /**
     * Orders the model list by the sort letters that filledData assigns.
     */
    public PinyinComparator mPinyinComparator;
    public CarModelSortAdapter modelAdapter;
    public CarYearAdapter yearAdapter;
    //年款数据
    public List<Dictionary> mCarYears = new ArrayList<>();


    /**
     * @param type 1 二手车
     */
    public static void toActivityForResult(Activity activity, String businessType, String carType, int type) {
        // Only businessType, carType and type are passed, so init reads null for the other filter
        // extras. The caller receives the result under request code 10053.
        Intent intent = new Intent(activity, CarYearlListActivity.class);
        intent.putExtra("businessType", businessType);
        intent.putExtra("carType", carType);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 10053);
    }

    /**
     * Same as the short launcher, but also carries every new-car filter that getCarModelList and
     * getCarModelTitleList send when type is 2.
     */
    public static void toActivityForResult(Activity activity, String businessType, String carType, String carNature,
                                           String operateWay, String affiliatedWay, String carPurpose, String dealerId, int type) {
        Intent intent = new Intent(activity, CarYearlListActivity.class);
        intent.putExtra("businessType", businessType);
        intent.putExtra("carType", carType);
        intent.putExtra("carNature", carNature);
        intent.putExtra("operateWay", operateWay);
        intent.putExtra("affiliatedWay", affiliatedWay);
        intent.putExtra("carPurpose", carPurpose);
        intent.putExtra("dealerId", dealerId);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 10053);
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_car_brand_list_layout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        businessType = getIntent().getStringExtra("businessType");
        carType = getIntent().getStringExtra("carType");
        carNature = getIntent().getStringExtra("carNature");
        operateWay = getIntent().getStringExtra("operateWay");
        affiliatedWay = getIntent().getStringExtra("affiliatedWay");
        carPurpose = getIntent().getStringExtra("carPurpose");
        dealerId = getIntent().getStringExtra("dealerId");
        // Defaults to 1 when the extra is absent. Only the value 2 is treated differently below,
        // so any other value behaves like 1.
        type = getIntent().getIntExtra("type", 1);//默认1 二手车
        setTitle("车型");

        // The search bar is shown only for type 2; other types can only browse the model list.
        if (type == 2) {
            llQuery.setVisibility(View.VISIBLE);
        } else {
            llQuery.setVisibility(View.GONE);
        }

        mEtSearch.setHint("车型");
        mIvDelete.setOnClickListener(this);
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCarModelTitleList();
            }
        });

        ViewTools.setEdittext(mEtSearch, mIvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
            }
        });
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only on ACTION_UP makes one Enter press start one search. Returning
                // false leaves the key event to the view's default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索
                    getCarModelTitleList();
                }
                return false;
            }
        });
        // The comparator and the model adapter must exist before getCarModelList runs, because its
        // success callback sorts with mPinyinComparator and pushes the list into modelAdapter.
        mPinyinComparator = new PinyinComparator();
        rvModels.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvYears.setLayoutManager(new LinearLayoutManager(getActivity()));
        modelAdapter = new CarModelSortAdapter(this, mCarModels);
        rvModels.setAdapter(modelAdapter);
        // The year adapter is attached to rvYears only once years arrive in getModelYear.
        yearAdapter = new CarYearAdapter(this);
        mSideBar.setTextView(mTvDialog);

        getCarModelList();

        //请求车型下的年款

        modelAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // position indexes mCarModels, which is the same list object that filledData
                // sorted and gave to the adapter, so the tapped row and the looked-up model match.
                modelId = mCarModels.get(position).getModelId();
                modelName = mCarModels.get(position).getModelName();
                modelAdapter.setSelectPosition(position);
                getModelYear(modelId);
            }
        });
        yearAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // modelId here is the one stored by the last model tap, since the year list is
                // only filled after such a tap.
                modelYear = mCarYears.get(position).getDataName();
                //选择车型样式
                GetCarStyleListActivity.toActivityForResult(getActivity(), modelId,
                        modelYear, businessType, carType, carNature, operateWay, affiliatedWay, carPurpose, type);
            }
        });
    }

    /**
     * 根据拼音首字母排序并刷新车型列表
     */
    public final List<CarBrand> filledData(List<CarBrand> data) {
        for (CarBrand sortModel : data) {
            //汉字转换成拼音
            String pinyin = PinyinUtils.ToFirstChar(sortModel.getModelName().substring(0, 1));
            String sortString = pinyin.toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString);
            } else {
                sortModel.setSortLetters("#");
            }
        }
        // Sorts the passed list in place, so the caller's reference sees the new order too.
        Collections.sort(data, mPinyinComparator);
        modelAdapter.updateAllData(data);
        return data;
    }


    /**
     * 获取车型列表
     */
    public final void getCarModelList() {
        Map<String, String> params = new HashMap<>();
        // These two parameters are sent on every call; the brand id is a fixed value, not the
        // brandId field.
        params.put("level", "2");
        params.put("brandId", "0105");//品牌id
        if (type == 2) {
            //新车
            if (!StringUtil.isBlank(indeterminate)) {
                params.put("indeterminate", indeterminate);
            }
            params.put("carType", carType);
            params.put("businessType", businessType);
            params.put("carNature", carNature);
            if (!StringUtil.isBlank(operateWay)) {
                params.put("operateWay", operateWay);
            }
            if (!StringUtil.isBlank(affiliatedWay)) {
                params.put("affiliatedWay", affiliatedWay);
            }
            params.put("carPurpose", carPurpose);
            if (!StringUtil.isBlank(dealerId)) {
                params.put("dealerId", dealerId);
            }
        }
        // Type 2 uses the rule-filtered endpoint; every other type uses the plain vehicle model
        // list.
        String url = "apply/car/getModelListRule";
        if (type != 2) {
            url = "apply/vehicle/getModelList";
        }
        CommModel.postDataToMap(getActivity(), url, params, new RetrofitClient.ResponseCallBack<BaseListResponse<CarBrand>>() {
            @Override
            public void onSuccess(BaseListResponse<CarBrand> model) {
                List<CarBrand> brands = model.data;
                if (brands != null) {
                    // mCarModels is replaced by the response list before sorting, which keeps
                    // click positions aligned with the sorted rows. A null data list leaves the
                    // previous list and mSelectState unchanged.
                    mCarModels = brands;
                    //对数据源进行排序
                    filledData(model.data);
                    mSelectState = 1;
                }
            }
        });
    }

    public final void getCarModelTitleList() {
        // This local shadows the modelName field, so the dialog callback below writes the field
        // through CarYearlListActivity.this.
        String modelName = mEtSearch.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("level", "2");
        params.put("modelName", modelName);
        if (type == 2) {
            //新车
            params.put("businessType", businessType);
            params.put("carType", carType);
            params.put("carNature", carNature);
            params.put("operateWay", operateWay);
            params.put("affiliatedWay", affiliatedWay);
            params.put("carPurpose", carPurpose);
            if (!StringUtil.isBlank(dealerId)) {
                params.put("dealerId", dealerId);
            }
        }

        // Always calls the rule endpoint, whatever the type; the new-car filters are added only
        // for type 2.
        CommModel.postDataToMap(getActivity(), "apply/car/getModelListRule", params, new RetrofitClient.ResponseCallBack<BaseListResponse<CarBrand>>() {
            @Override
            public void onSuccess(BaseListResponse<CarBrand> model) {
                List<CarBrand> brandTitleBean = model.data;
                if (brandTitleBean != null) {
                    if (brandTitleBean != null && brandTitleBean.size() > 0) {
                        //选择车型
                        List<Dictionary> dictionaries = new ArrayList<>();
                        for (CarBrand bean : brandTitleBean) {
                            // Packs each model into a Dictionary so the dialog can return it: code
                            // holds modelId, title holds modelName, and temp to temp3 hold
                            // brandId, brandName and indeterminate.
                            Dictionary dictionary = new Dictionary();
                            dictionary.setCode(bean.getModelId());
                            dictionary.setTitle(bean.getModelName());
                            dictionary.setTemp(bean.getBrandId());
                            dictionary.setTemp2(bean.getBrandName());
                            dictionary.setTemp3(bean.getIndeterminate());
                            dictionaries.add(dictionary);
                        }
                        if (dictionaries.size() == 0) {
                            return;
                        }
                        DictionaryDialog carBrandS = new DictionaryDialog(getActivity(), "车型",
                                mEtSearch.getText().toString(), 2, dictionaries, new InterfaceManager.ReturnDictionaryListener() {
                            @Override
                            public void returnDictionaryData(Dictionary dictionary) {
                                //可直接去选择车型样式
                                modelId = dictionary.getCode();
                                CarYearlListActivity.this.modelName = dictionary.getTitle();
                                brandId = dictionary.getTemp();
                                brandName = dictionary.getTemp2();
                                indeterminate = dictionary.getTemp3();
                                // A search pick skips the year list, so modelYear is cleared and
                                // the result later carries a null year.
                                modelYear = null;
                                //选择车型样式
                                GetCarStyleListActivity.toActivityForResult(getActivity(), modelId,
                                        modelYear, businessType, carType, carNature, operateWay, affiliatedWay, carPurpose, type);
                            }
                        });
                        carBrandS.show();
                    }
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty returns from a child screen leave this screen open and unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        // Only request code 10054 finishes this screen; results for any other code are ignored.
        if (requestCode == 10054) {
            //车型、款式
            Dictionary carStyle = (Dictionary) data.getSerializableExtra("carStyle");
            Intent intent = new Intent();
            // The model is rebuilt from the stored modelId and modelName rather than read from the
            // child's result.
            intent.putExtra("carModel", new Dictionary(modelId, modelName));
            intent.putExtra("carStyle", carStyle);
            intent.putExtra("modelYear", modelYear);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 根据车系id获取车系年款
     */
    public final void getModelYear(String modelId) {
        Map<String, String> params = new HashMap<>();
        params.put("modelId", modelId);
        // businessType is sent as the fixed value "oldCar" whatever the type field holds.
        params.put("businessType", "oldCar");//二手车，固定参数

        CommModel.postDataToMap(getActivity(), "apply/car/listModelYear", params, new RetrofitClient.ResponseCallBack<BaseListResponse<CarYearBean>>() {
            @Override
            public void onSuccess(BaseListResponse<CarYearBean> model) {
                List<CarYearBean> carYears = model.data;
                if (carYears != null) {
                    List<Dictionary> dictionaries = new ArrayList<>();
                    for (CarYearBean bean : carYears) {
                        // Each year bean is wrapped in a Dictionary built from its series code and
                        // model year, because the year adapter and the year click handler work on
                        // Dictionary items.
                        dictionaries.add(new Dictionary(bean.getSeriesCode(), bean.getModelYear(), "", "true"));
                    }
                    mCarYears = dictionaries;
                    yearAdapter.updateAllData(mCarYears);
                    cvYear.setVisibility(View.VISIBLE);
                    // The adapter is re-attached on every load and the year card is made visible.
                    // Only after that does mSelectState move to 2.
                    rvYears.setAdapter(yearAdapter);
                    mSelectState = 2;
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }


}
