/*
 * Lists the guarantors of the current application and lets the user open or delete each one. The
 * list is queried through ApplyModel on every onResume and on a tap on the empty placeholder,
 * keyed by UserSaveDataGlobal.getSqbh. A non-null result replaces mKhDbrxxs and is passed to the
 * adapter, and the click handlers registered in init read rows from that same list by position.
 * When the business type extra is "select", setNodeOck locks the adapter. Otherwise the type is
 * stored as an empty string and passed on to the detail screens.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.InfoIntroductionAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.KhDbrxx;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 担保人信息界面
 */

public class ApplySuretyInfoActivity extends BaseActivity {

    /**
     * These three views are assigned by the ApplySuretyInfoActivity_ViewBinding constructor and
     * set to null by its unbind.
     */
    public RecyclerView mRecycler;
    public LinearLayout mNone;
    public TextView tvNone;

    public ApplyModel model;
    public InfoIntroductionAdapter mAdapter;
    /**
     * The row and delete handlers index into this list by position, and each non-null query result
     * replaces it.
     */
    public List<KhDbrxx> mKhDbrxxs;
    public String mBusinessType;

    @Override
    public void init() {
        setTitle(getString(R.string.ruimin_surety_info));
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        model = ApplyModel.getInstance();

        WrapContentLinearLayoutManager gridLayoutManager = new WrapContentLinearLayoutManager(this);
        mRecycler.setLayoutManager(gridLayoutManager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setFocusableInTouchMode(false);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts on an empty list so it has data before the first query answers;
        // setClick and setNodeOck need mAdapter to exist, so they come after this.
        mKhDbrxxs = new ArrayList<>();
        mAdapter = new InfoIntroductionAdapter(this, mKhDbrxxs);
        mRecycler.setAdapter(mAdapter);
        setClick();

        // Only the exact value "select" locks the list. Any other value, null included, becomes
        // "", which is what the detail screens then receive.
        if (mBusinessType != null && "select".equals(mBusinessType)){
            setNodeOck();
        }else {
            mBusinessType = "";
        }

        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCustInfoDbrxx();
            }
        });
    }

    /**
     * Querying on every resume refreshes the list when the user comes back from a detail screen
     * opened by a row tap.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCustInfoDbrxx();
    }

    /**
     *查询担保人信息
     */
    public final void getCustInfoDbrxx() {
        // The request carries only the application number; the result arrives in the callback
        // below.
        String salesNo = UserSaveDataGlobal.getSqbh();
        BaseRequest requestParam = new BaseRequest(salesNo);
        LogUtil.d("requestParam=" + requestParam.toString());
        model.getCustSuretyInfoData(this,
                "getBondsmanInfo",
                requestParam, new InterfaceManager.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object object) {
                        // A non-empty list hides the placeholder. An empty list clears the adapter
                        // and shows the placeholder with text and icon. A null result shows the
                        // placeholder but leaves mKhDbrxxs and the adapter holding their old rows.
                        if (object != null) {
                            // Unchecked cast: a result of any type other than a List throws
                            // ClassCastException here.
                            mKhDbrxxs = (List<KhDbrxx>) object;
                            if (mKhDbrxxs != null && mKhDbrxxs.size() > 0) {
                                mAdapter.updataData(mKhDbrxxs);
                                mNone.setVisibility(View.GONE);
                            } else {
                                mAdapter.updataData(mKhDbrxxs);
                                mNone.setVisibility(View.VISIBLE);
                                tvNone.setText("还没有担保人信息哦！");
                                tvNone.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ruimin_iv_no_bondsman), null, null);
                                // Padding is in pixels, so the gap between icon and text does not
                                // scale with screen density.
                                tvNone.setCompoundDrawablePadding(30);
                            }
                        } else {
                            mNone.setVisibility(View.VISIBLE);
                            tvNone.setText("还没有担保人信息哦！");
                            tvNone.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ruimin_iv_no_bondsman), null, null);
                            tvNone.setCompoundDrawablePadding(30);
                        }
                    }
                });
    }

    public final void setClick() {

        // The delete button asks for confirmation first; position is captured here, but the row is
        // looked up only when the user confirms.
        mAdapter.setOnBtnClickListener(new InterfaceManager.TvClickListener() {
            @Override
            public void clickListener(View view, final int position) {
                View.OnClickListener cancelListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                };
                View.OnClickListener confirmListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second quick tap is ignored rather than sending another delete
                        // request.
                        if (DisplayUtil.isFastDoubleClick()) {
                            return;
                        }
                        // If a resume replaced mKhDbrxxs while the dialog was open, this position
                        // is read from the new list.
                        deleteCustInfoDbrxx(mKhDbrxxs.get(position).getId(), position);
                    }
                };
                CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                dialog.setContent(getString(R.string.ruimin_confirm_delete));
                dialog.setButton(cancelListener, confirmListener);
                dialog.build();
                dialog.show();
            }
        });

        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                KhDbrxx  dbrxx = mKhDbrxxs.get(position);
                Intent intent = new Intent();
                // Type "1" opens the personal guarantor screen; any other value, null included,
                // opens the company screen.
                if ("1".equals(dbrxx.getType())) {
                    intent.setClass(getActivity(), ApplyAddPersonageSuretyActivity.class);
                } else {
                    intent.setClass(getActivity(), ApplyAddCompanySuretyActivity.class);
                }
                intent.putExtra("BusinessTypeStatus",mBusinessType);
                // Passing dbrxx through putExtra requires KhDbrxx to be Serializable or
                // Parcelable.
                intent.putExtra("dbr", dbrxx);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the guarantor id in a map together with the application number. The row at index is
     * removed from the adapter only when the callback returns true; null or false leave the list
     * unchanged.
     */
    public final void deleteCustInfoDbrxx(String id, int index) {
        String sqbh = UserSaveDataGlobal.getSqbh();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        BaseRequest requestParam = new BaseRequest(map, sqbh);
        model.delCustInfoDbrxx(this, "deleteBondsmanInfo", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object o) {
                if (o != null) {
                    if ((boolean) o) {
                        mAdapter.removeData(index);
                    }
                }
            }
        });
    }
    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_surety_info;
    }

    /**
     * Read-only mode: the adapter's buttons are disabled and rows already bound are redrawn, so
     * they pick that up, then the bottom part is hidden.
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
