/*
 * Lists the attachments of one attachment class for the current bill, grouped in an
 * ExpandableListView, and opens ApplyImageUpdateActivity for the attachment that is tapped. init
 * reads the class ("fjdl"), title, business-type status and launch type from the intent and builds
 * the adapter around an empty list. onStart then asks UpdateModel for the attachments under the
 * bill number held in UserSaveDataGlobal, so the list reloads every time the screen comes back to
 * the front, for example after an upload. Each successful load replaces mList and sets the click
 * listeners.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.activity.apply.ApplyImageUpdateActivity;
import com.evtanor.car.adapter.ImageDataExpandableAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ImageDataItem;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.UpdateModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.GetAttachmentResponse;
import com.evtanor.car.net.response.bean.GetSQJItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonImageDataInfoActivity extends BaseActivity {

    /**
     * The progress header, hidden when the activity is launched with type 0.
     */
    @BindView(R.id.ll_apply_top_progress)
    public LinearLayout llApplyTop;
    @BindView(R.id.view_apply_line1)
    public View line1;
    @BindView(R.id.view_apply_line2)
    public View line2;
    @BindView(R.id.view_apply_line3)
    public View line3;
    @BindView(R.id.view_apply_line4)
    public View line4;
    @BindView(R.id.view_apply_line5)
    public View line5;
    @BindView(R.id.view_apply_line6)
    public View line6;
    @BindView(R.id.view_apply_line7)
    public View line7;
    @BindView(R.id.view_apply_line8)
    public View line8;

    @BindView(R.id.elv_info)
    public ExpandableListView mElvInfo;

    /**
     * Replaced, not refilled, by each load. The child click handler reads this field when the
     * click happens, so it always indexes the latest result.
     */
    public List<GetAttachmentResponse.RspBodyBean.DataBean> mList;
    public ImageDataExpandableAdapter mAdapter;
    public UpdateModel model;
    /**
     * Passed on to the upload screen. For type 1, any status other than "select" becomes "". For
     * type 0 it is whatever the intent carries, which is null when launched through the first
     * helper.
     */
    public String mBusinessType = "";
    public String mFjdl;
    public String title;
    /**
     * 0 when launched through the title-and-class helper, 1 when launched through the
     * application-flow helper.
     */
    public int type;



    /**
     * Plain view of one attachment class. It sends no business-type status, and type 0 hides the
     * progress header.
     */
    public static void toCommonImageDataInfoActivity(Activity activity, String title, String fjdl) {
        if (activity != null) {
            Intent intent = new Intent(activity, CommonImageDataInfoActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("fjdl", fjdl);
            intent.putExtra("type", 0);
            activity.startActivity(intent);
        }
    }

    // 申请单流程页面
    public static void toCommonImageDataInfoActivity(Activity activity,
                                         GetSQJItemBean.RspBodyBean.ItemBean itemBean,
                                         String applyTypeStatus) {
        // Application-flow launch with a fixed attachment class and the string-resource title.
        // Type 1 keeps the progress header visible.
        if (activity != null) {
            Intent intent = new Intent(activity, CommonImageDataInfoActivity.class);
            intent.putExtra("title", activity.getResources().getString(R.string.ruimin_image_data));
            intent.putExtra("fjdl", "FJDL101100");
            intent.putExtra("itemBean", itemBean);
            intent.putExtra("BusinessTypeStatus", applyTypeStatus);
            intent.putExtra("type", 1);
            activity.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_image_data;
    }

    @Override
    public void init() {
        mFjdl = getIntent().getStringExtra("fjdl");
        title = getIntent().getStringExtra("title");

        GetSQJItemBean.RspBodyBean.ItemBean itemBean = (GetSQJItemBean.RspBodyBean.ItemBean) getIntent().getSerializableExtra("itemBean");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            llApplyTop.setVisibility(View.GONE);
        } else {
            // Only "select" is kept; null or any other status is turned into "".
            if (mBusinessType == null || !"select".equals(mBusinessType))
                mBusinessType = "";
        }
        setTitle(title);
        model = UpdateModel.getInstance();
        mList = new ArrayList<>();
        mAdapter = new ImageDataExpandableAdapter(getActivity(), mList);
        mElvInfo.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than in init refreshes the list each time the user returns, for
        // example from the upload screen.
        getAttachmentCount();
    }
    /**
     * 获取附件内容
     */
    public final void getAttachmentCount() {
        // The bill number comes from stored user data, not from the intent, so the attachments
        // belong to whichever bill UserSaveDataGlobal currently holds.
        String billNo = UserSaveDataGlobal.getSqbh();
        Map<String, String> map = new HashMap<String, String>();
        map.put("atattachClass", mFjdl);
        BaseRequest baseRequest = new BaseRequest(map, billNo);
        model.getAttachment(this, "getAttachmentList", baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object tag) {
                // A null result leaves the earlier list and listeners unchanged.
                if (tag != null) {
                    mList = (List<GetAttachmentResponse.RspBodyBean.DataBean>) tag;
                    mAdapter.updata(mList);
                    // Returning false keeps the ExpandableListView's normal expand and collapse on
                    // group taps.
                    mElvInfo.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                        @Override
                        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                            return false;
                        }
                    });

                    mElvInfo.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                        @Override
                        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                            // groupPosition picks the category in mList, and childPosition picks
                            // the attachment inside it.
                            ImageDataItem item = mList.get(groupPosition).getAttachments().get(childPosition);

                            // Read again at click time, so the upload screen gets the bill number
                            // stored at that moment.
                            String billNo = UserSaveDataGlobal.getSqbh();
                            ApplyImageUpdateActivity.toApplyImageUpdateActivity(getActivity(), mBusinessType, billNo, item, mFjdl);
                            // False reports the click as not handled; the upload screen has
                            // already been started by this point.
                            return false;
                        }
                    });
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
