/*
 * Shows a four-tab list of reconsideration records with a shared search box, loading dictionary
 * data first and building the tabs only after that request succeeds. init reads the starting tab
 * from the intent, wires the search controls and calls getDicList. Its success callback stores the
 * dictionary and calls showFragment, which creates one list fragment per tab and attaches them to
 * the pager. Searches go to the fragment on the current page, so they do nothing until the
 * fragments exist.
 */
package com.evtanor.car.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.TabAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.fragment.home.ReconsiderationManagementListFragment;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.wedgit.SmartTabLayout;

import java.util.IdentityHashMap;

public class ReconsiderationManagementListActivity extends BaseActivity {
    public EditText mEtSearch;
    public ImageView mIvDelete;
    public TextView mTvSearch;
    public SmartTabLayout stTab;//tab
    public ViewPager vpCon;//fragment

    /**
     * Created in showFragment; null until the dictionary request succeeds.
     */
    public TabAdapter pagerAdapter;

    /**
     * One slot per tab, indexed the same as the pager pages (0 to 3); slots stay null until
     * showFragment fills them.
     */
    public ReconsiderationManagementListFragment[] fragments = new ReconsiderationManagementListFragment[4];

    /**
     * Tab to open first, taken from the launching intent; ViewPager clamps values outside 0..3 to
     * the nearest page.
     */
    public int selectItem = 0;

    /**
     * Starts as an empty bean and is replaced by the server's dictionary before any fragment is
     * built, so fragments receive the fetched data.
     */
    public DictionaryBean dictionaryBean;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_feed_manager_asset_changes_list;
    }

    /**
     * Passes the starting tab index under the "selectItem" key that init reads back.
     */
    public static void toActivity(Activity activity, int selectItem) {
        Intent it = new Intent(activity, ReconsiderationManagementListActivity.class);
        it.putExtra("selectItem", selectItem);
        activity.startActivity(it);
    }

    @Override
    public void init() {
        selectItem = getIntent().getIntExtra("selectItem", 0);
        setTitle("复议管理");
        dictionaryBean = new DictionaryBean();

        mIvDelete.setOnClickListener(this);

        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });

        ViewTools.setEdittext(mEtSearch, mIvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
            }
        });

        // Reacts only to the Enter key's ACTION_UP so one key press runs one search, not one for
        // the down event and one for the up event.
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                }
                // Returning false leaves the key event to the normal handling as well.
                return false;
            }
        });

        getDicList();
    }

    /**
     * Sends the trimmed keyword to the fragment on the visible page only; other tabs keep their
     * previous results.
     */
    public final void doSearch() {
        String keyword = mEtSearch.getText().toString().trim();
        int currentItem = vpCon.getCurrentItem();
        //调用对应fragment的doSearch方法
        if (fragments[currentItem] == null) {
            return;
        }
        fragments[currentItem].doSearch(keyword);
    }

    /**
     * Gives the trimmed text of the search box, the same value doSearch sends.
     */
    public String getSearchString(){
        String keyword = mEtSearch.getText().toString().trim();
        return keyword;
    }
    public final void getDicList(){
        // An IdentityHashMap compares keys by reference, so five distinct String objects with the
        // same text "types" make five entries, giving a repeated "types" parameter; a regular
        // HashMap would keep only the last value.
        IdentityHashMap<Object, Object> map = new IdentityHashMap<>();
        map.put(new String("types"), "carType");
        map.put(new String("types"), "businessType");
        map.put(new String("types"), "carNature");
        map.put(new String("types"), "applyStatus");
        map.put(new String("types"), "formalReview");
        // The UI is built only from onSuccess, so if this request fails no tabs or fragments are
        // created.
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> data) {
                dictionaryBean = data.data;
                showFragment();
            }
        });
    }
    /**
     * Builds the pager once the dictionary is present; each fragment gets its tab index (0
     * combined, 1 in review, 2 passed, 3 rejected) and the shared dictionary.
     */
    public final void showFragment() {
        pagerAdapter = new TabAdapter(getSupportFragmentManager());

        fragments[0] = ReconsiderationManagementListFragment.newInstance(0,dictionaryBean);
        fragments[1] = ReconsiderationManagementListFragment.newInstance(1,dictionaryBean);
        fragments[2] = ReconsiderationManagementListFragment.newInstance(2,dictionaryBean);
        fragments[3] = ReconsiderationManagementListFragment.newInstance(3,dictionaryBean);

        pagerAdapter.addFragment(fragments[0], "综合");
        pagerAdapter.addFragment(fragments[1], "审核中");
        pagerAdapter.addFragment(fragments[2], "通过");
        pagerAdapter.addFragment(fragments[3], "拒绝");

        // A limit of 4 covers all four pages, so the pager keeps every fragment alive and the
        // fragments array keeps pointing at live pages when the user switches tabs.
        vpCon.setOffscreenPageLimit(4);

        vpCon.setAdapter(pagerAdapter);

        // Moves to the tab requested in the intent after the adapter is attached, since
        // setCurrentItem needs the adapter's page count.
        vpCon.setCurrentItem(selectItem);

        stTab.setViewPager(vpCon);

        vpCon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.d("onPageSelected,position = " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
