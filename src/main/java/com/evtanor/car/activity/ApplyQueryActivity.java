/*
 * Searches the user's applications and shows them as a paged list. The list's refresh and
 * load-more callbacks set the page number and load type, then call getData. getData sends the
 * trimmed search text and the page to WorkbenchModel under "getApplicationList". Its callback
 * either replaces or extends infoList, which the adapter and the row click handlers share by
 * position, and it updates the empty view and the list's loading state. Tapping a row opens the
 * detail screen. A row's text button asks for confirmation and then a comment, and sends
 * "fetchBackApply"; on success the search runs again.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.ApplyQueryAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.ApplyProjectItem;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.WorkbenchModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.recycler.XRecyclerView;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.wedgit.ApplyFetchBackDialog;
import com.evtanor.car.wedgit.CommonSimpleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请单查询
 */
public class ApplyQueryActivity extends BaseActivity {
    public EditText mEtSearch;
    public ImageView mIvDelete;
    public TextView mTvSearch;
    public LinearLayout mNone;
    public XRecyclerView mXRecyclerWorkInfo;

    public WorkbenchModel model;
    public ApplyQueryAdapter infoAdapter;
    /**
     * Row positions from the adapter index into this list. A refresh replaces the reference with
     * the returned list, and load-more appends to whatever list is current.
     */
    public List<ApplyProjectItem> infoList;
    public LinearLayoutManager manager;

