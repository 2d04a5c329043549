/*
 * Shows the service-centre screen: init requests a list of common problems and shows them in a
 * RecyclerView, and onViewClicked sends taps on four rows to a chat app, a call-confirm dialog or
 * two other screens. The list lives in mList and is drawn by mAdapter. getInfo replaces mList with
 * the fetched records and passes them to the adapter. The item-click handler reads mList when the
 * tap happens, so it always sees the current list.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.CommonProblemAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.CommonProblemBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.IntentUtils;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.CustomPopWindowUtils;
import com.evtanor.car.wedgit.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ServiceCentreActivity extends BaseActivity {
    public RecyclerView mRecycler;

    public CommonProblemAdapter mAdapter;
    /**
     * Starts as an empty list in init and is later replaced, not filled, when records arrive;
     * item-click positions index into it.
     */
    public List<CommonProblemBean.RecordsBean> mList;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_service_center;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        setTitle("服务中心");
        // Runs before the adapter is created below, but the success callback uses mAdapter, so
        // this order relies on the response arriving after init has finished.
        getInfo();
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setFocusableInTouchMode(false);
        mRecycler.setItemAnimator(new DefaultItemAnimator());

        mList = new ArrayList<>();
        mAdapter = new CommonProblemAdapter(this,mList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Looks up the tapped position in the current mList and shows that record's
                // problem and answer in a popup anchored to the window's decor view.
                CustomPopWindowUtils.showCommonProblem(getActivity(),getWindow().getDecorView(),mList.get(position).getProblem(),mList.get(position).getAnswer());
            }
        });
    }
    public final void getInfo() {
        // The request is built with the arguments 1 and 20 and posted as JSON to the
        // common-problem endpoint.
        BaseRequest baseRequest = new BaseRequest(1, 20);
        CommModel.postDataByJson(getActivity(), "apply/appManagement/getAppCommonProblem", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<CommonProblemBean>>() {
            @Override
            public void onSuccess(BaseResponse<CommonProblemBean> response) {
                // Only the code "0000" counts as success; any other code shows the server's msg as
                // a toast and leaves the list as it was.
                if ("0000".equals(response.code)) {
                    CommonProblemBean commonProblemBean = response.getData();
                    mList = commonProblemBean.getRecords();
                    mAdapter.updateData(mList);
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        // 不允许快速点击
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_service_center_qq) {
            if(ComUtil.isQQClientAvailable(getActivity())){
                // Opens a chat through the client's URI scheme; the availability check above keeps
                // this intent from being started when nothing can handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1"));
                startActivity(intent);
            }else{
                showToast("请安装QQ客户端!");
            }

        } else if (id == R.id.ll_service_center_dhzx) {
            CommonSimpleDialog commonDialog = new CommonSimpleDialog(this);
            commonDialog.setContent(Html.fromHtml("是否拨打电话<font color=\"#FF3441\">555-0100</font>？"));
            commonDialog.setButton(getResources().getString(R.string.ruimin_dialog_btn_no), "确认拨打", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm button starts a dial intent for the number shown in the dialog
                    // text.
                    startActivity(IntentUtils.getDialIntent("5550100"));
                }
            });
            commonDialog.setIsCanceledOnTouchOutside(false);
            commonDialog.build();
            commonDialog.setLeftButtonColor(getResources().getColor(R.color.ruimin_cTextHead));
            if (!commonDialog.isShowing()) {
                commonDialog.show();
            }
        } else if (id == R.id.ll_service_center_yjfk) {
            toActivity(FeedbackActivity.class);
        } else if (id == R.id.rl_service_center_cjwt) {
            toActivity(CommonProblemActivity.class);
        }

    }
}
