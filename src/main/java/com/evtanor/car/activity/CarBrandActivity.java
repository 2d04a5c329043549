/*
 * Lets the user pick a car in four steps (brand, then series, then year, then model) from lists
 * fetched through ApplyModel, and hands the full choice back to the calling activity. One
 * RecyclerView shows every step by swapping among three adapters. The field mSelectState records
 * the current step, so item clicks and the close button know which list to read and which way to
 * move. Each fetch callback stores its list in a field, updates the adapter and advances the step.
 * Each request reuses the codes stored by the previous click, so the steps must run in order.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.CarStyleAdapterNew;
import com.evtanor.car.adapter.DictionaryAdapter;
import com.evtanor.car.adapter.SortAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.CarBrand;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.GetCarBrandResponse;
import com.evtanor.car.utils.CharacterParser;
import com.evtanor.car.utils.PinyinComparator;
import com.evtanor.car.wedgit.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车型
 */

public class CarBrandActivity extends BaseActivity implements ItemClickListener {

    public TextView mTvNone;
    public RecyclerView mRvDictionary;
    public TextView mTvTitle;
    public LinearLayout mLlBg;
    public TextView mTvClose;
    public View mVTitle;
    public LinearLayout mLlBrand;
    public TextView mTvBrand;
    public TextView mTvCarSeries;
    public TextView mTvCarYear;
    public SideBar mSideBar;
    public TextView mTvDialog;

