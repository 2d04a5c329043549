/*
 * Pre-approval management screen: a search box above seven tabbed list fragments, each filtered by
 * a status code. init wires the search controls and requests the dictionary data. Only when that
 * request returns code "0000" does showFragment build the tabs and enable the add button, since
 * both need the dictionary. Until then the fragments array holds nulls, so doSearch does nothing.
 * A search sends the trimmed text only to the fragment on the visible tab.
 */
package com.evtanor.car.activity.home;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.TabAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.fragment.approved.ApprovedListFragment;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.wedgit.SmartTabLayout;

import java.util.IdentityHashMap;

/**
 * 预审批界面
 */
public class ApprovedListActivity extends BaseActivity {
    /**
     * Indexed by tab position. The size must match the seven tabs added in showFragment, because
     * doSearch indexes it with the ViewPager's current item.
     */
    public ApprovedListFragment[] fragments = new ApprovedListFragment[7];
    public EditText mEtSearch;
    public TextView mTvSearch;
    public ImageView mIvDelete;
    public SmartTabLayout stTab;
    public ViewPager vpCon;
    public LinearLayout llAdd;

    public TabAdapter pagerAdapter;
    /**
     * Dictionary data from the server; it is null until getDicList succeeds and is then passed to
     * every fragment and to the add screen.
     */
    public DictionaryBean dictionaryBean;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_approved_list;
    }


    @Override
    public void init() {
        setTitle("预审批管理");

        mEtSearch.setHint("请输入要查询的客户姓名");
        mIvDelete.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);


        // Hands the clear-text action for the delete icon to ViewTools.setEdittext.
        ViewTools.setEdittext(mEtSearch, mIvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtSearch.setText("");
            }
        });

        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override//回车键事件
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key-up only, so one Enter press searches once; returning false leaves
                // the key event to the default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager inputManager =
                            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                }
                return false;
            }
        });


        getDicList();
    }

    /**
     * 获取数据字典
     */
    public final void getDicList() {
        // IdentityHashMap compares keys by reference. The three separate String objects with the
        // text "types" therefore stay as three entries, and the map passed to
        // postDataToIdentityHashMap carries one "types" pair per dictionary type; a HashMap would
        // keep only the last value.
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put(new String("types"), "businessType");
        map.put(new String("types"), "preApproveStatus");
        map.put(new String("types"), "jobsType");
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map,
                new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DictionaryBean> response) {
                        // Only code "0000" builds the screen; any other code leaves the dictionary
                        // null and the tabs unbuilt.
                        if ("0000".equals(response.code)) {
                            dictionaryBean = response.data;
                            showFragment();
                        }
                    }
                });
    }

    public final void doSearch(){
        String searchStr = mEtSearch.getText().toString().trim();
        // Example: with the third tab ("退回") visible, currPosition is 2 and fragments[2] filters
        // by status "4". Before the dictionary arrives every slot is null, so the call is skipped.
        int currPosition = vpCon.getCurrentItem();
        if (fragments[currPosition] != null) {
            fragments[currPosition].doSearch(searchStr);
        }
    }

    /**
     * Returns the same trimmed text that doSearch sends.
     */
    public String getSearchString() {
        return mEtSearch.getText().toString().trim();
    }

    /**
     * 填充列表界面
     */
    public final void showFragment(){
        //新增按钮
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreApprovedAddActivity.toActivity(getActivity(), dictionaryBean);
            }
        });

        pagerAdapter = new TabAdapter(getSupportFragmentManager());
        // Each fragment gets a status filter string: the empty string is used for the all-statuses
        // tab, and "1,A,B,C,D" groups several codes into one tab.
        fragments[0] = ApprovedListFragment.newInstance("",dictionaryBean);//全部
        fragments[1] = ApprovedListFragment.newInstance("0",dictionaryBean);//待提交
        fragments[2] = ApprovedListFragment.newInstance("4",dictionaryBean);//退回
        fragments[3] = ApprovedListFragment.newInstance("5",dictionaryBean);//审核中
        fragments[4] = ApprovedListFragment.newInstance("1,A,B,C,D",dictionaryBean);//通过
        fragments[5] = ApprovedListFragment.newInstance("2",dictionaryBean);//拒绝
        fragments[6] = ApprovedListFragment.newInstance("3",dictionaryBean);//失效
        // Tab order here must match the array indices above, because doSearch maps the pager
        // position directly to fragments[position].
        pagerAdapter.addFragment(fragments[0],"全部");
        pagerAdapter.addFragment(fragments[1],"待提交");
        pagerAdapter.addFragment(fragments[2],"退回");
        pagerAdapter.addFragment(fragments[3],"审核中");
        pagerAdapter.addFragment(fragments[4],"通过");
        pagerAdapter.addFragment(fragments[5],"拒绝");
        pagerAdapter.addFragment(fragments[6],"失效");

        vpCon.setOffscreenPageLimit(7);//一次性加载所有界面

        vpCon.setAdapter(pagerAdapter);
        vpCon.setCurrentItem(0);
        // The tab strip is attached after the adapter is set, so it can read the seven titles.
        stTab.setViewPager(vpCon);

        vpCon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.d("onPageSelected,position = "+ position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Besides the base class handling, only the search button triggers a search here.
        if (v.getId() == R.id.tv_search) {
            doSearch();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
