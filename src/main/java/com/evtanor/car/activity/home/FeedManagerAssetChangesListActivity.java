/*
 * Lists asset changes across seven status tabs, each a FeedManagerAssetChangesListFragment built
 * with its tab index. Dictionary data is fetched from the server first, and the pager and tabs are
 * built only when that call succeeds. Search text from the field, the search button or the Enter
 * key is sent to the fragment on the current page.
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
import com.evtanor.car.fragment.home.FeedManagerAssetChangesListFragment;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.wedgit.SmartTabLayout;

import java.util.IdentityHashMap;

public class FeedManagerAssetChangesListActivity extends BaseActivity {

    public EditText mEtSearch;
    public ImageView mIvDelete;
    public TextView mTvSearch;

    public SmartTabLayout stTab;
    public ViewPager vpCon;

    public TabAdapter pagerAdapter;
    /**
     * One slot per tab; a slot's index equals its pager position and the index passed to
     * newInstance.
     */
    public FeedManagerAssetChangesListFragment[] fragments = new FeedManagerAssetChangesListFragment[7];

    /**
     * An empty bean until the dictionary response replaces it; the fragments receive the server's
     * instance.
     */
    public DictionaryBean dictionaryBean;

    /**
     * The page to open first, taken from the launch extra and defaulting to 0.
     */
    public int selectItem = 0;

    public static void toActivity(Activity activity, int selectItem) {
        Intent intent = new Intent(activity, FeedManagerAssetChangesListActivity.class);
        intent.putExtra("selectItem", selectItem);
        activity.startActivity(intent);
    }

    @Override
    public void init() {
        selectItem = getIntent().getIntExtra("selectItem", 0);
        setTitle("贷前资产变更");
        dictionaryBean = new DictionaryBean();
        mIvDelete.setOnClickListener(this);
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });

        // The callback passed here empties the search field.
        ViewTools.setEdittext(mEtSearch, mIvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
            }
        });

        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Searching only on key release means one press of Enter runs one search.
                // Returning false leaves the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                }
                return false;
            }
        });
        getDicList();
    }

    public final void getDicList() {
        // IdentityHashMap compares keys by reference, so each new String("types") is a separate
        // key and all five dictionary types are kept. A plain HashMap would keep only one entry,
        // the last one, "assetChange".
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put(new String("types"), "carType");
        map.put(new String("types"), "businessType");
        map.put(new String("types"), "carNature");
        map.put(new String("types"), "applyStatus");
        map.put(new String("types"), "assetChange");

        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                // Each successful response builds a new adapter and a new set of fragments.
                dictionaryBean = response.data;
                showFragment();
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_feed_manager_asset_changes_list;
    }

    public final void showFragment() {
        pagerAdapter = new TabAdapter(getSupportFragmentManager());
        fragments[0] = FeedManagerAssetChangesListFragment.newInstance(0,dictionaryBean);
        fragments[1] = FeedManagerAssetChangesListFragment.newInstance(1,dictionaryBean);
        fragments[2] = FeedManagerAssetChangesListFragment.newInstance(2,dictionaryBean);
        fragments[3] = FeedManagerAssetChangesListFragment.newInstance(3,dictionaryBean);
        fragments[4] = FeedManagerAssetChangesListFragment.newInstance(4,dictionaryBean);
        fragments[5] = FeedManagerAssetChangesListFragment.newInstance(5,dictionaryBean);
        fragments[6] = FeedManagerAssetChangesListFragment.newInstance(6,dictionaryBean);

        pagerAdapter.addFragment(fragments[0], "综合");
        pagerAdapter.addFragment(fragments[1], "草稿");
        pagerAdapter.addFragment(fragments[2], "退回");
        pagerAdapter.addFragment(fragments[3], "已提交");
        pagerAdapter.addFragment(fragments[4], "通过");
        pagerAdapter.addFragment(fragments[5], "拒绝");
        pagerAdapter.addFragment(fragments[6], "取消");
        // A limit of 7 keeps up to seven pages alive on each side of the current one, so all seven
        // tabs stay created.
        vpCon.setOffscreenPageLimit(7);
        vpCon.setAdapter(pagerAdapter);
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

    /**
     * Returns the same trimmed text that doSearch reads.
     */
    public String getSearchString() {
        return mEtSearch.getText().toString().trim();
    }

    public final void doSearch() {
        String keywords = mEtSearch.getText().toString().trim();
        // The adapter is null until the dictionary call succeeds, so any search made before then
        // does nothing.
        if (pagerAdapter == null) {
            return;
        }
        // The chain below sends the keywords to fragments[curpos]; page 3, for example, goes to
        // fragments[3]. A position outside 0 to 6 matches no branch.
        int curpos = vpCon.getCurrentItem();
        if (0 == curpos) {
            fragments[0].doSearch(keywords);
        } else if(1 == curpos){
            fragments[1].doSearch(keywords);
        }else if(2 == curpos){
            fragments[2].doSearch(keywords);
        }else if(3 == curpos){
            fragments[3].doSearch(keywords);
        }else if(4 == curpos){
            fragments[4].doSearch(keywords);
        }else if(5 == curpos){
            fragments[5].doSearch(keywords);
        }else if(6 == curpos){
            fragments[6].doSearch(keywords);
        }
    }
}
