/*
 * Shows a search bar above six tabbed pages of FeedManagerListFragment, one per status filter,
 * which appear only after a dictionary request succeeds. onStart fetches the dictionary while none
 * is held, and a reply with car types builds the pager through showFragment, which passes the
 * dictionary into each page. The search button, the delete icon and the Enter key route the
 * trimmed text to the page now shown. Switching tabs moves any pending text to the newly selected
 * page. selectPosition records the chosen tab and is reapplied on resume and when the fragment is
 * shown again.
 */
package com.evtanor.car.fragment;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.TabAdapter;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.fragment.feedmanager.FeedManagerListFragment;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.wedgit.SmartTabLayout;

import java.util.IdentityHashMap;

/**
 * 订单
 */
public class FeedFragment extends BaseFragment {

    public EditText mEtSearch;//                搜索
    public ImageView mIvDelete;//                搜索输入的清空
    public TextView mTvSearch;

    public SmartTabLayout stTab;

    public ViewPager vpCon;

    public TabAdapter pagerAdapter;

    /**
     * Filled in showFragment, indexed like the pager pages; until then every slot is null, which
     * doSearch checks.
     */
    public FeedManagerListFragment[] feedFragments = new FeedManagerListFragment[6];

    /**
     * Stays null until a reply with car types arrives; onStart treats null as the signal to
     * request again.
     */
    public DictionaryBean dictionaryBean;

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_feed_manager;
    }

    /**
     * Tab index to show; written by setSelectPosition and by page selection, and reapplied in
     * onResume and onHiddenChanged.
     */
    public int selectPosition = 0;

    @Override
    public void init() {
        setBlackStatusBar();
        mIvDelete.setOnClickListener(this);
        mEtSearch.setHint("客户姓名/申请编号/操作人员");
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });
        // The listener given here empties the box and reruns the search, so the current page is
        // searched with an empty key.
        ViewTools.setEdittext(mEtSearch, mIvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
                doSearch();
            }
        });
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release of Enter triggers, so one press searches once instead of on
                // both down and up.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it.
                return false;
            }
        });
    }

    public final void doSearch() {
        String key = mEtSearch.getText().toString().trim();
        // The pager's current item picks the page; for example, item 2 sends the key to
        // feedFragments[2].
        int index = vpCon.getCurrentItem();
        // Before showFragment has run, the slots are null and the search is skipped.
        if (feedFragments[index] != null) {
            feedFragments[index].doSearch(key);
        }
    }

    public final void getDicList() {
        // IdentityHashMap compares keys by reference, so six distinct String objects with the same
        // text "types" make six entries instead of each overwriting the last.
        IdentityHashMap<String, Object> params = new IdentityHashMap<>();
        params.put(new String("types"), "carType");
        params.put(new String("types"), "businessType");
        params.put(new String("types"), "carNature");
        params.put(new String("types"), "applyStatus");
        params.put(new String("types"), "approvalOpinion");
        params.put(new String("types"), "subsidySideType");

        CommModel.postDataToIdentityHashMap(getActivity(),
                "admin/dictdata/getByTypes",
                params,
                new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DictionaryBean> response) {
                        dictionaryBean = response.data;
                        // A reply without data or car types counts as failure: the field is reset
                        // to null, no pages are built, and the next onStart requests again.
                        if (dictionaryBean == null || dictionaryBean.getCarType() == null) {
                            dictionaryBean = null;
                        } else {
                            showFragment();
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dictionaryBean == null) {
            getDicList();
        }

    }

    public String getSearchString() {
        return mEtSearch != null ? mEtSearch.getText().toString().trim() : "";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            if (vpCon != null) {
                vpCon.setCurrentItem(selectPosition);
            }
            setBlackStatusBar();
        }
    }


    @Override
    public void onResume() {

        super.onResume();
        if (vpCon != null) {
            vpCon.setCurrentItem(selectPosition);
        }

    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    public final void showFragment() {


        // The reply can arrive after the fragment has left its activity, and without one there is
        // no fragment manager for the adapter.
        if (getActivity() == null) {
            return;
        }
        pagerAdapter = new TabAdapter(
                getActivity().getSupportFragmentManager()) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A page restored with the activity is reused by its tag, so the slot takes the
                // instance actually shown.
                feedFragments[position] = (FeedManagerListFragment) super.instantiateItem(container, position);
                return feedFragments[position];
            }
        };


        // Each page gets its index and the shared dictionary, and the index order matches the tab
        // titles added below.
        feedFragments[0] = FeedManagerListFragment.newInstance(0, dictionaryBean);
        feedFragments[1] = FeedManagerListFragment.newInstance(1, dictionaryBean);
        feedFragments[2] = FeedManagerListFragment.newInstance(2, dictionaryBean);
        feedFragments[3] = FeedManagerListFragment.newInstance(3, dictionaryBean);
        feedFragments[4] = FeedManagerListFragment.newInstance(4, dictionaryBean);
        feedFragments[5] = FeedManagerListFragment.newInstance(5, dictionaryBean);

        pagerAdapter.addFragment(feedFragments[0], "综合");
        pagerAdapter.addFragment(feedFragments[1], "待提交");
        pagerAdapter.addFragment(feedFragments[2], "已退回");
        pagerAdapter.addFragment(feedFragments[3], "已提交");
        pagerAdapter.addFragment(feedFragments[4], "审核通过");
        pagerAdapter.addFragment(feedFragments[5], "审核拒绝");

        // A limit of 6 covers the five other pages, so all six stay created and their slots stay
        // usable for searches.
        vpCon.setOffscreenPageLimit(6);
        vpCon.setAdapter(pagerAdapter);
        // Applies a position set before the pages existed.
        vpCon.setCurrentItem(selectPosition);
        stTab.setViewPager(vpCon);
        vpCon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
                // Text typed on another page moves to the newly selected one: the box is cleared
                // and that page searches with the key. An empty box leaves the page untouched.
                String key = mEtSearch.getText().toString().trim();
                if(!"".equals(key)){
                    mEtSearch.setText("");
                    feedFragments[position].doSearch(key);
                }
                LogUtil.d("onPageSelected,position = " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
