/*
 * Shows a searchable, paged list of applications for one workbench category, named by the viewFlag
 * extra and titled by the title extra. getData loads each page, sending the category, the search
 * text and a page number to WorkbenchModel. It either replaces the list (load type 50001, refresh)
 * or appends to it (50002, load more), and the XRecyclerView loading listener sets the page and
 * type before each call. Search, the empty view and each start of the activity ask the list to
 * refresh. In the work_dtj category, tapping an item reopens the draft application, and a draft
 * can be deleted after confirmation.
 */
package com.evtanor.car.activity.workbench;

import android.app.Activity;
import android.content.Context;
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
import com.evtanor.car.activity.ApplyDetailSmartTabActivity;
import com.evtanor.car.activity.apply.ApplyMainActivity;
import com.evtanor.car.adapter.WorkbenchInfoAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ApplyProjectItem;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.WorkbenchModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.recycler.XRecyclerView;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.wedgit.CommonSimpleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：查询
 */
public class WorkbenchQueryActivity extends BaseActivity {

    public EditText mEtSearch;
    public ImageView mIvDelete;
    public TextView mTvSearch;

    public XRecyclerView mXRecyclerWorkInfo;
    public LinearLayout mNone;
    public LinearLayoutManager manager;
    public WorkbenchInfoAdapter infoAdapter;

    public WorkbenchModel model;
    public String title = "", viewFlag = "";
    public List<ApplyProjectItem> infoList;

    /**
     * Page requested by the latest load; reset to 1 on refresh and incremented on each load more.
     */
    public int mPageNo = 1;//初始页码
    /**
     * 50001 marks a refresh and 50002 a load more; getData copies the value when a request starts.
     */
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
        title = getIntent().getStringExtra("title");
        viewFlag = getIntent().getStringExtra("viewFlag");
        setTitle(title);

        model = WorkbenchModel.getInstance();
        manager = new LinearLayoutManager(this);
        mXRecyclerWorkInfo.setLayoutManager(manager);
        mXRecyclerWorkInfo.setHasFixedSize(true);
        mXRecyclerWorkInfo.setItemAnimator(new DefaultItemAnimator());
        infoList = new ArrayList<>();
        infoAdapter = new WorkbenchInfoAdapter(this, infoList, viewFlag);
        mXRecyclerWorkInfo.setAdapter(infoAdapter);
        // Each callback sets the page and load type before calling getData; for example, after a
        // refresh two load-more calls request pages 2 and 3.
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

        mNone.setOnClickListener(this);
        //item点击事件
        setClick();

