/*
 * Bottom-sheet picker for a cascading address, chosen level by level from province down to city,
 * area and street, with the depth set by type. Each level is fetched from
 * config/address/getAddressList with the parent's code. On success the list fills its
 * AreaPickerView, the first entry is selected, or the one matching the preset path in con, and the
 * next level is requested, so loading runs province, city, area, street as a chain of callbacks.
 * Picking an entry restarts the chain below it. Confirm stays disabled while a chain runs and is
 * enabled by the response of the deepest level for the type, or by an empty area list; it then
 * gives the four selections to the listener.
 */
package com.evtanor.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.ProvinceCity;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能介绍 : 省市区街道三级/四级联动地址选择弹出框
 */

public class AreaPickDialog extends Dialog {
    public View view;
    /**
     * 标题
     */
    public String title;
    /**
     * Preset path of dataNo codes separated by "/" (province/city/area/street), used to preselect
     * entries; if blank, each level starts at its first entry.
     */
    public String con;
    public Context mContext;
    public TextView tvCancel, tvConfirm, tvTitle;

    /**
     * 类型(1:省市;2:省市区;3:省市区街道)
     */
    public int type;

    // 省市区数据
    public AreaPickerView pvProvince, pvCity, pvArea, pvStreet;
    /**
     * Entries shown by the matching picker; each fetch callback clears and refills its list in
     * place, and the onSelect handlers index into it, so the list order must match the picker's.
     */
    public ArrayList<Dictionary> mProvinces, mCities, mAreas, mStreets;
    /**
     * Current selection per level and exactly what confirm returns; null when that level's list
     * came back empty or was cleared. Area and street are never fetched for type 1, so those two
     * are not set by the chain.
     */
    public Dictionary provinceDict, cityDict, areaDict, streetDict;
    /**
     * con split on "/"; indexes 0 to 3 are matched against the province, city, area and street
     * dataNo. It is never reset, so the preset codes are tried again each time a level reloads.
     */
    public String[] addressArray;

    /**
     * When 1, each request also carries businessType and the saved user name; the short
     * constructor passes 0, so only the long form turns this on.
     */
    public int function;
    public String businessType;
    public InterfaceManager.ReturnAreaListener listener;

    public AreaPickDialog(Context context, String title, String con, int type, InterfaceManager.ReturnAreaListener listener) {
        this(context, title, con, type, "", 0, listener);
    }

