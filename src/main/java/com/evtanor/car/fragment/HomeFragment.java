/*
 * Drives the home screen. It fetches banner images, announcements, a channel agreement notice, the
 * user's apply-button permission and pending-task counts, each through CommModel.postDataByJson,
 * and renders them into the bound views. init wires the click listeners and both grid lists and
 * fires the first requests. onResume and pull-to-refresh re-request the pending counts, which
 * setBacklogListData folds into the list the backlog adapter shares. onResume and onPause start
 * and stop the banner, the announcement scroller and a self-rescheduling runnable as a pair. The
 * view fields must be bound before init runs, since init dereferences them.
 */
package com.evtanor.car.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stx.xhb.xbanner.XBanner;
import com.evtanor.car.R;
import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.activity.apply.loan.ApplyGpsDistributionListActivity;
import com.evtanor.car.activity.home.FeedManagerAssetChangesListActivity;
import com.evtanor.car.activity.home.FinancingCalculatorActivity;
import com.evtanor.car.activity.home.ReconsiderationManagementListActivity;
import com.evtanor.car.activity.my.MessageCenterActivity;
import com.evtanor.car.activity.my.NoticeCenterActivity;
import com.evtanor.car.activity.my.NoticeDetailActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.adapter.HomeBacklogListAdapter;
import com.evtanor.car.adapter.WorkbenchAdapter;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AgreementSigning;
import com.evtanor.car.entity.Gg;
import com.evtanor.car.entity.UserPowerInfo;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.HomePendingInfoBean;
import com.evtanor.car.net.response.bean.HomeTodoBean;
import com.evtanor.car.net.response.bean.NoticeBean;
import com.evtanor.car.net.response.bean.WorkBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.BitmapLoader;
import com.evtanor.car.utils.UserUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.utils.timing.TimeoutAction;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.VerticalTextview;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {


    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 广告条
     */
    public XBanner xBanner;
    /**
     * 消息icon
     */
    public ImageView ivMsg;
    /**
     * 消息红点
     */
    public TextView tvMsgRedPoint;
    /**
     * 公告
     */
    public LinearLayout llGg;
    /**
     * 公告内容
     */
    public VerticalTextview vtGg;
    /**
     * 公告提示语
     */
    public TextView tvGgHint;
    /**
     * 发起申请
     */
    public TextView tvApplyInitiate;
    /**
     * 融资计算器
     */
    public TextView tvFinancingCalculator;
    /**
     * 代办
     */
    public TextView tvHomeBacklog;
    public RecyclerView mRecyclerBacklog;
    /**
     * Shared by reference with mBacklogAdapter from init on; setBacklogListData clears and refills
     * this same list, and backlog item clicks index into it by adapter position.
     */
    public List<HomeTodoBean.RspBodyBean.BacklogBean> mBacklogList;
    public HomeBacklogListAdapter mBacklogAdapter;

    public RecyclerView mRvWork;
    /**
     * Fixed two-entry list from setHomeManagerData; the workbench click handler reads getTotalType
     * from it by position.
     */
    public List<WorkBean.RspBodyBean.WorkItemBean> mWorkbenchBeanList;
    public WorkbenchAdapter workbenchAdapter;


    /**
     * Timer whose reading mRunnable uses to pick its next delay; mRunnable restarts it whenever it
     * schedules a full five seconds.
     */
    public TimeoutAction mTaObj = new TimeoutAction();
    public Handler mHandler = new Handler();
    /**
     * Each run only computes the next delay and reposts itself on mHandler; onResume starts the
     * chain and onPause removes it, so one chain runs per resumed period.
     */
    public Runnable mRunnable = new Runnable() {
        public void run() {
            try {
                // Delay left in the five-second window: a reading of 1000 from mTaObj gives 4000.
                int tmpTime = 1000 * 5 - mTaObj.getMilliseconds();
                // Under half a second left, e.g. a reading of 4700 leaves 300, so the timer
                // restarts and a full 5000 ms is scheduled instead.
                if (tmpTime < 500) {
                    mTaObj.start();
                    mHandler.postDelayed(this, 1000 * 5);
                } else {
                    // A remainder above 5000 only comes from a negative reading; it is clamped to
                    // 5000 and the timer restarted.
                    if (tmpTime > (1000 * 5)) {
                        tmpTime = 1000 * 5;
                        mTaObj.start();
                    }

                    // Otherwise wait out what is left, e.g. 4000 ms.
                    mHandler.postDelayed(this, tmpTime);
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    };
    /**
     * 公告list
     */
    public List<Gg> ggList;
    /**
     * 公告title list
     */
    public ArrayList<String> ggTitleList;
    /**
     * 是否有公示公告
     */
    public boolean isGdGs = false;
    /**
     * 初始化公告
     */
    public boolean isInitGg = false;

    /**
     * Role flags read once in init; the apply button and the refresh path use these cached values
     * rather than checking again.
     */
    public boolean showFeed = false;
    public boolean showLoan = false;


    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_home;
    }


    @Override
    public void init() {
        showFeed = UserUtil.checkUserRoleApply();
        showLoan = UserUtil.checkUserRoleLoad();

        // Banner, permission and agreement requests run once per init; only pending counts and
        // announcements are fetched again later.
        getBananr();
        getUserPower();
        getChannelAgreement();


        // This fragment is the listener for these views; onClick dispatches by view ID.
        ivMsg.setOnClickListener(this);
        tvApplyInitiate.setOnClickListener(this);
        tvFinancingCalculator.setOnClickListener(this);

        mBacklogList = new ArrayList<>();
        mBacklogAdapter = new HomeBacklogListAdapter(getActivity(), mBacklogList);
        // Three columns of backlog tiles; the list starts empty and is filled when getTodoListData
        // succeeds.
        mRecyclerBacklog.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerBacklog.setAdapter(mBacklogAdapter);

        mBacklogAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                HomeTodoBean.RspBodyBean.BacklogBean backlogBean = mBacklogList.get(position);
                // The node ID picks the target: "1" and "10" switch MainActivity to the feed tab
                // at index 1 or 2, "3" and "4" to the loan tab, "7" and "8" open list screens, and
                // any other ID does nothing. The cast needs the host activity to be MainActivity.
                if ("1".equals(backlogBean.getNodeId())) {//草稿
                    ((MainActivity) getActivity()).toFeedFragment(1);
                } else if ("10".equals(backlogBean.getNodeId())) {//申请待处理
                    ((MainActivity) getActivity()).toFeedFragment(2);
                } else if ("3".equals(backlogBean.getNodeId())) {//放款待提交
                    ((MainActivity) getActivity()).toLoanFragment(1);
                } else if ("4".equals(backlogBean.getNodeId())) {
                    ((MainActivity) getActivity()).toLoanFragment(2);
                } else if ("7".equals(backlogBean.getNodeId())) {//资产变更
                    FeedManagerAssetChangesListActivity.toActivity(getActivity(), 2);
                } else if ("8".equals(backlogBean.getNodeId())) {//设备管理
                    ApplyGpsDistributionListActivity.toActivity(getActivity());
                }
            }
        });

        //初始化工作台数据
        mWorkbenchBeanList = setHomeManagerData();
        workbenchAdapter = new WorkbenchAdapter(getActivity(), mWorkbenchBeanList);
        mRvWork.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvWork.setAdapter(workbenchAdapter);

        workbenchAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Both workbench entries need this role; without it only a toast is shown.
                if (!UserUtil.checkAppUserRoleByApply()) {
                    showToast("暂无权限");
                    return;
                }
                // Dispatch by totalType, matching the keys set in setHomeManagerData.
                if ("dqzcbg".equals(mWorkbenchBeanList.get(position).getTotalType())) {
                    FeedManagerAssetChangesListActivity.toActivity(getActivity(), 0);

                } else if ("fycx".equals(mWorkbenchBeanList.get(position).getTotalType())) {
                    ReconsiderationManagementListActivity.toActivity(getActivity(), 0);
                }
            }
        });


        // Must exist before queryInfo, whose success callback clears and fills it.
        ggTitleList = new ArrayList<>();
        llGg.setOnClickListener(this);
        queryInfo();


        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.ruimin_themeColor));
        // Pull-to-refresh reuses the role flags cached in init; the spinner is cleared only by
        // getTodoListData's callback.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTodoListData(showFeed, showLoan);
                queryInfo();
            }
        });
    }


    /**
     * 初始化公告滚动
     */
    public final void initGg() {
        // Setting this flag makes later queryInfo responses only swap the text list instead of
        // re-registering the listener and starting scrolling again.
        isInitGg = true;
        tvGgHint.setVisibility(View.GONE);
        vtGg.setVisibility(View.VISIBLE);
        // The scroller shows at most three titles, taken in order from the start of ggList.
        vtGg.setTextList(ggTitleList);
        vtGg.setText(12, 5, Color.parseColor("#232323"));//设置属性
        vtGg.setTextStillTime(3000);//设置停留时长间隔
        vtGg.setAnimTime(300);//设置进入和退出的时间间隔

        vtGg.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent infoIntent = new Intent();
                infoIntent.setClass(getActivity(), NoticeDetailActivity.class);
                // The position indexes ggList directly, which matches because the titles are
                // ggList's first entries in the same order.
                infoIntent.putExtra("info", (Serializable) ggList.get(position));
                startActivity(infoIntent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Base class handling runs first, then dispatch by view ID; IDs not listed take no action.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_home_msg) {
            //打开消息中心
            toActivity(MessageCenterActivity.class);
        } else if (id == R.id.ll_gg) {
            //更多公告
            toActivity(NoticeCenterActivity.class);
        } else if (id == R.id.tv_apply_initiate) {
            //发起申请
            if (showFeed) {
                //申请单号重置
                UserSaveDataGlobal.setSqbh("");
                // Opens a new report order after the stored application number is reset, so the
                // form does not pick up a previous one.
                ReportOrderMainActivity.toActivity(getActivity(), false, "", "new", "");
            } else {
                showToast("暂无权限");
            }
        } else if (id == R.id.tv_financing_calculator) {
            //融资计算器
            toActivity(FinancingCalculatorActivity.class);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar style is applied again each time the fragment is shown.
        if (!hidden) {
            setWhiteStatusBar();
        }
    }

    /**
     * 隐藏
     */
    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending run pairs with the post in onResume; without it every resume would
        // add another rescheduling chain.
        mHandler.removeCallbacks(mRunnable);
        // Scrolling is controlled only once announcements have loaded, since before that the
        // scroller has no titles.
        if (isGdGs) {
            vtGg.stopAutoScroll();
        }
    }

    /**
     * 显示
     */
    @Override
    public void onResume() {
        super.onResume();
        // Banner play starts here and stops in onStop.
        xBanner.startAutoPlay();
        mHandler.postDelayed(mRunnable, 1000 * 5);
        if (isGdGs) {
            vtGg.startAutoScroll();
        }

        // Pending counts are fetched only when logged in, and the section is hidden otherwise; the
        // spinner turned on here is cleared through swipeRefreshHandler when the response arrives.
        if (UserSaveDataGlobal.getLoginState()) {
            swipeRefreshLayout.setRefreshing(true);
            getTodoListData(showFeed, showLoan);
            mRecyclerBacklog.setVisibility(View.VISIBLE);
            tvHomeBacklog.setVisibility(View.VISIBLE);
        } else {
            mRecyclerBacklog.setVisibility(View.GONE);
            tvHomeBacklog.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        xBanner.stopAutoPlay();
    }

    /**
     * 获取广告条图片
     */
    public final void getBananr() {
        Map<String, String> map = new HashMap<>();
        // Single page of up to 1000 banner pictures.
        map.put("pageNumber", "1");
        map.put("pageSize", "1000");
        map.put("pictureType", "banner");

        BaseRequest req = new BaseRequest((Object) map);
        CommModel.postDataByJson(getContext(), "apply/appManagement/getPictureManagementOne", req, new RetrofitClient.ResponseCallBack<BaseListResponse<AgreementSigning>>() {
            @Override
            public void onSuccess(BaseListResponse<AgreementSigning> result) {
                // Non-"0000" codes and empty lists leave the banner as it was.
                if ("0000".equals(result.code)) {
                    if (result.data != null && result.data.size() > 0) {
                        List<String> images = new ArrayList<>();
                        for (int i = 0; i < result.data.size(); i++) {
                            // The URL joins the blob base, file type and file ID with
                            // File.separator: type img and ID 42 give base/img/42 on Android.
                            images.add(UrlConfig.getBlob_URL + File.separator + result.data.get(i).getFileType() + File.separator + result.data.get(i).getFileId());
                        }

                        xBanner.setData(images, null);
                        xBanner.setmAdapter(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, View view, int position) {
                                // Each page loads the URL at its position via BitmapLoader into
                                // that page's ImageView.
                                BitmapLoader.ins().loadCircleImage(images.get(position), R.mipmap.ruimin_temp, (ImageView) view);
                            }
                        });
                    }

                }
            }
        });
    }


    /**
     * 查询公告
     */
    public final void queryInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", "1");
        map.put("pageSize", "1000");
        // Announcements are filtered by the stored channel.
        map.put("channelBelong", UserSaveDataGlobal.getChannelBelong());

        BaseRequest req = new BaseRequest((Object) map);
        CommModel.postDataByJson(getContext(), "apply/appManagement/getAnnouncementInfo", req, false, new RetrofitClient.ResponseCallBack<BaseResponse<NoticeBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoticeBean> result) {
                if ("0000".equals(result.code)) {
                    // A non-empty record list replaces ggList; an empty one switches to the hint
                    // text instead.
                    if (result.data.getRecords() != null && result.data.getRecords().size() > 0) {
                        ggList = result.data.getRecords();

                        ggTitleList.clear();
                        // Keeps at most three titles: five records give three, two records give
                        // two.
                        for (int i = 0; i < 3; i++) {
                            if (i < ggList.size()) {
                                ggTitleList.add(ggList.get(i).getTitle());
                            }
                        }

                        // Marks that announcements exist, which lets onPause and onResume stop and
                        // start the scroller.
                        isGdGs = true;

                        // The first load builds the scroller and starts it; later loads, such as
                        // from pull-to-refresh, only replace its titles.
                        if (isInitGg) {
                            tvGgHint.setVisibility(View.GONE);
                            vtGg.setVisibility(View.VISIBLE);
                            vtGg.setTextList(ggTitleList);
                        } else {
                            initGg();
                            vtGg.startAutoScroll();
                        }

                    } else {
                        // With no records the hint replaces the scroller and opens the notice
                        // center when tapped.
                        tvGgHint.setVisibility(View.VISIBLE);
                        vtGg.setVisibility(View.GONE);
                        tvGgHint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //更多公告

                                Intent intent = new Intent();
                                intent.setClass(getActivity(), NoticeCenterActivity.class);
                                startActivity(intent);
                            }
                        });
                    }


                }
            }
        });
    }

    /**
     * 获取渠道协议内容
     */
    public final void getChannelAgreement() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserSaveDataGlobal.getUserId());

        BaseRequest req = new BaseRequest((Object) map);
        CommModel.postDataByJson(getContext(), "apply/applyUserChannel/getChannelAgreement", req, false, new RetrofitClient.ResponseCallBack<BaseResponse<List<String>>>() {
            @Override
            public void onSuccess(BaseResponse<List<String>> result) {
                if ("0000".equals(result.code)) {
                    List<String> data = result.getData();

                    // The strings are joined with no separator, e.g. ["A", "B"] gives "AB"; a null
                    // or empty list leaves the text blank.
                    String lineContent = "";
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            lineContent += data.get(i);
                        }
                    }

                    // The dialog appears only when the joined text is not blank, once per init.
                    if (!StringUtil.isBlank(lineContent)) {
                        CommonSimpleDialog simpleDialog = new CommonSimpleDialog(getActivity());
                        simpleDialog.setTitle("友情提示");
                        simpleDialog.setContent(lineContent);
                        // The confirm button's listener does nothing itself.
                        simpleDialog.setButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        simpleDialog.build();
                        simpleDialog.show();
                    }


                }
            }
        });
    }

    /**
     * 获取用户权限信息
     */
    public final void getUserPower() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", UserSaveDataGlobal.getUserId());

        BaseRequest req = new BaseRequest((Object) map);
        CommModel.postDataByJson(getContext(), "admin/userPower/getUserPower", req, false, new RetrofitClient.ResponseCallBack<BaseResponse<UserPowerInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserPowerInfo> result) {
                if ("0000".equals(result.code)) {
                    // Only the value "1" shows the apply button; any other value hides it.
                    if ("1".equals(result.data.getApplyButton())) {
                        //申请节点 有申请的按钮权限
                        tvApplyInitiate.setVisibility(View.VISIBLE);
                    } else {
                        tvApplyInitiate.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 获取代办列表
     */
    public final void getTodoListData(boolean showFeed, boolean showLoan) {
        Map<String, String> map = new HashMap<>();
        map.put("channelId", UserSaveDataGlobal.getChannelId());

        BaseRequest req = new BaseRequest((Object) map);
        CommModel.postDataByJson(getContext(), "apply/contract/getPendingInfo", req, false, new RetrofitClient.ResponseCallBack<BaseListResponse<HomePendingInfoBean>>() {
            @Override
            public void onSuccess(BaseListResponse<HomePendingInfoBean> result) {
                // The spinner is cleared on every success callback before the code is checked, so
                // error codes also stop it.
                swipeRefreshHandler.sendEmptyMessage(0);
                if ("0000".equals(result.code)) {
                    // A missing or empty list leaves the previous backlog tiles in place.
                    if (result.data != null && result.data.size() > 0) {
                        setBacklogListData(result.data, showFeed, showLoan);
                    }
                }
            }
        });
    }

    /**
     * 设置代办列表
     */
    public final void setBacklogListData(List<HomePendingInfoBean> data, boolean showFeed, boolean showLoan) {
        // Counts are folded into one bean keyed by modelName; an unknown name is skipped, and a
        // repeated one overwrites the earlier count.
        mBacklogList.clear();
        HomePendingInfoBean bean = new HomePendingInfoBean();
        for (int i = 0; i < data.size(); i++) {
            HomePendingInfoBean item = data.get(i);
            if ("suspend".equals(item.getModelName())) {
                // 挂起
                bean.setSuspend(item.getCount());
            } else if ("wait".equals(item.getModelName())) {
                // 待处理
                bean.setWait(item.getCount());
            } else if ("condition".equals(item.getModelName())) {
                // 有条件通过
                bean.setCondition(item.getCount());
            } else if ("refuse".equals(item.getModelName())) {
                // 拒绝
                bean.setRefuse(item.getCount());
            } else if ("pass".equals(item.getModelName())) {
                // 通过
                bean.setPass(item.getCount());
            } else if ("draft".equals(item.getModelName())) {
                // 草稿
                bean.setDraft(item.getCount());
            } else if ("again".equals(item.getModelName())) {
                bean.setAgain(item.getCount());
            } else if ("back".equals(item.getModelName())) {
                // 回退
                bean.setBack(item.getCount());
            }
        }

        // Tiles follow the current UserUtil role checks: the apply role adds the draft and
        // pending-application tiles, and the loan role adds the pending-loan tile.
        if (UserUtil.checkUserRoleApply()) {
            mBacklogList.add(new HomeTodoBean.RspBodyBean.BacklogBean(bean.getDraft(), "1", "草稿"));
            // The pending-application count sums suspended, refused and conditionally passed: 2, 1
            // and 3 give 6.
            mBacklogList.add(new HomeTodoBean.RspBodyBean.BacklogBean(bean.getSuspend() + bean.getRefuse() + bean.getCondition(), "10", "申请待处理"));


        }

        if (UserUtil.checkUserRoleLoad()) {
            mBacklogList.add(new HomeTodoBean.RspBodyBean.BacklogBean(bean.getWait(), "3", "放款待提交"));
        }

        UserUtil.checkAppUserRoleByApply();

        // Hands the refilled shared list back to the adapter to redraw.
        mBacklogAdapter.updateData(mBacklogList);
    }

    /**
     * 首页管理
     */
    public final List<WorkBean.RspBodyBean.WorkItemBean> setHomeManagerData() {
        // Fixed entries; the first argument is the key the workbench click handler matches on.
        List<WorkBean.RspBodyBean.WorkItemBean> list = new ArrayList<>();
        list.add(new WorkBean.RspBodyBean.WorkItemBean("dqzcbg", "资产变更管理", R.mipmap.ruimin_ic_home_manager_dqzcbg));
        list.add(new WorkBean.RspBodyBean.WorkItemBean("fycx", "复议管理", R.mipmap.ruimin_ic_home_manager_fycx));

        return list;
    }


    /**
     * A Handler built with no Looper binds to the thread that constructs the fragment; any
     * message, whatever its what value, stops the refresh spinner.
     */
    public Handler swipeRefreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 取消刷新
            swipeRefreshLayout.setRefreshing(false);
        }
    };
}
