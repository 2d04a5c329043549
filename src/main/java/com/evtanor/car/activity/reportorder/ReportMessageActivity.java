/*
 * Shows the message thread for the current application and lets the user add to it. init wires
 * both clickable views to onClick, sets up the list with an empty adapter and calls getRemindList
 * to load entries from the server. Tapping the comment text opens an input dialog whose text goes
 * to saveMessage. After a successful save, getRemindList runs again so the new entry appears, and
 * both requests take the application number from UserSaveDataGlobal.getSqbh().
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.ReportMessageAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.entity.ReportMessageBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.wedgit.InputCommentsDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportMessageActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ImageView ivClose;
    public TextView tvComment;
    public ReportMessageAdapter adapter;
    public List<ReportMessageBean> list;

    @Override
    public void init() {
        // Translucent status and navigation bars let the layout draw behind the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // The activity itself is the listener, and onClick tells the two views apart by id.
        tvComment.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        list = new ArrayList<>();
        // The adapter starts on an empty list, and later data arrives through updateAllData.
        adapter = new ReportMessageAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        getRemindList();
        getWindow().getAttributes();
        getResources().getDisplayMetrics();


    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_message;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, and then this screen's two ids are handled while other ids
        // pass through untouched.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_report_message_comment) {
            // The dialog hands the entered text back through sendBack, which posts it.
            InputCommentsDailog dialog = new InputCommentsDailog(getActivity(), new InputCommentsDailog.SendBackListener() {
                @Override
                public void sendBack(String s) {
                    saveMessage(s);
                }
            });
            dialog.showPopupcomment();
        } else if (id == R.id.iv_report_message_close) {
            finish();
        }
    }

    public final void saveMessage(String s) {
        // The body holds the application number and the typed text, wrapped in BaseRequest and
        // sent as JSON.
        Map map = new HashMap();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("msgContent", s);
        BaseRequest request = new BaseRequest((Object) map);
        CommModel.postDataByJson(getActivity(), "apply/remind/savaRemindDetails", request, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> listBaseResponse) {
                // Only the code "0000" counts as success and triggers a fresh fetch of the list.
                // Any other code leaves the list as it was.
                if ("0000".equals(listBaseResponse.code)) {
                    getRemindList();
                }

            }
        }) ;
    }

    /**
     * Unlike saveMessage, this posts the map directly rather than wrapping it in BaseRequest.
     */
    public final void getRemindList() {
        Map map = new HashMap();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataToMap(getActivity(), "apply/remind/getRemindList", map, new RetrofitClient.ResponseCallBack<BaseListResponse<ReportMessageBean>>() {
            @Override
            public void onSuccess(BaseListResponse<ReportMessageBean> listBaseResponse) {
                if ("0000".equals(listBaseResponse.code)) {
                    // A null or empty data list leaves the adapter's current contents in place
                    // rather than clearing them.
                    if (listBaseResponse.data != null && listBaseResponse.data.size() > 0) {
                        adapter.updateAllData(listBaseResponse.data);
                    }
                }

            }


        });
    }
}
