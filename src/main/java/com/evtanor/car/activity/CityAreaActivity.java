/*
 * Lets the user pick an address by walking down a province, city, district and street hierarchy,
 * and hands the chosen entries back to the caller as result extras. Every level is fetched from
 * the same endpoint, "config/address/getAddressList", by one of four fetch methods, each of which
 * fills its own list. One RecyclerView and one adapter are reused for all levels: a successful
 * fetch swaps its list into the adapter, sets the title and advances mPageLevel, while the item
 * click handler stores the chosen position for the level. The "type" extra sets how deep the walk
 * can go, and Back steps up one level by restoring the parent list and its highlight.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.CityAreaAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.ProvinceCity;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 省市区街道选择页面
 */
public class CityAreaActivity extends BaseActivity implements ItemClickListener {
    /**
     * One list per level (province, city, district, street). Each is created once in init, and the
     * selected-index fields below are positions in these lists.
     */
    public ArrayList<Dictionary> mProvinces;
    public ArrayList<Dictionary> mCitys;
    public ArrayList<Dictionary> mAreas;
    public ArrayList<Dictionary> mStreet;
    public CityAreaAdapter mCityAreaAdapter;
    /**
     * Level now shown: 1 province, 2 city, 3 district, 4 street. It changes only in the fetch
     * callbacks and in Back, so a click made while a request is still running is handled at the
     * old level.
     */
    public int mPageLevel = 1;
    public TextView mTvTitle;
    public TextView tvAction;

    /**
     * Depth from the launch intent, defaulting to 1. Type 1 ends at city, type 2 at district and
     * type 3 at street; types 2 and 3 also add "type" = "4" to every request.
     */
    public int type;

    /**
     * Added to requests only when mFunction is 1.
     */
    public String businessType;

    /**
     * The "function" extra, default 0. When it is 1, each request also carries businessType and
     * the stored user name. The launch helpers below set neither extra, so through them it stays
     * 0.
     */
    public int mFunction;

    /**
     * Chosen positions in mProvinces, mCitys and mAreas; -1 means nothing is chosen at that level.
     * The action button checks only mIndexAreas, so reaching a district choice implies the
     * province and city indexes were set on the way down.
     */
    public int mIndex = -1;
    public int mIndexCity = -1;
    public int mIndexAreas = -1;