    public AreaPickDialog(Context context, String title, String con, int type, String businessType, int function, InterfaceManager.ReturnAreaListener listener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.con = con;
        this.type = type;
        this.businessType = businessType;
        this.function = function;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Runs from onCreate, so the views exist before any fetch callback uses them.
     */
    public final void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_dialog_area_list, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A View keeps a single click listener, so the listener set further down replaces this one
        // and is the one that runs.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        pvProvince = view.findViewById(R.id.pv_province);
        pvCity = view.findViewById(R.id.pv_city);
        pvArea = view.findViewById(R.id.pv_area);
        pvStreet = view.findViewById(R.id.pv_street);
        // The area picker is shown for types 2 and 3 and the street picker only for type 3; type 1
        // leaves the layout's visibility as it is.
        if (type == 2) {
            pvArea.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            pvArea.setVisibility(View.VISIBLE);
            pvStreet.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(title);
        mProvinces = new ArrayList<>();
        mCities = new ArrayList<>();
        mAreas = new ArrayList<>();
        mStreets = new ArrayList<>();
        // Example: con "p1/c1/a1" gives addressArray {"p1","c1","a1"}, so the province, city and
        // area with those dataNo values are preselected and the street falls back to its first
        // entry.
        if (!StringUtil.isBlank(con)) {
            addressArray = con.split("/");
        }
        // Stays disabled until the chain started by getProvinceList reaches the deepest level, so
        // a half-loaded selection cannot be confirmed.
        tvConfirm.setEnabled(false);

        getProvinceList();
        // Picking a province disables confirm and reloads cities, which in turn reload areas and
        // streets as far as type reaches.
        pvProvince.setOnSelectListener(new AreaPickerView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                provinceDict = mProvinces.get(index);
                tvConfirm.setEnabled(false);
                getCityList(provinceDict.getDataNo());
            }
        });
        pvCity.setOnSelectListener(new AreaPickerView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                cityDict = mCities.get(index);
                // For type 1 the city is the last level, so confirm is left as it is and nothing
                // more is fetched.
                if (type == 2 || type == 3) {
                    tvConfirm.setEnabled(false);
                    getAreaList(cityDict.getDataNo());
                }
            }
        });
        pvArea.setOnSelectListener(new AreaPickerView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                areaDict = mAreas.get(index);
                if (type == 3) {
                    tvConfirm.setEnabled(false);
                    getStreetList(areaDict.getDataNo());
                }
            }
        });
        // Street is the last level, so selecting one only updates streetDict.
        pvStreet.setOnSelectListener(new AreaPickerView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                streetDict = mStreets.get(index);
            }
        });
        // Passes the current selections, including nulls for levels that were not loaded or came
        // back empty, and then closes the dialog.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.returnAreaData(provinceDict, cityDict, areaDict, streetDict);
                dismiss();
            }
        });

        // Full-width bottom sheet with wrap-content height, a slide animation style and a
        // transparent background; touching outside does not dismiss it.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.ruimin_cTransparent);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * 省份数据
     */
    public final void getProvinceList() {
        // Level 1 with upperCode "1" requests the top level; types 2 and 3 add type=4 to the
        // request at every level.
        Map<String, String> map = new HashMap<>();
        map.put("level", "1");
        map.put("upperCode", "1");
        if (type == 2 || type == 3) {
            map.put("type", "4");
        }
        BaseRequest requestParam = new BaseRequest((Object) map);
        if (1 == function) {
            requestParam.putStr("businessType", businessType);
            requestParam.putStr("username", UserSaveDataGlobal.getUserName());
        }
        LogUtil.d("requestParam=" + requestParam.toString());
        CommModel.getDataByJson(mContext, "config/address/getAddressList", requestParam, new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {
            @Override
            public void onSuccess(BaseListResponse<ProvinceCity> response) {
                List<ProvinceCity> data = response.data;
                mProvinces.clear();
                // Provinces are stored with the last field fixed to "true", while lower levels use
                // the server's isIsParent flag.
                for (ProvinceCity provinceCity : data) {
                    mProvinces.add(new Dictionary(provinceCity.getValue(), provinceCity.getLabel(), provinceCity.getPostCode(), "true"));
                }
                pvProvince.setData(mProvinces);
                // Defaults to the first province, then switches to the one whose dataNo equals
                // addressArray[0]; if several matched, the last one would win.
                if (data.size() > 0) {
                    pvProvince.setSelected(0);
                    provinceDict = mProvinces.get(0);
                    String dataNo = mProvinces.get(0).getDataNo();
                    if (addressArray != null && addressArray.length > 0) {
                        for (Dictionary dictionary : mProvinces) {
                            if (addressArray[0].equals(dictionary.getDataNo())) {
                                pvProvince.setSelected(mProvinces.indexOf(dictionary));
                                provinceDict = dictionary;
                                dataNo = dictionary.getDataNo();
                            }
                        }
                    }
                    // Continues the chain with the chosen province's code; an empty province list
                    // stops here, and confirm stays disabled.
                    getCityList(dataNo);
                }
            }
        });
    }

    /**
     * 市级数据
     *
     * @param upperCode 上级代码
     */
    public final void getCityList(String upperCode) {
        Map<String, String> map = new HashMap<>();
        map.put("level", "2");
        map.put("upperCode", upperCode);
        if (type == 2 || type == 3) {
            map.put("type", "4");
        }
        BaseRequest requestParam = new BaseRequest((Object) map);
        if (1 == function) {
            requestParam.putStr("businessType", businessType);
            requestParam.putStr("username", UserSaveDataGlobal.getUserName());
        }
        CommModel.getDataByJson(mContext, "config/address/getAddressList", requestParam, new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {
            @Override
            public void onSuccess(BaseListResponse<ProvinceCity> response) {
                // For type 1 the city list is the last level, so its arrival enables confirm even
                // when it is empty.
                if (type == 1) {
                    tvConfirm.setEnabled(true);
                }
                List<ProvinceCity> data = response.data;
                mCities.clear();
                for (ProvinceCity cityList : data) {
                    mCities.add(new Dictionary(cityList.getValue(), cityList.getLabel(), cityList.getPostCode(), cityList.isIsParent() + ""));
                }
                pvCity.setData(mCities);
                // Reset before refilling, so an empty list leaves no city from the previous
                // province selected.
                cityDict = null;
                if (data.size() > 0) {
                    pvCity.setSelected(0);
                    cityDict = mCities.get(0);
                    String dataNo = mCities.get(0).getDataNo();
                    if (addressArray != null && addressArray.length > 1) {
                        for (Dictionary dictionary : mCities) {
                            if (addressArray[1].equals(dictionary.getDataNo())) {
                                pvCity.setSelected(mCities.indexOf(dictionary));
                                cityDict = dictionary;
                                dataNo = dictionary.getDataNo();
                            }
                        }
                    }
                    // Type 1 stops the chain here.
                    if (type == 2 || type == 3) {
                        getAreaList(dataNo);
                    }
                } else {
                    // No cities: the lower levels are emptied so their pickers and selections show
                    // no children of the previous city; confirm is not enabled here for types 2
                    // and 3.
                    areaDict = null;
                    streetDict = null;
                    mAreas.clear();
                    mStreets.clear();
                    pvArea.setData(mAreas);
                    pvStreet.setData(mStreets);
                }
            }
        });
    }

    /**
     * 区级数据
     *
     * @param upperCode 上级代码
     */
    public final void getAreaList(String upperCode) {
        Map<String, String> map = new HashMap<>();
        map.put("level", "3");
        map.put("upperCode", upperCode);
        if (type == 2 || type == 3) {
            map.put("type", "4");
        }
        BaseRequest requestParam = new BaseRequest((Object) map);
        if (1 == function) {
            requestParam.putStr("businessType", businessType);
            requestParam.putStr("username", UserSaveDataGlobal.getUserName());
        }
        CommModel.getDataByJson(mContext, "config/address/getAddressList", requestParam, new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {
            @Override
            public void onSuccess(BaseListResponse<ProvinceCity> response) {
                // For type 2 the area is the last level, so its arrival enables confirm.
                if (type == 2) {
                    tvConfirm.setEnabled(true);
                }
                List<ProvinceCity> data = response.data;
                mAreas.clear();
                for (ProvinceCity area : data) {
                    mAreas.add(new Dictionary(area.getValue(), area.getLabel(), area.getPostCode(), area.isIsParent() + ""));
                }
                pvArea.setData(mAreas);
                areaDict = null;
                if (data.size() > 0) {
                    pvArea.setSelected(0);
                    areaDict = mAreas.get(0);
                    String dataNo = mAreas.get(0).getDataNo();
                    if (addressArray != null && addressArray.length > 2) {
                        for (Dictionary dictionary : mAreas) {
                            if (addressArray[2].equals(dictionary.getDataNo())) {
                                pvArea.setSelected(mAreas.indexOf(dictionary));
                                areaDict = dictionary;
                                dataNo = dictionary.getDataNo();
                            }
                        }
                    }
                    // Only type 3 goes on to streets; the street response then enables confirm.
                    if (type == 3) {
                        getStreetList(dataNo);
                    }
                } else {
                    // With no areas there are no streets to load, so confirm is enabled for any
                    // type and the street list is emptied.
                    tvConfirm.setEnabled(true);
                    streetDict = null;
                    mStreets.clear();
                    pvStreet.setData(mStreets);
                }
            }
        });
    }

    /**
     * 街道数据
     *
     * @param upperCode 上级代码
     */
    public final void getStreetList(String upperCode) {
        Map<String, String> map = new HashMap<>();
        map.put("level", "4");
        map.put("upperCode", upperCode);
        if (type == 2 || type == 3) {
            map.put("type", "4");
        }
        BaseRequest requestParam = new BaseRequest((Object) map);
        if (1 == function) {
            requestParam.putStr("businessType", businessType);
            requestParam.putStr("username", UserSaveDataGlobal.getUserName());
        }
        CommModel.getDataByJson(mContext, "config/address/getAddressList", requestParam, new RetrofitClient.ResponseCallBack<BaseListResponse<ProvinceCity>>() {
            @Override
            public void onSuccess(BaseListResponse<ProvinceCity> response) {
                // Type 3 ends here, so confirm becomes available once streets arrive, even as an
                // empty list.
                if (type == 3) {
                    tvConfirm.setEnabled(true);
                }
                List<ProvinceCity> data = response.data;
                mStreets.clear();
                for (ProvinceCity street : data) {
                    mStreets.add(new Dictionary(street.getValue(), street.getLabel(), street.getPostCode(), street.isIsParent() + ""));
                }
                pvStreet.setData(mStreets);
                streetDict = null;
                if (data.size() > 0) {
                    pvStreet.setSelected(0);
                    streetDict = mStreets.get(0);
                    // Match against addressArray[3]; no further level is requested after streets.
                    if (addressArray != null && addressArray.length > 3) {
                        for (Dictionary dictionary : mStreets) {
                            if (addressArray[3].equals(dictionary.getDataNo())) {
                                pvStreet.setSelected(mStreets.indexOf(dictionary));
                                streetDict = dictionary;
                            }
                        }
                    }
                }
            }
        });
    }

}
