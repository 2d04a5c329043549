/*
 * Lists announcements and opens one in NoticeDetailActivity when it is tapped. init sets up the
 * recycler view, an adapter over mList and the click handlers. onStart, which runs on every return
 * to the page, calls queryInfo to request up to 1000 records of page 1 for the stored
 * channelBelong. A non-empty reply replaces mList, hands it to the adapter and shows the list; a
 * null or empty record list shows the empty-state view, and tapping that view queries again. Any
 * reply code other than "0000" shows response.msg as a toast.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.NoticeCenterAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Gg;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.NoticeBean;
import com.evtanor.car.retrofit.RetrofitClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公告中心
 */
public class NoticeCenterActivity extends BaseActivity {
    public RecyclerView mRvNotice;
    public LinearLayout mNone;
    public TextView tvNone;

    /**
     * Starts empty and is replaced by the reply's list object rather than appended to. Item clicks
     * index into it, so it must be the list the adapter shows.
     */
    public List<Gg> mList;
    public NoticeCenterAdapter mAdapter;


    @Override
    public void init() {
        setTitle("公告");
        mRvNotice.setLayoutManager(new LinearLayoutManager(this));

        mList = new ArrayList<>();

        mAdapter = new NoticeCenterAdapter(this, mList);
        mRvNotice.setAdapter(mAdapter);

        // The empty-state view doubles as a retry button.
        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queryInfo();
            }
        });

        //点击每条公告
        mAdapter.setItemCLickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View v, int pos) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), NoticeDetailActivity.class);
                intent.putExtra("info", (Serializable) mList.get(pos));
                startActivity(intent);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        queryInfo();
    }

    public final void queryInfo() {
        // A raw HashMap of string values wrapped in BaseRequest; page 1 with size 1000 fetches at
        // most 1000 announcements in one call.
        Map map = new HashMap();
        map.put("pageNumber", "1");
        map.put("pageSize", "1000");
        map.put("channelBelong", UserSaveDataGlobal.getChannelBelong());
        BaseRequest request = new BaseRequest((Object) map);
        CommModel.postDataByJson(getActivity(), "apply/appManagement/getAnnouncementInfo", request, new RetrofitClient.ResponseCallBack<BaseResponse<NoticeBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoticeBean> response) {
                if ("0000".equals(response.code)) {
                    // Only a non-null, non-empty record list counts as data. Otherwise the adapter
                    // keeps any earlier items, but the list is hidden.
                    if (response.data.getRecords() != null && response.data.getRecords().size() > 0) {
                        mList = response.data.getRecords();
                        mAdapter.updateData(mList);
                        mRvNotice.setVisibility(View.VISIBLE);
                        mNone.setVisibility(View.GONE);
                    } else {
                        mRvNotice.setVisibility(View.GONE);
                        mNone.setVisibility(View.VISIBLE);
                        tvNone.setText("暂无公告！");
                        // The icon sits above the text with 30 pixels of padding between them.
                        tvNone.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ruimin_iv_none), null, null);
                        tvNone.setCompoundDrawablePadding(30);

                    }
                } else
                    showToast(response.msg);
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_notice_center;
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