    /**
     * 跳转
     */
    public static void toCityAreaActivity(Activity activity, int dictionaryNo, int type) {
        // dictionaryNo doubles as the request code, so the caller's onActivityResult can tell this
        // result apart by that number.
        Intent intent = new Intent(activity, CityAreaActivity.class);
        intent.putExtra("dictionaryNo", dictionaryNo);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, dictionaryNo);
    }

    /**
     * Same launch, but the result is delivered to the fragment's onActivityResult.
     */
    public static void toCityAreaActivity(BaseFragment fragment, int dictionaryNo, int type) {
        Intent intent = new Intent(fragment.getActivity(), CityAreaActivity.class);
        intent.putExtra("dictionaryNo", dictionaryNo);
        intent.putExtra("type", type);
        fragment.startActivityForResult(intent, dictionaryNo);

    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_city_area;
    }

    @Override
    public void init() {
        // A missing "type" extra means city depth.
        type = getIntent().getIntExtra("type", 1);
        mFunction = getIntent().getIntExtra("function", 0);
        businessType =  getIntent().getStringExtra("businessType");

        // The title follows the level and starts at province.
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText(R.string.ruimin_province);
        findViewById(R.id.iv_back).setOnClickListener(this);

        tvAction = findViewById(R.id.tv_action);
        tvAction.setOnClickListener(this);

        ApplyModel.getInstance();
        // The lists exist before the adapter is built around mProvinces, which getProvinceList
        // fills once the response arrives.
        mProvinces = new ArrayList<>();
        mCitys = new ArrayList<>();
        mAreas = new ArrayList<>();
        mStreet = new ArrayList<>();

        RecyclerView rv_dictionary = findViewById(R.id.rv_dictionary);
        rv_dictionary.setLayoutManager(new LinearLayoutManager(this));

        mCityAreaAdapter = new CityAreaAdapter(this, mProvinces);
        mCityAreaAdapter.setDictionaryType(CityAreaAdapter.DICTIONARY_TYPE_1);
        rv_dictionary.setAdapter(mCityAreaAdapter);
        mCityAreaAdapter.setItemClickListener(this);

        // The first request; the list stays empty until it returns.
        getProvinceList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The action button returns province, city and district. It is made visible when a street
        // list loads and hidden again on leaving the street level, so it lets the user accept the
        // district without picking a street.
        if (id == R.id.tv_action) {
            // A district must be chosen. No street is included even when a street list is showing.
            if (mIndexAreas != -1) {
                Intent intent = new Intent();
                intent.putExtra("province", mProvinces.get(mIndex));
                intent.putExtra("city", mCitys.get(mIndexCity));
                intent.putExtra("area", mAreas.get(mIndexAreas));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showToast("\u8bf7\u5148\u9009\u62e9\u533a\u53bf");
            }
        } else if (id == R.id.iv_back) {
            // Back goes up one level by putting the parent list back into the adapter with its
            // earlier choice highlighted. Leaving levels 2 and 3 also resets the index of the
            // level being left, and at level 1 the activity closes without a result.
            if (mPageLevel == 1) {
                finish();
            } else if (mPageLevel == 2) {
                mPageLevel = 1;
                mIndexCity = -1;
                mCityAreaAdapter.setDictionaryType(CityAreaAdapter.DICTIONARY_TYPE_1);
                mCityAreaAdapter.updateAllData(mProvinces);
                mCityAreaAdapter.updateSelect(mIndex);
                mTvTitle.setText(R.string.ruimin_province);
            } else if (mPageLevel == 3) {
                mPageLevel = 2;
                mIndexAreas = -1;
                mCityAreaAdapter.setDictionaryType(CityAreaAdapter.DICTIONARY_TYPE_2);
                mCityAreaAdapter.updateAllData(mCitys);
                mCityAreaAdapter.updateSelect(mIndexCity);
                mTvTitle.setText(R.string.ruimin_city);
            } else if (mPageLevel == 4) {
                mPageLevel = 3;
                mCityAreaAdapter.setDictionaryType(CityAreaAdapter.DICTIONARY_TYPE_3);
                mCityAreaAdapter.updateAllData(mAreas);
                mCityAreaAdapter.updateSelect(mIndexAreas);
                mTvTitle.setText(R.string.ruimin_area);
                // Hidden again because the button is shown only while streets are listed.
                tvAction.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClickListener(View view, int position) {
        // The branch for the launch type decides whether a click drills down or finishes. At
        // levels a type has no branch for (type 1 at levels 3 and 4), the click does nothing.
        if (type == 1) {
            if (1 == mPageLevel) {
                mIndex = position;
                // Clears the highlight before the child list replaces this one. mPageLevel moves
                // on only when the request succeeds.
                mCityAreaAdapter.setIndex(-1);
                getCityList(mProvinces.get(position).getDataNo());
            } else if (2 == mPageLevel) {
                // Type 1 stops at city and returns the stored province with the clicked city.
                Intent intent = new Intent();
                intent.putExtra("province", mProvinces.get(mIndex));
                intent.putExtra("city", mCitys.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (type == 2) {
            if (1 == mPageLevel) {
                mIndex = position;
                mCityAreaAdapter.setIndex(-1);
                getCityList(mProvinces.get(position).getDataNo());
            } else if (2 == mPageLevel) {
                mIndexCity = position;
                Dictionary dictionary = mCitys.get(position);
                // A city is opened only when its getTemp2() is exactly "true". For any other
                // value, such as "false" or null, the city is treated as final and returned
                // without an area.
                if ("true".equals(dictionary.getTemp2())) {
                    mCityAreaAdapter.setIndex(-1);
                    getAreaList(dictionary.getDataNo());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("province", mProvinces.get(mIndex));
                    intent.putExtra("city", mCitys.get(mIndexCity));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }else if (3 == mPageLevel) {                    // 区县
                // Type 2 ends at district, so the pick is stored and highlighted and the activity
                // finishes at once with all three entries.
                mIndexAreas = position;
                mCityAreaAdapter.setIndex(position);
                mCityAreaAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("province", mProvinces.get(mIndex));
                intent.putExtra("city", mCitys.get(mIndexCity));
                intent.putExtra("area", mAreas.get(mIndexAreas));
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (type == 3) {
            if (1 == mPageLevel) {
                mIndex = position;
                mCityAreaAdapter.setIndex(-1);
                getCityList(mProvinces.get(position).getDataNo());
            } else if (2 == mPageLevel) {
                mIndexCity = position;
                Dictionary dictionary = mCitys.get(position);
                // Same rule as in type 2: only a "true" city opens its districts.
                if ("true".equals(dictionary.getTemp2())) {
                    mCityAreaAdapter.setIndex(-1);
                    getAreaList(dictionary.getDataNo());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("province", mProvinces.get(mIndex));
                    intent.putExtra("city", mCitys.get(mIndexCity));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }else if (3 == mPageLevel) {                    // 区县
                mIndexAreas = position;
                mCityAreaAdapter.setIndex(position);
                mCityAreaAdapter.notifyDataSetChanged();
                // In type 3 a district whose getTemp2() is "true" opens its streets. Any other
                // district is returned with province and city right away.
                Dictionary dictionary = mAreas.get(position);
                if ("true".equals(dictionary.getTemp2())) {
                    mCityAreaAdapter.setIndex(-1);
                    getStreetList(dictionary.getDataNo());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("province", mProvinces.get(mIndex));
                    intent.putExtra("city", mCitys.get(mIndexCity));
                    intent.putExtra("area", mAreas.get(mIndexAreas));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }else if (4 == mPageLevel) {                    // 街道
                // Street is the deepest level, so a click here always returns all four entries,
                // using the stored indexes for the upper three.
                Intent intent = new Intent();
                intent.putExtra("province", mProvinces.get(mIndex));
                intent.putExtra("city", mCitys.get(mIndexCity));
                intent.putExtra("area", mAreas.get(mIndexAreas));
                intent.putExtra("street", mStreet.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }

    /**
     * 获取街道列表
     */
    public final void getStreetList(String dataNo){
        // Every level uses the same request shape. "level" gives the depth (1 to 4) and
        // "upperCode" gives the data number of the parent entry that was clicked.
        Map<String, String> map = new HashMap<>();
        map.put("level", "4");
        map.put("upperCode", dataNo);
        if (type == 2 || type == 3) {
            map.put("type", "4");
        }
        BaseRequest baseRequest = new BaseRequest((Object) map);
        if ( 1 == mFunction ) {
            baseRequest.putStr("businessType", businessType);
            baseRequest.putStr("username", UserSaveDataGlobal.getUserName());
        }
        CommModel.getDataByJson(this, "config/address/getAddressList", baseRequest,
                new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {
                    @Override
                    public void onSuccess(BaseListResponse<ProvinceCity> result) {
                        // The list is cleared before refilling so that streets of an earlier
                        // district do not remain. Each ProvinceCity becomes a Dictionary built
                        // from its value, label, post code and its isIsParent result turned into a
                        // string.
                        List<ProvinceCity> list = result.data;
                        mStreet.clear();
                        for (ProvinceCity provinceCity : list) {
                            mStreet.add(new Dictionary(provinceCity.getValue(), provinceCity.getLabel(), provinceCity.getPostCode(), provinceCity.isIsParent() + ""));
                        }
                        // Adapter type, title and level change only here, after the streets have
                        // arrived. Until then the page still behaves as the district level.
                        mCityAreaAdapter.updateAllData(mStreet, CityAreaAdapter.DICTIONARY_TYPE_4);
                        mTvTitle.setText(R.string.ruimin_street);
                        mPageLevel = 4;
                        // Streets are the only level that shows the action button.
                        tvAction.setVisibility(View.VISIBLE);
                    }
                });
    }
    /**
     * 获取区县列表
     */
    public final void getAreaList(String dataNo) {
        // Same request as getStreetList, one level up; the district click that started it has
        // already stored mIndexCity.
        Map<String, String> map = new HashMap<>();
        map.put("level", "3");
        map.put("upperCode", dataNo);
        if (type == 2 || type == 3) {
            map.put("type", "4");
        }
        BaseRequest baseRequest = new BaseRequest((Object) map);
        if ( 1 == mFunction ) {
            baseRequest.putStr("businessType", businessType);
            baseRequest.putStr("username", UserSaveDataGlobal.getUserName());
        }
        CommModel.getDataByJson(this, "config/address/getAddressList", baseRequest,
                new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {
                    @Override
                    public void onSuccess(BaseListResponse<ProvinceCity> result) {
                        List<ProvinceCity> list = result.data;
                        // Cleared so that districts of a previously opened city do not stay in the
                        // list.
                        mAreas.clear();
                        for (ProvinceCity provinceCity : list) {
                            mAreas.add(new Dictionary(provinceCity.getValue(), provinceCity.getLabel(), provinceCity.getPostCode(), provinceCity.isIsParent() + ""));
                        }
                        mCityAreaAdapter.updateAllData(mAreas, CityAreaAdapter.DICTIONARY_TYPE_3);
                        mTvTitle.setText(R.string.ruimin_area);
                        // The level is set here rather than at the click, so Back and clicks
                        // follow what is actually shown.
                        mPageLevel = 3;
                    }
                });
    }

    /**
     * 获取城市列表
     */
    public final void getCityList(String dataNo) {
        // Same request as the deeper levels, with level 2 and the clicked province's data number
        // as parent.
        Map<String, String> map = new HashMap<>();
        map.put("level", "2");
        map.put("upperCode", dataNo);
        if (type == 2 || type == 3) {
            map.put("type", "4");
        }
        BaseRequest baseRequest = new BaseRequest((Object) map);
        if ( 1 == mFunction ) {
            baseRequest.putStr("businessType", businessType);
            baseRequest.putStr("username", UserSaveDataGlobal.getUserName());
        }

        CommModel.getDataByJson(this, "config/address/getAddressList", baseRequest,
                new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {
                    @Override
                    public void onSuccess(BaseListResponse<ProvinceCity> result) {
                        List<ProvinceCity> list = result.data;
                        // Cleared so that going back and choosing another province shows only that
                        // province's cities.
                        mCitys.clear();
                        for (ProvinceCity provinceCity : list) {
                            mCitys.add(new Dictionary(provinceCity.getValue(), provinceCity.getLabel(), provinceCity.getPostCode(), provinceCity.isIsParent() + ""));
                        }
                        mCityAreaAdapter.updateAllData(mCitys, CityAreaAdapter.DICTIONARY_TYPE_2);
                        mTvTitle.setText(R.string.ruimin_city);
                        // Only now does a click count as a city choice.
                        mPageLevel = 2;
                    }
                });
    }

    /**
     * 获取省份列表
     */
    public final void getProvinceList() {
        // Unlike the deeper levels, upperCode here is a fixed value rather than a parent entry's
        // data number.
        Map<String, String> map = new HashMap<>();
        map.put("level", "1");
        map.put("upperCode", "1");
        if (type == 2 || type == 3 ) {
            map.put("type", "4");
        }
        BaseRequest baseRequest = new BaseRequest((Object) map);
        if ( 1 == mFunction ) {
            baseRequest.putStr("businessType", businessType);
            baseRequest.putStr("username", UserSaveDataGlobal.getUserName());
        }
        // Logs the full request, including businessType and user name when mFunction is 1.
        LogUtil.d("requestParam=" + baseRequest.toString());
        CommModel.getDataByJson(this, "config/address/getAddressList", baseRequest,
                new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {
                    @Override
                    public void onSuccess(BaseListResponse<ProvinceCity> result) {
                        List<ProvinceCity> list = result.data;
                        // Each province gets "true" as its fourth field, not the server's
                        // isIsParent value. mPageLevel is not touched, so it stays at 1.
                        for (ProvinceCity provinceCity : list) {
                            mProvinces.add(new Dictionary(provinceCity.getValue(), provinceCity.getLabel(), provinceCity.getPostCode(), "true"));
                        }
                        mCityAreaAdapter.updateAllData(mProvinces, CityAreaAdapter.DICTIONARY_TYPE_1);
                    }
                });
    }

    /**
     * Returns this activity for BaseActivity code that asks for its host activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
