/*
 * Shows a searchable loan-management screen whose six list pages sit in a ViewPager with tabs. The
 * pages are built only after a dictionary request succeeds; onStart sends it and retries on later
 * starts until it does, and the returned DictionaryBean is passed to every page. Search text is
 * trimmed and forwarded to whichever page is current, found through loanFragments by pager
 * position. selectPosition keeps the last chosen tab and is applied again on resume and whenever
 * the fragment is shown again.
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
import com.evtanor.car.fragment.loan.LoanManagerListFragment;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.wedgit.SmartTabLayout;

import java.util.IdentityHashMap;

public class LoanFragment extends BaseFragment {
    public TabAdapter pagerAdapter;

    /**
     * Pager index from 0 to 5. It is written by onPageSelected and setSelectPosition, and read
     * whenever the pager is repositioned.
     */
    public int selectPosition = 0;


    /**
     * Stays null until a response carries data with a non-null car type, so onStart knows whether
     * the dictionary request must be sent again.
     */
    public DictionaryBean dictionaryBean;

    public EditText mEtSearch;
    public ImageView mIvDelete;
    public TextView mTvSearch;
    public SmartTabLayout stTab;
    public ViewPager vpCon;


    /**
     * Each slot matches a pager position. The slots stay null until showFragment runs, which is
     * why doSearch checks the current slot before using it.
     */
    public LoanManagerListFragment[] loanFragments = new LoanManagerListFragment[6];

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_loan_manager;
    }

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
        // The listener given here empties the text and searches again with "", so the current page
        // goes back to its unfiltered list.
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
                // Acting only on ACTION_UP means one Enter press gives one search, not one for the
                // key going down and one for it coming up; returning false leaves the event
                // unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                    return false;
                }
                return false;
            }
        });
    }

    public final void doSearch() {
        String search = "";
        if (mEtSearch != null) {
            search = mEtSearch.getText().toString().trim();
        }
        // getCurrentItem is used directly as the array index. Before the tabs exist the slot is
        // null and the call does nothing.
        int currentItem = vpCon.getCurrentItem();
        if (loanFragments[currentItem] != null) {
            loanFragments[currentItem].doSearch(search);
        }
    }

    /**
     * Gives the same trimmed text that doSearch sends, or "" once the view fields have been
     * unbound.
     */
    public String getSearchString() {
        if (mEtSearch == null) return "";
        return mEtSearch.getText().toString().trim();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (vpCon != null) {
                // Lets a tab chosen through setSelectPosition while hidden take effect when shown;
                // for example, setSelectPosition(3) and then showing the fragment moves the pager
                // to page 3.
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

    @Override
    public void onStart() {
        super.onStart();
        // A dictionary that failed or came back without a car type was reset to null, so every
        // start tries again until the tabs are built.
        if (dictionaryBean == null) {
            getDicList();
        }
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    //获取数据字典接口
    public final void getDicList() {
        // IdentityHashMap compares keys by reference, so each new String("types") is a separate
        // key and all seven type values are kept; a HashMap would keep only the last value for the
        // one equal key.
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put(new String("types"), "carType");
        map.put(new String("types"), "businessType");
        map.put(new String("types"), "carNature");
        map.put(new String("types"), "contractStatus");
        map.put(new String("types"), "gpsStatus");
        map.put(new String("types"), "approvalOpinion");
        map.put(new String("types"), "videoSignatureResultStatus");


        CommModel.postDataToIdentityHashMap(getActivity(),
                "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DictionaryBean> response) {
                        dictionaryBean = response.data;
                        // A response without a car type is handled like a failure and the bean is
                        // set back to null, so the next onStart sends the request again.
                        if (dictionaryBean != null && dictionaryBean.getCarType() != null) {
                            showFragment(dictionaryBean);
                        } else {
                            dictionaryBean = null;
                        }
                    }
                });
    }

    public final void showFragment(DictionaryBean dictionaryBean) {
        // The response can come back after the fragment has left its activity. In that case
        // nothing is built.
        if (getActivity() == null) {
            return;
        }
        // The adapter uses the activity's support FragmentManager.
        pagerAdapter = new TabAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A page restored with the activity is reused by its tag, so the slot takes the
                // instance actually shown.
                loanFragments[position] = (LoanManagerListFragment) super.instantiateItem(container, position);
                return loanFragments[position];
            }
        };

        // Each page gets its own position index and the shared dictionary bean.
        loanFragments[0] = LoanManagerListFragment.newInstance(0, dictionaryBean);
        loanFragments[1] = LoanManagerListFragment.newInstance(1, dictionaryBean);
        loanFragments[2] = LoanManagerListFragment.newInstance(2, dictionaryBean);
        loanFragments[3] = LoanManagerListFragment.newInstance(3, dictionaryBean);
        loanFragments[4] = LoanManagerListFragment.newInstance(4, dictionaryBean);
        loanFragments[5] = LoanManagerListFragment.newInstance(5, dictionaryBean);

        pagerAdapter.addFragment(loanFragments[0], "综合");
        pagerAdapter.addFragment(loanFragments[1], "待提交");
        pagerAdapter.addFragment(loanFragments[2], "已退回");
        pagerAdapter.addFragment(loanFragments[3], "已提交");
        pagerAdapter.addFragment(loanFragments[4], "审核通过");
        pagerAdapter.addFragment(loanFragments[5], "合同取消");

        // A limit of 6 covers the five pages that are not visible, so every page stays alive and
        // its loanFragments slot stays usable for search.
        vpCon.setOffscreenPageLimit(6);
        vpCon.setAdapter(pagerAdapter);
        // The saved tab is selected before the tab strip is attached, so the strip opens on that
        // tab.
        vpCon.setCurrentItem(selectPosition);
        stTab.setViewPager(vpCon);

        vpCon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The new position is stored first, so onResume and onHiddenChanged bring the
                // pager back to it.
                selectPosition = position;
                LogUtil.d("onPageSelected,position = " + position);
                // When the search box is already empty the new page is left as it is. Otherwise
                // the text is cleared and the new page is searched with "", so a filter typed on
                // one tab never carries over to another.
                if ("".equals(mEtSearch.getText().toString())) {
                    return;
                }
                mEtSearch.setText("");
                doSearch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