    public List<CarBrand> mCarBrands = new ArrayList<>();
    public List<Dictionary> mCarSeries = new ArrayList<>();
    public List<Dictionary> mCarYears = new ArrayList<>();
    public List<CarBrand> mCarModes = new ArrayList<>();
    public CharacterParser mCharacterParser;
    public PinyinComparator mPinyinComparator;
    public SortAdapter mSortAdapter;
    public DictionaryAdapter mDictionaryAdapter;
    public CarStyleAdapterNew mCarStyleAdapter;
    public ApplyModel model;
    public String mCarMakeName;
    /**
     * Each fetch callback sets this to its own step once data arrives, and the close button steps
     * it back by one; it stays unchanged when a response is null.
     */
    public int mSelectState = 1;//1 选择品牌，2选择车系，3选择车年份，4选择车型
    public String prdCode;
    public String mCarMakeCode;
    public String mCarSeriesCode;
    public String mCarSeriesName;
    public String mCarSeriesNameShow;
    public String mCarYearCode;


    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_car_brand;
    }

    @Override
    public Activity getActivity() {
        return CarBrandActivity.this;
    }

    @Override
    public void init() {
        // Sent as a parameter with every one of the four requests below.
        prdCode = getIntent().getStringExtra("prdCode");
        getIntent().getStringExtra("cxlb");
        model = ApplyModel.getInstance();
        mTvTitle.setText(R.string.ruimin_car_brand);
        mRvDictionary.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The brand adapter starts on the empty mCarBrands list and is refilled by filledData once
        // the brand request answers.
        mSortAdapter = new SortAdapter(this, mCarBrands);
        mRvDictionary.setAdapter(mSortAdapter);
        mCharacterParser = CharacterParser.getInstance();
        mPinyinComparator = new PinyinComparator();
        mCarStyleAdapter = new CarStyleAdapterNew(this);
        mDictionaryAdapter = new DictionaryAdapter(this);
        mSideBar.setTextView(mTvDialog);
        // init reads the view fields directly, so they must be bound before it runs.
        getCarBrandList();
        mLlBg.setOnClickListener(this);
        mTvClose.setOnClickListener(this);
        // All three adapters report clicks to this activity, and onItemClickListener uses
        // mSelectState to tell which list the position belongs to.
        mSortAdapter.setItemClickListener(this);
        mDictionaryAdapter.setItemClickListener(this);
        mCarStyleAdapter.setItemClickListener(this);
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mSortAdapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no brand sits under the touched letter, so the list does
                // not move.
                if (position != -1) {
                    mRvDictionary.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRvDictionary.getLayoutManager();
                    // With offset 0 the first item of the letter lands at the top of the list,
                    // whereas scrollToPosition alone only brings it somewhere into view.
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }

            }
        });
    }

    /**
     * 为品牌列表设置首字母并排序
     */
    public final List<CarBrand> filledData(List<CarBrand> date) {

        // Each brand gets the upper-case first letter of its name's pinyin, which drives both the
        // sort order and the side bar index.
        for (CarBrand sortModel : date) {
            //汉字转换成拼音
            String pinyin = mCharacterParser.getSelling(sortModel.getMakeName());
            // For example, a pinyin of "aodi" gives "A"; a name starting with a digit gives "1",
            // which fails the check below and becomes "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
        }

        // 根据a-z进行排序
        Collections.sort(date, mPinyinComparator);
        mSortAdapter.updateListView(date);
        return date;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_bg) {
            finish();
        } else if (id == R.id.tv_search) {
            doSearch();
        } else if (id == R.id.apply_query_none_tv) {
            mTvNone.setVisibility(View.GONE);
        } else if (id == R.id.tv_close) {
            // Close acts as a back button: at the brand step it leaves, and otherwise it restores
            // the previous step's adapter, title and header rows.
            switch (mSelectState) {
                case 1:
                    finish();
                    break;
                case 2:
                    // mSortAdapter still holds the sorted brand list, so attaching it again is
                    // enough; the side bar comes back because it only applies to brands.
                    mRvDictionary.setAdapter(mSortAdapter);
                    mSelectState = 1;
                    mSideBar.setVisibility(View.VISIBLE);
                    mTvTitle.setText(R.string.ruimin_car_brand);
                    mVTitle.setVisibility(View.GONE);
                    mLlBrand.setVisibility(View.GONE);
                    break;
                case 3:
                    // The year step replaced the dictionary adapter's data with years, so the
                    // series list saved in mCarSeries has to be loaded back before attaching it.
                    mDictionaryAdapter.updateAllData(mCarSeries);
                    mRvDictionary.setAdapter(mDictionaryAdapter);
                    mSelectState = 2;
                    mTvTitle.setText(R.string.ruimin_car_series);
                    mLlBrand.setVisibility(View.VISIBLE);
                    mTvCarSeries.setVisibility(View.GONE);
                    mTvCarYear.setVisibility(View.GONE);
                    break;
                case 4:
                    // Here the dictionary adapter still holds the year list from the year step, so
                    // it is only attached again.
                    mRvDictionary.setAdapter(mDictionaryAdapter);
                    mSelectState = 3;
                    mTvTitle.setText(R.string.ruimin_particular_year);
                    mLlBrand.setVisibility(View.VISIBLE);
                    mTvCarSeries.setVisibility(View.VISIBLE);
                    mTvCarYear.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public final void doSearch() {
        // The list is emptied and shown empty first, then refilled by a new brand request.
        mCarBrands.clear();
        mSortAdapter.updateListView(mCarBrands);
        getCarBrandList();
    }


    public final void getCarBrandList() {
        Map<String, String> param = new HashMap<>();
        param.put("prdCode", prdCode);
        BaseRequest request = new BaseRequest(param, true);
        // A null response is ignored, leaving the list and step as they were.
        model.carSeriesCarModelList(this, "getCarBrandList", request, new InterfaceManager.CallBackCommon<GetCarBrandResponse.RspBodyBean>() {
            @Override
            public void getCallBackCommon(GetCarBrandResponse.RspBodyBean response) {
                if (response != null) {
                    // mCarBrands is replaced by the response list, which filledData sorts and
                    // gives to the adapter, so clicks index the same list the user sees.
                    mCarBrands = response.getDatas();
                    if (null == mCarBrands || mCarBrands.size() == 0) {
                        mTvNone.setVisibility(View.VISIBLE);
                        mTvNone.setText("暂无数据");
                        // A null list is swapped for an empty one, so filledData and later clicks
                        // work on a real list.
                        if (mCarBrands == null) {
                            mCarBrands = new ArrayList<>();
                        }
                    } else {
                        mTvNone.setVisibility(View.GONE);
                    }
                    filledData(mCarBrands);
                    mSelectState = 1;
                }
            }
        });
    }

    public final void getCarSeriesList() {
        Map<String, String> param = new HashMap<>();
        param.put("prdCode", prdCode);
        // The chosen brand code goes under "makeCode" here, while the year and model requests send
        // it as "brandCode".
        param.put("makeCode", mCarMakeCode);
        BaseRequest request = new BaseRequest(param, true);
        model.carSeriesCarModelList(this, "getCarSeriesList", request, new InterfaceManager.CallBackCommon<GetCarBrandResponse.RspBodyBean>() {
            @Override
            public void getCallBackCommon(GetCarBrandResponse.RspBodyBean response) {
                if (response != null) {
                    List<Dictionary> dictionaries = new ArrayList<Dictionary>();
                    // A null data list gives an empty series list rather than an error.
                    if (response.getDatas() != null) {
                        for (CarBrand carSeriesInfo : response.getDatas()) {
                            dictionaries.add(new Dictionary(carSeriesInfo.getSeriesCode(), carSeriesInfo.getBrandName(), carSeriesInfo.getSeriesName()));
                        }
                    }
                    // Kept so that Close at the year step can restore this list.
                    mCarSeries = dictionaries;

                    mDictionaryAdapter.updateAllData(dictionaries);
                    mRvDictionary.setAdapter(mDictionaryAdapter);
                    // The side bar's letter index only fits the sorted brand list, so it is hidden
                    // from the series step on.
                    mSideBar.setVisibility(View.GONE);
                    mSelectState = 2;
                    mTvTitle.setText(R.string.ruimin_car_series);
                    mVTitle.setVisibility(View.VISIBLE);
                    mLlBrand.setVisibility(View.VISIBLE);
                    mTvCarSeries.setVisibility(View.GONE);
                    mTvCarYear.setVisibility(View.GONE);
                    mTvBrand.setText(mCarMakeName);
                }
            }
        });

    }


    public final void getCarYearsList() {
        Map<String, String> param = new HashMap<>();
        param.put("prdCode", prdCode);
        param.put("brandCode", mCarMakeCode);
        param.put("seriesCode", mCarSeriesCode);
        BaseRequest request = new BaseRequest(param, true);
        // No adapter swap is needed here, because the dictionary adapter attached at the series
        // step stays attached; only its data changes.
        model.carSeriesCarModelList(this, "getCarYearList", request, new InterfaceManager.CallBackCommon<GetCarBrandResponse.RspBodyBean>() {
            @Override
            public void getCallBackCommon(GetCarBrandResponse.RspBodyBean response) {
                if (response != null) {
                    List<Dictionary> dictionaries = new ArrayList<Dictionary>();
                    if (response.getDatas() != null) {
                        for (CarBrand carYearsInfo : response.getDatas()) {
                            // A year has no separate code, so the same value serves as both code
                            // and name.
                            dictionaries.add(new Dictionary(carYearsInfo.getYear(), carYearsInfo.getYear()));
                        }
                    }
                    mCarYears = dictionaries;
                    mDictionaryAdapter.updateAllData(dictionaries);
                    mSelectState = 3;
                    mTvTitle.setText(R.string.ruimin_particular_year);
                    mLlBrand.setVisibility(View.VISIBLE);
                    mTvCarSeries.setVisibility(View.VISIBLE);
                    mTvCarYear.setVisibility(View.GONE);
                    mTvCarSeries.setText(mCarSeriesName);
                }
            }
        });
    }


    public final void getCarModelList() {
        Map<String, String> param = new HashMap<>();
        param.put("prdCode", prdCode);
        param.put("brandCode", mCarMakeCode);
        param.put("seriesCode", mCarSeriesCode);
        param.put("year", mCarYearCode);
        BaseRequest request = new BaseRequest(param, true);
        model.carSeriesCarModelList(this, "getCarModelList", request, new InterfaceManager.CallBackCommon<GetCarBrandResponse.RspBodyBean>() {
            @Override
            public void getCallBackCommon(GetCarBrandResponse.RspBodyBean response) {
                if (response != null) {
                    // The raw response list is kept, so a clicked position at step 4 indexes the
                    // same list the style adapter shows.
                    mCarModes = response.getDatas();
                    mCarStyleAdapter.updateAllData(mCarModes, false);
                    mRvDictionary.setAdapter(mCarStyleAdapter);
                    mSelectState = 4;
                    mTvTitle.setText("车型");
                    mLlBrand.setVisibility(View.VISIBLE);
                    mTvCarSeries.setVisibility(View.VISIBLE);
                    mTvCarYear.setVisibility(View.VISIBLE);
                    mTvCarYear.setText(mCarYearCode);
                }
            }
        });
    }

    @Override
    public void onItemClickListener(View view, int position) {
        // The step decides which list the position refers to, and each of the first three cases
        // stores the chosen codes that the next request needs.
        switch (mSelectState) {
            case 1:
                mCarMakeCode = mCarBrands.get(position).getMakeCode();
                mCarMakeName = mCarBrands.get(position).getMakeName();
                getCarSeriesList();
                break;
            case 2:
                mCarSeriesCode = mCarSeries.get(position).getDataNo();
                mCarSeriesName = mCarSeries.get(position).getDataName();
                mCarSeriesNameShow = mCarSeries.get(position).getTemp();
                getCarYearsList();
                break;
            case 3:
                mCarYearCode = mCarYears.get(position).getDataNo();
                getCarModelList();
                break;
            case 4:
                Intent intent = new Intent();
                // Each part of the choice is packed as a Dictionary extra for the caller to read
                // in its result handler.
                intent.putExtra("carBrand", new Dictionary(mCarMakeCode, mCarMakeName));
                intent.putExtra("carSeries", new Dictionary(mCarSeriesCode, mCarSeriesName, mCarSeriesNameShow));
                intent.putExtra("carYear", new Dictionary(mCarYearCode, mCarYearCode));
                CarBrand carInfo = mCarModes.get(position);
                intent.putExtra("carInfo", new Dictionary(carInfo.getModelCode(), carInfo.getModelName(), carInfo.getNewPrice(), carInfo.getEngineSize(), carInfo.getSeatCapacity()));
                // RESULT_OK with these extras is set only at the model step; closing earlier
                // finishes without it.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
