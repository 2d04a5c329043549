/*
 * Lets the user search for and pick an issuing authority, then returns the choice to the caller.
 * Each query posts the search box text as "title" to the server and replaces both the list field
 * and the adapter data with the reply. A query runs on start, on Enter and when the clear button
 * empties the box. Tapping a row returns that entry under "signOrganization" with RESULT_OK and
 * finishes. rvStyle, mEtSearch and mIvDelete are filled by SignOrganizationActivity_ViewBinding,
 * and init depends on them already being bound.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.SignOrganizationAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.SignOrganizationInfo;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ViewTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignOrganizationActivity extends BaseActivity {

    public RecyclerView rvStyle;
    public List<SignOrganizationInfo> list;
    public SignOrganizationAdapter adapter;
    public EditText mEtSearch;
    public ImageView mIvDelete;

    /**
     * The caller's onActivityResult must match request code 10055 and read the "signOrganization"
     * extra.
     */
    public static void toActivityForResult(Activity activity) {
        Intent toActivity = new Intent(activity, SignOrganizationActivity.class);
        activity.startActivityForResult(toActivity, 10055);
    }


    public final void getList() {
        // An empty search box sends an empty title.
        String key = mEtSearch.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("title", key);
        CommModel.postDataToMap(getActivity(), "apply/issuingAuthority/getIssuingAuthority", params,
                new RetrofitClient.ResponseCallBack<BaseListResponse<SignOrganizationInfo>>() {
                    @Override
                    public void onSuccess(BaseListResponse<SignOrganizationInfo> styleInfoListEntity) {
                        List<SignOrganizationInfo> list = styleInfoListEntity.data;
                        // A null data field leaves the previous list and rows on screen.
                        if (list != null) {
                            // The field is replaced along with the adapter data, so the click
                            // handler's list.get(position) indexes the same rows the user sees.
                            SignOrganizationActivity.this.list = list;
                            adapter.updateAllData(SignOrganizationActivity.this.list);
                        }

                    }
                });

    }

    @Override
    public void init() {
        setTitle("签发机关");
        mEtSearch.setHint("请输入查询的名称");
        mIvDelete.setOnClickListener(this);
        // The listener given here clears the box and reloads with an empty title.
        ViewTools.setEdittext(mEtSearch, mIvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtSearch.setText("");
                //执行查询操作
                getList();
            }
        });

        //输入完成后点击enter开始搜索
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up event counts, so one Enter press runs one query instead of two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //不需要的话可以关闭软键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    //执行查询操作
                    getList();
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it.
                return false;
            }
        });

        rvStyle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An empty list and adapter are attached first, so the RecyclerView has an adapter before
        // the first reply arrives.
        list = new ArrayList<>();
        adapter = new SignOrganizationAdapter(getActivity(), list);
        rvStyle.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                Intent intent = new Intent();
                intent.putExtra("signOrganization", list.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The first load uses whatever text the box holds at this point.
        getList();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    //    实现该方法获取布局文件ID
    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_car_style_list_layout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