    /**
     * Pages start at 1. onRefresh resets the page to 1 and onLoadMore adds one, so three scrolls
     * to the end after a refresh request pages 2, 3 and 4.
     */
    public int mPageNo = 1;
    // 50001: refresh, 50002: load more
    public int mLoadType = 50001;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_query;
    }

    @Override
    public void init() {
        setTitle("业务查询");
        model = WorkbenchModel.getInstance();
        manager = new LinearLayoutManager(this);
        mXRecyclerWorkInfo.setLayoutManager(manager);
        mXRecyclerWorkInfo.setHasFixedSize(true);
        mXRecyclerWorkInfo.setItemAnimator(new DefaultItemAnimator());
        infoList = new ArrayList<>();
        // The adapter is created before setClick, which attaches its listeners to it.
        infoAdapter = new ApplyQueryAdapter(this, infoList);
        mXRecyclerWorkInfo.setAdapter(infoAdapter);
        // Each callback sets mLoadType before requesting, because getData keeps it with the request
        // to choose between replacing and appending.
        mXRecyclerWorkInfo.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                mLoadType = 50001;
                getData(mPageNo);
            }

            @Override
            public void onLoadMore() {
                mPageNo++;
                mLoadType = 50002;
                getData(mPageNo);
            }
        });
        // Tapping the empty view triggers a fresh reload through the list's refresh().
        mNone.setOnClickListener(this);


        setClick();

        mIvDelete.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        // The action given to ViewTools for the delete icon clears the search box.
        ViewTools.setEdittext(mEtSearch, mIvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
            }
        });

        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the Enter key's release runs the search, so one key press searches once.
                // Returning false lets other handlers still see the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_search) {
            doSearch();
        } else if (id == R.id.ll_none) {
            mXRecyclerWorkInfo.refresh();
        }
    }

    /**
     * The rows are emptied at once so old results do not stay on screen. Then refresh() is called
     * on the list, and onRefresh reloads page 1 with the current text.
     */
    public final void doSearch() {
        infoList.clear();
        infoAdapter.updateData(infoList, "");
        mXRecyclerWorkInfo.refresh();
    }

    /**
     * The callback result is cast to boolean. Only true reruns the search; null or false leaves
     * the list as it is.
     */
    public final void fetchBackApply(String comment, ApplyProjectItem item) {
        SaveBeanRequest request = new SaveBeanRequest(item, comment);
        model.saveItem(getActivity(), "fetchBackApply", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                if (object != null) {
                    boolean success = (boolean) object;
                    if (success) {
                        doSearch();
                    }
                }
            }
        });
    }


    /**
     * The text is trimmed and read when the request is sent, so " abc " sends "abc". The same
     * value is then used for highlighting in updateData when the reply arrives.
     */
    public final void getData(final int pageNo) {
        final String search = mEtSearch.getText().toString().trim();
        final int loadType = mLoadType;
        Map<String, String> param = new HashMap<>();
        param.put("search", search);
        BaseRequest request = new BaseRequest(param, pageNo);
        model.getWorkbenchInfoData(ApplyQueryActivity.this, "getApplicationList", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                // A null result counts as no data. On refresh the rows are cleared and the empty
                // view is shown; on load more, paging stops.
                if (object != null) {
                    mNone.setVisibility(View.GONE);
                    // A non-null reply is treated as a list of ApplyProjectItem without checking
                    // its type.
                    List<ApplyProjectItem> tempList = (List<ApplyProjectItem>) object;
                    // The load type is the one captured when the request was sent.
                    if (loadType == 50001) {
                        // An empty first page shows the empty view. A non-empty one becomes the
                        // new list that later pages are appended to.
                        infoList = tempList;
                        if (infoList != null && infoList.size() > 0) {
                            if (infoAdapter != null) {
                                infoAdapter.updateData(infoList, search);
                            }
                        } else {
                            mNone.setVisibility(View.VISIBLE);
                        }
                        mXRecyclerWorkInfo.refreshComplete();
                    } else {
                        // An empty later page marks the list as having no more data, which stops
                        // further load-more calls.
                        if (tempList != null && tempList.size() > 0) {
                            infoList.addAll(tempList);
                            if (infoAdapter != null) {
                                infoAdapter.updateData(infoList, search);
                            }
                            mXRecyclerWorkInfo.loadMoreComplete();
                        } else {
                            mXRecyclerWorkInfo.setNoMore(true);
                        }
                    }

                } else {
                    if (loadType == 50001) {
                        infoList.clear();
                        infoAdapter.updateData(infoList, search);
                        mNone.setVisibility(View.VISIBLE);
                        mXRecyclerWorkInfo.refreshComplete();
                    } else {
                        mXRecyclerWorkInfo.loadMoreComplete();
                        mXRecyclerWorkInfo.setNoMore(true);
                    }
                }
            }
        });
    }

    /**
     * Reloads from page 1 every time the screen becomes visible again, for example after returning
     * from the detail screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        mXRecyclerWorkInfo.refresh();
    }

    public final void setClick() {
        infoAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The position is looked up in the current infoList, so it relies on the adapter
                // showing that same list.
                ApplyProjectItem item = infoList.get(position);
                ApplyDetailSmartTabActivity.toApplyDetailSmartTabActivity(getActivity(), item.getApplyNo());
            }
        });
        infoAdapter.setTvClickListener(new InterfaceManager.TvClickListener() {
            @Override
            public void clickListener(View v, final int position) {
                // Taps that come too quickly after the last one are ignored, so repeated taps open
                // only one dialog.
                if(DisplayUtil.isFastDoubleClick()){
                    return;
                }

                View.OnClickListener negative = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // no-op.
                    }
                };

                // Confirming does not send anything yet. It opens a second dialog where the user
                // enters a comment.
                final View.OnClickListener positive = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyFetchBackDialog applyFetchBackDialog = new ApplyFetchBackDialog(getActivity(), new InterfaceManager.CallBackApplyFetchBack() {
                            @Override
                            public void getCallBackApplyFetchBack(String comment) {
                                // The item is read when the comment is submitted, using the
                                // position captured at tap time, so a list reloaded in between
                                // changes which item that index points to.
                                ApplyProjectItem item = infoList.get(position);
                                fetchBackApply(comment, item);
                            }
                        });
                        applyFetchBackDialog.show();
                    }
                };

                // Title, content and buttons are all set before build() and show().
                CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                dialog.setTitle("提示");
                dialog.setContent(getString(R.string.ruimin_bring_back_string));
                dialog.setButton(negative, positive);
                dialog.build();
                dialog.show();
            }
        });
    }
}
