/*
 * Shows the co-renter record of the current application in a list and lets the user open it for
 * editing or delete it after confirming. init wires the list, the adapter and its click handlers
 * once, and onResume calls getColesseeInfo each time the screen is shown, so the list is reloaded
 * after returning from an edit screen. bean is the list the adapter was built with: the load
 * callback refills it, and the delete callback removes one row from the adapter by position. When
 * the BusinessTypeStatus extra is "select", setNodeOck switches the adapter to view-only.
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
import com.evtanor.car.adapter.CommonRenterAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.KhGtczr;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function: 共租人信息
 */

public class ApplyCommonRenterInfoActivity extends BaseActivity {
    public RecyclerView mRecycler;
    public LinearLayout mNone;
    public TextView tvNone;
    public ApplyModel model;
    /**
     * Holds at most one entry, because the load callback clears it before adding the single
     * returned record; the same list object is given to the adapter in init and again in
     * updataData.
     */
    public List<KhGtczr> bean;
    public CommonRenterAdapter mAdapter;
    /**
     * Either "select" for view-only mode or, after init, an empty string; it is forwarded
     * unchanged to both edit screens.
     */
    public String mBusinessType;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_surety_info;
    }

    @Override
    public void init() {
        setTitle("共租人信息");
        // Null when the caller sends no extra; the check below turns any value other than "select"
        // into "".
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        model = ApplyModel.getInstance();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);//禁止滑动
        mRecycler.setFocusableInTouchMode(false);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecycler.setItemAnimator(itemAnimator);
        bean = new ArrayList<>();
        mAdapter = new CommonRenterAdapter(ApplyCommonRenterInfoActivity.this, bean);
        mRecycler.setAdapter(mAdapter);
        // Listeners are attached in every mode; setNodeOck only changes adapter flags and does not
        // remove them.
        setClick();

        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else {
            mBusinessType = "";
        }
        // Tapping the empty-state view repeats the query without leaving the screen.
        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getColesseeInfo();//客户共租人信息
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getColesseeInfo();//客户共租人信息
    }

    /**
     * 查询共租人信息
     */

    public final void getColesseeInfo() {
        // The request is keyed only by the value getSqbh returns; no other filter is sent.
        String sqbh = UserSaveDataGlobal.getSqbh();
        String method = "getColesseeInfo";

        BaseRequest baseRequest = new BaseRequest(sqbh);
        LogUtil.d("requestParam=" + baseRequest.toString());
        model.getCustCommonRenterInfoData(this, method, baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                // A null result leaves the rows and the empty-state view as they were.
                if (data != null) {
                    KhGtczr khGtczr = (KhGtczr) data;
                    // An empty type counts as no co-renter on file; otherwise the single record
                    // replaces whatever was shown before.
                    if (!TextUtil.isEmpty(khGtczr.getType())) {
                        bean.clear();
                        bean.add(khGtczr);
                        if (bean != null && bean.size() > 0) {
                            mAdapter.updataData(bean);
                            mNone.setVisibility(View.GONE);
                        } else {
                            mNone.setVisibility(View.VISIBLE);
                            tvNone.setText("还没有共租人信息哦！");
                            // The padding of 30 is in pixels, between the image above and the
                            // text.
                            Drawable drawable = ApplyCommonRenterInfoActivity.this.getResources().getDrawable(R.mipmap.ruimin_iv_no_colessee);
                            tvNone.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                            tvNone.setCompoundDrawablePadding(30);
                        }
                    } else {
                        // Clears the rows as well, so a record shown earlier disappears when the
                        // reply has no type.
                        bean.clear();
                        mAdapter.updataData(bean);
                        mNone.setVisibility(View.VISIBLE);
                        tvNone.setText("还没有共租人信息哦！");
                        Drawable drawable = ApplyCommonRenterInfoActivity.this.getResources().getDrawable(R.mipmap.ruimin_iv_no_colessee);
                        tvNone.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        tvNone.setCompoundDrawablePadding(30);
                    }
                }
            }
        });
    }

    //删除
    public final void deleteCustInfoDbrxx(final String idId, final int index) {
        // Sends the record id in the param map together with the application number; index is the
        // position that was tapped.
        String sqbh = UserSaveDataGlobal.getSqbh();
        String methodName = "deleteColesseeInfo";
        Map<String, String> param = new HashMap<>();
        param.put("id", idId);
        BaseRequest baseRequest = new BaseRequest(param, sqbh);
        model.delCustInfoDbrxx(this, methodName, baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    // The callback yields a Boolean; on false nothing changes, and the list is not
                    // reloaded in either case.
                    boolean aBoolean = (boolean) data;
                    if (aBoolean) {
                        // Removes the row locally by position instead of calling getColesseeInfo
                        // again.
                        mAdapter.removeData(index);
                    }
                }
            }
        });
    }

    /**
     * The delete button opens a confirm dialog, and tapping a row opens the matching edit screen.
     */
    public final void setClick() {
        mAdapter.setOnBtnClickListener(new InterfaceManager.TvClickListener() {
            @Override
            public void clickListener(View v, int position) {
//删除
                if (DisplayUtil.isFastDoubleClick()) return;
                // Cancel does nothing itself; only confirm starts the delete.
                View.OnClickListener cancelListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                };
                // The id is read from bean when confirm is pressed, using the position from the
                // tap, e.g. position 0 sends bean.get(0).getId().
                View.OnClickListener confirmListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { deleteCustInfoDbrxx(bean.get(position).getId(),position); }
                };
                CommonSimpleDialog dialog = new CommonSimpleDialog(ApplyCommonRenterInfoActivity.this.getActivity());
                dialog.setContent(ApplyCommonRenterInfoActivity.this.getString(R.string.ruimin_confirm_delete));
                dialog.setButton(cancelListener,confirmListener);
                dialog.build();
                dialog.show();
            }
        });


        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
//跳转 编辑
                KhGtczr khGtczr = bean.get(position);

                Intent intent = new Intent();
                // Type "1" opens the person form; any other value, including null, opens the
                // company form.
                if ("1".equals(khGtczr.getType())) {
//                个人
                    intent.setClass(getActivity(), ApplyClientCommonRenterPersonActivity.class);
                } else {
//                企业
                    intent.setClass(getActivity(), ApplyClientCommonRenterCompanyActivity.class);
                }
                // Passes the mode on so the edit form can be view-only too; after init this value
                // is never null.
                intent.putExtra("BusinessTypeStatus", mBusinessType);
                intent.putExtra("gtczr", khGtczr);
                startActivity(intent);
            }
        });
    }

    /**
     * notifyDataSetChanged redraws the existing rows so they pick up the disabled buttons; the
     * bottom area is hidden after that.
     */
    public final void setNodeOck() {
        mAdapter.setBtnCanClick(false);
        mAdapter.notifyDataSetChanged();
        mAdapter.isShowBottom(false);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
