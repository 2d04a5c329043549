/*
 * Shows one announcement passed in the "info" extra. init reads the extra into gg, sets the title
 * and fills the views through showData, then requests the channelBelong dictionary. The dictionary
 * request uses an IdentityHashMap body posted through CommModel.postDataToIdentityHashMap.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.Gg;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.TextUtil;

import java.util.IdentityHashMap;

/**
 * 公告详情
 */
public class NoticeDetailActivity extends BaseActivity {


    public TextView tvIsUrgent;
    public TextView tvTitle;
    public TextView tvDate;
    public TextView tvNr;

    /**
     * Set in init from the "info" extra before showData first runs; showData reads every field it
     * displays from it.
     */
    public Gg gg;

    public final void getDicList() {
        // An IdentityHashMap keyed by a new String instance, so keys are compared by reference,
        // not by content.
        IdentityHashMap map = new IdentityHashMap();
        map.put( new String("types"), "channelBelong");
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {

            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                if ("0000".equals(response.code)) {
                    DictionaryBean data = response.data;
                    // The page is already filled in init; a "0000" dictionary reply fills it again.
                    showData(data);
                }
            }
        });

    }

    @Override
    public void init() {

        gg=(Gg)getIntent().getSerializableExtra("info") ;

        setTitle(  getString(R.string.ruimin_notice_detail));

        showData(null);

        getDicList();
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_notice_detail;
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    public final void showData(DictionaryBean data) {
        tvIsUrgent.setVisibility(View.GONE);
        // The urgent label is hidden first and shown only when isUrgent is exactly "1"; a null or
        // empty value keeps it hidden.
        if (!TextUtil.isEmpty(gg.getIsUrgent()) && "1".equals(gg.getIsUrgent())) {
            tvIsUrgent.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(gg.getTitle());
        tvDate.setText(gg.getCreateTime());
        // Replaces each "^p" marker in the content with a CR-LF line break; for example, "a^pb"
        // shows as two lines.
        tvNr.setText(gg.getContent().replace("^p", "\r\n"));
    }
}
