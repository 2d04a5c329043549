/*
 * Shows, edits and saves the address list of one customer role in an application: two fixed
 * addresses (index 0 with house type and index 1) plus any number of extra address rows. init
 * reads the fragment arguments, sets up edit or read-only mode and calls getCustInfoJbxx, which
 * loads addresses from the server into mList and fills the screen through getAppAddressListTitle
 * and showData. mList and viewList are kept index-aligned: slots 0 and 1 of viewList hold
 * placeholder Views for the fixed sections, and slots from 2 hold the inflated extra rows. Saving
 * runs checkData, then preAddressData copies the widget text into mList, and saveAddressInfo posts
 * the whole list.
 */
package com.evtanor.car.fragment.reportorder.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.activity.reportorder.ReportCustomerContactActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.CustomerBean;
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
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.AreaPickDialog;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.DictionaryDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述 ：报件-个人信息-地址信息
 */
public class ReportCustomerAddressInfoFragment extends BaseFragment {

    /**
     * Bound view fields for the two fixed address sections and the container for extra rows;
     * setNodeOck and checkData read them directly, so they must be bound before init runs.
     */
    public TextView tvThjdz;
    public LinearLayout llJtdzSfcs;
    public TextView tvJtdzSfcs;
    public LinearLayout llJtdzXxdz;
    public EditText etJtdzXxdz;
    public LinearLayout llJtdzYzbm;
    public EditText etJtdzYzbm;
    public LinearLayout llJtdzSwyjdz;
    public Switch swJtdzSwyjdz;
    public LinearLayout llJtdzJzzk;
    public TextView tvJtdzJzzk;
    public LinearLayout llGsdzSfcs;
    public TextView tvGsdzSfcs;
    public LinearLayout llGsdzXxdz;
    public EditText etGsdzXxdz;
    public LinearLayout llGsdzSwyjdz;
    public Switch swGsdzSwyjdz;
    public LinearLayout llAddLayout;
    public LinearLayout llDwdzYzbm;
    public EditText etDwdzYzbm;
    public TextView tvAddressSave;

    public String mBusinessType;
    /**
     * Address beans edited by this screen; index 0 and 1 are the fixed addresses and every later
     * index matches the same index in viewList.
     */
    public List<CustomerBean.AddressListBean> mList = new ArrayList<>();
    /**
     * Customer role taken from the arguments (default 1); it is sent as custRole with a leading
     * "0", selects which state flag is read and set, and only role 1 changes the save button text.
     */
    public int type;
    /**
     * Views parallel to mList; entries 0 and 1 are empty placeholder Views so that an extra row's
     * index here equals its index in mList.
     */
    public List<View> viewList;
    /**
     * Row index remembered before opening CityAreaActivity, so onActivityResult knows which row
     * the returned province and city belong to.
     */
    public int selectSfcsPosition;
    public DictionaryBean dictionaryBean;
    public boolean canEdit = true;//能否编辑  true 可编辑，false 不可编辑
    /**
     * Set at the end of init; onCreate uses it to reload the list only after init has run once.
     */
    public boolean isInitFinish = false;
    /**
     * Read only for role 1; for other roles it stays null, so saveAddressInfo treats them as "not
     * 1" and opens the contact screen after saving.
     */
    public String nextStatus;

    public ReportCustomerAddressInfoFragment() {
    }

