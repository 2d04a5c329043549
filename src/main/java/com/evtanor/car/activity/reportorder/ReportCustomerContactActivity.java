/*
 * Loads, shows, edits and saves the emergency contacts tied to the application number from
 * UserSaveDataGlobal.getSqbh(). init picks the mode from the launch extra, then getDicList gets
 * the relation dictionaries (from the global cache or the server) and chains to getContactInfo,
 * which fills list and calls showData, which inflates one row per bean through addView. list and
 * viewList are parallel: the view at index i edits the bean at index i, and each row's relation
 * layout carries its index as a tag. Saving runs checkData, then preData copies the fields into
 * the beans, then posts the list; deleting confirms, posts, removes both entries and renumbers.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ContactsInfoListBean;
import com.evtanor.car.entity.CustomerBean;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.ProvinceCity;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.DictionaryDialog;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 紧急联系人信息
 */
public class ReportCustomerContactActivity extends BaseActivity {

    /**
     * Source of the relation choices: addView and the relation dialog read
     * getImmediateFamilyRelation for row 0 and getCustRelation for every other row, so it must be
     * set before any row is built.
     */
    public DictionaryBean dictionaryBean;
    @BindView(R.id.ll_report_customer_contact_add)
    public LinearLayout llAddLayput;
    @BindView(R.id.tv_report_save)
    public TextView tvSave;
    @BindView(R.id.tv_report_next)
    public TextView tvNext;

    //选中的索引
    public int selectSfcsPosition;
    /***
     * 婚姻状态
     */
    public String maritalStatus;

    /**
     * The value "select" makes the screen read-only; any other value, including a missing extra,
     * is replaced by an empty string in init.
     */
    public String mBusinessType;
    /**
     * 紧急联系人信息的集合
     */
    public List<ContactsInfoListBean> list;
    /**
     * Inflated rows in the same order as list; preData, checkData, checkPhone, deletion and
     * refreshNumber all assume viewList.get(i) is the row for list.get(i).
     */
    public List<View> viewList;
    /**
     * Read by addView when each row is built and by the relation click listener, so it must be
     * settled before getDicList starts loading rows.
     */
    public boolean canEdit = true;


    /**
     * Does nothing when from is null; status travels as the "BusinessTypeStatus" extra that init
     * reads.
     */
    public static void toActivity(Activity from, String status) {
        if (from != null) {
            Intent intent = new Intent(from, ReportCustomerContactActivity.class);
            intent.putExtra("BusinessTypeStatus", status);
            from.startActivity(intent);
        }
    }

