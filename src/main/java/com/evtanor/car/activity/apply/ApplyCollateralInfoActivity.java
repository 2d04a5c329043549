/*
 * Lists the collateral records of the current application in a RecyclerView and reloads them under
 * "getCustInfoDywxx" on every onResume. A delete button on an item asks for confirmation and then
 * deletes that record under "deleteCustInfoDywxx", removing its row only when the server result is
 * true. Tapping an item opens ApplyAddCollateralInfoActivity with the mode and the record. mList
 * is shared by the adapter and these callbacks and is replaced on every load. In "select" mode the
 * adapter's buttons are disabled and its top part hidden.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.CollateralInfoAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.CollateralInfoBean;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.GetCustInfoBean;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述 ：抵押物信息
 */
public class ApplyCollateralInfoActivity extends BaseActivity {

    public RecyclerView mRecycler;
    public TextView mTvNone;
    /**
     * Created in init over the initial empty mList and refreshed through updateData after each
     * load.
     */
    public CollateralInfoAdapter mAdapter;//适配器
    public List<CollateralInfoBean> mList;
    public String mBusinessType;
    public ApplyModel model;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_collateral_info;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        setTitle("抵押物信息");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // Any value other than "select", including a missing extra, is stored as "", so it is
        // passed on to the detail screen as "".
        if (!"select".equals(mBusinessType)) {
            mBusinessType = "";
        }
        model = ApplyModel.getInstance();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setHasFixedSize(true);//让RecyclerView避免重新计算大小
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setFocusableInTouchMode(false);//无焦点
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        mList = new ArrayList<>();
        mAdapter = new CollateralInfoAdapter(this, mList);
        mRecycler.setAdapter(mAdapter);
        // setNodeOck calls into mAdapter, so it must run after the adapter is created.
        if ("select".equals(mBusinessType)) {
            setNodeOck();
        }

        mAdapter.setOnBtnClickListener(new InterfaceManager.TvClickListener() {
            @Override
            public void clickListener(View view, final int position) {
                // Cancel has no action of its own beyond what the dialog does on a button press.
                View.OnClickListener cancel_listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                };
                //点击了确认
                View.OnClickListener confirm_listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //解决弹框快速双点
                        if (DisplayUtil.isFastDoubleClick()) {
                            return;
                        }
                        // Uses the position captured when the delete button was tapped to read the
                        // id from the current mList and to pass the row index for removal.
                        deleteCustInfoDywxx(mList.get(position).getId(), position);
                    }
                };
                CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                dialog.setContent(getString(R.string.ruimin_confirm_delete));
                dialog.setButton(cancel_listener, confirm_listener);
                dialog.build();
                dialog.show();
            }
        });
        //item点击事件
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The record itself is put into the intent, together with the mode, so the detail
                // screen opens on that entry.
                CollateralInfoBean bean = mList.get(position);
                Intent intent = new Intent();
                intent.setClass(getActivity(), ApplyAddCollateralInfoActivity.class);
                intent.putExtra("BusinessTypeStatus", mBusinessType);
                intent.putExtra("dywxx", bean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show after init and again on each return from the detail screen, so
        // added or edited records appear without a manual refresh.
        getCustInfoDywxx();
    }

    public final void setNodeOck() {
        mAdapter.setBtnCanClick(false);
        mAdapter.notifyDataSetChanged();
        mAdapter.isShowTop(false);
    }

    //获取数据
    public final void getCustInfoDywxx() {
        BaseRequest reqBaseRequest = new BaseRequest(UserSaveDataGlobal.getSqbh());
        LogUtil.d("requestParam=" + reqBaseRequest.toString());
        model.getCustInfoData(ApplyCollateralInfoActivity.this, "getCustInfoDywxx", reqBaseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                if (obj != null) {
                    GetCustInfoBean.RspBodyBean.DataBean dto = (GetCustInfoBean.RspBodyBean.DataBean) obj;
                    // The list from the response replaces mList; a null list becomes an empty one
                    // so size() and updateData never see null.
                    mList = dto.getDywxxList();
                    if (mList == null) {
                        mList = new ArrayList<>();
                    }
                    mAdapter.updateData(mList);
                    // The empty-state text shows only when the loaded list has zero items. A null
                    // result leaves both the list and the empty-state view as they were.
                    if (mList.size() > 0) {
                        mTvNone.setVisibility(View.GONE);
                    } else {
                        mTvNone.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    // 删除抵押物信息
    public final void deleteCustInfoDywxx(String id, final int index) {
        String sqbh = UserSaveDataGlobal.getSqbh();
        // The request body holds only the record id, sent along with the application number from
        // UserSaveDataGlobal.getSqbh().
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        BaseRequest baseRequest = new BaseRequest(map, sqbh);
        model.delCustInfoDbrxx(ApplyCollateralInfoActivity.this, "deleteCustInfoDywxx", baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                if (obj != null) {
                    if (((boolean) obj)) {
                        // Removes by the index captured at tap time and only when the result is
                        // true; on false the row stays and mList is not reloaded.
                        mAdapter.removeData(index);
                    }
                }
            }
        });
    }
}