    /**
     * Packs the arguments under the keys "type", "BusinessTypeStatus" and "dictionaryBean", which
     * init reads back; changing a key here requires the same change there.
     */
    public static ReportCustomerAddressInfoFragment newInstance(String businessType, int type, DictionaryBean dictionaryBean) {
        ReportCustomerAddressInfoFragment fragment = new ReportCustomerAddressInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("BusinessTypeStatus", businessType);
        bundle.putSerializable("dictionaryBean", dictionaryBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_report_customer_address_info;
    }

    @Override
    public void init() {
        // Assumes arguments were set through newInstance; a missing dictionaryBean would fail at
        // the next dictionary access.
        Bundle bundle = getArguments();
        type = bundle.getInt("type", 1);
        mBusinessType = bundle.getString("BusinessTypeStatus");
        dictionaryBean = (DictionaryBean) bundle.getSerializable("dictionaryBean");


        List<Dictionary> addressType = dictionaryBean.getAddressType();

        // Marks the address-type entries with value "1", "2" or "3" with a disable state on the
        // shared dictionaryBean, the same list later handed to the address-type DictionaryDialog
        // in addAddressView.
        for (int i = 0; i < addressType.size(); i++) {
            if ("1".equals(addressType.get(i).getValue())|| "2".equals(addressType.get(i).getValue())
                    || "3".equals(addressType.get(i).getValue())) {
                dictionaryBean.getAddressType().get(i).setDisableState(true);
            }
        }


        // "select" means view-only: widgets are locked and canEdit is cleared, which also hides
        // delete icons and blocks pickers in extra rows; any other value is replaced by "" and
        // later passed on to the contact screen.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
            canEdit = false;
        } else {
            mBusinessType = "";
            canEdit = true;
        }

        viewList = new ArrayList<>();

        // The two switches are kept opposite: turning one off turns the other on, and the nested
        // callback stops because setChecked fires a listener only on an actual change, so exactly
        // one default mailing address stays selected.
        swJtdzSwyjdz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                swGsdzSwyjdz.setChecked(!isChecked);
            }
        });
        swGsdzSwyjdz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                swJtdzSwyjdz.setChecked(!isChecked);
            }
        });

        // For role 1, a next-step flag of "1" labels the button as save; any other value labels it
        // as next step, matching saveAddressInfo, which opens the contact screen only when the
        // flag is not "1".
        if (type==1) {
            nextStatus = AppGlobalVariable.applyStateBean.getJjlxrFlag();
            if ("1".equals(nextStatus)) {
                tvAddressSave.setText(getResources().getString(R.string.ruimin_save));
            }else {
                tvAddressSave.setText(getResources().getString(R.string.ruimin_next_step));
            }
        }


        isInitFinish = true;
        getCustInfoJbxx();

    }

    /**
     * 初始化编辑数据
     */
    public final void getCustInfoJbxx() {
        // Example: with type 2 the request carries custRole "02"; application number and customer
        // base id come from saved user data.
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", UserSaveDataGlobal.getSqbh()); //申请编号
        request.putStr("id", UserSaveDataGlobal.getCustBaseId()); //客户基础表ID
        request.putStr("custRole", "0" + type);
        request.putStr("bussinessType", AppGlobalVariable.applyStateBean.getBusinessType());

        CommModel.postDataByJson(getActivity(), "apply/address/getAddressList", request, new RetrofitClient.ResponseCallBack<BaseListResponse<CustomerBean.AddressListBean>>() {
            @Override
            public void onSuccess(BaseListResponse<CustomerBean.AddressListBean> info) {
                // "0000" is the success code; any other code only shows the server message and
                // leaves the current list and views as they were.
                if ("0000".equals(info.code)) {

                    // All three collections are reset together so mList, viewList and the
                    // extra-row container start aligned before the new data is added.
                    viewList.clear();
                    mList.clear();
                    llAddLayout.removeAllViews();

                    List<CustomerBean.AddressListBean> data = info.data;
                    if (data != null && data.size()>0) {
                        // mList now refers to the server's list object, so later edits change that
                        // list in place.
                        mList = info.data;
                        String flag = type==1 ? AppGlobalVariable.applyStateBean.getMainManAddressState()  //主借款人
                                : type==2 ? AppGlobalVariable.applyStateBean.getWereBorrowedAddressState()  //被借款人
                                : AppGlobalVariable.applyStateBean.getGuarantorAddressState();  //担保人
                        boolean isHint = (!"1".equals(flag) && mList.size()<=0); // 需要提交的状态再填充
                        if (isHint) {
                            // 选中家庭地址
                            mList.add(new CustomerBean.AddressListBean("2", true));
                            // 默认房屋类型 01
                            mList.get(0).setHouseType("01");
                            tvJtdzJzzk.setText(ComUtil.getDicTitleByVal(dictionaryBean.getHouseType(), "01"));
                            swJtdzSwyjdz.setChecked(true);
                            // 单位地址
                            mList.add(new CustomerBean.AddressListBean("3"));
                            viewList.add(new View(getActivity()));
                            viewList.add(new View(getActivity()));
                        } else {
                            // 排除户籍地址
                            getAppAddressListTitle();
                        }

                    } else {
                        // 家庭地址
                        mList.add(new CustomerBean.AddressListBean("2", true));
                        swJtdzSwyjdz.setChecked(true);
                        mList.get(0).setHouseType("01");
                        tvJtdzJzzk.setText(ComUtil.getDicTitleByVal(dictionaryBean.getHouseType(), "01"));
                        // 单位地址
                        mList.add(new CustomerBean.AddressListBean("3"));
                        viewList.add(new View(getActivity()));
                        viewList.add(new View(getActivity()));
                    }
                } else {
                    showToast(info.msg);
                }

            }
        });
    }

    /**
     * 回显数据
     */
    public final void getAppAddressListTitle() {
        // Drops the entry whose isMain is "1" before display, so the remaining first two entries
        // become the fixed addresses at index 0 and 1.
        List<GetAppAddressTitleBean> addressList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            removeUselessAddress();
            addressList.add(new GetAppAddressTitleBean(mList.get(0).getProvince(), mList.get(0).getCity()));
            addressList.add(new GetAppAddressTitleBean(mList.get(1).getProvince(), mList.get(1).getCity()));
            if (mList.size() > 2) {
                for (int i = 2; i < mList.size(); i++) {
                    addressList.add(new GetAppAddressTitleBean(mList.get(i).getProvince(), mList.get(i).getCity()));
                }
            }
        }

        // Display names are written to the screen because true is passed as the data flag.
        showData(true, new ArrayList<GetAppAddressTitleBean>());
    }

    /**
     * 移除第一条户籍地址数据
     **/
    public final List<CustomerBean.AddressListBean> removeUselessAddress() {
        for (int i = 0; i < mList.size(); i++) {
            if (!TextUtil.isEmpty(mList.get(i).getIsMain()) && "1".equals(mList.get(i).getIsMain())) {
                mList.remove(i);
                break;
            }
        }
        return mList;
    }

    /**
     * 显示数据
     */
    public final void showData(boolean data, List<GetAppAddressTitleBean> object) {
        // An empty or null list leaves every view untouched and adds no placeholders to viewList.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        if (mList != null && mList.size() > 0) {
            CustomerBean.AddressListBean bean = mList.get(0);
            tvJtdzJzzk.setText(ComUtil.getDicTitleByVal(dictionaryBean.getHouseType(), bean.getHouseType()));
            if (data) {
                tvJtdzSfcs.setText(bean.getDetailAddressName());
            }
            etJtdzXxdz.setText(bean.getDetailAddress());
            etJtdzYzbm.setText(bean.getPostalCode());
            // Setting the first switch triggers the mutual listener, so the second switch is set
            // again on the next line from its own bean.
            swJtdzSwyjdz.setChecked(bean.getIsDefault());

            CustomerBean.AddressListBean beanOne = mList.get(1);
            if (data) {
                tvGsdzSfcs.setText(beanOne.getDetailAddressName());
            }
            etGsdzXxdz.setText(beanOne.getDetailAddress());
            etDwdzYzbm.setText(beanOne.getPostalCode());
            swGsdzSwyjdz.setChecked(beanOne.getIsDefault());

            // These two placeholders occupy viewList slots 0 and 1, so each extra row added below
            // lands at the same index as its bean.
            viewList.add(new View(getContext()));
            viewList.add(new View(getContext()));
            if (mList.size() > 2) {
                for (int i = 2; i < mList.size(); i++) {
                    addAddressView(i, mList.get(i), data, object);
                }
            }
        }
    }

    /**
     * Shared click handler for the fixed sections; it does nothing in view-only mode and ignores
     * fast repeated taps.
     */
    public void onViewClicked(View view) {
        if ("select".equals(mBusinessType)) {
            return;
        }
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_renter_address_info_save) {
            saveAddressInfo();
        } else if (id == R.id.tv_report_custom_address_thjdz) {//添加户籍地址信息
            synchRegAddress();
        } else if (id == R.id.ll_report_custom_address_jtdz_sfcs) {//家庭地址省份城市
            // The current codes of the first address are joined with "/" as the preset selection
            // for the picker, for example province/city/county/street.
            String info = mList.get(0).getProvince()+"/"+mList.get(0).getCity()+"/"+mList.get(0).getCounty()+"/"+mList.get(0).getStreet();
            // Level 3 is requested for the first address and level 2 for the second; in both
            // callbacks a missing county or town clears the stored code to "" instead of keeping
            // the old one.
            new AreaPickDialog(getActivity(), "选择地址", info, 3, new InterfaceManager.ReturnAreaListener() {
                @Override
                public void returnAreaData(Dictionary province, Dictionary city, Dictionary county, Dictionary town) {
                    mList.get(0).setProvince(province.getDataNo());
                    mList.get(0).setCity(city.getDataNo());
                    // The displayed text is built from names, not codes, for example two names and
                    // a county name give "A/B/C", and it is also stored as the bean's display
                    // name.
                    String info = province.getDataName() + "/" + city.getDataName();
                    // 区/县
                    if (county != null) {
                        info += "/" + county.getDataName();
                        mList.get(0).setCounty(county.getDataNo());
                    } else {
                        mList.get(0).setCounty("");
                    }
                    // 街道/镇
                    if (town != null) {
                        info += "/" + town.getDataName();
                        mList.get(0).setStreet(town.getDataNo());
                        mList.get(0).setDetailAddressNameFour(town.getDataNo());
                    } else {
                        mList.get(0).setStreet("");
                        mList.get(0).setDetailAddressNameFour("");
                    }
                    tvJtdzSfcs.setText(info);
                    mList.get(0).setDetailAddressName(info);
                    // The selected city's temp value overwrites the postal code field of this
                    // address.
                    etJtdzYzbm.setText(city.getTemp());
                }
            }).show();
        } else if (id == R.id.ll_report_address_jtdz_jzzk) {//家庭地址居住状况
            new DictionaryDialog(getActivity(), "居住状况", tvJtdzJzzk.getText().toString(), 2, dictionaryBean.getHouseType(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvJtdzJzzk.setText(dictionary.getDataName());
                    // The bean stores the dictionary code while the text view shows the name;
                    // checkData reads the text view and preAddressData does not touch the house
                    // type.
                    mList.get(0).setHouseType(dictionary.getDataNo());
                }
            }).show();
        } else if (id == R.id.ll_report_custom_address_gsdz_sfcs) {//单位地址省份城市
            String infos = mList.get(1).getProvince()+"/"+mList.get(1).getCity()+"/"+mList.get(1).getCounty()+"/"+mList.get(1).getStreet();
            new AreaPickDialog(getActivity(), "选择地址", infos, 2, new InterfaceManager.ReturnAreaListener() {
                @Override
                public void returnAreaData(Dictionary province, Dictionary city, Dictionary county, Dictionary town) {
                    mList.get(1).setProvince(province.getDataNo());
                    mList.get(1).setCity(city.getDataNo());
                    String info = province.getDataName() + "/" + city.getDataName();
                    // 区/县
                    if (county != null) {
                        info += "/" + county.getDataName();
                        mList.get(1).setCounty(county.getDataNo());
                    } else {
                        mList.get(1).setCounty("");
                    }
                    // 街道/镇
                    if (town != null) {
                        info += "/" + town.getDataName();
                        mList.get(1).setStreet(town.getDataNo());
                        mList.get(1).setDetailAddressNameFour(town.getDataNo());
                    } else {
                        mList.get(1).setStreet("");
                        mList.get(1).setDetailAddressNameFour("");
                    }
                    tvGsdzSfcs.setText(info);
                    mList.get(1).setDetailAddressName(info);
                    etDwdzYzbm.setText(city.getTemp());
                }
            }).show();
        }
    }

    /**
     * 添加地址
     */
    public final void addAddressView(final int position, CustomerBean.AddressListBean addressListBean, boolean flag, List<GetAppAddressTitleBean> list) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.ruimin_include_report_custom_address_add_layout, null);

        //地址类型
        final LinearLayout llDzlx = view.findViewById(R.id.ll_report_custom_address_add_dzlx);
        final TextView tvDzlx = view.findViewById(R.id.tv_report_custom_address_add_dzlx);
        tvDzlx.setText(ComUtil.getDicTitleByVal(dictionaryBean.getAddressType(), addressListBean.getAddressType()));
        // The type picker writes straight into this bean, so a type change is kept even without
        // preAddressData.
        final CustomerBean.AddressListBean finalAddressListBean = addressListBean;
        llDzlx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canEdit) {
                    new DictionaryDialog(getActivity(), "地址类型", tvDzlx.getText().toString(), 2, dictionaryBean.getAddressType(), new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {
                            tvDzlx.setText(dictionary.getDataName());
                            finalAddressListBean.setAddressType(dictionary.getDataNo());
                        }
                    }).show();
                }
            }
        });

        //省份城市
        LinearLayout llSfcs = view.findViewById(R.id.ll_report_custom_address_add_sfcs);
        TextView tvSfcs = view.findViewById(R.id.tv_report_custom_address_add_sfcs);
        if (flag) {
            tvSfcs.setText(addressListBean.getDetailAddressName());
        }
        // The listener captures the position at creation time; after a deletion refreshNumber
        // replaces it with the new index.
        llSfcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canEdit) {
                    selectSfcsPosition = position;
                    CityAreaActivity.toCityAreaActivity(ReportCustomerAddressInfoFragment.this, 11115, 1);

                }
            }
        });

        EditText editText = view.findViewById(R.id.et_report_custom_address_add_xxdz);
        editText.setText(addressListBean.getDetailAddress());
        // The detail address typed here is not saved to the bean until preAddressData copies it
        // before saving.
        editText.setEnabled(canEdit);

        ImageView ivDelete = view.findViewById(R.id.iv_report_custom_address_delete);
        // In view-only mode the delete icon is hidden, which is the only guard against deleting
        // rows there.
        ivDelete.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(position);
            }
        });

        llAddLayout.addView(view);
        viewList.add(view);
    }

    /**
     * 删除
     */
    public final void delete(final int position) {
        View.OnClickListener leftListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        View.OnClickListener rightListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delAddressInfo(position);
            }
        };
        CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
        dialog.setContent(getString(R.string.ruimin_confirm_delete));
        dialog.setButton(leftListener, rightListener);

        dialog.build();

        dialog.show();
    }

    /**
     * 删除地址
     */
    public final void delAddressInfo(final int position) {
        // An address without a server id was only added on this screen, so it is removed locally
        // without a request.
        if (StringUtil.isBlank(mList.get(position).getId())) {
            showToast("删除成功");
            mList.remove(position);
            llAddLayout.removeView(viewList.get(position));
            // The bean and its row are removed at the same index so both lists stay aligned;
            // refreshNumber then renumbers the later rows.
            viewList.remove(viewList.get(position));
            refreshNumber();
            return;
        }
        // The whole bean is sent as the request body, and the local entry is removed only after
        // the server answers "0000".
        BaseRequest request = new BaseRequest(mList.get(position));
        CommModel.getDataByJson(getActivity(), "apply/cust/deleteAddressInfo", request, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> info) {
                if ("0000".equals(info.code)) {
                    showToast("删除成功");
                    mList.remove(position);
                    llAddLayout.removeView(viewList.get(position));
                    viewList.remove(viewList.get(position));
                    refreshNumber();
                } else {
                    showToast(info.msg);
                }
            }
        });
    }

    /**
     * After a removal the later rows move down one index, but their listeners still hold the old
     * index; this rebinds delete and province/city clicks from index 2 onward. Example: deleting
     * row 2 of rows 2 to 4 makes old row 3 the new row 2, and its listeners now use 2.
     */
    public final void refreshNumber() {
        for (int i = 2; i < viewList.size(); i++) {
            final int index = i;

            ImageView imageView = viewList.get(i).findViewById(R.id.iv_report_custom_address_delete);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delete(index);
                }
            });

            LinearLayout linearLayout = viewList.get(i).findViewById(R.id.ll_report_custom_address_add_sfcs);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (canEdit) {
                        selectSfcsPosition = index;
                        CityAreaActivity.toCityAreaActivity(ReportCustomerAddressInfoFragment.this, 11115, 1);
                    }
                }
            });
        }
    }

    /**
     * 打开省份城市选择回调
     **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or empty results are ignored, so the row keeps its previous province and city.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (null == data) {
            return;
        }
        // 11115 is the request code passed to CityAreaActivity by the extra rows; the result is
        // applied to the row stored in selectSfcsPosition.
        if (requestCode == 11115) {
            Dictionary province = (Dictionary) data.getSerializableExtra("province");
            Dictionary city = (Dictionary) data.getSerializableExtra("city");
            TextView tvSfcs = viewList.get(selectSfcsPosition).findViewById(R.id.tv_report_custom_address_add_sfcs);
            tvSfcs.setText(province.getDataName() + "/" + city.getDataName());
            mList.get(selectSfcsPosition).setProvince(province.getDataNo());
            mList.get(selectSfcsPosition).setCity(city.getDataNo());
        }
    }

    /**
     * 赋值组装数据
     **/
    public final void preAddressData() {
        // Copies widget text into the two fixed beans and stamps them with the application number;
        // this must run after checkData and before the list is serialized.
        mList.get(0).setApplyNo(UserSaveDataGlobal.getSqbh());
        mList.get(0).setDetailAddress(etJtdzXxdz.getText().toString());
        mList.get(0).setPostalCode(etJtdzYzbm.getText().toString());

        mList.get(1).setApplyNo(UserSaveDataGlobal.getSqbh());
        mList.get(1).setDetailAddress(etGsdzXxdz.getText().toString());
        mList.get(1).setPostalCode(etDwdzYzbm.getText().toString());

        // Exactly one fixed address is flagged as default, following the first switch; because the
        // switches are kept opposite this matches the second switch too.
        if (swJtdzSwyjdz.isChecked()) {
            mList.get(0).setIsDefault(true);
            mList.get(1).setIsDefault(false);
        } else {
            mList.get(0).setIsDefault(false);
            mList.get(1).setIsDefault(true);
        }
        // Extra rows take their detail address from the EditText in viewList at the same index,
        // trimmed; the house type and the codes were already set by the pickers.
        if (mList.size() > 2) {
            for (int i = 2; i < mList.size(); i++) {
                EditText editText = viewList.get(i).findViewById(R.id.et_report_custom_address_add_xxdz);
                String text = editText.getText().toString().trim();
                mList.get(i).setDetailAddress(text);
            }
        }
    }

    /**
     * 保存数据
     **/
    public final void saveAddressInfo() {
        // Validation runs on the widgets first, so nothing is copied into mList or sent if any
        // field fails.
        if (!checkData()) {
            return;
        }
        preAddressData();

        BaseRequest request = new BaseRequest();
        request.putStr("id", UserSaveDataGlobal.getCustBaseId()); //客户基础表ID
        request.putStr("applyNo", UserSaveDataGlobal.getSqbh());
        request.putStr("custRole", "0" + type);
        // The whole mList, including entries added or edited on this screen, is sent as one JSON
        // array.
        request.putJsonArray("addressDetailsList", JsonUtil.toJsonArr(mList));

        CommModel.getDataByJson(getActivity(), "apply/address/saveAddressInfo", request, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> info) {
                if ("0000".equals(info.code)) {
                    showToast(getString(R.string.ruimin_save_success));
                    // On success the address state flag of the matching role is set to "1", which
                    // is the value getCustInfoJbxx reads for that role on later loads.
                    if (type == 1) {
                        AppGlobalVariable.applyStateBean.setMainManAddressState("1");  //主借款人
                    } else if (type == 2) {
                        AppGlobalVariable.applyStateBean.setWereBorrowedAddressState("1");  //被借款人
                    } else {
                        AppGlobalVariable.applyStateBean.setGuarantorAddressState("1");  //担保人
                    }
                    if (!"1".equals(nextStatus)) {
                        ReportCustomerContactActivity.toActivity(getActivity(), mBusinessType);
                    }

                    // The host activity is closed in both cases; when the contact screen is opened
                    // it is started before this activity finishes.
                    getActivity().finish();
                } else {
                    showToast(info.msg);
                }

            }
        });
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with its own message; a false
     * result from ViewUtils.isNullCharTV is treated as empty.
     */
    public final boolean checkData() {
        if (!ViewUtils.isNullCharTV(tvJtdzSfcs)) {
            showToast("居住地址-省份城市不能为空");
            return false;
        } else if (!ViewUtils.isNullCharTV(etJtdzXxdz)) {
            showToast("居住地址-详细地址不能为空");
            return false;
        } else if (6>etJtdzXxdz.getText().toString().length()) {
            showToast("居住地址-详细地址至少6位");
            return false;
        } else if (!ViewUtils.isNullCharTV(etJtdzYzbm)) {
            showToast("居住地址-邮政编码不能为空");
            return false;
        } else if (6 != etJtdzYzbm.getText().toString().length()) {
            showToast("居住地址-邮政编码应等于6位");
            return false;
        } else if (!ViewUtils.isNullCharTV(tvGsdzSfcs)) {
            showToast("单位地址-省份城市不能为空");
            return false;
        } else if (!ViewUtils.isNullCharTV(etGsdzXxdz)) {
            showToast("单位地址-详细地址不能为空");
            return false;
        } else if (6>etGsdzXxdz.getText().toString().length()) {
            showToast("单位地址-详细地址至少6位");
            return false;
        } else if (!ViewUtils.isNullCharTV(etDwdzYzbm)) {
            showToast("单位地址-邮政编码不能为空");
            return false;
        } else if (6 != etDwdzYzbm.getText().toString().length()) {
            showToast("单位地址-邮政编码应等于6位");
            return false;
        } else if (!swJtdzSwyjdz.isChecked() && !swGsdzSwyjdz.isChecked()) {
            showToast("地址信息里请选择一个默认邮寄地址");
            return false;
        }

        // Extra rows are checked from viewList index 2, and the message counts from 1, so the row
        // at index 2 is reported as the 3rd address.
        if (viewList.size() > 2) {
            for (int i = 2; i < viewList.size(); i++) {
                View view = viewList.get(i);

                if (!ViewUtils.isNullCharTV((TextView) view.findViewById(R.id.tv_report_custom_address_add_dzlx))) {
                    showToast("第" + (i + 1) + "个地址类型不能为空");
                    return false;
                }
                if (!ViewUtils.isNullCharTV((TextView) view.findViewById(R.id.tv_report_custom_address_add_sfcs))) {
                    showToast("第" + (i + 1) + "个省份城市不能为空");
                    return false;
                }
                if (!ViewUtils.isNullCharTV((EditText) view.findViewById(R.id.et_report_custom_address_add_xxdz))) {
                    showToast("第" + (i + 1) + "个详细地址不能为空");
                    return false;
                } else if (6>((EditText)view.findViewById(R.id.et_report_custom_address_add_xxdz)).getText().toString().length()) {
                    showToast("第" + (i + 1) + "个详细地址至少6位");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 同步户籍地址
     **/
    public final void synchRegAddress() {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", UserSaveDataGlobal.getSqbh()); //申请编号
        request.putStr("custRole", "0" + type);
        request.putStr("bussinessType", AppGlobalVariable.applyStateBean.getBusinessType());

        CommModel.postDataByJson(getActivity(), "apply/cust/getCustomerByCustRole", request, new RetrofitClient.ResponseCallBack<BaseResponse<CustomerBean>>() {
            @Override
            public void onSuccess(BaseResponse<CustomerBean> info) {
                if ("0000".equals(info.code)) {
                    if (null != info.data) {
                        CustomerBean customerBean = info.data;
                        tvJtdzSfcs.setText(customerBean.getPersonalInfo().getDetailAddressName());
                        etJtdzXxdz.setText(customerBean.getPersonalInfo().getDetailAddress());
                        etJtdzYzbm.setText(customerBean.getPersonalInfo().getPostCode());

                        // 户籍地址
                        List<String> permanentAdreess = customerBean.getPersonalInfo().getPermanentAdreess();
                        // The returned list is read in order: 0 province, 1 city, then county and
                        // street only when present; for example a 2-item list sets only province
                        // and city and leaves the county and street codes as they were.
                        if (permanentAdreess != null) {
                            mList.get(0).setProvince(permanentAdreess.get(0));
                            mList.get(0).setCity(permanentAdreess.get(1));
                            if (permanentAdreess.size()>2) {
                                mList.get(0).setCounty(permanentAdreess.get(2));
                            }
                            if (permanentAdreess.size()>3) {
                                mList.get(0).setStreet(permanentAdreess.get(3));
                            }
                        }
                    }

                } else {
                    showToast(info.msg);
                }
            }
        });
    }

    /**
     * 查看状态下将页面置为不可编辑
     */
    public final void setNodeOck() {
        etJtdzXxdz.setEnabled(false);
        etJtdzYzbm.setEnabled(false);
        etGsdzXxdz.setEnabled(false);
        swJtdzSwyjdz.setEnabled(false);
        swGsdzSwyjdz.setEnabled(false);
        etDwdzYzbm.setEnabled(false);
        tvAddressSave.setVisibility(View.GONE);

        llJtdzSfcs.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llJtdzXxdz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llJtdzYzbm.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llJtdzSwyjdz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llGsdzSfcs.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llGsdzXxdz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llDwdzYzbm.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llGsdzSwyjdz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));

    }

    /**
     * On first creation isInitFinish is still false, so the list is loaded by init; the reload
     * here happens only when init has already run on this instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isInitFinish) {
            getCustInfoJbxx();
        }
    }
}