    @Override
    public void init() {
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // Read-only mode hides Save and attaches no save listener; addView then disables the text
        // fields and hides the delete controls.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            canEdit = false;
            tvSave.setVisibility(View.GONE);
        } else {
            canEdit = true;
            mBusinessType = "";
            // 保存
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a second tap in quick succession so one press cannot send two save
                    // requests.
                    if (DisplayUtil.isFastDoubleClick()) return;
                    saveContactInfo();
                }
            });


        }

        setTitle("紧急联系人信息");
        // Both collections are created before getDicList, because its callbacks replace list and
        // append to viewList.
        viewList = new ArrayList<>();

        dictionaryBean = new DictionaryBean();
        list = new ArrayList<>();

        tvNext.setVisibility(View.GONE);

        // Starts the load chain: dictionary, then contacts, then rows.
        getDicList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_report_next) {
            // 下一步
            "select".equals(mBusinessType);
        }
    }

    /**
     * 加载数据字典
     */
    public final void getDicList() {
        // A cached dictionary skips the network request and goes straight to loading contacts.
        if (AppGlobalVariable.dictionaryBean != null) {
            dictionaryBean = AppGlobalVariable.dictionaryBean;
            getContactInfo();
        } else {
            // IdentityHashMap compares keys by reference, so each new String("types") is a
            // separate key and all three type values are sent; a HashMap would keep only the last
            // one.
            IdentityHashMap<String, String> dicMap = new IdentityHashMap<>();
            dicMap.put(new String("types"), "immediateFamilyRelation");
            dicMap.put(new String("types"), "custRelation");
            dicMap.put(new String("types"), "certType");

            CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", dicMap, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {

                @Override
                public void onSuccess(BaseResponse<DictionaryBean> baseResponse) {
                    // On any other code nothing follows, so no contacts are requested and no rows
                    // appear.
                    if ("0000".equals(baseResponse.code)) {
                        dictionaryBean = baseResponse.data;
                        getContactInfo();
                    }
                }
            });
        }
    }


    /**
     * 获取紧急联系人信息
     */
    public final void getContactInfo() {
        BaseRequest requestParam = new BaseRequest();
        requestParam.putStr("applyNo", UserSaveDataGlobal.getSqbh());
        requestParam.putStr("custRole", "01");

        CommModel.postDataByJson(getActivity(), "apply/contacts/getCustContactsList", requestParam, new RetrofitClient.ResponseCallBack<BaseResponse<CustomerBean>>() {

            @Override
            public void onSuccess(BaseResponse<CustomerBean> baseResponse) {
                if ("0000".equals(baseResponse.code)) {

                    if (baseResponse.data != null) {
                        maritalStatus = baseResponse.data.getMaritalStatus();
                        // The server list is used only when it has at least two entries; a
                        // one-entry or empty list is replaced by two blank beans, so the two
                        // required rows always exist.
                        if (baseResponse.data.getCustContactsList() != null && baseResponse.data.getCustContactsList().size() >= 2) {
                            list = baseResponse.data.getCustContactsList();
                        } else {
                            list = new ArrayList<>();
                            list.add(new ContactsInfoListBean());
                            list.add(new ContactsInfoListBean());
                        }
                    } else {
                        maritalStatus = "";
                        list = new ArrayList<>();
                        list.add(new ContactsInfoListBean());
                        list.add(new ContactsInfoListBean());

                    }
                    showData();
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }


    /**
     * 添加view
     *
     * @param index
     */
    public final void addView(final int index, final ContactsInfoListBean bean) {
        // Inflated without a parent, then appended to llAddLayput at the end of this method.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.ruimin_include_report_customer_contact_item_layout, null);
        final LinearLayout llBottom = inflate.findViewById(R.id.ll_report_customer_contact_bottom);
        TextView tvIndex = inflate.findViewById(R.id.tv_report_customer_contact_index);
        TextView tvLabelName = inflate.findViewById(R.id.tv_label_name);
        TextView tvLabelRelationship = inflate.findViewById(R.id.tv_label_relationship);
        TextView tvLabelPhone = inflate.findViewById(R.id.tv_label_phone);
        // Row 0 is relabelled as the immediate-family contact and row 1 gets the second-contact
        // heading; higher indices keep the layout's default labels.
        if (index == 0) {
            tvIndex.setText("紧急联系人-直系亲属");
            tvLabelName.setText("直系亲属姓名");
            tvLabelRelationship.setText("直系亲属关系");
            tvLabelPhone.setText("直系亲属手机号码");
        } else if (index == 1) {
            tvIndex.setText("紧急联系人二");
        }
        // Display numbers are 1-based: index 0 shows "1".
        int number = index + 1;
        //序号
        ((TextView) inflate.findViewById(R.id.tv_report_customer_contact_number)).setText(String.valueOf(number));

        //删除
        ImageView ivDelete = inflate.findViewById(R.id.iv_report_customer_contact_delete);
        // The first two rows can never be deleted; later rows show the delete icon and bottom area
        // only in edit mode.
        if (index == 0 || index == 1) {
            ivDelete.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(canEdit ? View.VISIBLE : View.GONE);
            llBottom.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        }
        // 删除
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(index);
            }
        });


        //与紧急联系人关系
        LinearLayout llYzjrgx = inflate.findViewById(R.id.ll_report_customer_contact_yzjrgx);
        // The tag holds the row's current position and is rewritten by refreshNumber, so the
        // dialog callback writes into the right bean even after earlier rows are removed.
        llYzjrgx.setTag(index);
        final TextView tvYzjrgx = inflate.findViewById(R.id.tv_report_customer_contact_yzjrgx);
        if (index == 0) {
            // The stored code in getCustRelation is shown as its dictionary title, looked up in
            // the immediate-family list for row 0 and in the general relation list otherwise.
            tvYzjrgx.setText(ComUtil.getDicTitleByVal(dictionaryBean.getImmediateFamilyRelation(), bean.getCustRelation()));
        } else {
            tvYzjrgx.setText(ComUtil.getDicTitleByVal(dictionaryBean.getCustRelation(), bean.getCustRelation()));
        }
        llYzjrgx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than captured, so it follows renumbering.
                final Integer tagIndex = (Integer) v.getTag();
                if (canEdit) {
                    List<Dictionary> list = new ArrayList<>();
                    String title = "";
                    if (index == 0) {
                        list = dictionaryBean.getImmediateFamilyRelation();
                        title = "直系亲属关系";
                    } else {
                        list = dictionaryBean.getCustRelation();
                        title = "与申请人关系";
                    }
                    // The current label is passed as the preselected entry.
                    new DictionaryDialog(getActivity(), title, tvYzjrgx.getText().toString(), 2, list, new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {
                            tvYzjrgx.setText(dictionary.getDataName());
                            // The bean stores the code (getDataNo) while the row shows the name;
                            // unlike name and phone, the relation is written to the bean
                            // immediately instead of in preData.
                            ReportCustomerContactActivity.this.list.get(tagIndex).setCustRelation(dictionary.getDataNo());
                        }
                    }).show();
                }
            }
        });

        //紧急联系人姓名
        EditText etXm = inflate.findViewById(R.id.et_report_customer_contact_xm);
        etXm.setText(bean.getCustName());
        // Disabled in read-only mode so the loaded name cannot be changed.
        etXm.setEnabled(canEdit);
        //紧急联系人手机号码
        EditText etJsh = inflate.findViewById(R.id.et_report_customer_contact_jsh);
        etJsh.setText(bean.getTelPhone());
        etJsh.setEnabled(canEdit);
        llAddLayput.addView(inflate);
        // Added to the container and to viewList in the same order, which keeps viewList aligned
        // with list.
        viewList.add(inflate);
    }


    /**
     * Copies the trimmed name and phone of each row into the bean at the same index; relation
     * codes were already set by the dialog. saveContactInfo calls it only after checkData passes,
     * just before serialising list.
     */
    public final void preData() {
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            list.get(i).setCustName(((EditText) view.findViewById(R.id.et_report_customer_contact_xm)).getText().toString().trim());
            list.get(i).setTelPhone(((EditText) view.findViewById(R.id.et_report_customer_contact_jsh)).getText().toString().trim());
        }
    }


    /**
     * 验证数据
     *
     * @return
     */
    public final boolean checkData() {

        // Fails when there are fewer than two rows.
        if (viewList.size() < 2) {
            showToast("至少要保存2个紧急联系人");
            return false;
        }

        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            // Row 0 uses the immediate-family messages and all other rows share the second-contact
            // messages. Each row checks name present, name format, relation present, phone
            // present, phone format; the first failure shows its toast and returns false.
            if (i == 0) {
                TextView tvName = view.findViewById(R.id.et_report_customer_contact_xm);
                // Here a false result from isNullCharTV leads to the empty-field message.
                if (!ViewUtils.isNullCharTV(tvName)) {
                    showToast("直系亲属姓名不能为空");
                    return false;
                }
                //验证是否是中文和·
                if (!StringUtil.checkChineseName(tvName.getText().toString())) {
                    showToast("直系亲属姓名只能输入中文和·或者英文");
                    return false;
                }

                // The relation is checked through the displayed label, not the bean's code.
                if (!ViewUtils.isNullCharTV((TextView) view.findViewById(R.id.tv_report_customer_contact_yzjrgx))) {
                    showToast("直系亲属关系不能为空");
                    return false;
                }

                if (!ViewUtils.isNullCharTV((TextView) view.findViewById(R.id.et_report_customer_contact_jsh))) {
                    showToast("直系亲属手机号码不能为空");
                    return false;
                }
                if (!StringUtil.isPhone2(((EditText) view.findViewById(R.id.et_report_customer_contact_jsh)).getText().toString().trim())) {
                    showToast("直系亲属手机号码不正确");
                    return false;
                }
            } else {
                TextView tvName = view.findViewById(R.id.et_report_customer_contact_xm);
                if (!ViewUtils.isNullCharTV(tvName)) {
                    showToast("第二联系人姓名不能为空");
                    return false;
                }
                //验证是否是中文和·
                if (!StringUtil.checkChineseName(tvName.getText().toString())) {
                    showToast("第二联系人姓名只能输入中文和·或者英文");
                    return false;
                }

                if (!ViewUtils.isNullCharTV((TextView) view.findViewById(R.id.tv_report_customer_contact_yzjrgx))) {
                    showToast("第二联系人与申请人关系不能为空");
                    return false;
                }

                if (!ViewUtils.isNullCharTV((TextView) view.findViewById(R.id.et_report_customer_contact_jsh))) {
                    showToast("第二联系人手机号码不能为空");
                    return false;
                }
                if (!StringUtil.isPhone2(((EditText) view.findViewById(R.id.et_report_customer_contact_jsh)).getText().toString().trim())) {
                    showToast("第二联系人手机号码不正确");
                    return false;
                }
            }
        }
        // Duplicates are checked only after every row passes its own checks.
        if (!checkPhone()) {
            return false;
        }

        return true;
    }

    /**
     * Counts each phone across all rows and fails as soon as any value occurs twice. For example,
     * with phones A, B, A the count for A reaches 2 while i is 0. It compares the trimmed field
     * text.
     */
    public final boolean checkPhone() {
        // Reads the text fields rather than the beans, so it works before preData has run.
        List<String> phoneList = new ArrayList<>();
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            phoneList.add(((TextView) view.findViewById(R.id.et_report_customer_contact_jsh)).getText().toString().trim());
        }
        for (int i = 0; i < phoneList.size(); i++) {
            String phone = phoneList.get(i);
            int j = 0;
            for (int k = 0; k < phoneList.size(); k++) {
                if (phone.equals(phoneList.get(k))) {
                    j++;
                    if (j > 1) {
                        showToast("手机号不能重复");
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /**
     * Shows a confirmation dialog; the cancel listener does nothing and only the confirm button
     * sends the deletion.
     */
    public final void delete(final int position) {
        View.OnClickListener cancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        View.OnClickListener delete = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteContectInfo(position);
            }
        };
        CommonSimpleDialog mDialog = new CommonSimpleDialog(getActivity());
        mDialog.setContent(getString(R.string.ruimin_confirm_delete));
        mDialog.setButton(cancel, delete);
        mDialog.build();

        mDialog.show();
    }

    public final void deleteContectInfo(final int position) {
        //删除
        ContactsInfoListBean contactsInfoBean = list.get(position);
        // The whole bean for that row is sent as the request body.
        BaseRequest req = new BaseRequest(contactsInfoBean);
        CommModel.postDataByJson(getActivity(), "apply/cust/deleteContectInfo", req, new RetrofitClient.ResponseCallBack<BaseResponse<String>>() {

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                if ("0000".equals(baseResponse.code)) {
                    // On success the bean, the container view and the viewList entry are all
                    // removed at the same position so the two lists stay aligned, then rows are
                    // renumbered.
                    list.remove(position);
                    llAddLayput.removeView(viewList.get(position));
                    viewList.remove(viewList.get(position));
                    refreshNumber();
                    // Decremented after a deletion but never taken below 0.
                    if (selectSfcsPosition != 0) {
                        selectSfcsPosition--;
                    }
                    showToast("删除成功");
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }


    public final void showData() {
        for (int i = 0; i < list.size(); i++) {
            ContactsInfoListBean bean = list.get(i);
            addView(i, bean);
        }
    }


    /**
     * 刷新数字
     */
    public final void refreshNumber() {
        // Walks list while indexing viewList, so both must have the same size. Example: with four
        // rows, deleting index 2 makes the old fourth row show "3", and its delete listener and
        // tag now use 2. Every heading becomes "紧急联系人" plus the number, replacing the labels set
        // in addView.
        for (int i = 0; i < list.size(); i++) {
            TextView tvNumber = viewList.get(i).findViewById(R.id.tv_report_customer_contact_number);
            int number = i + 1;
            tvNumber.setText(String.valueOf(number));
            ((TextView) viewList.get(i).findViewById(R.id.tv_report_customer_contact_index)).setText("紧急联系人" + String.valueOf(number));
            // A fresh final copy per iteration, so each listener deletes its own position.
            final int position = i;
            ((ImageView) viewList.get(i).findViewById(R.id.iv_report_customer_contact_delete)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete(position);
                }
            });
            viewList.get(i).findViewById(R.id.ll_report_customer_contact_yzjrgx).setTag(i);
        }
    }

    /**
     * 保存数据
     */
    public final void saveContactInfo() {
        // Validation runs first, so the beans are overwritten by preData only when the input is
        // valid.
        if (!checkData()) return;

        preData();
        BaseRequest requestParam = new BaseRequest();
        // Sends the full list, which keeps any fields the server returned alongside the edited
        // name, phone and relation.
        requestParam.putJsonArray("custContactsList", JsonUtil.toJsonArr(list));
        requestParam.putStr("applyNo", UserSaveDataGlobal.getSqbh());
        requestParam.putStr("custRole", "01");
        LogUtil.d("requestParam=" + requestParam.toString());

        CommModel.getDataByJson(this, "apply/contacts/saveCustContactsList", requestParam, new RetrofitClient.ResponseCallBack<BaseResponse<ProvinceCity>>() {

            @Override
            public void onSuccess(BaseResponse<ProvinceCity> baseResponse) {
                if ("0000".equals(baseResponse.code)) {
                    showToast(getString(R.string.ruimin_save_success));
                    // On success the global apply state flag is set to "1" before the screen
                    // closes.
                    AppGlobalVariable.applyStateBean.setJjlxrFlag("1");
                    finish();
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_customer_contact_layout;
    }

    @Override
    public Activity getActivity() {
        // Returns this activity as the context for requests, dialogs and inflation.
        return this;
    }

}
