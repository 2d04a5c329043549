/*
 * Lists the contacts saved for the current application and lets the user open one for editing or
 * delete one after confirming. init builds the list and both adapter callbacks, and onResume
 * reloads through getCustInfoLxrxx each time the screen is shown, so changes made in
 * ApplyAddContactsInfoActivity appear on return. Unlike the co-renter screen, the load returns a
 * list of any length, and mList is replaced by that list on each load, so the click handlers read
 * whichever list came last. The BusinessTypeStatus extra "select" makes the adapter view-only
 * through setNodeOck.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.ContactsInfoAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.KhLxrxx;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.WrapContentLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function: 联系人信息
 */

public class ApplyContactsInfoActivity extends BaseActivity {
    public RecyclerView mRecycler;
    public LinearLayout mNone;
    public TextView tvNone;
    public ApplyModel model;
    /**
     * Starts as the empty list the adapter was created with and is reassigned to the list each
     * non-null load returns.
     */
    public List<KhLxrxx> mList;
    public ContactsInfoAdapter mAdapter;
    public String mBusinessType;

    @Override
    public int setContentViewId() {
       return R.layout.ruimin_activity_apply_contacts_info;
    }

    @Override
    public void init() {
        String mCustType = getIntent().getStringExtra("custType");
        // Null when absent; anything but "select" becomes "" below, and unlike the co-renter
        // screen this value is not passed on to the edit screen.
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        setTitle("联系人信息");
        model = ApplyModel.getInstance();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);//禁止滑动
        mRecycler.setFocusableInTouchMode(false);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecycler.setItemAnimator(itemAnimator);
        mList = new ArrayList<>();
        mAdapter=new ContactsInfoAdapter(ApplyContactsInfoActivity.this,mList);
        mRecycler.setAdapter(mAdapter);


        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else {
            mBusinessType = "";
        }

        // The fast double click guard sits in deleteCustInfoLxrxx, so it is checked when confirm
        // is pressed, not when the dialog opens.
        mAdapter.setOnBtnClickListener(new InterfaceManager.TvClickListener() {
            @Override
            public void clickListener(View v, int position) {
//删除
                View.OnClickListener cancelListener = new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {

                    }
                };
                View.OnClickListener confirmListener = new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                          // Reads the id from mList at confirm time, using the
                                          // position from the tap.
                                          deleteCustInfoLxrxx(mList.get(position).getId(), position);
                             }
                };
                CommonSimpleDialog dialog = new CommonSimpleDialog(ApplyContactsInfoActivity.this.getActivity());
                dialog.setContent(ApplyContactsInfoActivity.this.getString(R.string.ruimin_confirm_delete));
                dialog.setButton(cancelListener,confirmListener);
                dialog.build();
                dialog.show();
            }
        });
        // Opens the add/edit screen with the tapped contact as a Serializable extra under "lxr";
        // no mode extra is sent.
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                //跳转 编辑
                startActivity(new Intent(getActivity(), ApplyAddContactsInfoActivity.class)
                        .putExtra("lxr", (Serializable) mList.get(position)));
            }
        });
        // Tapping the empty-state view runs the query again.
        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCustInfoLxrxx();//查询客户联系人信息
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getCustInfoLxrxx();//客户联系人信息
    }

    /**
     * 查询客户联系人信息
     */

    public final void getCustInfoLxrxx() {
        String sqbh = UserSaveDataGlobal.getSqbh();
        String method = "getContactsInfo";
        // The request is keyed only by the value getSqbh returns.
        BaseRequest baseRequest = new BaseRequest(sqbh);
        LogUtil.d("requestParam=" + baseRequest.toString());
        model.getCustContactsInfoData(this, method, baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    // The cast expects the model to deliver a List of KhLxrxx; from here on mList
                    // is that returned list, not the one built in init.
                    mList=(List<KhLxrxx>) data;
                    if (mList != null && mList.size() > 0) {
                        mAdapter.updateData(mList);
                        mNone.setVisibility(View.GONE);
                    } else {
                        // An empty result gives the adapter a fresh empty list, so rows from an
                        // earlier load are cleared.
                        mAdapter.updateData(new ArrayList<KhLxrxx>());
                        mNone.setVisibility(View.VISIBLE);
                        tvNone.setText("还没有联系人信息哦！");
                        Drawable drawable = ApplyContactsInfoActivity.this.getResources().getDrawable(R.mipmap.ruimin_iv_no_contacts);
                        tvNone.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        tvNone.setCompoundDrawablePadding(30);
                    }
                } else {
                    // On a null result the empty state is shown, but the adapter keeps any rows
                    // from an earlier load.
                    mNone.setVisibility(View.VISIBLE);
                    tvNone.setText("还没有联系人信息哦！");
                    Drawable drawable = ApplyContactsInfoActivity.this.getResources().getDrawable(R.mipmap.ruimin_iv_no_contacts);
                    tvNone.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    tvNone.setCompoundDrawablePadding(30);
                }
            }
        });
    }

    /**
     * notifyDataSetChanged redraws the existing rows with the delete buttons disabled; the bottom
     * area is hidden after that.
     */
    public final void setNodeOck() {
        mAdapter.setBtnCanClick(false);
        mAdapter.notifyDataSetChanged();
        mAdapter.isShowBottom(false);
    }

    /**
     * 删除客户联系人信息
     *
     * @param khxxId 联系人信息ID
     */
    public final void deleteCustInfoLxrxx(String khxxId, final int index) {
        //防止快速点击
        if(DisplayUtil.isFastDoubleClick()){
            // When isFastDoubleClick reports a repeated tap, no delete request is sent.
            return;
        }

        String sqbh = UserSaveDataGlobal.getSqbh();
        String methodName = "deleteContactsInfo";
        Map<String, String> param = new HashMap<>();
        param.put("id", khxxId);
        // The id goes in the param map together with the application number.
        BaseRequest baseRequest = new BaseRequest(param, sqbh);
        // Uses the same model call as the co-renter screen; only the method name differs.
        model.delCustInfoDbrxx(this, methodName, baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    // The callback yields a Boolean; on false the row stays, and the list is not
                    // reloaded in either case.
                    boolean aBoolean = (boolean) data;
                    if (aBoolean) {
                        //删除成功   刷新数据
                        mAdapter.removeData(index);
                    }
                }

            }
        });
    }

    @Override
    public Activity getActivity() {
        // Returns this, so the dialog and intents built inside anonymous listeners use the
        // activity itself.
        return this;
    }
}