        mIvDelete.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        //删除按钮清空输入
        ViewTools.setEdittext(mEtSearch, mIvDelete, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mEtSearch.setText("");
            }
        });
        //edittext键盘回车
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the Enter key's release, so one press searches once, and hides
                // the keyboard first. Returning false lets the key event continue to other
                // handlers.
                if (keyCode==KeyEvent.KEYCODE_ENTER && event.getAction()==KeyEvent.ACTION_UP){
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                }
                return false;
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.tv_search) {
            doSearch();

        } else if (i == R.id.ll_none) {
            // Tapping the empty-state view retries by asking the list to refresh.
            mXRecyclerWorkInfo.refresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mXRecyclerWorkInfo.refresh();
    }

    /**
     * Empties the shown list at once, passing an empty highlight string, then asks the list to
     * refresh. getData reads the search field's current text when it builds the request.
     */
    public final void doSearch() {
        infoList.clear();
        infoAdapter.updateData(infoList,"");
        mXRecyclerWorkInfo.refresh();
    }


    /**
     * 设置点击事件
     */
    public final void setClick() {
      infoAdapter.setItemClickListener(new ItemClickListener() {
          @Override
          public void onItemClickListener(View view, int position) {
              // The item comes from the list that getData last stored in infoList.
              ApplyProjectItem bean = infoList.get(position);
              // For work_dtj the application number is stored globally before ApplyMainActivity
              // opens. Every other category opens the detail tabs for that application.
              if (viewFlag.equals("work_dtj")) {
                  UserSaveDataGlobal.setSqbh(bean.getApplyNo());
                  //最近申请--去申请 查看
                  ApplyMainActivity.toApplyMainActivity(getActivity(), "");
              } else {
                  ApplyDetailSmartTabActivity.toApplyDetailSmartTabActivity(getActivity(), bean.getApplyNo());
              }
          }
      });

        infoAdapter.setTvClickListener(new InterfaceManager.TvClickListener() {
            @Override
            public void clickListener(View result, final int position) {
                //防重复点击
                if (DisplayUtil.isFastDoubleClick()) {
                    return;
                }
                // Only work_dtj rows act on this click; in other categories it does nothing once
                // it passes the double-click check.
                if (viewFlag.equals("work_dtj")) {
                    //删除 待提交
                    View.OnClickListener confirm = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The application number is read when the user confirms, using the row
                            // position captured at click time.
                            String applyNo = infoList.get(position).getApplyNo();
                            deleteUncommittedApply(applyNo, position);
                        }
                    };
                    View.OnClickListener cancel = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    };
                    // The cancel listener is empty, so only confirm starts the delete.
                    CommonSimpleDialog commonSimpleDialog = new CommonSimpleDialog(getActivity());
                    commonSimpleDialog.setContent(getString(R.string.ruimin_workbench_info_isdelete_tip));
                    commonSimpleDialog.setButton(cancel, confirm);
                    commonSimpleDialog.build();
                    commonSimpleDialog.show();

                }
            }
        });

    }


    /**
     * 删除待提交项目
     */
    public final void deleteUncommittedApply(String applyNo, final int position) {
        BaseRequest requestParam = new BaseRequest(applyNo);
        model.deleteUncommittedData(this, "deleteApplicationInfo", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                // On a true result the row at the captured position is removed from the adapter;
                // false or null leaves the list as it is.
                if (obj != null) {
                    boolean isSucess = (boolean) obj;
                    if (isSucess) {
                        infoAdapter.removeData(position);
                    }
                }
            }
        });
    }

    public final void getData(final int requestPageNo) {
        // The trimmed search text is sent along with the category as totalType. The same text is
        // then passed to the adapter together with the results.
        String search = mEtSearch.getText().toString().trim();
        Map<String, String> param = new HashMap<>();
        param.put("totalType", viewFlag);
        param.put("search", search);
        BaseRequest requestParam = new BaseRequest(param, requestPageNo);

        // The load type is copied now, so the response is handled as the kind of request that was
        // sent, even if another refresh or load more changes mLoadType before it returns.
        final int loadType = mLoadType;
        model.getWorkbenchInfoData(this, "getApplyTotalDetails", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                if (obj != null) {
                    mNone.setVisibility(View.GONE);

                    // This local list shadows the field: on refresh it replaces the field, on load
                    // more it is appended to the field.
                    List<ApplyProjectItem> infoList = (List<ApplyProjectItem>) obj;
                    if (loadType == 50001) {//刷新
                        WorkbenchQueryActivity.this.infoList = infoList;
                        // When a refresh returns an empty first page, the empty-state view is
                        // shown and the adapter is not updated.
                        if (infoList != null && infoList.size() > 0) {
                            if (infoAdapter != null) {
                                infoAdapter.updateData(WorkbenchQueryActivity.this.infoList, search);
                            }

                        } else {
                            mNone.setVisibility(View.VISIBLE);
                        }
                        mXRecyclerWorkInfo.refreshComplete();
                    } else {//加载更多
                        // On load more, a non-empty page is appended and the footer finishes
                        // loading; an empty page marks the end with setNoMore.
                        if (infoList != null && infoList.size() > 0) {
                            WorkbenchQueryActivity.this.infoList.addAll(infoList);
                            if (infoAdapter != null) {
                                infoAdapter.updateData(WorkbenchQueryActivity.this.infoList, search);
                            }
                            mXRecyclerWorkInfo.loadMoreComplete();
                        } else {
                            mXRecyclerWorkInfo.setNoMore(true);
                        }
                    }
                } else {
                    // A null result on refresh clears the list and shows the empty view; on load
                    // more it finishes loading and marks the end.
                    if (loadType == 50001) {//刷新
                        infoList.clear();
                        infoAdapter.updateData(infoList, search);
                        mNone.setVisibility(View.VISIBLE);
                        mXRecyclerWorkInfo.refreshComplete();
                    } else {//加载更多
                        mXRecyclerWorkInfo.loadMoreComplete();
                        mXRecyclerWorkInfo.setNoMore(true);
                    }
                }
            }
        });
    }
}
